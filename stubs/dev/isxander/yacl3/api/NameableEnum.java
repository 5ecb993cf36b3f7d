// Replacement for YetAnotherConfigLib's enum with a display name.
package dev.isxander.yacl3.api;

import net.minecraft.class_2561;

public interface NameableEnum {
    class_2561 getDisplayName();
}
