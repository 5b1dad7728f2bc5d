// Stand-in for Minecraft's EntityAttachments (class_9066): only its builder, as nothing rides here.
package net.minecraft;

public class class_9066 {
    public static class_9067 method_55673() {
        return new class_9067();
    }

    public static class class_9067 {
        public class_9067 method_55683(class_9064 type, class_243 point) {
            return this;
        }
    }
}
