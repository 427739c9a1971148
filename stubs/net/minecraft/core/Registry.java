// Plain stand-in for the host's net.minecraft.core.Registry: here only the type that registry keys name.
package net.minecraft.core;

public interface Registry<T> {
}
