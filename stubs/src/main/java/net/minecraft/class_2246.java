package net.minecraft;

/** Plain stand-in for Minecraft's blocks, written for this project: air, farmland and the four crops. */
public class class_2246 {
    public static final class_2248 AIR = new class_2248("air", class_3614.field_15959, null);
    public static final class_2248 field_10362 = new class_2248("farmland", class_3614.SOLID, null);
    /**
     * Crops are solid here; Minecraft gives crops the plant material.
     */
    public static final class_2248 field_10293 = new class_2248("wheat", class_3614.SOLID, class_2302.field_10835);
    public static final class_2248 field_10609 = new class_2248("carrots", class_3614.SOLID, class_2302.field_10835);
    public static final class_2248 field_10247 = new class_2248("potatoes", class_3614.SOLID, class_2302.field_10835);
    public static final class_2248 field_10341 = new class_2248("beetroots", class_3614.SOLID, class_2190.field_9962);
}
