// Stand-in for Minecraft 1.18.2 (not Mojang's code): a count of one item, with its name,
// enchantments and damage.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
    private final Item item;
    private int count;
    private int damage;
    private Component hoverName;
    private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public Item m_41720_() {
        return this.m_41619_() ? Items.f_41852_ : item;
    }

    public boolean m_41619_() {
        return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0;
    }

    public boolean m_150930_(Item i) { return this.m_41720_() == i; }
    public int m_41613_() { return this.m_41619_() ? 0 : count; }
    public void m_41764_(int c) { this.count = c; }
    public void m_41774_(int n) { this.count -= n; }
    public void m_41769_(int n) { this.count += n; }
    public int m_41773_() { return damage; }
    /**
     * Stores the value as given; Minecraft clamps negative damage to 0.
     */
    public void m_41721_(int d) { this.damage = d; }
    public int m_41741_() { return this.m_41720_().getItemStackLimit(this); }

    public ItemStack m_41777_() {
        if (this.m_41619_()) return f_41583_;
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        copy.hoverName = hoverName;
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    public ItemStack m_41620_(int n) {
        int taken = Math.min(n, count);
        ItemStack part = this.m_41777_();
        part.m_41764_(taken);
        this.m_41774_(taken);
        return part;
    }

    public ItemStack m_41714_(Component name) {
        this.hoverName = name;
        return this;
    }

    public Component m_41786_() {
        // With no custom name, gives the registry id as plain text where Minecraft gives the
        // item's translated name.
        return hoverName != null ? hoverName : new TextComponent(String.valueOf(this.m_41720_().getRegistryName()));
    }

    public boolean m_41788_() { return hoverName != null; }

    /**
     * Re-enchanting replaces the level here; Minecraft appends a second entry.
     */
    public void m_41663_(Enchantment enchantment, int level) { enchantments.put(enchantment, level); }
    public boolean m_41793_() { return !enchantments.isEmpty(); }
    public Map<Enchantment, Integer> enchantments() { return enchantments; }

    @Override
    public String toString() {
        return this.m_41613_() + " " + this.m_41720_().getRegistryName() + (hoverName != null ? " \"" + hoverName.getString() + "\"" : "");
    }
}
