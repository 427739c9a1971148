// Plain stand-in for the host's net.minecraft.nbt.Tag.
package net.minecraft.nbt;

public interface Tag {
    /** The tag's type number: 3 int, 8 string, 10 compound. */
    byte getId();
}
