// Stand-in for Minecraft 1.18.2 (not Mojang's code): a block's build settings.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class BlockBehaviour extends ForgeRegistryEntry<Block> {
    protected final Material material;

    protected BlockBehaviour(Properties properties) {
        this.material = properties.material;
    }

    /**
     * Keeps only the material, where Minecraft's properties also carry colour, strength, sound and
     * more.
     */
    public static class Properties {
        final Material material;

        private Properties(Material material) {
            this.material = material;
        }

        public static Properties m_60939_(Material material) {
            return new Properties(material);
        }
    }
}
