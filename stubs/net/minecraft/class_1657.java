// Stand-in for Minecraft's PlayerEntity (class_1657). It declares its own tick (method_5773), where PlayerMixin injects.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    public static final class_243 field_47821 = new class_243(0.0, 0.6, 0.0);
    /** The chat lines this player has been sent. */
    public final List<class_2561> chat = new ArrayList<>();

    public class_1657(class_1937 world) {
        super(class_1299.field_6097, world);
    }

    @Override
    public void method_5773() {
        super.method_5773();
    }

    /** Whether this is the player the client plays as; never on the server. */
    public boolean method_7340() {
        return false;
    }

    public void method_43496(class_2561 message) {
        chat.add(message);
    }
}
