// Stand-in for Minecraft's EntityModelLoader (class_5599): bakes a model layer from its registered model data.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class class_5599 {
    public static final Map<class_5601, Supplier<class_5607>> LAYERS = new HashMap<>();

    public class_630 method_32072(class_5601 layer) {
        Supplier<class_5607> data = LAYERS.get(layer);
        if (data == null) {
            throw new IllegalArgumentException("No model for layer " + layer);
        }
        return data.get().createModel();
    }
}
