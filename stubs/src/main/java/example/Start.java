package example;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.event.client.ClientTickCallback;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_638;
import net.minecraft.class_746;

/**
 * Example start, written for this project: it does the host's part that the game and the Fabric
 * loader would do, starts the mod, and plays it as a player would on a small farm.
 */
public class Start {

    /** Makes the client in a run folder and starts the client entrypoints named in fabric.mod.json. */
    public static class_310 startClient(File runDirectory) throws Exception {
        class_310 client = new class_310(runDirectory);
        // Fabric's loader starts once per game and has no way to drop listeners; clearing them
        // here lets each new client start with only what its entrypoints register.
        ClientTickCallback.EVENT.listeners.clear();
        try (Reader metadata = new InputStreamReader(Start.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            // Each entrypoint is read as a plain class name and built with its no-argument
            // constructor; Fabric also accepts entrypoint objects with an adapter and a value, and
            // Class::member references, which fail here.
            for (JsonElement entrypoint : JsonParser.parseReader(metadata).getAsJsonObject()
                    .getAsJsonObject("entrypoints").getAsJsonArray("client")) {
                ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
            }
        }
        return client;
    }

    public static void main(String[] args) throws Exception {
        File runDirectory = new File("target/run");
        File settings = new File(runDirectory, "mods/modauthor/farmer.properties");
        settings.delete();
        class_310 client = startClient(runDirectory);

        // Rows of wheat, carrots, potatoes, beetroots and wheat on farmland, ripe in the even
        // columns, then a row of empty farmland; the player stands in the middle holding the
        // replant items in the hotbar.
        class_638 world = new class_638();
        class_746 player = new class_746(0.5, 65, 0.5);
        class_2248[] crops = {class_2246.field_10293, class_2246.field_10609, class_2246.field_10247, class_2246.field_10341, class_2246.field_10293};
        class_1792[] items = {class_1802.field_8317, class_1802.field_8179, class_1802.field_8567, class_1802.field_8309};
        for (int slot = 0; slot < items.length; slot++) {
            player.field_7514.field_7547.set(slot, new class_1799(items[slot], 64));
        }
        for (int z = -2; z <= 3; z++) {
            for (int x = -2; x <= 2; x++) {
                world.set(x, 64, z, new class_2680(class_2246.field_10362, 0));
                if (z < 3) {
                    int ripe = crops[z + 2] == class_2246.field_10341 ? 3 : 7;
                    world.set(x, 65, z, new class_2680(crops[z + 2], x % 2 == 0 ? ripe : ripe - 2));
                }
            }
        }
        client.join(world, player);
        client.tick();
        System.out.println("Farm before (crop and age, .. for empty farmland):");
        printFarm(world);

        class_304.press('L', true);
        client.tick();
        class_437 screen = client.screen;
        for (int button = 0; button < 5; button++) {
            click(screen, button);
        }
        System.out.println("Settings screen:");
        for (class_4185 button : screen.buttons) {
            System.out.println("  [" + button.getMessage() + "]");
        }
        click(screen, 5);

        for (int tick = 0; tick < 200; tick++) {
            client.tick();
        }
        System.out.println("Farm after:");
        printFarm(world);
        System.out.println(settings + ":");
        System.out.println(new String(Files.readAllBytes(settings.toPath()), StandardCharsets.UTF_8));
    }

    /** Clicks a screen's button where it stands, as a player would. */
    public static void click(class_437 screen, int button) {
        class_4185 target = screen.buttons.get(button);
        screen.mouseClicked(target.x + 1, target.y + 1, 0);
    }

    static void printFarm(class_638 world) {
        for (int z = -2; z <= 3; z++) {
            StringBuilder row = new StringBuilder();
            for (int x = -2; x <= 2; x++) {
                class_2680 state = world.method_8320(x, 65, z);
                row.append(state.method_11614() == class_2246.AIR ? " .."
                        : " " + Character.toUpperCase(state.method_11614().name.charAt(0)) + state.method_11654(state.method_11614().age));
            }
            System.out.println(row);
        }
    }
}
