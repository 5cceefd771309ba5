// Stand-in for Minecraft 1.18.2 (not Mojang's code): text that takes a style.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;

public abstract class MutableComponent implements Component {
    private final List<ChatFormatting> style = new ArrayList<>();

    public MutableComponent m_130940_(ChatFormatting format) {
        style.add(format);
        return this;
    }

    /** The formats applied, in order. */
    public List<ChatFormatting> getStyle() {
        // Minecraft's returns a merged Style, not a list.
        return style;
    }

    @Override
    public String toString() {
        return getString();
    }
}
