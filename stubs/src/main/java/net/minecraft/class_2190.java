package net.minecraft;

/** Plain stand-in for Minecraft's beetroot block, written for this project: its own age property, 0 to 3. */
public class class_2190 {
    /**
     * Minecraft's age is an integer property.
     */
    public static final String field_9962 = "age_3";
}
