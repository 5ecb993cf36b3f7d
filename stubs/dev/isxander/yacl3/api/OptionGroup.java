// Replacement for YetAnotherConfigLib's option group: a name and its options in order.
package dev.isxander.yacl3.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;

public final class OptionGroup {
    private class_2561 name;
    private final List<Option<?>> options = new ArrayList<>();

    public static OptionGroup createBuilder() {
        return new OptionGroup();
    }

    public OptionGroup name(class_2561 name) {
        this.name = name;
        return this;
    }

    public OptionGroup option(Option<?> option) {
        options.add(option);
        return this;
    }

    /**
     * Returns this same mutable group, whereas YetAnotherConfigLib's builder builds a separate
     * group.
     */
    public OptionGroup build() {
        return this;
    }

    public class_2561 name() {
        return name;
    }

    public List<Option<?>> options() {
        return options;
    }
}
