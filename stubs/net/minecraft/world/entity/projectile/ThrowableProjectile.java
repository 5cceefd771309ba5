// Stand-in for Minecraft 1.18.2 (not Mojang's code): a thrown projectile. Each tick it finds the
// first entity box or motion-stopping block cell its step crosses and hits it, then moves the
// whole step and loses speed to drag (0.99 in air, 0.8 in water) and gravity.
package net.minecraft.world.entity.projectile;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableProjectile extends Projectile {
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) {
        super(type, level);
    }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, double x, double y, double z, Level level) {
        this(type, level);
        this.m_6034_(x, y, z);
    }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20187_() - 0.1D, shooter.m_20189_(), level);
        this.m_5602_(shooter);
    }

    public void m_8119_() {
        super.m_8119_();
        Vec3 from = this.m_20182_();
        Vec3 d = this.m_20184_();
        // The game also handles portal and gateway blocks hit here; this stub passes every hit
        // straight on.
        HitResult hit = this.findHit(from, from.m_82549_(d));
        if (hit != null) this.m_6532_(hit);
        Vec3 motion = this.m_20184_();
        this.m_6034_(from.f_82479_ + motion.f_82479_, from.f_82480_ + motion.f_82480_, from.f_82481_ + motion.f_82481_);
        float drag = this.m_20069_() ? 0.8F : 0.99F;
        motion = motion.m_82490_(drag);
        if (!this.m_20068_()) motion = motion.m_82520_(0.0D, -this.m_7139_(), 0.0D);
        this.m_20256_(motion);
    }

    protected float m_7139_() {
        return 0.03F;
    }

    private HitResult findHit(Vec3 from, Vec3 to) {
        if (from.m_82557_(to) < 1.0E-10D) return null;
        BlockHitResult block = this.clipBlocks(from, to);
        Vec3 end = block == null ? to : block.m_82450_();
        HitResult best = block;
        double bestDist = block == null ? Double.MAX_VALUE : from.m_82557_(end);
        AABB sweep = new AABB(from.f_82479_, from.f_82480_, from.f_82481_, end.f_82479_, end.f_82480_, end.f_82481_).m_82400_(2.0D);
        for (Entity e : f_19853_.m_6249_(this, sweep, this::m_5603_)) {
            Optional<Vec3> at = e.m_20191_().m_82400_(0.3D).m_82371_(from, end);
            if (at.isPresent() && from.m_82557_(at.get()) < bestDist) {
                bestDist = from.m_82557_(at.get());
                best = new EntityHitResult(e, at.get());
            }
        }
        return best;
    }

    /** Walks the cells the segment crosses, in order, and answers the first that stops motion. */
    private BlockHitResult clipBlocks(Vec3 from, Vec3 to) {
        Vec3 d = to.m_82546_(from);
        // Unlike the game's clip against collision shapes, this samples every 0.02 blocks (a
        // 1.5-block step takes 75 samples) and stops at cells whose material blocks motion.
        int steps = (int) Math.ceil(d.m_82553_() / 0.02D);
        BlockPos last = new BlockPos(from.f_82479_, from.f_82480_, from.f_82481_);
        for (int i = 1; i <= steps; i++) {
            Vec3 p = from.m_82549_(d.m_82490_((double) i / steps));
            BlockPos pos = new BlockPos(p.f_82479_, p.f_82480_, p.f_82481_);
            if (pos.equals(last)) continue;
            Direction face = faceBetween(pos, last);
            last = pos;
            if (f_19853_.m_8055_(pos).m_60767_().m_76334_()) return new BlockHitResult(p, face, pos, false);
        }
        return null;
    }

    /**
     * The face comes from the step between cells, y before x before z, not from the block's shape
     * as in the game.
     */
    private static Direction faceBetween(BlockPos cell, BlockPos cameFrom) {
        int dx = cameFrom.m_123341_() - cell.m_123341_(), dy = cameFrom.m_123342_() - cell.m_123342_(), dz = cameFrom.m_123343_() - cell.m_123343_();
        if (dy != 0) return dy > 0 ? Direction.UP : Direction.DOWN;
        if (dx != 0) return dx > 0 ? Direction.EAST : Direction.WEST;
        return dz > 0 ? Direction.SOUTH : Direction.NORTH;
    }
}
