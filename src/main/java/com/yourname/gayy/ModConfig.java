package com.yourname.gayy;

/**
 * The mod's settings. The commands write these static fields directly; loadDefaults restores them.
 */
public class ModConfig {
    // Blood Moon
    public static boolean ENABLE_BLOOD_MOON;
    public static int BLOOD_MOON_MIN_DAYS;
    public static int BLOOD_MOON_MAX_DAYS;

    // Trapper zombies
    public static boolean ENABLE_TRAPPER_ZOMBIES;
    public static int TRAP_PLACE_COOLDOWN; // ticks
    public static double TRAP_PLACE_RANGE; // blocks

    // Horde spawn
    public static boolean ENABLE_HORDE_SPAWN;
    public static double HORDE_SPAWN_CHANCE;
    public static int HORDE_MIN_SIZE;
    public static int HORDE_MAX_SIZE;

    // Spawning
    public static double ZOMBIE_SPAWN_CHANCE;
    public static double ELITE_ZOMBIE_CHANCE;

    // Health multipliers, applied to the zombie's max health
    public static float TANK_HEALTH_MULTIPLIER;
    public static float ALPHA_HEALTH_MULTIPLIER;
    public static float TRAPPER_HEALTH_MULTIPLIER;

    static {
        loadDefaults();
    }

    public static void loadDefaults() {
        ENABLE_BLOOD_MOON = true;
        BLOOD_MOON_MIN_DAYS = 5;
        BLOOD_MOON_MAX_DAYS = 10;

        ENABLE_TRAPPER_ZOMBIES = true;
        TRAP_PLACE_COOLDOWN = 200;
        TRAP_PLACE_RANGE = 10.0;

        ENABLE_HORDE_SPAWN = true;
        HORDE_SPAWN_CHANCE = 0.1;
        HORDE_MIN_SIZE = 3;
        HORDE_MAX_SIZE = 6;

        ZOMBIE_SPAWN_CHANCE = 0.5;
        ELITE_ZOMBIE_CHANCE = 0.1;

        TANK_HEALTH_MULTIPLIER = 2.0f;
        ALPHA_HEALTH_MULTIPLIER = 2.5f;
        TRAPPER_HEALTH_MULTIPLIER = 0.8f;
    }
}
