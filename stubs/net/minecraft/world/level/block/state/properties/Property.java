// Plain stand-in for the host's net.minecraft.world.level.block.state.properties.Property.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public abstract class Property<T extends Comparable<T>> {
    private final String name;

    protected Property(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public abstract List<T> getPossibleValues();

    /** The value as a block state file writes it. */
    public String getName(T value) {
        return value.toString().toLowerCase(java.util.Locale.ROOT);
    }
}
