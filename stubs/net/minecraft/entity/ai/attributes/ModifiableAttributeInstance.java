// Stand-in for Minecraft 1.16.5 (not served here): keeps state only.
package net.minecraft.entity.ai.attributes;

public class ModifiableAttributeInstance {
    public double base = 20.0D;

    public void func_111128_a(double base) { // setBaseValue
        this.base = base;
    }
}
