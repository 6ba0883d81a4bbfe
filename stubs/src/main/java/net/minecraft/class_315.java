package net.minecraft;

/** Plain stand-in for Minecraft's options, written for this project. */
public class class_315 {
    public final class_304[] hotbarKeys = new class_304[9];
    /**
     * Only hotbar bindings; Minecraft's array holds every binding.
     */
    public class_304[] field_1839;

    public class_315() {
        for (int slot = 0; slot < 9; slot++) {
            hotbarKeys[slot] = new class_304("key.hotbar." + (slot + 1), '1' + slot, "key.categories.inventory");
        }
        field_1839 = hotbarKeys.clone();
    }
}
