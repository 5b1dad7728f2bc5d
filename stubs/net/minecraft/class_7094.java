// Stand-in for Minecraft's AnimationState (class_7094): when an animation started, in ticks.
package net.minecraft;

public class class_7094 {
    private int startedAt = -1;

    public void method_41322(int age) {
        startedAt = age;
    }

    public boolean isRunning() {
        return startedAt >= 0;
    }

    public long millisRunning(float animationProgress) {
        return (long) ((animationProgress - startedAt) * 50);
    }
}
