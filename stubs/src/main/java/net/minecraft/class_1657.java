package net.minecraft;

/** Plain stand-in for Minecraft's player, written for this project: also the camera entity. */
public class class_1657 {
    public final class_1661 field_7514 = new class_1661();
    public double field_5987;
    public double field_6010;
    public double field_6035;
    public class_638 field_6002;

    public class_1657(double x, double y, double z) {
        field_5987 = x;
        field_6010 = y;
        field_6035 = z;
    }

    /**
     * Ignores slot and gives the selected stack; Minecraft gives the stack in that slot.
     */
    public class_1799 method_6118(class_1304 slot) {
        return field_7514.field_7547.get(field_7514.field_7545);
    }
}
