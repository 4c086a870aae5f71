// Stand-in for Minecraft 1.16.5 (not served here): keeps state only.
package net.minecraft.block;

public class Block {
    private final BlockState defaultState = new BlockState(this);

    public BlockState func_176223_P() {
        return defaultState;
    }
}
