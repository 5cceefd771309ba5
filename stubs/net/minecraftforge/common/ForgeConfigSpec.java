// Stand-in for Forge (not its code): a config spec of named values with defaults; load() takes
// the values present in a TOML file (read with night-config).
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = Collections.unmodifiableList(values);
    }

    public List<ConfigValue<?>> getValues() {
        return values;
    }

    /** Sets each value the file holds (a value of the wrong kind or out of range keeps its default). */
    public void load(Path file) throws IOException {
        Config config;
        try (Reader r = Files.newBufferedReader(file)) {
            config = new TomlParser().parse(r);
        }
        for (ConfigValue<?> v : values) {
            Object raw = config.get(v.path);
            if (raw != null) v.accept(raw);
        }
    }

    public static class Builder {
        private final List<String> prefix = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();

        /**
         * The comment text is dropped in this stub, unlike Forge, which attaches it to the next
         * value defined.
         */
        public Builder comment(String... comment) {
            return this;
        }

        public Builder push(String path) {
            prefix.add(path);
            return this;
        }

        public Builder pop() {
            prefix.remove(prefix.size() - 1);
            return this;
        }

        private List<String> path(String name) {
            List<String> p = new ArrayList<>(prefix);
            p.add(name);
            return p;
        }

        public BooleanValue define(String name, boolean defaultValue) {
            return add(new BooleanValue(path(name), defaultValue));
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            return add(new IntValue(path(name), defaultValue, min, max));
        }

        private <V extends ConfigValue<?>> V add(V value) {
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(values);
        }
    }

    public abstract static class ConfigValue<T> {
        final List<String> path;
        private final T defaultValue;
        private T value;

        ConfigValue(List<String> path, T defaultValue) {
            this.path = List.copyOf(path);
            this.defaultValue = defaultValue;
            this.value = defaultValue;
        }

        public List<String> getPath() { return path; }
        public T get() { return value; }
        public T getDefault() { return defaultValue; }

        public void set(T value) {
            if (!accepts(value)) throw new IllegalArgumentException(path + " cannot be " + value);
            this.value = value;
        }

        abstract boolean accepts(Object raw);

        abstract T convert(Object raw);

        void accept(Object raw) {
            if (accepts(raw)) this.value = convert(raw);
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(List<String> path, boolean defaultValue) { super(path, defaultValue); }
        boolean accepts(Object raw) { return raw instanceof Boolean; }
        Boolean convert(Object raw) { return (Boolean) raw; }
    }

    public static class IntValue extends ConfigValue<Integer> {
        private final int min, max;

        IntValue(List<String> path, int defaultValue, int min, int max) {
            super(path, defaultValue);
            this.min = min;
            this.max = max;
        }

        boolean accepts(Object raw) {
            return (raw instanceof Integer || raw instanceof Long) && ((Number) raw).longValue() >= min && ((Number) raw).longValue() <= max;
        }

        Integer convert(Object raw) { return ((Number) raw).intValue(); }
    }
}
