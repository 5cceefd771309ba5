// Stand-in for Minecraft 1.18.2 (not Mojang's code): the vanilla items the mod and the start use,
// under their real ids: a block item for each block, and a spawn egg for each mob that has one.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class Items {
    public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
    public static final Item f_42461_ = item("clay_ball");
    public static final Item f_42460_ = item("brick");
    public static final Item f_42450_ = register("saddle", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42613_ = item("fire_charge");
    public static final Item f_42416_ = item("iron_ingot");
    public static final Item f_42417_ = item("gold_ingot");
    public static final Item f_42418_ = item("netherite_ingot");
    public static final Item f_42000_ = register("torch", new BlockItem(Blocks.f_50081_, new Item.Properties()));
    public static final Item f_42411_ = register("bow", new Item(new Item.Properties().m_41503_(384)));
    public static final Item f_42717_ = register("crossbow", new Item(new Item.Properties().m_41503_(465)));
    /**
     * A plain item here, without the mining speed and attack damage of Minecraft's iron axe.
     */
    public static final Item f_42386_ = register("iron_axe", new Item(new Item.Properties().m_41503_(250)));
    public static final Item f_42695_ = item("prismarine_shard");
    public static final Item f_42696_ = item("prismarine_crystals");
    public static final Item f_42404_ = register("wheat_seeds", new BlockItem(Blocks.WHEAT, new Item.Properties()));
    public static final Item f_42578_ = item("melon_seeds");
    public static final Item f_42577_ = item("pumpkin_seeds");
    public static final Item f_42733_ = item("beetroot_seeds");
    public static final Item WHEAT = item("wheat");
    public static final Item STICK = item("stick");
    public static final Item COAL = item("coal");
    /**
     * A plain item here: using it places no water, and crafting leaves no empty bucket.
     */
    public static final Item WATER_BUCKET = register("water_bucket", new Item(new Item.Properties().m_41487_(1)));

    static {
        Item.f_41373_.put(Blocks.f_50082_, f_42000_);
        for (ResourceLocation id : Registry.BLOCK.m_6566_()) {
            Block block = Registry.BLOCK.m_7745_(id);
            if (!Registry.f_122827_.m_7804_(id) && !Item.f_41373_.containsKey(block)
                    && block != Blocks.FIRE && block != Blocks.WATER) {
                // Each such item stacks to 64; in Minecraft some block items stack lower, beds to
                // 1 and signs to 16.
                register(id.m_135815_(), new BlockItem(block, new Item.Properties()));
            }
        }
        for (ResourceLocation id : Registry.ENTITY_TYPE.m_6566_()) {
            EntityType<?> type = Registry.ENTITY_TYPE.m_7745_(id);
            if (type.m_20615_(null) instanceof Mob && type != EntityType.IRON_GOLEM && type != EntityType.f_20459_) {
                register(id.m_135815_() + "_spawn_egg", new SpawnEggItem(type, 0, 0, new Item.Properties()));
            }
        }
    }

    private static Item item(String id) {
        return register(id, new Item(new Item.Properties()));
    }

    private static Item register(String id, Item item) {
        return Registry.f_122827_.register(new ResourceLocation(id), item);
    }
}
