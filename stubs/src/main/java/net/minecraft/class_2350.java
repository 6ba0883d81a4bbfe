package net.minecraft;

/** Plain stand-in for Minecraft's direction, written for this project. */
public enum class_2350 {
    /**
     * Minecraft's direction enum has six values.
     */
    field_11036
}
