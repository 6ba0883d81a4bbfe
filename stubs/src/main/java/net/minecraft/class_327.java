package net.minecraft;

/** Plain stand-in for Minecraft's text renderer, written for this project: 6 pixels a character. */
public class class_327 {
    /**
     * Minecraft measures each glyph.
     */
    public int method_1727(String text) {
        return text.length() * 6;
    }
}
