// Plain stand-in for the host's net.minecraft.world.flag.FeatureFlagSet: a set of optional game features; this
// stand-in's game has none, so every set is empty.
package net.minecraft.world.flag;

public final class FeatureFlagSet {
}
