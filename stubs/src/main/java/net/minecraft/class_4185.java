/*
 * Keeps a button's bounds, flags, label and press callback; render only refreshes the hover flag,
 * and clicks are resolved by the screen stub.
 */
package net.minecraft;

/** Plain stand-in for Minecraft's button, written for this project: nothing is drawn. */
public class class_4185 {
    public int x;
    public int y;
    public int width;
    public int height;
    public boolean visible = true;
    public boolean active = true;
    protected boolean isHovered;
    private String message;
    private final class_4241 onPress;

    public class_4185(int x, int y, int width, int height, String message, class_4241 onPress) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
        this.onPress = onPress;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void onPress() {
        onPress.onPress(this);
    }

    public void render(int mouseX, int mouseY, float partialTicks) {
        if (visible) {
            isHovered = mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
            renderButton(mouseX, mouseY, partialTicks);
        }
    }

    public void renderButton(int mouseX, int mouseY, float partialTicks) {
    }

    public void blit(int x, int y, int u, int v, int width, int height) {
    }

    public void drawString(class_327 textRenderer, String text, int x, int y, int colour) {
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }
}
