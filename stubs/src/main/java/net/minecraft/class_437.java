/*
 * Rebuilds its button list through init, renders each button and gives a click to the first
 * matching one; unlike Minecraft's screen, it drops the title.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Plain stand-in for Minecraft's screen, written for this project. */
public class class_437 {
    public class_310 minecraft;
    public int width;
    public int height;
    /** Host side: the buttons added by init. */
    public final List<class_4185> buttons = new ArrayList<>();

    protected class_437(class_2585 title) {
    }

    public void init(class_310 minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.width = width;
        this.height = height;
        buttons.clear();
        init();
    }

    protected void init() {
    }

    protected <T extends class_4185> T addButton(T button) {
        buttons.add(button);
        return button;
    }

    public void renderBackground() {
    }

    public void render(int mouseX, int mouseY, float partialTicks) {
        for (class_4185 button : buttons) {
            button.render(mouseX, mouseY, partialTicks);
        }
    }

    /** Host side: presses the active, visible button under the pointer. */
    public boolean mouseClicked(double mouseX, double mouseY, int mouseButton) {
        for (class_4185 button : new ArrayList<>(buttons)) {
            if (button.active && button.visible && mouseX >= button.x && mouseY >= button.y
                    && mouseX < button.x + button.width && mouseY < button.y + button.height) {
                button.onPress();
                return true;
            }
        }
        return false;
    }
}
