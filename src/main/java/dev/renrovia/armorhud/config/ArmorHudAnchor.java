/*
 * Vertical alignment choices for the compact armor list, picked through the enum option in
 * ArmorHudElement's config screen; getDisplayName gives each constant a fixed label, with BOTTOM
 * as the fallthrough case.
 */
package dev.renrovia.armorhud.config;

import dev.isxander.yacl3.api.NameableEnum;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;

@Environment(EnvType.CLIENT)
public enum ArmorHudAnchor implements NameableEnum {
    TOP,
    MIDDLE,
    BOTTOM;

    @Override
    public class_2561 getDisplayName() {
        if (this == TOP) return class_2561.method_43470("Top Anchor");
        if (this == MIDDLE) return class_2561.method_43470("Middle Anchor");
        return class_2561.method_43470("Bottom Anchor");
    }

}
