// Plain stand-in for the host's net.minecraft.world.flag.FeatureFlagRegistry: the optional game features known.
package net.minecraft.world.flag;

public class FeatureFlagRegistry {
    /** Every feature known: none in this stand-in. */
    public FeatureFlagSet m_247355_() {
        return new FeatureFlagSet();
    }
}
