// Stand-in for Minecraft 1.16.5 (not served here): keeps state only.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class ZombieEntity extends MobEntity {
    public ZombieEntity(World world) {
        super(EntityType.field_200725_aD);
    }
}
