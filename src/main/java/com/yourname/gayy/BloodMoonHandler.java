/*
 * Runs the Blood Moon cycle from the server world tick. While no moon is active, it starts one
 * once the feature is enabled, it is night and the world's day count has reached nextBloodMoonDay.
 * While one is active, it ends it on the tick the day time reads dawn. Starting gives the world's
 * living zombies Speed and a thunderstorm, both lasting until dawn. Ending clears the weather and
 * schedules the next day from the configured interval. The active flag and the scheduled day are
 * state of this one instance, which getBloodMoonInfo reads and setNextBloodMoonDay overwrites.
 */
package com.yourname.gayy;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * The Blood Moon: a night on which every zombie gets Speed I under a thunderstorm. One comes every
 * BLOOD_MOON_MIN_DAYS to BLOOD_MOON_MAX_DAYS days, and each ends at the next dawn.
 */
public class BloodMoonHandler {
    private static final Random RANDOM = new Random();

    private boolean bloodMoonActive;
    /**
     * The first schedule counts from day 0, so with the default 5 to 10 days the first moon falls
     * on day 5 to 10. Days here are whole 24000-tick days from DayNightHandler.getDay.
     */
    private long nextBloodMoonDay = nextInterval();

    @SubscribeEvent
    public void onWorldTick(TickEvent.WorldTickEvent event) {
        if (event.phase != TickEvent.Phase.END || !(event.world instanceof ServerWorld)) {
            return;
        }
        ServerWorld world = (ServerWorld) event.world;
        if (bloodMoonActive) {
            // Equality means only the single tick whose day time is exactly 23000 ends the moon;
            // for example, world time 47000 gives 47000 % 24000 = 23000.
            if (world.func_72820_S() % DayNightHandler.DAY_LENGTH == DayNightHandler.NIGHT_END) {
                forceEndBloodMoon(world);
            }
        } else if (ModConfig.ENABLE_BLOOD_MOON && DayNightHandler.isNight(world)
                && DayNightHandler.getDay(world) >= nextBloodMoonDay) {
            // With nextBloodMoonDay 1, the start comes at world time 37000: day 1 (37000 / 24000),
            // day time 13000, the first night tick.
            forceStartBloodMoon(world);
        }
    }

    public void forceStartBloodMoon(ServerWorld world) {
        bloodMoonActive = true;
        // The Speed and the storm last until the next dawn.
        int duration = (int) DayNightHandler.ticksUntil(world, DayNightHandler.NIGHT_END);
        // The duration counts from the current day time to dawn. At day time 2000 it is (23000 -
        // 2000 + 24000) % 24000 = 21000 ticks, and at 23000 itself it is 0. Amplifier 0 is level
        // I, with no ambient flag and no particles. A zombie that already has a stronger Speed
        // keeps it, as the scout in the tests does.
        for (Entity zombie : world.func_217482_a(EntityType.field_200725_aD, Entity::func_70089_S)) {
            ((ZombieEntity) zombie).func_195064_c(new EffectInstance(Effects.field_76424_c, duration, 0, false, false)); // Speed I
        }
        // The rain time matches the Speed duration, so the storm and the effect run out together.
        world.func_241113_a_(0, duration, true, true); // setWeatherParameters(): thunderstorm
        SmartZombiesMod.LOGGER.info("Blood Moon started on day {}", DayNightHandler.getDay(world));
    }

    public void forceEndBloodMoon(ServerWorld world) {
        bloodMoonActive = false;
        world.func_241113_a_(0, 0, false, false); // clear weather
        // The next day counts from the day the moon ends: ending on day 2 with defaults gives a
        // day from 7 to 12.
        nextBloodMoonDay = DayNightHandler.getDay(world) + nextInterval();
        SmartZombiesMod.LOGGER.info("Blood Moon ended; next on day {}", nextBloodMoonDay);
    }

    /**
     * The day is not checked: a day already past makes the moon start on the next night tick while
     * the feature is enabled.
     */
    public void setNextBloodMoonDay(long day) {
        nextBloodMoonDay = day;
    }

    /**
     * The result is uniform over MIN to MAX inclusive; the +1 makes MAX reachable, so the defaults
     * give 6 values. nextInt throws if MAX is below MIN.
     */
    private static int nextInterval() {
        return ModConfig.BLOOD_MOON_MIN_DAYS
                + RANDOM.nextInt(ModConfig.BLOOD_MOON_MAX_DAYS - ModConfig.BLOOD_MOON_MIN_DAYS + 1);
    }

    /**
     * The days-left figure is floored at 0, so a scheduled day already past shows 0; on day 0 with
     * day 3 next, it shows 3.
     */
    public static String getBloodMoonInfo(ServerWorld world, BloodMoonHandler handler) {
        long day = DayNightHandler.getDay(world);
        return String.format("§eActive: §f%s\n§eCurrent day: §f%d\n§eNext Blood Moon: §fday %d (in %d days)",
                handler.bloodMoonActive ? "§4yes" : "no", day, handler.nextBloodMoonDay,
                Math.max(0, handler.nextBloodMoonDay - day));
    }
}
