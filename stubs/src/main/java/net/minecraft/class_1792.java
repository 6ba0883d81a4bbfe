package net.minecraft;

/** Plain stand-in for Minecraft's item, written for this project: the crop it plants. */
public class class_1792 {
    final class_2248 crop;

    public class_1792(class_2248 crop) {
        this.crop = crop;
    }
}
