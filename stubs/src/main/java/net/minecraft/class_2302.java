package net.minecraft;

/** Plain stand-in for Minecraft's crop block, written for this project: its age property. */
public class class_2302 {
    /**
     * Minecraft's age is an integer property.
     */
    public static final String field_10835 = "age";
}
