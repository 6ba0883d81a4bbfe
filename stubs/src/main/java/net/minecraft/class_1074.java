package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Plain stand-in for Minecraft's translations, written for this project: English, the keys the mod asks for. */
public class class_1074 {
    private static final Map<String, String> english = new HashMap<>();

    static {
        english.put("options.off", "OFF");
        english.put("item.minecraft.wheat", "Wheat");
        english.put("item.minecraft.carrot", "Carrot");
        english.put("item.minecraft.potato", "Potato");
        english.put("item.minecraft.beetroot", "Beetroot");
    }

    /**
     * Ignores args, which Minecraft formats into the translated text.
     */
    public static String method_4662(String key, Object... args) {
        return english.getOrDefault(key, key);
    }
}
