// Stand-in for the game's item stack.
package net.minecraft;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null);
    final class_1792 item;
    private int damage;

    public class_1799(class_1792 item) {
        this.item = item;
    }

    /**
     * Only a null item counts as empty here; the game also counts air and a zero count as empty.
     */
    public boolean method_7960() {
        return item == null;
    }

    public boolean method_7963() {
        return !method_7960() && item.maxDamage > 0;
    }

    public int method_7936() {
        return item.maxDamage;
    }

    public int method_7919() {
        return damage;
    }

    public void method_7974(int damage) {
        this.damage = damage;
    }
}
