package net.minecraft;

/** Plain stand-in for Minecraft's vector, written for this project. */
public class class_243 {
    /**
     * Drops the coordinates that Minecraft's vector keeps.
     */
    public class_243(double x, double y, double z) {
    }
}
