// Stand-in for Minecraft 1.18.2 (not Mojang's code): a named-value save tag.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public boolean m_128441_(String key) { return values.containsKey(key); }

    /** Type ids: 1 byte, 3 int, 5 float, 6 double, 8 string, 10 compound, 99 any number. */
    public boolean m_128425_(String key, int type) {
        Object v = values.get(key);
        // Ids such as 2 short, 4 long and 9 list answer false here, where Minecraft's tag
        // recognises every tag type.
        return switch (type) {
            case 1 -> v instanceof Byte;
            case 3 -> v instanceof Integer;
            case 5 -> v instanceof Float;
            case 6 -> v instanceof Double;
            case 8 -> v instanceof String;
            case 10 -> v instanceof CompoundTag;
            case 99 -> v instanceof Number;
            default -> false;
        };
    }

    private Number number(String key) {
        return values.get(key) instanceof Number n ? n : 0;
    }

    public void m_128405_(String key, int v) { values.put(key, v); }
    public int m_128451_(String key) { return number(key).intValue(); }
    public void m_128344_(String key, byte v) { values.put(key, v); }
    public byte m_128445_(String key) { return number(key).byteValue(); }
    public void m_128379_(String key, boolean v) { values.put(key, (byte) (v ? 1 : 0)); }
    public boolean m_128471_(String key) { return m_128445_(key) != 0; }
    public void m_128350_(String key, float v) { values.put(key, v); }
    public float m_128457_(String key) { return number(key).floatValue(); }
    public void m_128347_(String key, double v) { values.put(key, v); }
    public double m_128459_(String key) { return number(key).doubleValue(); }
    public void m_128359_(String key, String v) { values.put(key, v); }
    public String m_128461_(String key) { return values.get(key) instanceof String s ? s : ""; }
    public void m_128365_(String key, CompoundTag v) { values.put(key, v); }
    public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }

    @Override
    public String toString() {
        // Prints Java map form such as {a=1}, where Minecraft's tag prints SNBT such as {a:1}.
        return values.toString();
    }
}
