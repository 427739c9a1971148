// Plain stand-in for the host's net.minecraft.core.HolderLookup: the mod only hands a Provider on to its tag provider.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
