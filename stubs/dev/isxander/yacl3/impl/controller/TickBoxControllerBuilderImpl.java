// Replacement for YetAnotherConfigLib's tick box controller: true or false.
package dev.isxander.yacl3.impl.controller;

import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.controller.ControllerBuilder;

public final class TickBoxControllerBuilderImpl implements ControllerBuilder<Boolean> {
    /**
     * The option is ignored, whereas the library's controller keeps it.
     */
    public TickBoxControllerBuilderImpl(Option<Boolean> option) {
    }

    @Override
    public String toText(Boolean value) {
        return value.toString();
    }

    @Override
    public Boolean fromText(String text) {
        return Boolean.parseBoolean(text);
    }
}
