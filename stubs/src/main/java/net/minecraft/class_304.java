package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Plain stand-in for Minecraft's key binding, written for this project. */
public class class_304 {
    private static final Map<String, class_304> byId = new HashMap<>();
    private static final Map<Integer, class_304> byKeyCode = new HashMap<>();
    private static final Map<String, Integer> categoryOrder = new HashMap<>();
    private int keyCode;
    private boolean pressed;

    static {
        // Only inventory is preset; Minecraft's map holds every built-in category.
        categoryOrder.put("key.categories.inventory", 1);
    }

    /**
     * Drops category, which Minecraft's key binding keeps.
     */
    public class_304(String id, int keyCode, String category) {
        this.keyCode = keyCode;
        byId.put(id, this);
        byKeyCode.put(keyCode, this);
    }

    public String method_1428() {
        return new class_3675(keyCode).name;
    }

    public void method_1422(class_3675 key) {
        keyCode = key.method_1444();
    }

    public boolean method_1434() {
        return pressed;
    }

    public static void method_1426() {
        byKeyCode.clear();
        for (class_304 binding : byId.values()) {
            byKeyCode.put(binding.keyCode, binding);
        }
    }

    /** Host side: presses or releases a key. */
    public static void press(int keyCode, boolean down) {
        class_304 binding = byKeyCode.get(keyCode);
        if (binding != null) {
            binding.pressed = down;
        }
    }

    /** Host side: releases every key. */
    public static void releaseAll() {
        for (class_304 binding : byId.values()) {
            binding.pressed = false;
        }
    }
}
