/*
 * Stores block states in a map keyed by coordinate lists; each lookup of an unset place builds a
 * fresh air state.
 */
package net.minecraft;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Plain stand-in for Minecraft's client world, written for this project: air wherever nothing was set. */
public class class_638 {
    private final Map<List<Integer>, class_2680> states = new HashMap<>();

    public class_2680 method_8320(class_2338 pos) {
        return method_8320(pos.getX(), pos.getY(), pos.getZ());
    }

    /** Host side: the state at a place. */
    public class_2680 method_8320(int x, int y, int z) {
        return states.getOrDefault(Arrays.asList(x, y, z), new class_2680(class_2246.AIR, 0));
    }

    /** Host side: sets the state at a place. */
    public void set(int x, int y, int z, class_2680 state) {
        states.put(Arrays.asList(x, y, z), state);
    }
}
