// Stand-in for Minecraft 1.16.5 (not served here): keeps state only.
package net.minecraft.entity;

import java.util.function.Function;

import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.world.World;

public class EntityType<T extends Entity> {
    public static final EntityType<ZombieEntity> field_200725_aD = new EntityType<>(ZombieEntity::new); // ZOMBIE

    private final Function<World, T> factory;

    private EntityType(Function<World, T> factory) {
        this.factory = factory;
    }

    public T func_200721_a(World world) {
        return factory.apply(world);
    }
}
