// Stand-in for Minecraft 1.16.5 (not served here): keeps state only.
package net.minecraft.item;

public class ItemStack {
    public final Item item;

    public ItemStack(Item item) {
        this.item = item;
    }
}
