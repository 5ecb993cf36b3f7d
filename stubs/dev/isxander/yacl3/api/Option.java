// Replacement for YetAnotherConfigLib's option: a named value bound to the live config, read and set as text.
package dev.isxander.yacl3.api;

import dev.isxander.yacl3.api.controller.ControllerBuilder;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.class_2561;

public final class Option<T> {
    private class_2561 name;
    private Supplier<T> getter;
    private Consumer<T> setter;
    private ControllerBuilder<T> controller;

    public static <T> Option<T> createBuilder() {
        return new Option<>();
    }

    public Option<T> name(class_2561 name) {
        this.name = name;
        return this;
    }

    /**
     * defaultValue is ignored here, while YetAnotherConfigLib keeps it as the value the option
     * resets to.
     */
    public Option<T> binding(T defaultValue, Supplier<T> getter, Consumer<T> setter) {
        this.getter = getter;
        this.setter = setter;
        return this;
    }

    public Option<T> controller(Function<Option<T>, ControllerBuilder<T>> controllerFactory) {
        controller = controllerFactory.apply(this);
        return this;
    }

    public Option<T> build() {
        return this;
    }

    public class_2561 name() {
        return name;
    }

    public String getText() {
        return controller.toText(getter.get());
    }

    public void setText(String text) {
        setter.accept(controller.fromText(text));
    }
}
