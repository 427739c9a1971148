// Plain stand-in for the host's net.minecraft.ChatFormatting.
package net.minecraft;

public enum ChatFormatting {
    DARK_GREEN, DARK_GRAY, GRAY, AQUA, GREEN, RED, YELLOW
}
