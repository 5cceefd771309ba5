// Stand-in for Minecraft 1.18.2 (not Mojang's code): a world: block states by position (the
// generator's where none was set), the entities in it, and its random.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
    public final boolean f_46443_;
    public final Random f_46441_ = new Random();
    private final ResourceLocation dimension;
    private final Function<BlockPos, BlockState> generator;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final List<Explosion> explosions = new ArrayList<>();

    protected Level(boolean clientSide, ResourceLocation dimension, Function<BlockPos, BlockState> generator) {
        this.f_46443_ = clientSide;
        this.dimension = dimension;
        this.generator = generator;
    }

    public boolean m_5776_() { return f_46443_; }
    public ResourceLocation m_46472_() { return dimension; }
    /**
     * Fixed at -64 here; in Minecraft it comes from the dimension type, such as 0 in the Nether.
     */
    public int m_141937_() { return -64; }

    // ---- blocks
    public BlockState m_8055_(BlockPos pos) {
        BlockState s = blocks.get(pos);
        return s != null ? s : generator.apply(pos);
    }

    /**
     * Stores any state and returns true; Minecraft refuses positions outside the build height,
     * returns false when nothing changes and updates neighbours as the flags ask.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        return this.m_7731_(pos, state, 3);
    }

    public boolean m_46859_(BlockPos pos) {
        return this.m_8055_(pos).m_60795_();
    }

    public FluidState m_6425_(BlockPos pos) {
        return this.m_8055_(pos).m_60819_();
    }

    @Nullable
    public BlockEntity m_7702_(BlockPos pos) {
        // Always null, so no block has a block entity here, unlike Minecraft.
        return null;
    }

    /** Breaks the block, dropping its item when asked. */
    public boolean m_46961_(BlockPos pos, boolean drop) {
        BlockState state = this.m_8055_(pos);
        if (state.m_60795_()) return false;
        if (drop) Block.m_49892_(state, this, pos, null);
        // Always leaves air here; Minecraft leaves the block's fluid, so a waterlogged block
        // becomes water.
        return this.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    /** The positions set since the level was made, with their states now. */
    public Map<BlockPos, BlockState> changedBlocks() {
        return blocks;
    }

    // ---- entities
    public boolean m_7967_(Entity entity) {
        if (!entities.contains(entity)) entities.add(entity);
        return true;
    }

    public List<Entity> entities() {
        return entities;
    }

    public List<Entity> m_6249_(@Nullable Entity except, AABB box, Predicate<? super Entity> filter) {
        List<Entity> out = new ArrayList<>();
        for (Entity e : entities) {
            if (e != except && !e.m_146910_() && e.m_20191_().m_82381_(box) && filter.test(e)) out.add(e);
        }
        return out;
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (Entity e : this.m_6249_(null, box, e -> type.isInstance(e))) {
            if (filter.test(type.cast(e))) out.add(type.cast(e));
        }
        return out;
    }

    /**
     * One game tick: each entity not riding another ticks (its tick count first), then its riders;
     * removed entities leave the level.
     */
    public void tick() {
        for (Entity e : new ArrayList<>(entities)) {
            if (e.m_146910_() || e.m_20159_()) continue;
            ++e.f_19797_;
            e.m_8119_();
            tickPassengers(e);
        }
        entities.removeIf(Entity::m_146910_);
    }

    private void tickPassengers(Entity vehicle) {
        for (Entity p : new ArrayList<>(vehicle.m_20197_())) {
            if (p.m_146910_() || p.m_20202_() != vehicle) continue;
            ++p.f_19797_;
            p.m_6083_();
            tickPassengers(p);
        }
    }

    // ---- effects the client shows: nothing to do here
    public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
    }

    /**
     * This and the entity event below send nothing; a Minecraft server sends both to players
     * nearby.
     */
    public void m_46796_(int type, BlockPos pos, int data) {
    }

    public void m_7605_(Entity entity, byte event) {
    }

    // ---- explosions
    public Explosion m_46511_(@Nullable Entity source, double x, double y, double z, float power, Explosion.BlockInteraction interaction) {
        return this.m_46518_(source, x, y, z, power, false, interaction);
    }

    public Explosion m_46518_(@Nullable Entity source, double x, double y, double z, float power, boolean fire, Explosion.BlockInteraction interaction) {
        Explosion explosion = new Explosion(this, source, x, y, z, power, fire, interaction);
        explosion.m_46061_();
        explosions.add(explosion);
        return explosion;
    }

    public List<Explosion> explosions() {
        return explosions;
    }
}
