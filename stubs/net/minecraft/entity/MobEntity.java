// Stand-in for Minecraft 1.16.5 (not served here): keeps state only.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

public abstract class MobEntity extends LivingEntity {
    public final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
    /**
     * Empty until set, while the game starts each slot's drop chance at 0.085.
     */
    public final Map<EquipmentSlotType, Float> dropChances = new EnumMap<>(EquipmentSlotType.class);

    protected MobEntity(EntityType<?> type) {
        super(type);
    }

    public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public void func_184642_a(EquipmentSlotType slot, float chance) {
        dropChances.put(slot, chance);
    }
}
