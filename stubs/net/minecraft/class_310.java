// Stand-in for Minecraft's MinecraftClient (class_310): only the player the client plays as.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_1657 field_1724;

    public static class_310 method_1551() {
        return INSTANCE;
    }
}
