/*
 * On each server world tick while trappers are enabled, every living zombie flagged IsTrapper in
 * its persistent data counts up a TrapSearchTimer kept in that same data. Once the timer reaches
 * TRAP_PLACE_COOLDOWN, the nearest player within TRAP_PLACE_RANGE gets a trap block at or beside
 * them. The timer resets only when a block is actually placed. Placed traps go into one static
 * list shared by all worlds; getTrapCount and getTrapStats read it and clearAllTraps empties it.
 */
package com.yourname.gayy;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Trapper zombies place traps at the nearest player's feet, once every TRAP_PLACE_COOLDOWN ticks
 * while that player is within TRAP_PLACE_RANGE. Every trap placed is recorded until cleared.
 */
public class ZombieTrapHandler {
    private static final Random RANDOM = new Random();
    /**
     * Only clearAllTraps removes entries, so a trap block broken in play still counts here.
     */
    private static final List<Trap> TRAPS = new ArrayList<>();

    public enum TrapType {
        COBWEB(Blocks.field_196553_aF),
        FIRE(Blocks.field_150480_ab),
        LAVA(Blocks.field_150353_l);

        /**
         * This is the block placeTrap sets and the block clearAllTraps compares against before
         * removing.
         */
        private final Block block;

        TrapType(Block block) {
            this.block = block;
        }
    }

    private static class Trap {
        /**
         * The world is kept with each trap so clearAllTraps can reach blocks in whichever world
         * they were placed.
         */
        final World world;
        final BlockPos pos;
        final TrapType type;

        Trap(World world, BlockPos pos, TrapType type) {
            this.world = world;
            this.pos = pos;
            this.type = type;
        }
    }

    @SubscribeEvent
    public static void onWorldTick(TickEvent.WorldTickEvent event) {
        if (event.phase != TickEvent.Phase.END || !(event.world instanceof ServerWorld)
                || !ModConfig.ENABLE_TRAPPER_ZOMBIES) {
            return;
        }
        ServerWorld world = (ServerWorld) event.world;
        for (Entity zombie : world.func_217482_a(EntityType.field_200725_aD,
                entity -> entity.func_70089_S() && entity.getPersistentData().func_74767_n("IsTrapper"))) {
            CompoundNBT data = zombie.getPersistentData();
            // A missing key reads as 0, so a new trapper counts 1 on its first tick; with cooldown
            // 200, its first attempt comes on its 200th tick.
            int timer = data.func_74762_e("TrapSearchTimer") + 1;
            // When no player is in range or no spot is free, the timer keeps counting past the
            // cooldown, so an attempt is made on every later tick.
            if (timer >= ModConfig.TRAP_PLACE_COOLDOWN) {
                PlayerEntity player = world.func_217362_a(zombie, ModConfig.TRAP_PLACE_RANGE); // getNearestPlayer()
                if (player != null && placeTrap(world, player.func_233580_cy_())) {
                    timer = 0;
                }
            }
            // The timer is written back on every tick, including after a reset to 0. While
            // trappers are disabled, the early return leaves timers untouched.
            data.func_74768_a("TrapSearchTimer", timer);
        }
    }

    /** Places a random trap on the first empty block of the player's own and the four beside it. */
    private static boolean placeTrap(ServerWorld world, BlockPos playerPos) {
        // The five spots are checked in this order: the player's block, +x, -x, +z, -z. If all
        // five are occupied, the method returns false and the caller's timer keeps running.
        BlockPos[] spots = {playerPos, playerPos.func_177982_a(1, 0, 0), playerPos.func_177982_a(-1, 0, 0),
                playerPos.func_177982_a(0, 0, 1), playerPos.func_177982_a(0, 0, -1)};
        for (BlockPos pos : spots) {
            if (world.func_175623_d(pos)) { // isEmptyBlock()
                // Each of the three types is equally likely.
                TrapType type = TrapType.values()[RANDOM.nextInt(TrapType.values().length)];
                world.func_175656_a(pos, type.block.func_176223_P()); // setBlockAndUpdate()
                TRAPS.add(new Trap(world, pos, type));
                return true;
            }
        }
        return false;
    }

    public static int getTrapCount() {
        return TRAPS.size();
    }

    public static Map<TrapType, Integer> getTrapStats() {
        // Every type starts at 0, so all three keys are always present; EnumMap iterates them in
        // declaration order.
        Map<TrapType, Integer> stats = new EnumMap<>(TrapType.class);
        for (TrapType type : TrapType.values()) {
            stats.put(type, 0);
        }
        for (Trap trap : TRAPS) {
            stats.merge(trap.type, 1, Integer::sum);
        }
        return stats;
    }

    /** Turns each recorded trap block that still stands back to air, and forgets them all. */
    public static void clearAllTraps() {
        for (Trap trap : TRAPS) {
            // Only a block still of the trap's type is replaced; anything else now there is left
            // alone, yet its record is dropped all the same.
            if (trap.world.func_180495_p(trap.pos).func_177230_c() == trap.type.block) {
                trap.world.func_175656_a(trap.pos, Blocks.field_150350_a.func_176223_P());
            }
        }
        TRAPS.clear();
    }
}
