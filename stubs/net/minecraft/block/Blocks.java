// Stand-in for Minecraft 1.16.5 (not served here): keeps state only.
package net.minecraft.block;

public class Blocks {
    public static final Block field_150350_a = new Block(); // AIR
    public static final Block field_196553_aF = new Block(); // COBWEB
    public static final Block field_150480_ab = new Block(); // FIRE
    public static final Block field_150353_l = new Block(); // LAVA
}
