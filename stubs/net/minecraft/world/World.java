// Stand-in for Minecraft 1.16.5 (not served here): keeps state only.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;

public abstract class World {
    public final List<PlayerEntity> players = new ArrayList<>();
    /** The blocks set in the world; every other block is air. */
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public long dayTime;

    public long func_72820_S() {
        return dayTime;
    }

    public PlayerEntity func_217362_a(Entity entity, double maxDistance) {
        PlayerEntity nearest = null;
        // A negative maxDistance still limits the search here; the game treats it as unlimited.
        double nearestSquared = maxDistance * maxDistance;
        for (PlayerEntity player : players) {
            double squared = entity.distanceToSqr(player);
            if (squared <= nearestSquared) {
                nearest = player;
                nearestSquared = squared;
            }
        }
        return nearest;
    }

    public BlockState func_180495_p(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    public boolean func_175623_d(BlockPos pos) {
        return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
    }

    public boolean func_175656_a(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
        // Always true; the game gives false when nothing changes.
        return true;
    }
}
