// Stand-in for Minecraft's ModelPart (class_630): named children, visibility and scale.
package net.minecraft;

import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.stream.Stream;

public final class class_630 {
    private final Map<String, class_630> children;
    public boolean visible = true;
    public float xScale = 1.0F;
    public float yScale = 1.0F;
    public float zScale = 1.0F;

    class_630(Map<String, class_630> children) {
        this.children = children;
    }

    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    public Stream<class_630> method_32088() {
        return Stream.concat(Stream.of(this), children.values().stream().flatMap(class_630::method_32088));
    }

    /**
     * Resets only scale; Minecraft's also resets rotation and pivot.
     */
    public void method_41923() {
        xScale = yScale = zScale = 1.0F;
    }

    Optional<class_630> find(String name) {
        return method_32088().filter(part -> part.children.containsKey(name)).findFirst().map(part -> part.children.get(name));
    }
}
