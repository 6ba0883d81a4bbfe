package net.minecraft;

/** Plain stand-in for Minecraft's item stack, written for this project. */
public class class_1799 {
    private final class_1792 item;
    int count;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() {
        // Empty gives null; Minecraft gives the air item.
        return count > 0 ? item : null;
    }

    public int method_7947() {
        return count;
    }
}
