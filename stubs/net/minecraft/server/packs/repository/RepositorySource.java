// Plain stand-in for the host's net.minecraft.server.packs.repository.RepositorySource.
package net.minecraft.server.packs.repository;

import java.util.function.Consumer;

@FunctionalInterface
public interface RepositorySource {
    /** Hands each pack it finds to the game. */
    void loadPacks(Consumer<Pack> onLoad);
}
