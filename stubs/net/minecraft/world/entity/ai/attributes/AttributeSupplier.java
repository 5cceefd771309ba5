// Stand-in for Minecraft 1.18.2 (not Mojang's code): an entity type's base attribute values.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AttributeSupplier {
    private final Map<Attribute, Double> values;

    private AttributeSupplier(Map<Attribute, Double> values) {
        this.values = Map.copyOf(values);
    }

    public static Builder m_22244_() {
        return new Builder();
    }

    /** The base value; an attribute the supplier lacks keeps its default. */
    public double m_22245_(Attribute attribute) {
        // Minecraft throws for a missing attribute instead of giving its default.
        return values.getOrDefault(attribute, attribute.m_22082_());
    }

    public boolean m_22258_(Attribute attribute) {
        return values.containsKey(attribute);
    }

    public static class Builder {
        private final Map<Attribute, Double> values = new HashMap<>();

        public Builder m_22268_(Attribute attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        public Builder m_22266_(Attribute attribute) {
            return this.m_22268_(attribute, attribute.m_22082_());
        }

        public AttributeSupplier m_22265_() {
            return new AttributeSupplier(values);
        }
    }
}
