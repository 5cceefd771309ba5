// Stand-in for Minecraft 1.18.2 (not Mojang's code): a dropped item stack; it falls to the ground.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public class ItemEntity extends Entity {
    private ItemStack stack = ItemStack.f_41583_;
    private int pickupDelay;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
        super(type, level);
    }

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        this(EntityType.ITEM, level);
        this.m_6034_(x, y, z);
        this.stack = stack;
        this.m_20334_(level.f_46441_.nextDouble() * 0.2D - 0.1D, 0.2D, level.f_46441_.nextDouble() * 0.2D - 0.1D);
    }

    public ItemStack m_32055_() { return stack; }
    public void m_32060_() { this.pickupDelay = 10; }
    public void m_32010_(int ticks) { this.pickupDelay = ticks; }
    public int pickupDelay() { return pickupDelay; }

    public void m_8119_() {
        super.m_8119_();
        if (pickupDelay > 0) --pickupDelay;
        Vec3 d = this.m_20184_();
        if (!this.m_20068_()) d = d.m_82520_(0.0D, -0.04D, 0.0D);
        this.m_20256_(d);
        this.m_6478_(MoverType.SELF, d);
        // Ground drag is fixed here, while the game uses the friction of the block below.
        double f = this.f_19861_ ? 0.588D : 0.98D;
        Vec3 after = this.m_20184_();
        this.m_20334_(after.f_82479_ * f, after.f_82480_ * 0.98D, after.f_82481_ * f);
    }

    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    protected void m_7378_(CompoundTag tag) {
        this.pickupDelay = tag.m_128451_("PickupDelay");
    }

    /**
     * Only the delay is saved here, while the game also saves the stack.
     */
    protected void m_7380_(CompoundTag tag) {
        tag.m_128405_("PickupDelay", pickupDelay);
    }
}
