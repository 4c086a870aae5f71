// Stand-in for Minecraft 1.16.5 (not served here): keeps state only.
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;

public class PlayerEntity extends LivingEntity {
    public PlayerEntity() {
        super(null);
    }
}
