package net.minecraft;

/** Plain stand-in for Minecraft's hand, written for this project. */
public enum class_1268 {
    /**
     * Minecraft's hand enum also has the off hand.
     */
    field_5808
}
