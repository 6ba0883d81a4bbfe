package net.minecraft;

/** Plain stand-in for Minecraft's texture manager, written for this project: binds nothing. */
public class class_1060 {
    public void method_4618(class_2960 texture) {
    }
}
