// Stand-in for Minecraft 1.16.5 (not served here): keeps state only.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;

public abstract class LivingEntity extends Entity {
    /** One instance an effect: a weaker one added over it is dropped. */
    public final Map<Effect, EffectInstance> effects = new HashMap<>();
    public float health = 20.0F;
    /** Max health, the one attribute called. */
    public final ModifiableAttributeInstance maxHealth = new ModifiableAttributeInstance();

    protected LivingEntity(EntityType<?> type) {
        super(type);
    }

    public boolean func_195064_c(EffectInstance added) {
        effects.merge(added.effect, added, (old, next) -> next.amplifier > old.amplifier ? next : old);
        return true;
    }

    public void func_70606_j(float health) {
        this.health = Math.max(0.0F, Math.min(health, func_110138_aP()));
    }

    public float func_110138_aP() {
        return (float) maxHealth.base;
    }

    public ModifiableAttributeInstance func_110148_a(Attribute attribute) {
        return maxHealth;
    }

    @Override
    public boolean func_70089_S() {
        return health > 0;
    }
}
