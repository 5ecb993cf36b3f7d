// Replacement for the HUD library's base of an element's saved config.
package dev.renrovia.hudlib.hud;

public class HUDConfig {
}
