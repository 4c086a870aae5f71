/*
 * Checks the smartzombies commands as the operator source sends them. The tests cover refusal
 * below permission level two, the config listing and its reset, each setter writing the ModConfig
 * field it reports, refusal of bad values, horde info, the spawn subcommand with its help, types,
 * names, health and effects, and tab completion. Messages are compared with their § colour codes,
 * and each test starts from default config with an empty world.
 */
package com.yourname.gayy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Arrays;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.vector.Vector3d;
import org.junit.jupiter.api.Test;

class ModCommandTest extends ServerTest {

    @Test
    void refusedBelowPermissionLevelTwo() {
        // The dispatcher skips children whose requirement fails, so a level 1 source finds no
        // smartzombies root, gets an exception and is sent no message.
        CommandSource player = new CommandSource(1, server.world, new Vector3d(0, 64, 0));
        assertThrows(CommandSyntaxException.class, () -> server.dispatcher.execute("smartzombies config", player));
        assertTrue(player.messages.isEmpty());
    }

    @Test
    void configShowsValuesAndResetRestoresThem() throws CommandSyntaxException {
        // The whole listing is captured before any change, so the reset can be compared against it
        // word for word.
        String defaults = said("smartzombies config");
        assertTrue(defaults.contains("§eInterval: §f5-10 days"), defaults);
        assertTrue(defaults.contains("§eRange: §f10.0 blocks"), defaults);
        server.run("smartzombies trapper cooldown 600");
        server.run("smartzombies horde enable false");
        server.run("smartzombies spawnchance 0.9");
        String changed = said("smartzombies config");
        assertTrue(changed.contains("§eCooldown: §f600 ticks"), changed);

        assertEquals("§aSmart Zombies Mod config has been reset to defaults.", said("smartzombies reset"));
        // loadDefaults restores every field, so the listing matches and the changed spawn chance
        // is back to 0.5.
        assertEquals(defaults, said("smartzombies config"));
        assertEquals(0.5, ModConfig.ZOMBIE_SPAWN_CHANCE);
    }

    @Test
    void doubleSettersWriteTheValueTheyReport() throws CommandSyntaxException {
        // Comparing exact doubles works because each reported value is parsed from the same
        // literal the test compares against.
        assertEquals("§aZombie spawn chance set to 0.25", said("smartzombies spawnchance 0.25"));
        assertEquals(0.25, ModConfig.ZOMBIE_SPAWN_CHANCE);
        assertEquals("§aElite zombie chance set to 0.75", said("smartzombies elitechance 0.75"));
        assertEquals(0.75, ModConfig.ELITE_ZOMBIE_CHANCE);
        assertEquals("§aTrap range set to 12.5", said("smartzombies trapper range 12.5"));
        assertEquals(12.5, ModConfig.TRAP_PLACE_RANGE);
        // The horde chance is stored as 0.3 but reported as the percentage 30%.
        assertEquals("§aHorde spawn chance set to 30%", said("smartzombies horde chance 0.3"));
        assertEquals(0.3, ModConfig.HORDE_SPAWN_CHANCE);
    }

    @Test
    void intSettersWriteTheValueTheyReport() throws CommandSyntaxException {
        assertEquals("§aTrap cooldown set to 300 ticks", said("smartzombies trapper cooldown 300"));
        assertEquals(300, ModConfig.TRAP_PLACE_COOLDOWN);
        assertEquals("§aHorde min size set to 4", said("smartzombies horde minsize 4"));
        assertEquals(4, ModConfig.HORDE_MIN_SIZE);
        assertEquals("§aHorde max size set to 12", said("smartzombies horde maxsize 12"));
        assertEquals(12, ModConfig.HORDE_MAX_SIZE);
    }

    @Test
    void boolSettersWriteTheValueTheyReport() throws CommandSyntaxException {
        assertEquals("§4Blood Moon §cdisabled", said("smartzombies bloodmoon enable false"));
        assertFalse(ModConfig.ENABLE_BLOOD_MOON);
        assertEquals("§5Trapper zombies §cdisabled", said("smartzombies trapper enable false"));
        assertFalse(ModConfig.ENABLE_TRAPPER_ZOMBIES);
        assertEquals("§6Horde spawn §cdisabled", said("smartzombies horde enable false"));
        assertFalse(ModConfig.ENABLE_HORDE_SPAWN);
        assertEquals("§6Horde spawn §aenabled", said("smartzombies horde enable true"));
        assertTrue(ModConfig.ENABLE_HORDE_SPAWN);
    }

    @Test
    void valuesOutsideTheRangeAreRefusedAndChangeNothing() throws CommandSyntaxException {
        String defaults = said("smartzombies config");
        // Each input fails while its argument is parsed, before any command runs: a number outside
        // its range, a non-number, a word other than true or false, or a count over the limit.
        // Config and world therefore stay unchanged.
        for (String command : Arrays.asList("spawnchance 1.5", "trapper cooldown 99", "horde chance x",
                "horde enable yes", "spawn scout 51")) {
            assertThrows(CommandSyntaxException.class, () -> server.run("smartzombies " + command), command);
        }
        assertEquals(defaults, said("smartzombies config"));
        assertEquals(0.5, ModConfig.ZOMBIE_SPAWN_CHANCE);
        assertTrue(server.world.entities.isEmpty());
    }

    @Test
    void hordeInfoShowsCurrentSettings() throws CommandSyntaxException {
        server.run("smartzombies horde chance 0.35");
        server.run("smartzombies horde maxsize 9");
        String info = said("smartzombies horde info");
        // 0.35 shows as 35%, and the group size keeps the default minimum 3.
        assertTrue(info.contains("§eChance: §635%"), info);
        assertTrue(info.contains("§eGroup size: §63-9 zombies"), info);
    }

    @Test
    void spawnWithoutTypePrintsHelpWithEveryType() throws CommandSyntaxException {
        String help = said("/smartzombies spawn");
        for (ZombieSpawnCommand.ZombieType type : ZombieSpawnCommand.ZombieType.values()) {
            // Every type's lower-case name must appear as a help line.
            assertTrue(help.contains("§7 - " + type.name().toLowerCase()), type.name());
        }
        assertTrue(server.world.entities.isEmpty());
    }

    @Test
    void spawnAddsZombiesOfTheTypeAroundTheSender() throws CommandSyntaxException {
        // run returns the command's result, here the number spawned.
        assertEquals(5, server.run("smartzombies spawn alpha 5"));
        assertEquals("§aSpawned 5 §5Alpha zombies!", server.operator.messages.get(0));
        assertEquals(5, zombies().size());
        for (ZombieEntity zombie : zombies()) {
            // Each zombie lands within 2 blocks of x and z 0.5, at y 64.
            assertTrue(Math.abs(zombie.x - 0.5) <= 2 && zombie.y == 64 && Math.abs(zombie.z - 0.5) <= 2);
            // With a base of 20, the alpha's 50 is 20 * 2.5, the trapper's 16 is 20 * 0.8 and the
            // tank's 40 is 20 * 2.0, the default multipliers.
            assertEquals(50.0f, zombie.health);
            assertEquals("§5§lALPHA ZOMBIE", zombie.customName.toString());
            assertTrue(zombie.customNameVisible && zombie.glowing);
            assertEquals(0, zombie.effects.get(Effects.field_76420_g).amplifier);
        }

        // The type is accepted in capitals as well.
        assertEquals(1, server.run("smartzombies spawn TRAPPER"));
        ZombieEntity trapper = zombies().get(5);
        assertEquals(16.0f, trapper.health);
        // IsTrapper is the flag ZombieTrapHandler's tick filters on.
        assertTrue(trapper.getPersistentData().func_74767_n("IsTrapper"));
        assertTrue(trapper.effects.containsKey(Effects.field_76441_p));
        assertFalse(trapper.glowing);

        server.run("smartzombies spawn tank");
        server.run("smartzombies spawn juggernaut");
        assertEquals(40.0f, zombies().get(6).health);
        assertEquals(60.0f, zombies().get(7).health);
    }

    @Test
    void unknownTypeIsAnErrorAndSpawnsNothing() throws CommandSyntaxException {
        // An unknown type is not a syntax error: the command runs, returns 0 and sends an error
        // line.
        assertEquals(0, server.run("smartzombies spawn dragon 3"));
        assertEquals("§cInvalid zombie type! Use: /smartzombies spawn for list", server.operator.messages.get(0));
        assertTrue(server.world.entities.isEmpty());
    }

    @Test
    void typeArgumentSuggestsMatchingTypeNames() throws CommandSyntaxException {
        // A capital T still suggests the lower-case names that start with t.
        assertEquals(Arrays.asList("tank", "trapper"),
                server.dispatcher.getCompletionSuggestions("smartzombies spawn T", server.operator));
    }
}
