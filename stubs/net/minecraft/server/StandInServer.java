// Stand-in for the host (Forge and a dedicated Minecraft 1.16.5 server), not the real one.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.common.Mod;

public class StandInServer {
    public final ServerWorld world = new ServerWorld();
    public final PlayerEntity operatorPlayer = new PlayerEntity();
    public final CommandSource operator = new CommandSource(4, world, new Vector3d(0, 64, 0));
    public final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();

    /** Constructs a mod's @Mod class, as Forge does once a game. */
    public static void loadMod(String className) throws ReflectiveOperationException {
        Class<?> modClass = Class.forName(className);
        if (!modClass.isAnnotationPresent(Mod.class)) {
            throw new IllegalArgumentException(className + " is not a @Mod class");
        }
        modClass.getConstructor().newInstance();
    }

    /** Starts with one operator player at 0 64 0, the game's "time add" and the mods' commands. */
    public StandInServer() {
        operatorPlayer.func_70012_b(0, 64, 0, 0, 0);
        world.players.add(operatorPlayer);
        dispatcher.register(Commands.func_197057_a("time").then(Commands.func_197057_a("add")
                .then(Commands.func_197056_a("ticks", IntegerArgumentType.integer(0))
                        .executes(ctx -> addTime(ctx.getSource(), IntegerArgumentType.getInteger(ctx, "ticks"))))));
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
    }

    /** Ticks the world that many times: each tick adds one to the day time. */
    private int addTime(CommandSource source, int ticks) {
        for (int i = 0; i < ticks; i++) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.START, world));
            world.dayTime++;
            MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.END, world));
        }
        source.func_197030_a(new StringTextComponent("Set the time to " + world.func_72820_S()), true);
        return ticks;
    }

    /** Runs a typed line as the operator; what came back is then in operator.messages. */
    public int run(String line) throws CommandSyntaxException {
        operator.messages.clear();
        return dispatcher.execute(line.startsWith("/") ? line.substring(1) : line, operator);
    }

    /** Takes the @Mod class's name; a line "?partial command" lists its completions. */
    public static void main(String[] args) throws Exception {
        loadMod(args[0]);
        StandInServer server = new StandInServer();
        PrintStream out = new PrintStream(System.out, true, "UTF-8");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        out.println("Stand-in server started; type a command, or ?partial command for completions.");
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            try {
                if (line.startsWith("?")) {
                    out.println(server.dispatcher.getCompletionSuggestions(line.replaceFirst("^\\?/?", ""), server.operator));
                } else if (!line.trim().isEmpty()) {
                    server.run(line);
                    server.operator.messages.forEach(message -> out.println(message.replaceAll("§.", "")));
                }
            } catch (CommandSyntaxException e) {
                out.println(e.getMessage());
            }
        }
    }
}
