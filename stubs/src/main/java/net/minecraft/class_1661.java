/*
 * Lacks Minecraft's armour and off-hand lists.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Plain stand-in for Minecraft's player inventory, written for this project. */
public class class_1661 {
    public final List<class_1799> field_7547 = new ArrayList<>(Collections.nCopies(36, new class_1799(null, 0)));
    public int field_7545;
}
