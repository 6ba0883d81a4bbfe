package net.minecraft;

import java.io.File;

import net.fabricmc.fabric.api.event.client.ClientTickCallback;

/** Plain stand-in for Minecraft's client, written for this project. */
public class class_310 {
    private static class_310 instance;
    public class_315 field_1690;
    public File field_1697;
    public class_746 field_1724;
    public class_638 field_1687;
    public class_636 field_1761 = new class_636(this);
    public class_327 field_1772 = new class_327();
    private final class_1060 textureManager = new class_1060();
    /** Host side: the screen now open, or null. */
    public class_437 screen;

    public class_310(File runDirectory) {
        instance = this;
        field_1697 = runDirectory;
        field_1690 = new class_315();
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1060 method_1531() {
        return textureManager;
    }

    public class_746 method_1560() {
        return field_1724;
    }

    /**
     * Always sizes screens 427 by 240, where Minecraft uses the scaled window; null stays null,
     * where Minecraft shows the title screen when there is no world.
     */
    public void method_1507(class_437 screen) {
        this.screen = screen;
        if (screen != null) {
            screen.init(this, 427, 240);
            class_304.releaseAll();
        }
    }

    /** Host side: one game tick. */
    public void tick() {
        ClientTickCallback.EVENT.invoker().tick(this);
    }

    /** Host side: joins a world as the player. */
    public void join(class_638 world, class_746 player) {
        field_1687 = world;
        field_1724 = player;
        player.field_6002 = world;
    }

    /** Host side: leaves the world. */
    public void leave() {
        field_1687 = null;
        field_1724 = null;
    }
}
