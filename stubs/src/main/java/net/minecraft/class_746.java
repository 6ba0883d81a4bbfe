/*
 * Passes its position to class_1657 and prints each chat message through the text's toString.
 */
package net.minecraft;

/** Plain stand-in for Minecraft's client player, written for this project: chat goes to standard output. */
public class class_746 extends class_1657 {
    public class_746(double x, double y, double z) {
        super(x, y, z);
    }

    public void method_9203(class_2585 text) {
        System.out.println(text);
    }
}
