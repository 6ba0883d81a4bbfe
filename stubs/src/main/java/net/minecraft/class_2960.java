package net.minecraft;

/** Plain stand-in for Minecraft's resource identifier, written for this project. */
public class class_2960 {
    /**
     * Drops both parts; Minecraft keeps and validates them.
     */
    public class_2960(String namespace, String path) {
    }
}
