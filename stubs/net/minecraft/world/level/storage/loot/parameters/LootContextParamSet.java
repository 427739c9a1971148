// Plain stand-in for the host's net.minecraft.world.level.storage.loot.parameters.LootContextParamSet: a kind of loot
// table; LootContextParamSets names each.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSet {
}
