/*
 * Edits blocks directly: method_2910 sets air in field_1687, and method_2896 plants a crop in the
 * given world and lowers the stack's count, ignoring its hand argument.
 */
package net.minecraft;

/** Plain stand-in for Minecraft's interaction manager, written for this project. */
public class class_636 {
    private final class_310 client;
    /** Host side: the flag method_2914 answers. */
    public boolean flag;

    class_636(class_310 client) {
        this.client = client;
    }

    public boolean method_2914() {
        return flag;
    }

    /** Breaks the block at once, leaving air. */
    public void method_2910(class_2338 pos, class_2350 side) {
        client.field_1687.set(pos.getX(), pos.getY(), pos.getZ(), new class_2680(class_2246.AIR, 0));
    }

    /** Plants the held item's crop on the top face of farmland, when the place above is air. */
    public class_1269 method_2896(class_746 player, class_638 world, class_1268 hand, class_3965 hit) {
        class_1799 stack = player.method_6118(class_1304.field_6173);
        class_2338 pos = hit.blockPos;
        if (stack.method_7909() == null || hit.side != class_2350.field_11036
                || world.method_8320(pos).method_11614() != class_2246.field_10362
                || world.method_8320(pos.getX(), pos.getY() + 1, pos.getZ()).method_11620() != class_3614.field_15959) {
            return class_1269.PASS;
        }
        world.set(pos.getX(), pos.getY() + 1, pos.getZ(), new class_2680(stack.method_7909().crop, 0));
        stack.count--;
        return class_1269.field_5812;
    }
}
