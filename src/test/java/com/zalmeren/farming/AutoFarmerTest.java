/*
 * Runs the farming mod inside the stub client: each test starts a client in a fresh temp run
 * folder, builds farmland and crops in its own class_638 world, joins, then presses keys, clicks
 * menu buttons by index and ticks. Results are read from the blocks at y 65 above the farmland,
 * the player's inventory, Farmer.options and the saved farmer.properties file. The tests' labels
 * show the button indexes: 0 is Mode, 1 to 4 are the wheat, carrot, potato and beetroot boxes, and
 * 5 is Done. Harvesting and planting are checked only after client ticks, and join() and
 * openMenu() each tick once, which the timing tests count.
 */
package com.zalmeren.farming;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import example.Start;
import net.fabricmc.fabric.api.event.client.ClientTickCallback;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_3675;
import net.minecraft.class_4185;
import net.minecraft.class_638;
import net.minecraft.class_746;

class AutoFarmerTest {
    static final class_2248 WHEAT = class_2246.field_10293;
    static final class_2248 CARROTS = class_2246.field_10609;
    static final class_2248 POTATOES = class_2246.field_10247;
    static final class_2248 BEETROOTS = class_2246.field_10341;

    /**
     * JUnit makes a new empty folder for every test, so saved settings carry over only where a
     * test starts a second client in the same folder.
     */
    @TempDir
    File runDirectory;
    File settingsFile;
    class_310 client;
    /**
     * These are new for each test because JUnit makes a new instance per test method; the player
     * stands at the centre of block (0, 65, 0), level with the crops.
     */
    class_638 world = new class_638();
    class_746 player = new class_746(0.5, 65, 0.5);

    @BeforeEach
    void startGame() throws Exception {
        settingsFile = new File(runDirectory, "mods/modauthor/farmer.properties");
        client = Start.startClient(runDirectory);
    }

    void join() {
        client.join(world, player);
        // The first tick also adds the menu key binding, as firstTickBuildsFarmer... shows, and
        // openMenu's key press finds nothing until it exists.
        client.tick();
    }

    void ticks(int count) {
        for (int tick = 0; tick < count; tick++) {
            client.tick();
        }
    }

    /** Farmland at (x, 64, z) with the crop, if any, above it. */
    void farmland(int x, int z, class_2248 crop, int age) {
        // Farmland is given age 0 but has no age property, so reading its age would throw; the
        // crop sits one block up at y 65, where above() looks.
        world.set(x, 64, z, new class_2680(class_2246.field_10362, 0));
        if (crop != null) {
            world.set(x, 65, z, new class_2680(crop, age));
        }
    }

    class_2680 above(int x, int z) {
        return world.method_8320(x, 65, z);
    }

    void assertCrop(class_2248 crop, int age, int x, int z) {
        // assertSame runs first, so a wrong or missing block fails with its coordinates instead of
        // the age lookup throwing for a block without that property.
        assertSame(crop, above(x, z).method_11614(), x + "," + z);
        assertEquals(age, above(x, z).method_11654(crop.age), x + "," + z);
    }

    void hold(int slot, class_1792 item) {
        // Replaces one of the inventory's 36 slots with 64 items; the slot 9 case in
        // untickedOutOfReach... shows that only hotbar slots 0 to 8 are used.
        player.field_7514.field_7547.set(slot, new class_1799(item, 64));
    }

    void openMenu() {
        // 'L' is both the character and the key code of the default menu binding; press only marks
        // the binding, and the tick that follows lets the mod react.
        class_304.press('L', true);
        client.tick();
    }

    void click(int button) {
        Start.click(client.screen, button);
    }

    List<class_4185> buttons() {
        return client.screen.buttons;
    }

    /** Opens the menu, clicks Mode that many times, then the boxes, then Done. */
    void choose(int modeClicks, int... boxes) {
        openMenu();
        // Mode clicks cycle OFF, Harvest, Plant, OFF, so 1 means Harvest and 2 means Plant; Done
        // at index 5 closes the screen.
        for (int click = 0; click < modeClicks; click++) {
            click(0);
        }
        for (int box : boxes) {
            click(box);
        }
        click(5);
    }

    String settings() throws IOException {
        // Throws NoSuchFileException when nothing has been saved yet.
        return new String(Files.readAllBytes(settingsFile.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    @SuppressWarnings("unchecked")
    void firstTickBuildsFarmerAndAddsMenuKeyAndCategoryOnce() {
        // A fresh start registers exactly one tick listener, and the menu binding is appended
        // after the nine hotbar bindings only once the first tick runs.
        assertEquals(1, ClientTickCallback.EVENT.listeners.size());
        int bindings = client.field_1690.field_1839.length;
        client.tick();
        class_304[] all = client.field_1690.field_1839;
        assertEquals(bindings + 1, all.length);
        assertSame(Farmer.options.keyBindMenu, all[bindings]);
        assertEquals("key.keyboard.l", all[bindings].method_1428());

        // A second Farmer must not register the category again; the private category order map,
        // found by its type, must still give it 2, after the one preset category.
        new Farmer();
        Map<String, Integer> order = (Map<String, Integer>) ReflectionUtils.getPrivateFieldValueByType(null, class_304.class, Map.class, 2);
        assertEquals(Integer.valueOf(2), order.get("AutoFarmer"));
    }

    @Test
    void menuKeySavesAndOpensScreenAndRebindingIsSaved() throws IOException {
        join();
        // Opening the menu must already have saved the default key, and after a rebind one tick
        // must save the new key name.
        openMenu();
        assertTrue(client.screen instanceof GuiFarming);
        assertTrue(settings().contains("Menu Key=key.keyboard.l"));

        Farmer.options.keyBindMenu.method_1422(class_3675.method_15981("key.keyboard.k"));
        client.tick();
        assertTrue(settings().contains("Menu Key=key.keyboard.k"));
    }

    @Test
    void modeCyclesHarvestPlantOffWithLabelsAndDoneCloses() {
        join();
        openMenu();
        assertEquals("Mode: OFF", buttons().get(0).getMessage());
        assertEquals("Wheat", buttons().get(1).getMessage());
        click(0);
        // In Harvest mode each box reads Harvest plus the crop name; the Mode label keeps a
        // trailing space.
        assertEquals("Mode: Harvest ", buttons().get(0).getMessage());
        assertEquals("Harvest Carrot", buttons().get(2).getMessage());
        assertTrue(Farmer.options.harvest && !Farmer.options.plant);
        // Deleting the file first shows that the Mode click itself saves the settings.
        settingsFile.delete();
        click(0);
        assertTrue(settingsFile.exists());
        assertEquals("Mode: Plant ", buttons().get(0).getMessage());
        assertEquals("Plant Potato", buttons().get(3).getMessage());
        assertTrue(!Farmer.options.harvest && Farmer.options.plant);
        click(0);
        assertEquals("Mode: OFF", buttons().get(0).getMessage());
        assertEquals("Beetroot", buttons().get(4).getMessage());
        // Back at OFF the boxes are inactive and both flags are false; one more click returns to
        // Harvest and makes them active again.
        assertFalse(buttons().get(1).active || Farmer.options.harvest || Farmer.options.plant);
        click(0);
        assertEquals("Mode: Harvest ", buttons().get(0).getMessage());
        assertTrue(buttons().get(1).active);
        click(5);
        assertNull(client.screen);
    }

    @Test
    void harvestBoxesToggleAlonePlantBoxesChooseOneOffChangesNothing() {
        join();
        openMenu();
        // With Mode OFF, clicking a box changes nothing.
        click(1);
        assertFalse(Farmer.options.harvestWheat || Farmer.options.plantWheat);
        click(0);
        // In Harvest mode the boxes toggle on their own: wheat on, carrot on, wheat off.
        click(1);
        click(2);
        click(1);
        assertFalse(Farmer.options.harvestWheat);
        assertTrue(Farmer.options.harvestCarrots);
        click(0);
        // In Plant mode the boxes act as one choice: potato then beetroot leaves only beetroot,
        // and clicking the checked beetroot again keeps it checked.
        click(3);
        click(4);
        click(4);
        assertArrayEquals(new boolean[] {false, false, false, true}, new boolean[] {Farmer.options.plantWheat,
                Farmer.options.plantCarrots, Farmer.options.plantPotatoes, Farmer.options.plantBeetroot});
        assertTrue(((CheckboxWidget) buttons().get(4)).checked && !((CheckboxWidget) buttons().get(3)).checked);
        // Harvest choices survive the switch to Plant.
        assertTrue(Farmer.options.harvestCarrots);
    }

    @Test
    void settingsWrittenByOneClientAreReadByTheNext() throws Exception {
        join();
        // Harvest mode with only the carrot box; the tick after the rebind saves K.
        choose(1, 2);
        Farmer.options.keyBindMenu.method_1422(class_3675.method_15981("key.keyboard.k"));
        client.tick();

        // A second client in the same folder must read back both the carrot choice and the K
        // binding.
        client = Start.startClient(runDirectory);
        join();
        assertTrue(Farmer.options.harvestCarrots);
        assertFalse(Farmer.options.harvestWheat);
        class_304.press('K', true);
        client.tick();
        assertTrue(client.screen instanceof GuiFarming);
    }

    @Test
    void missingFileLeavesFlagsOffAndUnknownKeyFallsBackToL() throws Exception {
        // With no file, the harvest and plant flags start false.
        client.tick();
        assertFalse(Farmer.options.harvestWheat || Farmer.options.plantWheat);

        settingsFile.getParentFile().mkdirs();
        // There are two Menu Key lines. k alone would parse, but the test expects L, so the later
        // f13 line decides; class_3675 rejects that name and the default is used.
        Files.write(settingsFile.toPath(), "Harvest Wheat=true\nMenu Key=key.keyboard.k\nMenu Key=key.keyboard.f13\n".getBytes(StandardCharsets.UTF_8));
        client = Start.startClient(runDirectory);
        client.tick();
        assertTrue(Farmer.options.harvestWheat);
        assertEquals("key.keyboard.l", Farmer.options.keyBindMenu.method_1428());
    }

    @Test
    void failedSaveShowsErrorInChat() {
        // A directory at the file's path makes saving fail.
        settingsFile.mkdirs();
        join();
        PrintStream out = System.out;
        ByteArrayOutputStream chat = new ByteArrayOutputStream();
        // The error is expected on System.out, so output is captured here and restored in finally
        // whether or not opening the menu throws.
        System.setOut(new PrintStream(chat, true));
        try {
            openMenu();
        } finally {
            System.setOut(out);
        }
        assertTrue(chat.toString().contains("Error Saving Settings"));
    }

    @Test
    void harvestBreaksRipeCropThenReplantsFromSelectedHotbarSlot() {
        // Ripe wheat at (1, 0), with its replant item only in slot 4, which is not the selected
        // slot at the start.
        farmland(1, 0, WHEAT, 7);
        hold(4, class_1802.field_8317);
        join();
        choose(1, 1);
        // Two ticks after choose the crop is broken and slot 4 is selected; four more ticks bring
        // the replant at age 0, using one of the 64 items.
        ticks(2);
        assertSame(class_2246.AIR, above(1, 0).method_11614());
        assertEquals(4, player.field_7514.field_7545);
        ticks(4);
        assertCrop(WHEAT, 0, 1, 0);
        assertEquals(63, player.field_7514.field_7547.get(4).method_7947());
    }

    @Test
    void plantPutsChosenCropOnEmptyFarmland() {
        farmland(1, 0, null, 0);
        hold(0, class_1802.field_8179);
        join();
        // Plant mode with the carrot box: the empty farmland gets carrots at age 0 within two
        // ticks, from the item in slot 0.
        choose(2, 2);
        ticks(2);
        assertCrop(CARROTS, 0, 1, 0);
    }

    @Test
    void leavingWorldTurnsHarvestAndPlantOff() {
        join();
        Farmer.options.harvest = true;
        Farmer.options.plant = true;
        // After leaving, one tick must clear both flags even though there is no world or player.
        client.leave();
        client.tick();
        assertFalse(Farmer.options.harvest || Farmer.options.plant);
    }

    @Test
    void onlyRipeCropsAreHarvested() {
        // Ripe is age 7, or 3 for beetroots, and each ripe crop has a twin one age short that must
        // stay. Four harvests and four replants at one action per four ticks need about 32 of the
        // 40 ticks.
        farmland(-2, -1, WHEAT, 7);
        farmland(-1, -1, WHEAT, 6);
        farmland(0, -1, CARROTS, 7);
        farmland(1, -1, CARROTS, 6);
        farmland(-2, 1, POTATOES, 7);
        farmland(-1, 1, POTATOES, 6);
        farmland(0, 1, BEETROOTS, 3);
        farmland(1, 1, BEETROOTS, 2);
        hold(0, class_1802.field_8317);
        hold(1, class_1802.field_8179);
        hold(2, class_1802.field_8567);
        hold(3, class_1802.field_8309);
        join();
        choose(1, 1, 2, 3, 4);
        ticks(40);
        assertCrop(WHEAT, 0, -2, -1);
        assertCrop(WHEAT, 6, -1, -1);
        assertCrop(CARROTS, 0, 0, -1);
        assertCrop(CARROTS, 6, 1, -1);
        assertCrop(POTATOES, 0, -2, 1);
        assertCrop(POTATOES, 6, -1, 1);
        assertCrop(BEETROOTS, 0, 0, 1);
        assertCrop(BEETROOTS, 2, 1, 1);
    }

    @Test
    void untickedOutOfReachOrNoHotbarItemCropsAreLeft() {
        // Only the wheat is harvested and replanted. The carrot item sits in slot 9, outside the
        // hotbar, so even the ripe carrots are not broken; the potato box is not chosen; and the
        // beetroots at x 4 must count as out of reach from x 0.5.
        farmland(1, 0, WHEAT, 7);
        farmland(-1, 0, CARROTS, 7);
        farmland(0, 1, POTATOES, 7);
        farmland(4, 0, BEETROOTS, 3);
        hold(0, class_1802.field_8317);
        hold(9, class_1802.field_8179);
        hold(1, class_1802.field_8567);
        hold(2, class_1802.field_8309);
        join();
        choose(1, 1, 2, 4);
        ticks(40);
        assertCrop(WHEAT, 0, 1, 0);
        assertCrop(CARROTS, 7, -1, 0);
        assertCrop(POTATOES, 7, 0, 1);
        assertCrop(BEETROOTS, 3, 4, 0);
    }

    @Test
    void oneActionPerPassEveryFourthTickOrSecondWithFlag() {
        farmland(1, 0, WHEAT, 7);
        farmland(-1, 0, WHEAT, 7);
        hold(0, class_1802.field_8317);
        join();
        choose(1, 1);
        // Tick 1 after choose does nothing, and tick 2 breaks only (1, 0), leaving (-1, 0) ripe:
        // one action per pass.
        client.tick();
        assertCrop(WHEAT, 7, 1, 0);
        client.tick();
        assertSame(class_2246.AIR, above(1, 0).method_11614());
        assertCrop(WHEAT, 7, -1, 0);
        // Ticks 3 to 5 do nothing; tick 6, four ticks after the harvest, replants (1, 0).
        ticks(3);
        assertSame(class_2246.AIR, above(1, 0).method_11614());
        client.tick();
        assertCrop(WHEAT, 0, 1, 0);
        assertCrop(WHEAT, 7, -1, 0);
        // With field_1761.flag set, the next action comes two ticks later, at tick 8 instead of
        // tick 10.
        client.field_1761.flag = true;
        client.tick();
        assertCrop(WHEAT, 7, -1, 0);
        client.tick();
        assertSame(class_2246.AIR, above(-1, 0).method_11614());
    }

    @Test
    void checkboxDrawsBoxImageAndLabelColour() {
        // blit and drawString are overridden to record the texture u and the label colour instead
        // of drawing, so the three renders compare unchecked, checked, and checked but inactive.
        int[] drawn = new int[2];
        CheckboxWidget box = new CheckboxWidget(3, 10, 10, "Wheat", null) {
            @Override
            public void blit(int x, int y, int u, int v, int width, int height) {
                drawn[0] = u;
            }

            @Override
            public void drawString(class_327 textRenderer, String text, int x, int y, int colour) {
                drawn[1] = colour;
            }
        };
        box.render(0, 0, 0);
        assertArrayEquals(new int[] {122, 14737632}, drawn);
        box.checked = true;
        box.render(11, 11, 0);
        assertArrayEquals(new int[] {134, 16777120}, drawn);
        box.active = false;
        box.render(11, 11, 0);
        assertArrayEquals(new int[] {134, 10526880}, drawn);
    }
}
