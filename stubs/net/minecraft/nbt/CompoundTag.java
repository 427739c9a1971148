// Plain stand-in for the host's net.minecraft.nbt.CompoundTag: named ints, strings and compounds.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/**
 * A type of 99 is not special here: this stub matches only the exact number, unlike Minecraft,
 * where 99 matches any numeric tag.
 */
public class CompoundTag implements Tag {
    private final Map<String, Object> values = new HashMap<>();

    @Override
    public byte getId() {
        return 10;
    }

    public void m_128359_(String key, String value) {
        values.put(key, value);
    }

    public void m_128405_(String key, int value) {
        values.put(key, value);
    }

    public void m_128365_(String key, Tag tag) {
        values.put(key, tag);
    }

    /** Whether the key holds a tag of the given type number. */
    public boolean m_128425_(String key, int type) {
        Object value = values.get(key);
        int id = value instanceof Integer ? 3 : value instanceof String ? 8 : value instanceof Tag tag ? tag.getId() : 0;
        return id == type;
    }

    public int m_128451_(String key) {
        return values.get(key) instanceof Integer value ? value : 0;
    }

    public String m_128461_(String key) {
        return values.get(key) instanceof String value ? value : "";
    }

    public CompoundTag m_128469_(String key) {
        return values.get(key) instanceof CompoundTag value ? value : new CompoundTag();
    }
}
