/*
 * Keeps only the face and block position of a hit, dropping the hit point and inside flag, which
 * Minecraft's block hit result keeps.
 */
package net.minecraft;

/** Plain stand-in for Minecraft's block hit result, written for this project. */
public class class_3965 {
    final class_2350 side;
    final class_2338 blockPos;

    public class_3965(class_243 hitPos, class_2350 side, class_2338 blockPos, boolean insideBlock) {
        this.side = side;
        this.blockPos = blockPos;
    }
}
