// Stand-in for Minecraft's SinglePartEntityModel (class_5597): a model under one root part, with keyframe animations.
package net.minecraft;

public abstract class class_5597<E extends class_1297> extends class_583<E> {
    public abstract class_630 method_32008();

    protected void method_43781(class_7094 state, class_7184 animation, float animationProgress) {
        if (state.isRunning()) {
            class_7187.animate(method_32008(), animation, state.millisRunning(animationProgress));
        }
    }
}
