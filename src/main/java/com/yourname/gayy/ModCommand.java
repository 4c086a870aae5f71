/*
 * Builds the /smartzombies command tree with Brigadier and sends each subcommand to one of the
 * static handlers below. The handlers take one of three paths. Some read static fields of
 * ModConfig, ZombieTrapHandler, BloodMoonHandler or DayNightHandler and print status lines. Some
 * write one parsed argument into a ModConfig static field. The rest call into ZombieSpawnCommand
 * or the shared SmartZombiesMod.bloodMoonHandler. Bounds on numeric arguments are enforced by the
 * Brigadier argument types when the command is parsed, so the setters assign values without
 * checking them again. The generic setDouble, setInt and setBool are keyed by a setting string
 * from the registering lambda, so each string in register must match a case label in the matching
 * setter.
 */
package com.yourname.gayy;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.ISuggestionProvider;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;

/**
 * Holds only static members and no mutable state of its own. Every setting it changes lives in
 * ModConfig's static fields, and every count or status it shows lives in the handler classes.
 */
public class ModCommand {
    
    /**
     * Offers every ZombieType constant name in lowercase as tab completions. spawnZombie
     * uppercases the typed word before valueOf, so a suggested name maps back to its constant.
     * Suggestions are only hints: StringArgumentType.word() accepts any single word, so unknown
     * names still reach spawnZombie and are rejected there.
     */
    private static final SuggestionProvider<CommandSource> ZOMBIE_TYPE_SUGGESTIONS = (context, builder) ->
            ISuggestionProvider.func_197013_a(
                Stream.of(ZombieSpawnCommand.ZombieType.values()).map(type -> type.name().toLowerCase()), builder
            );
    
    /**
     * Registers all mod commands.
     * These commands are accessible via /smartzombies
     */
    public static void register(CommandDispatcher<CommandSource> dispatcher) {
        // Every subcommand hangs under one root literal that carries the requires predicate, so
        // all of them share that permission check. Brigadier runs the executes of the deepest node
        // the input reaches. For example, "spawn" alone runs showSpawnHelp, "spawn alpha" spawns
        // one, and "spawn alpha 5" spawns five. Nodes with no executes of their own, such as bare
        // "bloodmoon" or "trapper cooldown" without a value, are reported by Brigadier as an
        // incomplete command.
        dispatcher.register(
            Commands.func_197057_a("smartzombies")
                .requires(source -> source.func_197034_c(2)) // Requires OP level 2
                
                // /smartzombies config - Show all configuration values
                .then(Commands.func_197057_a("config")
                    .executes(ModCommand::showConfig)
                )
                
                // /smartzombies reset - Reset config to defaults
                .then(Commands.func_197057_a("reset")
                    .executes(ModCommand::resetConfig)
                )
                
                // /smartzombies nightinfo - Show night progress
                .then(Commands.func_197057_a("nightinfo")
                    .executes(ModCommand::showNightInfo)
                )
                
                // /smartzombies spawn <type> [amount] - Spawn zombies
                .then(Commands.func_197057_a("spawn")
                    .then(Commands.func_197056_a("type", StringArgumentType.word())
                        .suggests(ZOMBIE_TYPE_SUGGESTIONS)
                        .executes(ctx -> spawnZombie(ctx, 1))
                        .then(Commands.func_197056_a("amount", IntegerArgumentType.integer(1, 50))
                            .executes(ctx -> {
                                // The value is already within 1 to 50, because
                                // IntegerArgumentType.integer(1, 50) rejects anything else during
                                // parsing and this lambda is never reached for it.
                                int amount = IntegerArgumentType.getInteger(ctx, "amount");
                                return spawnZombie(ctx, amount);
                            })
                        )
                    )
                    .executes(ModCommand::showSpawnHelp)
                )
                
                // /smartzombies bloodmoon - Blood Moon control
                .then(Commands.func_197057_a("bloodmoon")
                    .then(Commands.func_197057_a("info")
                        .executes(ModCommand::showBloodMoonInfo)
                    )
                    .then(Commands.func_197057_a("start")
                        .executes(ModCommand::startBloodMoon)
                    )
                    .then(Commands.func_197057_a("end")
                        .executes(ModCommand::endBloodMoon)
                    )
                    .then(Commands.func_197057_a("setnext")
                        .then(Commands.func_197056_a("day", IntegerArgumentType.integer(0))
                            .executes(ModCommand::setNextBloodMoon)
                        )
                    )
                    .then(Commands.func_197057_a("enable")
                        .then(Commands.func_197056_a("value", BoolArgumentType.bool())
                            .executes(ctx -> setBool(ctx, "bloodmoon"))
                        )
                    )
                )
                
                // /smartzombies trapper - Trapper zombie control
                .then(Commands.func_197057_a("trapper")
                    .then(Commands.func_197057_a("info")
                        .executes(ModCommand::showTrapperInfo)
                    )
                    .then(Commands.func_197057_a("enable")
                        .then(Commands.func_197056_a("value", BoolArgumentType.bool())
                            .executes(ctx -> setBool(ctx, "trappers"))
                        )
                    )
                    .then(Commands.func_197057_a("cooldown")
                        .then(Commands.func_197056_a("value", IntegerArgumentType.integer(100, 1200))
                            .executes(ctx -> setInt(ctx, "trapcooldown"))
                        )
                    )
                    .then(Commands.func_197057_a("range")
                        .then(Commands.func_197056_a("value", DoubleArgumentType.doubleArg(5.0, 50.0))
                            .executes(ctx -> setDouble(ctx, "traprange"))
                        )
                    )
                    .then(Commands.func_197057_a("cleartraps")
                        .executes(ModCommand::clearTraps)
                    )
                )
                
                // /smartzombies horde - Horde spawn control
                .then(Commands.func_197057_a("horde")
                    .then(Commands.func_197057_a("info")
                        .executes(ModCommand::showHordeInfo)
                    )
                    .then(Commands.func_197057_a("enable")
                        .then(Commands.func_197056_a("value", BoolArgumentType.bool())
                            .executes(ctx -> setBool(ctx, "horde"))
                        )
                    )
                    .then(Commands.func_197057_a("chance")
                        .then(Commands.func_197056_a("value", DoubleArgumentType.doubleArg(0.0, 1.0))
                            .executes(ctx -> setDouble(ctx, "hordechance"))
                        )
                    )
                    .then(Commands.func_197057_a("minsize")
                        .then(Commands.func_197056_a("value", IntegerArgumentType.integer(2, 10))
                            .executes(ctx -> setInt(ctx, "hordeminsize"))
                        )
                    )
                    .then(Commands.func_197057_a("maxsize")
                        .then(Commands.func_197056_a("value", IntegerArgumentType.integer(3, 20))
                            .executes(ctx -> setInt(ctx, "hordemaxsize"))
                        )
                    )
                )
                
                // /smartzombies spawnchance <value> - Set zombie spawn chance
                .then(Commands.func_197057_a("spawnchance")
                    .then(Commands.func_197056_a("value", DoubleArgumentType.doubleArg(0.0, 1.0))
                        .executes(ctx -> setDouble(ctx, "spawnchance"))
                    )
                )
                
                // /smartzombies elitechance <value> - Set elite zombie chance
                .then(Commands.func_197057_a("elitechance")
                    .then(Commands.func_197056_a("value", DoubleArgumentType.doubleArg(0.0, 1.0))
                        .executes(ctx -> setDouble(ctx, "elitechance"))
                    )
                )
        );
    }
    
    // ===== SPAWN COMMANDS =====
    
    private static int spawnZombie(CommandContext<CommandSource> ctx, int amount) {
        // The word is uppercased so that the lowercase names offered by ZOMBIE_TYPE_SUGGESTIONS
        // match the enum constant names, which valueOf compares exactly and case-sensitively.
        String typeStr = StringArgumentType.getString(ctx, "type").toUpperCase();
        
        try {
            // valueOf throws IllegalArgumentException for a name with no matching constant, and
            // the catch below handles it. On success, the result of ZombieSpawnCommand.spawnZombie
            // becomes this command's result unchanged.
            ZombieSpawnCommand.ZombieType type = ZombieSpawnCommand.ZombieType.valueOf(typeStr);
            return ZombieSpawnCommand.spawnZombie(ctx.getSource(), type, amount);
        } catch (IllegalArgumentException e) {
            // The error points the user to bare "/smartzombies spawn", which runs showSpawnHelp
            // and lists the available types.
            ctx.getSource().func_197021_a(new StringTextComponent("§cInvalid zombie type! Use: /smartzombies spawn for list"));
            // A result of 0 marks the command as having done nothing, unlike the 1 that the other
            // handlers return.
            return 0;
        }
    }
    
    /**
     * Runs when "spawn" is given with no type argument. The text from
     * ZombieSpawnCommand.getAvailableTypes goes out as one component between the usage line and
     * the examples.
     */
    private static int showSpawnHelp(CommandContext<CommandSource> ctx) {
        ctx.getSource().func_197030_a(new StringTextComponent("§6§l╔══ ZOMBIE SPAWN HELP ══╗"), false);
        ctx.getSource().func_197030_a(new StringTextComponent("§eUsage: §f/smartzombies spawn <type> [amount]"), false);
        // An empty component prints a blank spacer line.
        ctx.getSource().func_197030_a(new StringTextComponent(""), false);
        ctx.getSource().func_197030_a(new StringTextComponent(ZombieSpawnCommand.getAvailableTypes()), false);
        ctx.getSource().func_197030_a(new StringTextComponent("§7Examples:"), false);
        ctx.getSource().func_197030_a(new StringTextComponent("  §f/smartzombies spawn scout"), false);
        ctx.getSource().func_197030_a(new StringTextComponent("  §f/smartzombies spawn alpha 5"), false);
        ctx.getSource().func_197030_a(new StringTextComponent("  §f/smartzombies spawn trapper 3"), false);
        return 1;
    }
    
    // ===== CONFIG COMMANDS =====
    
    private static int showConfig(CommandContext<CommandSource> ctx) {
        // Every message here uses § formatting codes: §9 is blue, §b aqua, §l bold, §e yellow and
        // §f white. Field values are read when the command runs, so changes made by the setters
        // below show up at once. Only the blood moon, trapper and horde groups are printed.
        ctx.getSource().func_197030_a(new StringTextComponent("§9--- Smart Zombies Mod Config ---"), false);
        
        // Blood Moon
        ctx.getSource().func_197030_a(new StringTextComponent("§b§lBlood Moon:"), false);
        ctx.getSource().func_197030_a(new StringTextComponent(
            String.format("  §eEnabled: §f%s", ModConfig.ENABLE_BLOOD_MOON)), false);
        // Prints both interval bounds with %d. For example, min 5 and max 10 gives "Interval: 5-10
        // days".
        ctx.getSource().func_197030_a(new StringTextComponent(
            String.format("  §eInterval: §f%d-%d days", 
                ModConfig.BLOOD_MOON_MIN_DAYS, ModConfig.BLOOD_MOON_MAX_DAYS)), false);
        // A fixed description, not read from any config field.
        ctx.getSource().func_197030_a(new StringTextComponent(
            "  §eEffect: §fSpeed I to all zombies"), false);
        
        // Trapper Zombies
        ctx.getSource().func_197030_a(new StringTextComponent("§b§lTrapper Zombies:"), false);
        ctx.getSource().func_197030_a(new StringTextComponent(
            String.format("  §eEnabled: §f%s", ModConfig.ENABLE_TRAPPER_ZOMBIES)), false);
        ctx.getSource().func_197030_a(new StringTextComponent(
            String.format("  §eCooldown: §f%d ticks", ModConfig.TRAP_PLACE_COOLDOWN)), false);
        // %.1f prints one decimal place. For example, a range of 16.0 shows as "16.0 blocks".
        ctx.getSource().func_197030_a(new StringTextComponent(
            String.format("  §eRange: §f%.1f blocks", ModConfig.TRAP_PLACE_RANGE)), false);
        
        // Horde
        ctx.getSource().func_197030_a(new StringTextComponent("§b§lHorde Spawn:"), false);
        ctx.getSource().func_197030_a(new StringTextComponent(
            String.format("  §eEnabled: §f%s", ModConfig.ENABLE_HORDE_SPAWN)), false);
        // The chance is stored as a fraction and scaled to a whole percent. %.0f rounds half up
        // and %% emits a literal percent sign, so 0.25 shows "25%" and 0.125 shows "13%".
        ctx.getSource().func_197030_a(new StringTextComponent(
            String.format("  §eChance: §f%.0f%%", ModConfig.HORDE_SPAWN_CHANCE * 100)), false);
        ctx.getSource().func_197030_a(new StringTextComponent(
            String.format("  §eSize: §f%d-%d zombies", ModConfig.HORDE_MIN_SIZE, ModConfig.HORDE_MAX_SIZE)), false);
        
        return 1;
    }
    
    private static int resetConfig(CommandContext<CommandSource> ctx) {
        // loadDefaults resets ModConfig's fields. The confirmation goes out afterwards, so it is
        // sent only if that call returns without throwing.
        ModConfig.loadDefaults();
        ctx.getSource().func_197030_a(new StringTextComponent("§aSmart Zombies Mod config has been reset to defaults."), true);
        return 1;
    }
    
    // ===== BLOOD MOON COMMANDS =====
    
    private static int showBloodMoonInfo(CommandContext<CommandSource> ctx) {
        // Each blood moon handler wraps its work in try/catch Exception. Any runtime failure from
        // the world lookup or the handler call becomes a red error line instead of propagating.
        // The method still returns 1 either way.
        try {
            ServerWorld world = ctx.getSource().func_197023_e();
            // getBloodMoonInfo is static but takes the shared handler instance as an argument, so
            // the text reflects that instance's state for this world.
            String info = BloodMoonHandler.getBloodMoonInfo(world, SmartZombiesMod.bloodMoonHandler);
            ctx.getSource().func_197030_a(new StringTextComponent("§4§l╔══ BLOOD MOON INFO ══╗"), false);
            ctx.getSource().func_197030_a(new StringTextComponent(info), false);
            ctx.getSource().func_197030_a(new StringTextComponent("§eEffect: §fAll zombies get Speed I"), false);
            ctx.getSource().func_197030_a(new StringTextComponent("§eVisuals: §fRed sky & thunder"), false);
        } catch (Exception e) {
            ctx.getSource().func_197021_a(new StringTextComponent("§cError: " + e.getMessage()));
        }
        return 1;
    }
    
    private static int startBloodMoon(CommandContext<CommandSource> ctx) {
        try {
            ServerWorld world = ctx.getSource().func_197023_e();
            // Uses the one handler instance stored on SmartZombiesMod, so the forced start acts on
            // the same state that the info and setnext subcommands read.
            SmartZombiesMod.bloodMoonHandler.forceStartBloodMoon(world);
            ctx.getSource().func_197030_a(new StringTextComponent("§4§lBlood Moon started!"), true);
        } catch (Exception e) {
            ctx.getSource().func_197021_a(new StringTextComponent("§cError: " + e.getMessage()));
        }
        return 1;
    }
    
    private static int endBloodMoon(CommandContext<CommandSource> ctx) {
        try {
            ServerWorld world = ctx.getSource().func_197023_e();
            SmartZombiesMod.bloodMoonHandler.forceEndBloodMoon(world);
            ctx.getSource().func_197030_a(new StringTextComponent("§aBlood Moon ended!"), true);
        } catch (Exception e) {
            ctx.getSource().func_197021_a(new StringTextComponent("§cError: " + e.getMessage()));
        }
        return 1;
    }
    
    private static int setNextBloodMoon(CommandContext<CommandSource> ctx) {
        try {
            // The int argument, at least 0 and with no upper bound, is widened to long for
            // setNextBloodMoonDay. %d formats the long unchanged.
            long day = IntegerArgumentType.getInteger(ctx, "day");
            SmartZombiesMod.bloodMoonHandler.setNextBloodMoonDay(day);
            ctx.getSource().func_197030_a(new StringTextComponent(
                String.format("§aNext Blood Moon set to day %d", day)), true);
        } catch (Exception e) {
            ctx.getSource().func_197021_a(new StringTextComponent("§cError: " + e.getMessage()));
        }
        return 1;
    }
    
    // ===== TRAPPER COMMANDS =====
    
    private static int showTrapperInfo(CommandContext<CommandSource> ctx) {
        // §5 is dark purple and §6 gold. The enabled flag and the total count are read directly
        // from ModConfig and ZombieTrapHandler when the command runs.
        ctx.getSource().func_197030_a(new StringTextComponent("§5§l╔══ TRAPPER INFO ══╗"), false);
        ctx.getSource().func_197030_a(new StringTextComponent(
            String.format("§eEnabled: §6%s", ModConfig.ENABLE_TRAPPER_ZOMBIES)), false);
        ctx.getSource().func_197030_a(new StringTextComponent(
            String.format("§eActive traps: §6%d", ZombieTrapHandler.getTrapCount())), false);
        
        // Only trap types with a count above zero are listed, so when no traps exist the breakdown
        // header prints with nothing under it. The listing order follows the iteration order of
        // the returned map. %s prints each key through its toString.
        Map<ZombieTrapHandler.TrapType, Integer> stats = ZombieTrapHandler.getTrapStats();
        ctx.getSource().func_197030_a(new StringTextComponent("§eTrap breakdown:"), false);
        
        for (Map.Entry<ZombieTrapHandler.TrapType, Integer> entry : stats.entrySet()) {
            if (entry.getValue() > 0) {
                ctx.getSource().func_197030_a(new StringTextComponent(
                    String.format("  §6%s: §f%d", entry.getKey(), entry.getValue())), false);
            }
        }
        
        return 1;
    }
    
    private static int clearTraps(CommandContext<CommandSource> ctx) {
        // The count is read before clearAllTraps runs, so the message reports how many traps
        // existed at the moment of clearing.
        int count = ZombieTrapHandler.getTrapCount();
        ZombieTrapHandler.clearAllTraps();
        ctx.getSource().func_197030_a(new StringTextComponent(
            String.format("§aCleared %d traps!", count)), true);
        return 1;
    }
    
    // ===== HORDE COMMANDS =====
    
    private static int showHordeInfo(CommandContext<CommandSource> ctx) {
        // Prints the same horde values as the horde section of showConfig, with the same percent
        // scaling for the chance.
        ctx.getSource().func_197030_a(new StringTextComponent("§6§l╔══ HORDE SPAWN INFO ══╗"), false);
        ctx.getSource().func_197030_a(new StringTextComponent(
            String.format("§eEnabled: §6%s", ModConfig.ENABLE_HORDE_SPAWN)), false);
        ctx.getSource().func_197030_a(new StringTextComponent(
            String.format("§eChance: §6%.0f%%", ModConfig.HORDE_SPAWN_CHANCE * 100)), false);
        ctx.getSource().func_197030_a(new StringTextComponent(
            String.format("§eGroup size: §6%d-%d zombies", ModConfig.HORDE_MIN_SIZE, ModConfig.HORDE_MAX_SIZE)), false);
        ctx.getSource().func_197030_a(new StringTextComponent(
            "§7Zombies spawn in groups instead of alone"), false);
        return 1;
    }
    
    // ===== UTILITY COMMANDS =====
    
    private static int showNightInfo(CommandContext<CommandSource> ctx) {
        // The unchecked assignment on the next line compiles only because the returned type is
        // already a ServerWorld. This instanceof test therefore fails only when the value is null,
        // and that case takes the else branch.
        if (ctx.getSource().func_197023_e() instanceof ServerWorld) {
            ServerWorld world = ctx.getSource().func_197023_e();
            // DayNightHandler builds the whole progress text. This method only forwards it as a
            // single line.
            String info = DayNightHandler.getProgressInfo(world);
            ctx.getSource().func_197030_a(new StringTextComponent(info), false);
        } else {
            ctx.getSource().func_197030_a(new StringTextComponent("§cCannot get night info in this context"), false);
        }
        return 1;
    }
    
    // ===== SETTING COMMANDS =====
    
    private static int setDouble(CommandContext<CommandSource> ctx, String setting) {
        // Every setter node names its argument "value", so this one read serves all four settings,
        // and the setting key only picks the target field. A key with no matching case assigns
        // nothing and sends nothing, but the method still returns 1. For example, "/smartzombies
        // horde chance 0.3" arrives with key "hordechance" and sets HORDE_SPAWN_CHANCE to 0.3.
        double value = DoubleArgumentType.getDouble(ctx, "value");
        switch (setting) {
            case "spawnchance":
                // Bounded to 0.0 to 1.0 by the argument type, so the field always holds a fraction
                // here.
                ModConfig.ZOMBIE_SPAWN_CHANCE = value;
                ctx.getSource().func_197030_a(new StringTextComponent(
                    String.format("§aZombie spawn chance set to %.2f", value)), true);
                break;
            case "elitechance":
                ModConfig.ELITE_ZOMBIE_CHANCE = value;
                ctx.getSource().func_197030_a(new StringTextComponent(
                    String.format("§aElite zombie chance set to %.2f", value)), true);
                break;
            case "traprange":
                // The argument type has already limited this to 5.0 to 50.0 before the assignment.
                ModConfig.TRAP_PLACE_RANGE = value;
                ctx.getSource().func_197030_a(new StringTextComponent(
                    String.format("§aTrap range set to %.1f", value)), true);
                break;
            case "hordechance":
                ModConfig.HORDE_SPAWN_CHANCE = value;
                // Confirms the value as a whole percent. For example, 0.3 becomes
                // 30.000000000000004 after scaling and prints as "30%".
                ctx.getSource().func_197030_a(new StringTextComponent(
                    String.format("§aHorde spawn chance set to %.0f%%", value * 100)), true);
                break;
        }
        return 1;
    }
    
    private static int setInt(CommandContext<CommandSource> ctx, String setting) {
        // The key chooses among three fields, with ranges set in register: trapcooldown 100 to
        // 1200 ticks, hordeminsize 2 to 10, and hordemaxsize 3 to 20. Each size bound is checked
        // only against its own range.
        int value = IntegerArgumentType.getInteger(ctx, "value");
        switch (setting) {
            case "trapcooldown":
                ModConfig.TRAP_PLACE_COOLDOWN = value;
                ctx.getSource().func_197030_a(new StringTextComponent(
                    String.format("§aTrap cooldown set to %d ticks", value)), true);
                break;
            case "hordeminsize":
                ModConfig.HORDE_MIN_SIZE = value;
                ctx.getSource().func_197030_a(new StringTextComponent(
                    String.format("§aHorde min size set to %d", value)), true);
                break;
            case "hordemaxsize":
                ModConfig.HORDE_MAX_SIZE = value;
                ctx.getSource().func_197030_a(new StringTextComponent(
                    String.format("§aHorde max size set to %d", value)), true);
                break;
        }
        return 1;
    }
    
    private static int setBool(CommandContext<CommandSource> ctx, String setting) {
        // BoolArgumentType accepts only the literals true and false, so a mistyped value fails
        // parsing and this method never runs.
        boolean value = BoolArgumentType.getBool(ctx, "value");
        // The status word carries its own color code. The colored prefix is followed by "enabled"
        // in green (§a) or "disabled" in red (§c).
        String status = value ? "§aenabled" : "§cdisabled";
        switch (setting) {
            case "bloodmoon":
                // Sets only the flag. Any blood moon already running is left as it is, and ending
                // it is done separately by endBloodMoon.
                ModConfig.ENABLE_BLOOD_MOON = value;
                ctx.getSource().func_197030_a(new StringTextComponent("§4Blood Moon " + status), true);
                break;
            case "trappers":
                ModConfig.ENABLE_TRAPPER_ZOMBIES = value;
                ctx.getSource().func_197030_a(new StringTextComponent("§5Trapper zombies " + status), true);
                break;
            case "horde":
                ModConfig.ENABLE_HORDE_SPAWN = value;
                ctx.getSource().func_197030_a(new StringTextComponent("§6Horde spawn " + status), true);
                break;
        }
        // Like the other setters, returns 1 even when the key matched no case.
        return 1;
    }
}
