/*
 * Draws four stacks, read from method_7372 slots 3 down to 0 and held as helmet to boots, as a
 * vertical list of item icons with durability text over a background box, and builds the YACL
 * option group that edits its ArmorHudConfig. render reads the stacks each frame, substitutes
 * placeholder items while the editor is open and nothing is worn, then places rows by compact mode
 * and anchor. getDurabilityString turns each stack into percentage or raw text, colored by
 * thresholds or by one config color. The inEditor flag changes only in editorOpened and
 * editorClosed.
 */
package dev.renrovia.armorhud.element;

import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionGroup;
import dev.isxander.yacl3.api.controller.ColorControllerBuilder;
import dev.isxander.yacl3.api.controller.EnumControllerBuilder;
import dev.isxander.yacl3.impl.controller.TickBoxControllerBuilderImpl;
import dev.renrovia.armorhud.ArmorHudClient;
import dev.renrovia.armorhud.config.ArmorHudAnchor;
import dev.renrovia.armorhud.config.ArmorHudConfig;
import dev.renrovia.hudlib.HudAnchor;
import dev.renrovia.hudlib.hud.HUDConfig;
import dev.renrovia.hudlib.hud.HUDElement;
import dev.renrovia.hudlib.utils.TextUtils;

import java.awt.Color;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_310;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class ArmorHudElement extends HUDElement {

    //I need to store this so I know when to render default state of armor
    private boolean inEditor = false;
    /**
     * Read by render, by getDurabilityString and by the option lambdas each time they run, so
     * replacing it through setConfig also redirects bindings that were built earlier.
     */
    public ArmorHudConfig config = new ArmorHudConfig();

    public ArmorHudElement() {
        super("Armor HUD", 10, 0, 48, 70, 1, ArmorHudClient.MOD_ID, "armor-hud", HudAnchor.HorizontalAnchor.RIGHT, HudAnchor.VerticalAnchor.MIDDLE);
    }

    @Override
    public void render(int x, int y, int width, int height, class_332 graphics, float tickDelta) {
        class_310 mc = class_310.method_1551();

        // Vertical pitch of one row in pixels; the row offsets, the anchored start and the trimmed
        // background height are all multiples of it.
        int distance = 17;

        if (mc.field_1724 != null) {
            class_1661 inv = mc.field_1724.method_31548();
            class_1799 helmet = inv.method_7372(3);
            class_1799 chest = inv.method_7372(2);
            class_1799 leggings = inv.method_7372(1);
            class_1799 boots = inv.method_7372(0);

            boolean armorEmpty = helmet.method_7960() && chest.method_7960() && leggings.method_7960() && boots.method_7960();

            // Placeholders appear only when all four slots are empty and the editor is open, so
            // the element has visible content to position; a partly worn set is shown as is.
            if (armorEmpty && inEditor) {
                helmet = new class_1799(class_1802.field_8805);
                chest = new class_1799(class_1802.field_8058);
                leggings = new class_1799(class_1802.field_8348);
                boots = new class_1799(class_1802.field_8285);
            }

            class_1799[] armorStacks = new class_1799[]{helmet, chest, leggings, boots};
            // Counts the non-empty stacks, including placeholders, and is used only to size the
            // compact block for the MIDDLE and BOTTOM anchors.
            int armourAmount = 0;
            for (class_1799 itemStack : armorStacks) {
                if (!itemStack.method_7960()) armourAmount++;
            }

            // TOP keeps 0; it uses the field this.height, not the height parameter. With
            // this.height 70 and two pieces, the block is 2 * 17 + 2 = 36, so BOTTOM gives 70 - 36
            // = 34 and MIDDLE gives 35 - 18 = 17.
            int startY = 0;
            if (config.compactDisplay) {
                if (config.compactAnchor == ArmorHudAnchor.BOTTOM) {
                    startY = this.height - ((armourAmount * distance) + 2);
                } else if (config.compactAnchor == ArmorHudAnchor.MIDDLE) {
                    startY = this.height / 2 - (((armourAmount * distance) + 2) / 2);
                }
            }

            int row = 0;
            int trimmedHeight = 0;
            for (class_1799 itemStack : armorStacks) {
                // Icon and text share a row offset; the text sits 18 pixels right of the icon and
                // 4 pixels lower.
                int itemX = x + 2;
                int itemY = y + 2 + (distance * row);
                int textX = x + 20;
                int textY = y + 6 + (distance * row);

                // Empty stacks are still passed here and to the text call; their text comes back
                // as the empty component from getDurabilityString.
                graphics.method_51427(itemStack, itemX, startY + itemY);

                if (config.chroma) {
                    // Only the plain string is passed, so the threshold or uniform coloring built
                    // in getDurabilityString does not reach this path.
                    TextUtils.drawText(graphics, mc.field_1772, getDurabilityString(itemStack).getString(), textX, startY + textY, 0, true, false, true);
                } else {
                    // The -1 color is packed 0xFFFFFFFF; the component's own style carries the
                    // threshold or uniform color.
                    graphics.method_27535(mc.field_1772, getDurabilityString(itemStack), textX, startY + textY, -1);
                }
                // In compact mode an empty slot does not advance the row, so the next piece moves
                // up into its place; in normal mode every slot keeps its row, which leaves gaps.
                if (!config.compactDisplay || !itemStack.method_7960()) row++;

                // Gathers the height freed by skipped slots so the background bottom can shrink;
                // it stays 0 outside compact mode.
                if (config.compactDisplay && itemStack.method_7960()) trimmedHeight += distance;
            }

            // With nothing worn and the editor closed, the box is skipped, while the loop above
            // still ran for the four empty stacks.
            if (!armorEmpty || inEditor) {

                // Packs the Color into ARGB; the default bgColor with alpha 0x99 over black gives
                // 0x99000000.
                int argb = (config.bgColor.getAlpha() << 24) |
                        (config.bgColor.getRed() << 16) |
                        (config.bgColor.getGreen() << 8) |
                        (config.bgColor.getBlue());

                // Both edges shift by startY, and the bottom also loses trimmedHeight: with 2
                // pieces and height 70, 70 - 34 = 36, matching 2 * 17 + 2.
                graphics.method_25294(x, startY + y, x + width, startY + ((y + height) - trimmedHeight), argb);
            }
        }
    }

    /**
     * Builds the durability text for an item, either as a percentage of the
     * remaining durability or as the raw remaining durability value.
     *
     * @param item The item to get durability for
     * @return The durability text, or an empty text if the item is not damageable
     */
    private class_2561 getDurabilityString(class_1799 item) {
        // Stacks that fail method_7963 fall through to the empty component at the end.
        if (item.method_7963()) {
            int maxDurability = item.method_7936();
            // Remaining durability is the maximum minus the method_7919 value: 240 - 180 = 60.
            int durability = maxDurability - item.method_7919();

            // Float division truncated to an int: 60 / 240 gives 25, and 199 / 200 gives 99, not
            // 100.
            int percentage = (int)(((float)durability/maxDurability)*100);

            // Stays null in threshold mode; a value here marks that the config color must override
            // the formatting.
            Integer uniformColor = null;

            class_124 color;
            if (config.durabilityColor) {
                color = class_124.field_1077;
                // Checked from the lowest band up: under 20 gives field_1061, 20 to 49 field_1054,
                // 50 to 79 field_1060, and 80 or more keeps field_1077, so 25 gets field_1054.
                if ((percentage < 20)) color = class_124.field_1061;
                else if (percentage < 50) color = class_124.field_1054;
                else if (percentage < 80) color = class_124.field_1060;
            } else {
                color = class_124.field_1068;
                // Default Color.WHITE packs to 0xFFFFFFFF, the int -1.
                uniformColor = (config.color.getAlpha() << 24) |
                        (config.color.getRed() << 16) |
                        (config.color.getGreen() << 8) |
                        (config.color.getBlue());
            }

            String text = percentage + "%";
            // Raw mode replaces the percent text with the remaining count, for example 60 instead
            // of "25%".
            if (config.durabilityValue) text = String.valueOf(durability);

            class_2561 component = class_2561.method_43470(text).method_27692(color);
            if (uniformColor != null)
                component = component.method_27661().method_27696(class_2583.field_24360.method_36139(uniformColor));

            return component;
        }
        return class_2561.method_43473();
    }

    @Override
    public void editorClosed() {
        // Once cleared, render stops substituting placeholders and hides the box again when
        // nothing is worn.
        inEditor = false;
    }

    @Override
    public void editorOpened() {
        // Lets render show placeholder pieces and the background even when nothing is equipped.
        inEditor = true;
    }

    @Override
    public Class<?> getConfigType() {
        return ArmorHudConfig.class;
    }

    @Override
    public HUDConfig getConfig() {
        return this.config;
    }

    @Override
    public void setConfig(HUDConfig config) {
        // A null or non-ArmorHudConfig argument is ignored, leaving the current config in place.
        if (config != null) {
            if (config instanceof ArmorHudConfig) {
                this.config = (ArmorHudConfig) config;
            }
        }
    }

    @Override
    public OptionGroup generateConfig() {
        // Each binding default matches the matching ArmorHudConfig field initializer, and every
        // getter and setter goes through the config field rather than a captured object, so edits
        // land on whichever config is current. Colors use the color controller, with alpha editing
        // enabled only for the background; booleans use tick boxes; the anchor uses an enum
        // controller over ArmorHudAnchor.
        return OptionGroup.createBuilder()
                .name(class_2561.method_43470(this.displayName))
                .option(Option.<Boolean>createBuilder()
                        .name(class_2561.method_43470("Durability Color"))
                        .binding(
                                false,
                                () -> config.durabilityColor,
                                (value) -> config.durabilityColor = value
                        )
                        .controller(TickBoxControllerBuilderImpl::new)
                        .build()
                )
                .option(Option.<Color>createBuilder()
                        .name(class_2561.method_43470("Text Color"))
                        .binding(
                                Color.WHITE,
                                () -> config.color,
                                (newColor) -> config.color = newColor
                        )
                        .controller(ColorControllerBuilder::create)
                        .build()
                )
                .option(Option.<Color>createBuilder()
                        .name(class_2561.method_43470("Background Color"))
                        .binding(
                                new Color(0x99000000, true),
                                () -> config.bgColor,
                                (newColor) -> config.bgColor = newColor
                        )
                        .controller(opt -> ColorControllerBuilder.create(opt).allowAlpha(true))
                        .build()
                )
                .option(Option.<Boolean>createBuilder()
                        .name(class_2561.method_43470("Chroma"))
                        .binding(
                                false,
                                () -> config.chroma,
                                (newValue) -> config.chroma = newValue
                        )
                        .controller(TickBoxControllerBuilderImpl::new)
                        .build()
                )
                .option(Option.<Boolean>createBuilder()
                        .name(class_2561.method_43470("Durability Value"))
                        .binding(
                                false,
                                () -> config.durabilityValue,
                                (value) -> config.durabilityValue = value
                        )
                        .controller(TickBoxControllerBuilderImpl::new)
                        .build()
                )
                .option(Option.<Boolean>createBuilder()
                        .name(class_2561.method_43470("Compact Display"))
                        .binding(
                                false,
                                () -> config.compactDisplay,
                                (value) -> config.compactDisplay = value
                        )
                        .controller(TickBoxControllerBuilderImpl::new)
                        .build()
                )
                .option(Option.<ArmorHudAnchor>createBuilder()
                        .name(class_2561.method_43470("Compact Display Anchor"))
                        .binding(
                                ArmorHudAnchor.TOP,
                                () -> config.compactAnchor,
                                (value) -> config.compactAnchor = value
                        )
                        .controller(opt -> EnumControllerBuilder.create(opt).enumClass(ArmorHudAnchor.class))
                        .build()
                )
                .build();
    }
}
