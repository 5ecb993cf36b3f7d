/*
 * Tests the armor HUD end to end through the example host. Each test starts from a fresh launch,
 * with an empty element list, no player and a temporary config directory. It then wears armor,
 * changes options by their display names and compares the recorded draw calls of a 480 by 270
 * frame, so positions, colours and percentages are checked exactly.
 */
package dev.renrovia.armorhud;

import static dev.renrovia.example.Example.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.renrovia.armorhud.config.ArmorHudConfig;
import dev.renrovia.armorhud.element.ArmorHudElement;
import dev.renrovia.hudlib.HudManager;
import dev.renrovia.hudlib.hud.HUDConfig;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_310;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class ArmorHudTest {
    @BeforeEach
    void start(@TempDir Path configDir) throws Exception {
        // The element list and the client player are static, so both are reset here. Without the
        // clear, launch would register a second element, and the temporary directory keeps configs
        // saved by other tests from being loaded.
        HudManager.elements.clear();
        HudManager.configDir = configDir;
        class_310.method_1551().field_1724 = null;
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The mod's start-up log goes to a captured stream, and the finally block restores stderr
        // even if launch throws.
        System.setErr(new PrintStream(log, true));
        try {
            launch();
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString().contains("Hello Fabric world!"));
    }

    private static String last(List<String> frame) {
        return frame.get(frame.size() - 1);
    }

    @Test
    void loaderStartRegistersTheElementThatTheRenderPassDraws() {
        assertEquals(1, HudManager.elements.size());
        // With no player installed, nothing is drawn, not even the background.
        assertEquals(List.of(), frame());
        wear("-", "-", "-", "-");
        assertTrue(frame().stream().noneMatch(call -> call.startsWith("fill")));
        // The helmet's max damage is 363, so 100 damage leaves 263, and 263/363 is 72.4%, shown as
        // 72%. Rows sit 17 apart from y 102, each text 18 right of its item and 4 below it, and
        // the fill comes last.
        wear("100", "-", "-", "0");
        assertEquals(List.of("item diamond_helmet 424 102", "text \"72%\" 442 106 #FFFFFF",
                "item empty 424 119", "text \"\" 442 123 #FFFFFF", "item empty 424 136", "text \"\" 442 140 #FFFFFF",
                "item diamond_boots 424 153", "text \"100%\" 442 157 #FFFFFF", "fill 422 100 470 170 #99000000"), frame());
    }

    /**
     * Boots have 429 max damage: 347 damage leaves 82 (19.1%), 343 leaves 86 (20.0%), 214 leaves
     * 215 (50.1%) and 85 leaves 344 (80.2%), so the colour changes at 20, 50 and 80 percent.
     */
    @ParameterizedTest
    @CsvSource({"347, 19%, #FF5555", "343, 20%, #FFFF55", "218, 49%, #FFFF55", "214, 50%, #55FF55",
            "90, 79%, #55FF55", "85, 80%, #00AA00"})
    void durabilityColorBands(String damage, String percent, String color) {
        set("Durability Color=true");
        wear("-", "-", "-", damage);
        assertTrue(frame().contains("text \"" + percent + "\" 442 157 " + color));
    }

    @Test
    void durabilityValueShowsRemainingPointsInTextColor() {
        set("Durability Value=true");
        set("Text Color=#123456");
        // Helmet only: 363 - 100 = 263 points. Index 1 is the helmet's text, drawn right after its
        // item.
        wear("100");
        assertEquals("text \"263\" 442 106 #123456", frame().get(1));
    }

    @ParameterizedTest
    @CsvSource({"TOP, 102, 119, 100 470 136", "MIDDLE, 119, 136, 117 470 153", "BOTTOM, 136, 153, 134 470 170"})
    void compactDisplayCollapsesEmptySlotsAtItsAnchor(String anchor, int helmetY, int bootsY, String fill) {
        set("Compact Display=true");
        set("Compact Display Anchor=" + anchor);
        // With only the helmet and boots worn, the two rows are packed together and the fill
        // shrinks from 70 to 36 high, sitting at the top, middle or bottom of the full 100 to 170
        // box.
        wear("0", "-", "-", "0");
        List<String> frame = frame();
        assertTrue(frame.contains("item diamond_helmet 424 " + helmetY));
        assertTrue(frame.contains("item diamond_boots 424 " + bootsY));
        assertEquals("fill 422 " + fill + " #99000000", last(frame));
    }

    @Test
    void chromaTextColorCyclesWithTime() throws InterruptedException {
        set("Chroma=true");
        wear("0");
        String first = frame().get(1);
        // The stubbed TextUtils takes the hue from the clock on a 3000 ms cycle, so 200 ms later
        // the colour differs while the text and position stay the same.
        Thread.sleep(200);
        assertTrue(first.startsWith("text \"100%\" 442 106 #"));
        assertNotEquals(first, frame().get(1));
    }

    @Test
    void editorShowsPlaceholderArmorUntilClosed() {
        wear("-", "-", "-", "-");
        HudManager.openEditor();
        assertEquals(List.of("item diamond_helmet 424 102", "text \"100%\" 442 106 #FFFFFF",
                "item diamond_chestplate 424 119", "text \"100%\" 442 123 #FFFFFF",
                "item diamond_leggings 424 136", "text \"100%\" 442 140 #FFFFFF",
                "item diamond_boots 424 153", "text \"100%\" 442 157 #FFFFFF", "fill 422 100 470 170 #99000000"), frame());
        HudManager.closeEditor();
        // After closing, only empty items and blank texts remain, and no fill is drawn.
        assertTrue(frame().stream().allMatch(call -> call.contains("empty") || call.startsWith("text \"\"")));
    }

    @Test
    void configScreenListsOptionsAndWritesTheLiveConfig() {
        // The anchor option shows its display name, yet set takes the constant's name, such as
        // BOTTOM. The background colour allows alpha, so it prints eight hex digits.
        assertEquals(List.of("[Armor HUD]", "Durability Color: false", "Text Color: #FFFFFF", "Background Color: #99000000",
                "Chroma: false", "Durability Value: false", "Compact Display: false", "Compact Display Anchor: Top Anchor"),
                options());
        set("Background Color=#40FF0000");
        wear("0");
        assertEquals("fill 422 100 470 170 #40FF0000", last(frame()));
    }

    @Test
    void savedConfigIsReadBackAndOnlyAnArmorHudConfigReplacesTheDefaults() throws Exception {
        set("Chroma=true");
        set("Background Color=#40000000");
        set("Compact Display=true");
        set("Compact Display Anchor=BOTTOM");
        HudManager.saveConfigs();
        HudManager.elements.clear();
        // Relaunching registers a new element, which loads the file saved above from the temporary
        // directory.
        launch();
        wear("0");
        ArmorHudElement element = (ArmorHudElement) HudManager.elements.get(0);
        assertTrue(element.config.chroma);
        // Compact mode anchored at the bottom puts the single helmet row at 153, with the fill
        // starting at 151.
        assertEquals("item diamond_helmet 424 153", frame().get(0));
        assertEquals("fill 422 151 470 170 #40000000", last(frame()));
        ArmorHudConfig saved = element.config;
        // Neither null nor a plain HUDConfig replaces the loaded ArmorHudConfig, so the same
        // instance stays.
        element.setConfig(null);
        element.setConfig(new HUDConfig());
        assertSame(saved, element.config);
    }
}
