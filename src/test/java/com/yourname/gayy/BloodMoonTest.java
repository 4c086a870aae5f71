/*
 * Drives the Blood Moon through mod commands on the test server and reads its state back from the
 * text of bloodmoon info, whose next day the NEXT pattern extracts. The tests cover the scheduled
 * interval, a forced start and end with their Speed and storm, the tick-driven start at nightfall
 * and end at dawn, the disable switch, and the nightinfo text by day and by night. Each test
 * begins at world time 0 with default config and no moon active, as the base class sets up.
 */
package com.yourname.gayy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import org.junit.jupiter.api.Test;

class BloodMoonTest extends ServerTest {
    /**
     * Group 1 is the scheduled day and group 2 the days left.
     */
    private static final Pattern NEXT = Pattern.compile("Next Blood Moon: §fday (\\d+) \\(in (\\d+) days\\)");

    private long nextDay() throws CommandSyntaxException {
        Matcher matcher = NEXT.matcher(said("smartzombies bloodmoon info"));
        assertTrue(matcher.find());
        return Long.parseLong(matcher.group(1));
    }

    private boolean active() throws CommandSyntaxException {
        // The §4 colour code appears only in the yes form getBloodMoonInfo builds, so this matches
        // only an active moon.
        return said("smartzombies bloodmoon info").contains("§eActive: §f§4yes");
    }

    @Test
    void infoShowsTheDaySetForTheNext() throws CommandSyntaxException {
        long next = nextDay();
        // The base class's forceEndBloodMoon schedules from day 0, so the defaults give 5 to 10.
        assertTrue(next >= 5 && next <= 10, "scheduled inside the interval: " + next);
        assertEquals("§aNext Blood Moon set to day 3", said("smartzombies bloodmoon setnext 3"));
        String info = said("smartzombies bloodmoon info");
        // From day 0 with day 3 next, max(0, 3 - 0) = 3 days.
        assertTrue(info.contains("§eActive: §fno\n§eCurrent day: §f0\n§eNext Blood Moon: §fday 3 (in 3 days)"), info);
    }

    @Test
    void startSpeedsZombiesUnderAStormAndEndSchedulesTheNext() throws CommandSyntaxException {
        server.run("smartzombies spawn normal 2");
        server.run("smartzombies spawn scout");
        // 50000 = 2 * 24000 + 2000, daylight on day 2.
        server.run("time add 50000"); // day 2, 2000

        assertEquals("§4§lBlood Moon started!", said("smartzombies bloodmoon start"));
        assertTrue(active());
        assertTrue(server.world.raining && server.world.thundering);
        for (ZombieEntity zombie : zombies().subList(0, 2)) {
            EffectInstance speed = zombie.effects.get(Effects.field_76424_c);
            assertEquals(0, speed.amplifier);
            // From day time 2000, ticksUntil 23000 is 21000.
            assertEquals(21000, speed.duration); // until dawn
        }
        assertEquals(2, zombies().get(2).effects.get(Effects.field_76424_c).amplifier); // a scout keeps Speed III

        assertEquals("§aBlood Moon ended!", said("smartzombies bloodmoon end"));
        assertFalse(active());
        assertFalse(server.world.raining || server.world.thundering);
        long next = nextDay();
        // Ending on day 2 schedules 2 plus 5 to 10.
        assertTrue(next >= 2 + 5 && next <= 2 + 10, "scheduled inside the interval: " + next);
    }

    @Test
    void scheduledBloodMoonRisesAtNightAndEndsAtDawnUnlessDisabled() throws CommandSyntaxException {
        server.run("smartzombies spawn normal");
        server.run("smartzombies bloodmoon setnext 1");
        // At day time 12999 isNight is still false, so the scheduled day alone does not start the
        // moon.
        server.run("time add 36999"); // day 1, 12999
        assertFalse(active());
        server.run("time add 1"); // nightfall
        assertTrue(active());
        assertTrue(server.world.thundering);
        assertTrue(zombies().get(0).effects.containsKey(Effects.field_76424_c));
        // After this the day time is 22999, still night; the next tick reaches exactly 23000, the
        // tick that ends the moon.
        server.run("time add 9999");
        assertTrue(active());
        server.run("time add 1"); // dawn, 23000
        assertFalse(active());
        assertFalse(server.world.thundering);

        server.run("smartzombies bloodmoon enable false");
        server.run("smartzombies bloodmoon setnext 2");
        // 47000 + 20000 = 67000 is day 2 at 19000, past its nightfall at 61000. The schedule stays
        // at 2 because only forceEndBloodMoon moves it.
        server.run("time add 20000"); // through the night of day 2
        assertFalse(active());
        assertEquals(2, nextDay());
    }

    @Test
    void nightInfoByDayAndByNight() throws CommandSyntaxException {
        server.run("time add 24000");
        // 24000 is day 1 at time 0, and 13000 - 0 = 13000.
        assertEquals("§eDay 1, time 0\n§aNight falls in 13000 ticks", said("smartzombies nightinfo"));
        server.run("time add 18000");
        // 42000 is day 1 at 18000: (18000 - 13000) * 100 / 10000 = 50.
        assertEquals("§eDay 1, time 18000\n§cNight: 50% through", said("smartzombies nightinfo"));
        server.run("time add 5500");
        // 47500 is day 1 at 23500, after the night, so ticksUntil wraps: (13000 - 23500 + 24000) %
        // 24000 = 13500.
        assertEquals("§eDay 1, time 23500\n§aNight falls in 13500 ticks", said("smartzombies nightinfo"));
    }
}
