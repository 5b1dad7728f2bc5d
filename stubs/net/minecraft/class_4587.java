// Stand-in for Minecraft's MatrixStack (class_4587): a stack of JOML matrices.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
    private final Deque<Matrix4f> stack = new ArrayDeque<>();

    public class_4587() {
        stack.push(new Matrix4f());
    }

    /**
     * Only the position matrix; Minecraft's peek returns an entry with a normal matrix too.
     */
    public Matrix4f peek() {
        return stack.peek();
    }

    public void push() {
        stack.push(new Matrix4f(peek()));
    }

    public void pop() {
        stack.pop();
    }

    public void method_22905(float x, float y, float z) {
        peek().scale(x, y, z);
    }

    public void method_22907(Quaternionf rotation) {
        peek().rotate(rotation);
    }

    public void method_46416(float x, float y, float z) {
        peek().translate(x, y, z);
    }
}
