package com.yourname.gayy;

import net.minecraft.world.server.ServerWorld;

/**
 * Day and night by the world's day time: a day is 24000 ticks, and night runs from 13000 to 23000.
 */
public class DayNightHandler {
    public static final long DAY_LENGTH = 24000;
    public static final long NIGHT_START = 13000;
    public static final long NIGHT_END = 23000;

    public static long getDay(ServerWorld world) {
        return world.func_72820_S() / DAY_LENGTH; // getDayTime() -> func_72820_S()
    }

    public static boolean isNight(ServerWorld world) {
        long time = world.func_72820_S() % DAY_LENGTH;
        return time >= NIGHT_START && time < NIGHT_END;
    }

    public static String getProgressInfo(ServerWorld world) {
        long time = world.func_72820_S() % DAY_LENGTH;
        String info = String.format("§eDay %d, time %d", getDay(world), time);
        if (isNight(world)) {
            return info + String.format("\n§cNight: %d%% through",
                    (time - NIGHT_START) * 100 / (NIGHT_END - NIGHT_START));
        }
        return info + String.format("\n§aNight falls in %d ticks", ticksUntil(world, NIGHT_START));
    }

    /** Ticks until the day time next reads timeOfDay; once past it today, that is tomorrow's. */
    public static long ticksUntil(ServerWorld world, long timeOfDay) {
        return (timeOfDay - world.func_72820_S() % DAY_LENGTH + DAY_LENGTH) % DAY_LENGTH;
    }
}
