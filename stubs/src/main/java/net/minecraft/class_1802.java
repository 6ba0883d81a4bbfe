package net.minecraft;

/** Plain stand-in for Minecraft's items, written for this project: the four replant items. */
public class class_1802 {
    public static final class_1792 field_8317 = new class_1792(class_2246.field_10293);
    public static final class_1792 field_8179 = new class_1792(class_2246.field_10609);
    public static final class_1792 field_8567 = new class_1792(class_2246.field_10247);
    public static final class_1792 field_8309 = new class_1792(class_2246.field_10341);
}
