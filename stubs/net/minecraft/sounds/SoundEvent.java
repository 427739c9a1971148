// Plain stand-in for the host's net.minecraft.sounds.SoundEvent.
package net.minecraft.sounds;

/**
 * Carries no sound id, unlike the real class.
 */
public class SoundEvent {
}
