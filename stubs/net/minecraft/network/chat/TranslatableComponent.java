// Stand-in for Minecraft 1.18.2 (not Mojang's code): text looked up in the lang files.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public class TranslatableComponent extends MutableComponent {
    private final String key;
    private final Object[] args;

    public TranslatableComponent(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public String m_131328_() {
        return key;
    }

    public String getString() {
        String format = Language.m_128107_().m_6834_(key);
        // A bad format throws here; Minecraft's shows the raw text instead.
        return args.length == 0 ? format : String.format(format, args);
    }
}
