// Plain stand-in for the host's net.minecraft.world.level.block.state.properties.EnumProperty.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public class EnumProperty<T extends Enum<T>> extends Property<T> {
    private final List<T> values;

    @SafeVarargs
    public EnumProperty(String name, T... values) {
        super(name);
        this.values = List.of(values);
    }

    @Override
    public List<T> getPossibleValues() {
        return values;
    }
}
