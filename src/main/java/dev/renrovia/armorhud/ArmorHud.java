/*
 * Common initializer that only logs a greeting, through a shared SLF4J logger named by the mod ID,
 * when the mod initializes.
 */
package dev.renrovia.armorhud;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("unused")
public class ArmorHud implements ModInitializer {
    public static final String MOD_ID = "armor-hud";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Hello Fabric world!");
    }
}
