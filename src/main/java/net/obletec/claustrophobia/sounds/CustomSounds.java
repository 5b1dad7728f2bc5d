/*
 * Registers five sounds when the class initializes, each under the mod's namespace with its given
 * id as the path. initialize() only logs a line, but calling it forces class initialization, so
 * every registration has run by the time it returns.
 */
package net.obletec.claustrophobia.sounds;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;
import net.obletec.claustrophobia.Claustrophobia;

public class CustomSounds {
    public static final class_3414 JUMPSCARE_SOUND = registerSound("jumpscare");
    public static final class_3414 AMBIENT_SOUND = registerSound("ambient");
    public static final class_3414 WHISPERS = registerSound("whispers");
    public static final class_3414 BEHIND_YOU = registerSound("behind_you");
    public static final class_3414 SHHHH = registerSound("shhhh");



    private static class_3414 registerSound(String id) {
        class_2960 identifier = class_2960.method_60655(Claustrophobia.MOD_ID, id);
        // The same identifier serves as the registry key and builds the stored class_3414, so each
        // sound's key and its own identifier always match.
        return class_2378.method_10230(class_7923.field_41172, identifier, class_3414.method_47908(identifier));
    }
    public static void initialize() {
        Claustrophobia.LOGGER.info("Registering claustrophobia Sounds");
    }
}
