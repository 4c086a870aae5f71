// Stand-in for Minecraft 1.16.5 (not served here): keeps state only.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

/** Who runs a command: its permission level, world and position, and the messages it got back. */
public class CommandSource {
    public final List<String> messages = new ArrayList<>();
    private final int permissionLevel;
    private final ServerWorld world;
    private final Vector3d position;

    public CommandSource(int permissionLevel, ServerWorld world, Vector3d position) {
        this.permissionLevel = permissionLevel;
        this.world = world;
        this.position = position;
    }

    public boolean func_197034_c(int level) {
        return permissionLevel >= level;
    }

    public void func_197030_a(ITextComponent message, boolean broadcastToOps) {
        messages.add(message.toString());
    }

    public void func_197021_a(ITextComponent message) {
        messages.add(message.toString());
    }

    public ServerWorld func_197023_e() {
        return world;
    }

    public Vector3d func_197036_d() {
        return position;
    }
}
