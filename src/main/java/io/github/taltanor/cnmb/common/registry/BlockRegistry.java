/*
 * Declares two blocks in a deferred register, which the mod entry point hangs on the mod bus. Both
 * are plain blocks with identical clay-material properties, so they differ only in id.
 */
package io.github.taltanor.cnmb.common.registry;

import io.github.taltanor.cnmb.ClayNoMoreBalanced;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's two clay blocks. Their block items live in ItemRegistry under the same ids.
 */
public class BlockRegistry {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, ClayNoMoreBalanced.MOD_ID);

    /**
     * The supplier runs only when the block registry fires, and get() on the handle works only
     * after that.
     */
    public static final RegistryObject<Block> CLAY_BLOCK = BLOCKS.register("clay_block",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76317_)));
    public static final RegistryObject<Block> CLAY_ROLL_BLOCK = BLOCKS.register("clay_roll_block",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76317_)));
}
