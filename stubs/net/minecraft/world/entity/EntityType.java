// Stand-in for Minecraft 1.18.2 (not Mojang's code): a kind of entity, with the vanilla ones the
// mod and the start name, under their real ids and sizes.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Fox;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.animal.axolotl.Axolotl;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.entity.monster.Illusioner;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.monster.Witch;
import net.minecraft.world.entity.monster.Zoglin;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.monster.hoglin.Hoglin;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    public static final EntityType<LightningBolt> f_20465_ = vanilla("lightning_bolt", LightningBolt::new, MobCategory.MISC, 0.0F, 0.0F, 0);
    public static final EntityType<ItemEntity> ITEM = vanilla("item", ItemEntity::new, MobCategory.MISC, 0.25F, 0.25F, 0);
    public static final EntityType<Player> PLAYER = vanilla("player", null, MobCategory.MISC, 0.6F, 1.8F, 20);
    public static final EntityType<Zombie> f_20501_ = vanilla("zombie", Zombie::new, MobCategory.MONSTER, 0.6F, 1.95F, 20);
    public static final EntityType<Husk> f_20458_ = vanilla("husk", Husk::new, MobCategory.MONSTER, 0.6F, 1.95F, 20);
    public static final EntityType<Drowned> f_20562_ = vanilla("drowned", Drowned::new, MobCategory.MONSTER, 0.6F, 1.95F, 20);
    public static final EntityType<ZombieVillager> ZOMBIE_VILLAGER = vanilla("zombie_villager", ZombieVillager::new, MobCategory.MONSTER, 0.6F, 1.95F, 20);
    public static final EntityType<ZombifiedPiglin> ZOMBIFIED_PIGLIN = fireImmune(vanilla("zombified_piglin", ZombifiedPiglin::new, MobCategory.MONSTER, 0.6F, 1.95F, 20));
    public static final EntityType<Villager> f_20492_ = vanilla("villager", Villager::new, MobCategory.MISC, 0.6F, 1.95F, 20);
    public static final EntityType<Piglin> f_20511_ = vanilla("piglin", Piglin::new, MobCategory.MONSTER, 0.6F, 1.95F, 16);
    public static final EntityType<Hoglin> f_20456_ = vanilla("hoglin", Hoglin::new, MobCategory.MONSTER, 1.3965F, 1.4F, 40);
    public static final EntityType<Zoglin> ZOGLIN = fireImmune(vanilla("zoglin", Zoglin::new, MobCategory.MONSTER, 1.3965F, 1.4F, 40));
    public static final EntityType<Illusioner> f_20459_ = vanilla("illusioner", Illusioner::new, MobCategory.MONSTER, 0.6F, 1.95F, 32);
    public static final EntityType<Pillager> f_20513_ = vanilla("pillager", Pillager::new, MobCategory.MONSTER, 0.6F, 1.95F, 24);
    public static final EntityType<Vindicator> f_20493_ = vanilla("vindicator", Vindicator::new, MobCategory.MONSTER, 0.6F, 1.95F, 24);
    public static final EntityType<Evoker> f_20568_ = vanilla("evoker", Evoker::new, MobCategory.MONSTER, 0.6F, 1.95F, 24);
    public static final EntityType<Witch> f_20495_ = vanilla("witch", Witch::new, MobCategory.MONSTER, 0.6F, 1.95F, 26);
    public static final EntityType<Ravager> f_20518_ = vanilla("ravager", Ravager::new, MobCategory.MONSTER, 1.95F, 2.2F, 100);
    public static final EntityType<IronGolem> IRON_GOLEM = vanilla("iron_golem", IronGolem::new, MobCategory.MISC, 1.4F, 2.7F, 100);
    public static final EntityType<Vex> VEX = fireImmune(vanilla("vex", Vex::new, MobCategory.MONSTER, 0.4F, 0.8F, 14));
    public static final EntityType<Bat> BAT = vanilla("bat", Bat::new, MobCategory.AMBIENT, 0.5F, 0.9F, 6);
    public static final EntityType<Chicken> CHICKEN = vanilla("chicken", Chicken::new, MobCategory.CREATURE, 0.4F, 0.7F, 4);
    public static final EntityType<Rabbit> RABBIT = vanilla("rabbit", Rabbit::new, MobCategory.CREATURE, 0.4F, 0.5F, 3);
    public static final EntityType<Sheep> SHEEP = vanilla("sheep", Sheep::new, MobCategory.CREATURE, 0.9F, 1.3F, 8);
    public static final EntityType<Axolotl> AXOLOTL = vanilla("axolotl", Axolotl::new, MobCategory.AXOLOTLS, 0.75F, 0.42F, 14);
    public static final EntityType<Bee> f_20550_ = vanilla("bee", Bee::new, MobCategory.CREATURE, 0.7F, 0.6F, 10);
    public static final EntityType<Fox> FOX = vanilla("fox", Fox::new, MobCategory.CREATURE, 0.6F, 0.7F, 10);

    private final EntityFactory<T> factory;
    private final MobCategory category;
    private final EntityDimensions dimensions;
    private boolean fireImmune;

    private EntityType(EntityFactory<T> factory, MobCategory category, EntityDimensions dimensions, boolean fireImmune) {
        this.factory = factory;
        this.category = category;
        this.dimensions = dimensions;
        this.fireImmune = fireImmune;
    }

    private static <T extends Entity> EntityType<T> vanilla(String id, EntityFactory<T> factory, MobCategory category, float width, float height, int maxHealth) {
        EntityType<T> type = Registry.ENTITY_TYPE.register(new ResourceLocation(id), new EntityType<>(factory, category, new EntityDimensions(width, height), false));
        if (maxHealth > 0) {
            // Every type with health gets only two attributes, max health and movement speed 0.25.
            // Minecraft gives each type its own set, for example zombies a speed of 0.23 plus
            // attack damage, armor and follow range.
            DefaultAttributes.put(type, AttributeSupplier.m_22244_().m_22268_(Attributes.f_22276_, maxHealth).m_22268_(Attributes.f_22279_, 0.25D).m_22265_());
        }
        return type;
    }

    private static <T extends Entity> EntityType<T> fireImmune(EntityType<T> type) {
        type.fireImmune = true;
        return type;
    }

    /** A new entity of this type in the level (not yet added to it). */
    @Nullable
    public T m_20615_(Level level) {
        return factory == null ? null : factory.m_20721_(this, level);
    }

    public EntityDimensions m_20680_() { return dimensions; }
    public boolean m_20672_() { return fireImmune; }
    public MobCategory m_20674_() { return category; }

    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private EntityDimensions dimensions = new EntityDimensions(0.6F, 1.8F);
        private boolean fireImmune;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        public Builder<T> m_20699_(float width, float height) {
            this.dimensions = new EntityDimensions(width, height);
            return this;
        }

        public Builder<T> m_20719_() {
            this.fireImmune = true;
            return this;
        }

        /**
         * Both setters ignore their argument and change nothing. In Minecraft they set the client
         * tracking range and update interval that build passes on.
         */
        public Builder<T> m_20702_(int range) { return this; }
        public Builder<T> m_20717_(int interval) { return this; }

        /**
         * The id is ignored here. Minecraft's builder uses it to fetch the data-fixer type for
         * saved entities, and neither one registers the type.
         */
        public EntityType<T> m_20712_(String id) {
            return new EntityType<>(factory, category, dimensions, fireImmune);
        }
    }
}
