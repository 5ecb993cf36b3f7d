// Stand-in for the game's player inventory: armor slots 0 (boots) to 3 (helmet).
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    public final class_1799[] field_7548 = new class_1799[4];

    public class_1661() {
        Arrays.fill(field_7548, class_1799.field_8037);
    }

    public class_1799 method_7372(int slot) {
        return field_7548[slot];
    }
}
