// Stand-in for Minecraft's Identifier (class_2960), which also finds the assets it names on the class path.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public record class_2960(String namespace, String path) {
    public static class_2960 method_60655(String namespace, String path) {
        return new class_2960(namespace, path);
    }

    public static class_2960 parse(String id) {
        int colon = id.indexOf(':');
        return colon < 0 ? new class_2960("minecraft", id) : new class_2960(id.substring(0, colon), id.substring(colon + 1));
    }

    /** assets/namespace/prefix+path+suffix; a missing asset fails, as the game can't draw or play what it can't load. */
    public URL find(String prefix, String suffix) {
        String file = "assets/" + namespace + "/" + prefix + path + suffix;
        URL url = class_2960.class.getClassLoader().getResource(file);
        if (url == null) {
            throw new IllegalStateException("Missing asset " + file);
        }
        return url;
    }

    public JsonObject json(String prefix, String suffix) {
        try (Reader reader = new InputStreamReader(find(prefix, suffix).openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
