/*
 * Spawns batches of customized zombies for a command source and reports the result in chat and in
 * the log. spawnZombie loops once per requested zombie and calls createZombie. createZombie builds
 * and places each zombie, then hands it to applyZombieType for effects, health, name tags and
 * persistent flags, and sometimes to equipZombie for gear. getZombieTypeName supplies the colored
 * display names used both in the chat feedback and in getAvailableTypes. One static Random drives
 * the spread, facing, gear chance and gear choice.
 */
package com.yourname.gayy;

import java.util.Random;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;

public class ZombieSpawnCommand {
    /**
     * Shared by every method here, so the spread offsets, yaw, gear roll and item picks all draw
     * from one sequence.
     */
    private static final Random RANDOM = new Random();

    /**
     * Each constant needs a case in both applyZombieType and getZombieTypeName. A constant without
     * one falls to their default branches, giving an unmodified zombie shown as "Unknown".
     */
    public enum ZombieType {
        NORMAL,
        SCOUT,
        FAST,
        TANK,
        BERSERKER,
        REGENERATOR,
        ALPHA,
        JUGGERNAUT,
        ASSASSIN,
        HEALER,
        EXPLOSIVE,
        TRAPPER
    }

    /**
     * Returns how many zombies were actually added to the world. An amount of zero or less skips
     * the loop and reports 0. Any exception stops the remaining iterations, sends an error to the
     * source and returns 0, even if some zombies were already added.
     */
    public static int spawnZombie(CommandSource source, ZombieType type, int amount) {
        try {
            ServerWorld world = source.func_197023_e();
            // The base block is read once, so every zombie in a batch is placed around the same
            // spot.
            BlockPos spawnPos = new BlockPos(source.func_197036_d());

            int spawned = 0;
            for (int i = 0; i < amount; i++) {
                // Add some spread if spawning multiple
                int offsetX = amount > 1 ? RANDOM.nextInt(5) - 2 : 0;
                int offsetZ = amount > 1 ? RANDOM.nextInt(5) - 2 : 0;
                // nextInt(5) - 2 yields -2 to 2 on each axis, so a batch lands in a 5x5 square
                // centered on the source block at the same height. A single zombie gets no offset
                // and stands exactly on that block.
                BlockPos pos = spawnPos.func_177982_a(offsetX, 0, offsetZ);

                // A null result happens only when the entity type fails to create a zombie. That
                // iteration is skipped and not counted.
                ZombieEntity zombie = createZombie(world, pos, type);
                if (zombie != null) {
                    world.func_217376_c(zombie);
                    spawned++;
                }
            }

            String typeName = getZombieTypeName(type);
            // Counts only successful spawns and adds the plural suffix for counts above one, e.g.
            // "Spawned 3 §6Tank zombies!".
            String message = String.format("§aSpawned %d %s zombie%s!",
                    spawned, typeName, spawned > 1 ? "s" : "");
            source.func_197030_a(new StringTextComponent(message), true);

            // Logs the enum constant name and the unshifted base block, not each zombie's offset
            // position.
            SmartZombiesMod.LOGGER.info("Spawned {} {} zombie(s) at {}",
                    spawned, type, spawnPos);

            return spawned;
        } catch (Exception e) {
            source.func_197021_a(new StringTextComponent("§cError spawning zombie: " + e.getMessage()));
            SmartZombiesMod.LOGGER.error("Error spawning zombie: ", e);
            return 0;
        }
    }

    /**
     * Steps run in a fixed order: create, move to the block center (+0.5 on X and Z) with a random
     * yaw of 0 to 360 degrees, apply type changes, then possibly equip. Type health changes
     * therefore always happen before any gear is added.
     */
    private static ZombieEntity createZombie(ServerWorld world, BlockPos pos, ZombieType type) {
        // Create base zombie entity
        ZombieEntity zombie = EntityType.field_200725_aD.func_200721_a(world); // create() -> func_200721_a()
        if (zombie == null) {
            return null;
        }

        // Set position with slight random rotation
        zombie.func_70012_b(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5,
                RANDOM.nextFloat() * 360F, 0F); // moveTo() -> func_70012_b()

        // Apply zombie type effects
        applyZombieType(zombie, type);

        // Equip non-normal zombies with random gear (30% chance)
        if (RANDOM.nextFloat() < 0.3f && type != ZombieType.NORMAL) {
            // The float is rolled before the type check, so NORMAL still uses up a random value
            // but is never equipped. Every other type gets gear about 30% of the time.
            equipZombie(zombie);
        }

        return zombie;
    }

    /**
     * Effects use Integer.MAX_VALUE as duration so they last for practical purposes forever, and
     * the two false flags make them non-ambient with hidden particles. Amplifiers are zero-based,
     * so 2 means level III. SCOUT and TRAPPER are the only modified types that aren't set to glow.
     */
    private static void applyZombieType(ZombieEntity zombie, ZombieType type) {
        switch (type) {
            case SCOUT:
                // Scout: Fast and invisible, but fragile
                zombie.func_195064_c(new EffectInstance(Effects.field_76424_c, Integer.MAX_VALUE, 2, false, false)); // Speed III
                zombie.func_195064_c(new EffectInstance(Effects.field_76441_p, Integer.MAX_VALUE, 0, false, false)); // Invisibility
                // Lowers only current health; max health is unchanged, so healing can restore it.
                // A max of 20 gives 14.
                zombie.func_70606_j(zombie.func_110138_aP() * 0.7f); // 70% health (fragile)
                // Stored in the entity's persistent tag, so these exact key strings must match
                // wherever the flags are read.
                zombie.getPersistentData().func_74757_a("IsScout", true);
                zombie.getPersistentData().func_74768_a("ScoutCooldown", 0);
                zombie.func_200203_b(new StringTextComponent("§7§lSCOUT ZOMBIE"));
                zombie.func_174805_g(true); // show name tag
                break;

            case FAST:
                // Speed boost
                zombie.func_195064_c(new EffectInstance(Effects.field_76424_c, Integer.MAX_VALUE, 1, false, false)); // Speed II
                zombie.func_200203_b(new StringTextComponent("§cFast Zombie"));
                zombie.func_174805_g(true);
                zombie.func_184195_f(true); // glowing
                break;

            case TANK:
                // Tank: More health and damage resistance
                zombie.func_195064_c(new EffectInstance(Effects.field_76429_m, Integer.MAX_VALUE, 1, false, false)); // Resistance II
                // Multiplies the current max and writes it back as the base value. The next line
                // must then refill health, or the zombie would spawn at its old health below the
                // raised cap. With a max of 20 and a multiplier of 2, both become 40.
                zombie.func_110148_a(Attributes.field_233818_a_).func_111128_a(zombie.func_110138_aP() * ModConfig.TANK_HEALTH_MULTIPLIER);
                zombie.func_70606_j(zombie.func_110138_aP());
                zombie.func_200203_b(new StringTextComponent("§6Tank Zombie"));
                zombie.func_174805_g(true);
                zombie.func_184195_f(true);
                break;

            case BERSERKER:
                // Berserker: Strength
                zombie.func_195064_c(new EffectInstance(Effects.field_76420_g, Integer.MAX_VALUE, 1, false, false)); // Strength II
                zombie.func_200203_b(new StringTextComponent("§4Berserker Zombie"));
                zombie.func_174805_g(true);
                zombie.func_184195_f(true);
                break;

            case REGENERATOR:
                // Regenerates health over time
                zombie.func_195064_c(new EffectInstance(Effects.field_76428_l, Integer.MAX_VALUE, 0, false, false)); // Regeneration I
                zombie.func_200203_b(new StringTextComponent("§aRegenerating Zombie"));
                zombie.func_174805_g(true);
                zombie.func_184195_f(true);
                break;

            case ALPHA:
                // Alpha: Speed, strength and resistance
                zombie.func_195064_c(new EffectInstance(Effects.field_76424_c, Integer.MAX_VALUE, 0, false, false)); // Speed I
                zombie.func_195064_c(new EffectInstance(Effects.field_76420_g, Integer.MAX_VALUE, 0, false, false)); // Strength I
                zombie.func_195064_c(new EffectInstance(Effects.field_76429_m, Integer.MAX_VALUE, 0, false, false)); // Resistance I
                // Same raise-then-refill order as TANK, but scaled by the alpha multiplier.
                zombie.func_110148_a(Attributes.field_233818_a_).func_111128_a(zombie.func_110138_aP() * ModConfig.ALPHA_HEALTH_MULTIPLIER);
                zombie.func_70606_j(zombie.func_110138_aP());
                zombie.func_200203_b(new StringTextComponent("§5§lALPHA ZOMBIE"));
                zombie.func_174805_g(true);
                zombie.func_184195_f(true);
                break;

            case JUGGERNAUT:
                // Juggernaut: Extremely tanky
                zombie.func_195064_c(new EffectInstance(Effects.field_76429_m, Integer.MAX_VALUE, 2, false, false)); // Resistance III
                zombie.func_195064_c(new EffectInstance(Effects.field_76421_d, Integer.MAX_VALUE, 0, false, false)); // Slowness I
                // Uses a fixed factor instead of a config value: a max of 20 becomes 60, and the
                // next line refills health to 60.
                zombie.func_110148_a(Attributes.field_233818_a_).func_111128_a(zombie.func_110138_aP() * 3.0f);
                zombie.func_70606_j(zombie.func_110138_aP());
                zombie.func_200203_b(new StringTextComponent("§8§lJUGGERNAUT"));
                zombie.func_174805_g(true);
                zombie.func_184195_f(true);
                break;

            case ASSASSIN:
                // Assassin: Fast and deadly
                zombie.func_195064_c(new EffectInstance(Effects.field_76424_c, Integer.MAX_VALUE, 2, false, false)); // Speed III
                zombie.func_195064_c(new EffectInstance(Effects.field_76420_g, Integer.MAX_VALUE, 2, false, false)); // Strength III
                // Halves current health only, e.g. 20 to 10, leaving max health intact.
                zombie.func_70606_j(zombie.func_110138_aP() * 0.5f); // 50% health
                zombie.func_200203_b(new StringTextComponent("§c§lASSASSIN"));
                zombie.func_174805_g(true);
                zombie.func_184195_f(true);
                break;

            case HEALER:
                // Healer: Regeneration, flagged as healer
                zombie.func_195064_c(new EffectInstance(Effects.field_76428_l, Integer.MAX_VALUE, 1, false, false)); // Regen II
                // Only the flag and Regeneration II set this type apart; the tag key must match
                // wherever it is read.
                zombie.getPersistentData().func_74757_a("IsHealer", true);
                zombie.func_200203_b(new StringTextComponent("§d§lHEALER"));
                zombie.func_174805_g(true);
                zombie.func_184195_f(true);
                break;

            case EXPLOSIVE:
                // Flagged as explosive
                zombie.func_195064_c(new EffectInstance(Effects.field_76424_c, Integer.MAX_VALUE, 0, false, false)); // Speed I
                // Besides Speed I, the persistent flag is all that marks this type.
                zombie.getPersistentData().func_74757_a("IsExplosive", true);
                zombie.func_200203_b(new StringTextComponent("§e§lEXPLOSIVE"));
                zombie.func_174805_g(true);
                zombie.func_184195_f(true);
                break;

            case TRAPPER:
                // Flagged as trapper, with a trap search timer
                zombie.func_195064_c(new EffectInstance(Effects.field_76424_c, Integer.MAX_VALUE, 0, false, false)); // Speed I
                zombie.func_195064_c(new EffectInstance(Effects.field_76441_p, Integer.MAX_VALUE, 0, false, false)); // Invisibility
                // Unlike TANK and ALPHA, this multiplier scales current health, not max health, so
                // max stays at its base.
                zombie.func_70606_j(zombie.func_110138_aP() * ModConfig.TRAPPER_HEALTH_MULTIPLIER);
                zombie.getPersistentData().func_74757_a("IsTrapper", true);
                // The timer starts at zero in the persistent tag, next to the IsTrapper flag.
                zombie.getPersistentData().func_74768_a("TrapSearchTimer", 0);
                zombie.func_200203_b(new StringTextComponent("§5§lTRAPPER"));
                zombie.func_174805_g(true);
                break;

            // NORMAL and any unmatched constant leave the zombie unchanged.
            case NORMAL:
            default:
                // Normal zombie - no modifications
                break;
        }
    }

    /**
     * A main-hand weapon is always set, picked uniformly from five. Each of the four iron armor
     * pieces is added independently with a 50% chance, so a full set comes about 1 in 16 times.
     * Drop chance is set to 0.5 for all five slots, including ones left empty.
     */
    private static void equipZombie(ZombieEntity zombie) {
        ItemStack[] weapons = {
                new ItemStack(Items.field_151041_m), // WOODEN_SWORD
                new ItemStack(Items.field_151052_q), // STONE_SWORD
                new ItemStack(Items.field_151040_l), // IRON_SWORD
                new ItemStack(Items.field_151036_c), // IRON_AXE
                new ItemStack(Items.field_151048_u)  // DIAMOND_SWORD
        };

        // Random weapon
        zombie.func_184201_a(EquipmentSlotType.MAINHAND, weapons[RANDOM.nextInt(weapons.length)]);

        // Random armor (50% chance each piece)
        if (RANDOM.nextBoolean()) {
            zombie.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Items.field_151028_Y)); // IRON_HELMET
        }
        if (RANDOM.nextBoolean()) {
            zombie.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_151030_Z)); // IRON_CHESTPLATE
        }
        if (RANDOM.nextBoolean()) {
            zombie.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(Items.field_151165_aa)); // IRON_LEGGINGS
        }
        if (RANDOM.nextBoolean()) {
            zombie.func_184201_a(EquipmentSlotType.FEET, new ItemStack(Items.field_151167_ab)); // IRON_BOOTS
        }

        // Drop chance
        zombie.func_184642_a(EquipmentSlotType.MAINHAND, 0.5f);
        zombie.func_184642_a(EquipmentSlotType.HEAD, 0.5f);
        zombie.func_184642_a(EquipmentSlotType.CHEST, 0.5f);
        zombie.func_184642_a(EquipmentSlotType.LEGS, 0.5f);
        zombie.func_184642_a(EquipmentSlotType.FEET, 0.5f);
    }

    /**
     * Each name starts with a § color code so it shows colored in chat. The default has no code
     * and is reached only by a constant missing from this switch.
     */
    private static String getZombieTypeName(ZombieType type) {
        switch (type) {
            case NORMAL: return "§7Normal";
            case SCOUT: return "§7Scout";
            case FAST: return "§cFast";
            case TANK: return "§6Tank";
            case BERSERKER: return "§4Berserker";
            case REGENERATOR: return "§aRegenerator";
            case ALPHA: return "§5Alpha";
            case JUGGERNAUT: return "§8Juggernaut";
            case ASSASSIN: return "§cAssassin";
            case HEALER: return "§dHealer";
            case EXPLOSIVE: return "§eExplosive";
            case TRAPPER: return "§5Trapper";
            default: return "Unknown";
        }
    }

    /**
     * Builds one line per constant in declaration order, pairing the colored name with the
     * lowercase enum name, e.g. "  §6Tank§7 - tank".
     */
    public static String getAvailableTypes() {
        StringBuilder sb = new StringBuilder();
        sb.append("§eAvailable zombie types:\n");
        for (ZombieType type : ZombieType.values()) {
            sb.append("  ").append(getZombieTypeName(type))
                    .append("§7 - ").append(type.name().toLowerCase())
                    .append("\n");
        }
        return sb.toString();
    }
}
