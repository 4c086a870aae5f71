// Stand-in for Minecraft 1.16.5 (not served here): keeps state only.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class ServerWorld extends World {
    public final List<Entity> entities = new ArrayList<>();
    public boolean raining;
    public boolean thundering;

    public boolean func_217376_c(Entity entity) {
        return entities.add(entity);
    }

    public List<Entity> func_217482_a(EntityType<?> type, Predicate<? super Entity> filter) {
        return entities.stream().filter(entity -> entity.getType() == type && filter.test(entity)).collect(Collectors.toList());
    }

    /**
     * Ignores both times; the game stores them as weather durations.
     */
    public void func_241113_a_(int clearTime, int rainTime, boolean raining, boolean thundering) {
        this.raining = raining;
        this.thundering = thundering;
    }
}
