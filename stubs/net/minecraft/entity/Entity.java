// Stand-in for Minecraft 1.16.5 (not served here): keeps state only.
package net.minecraft.entity;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;

public abstract class Entity {
    private final EntityType<?> type;
    private final CompoundNBT persistentData = new CompoundNBT();
    public double x;
    public double y;
    public double z;
    public ITextComponent customName;
    public boolean customNameVisible;
    public boolean glowing;

    /** The type is null for a player. */
    protected Entity(EntityType<?> type) {
        this.type = type;
    }

    public EntityType<?> getType() {
        return type;
    }

    public CompoundNBT getPersistentData() {
        return persistentData;
    }

    /**
     * Ignores yaw and pitch, which the game also stores.
     */
    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos func_233580_cy_() {
        return new BlockPos(x, y, z);
    }

    public double distanceToSqr(Entity other) {
        return (x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z);
    }

    /**
     * Always true here; the game gives false once removed.
     */
    public boolean func_70089_S() {
        return true;
    }

    public void func_200203_b(ITextComponent name) {
        customName = name;
    }

    public void func_174805_g(boolean visible) {
        customNameVisible = visible;
    }

    public void func_184195_f(boolean glowing) {
        this.glowing = glowing;
    }
}
