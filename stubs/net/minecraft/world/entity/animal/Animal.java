// Stand-in for Minecraft 1.18.2 (not Mojang's code): an animal that can fall in love and breed.
package net.minecraft.world.entity.animal;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
    private int inLove;
    @Nullable
    private Player loveCause;

    protected Animal(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    public boolean m_27593_() { return inLove > 0; }
    public int m_27591_() { return inLove; }

    public void m_27595_(@Nullable Player player) {
        // Unlike the game, no love event is broadcast here to show hearts; only the timer and
        // cause are set.
        this.inLove = 600;
        this.loveCause = player;
    }

    public boolean m_6898_(ItemStack stack) {
        return stack.m_150930_(Items.WHEAT);
    }

    /** The offspring of two animals in love: a baby of getBreedOffspring's type, added between them. */
    public void m_27563_(ServerLevel level, Animal partner) {
        // Unlike the game, breeding here drops no experience orbs and counts no bred-animals
        // statistic.
        AgeableMob child = this.m_142606_(level, partner);
        if (child == null) return;
        child.m_146762_(-24000);
        child.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), 0.0F, 0.0F);
        this.m_146762_(6000);
        partner.m_146762_(6000);
        this.inLove = 0;
        partner.inLove = 0;
        level.m_7967_(child);
    }

    public void m_8107_() {
        super.m_8107_();
        if (this.m_146764_() != 0) this.inLove = 0;
        if (inLove > 0) --inLove;
    }

    protected int m_6552_(Player player) {
        return 1 + f_19853_.f_46441_.nextInt(3);
    }

    public boolean m_6785_(double distanceToClosestPlayer) {
        return false;
    }
}
