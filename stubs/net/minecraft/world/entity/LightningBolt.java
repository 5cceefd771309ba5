// Stand-in for Minecraft 1.18.2 (not Mojang's code): a lightning bolt. On its first tick it hurts
// and ignites the entities within 3 blocks; it is gone after a few ticks.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

public class LightningBolt extends Entity {
    private int life = 2;

    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
        super(type, level);
    }

    public void m_8119_() {
        super.m_8119_();
        if (f_19797_ == 1 && !f_19853_.f_46443_) {
            for (Entity e : f_19853_.m_6249_(this, this.m_20191_().m_82400_(3.0D), Entity::m_6084_)) {
                // Minecraft sets entities alight before hurting them, so they burn even when the
                // damage is blocked.
                if (e.m_6469_(DamageSource.f_19306_, 5.0F)) e.m_20254_(8);
            }
        }
        if (--life < 0) this.m_146870_();
    }

    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    protected void m_7378_(CompoundTag tag) {
    }

    protected void m_7380_(CompoundTag tag) {
    }
}
