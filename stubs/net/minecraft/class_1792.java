// Stand-in for the game's item: an id and a max damage.
package net.minecraft;

public class class_1792 {
    final String id;
    final int maxDamage;

    public class_1792(String id, int maxDamage) {
        this.id = id;
        this.maxDamage = maxDamage;
    }
}
