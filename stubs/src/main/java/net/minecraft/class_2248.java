package net.minecraft;

/** Plain stand-in for Minecraft's block, written for this project. */
public class class_2248 {
    public final String name;
    final class_3614 material;

    public class_2248(String name, class_3614 material) {
        this.name = name;
        this.material = material;
    }
}
