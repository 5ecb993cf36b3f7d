// Replacement for the HUD library's anchors: the screen edge or centre an element is placed from.
package dev.renrovia.hudlib;

public final class HudAnchor {
    public enum HorizontalAnchor {
        LEFT,
        CENTER,
        RIGHT
    }

    public enum VerticalAnchor {
        TOP,
        MIDDLE,
        BOTTOM
    }
}
