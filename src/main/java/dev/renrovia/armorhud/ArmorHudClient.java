/*
 * Client-only entry point that, when the client initializes, registers a single new
 * ArmorHudElement with HudManager; its MOD_ID matches the ID that element passes to its
 * constructor and the one the common initializer uses.
 */
package dev.renrovia.armorhud;

import dev.renrovia.armorhud.element.ArmorHudElement;
import dev.renrovia.hudlib.HudManager;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class ArmorHudClient implements ClientModInitializer {

    public static final String MOD_ID = "armor-hud";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitializeClient() {
        HudManager.registerHudElement(new ArmorHudElement());
    }
}
