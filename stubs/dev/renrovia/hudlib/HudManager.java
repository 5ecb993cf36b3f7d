// Replacement for the HUD library's manager: registration, the render pass, the editor and saved configs.
package dev.renrovia.hudlib;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import dev.isxander.yacl3.api.OptionGroup;
import dev.renrovia.hudlib.hud.HUDConfig;
import dev.renrovia.hudlib.hud.HUDElement;

import java.awt.Color;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_332;

public final class HudManager {
    public static final List<HUDElement> elements = new ArrayList<>();
    public static Path configDir = Path.of("config");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting()
            .registerTypeAdapter(Color.class, (JsonSerializer<Color>) (color, type, context) -> new JsonPrimitive(color.getRGB()))
            .registerTypeAdapter(Color.class, (JsonDeserializer<Color>) (json, type, context) -> new Color(json.getAsInt(), true))
            .create();

    public static void registerHudElement(HUDElement element) {
        elements.add(element);
        Path file = configFile(element);
        try {
            element.setConfig(Files.exists(file) ? (HUDConfig) GSON.fromJson(Files.readString(file), element.getConfigType()) : null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void render(class_332 graphics, float tickDelta) {
        int screenWidth = graphics.method_51421();
        int screenHeight = graphics.method_51443();
        for (HUDElement element : elements) {
            int x = switch (element.horizontalAnchor) {
                case LEFT -> element.x;
                case CENTER -> (screenWidth - element.width) / 2 + element.x;
                case RIGHT -> screenWidth - element.width - element.x;
            };
            int y = switch (element.verticalAnchor) {
                case TOP -> element.y;
                case MIDDLE -> (screenHeight - element.height) / 2 + element.y;
                case BOTTOM -> screenHeight - element.height - element.y;
            };
            element.render(x, y, element.width, element.height, graphics, tickDelta);
        }
    }

    public static void openEditor() {
        elements.forEach(HUDElement::editorOpened);
    }

    public static void closeEditor() {
        elements.forEach(HUDElement::editorClosed);
    }

    public static List<OptionGroup> configGroups() {
        return elements.stream().map(HUDElement::generateConfig).toList();
    }

    public static void saveConfigs() {
        try {
            Files.createDirectories(configDir);
            for (HUDElement element : elements) {
                Files.writeString(configFile(element), GSON.toJson(element.getConfig()));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Path configFile(HUDElement element) {
        return configDir.resolve(element.id + ".json");
    }
}
