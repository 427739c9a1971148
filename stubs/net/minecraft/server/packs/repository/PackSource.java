// Plain stand-in for the host's net.minecraft.server.packs.repository.PackSource: where a pack comes from.
package net.minecraft.server.packs.repository;

public enum PackSource {
    DEFAULT, BUILT_IN
}
