// Stand-in for Minecraft 1.18.2 (not Mojang's code): an explosion. Living entities within twice
// the power take damage that falls with distance and are pushed away; with BREAK every non-air
// block within the power's radius becomes air; with fire, some air cells on solid ground within
// it catch fire.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Explosion {
    private final Level level;
    @Nullable
    private final Entity source;
    private final double x, y, z;
    private final float radius;
    private final boolean fire;
    private final BlockInteraction interaction;

    public Explosion(Level level, @Nullable Entity source, double x, double y, double z, float radius, boolean fire, BlockInteraction interaction) {
        this.level = level;
        this.source = source;
        this.x = x;
        this.y = y;
        this.z = z;
        this.radius = radius;
        this.fire = fire;
        this.interaction = interaction;
    }

    public float radius() { return radius; }
    public boolean fire() { return fire; }
    public BlockInteraction interaction() { return interaction; }
    public Vec3 m_46078_() { return new Vec3(x, y, z); }

    public void m_46061_() {
        double reach = radius * 2.0D;
        AABB box = new AABB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach);
        for (LivingEntity e : level.m_6443_(LivingEntity.class, box, e -> e != source)) {
            double dist = Math.sqrt(e.m_20275_(x, y, z)) / reach;
            if (dist > 1.0D) continue;
            double impact = 1.0D - dist;
            // Unlike Minecraft, the damage ignores how much of the entity the blast can see and
            // keeps its fraction instead of truncating to a whole number.
            e.m_6469_(DamageSource.m_19373_(source), (float) ((impact * impact + impact) / 2.0D * 7.0D * reach + 1.0D));
            Vec3 push = e.m_20182_().m_82546_(new Vec3(x, y, z)).m_82541_().m_82490_(impact);
            e.m_20256_(e.m_20184_().m_82549_(push));
        }
        int r = (int) Math.ceil(radius);
        BlockPos centre = new BlockPos(x, y, z);
        for (int dx = -r; dx <= r; dx++) {
            for (int dy = -r; dy <= r; dy++) {
                for (int dz = -r; dz <= r; dz++) {
                    if (dx * dx + dy * dy + dz * dz > radius * radius) continue;
                    BlockPos p = centre.m_142082_(dx, dy, dz);
                    // Blast resistance plays no part and nothing drops; Minecraft casts rays that
                    // resistance weakens, so obsidian survives, and can drop loot.
                    if (interaction != BlockInteraction.NONE && !level.m_46859_(p)) {
                        level.m_7731_(p, Blocks.f_50016_.m_49966_(), 3);
                    }
                }
            }
        }
        if (fire) {
            for (int dx = -r; dx <= r; dx++) {
                for (int dy = -r; dy <= r; dy++) {
                    for (int dz = -r; dz <= r; dz++) {
                        BlockPos p = centre.m_142082_(dx, dy, dz);
                        if (dx * dx + dy * dy + dz * dz <= radius * radius && level.m_46859_(p)
                                && level.m_8055_(p.m_7495_()).m_60767_().m_76334_() && level.f_46441_.nextInt(3) == 0) {
                            level.m_46597_(p, BaseFireBlock.m_49245_(level, p));
                        }
                    }
                }
            }
        }
    }

    public enum BlockInteraction { NONE, BREAK, DESTROY }
}
