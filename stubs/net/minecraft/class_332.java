// Stand-in for the game's draw context: renders nothing, records each draw call as a line of text.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> calls = new ArrayList<>();
    private final int width;
    private final int height;

    public class_332(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int method_51421() {
        return width;
    }

    public int method_51443() {
        return height;
    }

    /**
     * Records an empty stack as "empty", whereas the game draws nothing for it.
     */
    public void method_51427(class_1799 stack, int x, int y) {
        calls.add(String.format("item %s %d %d", stack.method_7960() ? "empty" : stack.item.id, x, y));
    }

    public void method_51433(class_327 renderer, String text, int x, int y, int color, boolean shadow) {
        calls.add(String.format("text \"%s\" %d %d #%06X", text, x, y, color & 0xFFFFFF));
    }

    public void method_27535(class_327 renderer, class_2561 text, int x, int y, int color) {
        method_51433(renderer, text.getString(), x, y, text.color != null ? text.color : color, true);
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        calls.add(String.format("fill %d %d %d %d #%08X", x1, y1, x2, y2, color));
    }
}
