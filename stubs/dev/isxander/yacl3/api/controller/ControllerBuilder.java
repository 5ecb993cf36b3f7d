// Replacement for YetAnotherConfigLib's controller builder: turns a value into text and text into a value.
package dev.isxander.yacl3.api.controller;

public interface ControllerBuilder<T> {
    String toText(T value);

    T fromText(String text);
}
