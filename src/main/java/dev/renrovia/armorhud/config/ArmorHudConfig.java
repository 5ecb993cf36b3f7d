package dev.renrovia.armorhud.config;

import dev.renrovia.hudlib.hud.HUDConfig;

import java.awt.Color;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ArmorHudConfig extends HUDConfig {

    /*
    Decides whether text is colored by remaining durability
    or uses a uniform color
    */
    public Boolean durabilityColor = false;
    public Color color = Color.WHITE;
    /**
     * Alpha kept: 0x99 alpha over black (about 60% opaque); keep equal to the default in
     * generateConfig.
     */
    public Color bgColor = new Color(0x99000000, true);
    /**
     * Boxed Booleans are unboxed in render, so a null value would throw there.
     */
    public Boolean chroma = false;
    public Boolean durabilityValue = false;
    public Boolean compactDisplay = false;
    public ArmorHudAnchor compactAnchor = ArmorHudAnchor.TOP;

}
