// Stand-in for Minecraft 1.18.2 (not Mojang's code): a cause of damage, with the entities behind
// it and its flags.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DamageSource {
    /**
     * The game's inFire also bypasses armour; here only the fire flag is set.
     */
    public static final DamageSource f_19305_ = new DamageSource("inFire").fire();
    public static final DamageSource f_19306_ = new DamageSource("lightningBolt");
    public static final DamageSource f_19307_ = new DamageSource("onFire").m_19380_().fire();
    public static final DamageSource f_19314_ = new DamageSource("cactus");
    public static final DamageSource f_19315_ = new DamageSource("fall").m_19380_();
    public static final DamageSource f_19318_ = new DamageSource("generic");
    public static final DamageSource f_146701_ = new DamageSource("freeze").m_19380_();

    private final String msgId;
    @Nullable
    private final Entity directEntity;
    @Nullable
    private final Entity causingEntity;
    private boolean bypassArmor, bypassInvul, bypassMagic, isFire, isProjectile, isMagic, isExplosion;

    public DamageSource(String msgId) {
        this(msgId, null, null);
    }

    private DamageSource(String msgId, @Nullable Entity direct, @Nullable Entity causing) {
        this.msgId = msgId;
        this.directEntity = direct;
        this.causingEntity = causing;
    }

    public static DamageSource m_19361_(Entity projectile, @Nullable Entity thrower) {
        DamageSource s = new DamageSource("thrown", projectile, thrower);
        s.isProjectile = true;
        return s;
    }

    public static DamageSource m_19367_(Entity direct, @Nullable Entity indirect) {
        DamageSource s = new DamageSource("indirectMagic", direct, indirect).m_19380_();
        s.isMagic = true;
        return s;
    }

    public static DamageSource m_19344_(@Nullable Player player) {
        return new DamageSource("player", player, player);
    }

    public static DamageSource m_19373_(@Nullable Entity source) {
        // The id stays explosion even when a source is given, and nothing marks the source as
        // scaling with difficulty; the game uses explosion.player when a source is given and sets
        // that flag either way.
        DamageSource s = new DamageSource("explosion", source, source);
        s.isExplosion = true;
        return s;
    }

    private DamageSource fire() {
        this.isFire = true;
        return this;
    }

    public DamageSource m_19380_() { this.bypassArmor = true; return this; }
    public DamageSource m_19381_() { this.bypassInvul = true; return this; }
    public DamageSource m_19382_() { this.bypassMagic = true; return this; }

    public String m_19385_() { return msgId; }
    @Nullable
    public Entity m_7640_() { return directEntity; }
    @Nullable
    public Entity m_7639_() { return causingEntity; }
    public boolean m_19376_() { return bypassArmor; }
    public boolean m_19378_() { return bypassInvul; }
    public boolean m_19379_() { return bypassMagic; }
    public boolean m_19384_() { return isFire; }
    public boolean m_19360_() { return isProjectile; }
    public boolean m_19387_() { return isMagic; }
    public boolean m_19372_() { return isExplosion; }

    @Override
    public String toString() {
        return msgId;
    }
}
