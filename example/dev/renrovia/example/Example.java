// Example host: does the loader's, the game's and the user's part for the mod, and prints what the HUD draws.
package dev.renrovia.example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionGroup;
import dev.renrovia.hudlib.HudManager;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_746;

public class Example {
    /**
     * Armor items in the order of the damage arguments, helmet first.
     */
    private static final class_1792[] ARMOR = {class_1802.field_8805, class_1802.field_8058, class_1802.field_8348, class_1802.field_8285};

    // Arguments: helmet, chestplate, leggings and boots damage ('-' for none), then 'Option Name=value' settings.
    public static void main(String[] args) throws Exception {
        // This must run first: the entrypoints it starts register the elements that set, options
        // and frame read through HudManager, so before it, set finds no option and throws.
        launch();
        // Only the first four arguments are armor; a lone "100" wears just a helmet with 100
        // damage and leaves the other pieces off.
        wear(Arrays.copyOf(args, Math.min(4, args.length)));
        for (int i = 4; i < args.length; i++) {
            set(args[i]);
        }
        HudManager.saveConfigs();
        options().forEach(System.out::println);
        System.out.println("HUD frame:");
        frame().forEach(System.out::println);
        HudManager.openEditor();
        System.out.println("HUD editor frame:");
        frame().forEach(System.out::println);
        HudManager.closeEditor();
    }

    public static void launch() throws Exception {
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(Example.class.getResourceAsStream("/fabric.mod.json"))) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        // Every main entrypoint is created and run before any client one, each in file order.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name)).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }
    }

    /**
     * Each entry must be a string naming a class that has a public no-argument constructor.
     */
    private static Object create(JsonElement className) throws Exception {
        return Class.forName(className.getAsString()).getConstructor().newInstance();
    }

    public static void wear(String... damage) {
        class_746 player = new class_746();
        for (int piece = 0; piece < damage.length; piece++) {
            // "-" keeps the inventory's empty stack. Any other text must parse as an int, or
            // NumberFormatException ends the call before the player is installed.
            if (!damage[piece].equals("-")) {
                class_1799 stack = new class_1799(ARMOR[piece]);
                stack.method_7974(Integer.parseInt(damage[piece]));
                // Piece 0 (the helmet) lands in slot 3 and piece 3 (the boots) in slot 0, matching
                // the inventory's boots-first slots.
                player.method_31548().field_7548[3 - piece] = stack;
            }
        }
        class_310.method_1551().field_1724 = player;
    }

    public static void set(String setting) {
        // The limit of 2 keeps any later '=' in the value, so "Text Color=#123456" gives the name
        // and "#123456".
        String[] parts = setting.split("=", 2);
        for (OptionGroup group : HudManager.configGroups()) {
            for (Option<?> option : group.options()) {
                // Names must match exactly; the first match in group order wins, and its
                // controller parses the value text.
                if (option.name().getString().equals(parts[0])) {
                    option.setText(parts[1]);
                    return;
                }
            }
        }
        throw new IllegalArgumentException("No option named " + parts[0]);
    }

    public static List<String> options() {
        List<String> lines = new ArrayList<>();
        for (OptionGroup group : HudManager.configGroups()) {
            lines.add("[" + group.name().getString() + "]");
            group.options().forEach(option -> lines.add(option.name().getString() + ": " + option.getText()));
        }
        return lines;
    }

    public static List<String> frame() {
        // A fresh 480 by 270 context is made on each call, so the list holds only this pass's
        // calls.
        class_332 graphics = new class_332(480, 270);
        HudManager.render(graphics, 0);
        return graphics.calls;
    }
}
