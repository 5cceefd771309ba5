// Stand-in for Minecraft 1.18.2 (not Mojang's code): the player, with abilities, item cooldowns
// and statistics.
package net.minecraft.world.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.stats.Stat;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final Map<Stat<?>, Integer> stats = new HashMap<>();

    public Player(Level level) {
        super(EntityType.PLAYER, level);
    }

    public Abilities m_150110_() { return abilities; }
    public ItemCooldowns m_36335_() { return cooldowns; }

    public void m_36246_(Stat<?> stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    public int getStat(Stat<?> stat) {
        return stats.getOrDefault(stat, 0);
    }

    /** A full player eats only what can always be eaten. */
    public boolean m_36391_(boolean canAlwaysEat) {
        // Hunger isn't kept here, while Minecraft also lets a hungry player eat.
        return canAlwaysEat || abilities.f_35934_;
    }

    public void m_8119_() {
        super.m_8119_();
        cooldowns.m_41518_();
    }
}
