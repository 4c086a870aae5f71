/*
 * Spawns a trapper by the operator player and advances time to check when traps appear and where
 * they go. It also checks that range and the enable switch hold them back, what trapper info
 * reports, and that cleartraps removes only blocks still of their trap type.
 */
package com.yourname.gayy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;
import org.junit.jupiter.api.Test;

class ZombieTrapTest extends ServerTest {
    /**
     * FEET is the player's block, and BESIDE is +x, the first neighbour placeTrap tries.
     */
    private static final BlockPos FEET = new BlockPos(0, 64, 0);
    private static final BlockPos BESIDE = new BlockPos(1, 64, 0);

    @Test
    void trapperPlacesTrapsAtThePlayerOnceTheCooldownPasses() throws CommandSyntaxException {
        server.run("smartzombies spawn trapper");
        server.run("time add 199");
        assertEquals(0, ZombieTrapHandler.getTrapCount());
        // The timer reaches the 200-tick default cooldown on the 200th tick.
        server.run("time add 1");
        assertEquals(1, ZombieTrapHandler.getTrapCount());
        assertFalse(server.world.func_175623_d(FEET));
        server.run("time add 200"); // the player's own block is taken, so the next goes beside it
        // The first placement reset the timer to 0, so exactly 200 more ticks bring the second.
        assertEquals(2, ZombieTrapHandler.getTrapCount());
        assertFalse(server.world.func_175623_d(BESIDE));
    }

    @Test
    void noTrapsOutOfRangeOrWhileDisabled() throws CommandSyntaxException {
        server.run("smartzombies spawn trapper");
        // The player is moved to x 11, outside the 10-block default range, so the timer runs past
        // the cooldown without a placement.
        server.operatorPlayer.func_70012_b(11, 64, 0, 0, 0);
        server.run("time add 400");
        assertEquals(0, ZombieTrapHandler.getTrapCount());

        server.run("smartzombies trapper enable false");
        server.operatorPlayer.func_70012_b(0, 64, 0, 0, 0);
        // While disabled, the tick returns before touching timers, so 400 ticks place nothing even
        // with the player back.
        server.run("time add 400");
        assertEquals(0, ZombieTrapHandler.getTrapCount());
        server.run("smartzombies trapper enable true");
        server.run("time add 1"); // its timer ran out while the player was away
        assertEquals(1, ZombieTrapHandler.getTrapCount());
    }

    @Test
    void infoShowsCountAndBreakdown() throws CommandSyntaxException {
        server.run("smartzombies spawn trapper");
        // 400 ticks give two placements, at the 200th and the 400th tick.
        server.run("time add 400");
        String info = said("smartzombies trapper info");
        assertTrue(info.contains("§eActive traps: §62"), info);
        String breakdown = info.substring(info.indexOf("§eTrap breakdown:"));
        // Two traps show as one type with 2 or two types with 1, and types with none are not
        // listed.
        assertTrue(breakdown.matches("§eTrap breakdown:(\n  §6(COBWEB|FIRE|LAVA): §f[12])+"), breakdown);
        assertFalse(breakdown.contains(": §f0"));
    }

    @Test
    void clearTrapsReportsAndRemovesTheirBlocks() throws CommandSyntaxException {
        server.run("smartzombies spawn trapper");
        server.run("time add 400");
        Block replaced = new Block();
        // Overwriting BESIDE with another block makes clearAllTraps leave it, though its record
        // still counts toward the 2 cleared.
        server.world.func_175656_a(BESIDE, replaced.func_176223_P());

        assertEquals("§aCleared 2 traps!", said("smartzombies trapper cleartraps"));
        assertEquals(0, ZombieTrapHandler.getTrapCount());
        assertTrue(server.world.func_175623_d(FEET));
        assertSame(replaced, server.world.func_180495_p(BESIDE).func_177230_c()); // no longer a trap: left alone
        assertTrue(said("smartzombies trapper info").contains("§eActive traps: §60"));
    }
}
