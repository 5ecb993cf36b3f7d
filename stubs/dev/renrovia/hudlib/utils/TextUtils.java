// Replacement for the HUD library's text drawing, with a chroma colour that cycles with time.
package dev.renrovia.hudlib.utils;

import java.awt.Color;

import net.minecraft.class_327;
import net.minecraft.class_332;

public final class TextUtils {
    public static void drawText(class_332 graphics, class_327 textRenderer, String text, int x, int y, int color,
                                boolean shadow, boolean flag, boolean chroma) {
        if (chroma) {
            color = Color.HSBtoRGB(System.currentTimeMillis() % 3000 / 3000f, 1f, 1f);
        }
        graphics.method_51433(textRenderer, text, x, y, color, shadow);
    }
}
