// Stand-in for Minecraft 1.18.2 (not Mojang's code): a piece of armor; using it puts it on when
// its slot is free.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ArmorItem extends Item {
    protected final EquipmentSlot f_40377_;
    protected final ArmorMaterial f_40379_;

    public ArmorItem(ArmorMaterial material, EquipmentSlot slot, Properties properties) {
        super(properties.m_41499_(material.m_7366_(slot)));
        this.f_40379_ = material;
        this.f_40377_ = slot;
    }

    public EquipmentSlot m_40402_() { return f_40377_; }
    public ArmorMaterial m_40401_() { return f_40379_; }
    public int m_40404_() { return f_40379_.m_7365_(f_40377_); }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Equips into this armor's slot and awards no item-used statistic, which Minecraft records
        // on the server.
        if (player.m_6844_(f_40377_).m_41619_()) {
            player.m_8061_(f_40377_, stack.m_41777_());
            stack.m_41764_(0);
            return InteractionResultHolder.m_19092_(stack, level.m_5776_());
        }
        return new InteractionResultHolder<>(net.minecraft.world.InteractionResult.FAIL, stack);
    }
}
