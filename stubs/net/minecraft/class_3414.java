// Stand-in for Minecraft's SoundEvent (class_3414); a mod's sound must resolve through its sounds.json to files.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class class_3414 {
    private final class_2960 id;
    private boolean resolved;

    private class_3414(class_2960 id) {
        this.id = id;
    }

    public static class_3414 method_47908(class_2960 id) {
        return new class_3414(id);
    }

    public class_2960 method_14833() {
        return id;
    }

    /** The game's own sounds need no files here; a mod's must be in its sounds.json and each file must exist. */
    void resolve() {
        if (resolved || id.namespace().equals("minecraft")) {
            return;
        }
        JsonObject event = class_2960.method_60655(id.namespace(), "sounds.json").json("", "").getAsJsonObject(id.path());
        if (event == null) {
            throw new IllegalStateException("Unknown sound event " + id);
        }
        for (JsonElement sound : event.getAsJsonArray("sounds")) {
            class_2960.parse(sound.getAsString()).find("sounds/", ".ogg");
        }
        resolved = true;
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
