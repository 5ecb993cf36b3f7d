// Stand-in for the game's item registry: the diamond armor.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8805 = new class_1792("diamond_helmet", 363);
    public static final class_1792 field_8058 = new class_1792("diamond_chestplate", 528);
    public static final class_1792 field_8348 = new class_1792("diamond_leggings", 495);
    public static final class_1792 field_8285 = new class_1792("diamond_boots", 429);
}
