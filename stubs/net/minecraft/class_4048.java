// Stand-in for Minecraft's EntityDimensions (class_4048). Attachments only matter to riders, and nothing rides here.
package net.minecraft;

public record class_4048(float width, float height, float eyeHeight) {
    public static class_4048 method_18384(float width, float height) {
        return new class_4048(width, height, height * 0.85F);
    }

    public class_4048 method_55685(float eyeHeight) {
        return new class_4048(width, height, eyeHeight);
    }

    public class_4048 method_55684(class_9066.class_9067 attachments) {
        return this;
    }
}
