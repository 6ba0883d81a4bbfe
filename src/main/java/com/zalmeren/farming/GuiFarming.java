package com.zalmeren.farming;

import net.minecraft.class_1074;
import net.minecraft.class_2585;
import net.minecraft.class_4185;
import net.minecraft.class_437;

/**
 * Settings screen. The mode cycles Harvest, Plant, Off, and every click saves the options.
 */
public class GuiFarming extends class_437 {
    private class_4185 modeButton;
    private class_4185 doneButton;
    private CheckboxWidget wheatCheckbox;
    private CheckboxWidget carrotsCheckbox;
    private CheckboxWidget potatoesCheckbox;
    private CheckboxWidget beetrootCheckbox;


    private String harvest = "Harvest";
    private String plant = "Plant";
    private String off = "Off";
    private String none = "";
    private String WHEAT = "Wheat";
    private String CARROTS = "Wheat";
    private String POTATOES = "Wheat";
    private String BEETROOT = "Beetroot";
    private String verb = "Harvest";

    /**
     * These translations replace the field defaults. The verb is joined directly to the crop name,
     * so any spacing must come from these strings.
     */
    public GuiFarming() {
        super(new class_2585(""));
        harvest = class_1074.method_4662("Harvest ");
        plant = class_1074.method_4662("Plant ");
        off = class_1074.method_4662("options.off");
        WHEAT = class_1074.method_4662("item.minecraft.wheat");
        CARROTS = class_1074.method_4662("item.minecraft.carrot");
        POTATOES = class_1074.method_4662("item.minecraft.potato");
        BEETROOT = class_1074.method_4662("item.minecraft.beetroot");
    }

    public void init() {
        // The verb is empty when both modes are off, so the checkboxes then show only the crop
        // name.
        verb = Farmer.options.harvest ? this.harvest : Farmer.options.plant ? this.plant : none;

        // A null press action is passed because every button overrides onPress and routes it to
        // actionPerformed.
        this.addButton(this.modeButton = new class_4185(this.width / 2 - 155, this.height / 6 + 24, 150, 20, "Mode: " + (Farmer.options.harvest ? this.harvest : Farmer.options.plant ? this.plant : off), null) {
            @Override
            public void onPress() {
                GuiFarming.this.actionPerformed(this);
            }
        });

        // Ids 3 to 6 are not used by actionPerformed, which matches buttons by reference.
        this.addButton(this.wheatCheckbox = new CheckboxWidget(3, this.width / 2 - 155, this.height / 6 + 60, verb + WHEAT, null) {
            @Override
            public void onPress() {
                GuiFarming.this.actionPerformed(this);
            }
        });

        this.addButton(this.carrotsCheckbox = new CheckboxWidget(4, this.width / 2 - 155, this.height / 6 + 84, verb + CARROTS, null) {
            @Override
            public void onPress() {
                GuiFarming.this.actionPerformed(this);
            }
        });

        this.addButton(this.potatoesCheckbox = new CheckboxWidget(5, this.width / 2 - 155, this.height / 6 + 108, verb + POTATOES, null) {
            @Override
            public void onPress() {
                GuiFarming.this.actionPerformed(this);
            }
        });

        this.addButton(this.beetrootCheckbox = new CheckboxWidget(6, this.width / 2 - 155, this.height / 6 + 132, verb + BEETROOT, null) {
            @Override
            public void onPress() {
                GuiFarming.this.actionPerformed(this);
            }
        });

        this.addButton(this.doneButton = new class_4185(this.width / 2 - 100, this.height / 6 + 168, 200, 20, "Done", null) {
            @Override
            public void onPress() {
                GuiFarming.this.minecraft.method_1507(null);
            }
        });
        // Harvest mode shows the harvest flags. Plant mode and Off both show the plant flags.
        if (Farmer.options.harvest) {
            this.wheatCheckbox.checked = Farmer.options.harvestWheat;
            this.carrotsCheckbox.checked = Farmer.options.harvestCarrots;
            this.potatoesCheckbox.checked = Farmer.options.harvestPotatoes;
            this.beetrootCheckbox.checked = Farmer.options.harvestBeetroot;
        } else {
            this.wheatCheckbox.checked = Farmer.options.plantWheat;
            this.carrotsCheckbox.checked = Farmer.options.plantCarrots;
            this.potatoesCheckbox.checked = Farmer.options.plantPotatoes;
            this.beetrootCheckbox.checked = Farmer.options.plantBeetroot;
        }
    }

    /**
     * Harvest flags toggle independently. In Plant mode the choice is exclusive: clicking a crop
     * selects it and clears the others, and clicking the selected one keeps it. In Off mode crop
     * clicks change nothing but still save.
     */
    protected void actionPerformed(class_4185 button) {
        if (button == this.modeButton) {
            if (Farmer.options.harvest) {
                Farmer.options.harvest = false;
                Farmer.options.plant = true;
            } else if (Farmer.options.plant) {
                Farmer.options.harvest = false;
                Farmer.options.plant = false;
            } else {
                Farmer.options.harvest = true;
                Farmer.options.plant = false;
            }

            verb = Farmer.options.harvest ? harvest : Farmer.options.plant ? plant : none;

            this.modeButton.setMessage("Mode: " + (Farmer.options.harvest ? this.harvest : Farmer.options.plant ? this.plant : this.off));
            this.wheatCheckbox.setMessage(verb + WHEAT);
            this.carrotsCheckbox.setMessage(verb + CARROTS);
            this.potatoesCheckbox.setMessage(verb + POTATOES);
            this.beetrootCheckbox.setMessage(verb + BEETROOT);

            // Checkboxes are disabled while both modes are off. render also stops drawing them.
            this.wheatCheckbox.active = Farmer.options.harvest || Farmer.options.plant;
            this.carrotsCheckbox.active = Farmer.options.harvest || Farmer.options.plant;
            this.potatoesCheckbox.active = Farmer.options.harvest || Farmer.options.plant;
            this.beetrootCheckbox.active = Farmer.options.harvest || Farmer.options.plant;
        }
        if (button == this.wheatCheckbox) {
            if (Farmer.options.harvest) {
                Farmer.options.harvestWheat = !Farmer.options.harvestWheat;
            } else if (Farmer.options.plant) {
                Farmer.options.plantWheat = true;
                Farmer.options.plantCarrots = false;
                Farmer.options.plantPotatoes = false;
                Farmer.options.plantBeetroot = false;
            }
        }
        if (button == this.carrotsCheckbox) {
            if (Farmer.options.harvest) {
                Farmer.options.harvestCarrots = !Farmer.options.harvestCarrots;
            } else if (Farmer.options.plant) {
                Farmer.options.plantWheat = false;
                Farmer.options.plantCarrots = true;
                Farmer.options.plantPotatoes = false;
                Farmer.options.plantBeetroot = false;
            }
        }
        if (button == this.potatoesCheckbox) {
            if (Farmer.options.harvest) {
                Farmer.options.harvestPotatoes = !Farmer.options.harvestPotatoes;
            } else if (Farmer.options.plant) {
                Farmer.options.plantWheat = false;
                Farmer.options.plantCarrots = false;
                Farmer.options.plantPotatoes = true;
                Farmer.options.plantBeetroot = false;
            }
        }
        if (button == this.beetrootCheckbox) {
            if (Farmer.options.harvest) {
                Farmer.options.harvestBeetroot = !Farmer.options.harvestBeetroot;
            } else if (Farmer.options.plant) {
                Farmer.options.plantWheat = false;
                Farmer.options.plantCarrots = false;
                Farmer.options.plantPotatoes = false;
                Farmer.options.plantBeetroot = true;
            }
        }
        // Checked states are re-read after every click, including a mode change, so the boxes show
        // the flags of the mode now active.
        if (Farmer.options.harvest) {
            this.wheatCheckbox.checked = Farmer.options.harvestWheat;
            this.carrotsCheckbox.checked = Farmer.options.harvestCarrots;
            this.potatoesCheckbox.checked = Farmer.options.harvestPotatoes;
            this.beetrootCheckbox.checked = Farmer.options.harvestBeetroot;
        } else {
            this.wheatCheckbox.checked = Farmer.options.plantWheat;
            this.carrotsCheckbox.checked = Farmer.options.plantCarrots;
            this.potatoesCheckbox.checked = Farmer.options.plantPotatoes;
            this.beetrootCheckbox.checked = Farmer.options.plantBeetroot;
        }
        Farmer.options.saveAll();
    }

    public void render(int mouseX, int mouseY, float partialTicks) {
        // Only the mode and Done buttons are always drawn. The crop checkboxes appear only while a
        // mode is on.
        this.renderBackground();
        this.modeButton.render(mouseX, mouseY, partialTicks);
        if (Farmer.options.harvest || Farmer.options.plant) {
            this.wheatCheckbox.render(mouseX, mouseY, partialTicks);
            this.carrotsCheckbox.render(mouseX, mouseY, partialTicks);
            this.potatoesCheckbox.render(mouseX, mouseY, partialTicks);
            this.beetrootCheckbox.render(mouseX, mouseY, partialTicks);
        }
        this.doneButton.render(mouseX, mouseY, partialTicks);
    }
}
