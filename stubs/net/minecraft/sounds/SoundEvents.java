// Plain stand-in for the host's net.minecraft.sounds.SoundEvents: the sounds the mod plays.
package net.minecraft.sounds;

public final class SoundEvents {
    public static final SoundEvent f_11671_ = new SoundEvent();
    public static final SoundEvent f_12495_ = new SoundEvent();

    private SoundEvents() {
    }
}
