package com.zalmeren.farming;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2190;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_3614;
import net.minecraft.class_3965;
import net.minecraft.class_638;
import net.minecraft.class_746;

/**
 * Automatic harvesting and planting around the player. Each farming pass performs at most one
 * break or place action.
 */
@SuppressWarnings("unchecked")
public class Farmer {
    class_310 game;
    static ModConfigFarmer options;
    String lastKeyCode = "";
    private MutableBlockPos blockPos = new MutableBlockPos(0, 0, 0);
    private MutableBlockPos tempBlockPos = new MutableBlockPos(0, 0, 0);
    private final int DISTANCE = 3;
    /**
     * Offsets are ordered ring by ring outward from (0,0): 1, 8, 16, 24 and 32 entries, 81 in
     * total, reaching 4 blocks out.
     */
    private int[] spiralX = {0, 1, 0, -1, 0, 1, -1, -1, 1, 2, 0, -2, 0, 2, 1, -1, -2, -2, -1, 1, 2, 2, -2, -2, 2, 3, 0, -3, 0, 3, 1, -1, -3, -3, -1, 1, 3, 3, 2, -2, -3, -3, -2, 2, 3, 3, -3, -3, 3, 4, 0, -4, 0, 4, 1, -1, -4, -4, -1, 1, 4, 4, 2, -2, -4, -4, -2, 2, 4, 4, 3, -3, -4, -4, -3, 3, 4, 4, -4, -4, 4};
    private int[] spiralZ = {0, 0, 1, 0, -1, 1, 1, -1, -1, 0, 2, 0, -2, 1, 2, 2, 1, -1, -2, -2, -1, 2, 2, -2, -2, 0, 3, 0, -3, 1, 3, 3, 1, -1, -3, -3, -1, 2, 3, 3, 2, -2, -3, -3, -2, 3, 3, -3, -3, 0, 4, 0, -4, 1, 4, 4, 1, -1, -4, -4, -1, 2, 4, 4, 2, -2, -4, -4, -2, 3, 4, 4, 3, -3, -4, -4, -3, 4, 4, -4, -4};
    int tock = 0;

    /**
     * last holds the crop just broken. While it is not NONE, the harvest branches are skipped and
     * the next pass replants that crop.
     */
    private final int NONE = 0;
    private final int WHEAT = 1;
    private final int CARROTS = 2;
    private final int POTATOES = 3;
    private final int BEETROOT = 4;
    private int last = NONE;


    /**
     * Must run only after field_1690 is set, because it reads it.
     */
    public Farmer() {
        this.game = class_310.method_1551();
        options = new ModConfigFarmer();
        options.loadAll();
        // Snapshot of the menu key so onTickInGame can spot a rebinding and save it.
        lastKeyCode = options.keyBindMenu.method_1428();

        ArrayList<class_304> tempBindings = new ArrayList<>();
        tempBindings.addAll(Arrays.asList(game.field_1690.field_1839));
        tempBindings.addAll(Arrays.asList(options.keyBindings));
        // The class_304[] field of class_315 picked by index 1 is replaced with its old entries
        // plus this mod's bindings.
        Field field = ReflectionUtils.getFieldByType(game.field_1690, class_315.class, class_304[].class, 1);
        try {
            field.set(game.field_1690, tempBindings.toArray(new class_304[tempBindings.size()]));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        Map<String, Integer> categoryOrder = (Map<String, Integer>) ReflectionUtils.getPrivateFieldValueByType(null, class_304.class, Map.class, 2);
        Integer categoryPlace = categoryOrder.get("AutoFarmer");
        // The category is added only once, ordered after every existing category (size + 1).
        if (categoryPlace == null) {
            int currentSize = categoryOrder.size();
            categoryOrder.put("AutoFarmer", currentSize + 1);
        }
    }

    public void onTickInGame(class_310 minecraft) {
        if (!lastKeyCode.equals(options.keyBindMenu.method_1428())) {
            lastKeyCode = options.keyBindMenu.method_1428();
            options.saveAll();
        }
        // Options are saved before the screen opens.
        if (options.keyBindMenu.method_1434()) {
            options.saveAll();
            minecraft.method_1507(new GuiFarming());
        }
        ++tock;
        // A pass runs every 2nd tick when method_2914 is true, otherwise every 4th. Resetting tock
        // to 0 keeps it from growing.
        int mod = minecraft.field_1761.method_2914() ? 2 : 4;
        if (tock % mod != 0) {
            return;
        }
        tock = 0;
        doFarming(minecraft);

    }

    public void doFarming(class_310 minecraft) {

        // Nothing is scanned when both modes are off.
        if (!options.harvest && !options.plant) {
            return;
        }
        class_1792 seedsItem = class_1802.field_8317;
        class_1792 carrotsItem = class_1802.field_8179;
        class_1792 potatoesItem = class_1802.field_8567;
        class_1792 beetrootItem = class_1802.field_8309;
        int[] playerLoc = getPlayerBlockPosition();
        int startX = playerLoc[0];
        int startY = playerLoc[1];
        int startZ = playerLoc[2];
        System.out.println(last);
        // Visits spiral indices 0 to 48, the (3*2+1)^2 = 49 columns up to DISTANCE blocks out.
        for (int spiral = 0; spiral < (DISTANCE * 2 + 1) * (DISTANCE * 2 + 1); spiral++) {

            // Each column is checked from 3 below to 3 above the block under the player.
            for (int incY = -DISTANCE; incY <= DISTANCE; incY++) {

                int checkX = startX + spiralX[spiral];
                int checkY = startY + incY;
                int checkZ = startZ + spiralZ[spiral];
                blockPos.withXYZ(checkX, checkY, checkZ);
                class_2248 groundBlock = minecraft.field_1687.method_8320(blockPos).method_11614();
                class_2680 vegBlockState;
                class_2248 vegBlock;
                if (groundBlock == class_2246.field_10362) {
                    // From here on, blockPos points at the block above the ground block. Both the
                    // harvest break and the replant target that upper block. The next iteration
                    // resets it.
                    vegBlockState = minecraft.field_1687.method_8320(blockPos.withXYZ(checkX, checkY + 1, checkZ));
                    vegBlock = vegBlockState.method_11614();
                    //same code for each type of plant
                    if (last == NONE && vegBlock == class_2246.field_10293) {
                        // A crop is broken only if its replant item can be selected from slots 0
                        // to 8. Wheat, carrots and potatoes must be at age 7, and field_10341 at
                        // age 3.
                        if (options.harvest && options.harvestWheat && vegBlockState.method_11654(class_2302.field_10835) == 7) { //harvest
                            if (swapToItem(minecraft.field_1724.field_7514, seedsItem)) {
                                minecraft.field_1761.method_2910(blockPos, class_2350.field_11036);
                                last = WHEAT;
                                return;
                            }
                        }
                    } else if (last == NONE && vegBlock == class_2246.field_10609) {
                        if (options.harvest && options.harvestCarrots && vegBlockState.method_11654(class_2302.field_10835) == 7) { //harvest
                            if (swapToItem(minecraft.field_1724.field_7514, carrotsItem)) {
                                minecraft.field_1761.method_2910(blockPos, class_2350.field_11036);
                                last = CARROTS;
                                return;
                            }
                        }
                    } else if (last == NONE && vegBlock == class_2246.field_10247) {
                        if (options.harvest && options.harvestPotatoes && vegBlockState.method_11654(class_2302.field_10835) == 7) { //harvest
                            if (swapToItem(minecraft.field_1724.field_7514, potatoesItem)) {
                                minecraft.field_1761.method_2910(blockPos, class_2350.field_11036);
                                last = POTATOES;
                                return;
                            }
                        }
                    } else if (last == NONE && vegBlock == class_2246.field_10341) {
                        if (options.harvest && options.harvestBeetroot && vegBlockState.method_11654(class_2190.field_9962) == 3) { //harvest
                            if (swapToItem(minecraft.field_1724.field_7514, beetrootItem)) {
                                minecraft.field_1761.method_2910(blockPos, class_2350.field_11036);
                                last = BEETROOT;
                                return;
                            }
                        }
                    } else if ((options.harvest && options.harvestWheat && last == WHEAT) || (options.plant && options.plantWheat && vegBlockState.method_11620() == class_3614.field_15959)) { //replant after harvest, or plant on air above farmland
                        if (swapToItem(minecraft.field_1724.field_7514, seedsItem)) {
                            if (tryPlaceBlock(minecraft.field_1724, minecraft.field_1687, minecraft.field_1724.method_6118(class_1304.field_6173), blockPos)) {
                                last = NONE;
                                return;
                            }
                        }
                    } else if ((options.harvest && options.harvestCarrots && last == CARROTS) || (options.plant && options.plantCarrots && vegBlockState.method_11620() == class_3614.field_15959)) {
                        if (swapToItem(minecraft.field_1724.field_7514, carrotsItem)) {
                            if (tryPlaceBlock(minecraft.field_1724, minecraft.field_1687, minecraft.field_1724.method_6118(class_1304.field_6173), blockPos)) {
                                last = NONE;
                                return;
                            }
                        }
                    } else if ((options.harvest && options.harvestPotatoes && last == POTATOES) || (options.plant && options.plantPotatoes && vegBlockState.method_11620() == class_3614.field_15959)) {
                        if (swapToItem(minecraft.field_1724.field_7514, potatoesItem)) {
                            if (tryPlaceBlock(minecraft.field_1724, minecraft.field_1687, minecraft.field_1724.method_6118(class_1304.field_6173), blockPos)) {
                                last = NONE;
                                return;
                            }
                        }
                    } else if ((options.harvest && options.harvestBeetroot && last == BEETROOT) || (options.plant && options.plantBeetroot && vegBlockState.method_11620() == class_3614.field_15959)) {
                        if (swapToItem(minecraft.field_1724.field_7514, beetrootItem)) {
                            if (tryPlaceBlock(minecraft.field_1724, minecraft.field_1687, minecraft.field_1724.method_6118(class_1304.field_6173), blockPos)) {
                                last = NONE;
                                return;
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Places only when the target has material field_15959 and the block below is field_10362. The
     * lower block is the one sent as clicked, on face field_11036.
     */
    public boolean tryPlaceBlock(class_1657 player, class_638 world, class_1799 itemstack, MutableBlockPos blockPos) {
        class_2248 groundBlock = world.method_8320(tempBlockPos.withXYZ(blockPos.x, blockPos.y - 1, blockPos.z)).method_11614();
        class_3614 destMaterial = world.method_8320(blockPos).method_11620();
        if (destMaterial != class_3614.field_15959) {
            return false;
        }
        if (groundBlock == class_2246.field_10362) {
            return sendPlaceBlock(game, world, itemstack, tempBlockPos);
        }
        return false;
    }

    public boolean sendPlaceBlock(class_310 minecraft, class_638 world, class_1799 itemstack, MutableBlockPos blockPos) {
        // The hit vector is the player's position, not a point on the block.
        class_243 hitVec = new class_243(minecraft.field_1724.field_5987, minecraft.field_1724.field_6010, minecraft.field_1724.field_6035);
        class_3965 blockHitResult = new class_3965(hitVec, class_2350.field_11036, blockPos, true);

        class_1269 result = minecraft.field_1761.method_2896(minecraft.field_1724, world, class_1268.field_5808, blockHitResult);
        // Only the field_5812 result counts as placed. Any other result leaves last unchanged, so
        // the replant is retried on a later pass.
        boolean placedSuccessfully = result == class_1269.field_5812;
        return placedSuccessfully;
    }

    /**
     * Returns the first slot index holding the item, or -1 if none does. Null entries are skipped.
     */
    int getInventorySlotContainItem(class_1661 inventory, class_1792 item) {

        for (int index = 0; index < inventory.field_7547.size(); ++index) {
            if (inventory.field_7547.get(index) != null) {
                if (inventory.field_7547.get(index).method_7909() == item) {
                    return index;
                }
            }
        }

        return -1;
    }

    public boolean swapToItem(class_1661 inventory, class_1792 item) {
        if (getInventorySlotContainItem(inventory, item) != -1) {
            int slot = getInventorySlotContainItem(inventory, item);
            // Only slots 0 to 8 can be selected. If the first matching stack sits at slot 9 or
            // above, this returns false even when another stack is in slots 0 to 8.
            if (slot < 9) {
                inventory.field_7545 = slot;
                return true;
            }
        }
        return false;
    }

    public int[] getPlayerBlockPosition() {

        class_746 player = game.field_1724;

        int[] position = new int[3];

        position[0] = (int) Math.floor(player.field_5987);
        // floor rather than a plain cast keeps negative coordinates right: -0.5 gives -1, not 0.
        // The y value is one below the floored feet height.
        position[1] = (int) Math.floor(player.field_6010) - 1;
        position[2] = (int) Math.floor(player.field_6035);

        return position;
    }
}
