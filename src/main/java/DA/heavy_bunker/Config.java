/*
 * Builds the Forge config spec with two bounded numbers, blast resistance and mining hardness. The
 * heavy block classes read these whenever they compute explosion resistance or breaking progress.
 */
package DA.heavy_bunker;

import net.minecraftforge.common.ForgeConfigSpec;

public class Config {
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.DoubleValue BLAST_RESISTANCE;
    public static final ForgeConfigSpec.DoubleValue MINING_HARDNESS;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        builder.push("HeavyBunkerSettings");

        /**
         * Valeur par défaut: 3600000.0.
         */
        BLAST_RESISTANCE = builder.defineInRange("blastResistance", 3_600_000.0D, 10.0D, 10_000_000.0D);

        MINING_HARDNESS = builder.defineInRange("miningHardness", 250.0D, 1.0D, 10_000.0D);

        builder.pop();
        SPEC = builder.build();
    }
}
