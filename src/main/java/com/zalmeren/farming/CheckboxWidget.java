package com.zalmeren.farming;

import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4185;

/**
 * Checkbox button drawn as a 12x12 box with the label to its right. The id field is stored but
 * never read here.
 */
public class CheckboxWidget extends class_4185 {
    public boolean checked;
    public int id;

    public static final class_2960 TEXTURE = new class_2960("minecraft", "textures/gui/about.png");

    public CheckboxWidget(int controlId, int xPosition, int yPosition, int width, int height, String displayString, class_4241 onPress) {
        super(xPosition, yPosition, width, height, displayString, onPress);
        this.id = controlId;
    }

    public CheckboxWidget(int controlId, int xPosition, int yPosition, String displayString, class_4241 onPress) {
        // Width is the label width plus 16, matching the 16-pixel label offset used in
        // renderButton. Height is fixed at 12, the box size.
        super(xPosition, yPosition, class_310.method_1551().field_1772.method_1727(displayString) + 16, 12, displayString, onPress);
        this.id = controlId;
    }

    public void renderButton(int mouseX, int mouseY, float partialTicks) {
        if (this.visible) {
            class_310.method_1551().method_1531().method_4618(TEXTURE);
            GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
            this.isHovered = mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.width && mouseY < this.y + this.height;
            // The source x offset alone picks the checked or unchecked box image.
            this.blit(this.x, this.y, this.checked ? 134 : 122, 80, 12, 12);
            int colour = 14737632;

            // The inactive colour takes precedence over the hover colour.
            if (!this.active) {
                colour = 10526880;
            } else if (this.isHovered) {
                colour = 16777120;
            }

            this.drawString(class_310.method_1551().field_1772, this.getMessage(), this.x + 16, this.y + 2, colour);
        }
    }
}
