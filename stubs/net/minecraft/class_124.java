// Stand-in for the game's formatting colours.
package net.minecraft;

public enum class_124 {
    field_1077(0x00AA00),
    field_1061(0xFF5555),
    field_1054(0xFFFF55),
    field_1060(0x55FF55),
    field_1068(0xFFFFFF);

    final int color;

    class_124(int color) {
        this.color = color;
    }
}
