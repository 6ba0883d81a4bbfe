package com.mojang.blaze3d.platform;

/** Plain stand-in for Minecraft's GL state, written for this project: nothing is drawn. */
public class GlStateManager {
    /**
     * Ignores all four values; Minecraft sets the GL colour.
     */
    public static void color4f(float red, float green, float blue, float alpha) {
    }
}
