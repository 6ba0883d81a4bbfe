package com.zalmeren.farming;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.event.client.ClientTickCallback;
import net.minecraft.class_310;

public class FabricModAutoFarmer implements ClientModInitializer, ClientTickCallback {
    Farmer farmer;
    boolean initialized = false;

    @Override
    public void onInitializeClient() {
        ClientTickCallback.EVENT.register(this);
    }

    /**
     * Farmer's constructor reads field_1690, so it is built on the first tick where field_1690 is
     * non-null, not in onInitializeClient.
     */
    private void lateInit() {
        initialized = true;
        this.farmer = new Farmer();
    }

    public void tick(class_310 minecraft) {
        if (!initialized) {
            if (minecraft.field_1690 != null) {
                lateInit();
            }
        }
        if (initialized) {
            boolean inGame = minecraft.method_1560() != null && minecraft.method_1560().field_6002 != null;
            if (inGame) {
                farmer.onTickInGame(minecraft);
            } else if (minecraft.field_1687 == null) {
                // Both modes are turned off whenever field_1687 is null, so farming never resumes
                // by itself after rejoining.
                Farmer.options.harvest = false;
                Farmer.options.plant = false;
            }
        }
    }
}
