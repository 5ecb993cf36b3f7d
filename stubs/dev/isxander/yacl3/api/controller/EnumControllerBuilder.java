// Replacement for YetAnotherConfigLib's enum controller: shows the display name, reads the constant's name.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.NameableEnum;
import dev.isxander.yacl3.api.Option;

public final class EnumControllerBuilder<E extends Enum<E>> implements ControllerBuilder<E> {
    private Class<E> enumClass;

    /**
     * The option is ignored here, whereas YetAnotherConfigLib's builder keeps it for its
     * controller.
     */
    public static <E extends Enum<E>> EnumControllerBuilder<E> create(Option<E> option) {
        return new EnumControllerBuilder<>();
    }

    public EnumControllerBuilder<E> enumClass(Class<E> enumClass) {
        this.enumClass = enumClass;
        return this;
    }

    @Override
    public String toText(E value) {
        return value instanceof NameableEnum nameable ? nameable.getDisplayName().getString() : value.name();
    }

    @Override
    public E fromText(String text) {
        return Enum.valueOf(enumClass, text);
    }
}
