package net.minecraft;

/** Plain stand-in for Minecraft's block material, written for this project: air or solid. */
public class class_3614 {
    public static final class_3614 field_15959 = new class_3614();
    public static final class_3614 SOLID = new class_3614();
}
