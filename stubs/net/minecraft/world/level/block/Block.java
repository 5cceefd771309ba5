// Stand-in for Minecraft 1.18.2 (not Mojang's code): a kind of block.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Material;

public class Block extends BlockBehaviour implements ItemLike {
    private static final List<BlockState> STATE_IDS = new ArrayList<>();
    private final Map<Map<String, Object>, BlockState> states = new HashMap<>();
    private final BlockState defaultState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        this.defaultState = state(defaultValues());
    }

    /** The property values of the default state; none for a plain block. */
    protected Map<String, Object> defaultValues() {
        return Map.of();
    }

    public final BlockState state(Map<String, Object> values) {
        return states.computeIfAbsent(Map.copyOf(values), v -> {
            BlockState s = new BlockState(this, v);
            STATE_IDS.add(s);
            return s;
        });
    }

    public final BlockState m_49966_() {
        return defaultState;
    }

    public Material material() {
        return material;
    }

    public FluidState fluidState() {
        return Fluid.EMPTY.m_76145_();
    }

    public BlockState rotate(BlockState state, Rotation rotation) {
        return state;
    }

    public static int m_49956_(BlockState state) {
        return STATE_IDS.indexOf(state);
    }

    public Item m_5456_() {
        return Item.m_41439_(this);
    }

    /** Drops the block's item where it stands; the block itself stays. */
    public static void m_49892_(BlockState state, Level level, BlockPos pos, BlockEntity blockEntity) {
        // Only the block's own item is dropped, not a loot-table result, and blockEntity is
        // ignored, unlike Minecraft.
        if (level instanceof ServerLevel) {
            Item item = state.m_60734_().m_5456_();
            if (item != Items.f_41852_) m_49840_(level, pos, new ItemStack(item));
        }
    }

    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
        // Minecraft also checks the block-drop game rule here, and this stub does not.
        if (!level.f_46443_ && !stack.m_41619_()) {
            // The item appears at the exact block centre, where Minecraft adds a small random
            // offset.
            ItemEntity drop = new ItemEntity(level, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, stack);
            drop.m_32060_();
            level.m_7967_(drop);
        }
    }

    @Override
    public String toString() {
        // Gives the bare id, where Minecraft writes Block{id}.
        return String.valueOf(getRegistryName());
    }
}
