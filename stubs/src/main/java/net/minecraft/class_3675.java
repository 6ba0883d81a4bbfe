package net.minecraft;

/** Plain stand-in for Minecraft's keyboard input, written for this project: letter and digit keys. */
public class class_3675 {
    final String name;
    private final int keyCode;

    class_3675(int keyCode) {
        this.keyCode = keyCode;
        this.name = "key.keyboard." + Character.toLowerCase((char) keyCode);
    }

    public static class_3675 method_15981(String name) {
        // Takes one letter or digit only; Minecraft also knows key.keyboard.f13.
        if (!name.matches("key\\.keyboard\\.[a-z0-9]")) {
            throw new IllegalArgumentException("Unknown key: " + name);
        }
        return new class_3675(Character.toUpperCase(name.charAt(13)));
    }

    public int method_1444() {
        return keyCode;
    }
}
