// Stand-in for Fabric Loader: reads every fabric.mod.json on the class path and runs the entrypoints.
package net.fabricmc.loader.launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

public class ModLoader {
    private static boolean started;

    public static synchronized void start() {
        if (started) return;
        started = true;
        try {
            for (Object o : entrypoints("main")) ((ModInitializer) o).onInitialize();
            for (Object o : entrypoints("client")) ((ClientModInitializer) o).onInitializeClient();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static List<Object> entrypoints(String kind) throws Exception {
        List<Object> list = new ArrayList<>();
        for (JsonObject mod : mods()) {
            JsonObject ep = mod.getAsJsonObject("entrypoints");
            if (ep == null || !ep.has(kind)) continue;
            for (JsonElement c : ep.getAsJsonArray(kind)) {
                list.add(Class.forName(c.getAsString()).getDeclaredConstructor().newInstance());
            }
        }
        return list;
    }

    static List<JsonObject> mods() throws Exception {
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
            try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                mods.add(JsonParser.parseReader(r).getAsJsonObject());
            }
        }
        return mods;
    }
}
