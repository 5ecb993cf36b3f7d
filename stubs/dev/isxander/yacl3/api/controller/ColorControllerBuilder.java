// Replacement for YetAnotherConfigLib's colour controller: #RRGGBB, or #AARRGGBB with alpha.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

import java.awt.Color;

public final class ColorControllerBuilder implements ControllerBuilder<Color> {
    private boolean allowAlpha;

    /**
     * The option is ignored here, whereas YetAnotherConfigLib's builder keeps it for the
     * controller it builds.
     */
    public static ColorControllerBuilder create(Option<Color> option) {
        return new ColorControllerBuilder();
    }

    public ColorControllerBuilder allowAlpha(boolean allowAlpha) {
        this.allowAlpha = allowAlpha;
        return this;
    }

    @Override
    public String toText(Color value) {
        return allowAlpha ? String.format("#%08X", value.getRGB()) : String.format("#%06X", value.getRGB() & 0xFFFFFF);
    }

    @Override
    public Color fromText(String text) {
        int value = Integer.parseUnsignedInt(text.substring(1), 16);
        return new Color(allowAlpha ? value : value | 0xFF000000, true);
    }
}
