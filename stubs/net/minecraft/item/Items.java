// Stand-in for Minecraft 1.16.5 (not served here): keeps state only.
package net.minecraft.item;

public class Items {
    public static final Item field_151041_m = new Item(); // WOODEN_SWORD
    public static final Item field_151052_q = new Item(); // STONE_SWORD
    public static final Item field_151040_l = new Item(); // IRON_SWORD
    public static final Item field_151036_c = new Item(); // IRON_AXE
    public static final Item field_151048_u = new Item(); // DIAMOND_SWORD
    public static final Item field_151028_Y = new Item(); // IRON_HELMET
    public static final Item field_151030_Z = new Item(); // IRON_CHESTPLATE
    public static final Item field_151165_aa = new Item(); // IRON_LEGGINGS
    public static final Item field_151167_ab = new Item(); // IRON_BOOTS
}
