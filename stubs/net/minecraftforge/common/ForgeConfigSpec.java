// Plain stand-in for the host's net.minecraftforge.common.ForgeConfigSpec: sections of ranged values, read from a
// NightConfig config.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects ranged double values under pushed section paths, and in correct reads each one from a
 * NightConfig config, setting any missing or out-of-range value back to its default; unlike
 * Forge's spec, it writes no range or default comments into the file.
 */
public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    /**
     * Takes every value from the config; a value that is missing or not valid is set back to its default in the
     * config. Returns whether anything was set back.
     */
    public boolean correct(Config config) {
        boolean corrected = false;
        for (ConfigValue<?> value : values) {
            Object raw = config.get(value.path);
            if (!value.isValid(raw)) {
                config.set(value.path, value.defaultValue);
                raw = value.defaultValue;
                corrected = true;
            }
            value.accept(raw);
        }
        return corrected;
    }

    public static class Builder {
        private final List<String> currentPath = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();

        public Builder push(String path) {
            currentPath.add(path);
            return this;
        }

        public Builder pop() {
            currentPath.remove(currentPath.size() - 1);
            return this;
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            List<String> fullPath = new ArrayList<>(currentPath);
            fullPath.add(path);
            DoubleValue value = new DoubleValue(fullPath, defaultValue, min, max);
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(List.copyOf(values));
        }
    }

    public abstract static class ConfigValue<T> {
        private final List<String> path;
        private final T defaultValue;
        private T value;

        ConfigValue(List<String> path, T defaultValue) {
            this.path = path;
            this.defaultValue = defaultValue;
        }

        abstract boolean isValid(Object raw);

        abstract T convert(Object raw);

        void accept(Object raw) {
            this.value = convert(raw);
        }

        /** The value in force; there is none before the config is loaded. */
        public T get() {
            if (value == null) {
                throw new IllegalStateException("Cannot get config value before config is loaded.");
            }
            return value;
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        private final double min;
        private final double max;

        DoubleValue(List<String> path, double defaultValue, double min, double max) {
            super(path, defaultValue);
            this.min = min;
            this.max = max;
        }

        @Override
        boolean isValid(Object raw) {
            return raw instanceof Number number && number.doubleValue() >= min && number.doubleValue() <= max;
        }

        @Override
        Double convert(Object raw) {
            return ((Number) raw).doubleValue();
        }
    }
}
