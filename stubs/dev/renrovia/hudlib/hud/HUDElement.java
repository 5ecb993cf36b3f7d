// Replacement for the HUD library's element: its place, size and id, and what the library calls on it.
package dev.renrovia.hudlib.hud;

import dev.isxander.yacl3.api.OptionGroup;
import dev.renrovia.hudlib.HudAnchor;

import net.minecraft.class_332;

public abstract class HUDElement {
    protected final String displayName;
    public final int x;
    public final int y;
    public final int width;
    public final int height;
    public final String id;
    public final HudAnchor.HorizontalAnchor horizontalAnchor;
    public final HudAnchor.VerticalAnchor verticalAnchor;

    protected HUDElement(String displayName, int x, int y, int width, int height, float scale, String modId, String id,
                         HudAnchor.HorizontalAnchor horizontalAnchor, HudAnchor.VerticalAnchor verticalAnchor) {
        this.displayName = displayName;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.id = id;
        this.horizontalAnchor = horizontalAnchor;
        this.verticalAnchor = verticalAnchor;
    }

    public abstract void render(int x, int y, int width, int height, class_332 graphics, float tickDelta);

    public abstract void editorOpened();

    public abstract void editorClosed();

    public abstract Class<?> getConfigType();

    public abstract HUDConfig getConfig();

    public abstract void setConfig(HUDConfig config);

    public abstract OptionGroup generateConfig();
}
