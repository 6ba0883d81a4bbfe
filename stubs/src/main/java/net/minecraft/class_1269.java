package net.minecraft;

/** Plain stand-in for Minecraft's action result, written for this project: success or pass. */
public enum class_1269 {
    /**
     * Minecraft's result enum also has a fail value.
     */
    field_5812, PASS
}
