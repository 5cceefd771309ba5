// Stand-in for Minecraft 1.18.2 (not Mojang's code): a block with its property values. States
// are shared: one object for each block and set of values, so they compare with ==.
package net.minecraft.world.level.block.state;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Material;

public final class BlockState {
    private final Block block;
    private final Map<String, Object> values;

    public BlockState(Block block, Map<String, Object> values) {
        this.block = block;
        this.values = Collections.unmodifiableMap(new TreeMap<>(values));
    }

    public Block m_60734_() { return block; }
    public boolean m_60713_(Block b) { return block == b; }
    public boolean m_204336_(TagKey<Block> tag) { return tag.contains(block.getRegistryName()); }
    public boolean m_155947_() { return false; }
    public Material m_60767_() { return block.material(); }
    public boolean m_60795_() { return block.material() == Material.AIR; }
    public FluidState m_60819_() { return block.fluidState(); }

    /** Forge: this state turned about the vertical axis. */
    public BlockState rotate(LevelAccessor level, BlockPos pos, Rotation rotation) {
        return block.rotate(this, rotation);
    }

    /**
     * An unknown property gives null here; Minecraft throws.
     */
    public Object getValue(String property) {
        return values.get(property);
    }

    /** The shared state of the same block with one property changed. */
    public BlockState setValue(String property, Object value) {
        Map<String, Object> changed = new TreeMap<>(values);
        changed.put(property, value);
        return block.state(changed);
    }

    Map<String, Object> values() {
        return values;
    }

    @Override
    public String toString() {
        if (values.isEmpty()) return String.valueOf(block.getRegistryName());
        StringBuilder sb = new StringBuilder().append(block.getRegistryName()).append('[');
        values.forEach((k, v) -> sb.append(sb.charAt(sb.length() - 1) == '[' ? "" : ",").append(k).append('=')
                .append(v.toString().toLowerCase()));
        return sb.append(']').toString();
    }
}
