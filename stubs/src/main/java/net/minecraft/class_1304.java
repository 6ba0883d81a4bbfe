package net.minecraft;

/** Plain stand-in for Minecraft's equipment slot, written for this project. */
public enum class_1304 {
    /**
     * Minecraft's slot enum has one slot for each hand and each armour piece.
     */
    field_6173
}
