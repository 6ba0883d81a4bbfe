package net.minecraft;

/** Plain stand-in for Minecraft's block state, written for this project: a block and its age, read through the block's own age property. */
public class class_2680 {
    final class_2248 block;
    private final int age;

    public class_2680(class_2248 block, int age) {
        this.block = block;
        this.age = age;
    }

    public class_2248 method_11614() {
        return block;
    }

    public class_3614 method_11620() {
        return block.material;
    }

    /**
     * Takes a property name; Minecraft's block state takes the property object.
     */
    public Integer method_11654(String property) {
        if (!property.equals(block.age)) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block.name);
        }
        return age;
    }
}
