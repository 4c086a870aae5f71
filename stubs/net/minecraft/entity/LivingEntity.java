// Stand-in for Minecraft 1.16.5 (not served here): keeps state only.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;

public abstract class LivingEntity extends Entity {
    /** One instance an effect: a weaker one added over it is dropped. */
    public final Map<Effect, EffectInstance> effects = new HashMap<>();
    public float health = 20.0F;

    protected LivingEntity(EntityType<?> type) {
        super(type);
    }

    public boolean func_195064_c(EffectInstance added) {
        effects.merge(added.effect, added, (old, next) -> next.amplifier > old.amplifier ? next : old);
        return true;
    }

    public void func_70606_j(float health) {
        this.health = health;
    }

    public float func_110138_aP() {
        return 20.0F;
    }

    @Override
    public boolean func_70089_S() {
        return health > 0;
    }
}
