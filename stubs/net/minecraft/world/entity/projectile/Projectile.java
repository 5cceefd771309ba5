// Stand-in for Minecraft 1.18.2 (not Mojang's code): a projectile with an owner, shot along a
// direction, handing its hits on to m_5790_ / m_8060_.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    @Nullable
    private Entity owner;
    private boolean leftOwner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public void m_5602_(@Nullable Entity owner) { this.owner = owner; }
    @Nullable
    public Entity m_37282_() { return owner; }

    public void m_8119_() {
        // The owner can be hit only once the projectile has cleared the owner's box.
        if (!leftOwner) leftOwner = owner == null || !owner.m_20191_().m_82400_(1.0D).m_82381_(this.m_20191_());
        super.m_8119_();
    }

    /** Aims along (x, y, z) at the given speed, with a spread of inaccuracy. */
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 v = new Vec3(x, y, z).m_82541_().m_82520_(
                f_19796_.nextGaussian() * 0.0075D * inaccuracy,
                f_19796_.nextGaussian() * 0.0075D * inaccuracy,
                f_19796_.nextGaussian() * 0.0075D * inaccuracy).m_82490_(velocity);
        this.m_20256_(v);
        double h = Math.sqrt(v.f_82479_ * v.f_82479_ + v.f_82481_ * v.f_82481_);
        this.m_146922_((float) (Math.atan2(v.f_82479_, v.f_82481_) * 180.0D / Math.PI));
        this.m_146926_((float) (Math.atan2(v.f_82480_, h) * 180.0D / Math.PI));
    }

    /** Aims along the shooter's look (pitch xRot + zOffset) and adds the shooter's own motion. */
    public void m_37251_(Entity shooter, float xRot, float yRot, float zOffset, float velocity, float inaccuracy) {
        double rad = Math.PI / 180.0D;
        double fx = -Math.sin(yRot * rad) * Math.cos(xRot * rad);
        double fy = -Math.sin((xRot + zOffset) * rad);
        double fz = Math.cos(yRot * rad) * Math.cos(xRot * rad);
        this.m_6686_(fx, fy, fz, velocity, inaccuracy);
        Vec3 s = shooter.m_20184_();
        this.m_20256_(this.m_20184_().m_82520_(s.f_82479_, shooter.f_19861_ ? 0.0D : s.f_82480_, s.f_82481_));
    }

    protected boolean m_5603_(Entity target) {
        return target.m_6084_() && target.m_6087_() && (leftOwner || target != owner);
    }

    protected void m_6532_(HitResult result) {
        if (result.m_6662_() == HitResult.Type.ENTITY) {
            this.m_5790_((EntityHitResult) result);
        } else if (result.m_6662_() == HitResult.Type.BLOCK) {
            this.m_8060_((BlockHitResult) result);
        }
    }

    protected void m_5790_(EntityHitResult result) {
    }

    protected void m_8060_(BlockHitResult result) {
    }

    public Packet<?> m_5654_() {
        // No owner id is sent here, while Minecraft's packet carries the owner's id.
        return new ClientboundAddEntityPacket(this);
    }

    protected void m_7380_(CompoundTag tag) {
        // Only LeftOwner is saved here, while Minecraft also saves the owner's UUID.
        tag.m_128379_("LeftOwner", leftOwner);
    }

    protected void m_7378_(CompoundTag tag) {
        this.leftOwner = tag.m_128471_("LeftOwner");
    }
}
