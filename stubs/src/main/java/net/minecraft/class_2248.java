package net.minecraft;

/** Plain stand-in for Minecraft's block, written for this project. */
public class class_2248 {
    public final String name;
    final class_3614 material;
    /** Host side: the crop's age property, or null where the block has none. */
    public final String age;

    public class_2248(String name, class_3614 material, String age) {
        this.name = name;
        this.material = material;
        this.age = age;
    }
}
