// Plain stand-in for the host's net.minecraft.tags.TagKey: a tag, by its id.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

/**
 * No registry part, so same-id tags of different registries are equal, unlike the real record.
 */
public record TagKey<T>(ResourceLocation location) {
}
