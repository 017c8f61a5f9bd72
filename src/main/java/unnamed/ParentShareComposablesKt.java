/*
 * Compose building blocks for status-colored boxes and cards, a clickable chip row, and an action
 * that formats and shares a text message. The entry points showShareDialog, showStatusText and
 * showMessageCard null-check their strings, resolve defaults and pass remembered content lambdas
 * to the draw methods, which emit layout nodes directly through the Composer. A StatusType's
 * ordinal selects the background color, text color and icon through statusBackgroundColor,
 * statusTextColor and drawStatusIcon. Each draw method follows the same restart-group steps:
 * collect change bits, skip when nothing changed, and register an update lambda so recomposition
 * reruns it with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ColorScheme;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.content.Context;

import com.garvivel.android.messenger.R;

import java.util.Locale;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import kotlin.jvm.functions.Function0;

public abstract class ParentShareComposablesKt {
    public static ImageVector cachedIcon;
    /** The bulleted-list icon of the settings' code-of-conduct row (SettingsRowsLambda kind 1), built once and kept here. */
    public static ImageVector defaultIcon;
    /**
     * Created once at class load. The first argument is the lambda's composer key, and
     * ShareContentLambda(8) supplies its body.
     */
    public static final ComposableLambdaImpl defaultContent = new ComposableLambdaImpl(-51699941, false, new ShareContentLambda(8));

    public static final void showShareDialog(String buttonText, String title, Function0 onClick, String icon, Composer composer, int i) {
        buttonText.getClass();
        title.getClass();
        onClick.getClass();
        icon.getClass();
        // The value 6 fills the content slot, so drawShareCodeChip skips its changedInstance check
        // for it. The shift by 3 moves the caller's onClick bits from slot 2 to slot 3, and the
        // mask 7168 keeps only that slot. The remaining slots stay zero, so the chip checks them
        // itself.
        drawShareCodeChip(ParentShareSingletons.shareCodeContent, buttonText, title, onClick, icon, Modifier.Companion, composer, 6 | (i << 3) & 7168);
    }

    public static final void drawShareCodeChip(ComposableLambdaImpl content, String buttonText, String title, Function0 onClick, String icon, Modifier modifier, Composer composer, int i) {
        buttonText.getClass();
        title.getClass();
        onClick.getClass();
        icon.getClass();
        // Everything up to endRestartGroup belongs to this group. Its key must stay stable for the
        // composer to match it across recompositions.
        composer.startRestartGroup(588911686);
        // Each pair of bits in i1 records whether the matching parameter changed
        int i1;
        // Only slots that the caller left at zero are checked. A nonzero slot means the caller has
        // already supplied that parameter's state.
        if ((i & 6) == 0) {
            i1 = (composer.changedInstance(content) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 48) == 0) {
            i1 |= composer.changed(buttonText) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i1 |= composer.changed(title) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i1 |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i1 |= composer.changed(icon) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i1 |= composer.changed(modifier) ? 131072 : 65536;
        }
        // The mask keeps the force bit plus the low two bits of all six slots. If every check
        // reported unchanged, i1 holds 2|16|128|1024|8192|65536 = 74898, the comparison is false,
        // and the composer may skip to the group end.
        if (composer.shouldExecute((74899 & i1) != 74898, i1 & 1)) {
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            // The modifiers apply in this order: clickable wrapping the caller's modifier, then
            // styled, then 8-unit padding, then full width.
            Modifier chipModifier = Sizing.fillMaxWidth(Padding.paddingAll(ModifierStyles.styled(Clickables.clickable(modifier, false, icon, new ClickRole(0), onClick, 9), null, composer, 1), 8.0F), 1.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XORing its high half with its low half. For
            // example, 0x00000001_00000002 becomes 1 ^ 2 = 3.
            int hash = (int) (keyHash >>> 32 ^ keyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, chipModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            // On first composition a new layout node is created. Otherwise the existing node is
            // reused. The setters below must follow this step, because they apply to the node just
            // opened.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
            NodeUpdater.set(NodeSetters.SET_COMPOSITION_LOCALS, composer, localMap);
            Integer hashValue = hash;
            NodeUpdater.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, hashValue);
            NodeUpdater.updateCompositeKeyHash(composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            CompositionLocal contentColor = LocalContentColor.key;
            // The color scheme's onPrimary is provided as the content color, so the content lambda
            // draws in that color.
            ColorScheme colors = ((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getColorScheme();
            colors.getClass();
            CompositionLocals.provide(ComposeHelpers.provideColor(ThemeColorReads.onPrimary(colors), contentColor), ComposableLambdas.remember(918391458, new SwitchLambda(content, buttonText, 17, title), composer), composer, 56);
            // Pairs with startReusableNode above and closes the row node.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // When the composer returns a scope, it receives a lambda that reruns this method with the
        // same arguments and flags on recomposition.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChipUpdateLambda(content, buttonText, title, onClick, icon, modifier, i, 2));
        }
    }

    public static final void drawStatusBox(StatusType status, ComposableLambdaImpl content, Modifier modifier, Function2 icon, Composer composer, int i, int i2) {
        composer.startRestartGroup(-1636271041);
        int i3;
        if ((i & 6) == 0) {
            i3 = (composer.changed(status.ordinal()) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.changedInstance(content) ? 32 : 16;
        }
        // Bit 4 of i2 marks the modifier as defaulted and bit 8 marks the icon. A defaulted slot
        // is filled (384 or 3072) so no change check runs, and the actual default is substituted
        // only inside the executing branch.
        int modifierDefault = i2 & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            i3 |= 384;
            modifier2 = modifier;
        } else if ((i & 384) == 0) {
            modifier2 = modifier;
            i3 |= composer.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int iconDefault = i2 & 8;
        Function2 icon2;
        if (iconDefault != 0) {
            i3 |= 3072;
            icon2 = icon;
        } else if ((i & 3072) == 0) {
            icon2 = icon;
            i3 |= composer.changedInstance(icon) ? 2048 : 1024;
        } else {
            icon2 = icon;
        }
        // 1170 is 2+16+128+1024, which is all four slots reporting unchanged. Adding the force bit
        // gives the mask 1171.
        if (composer.shouldExecute((i3 & 1171) != 1170, i3 & 1)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (iconDefault != 0) {
                icon2 = null;
            }
            Alignment.Vertical top = Alignments.TOP;
            Modifier filled = Sizing.fillMaxWidth(modifier2, 1.0F);
            long backgroundColor = statusBackgroundColor(status, composer);
            CompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
            // The background is filled with the status color in the theme's small shape, and the
            // padding is applied outside that background.
            Modifier boxModifier = Padding.paddingEach(Backgrounds.background(filled, backgroundColor, ((MaterialTheme.Values) composer.consume(themeLocal)).getShapes().getSmall()), 8.0F, 12.0F, 12.0F, 12.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), top, composer, 48);
            long keyHash = composer.getCompositeKeyHashCode();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
            NodeUpdater.set(NodeSetters.SET_COMPOSITION_LOCALS, composer, localMap);
            Integer hashValue = hash;
            NodeUpdater.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, hashValue);
            NodeUpdater.updateCompositeKeyHash(composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            CompositionLocal contentColor = LocalContentColor.key;
            // Supplies the status text color and the bodyMedium text style to everything drawn by
            // the remembered lambda, which receives the status, the resolved icon and the content.
            CompositionLocals.provideAll(new ProvidedValue[]{ComposeHelpers.provideColor(statusTextColor(status, composer), contentColor), Texts.LOCAL_TEXT_STYLE.provides(((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getBodyMedium())},
                    ComposableLambdas.remember(2086929251, new SwitchLambda(status, icon2, 26, content), composer), composer, 48);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Passes the resolved modifier2 and icon2 together with the original i and i2, so a
            // rerun applies the same default bits again.
            scope.updateScope(new StatusBoxUpdate(status, content, modifier2, icon2, i, i2));
        }
    }

    /**
     * A notice: the status box of the notice's level (NoticeLevel's constants are StatusTypes) with its
     * text (showStatusText). The classroom quiz notice calls it with the same arguments and default
     * bits (4 modifier, 8 icon).
     */
    public static final void notice(StatusType level, String text, Modifier modifier, ComposableLambdaImpl icon, Composer composer, int i, int i2) {
        // Forwards every argument unchanged, so default handling happens in showStatusText.
        showStatusText(level, text, modifier, icon, composer, i, i2);
    }

    public static final void showStatusText(StatusType statusType, String text, Modifier modifier, ComposableLambdaImpl icon, Composer composer, int i, int i2) {
        text.getClass();
        // Defaults are resolved here rather than in drawStatusBox, which is why i2 is passed as 0
        // below.
        if ((i2 & 4) != 0) {
            modifier = Modifier.Companion;
        }
        if ((i2 & 8) != 0) {
            icon = null;
        }
        // The masks 14, 896 and 7168 pass the caller's status, modifier and icon slots through at
        // the same positions. The value 48 fills the content slot that replaces text, so
        // drawStatusBox skips its changedInstance check for it.
        drawStatusBox(statusType, ComposableLambdas.remember(-171336561, new StringLambda(text, 6), composer), modifier, icon, composer, (i & 14) | 48 | (i & 896) | (i & 7168), 0);
    }

    /**
     * Draws a column containing a status-colored row with the content, and below it an outlined
     * button labeled title that calls onDismiss. z enables the button and selects its border
     * color.
     */
    public static final void drawMessageCard(StatusType status, ComposableLambdaImpl content, String title, Function0 onDismiss, Modifier modifier, boolean z, Composer composer, int i) {
        title.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(204081479);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composer.changed(status.ordinal()) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 48) == 0) {
            i1 |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i1 |= composer.changed(title) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i1 |= composer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i1 |= composer.changed(modifier) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i1 |= composer.changed(z) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            // Slot 6 has no parameter. changedInstance(null) still fills its bits, which the
            // all-unchanged value 599186 (74898 + 524288) requires in order to match.
            i1 |= composer.changedInstance(null) ? 1048576 : 524288;
        }
        if (composer.shouldExecute((599187 & i1) != 599186, i1 & 1)) {
            Alignment.Horizontal start = Alignments.START;
            long backgroundColor = statusBackgroundColor(status, composer);
            CompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
            // The background is applied to the caller's modifier first, then two padding steps
            // with default masks 10 and 5, then full width.
            Modifier cardModifier = Sizing.fillMaxWidth(Padding.paddingWithDefaults(Padding.paddingWithDefaults(Backgrounds.background(modifier, backgroundColor, ((MaterialTheme.Values) composer.consume(themeLocal)).getShapes().getSmall()), 8.0F, 0.0F, 12.0F, 0.0F, 10), 0.0F, 12.0F,
                    0.0F, 4.0F, 5), 1.0F);
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 48);
            long keyHash = composer.getCompositeKeyHashCode();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, cardModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            // The node constructor is fetched once and used for both the column node and the
            // nested row node.
            kotlin.jvm.functions.Function0 layoutNode = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocals = NodeSetters.SET_COMPOSITION_LOCALS;
            NodeUpdater.set(setLocals, composer, localMap);
            Integer hashValue = hash;
            Function2 setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, hashValue);
            NodeUpdater.updateCompositeKeyHash(composer);
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            Alignment.Vertical top = Alignments.TOP;
            // A second row node nested inside the column, aligned to the top and using the plain
            // Modifier.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), top, composer, 48);
            long rowKeyHash = composer.getCompositeKeyHashCode();
            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, Modifier.Companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocals, composer, rowLocalMap);
            // Sets the row's composite key hash in a single helper call instead of the
            // set-and-update pair used for the column.
            ComposeHelpers.setCompositeKeyHash(rowHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, rowModifier);
            CompositionLocal contentColor = LocalContentColor.key;
            CompositionLocals.provideAll(new ProvidedValue[]{ComposeHelpers.provideColor(statusTextColor(status, composer), contentColor), Texts.LOCAL_TEXT_STYLE.provides(((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getBodyMedium())},
                    ComposableLambdas.remember(1155933549, new StatusContentLambda(20, status, content), composer), composer, 48);
            // Closes the row. The column stays open until the endNode after the button.
            composer.endNode();
            Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            // The button modifier is centered horizontally in the column, then passed through
            // sizeIn with 36 and padding with default mask 13.
            Modifier buttonModifier = ModifierDecorations.decorate(Padding.paddingWithDefaults(Sizing.sizeIn(new HorizontalAlignElement(centerHorizontally), 36.0F, 0.0F, 2), 0.0F, 4.0F, 0.0F, 0.0F, 13), composer, 3);
            ExtendedTheme extendedTheme = Dimensions.INSTANCE;
            // Copies the outlined button colors, replacing one color with the status text color.
            ButtonPalette buttonColors = ButtonPalette.copy(Buttons.outlinedColors(composer), 0L, statusTextColor(status, composer), 13);
            long borderColor;
            // Each branch opens its own replace group key, so switching z swaps the groups instead
            // of mixing their slots.
            if (z) {
                composer.startReplaceGroup(-636372266);
                borderColor = statusTextColor(status, composer);
            } else {
                composer.startReplaceGroup(-636370683);
                float borderWidth = ChipDefaults.BORDER_WIDTH;
                borderColor = ChipDefaults.colors(((MaterialTheme.Values) composer.consume(themeLocal)).getColorScheme()).disabledColor;
            }
            composer.endReplaceGroup();
            // i1 >> 9 & 14 moves onDismiss's bits from slot 3 to the button's slot 0. i1 >> 6 &
            // 7168 moves z's bits from slot 5 to slot 3.
            Buttons.outlinedButton(onDismiss, buttonModifier, null, z, buttonColors, Borders.stroke(1.0F, borderColor), Padding.paddingValues(20.0F, 0.0F, 2), ComposableLambdas.remember(147790840, new StringLambda(title, 7), composer), composer,
                    i1 >> 9 & 14 | 817889280 | i1 >> 6 & 7168, 292);
            // Closes the outer column node.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MessageCardUpdate(status, content, title, onDismiss, modifier, z, i));
        }
    }

    public static final void showMessageCard(StatusType statusType, String message, String title, Function0 onDismiss, Modifier modifier, boolean z, Composer composer, int i) {
        boolean z2;
        message.getClass();
        title.getClass();
        onDismiss.getClass();
        // Here i is read only for bit 32, which defaults z to true. None of its other bits are
        // forwarded.
        if ((i & 32) != 0) {
            z2 = true;
        } else {
            z2 = z;
        }
        // 24630 is 6 + 48 + 24576, filling the status, content and modifier slots. Only title,
        // onDismiss, z and the null slot are checked.
        drawMessageCard(statusType, ComposableLambdas.remember(-1419872044, new StringBoundLambda(message, 15, (byte) 0), composer), title, onDismiss, modifier, z2, composer, 24630);
    }

    public static final void drawStatusIcon(StatusType statusType, Function2 icon, Composer composer) {
        Modifier modifier = Modifier.Companion;
        // A caller-supplied icon takes precedence and is drawn inside a padded, top-start box. The
        // ordinal-based image is used only when icon is null.
        if (icon != null) {
            composer.startReplaceGroup(-1415696673);
            Modifier padded = Padding.paddingWithDefaults(modifier, 0.0F, 0.0F, 6.0F, 0.0F, 11);
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.TOP_START, false);
            long keyHash = composer.getCompositeKeyHashCode();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, padded);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
            NodeUpdater.set(NodeSetters.SET_COMPOSITION_LOCALS, composer, localMap);
            Integer hashValue = hash;
            NodeUpdater.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, hashValue);
            NodeUpdater.updateCompositeKeyHash(composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            icon.invoke(composer, 0);
            composer.endNode();
            composer.endReplaceGroup();
            // The replace group has already ended, so returning here skips the fallback branch.
            return;
        }
        composer.startReplaceGroup(-1415589537);
        // Ordinal 0 uses the info icon, ordinal 1 uses StatusIcons, and ordinals 2 and 3 both use
        // ShareIcons. Any other ordinal reaches Branches.unreachable.
        int ordinal = statusType.ordinal();
        ImageVector image;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        Branches.unreachable();
                        return;
                    }
                    image = ShareIcons.icon();
                } else {
                    image = ShareIcons.icon();
                }
            } else {
                image = StatusIcons.icon();
            }
        } else {
            image = InfoIconUtils.getInfoIcon();
        }
        // The fallback image is drawn at size 20 with the same padding as the icon box.
        Icon2.draw(432, 8, 0L, composer, image, Sizing.size(Padding.paddingWithDefaults(modifier, 0.0F, 0.0F, 6.0F, 0.0F, 11), 20.0F), null);
        composer.endReplaceGroup();
    }

    public static final long statusTextColor(StatusType statusType, Composer composer) {
        // Ordinals map to onSurface, highlight.onContainer, accent.onContainer and
        // onErrorContainer, in the same order statusBackgroundColor uses for its container colors.
        int ordinal = statusType.ordinal();
        if (ordinal == 0) {
            composer.startReplaceGroup(-512010061);
            long j = ThemeColorReads.onSurface((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME));
            composer.endReplaceGroup();
            return j;
        } else if (ordinal == 1) {
            composer.startReplaceGroup(-512007718);
            ExtendedTheme extendedTheme = Dimensions.INSTANCE;
            long j2 = Preferences.current(composer).highlight.onContainer;
            composer.endReplaceGroup();
            return j2;
        } else if (ordinal == 2) {
            composer.startReplaceGroup(-512005126);
            ExtendedTheme extendedTheme = Dimensions.INSTANCE;
            long j3 = Preferences.current(composer).accent.onContainer;
            composer.endReplaceGroup();
            return j3;
        } else if (ordinal == 3) {
            composer.startReplaceGroup(-512002790);
            long j4 = ThemeColorReads.onErrorContainer((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME));
            composer.endReplaceGroup();
            return j4;
        } else {
            // Any ordinal outside 0 to 3 throws instead of returning a color.
            throw ComposeHelpers.unexpectedBranch(-512011836, composer, false);
        }
    }

    public static final long statusBackgroundColor(StatusType statusType, Composer composer) {
        // Ordinals map to surfaceContainerHighest, highlight.container, accent.container and
        // errorContainer. Each branch has its own replace group key.
        int ordinal = statusType.ordinal();
        if (ordinal == 0) {
            composer.startReplaceGroup(1621306328);
            long j = ThemeColorReads.surfaceContainerHighest((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME));
            composer.endReplaceGroup();
            return j;
        } else if (ordinal == 1) {
            composer.startReplaceGroup(1621309010);
            ExtendedTheme extendedTheme = Dimensions.INSTANCE;
            long j2 = Preferences.current(composer).highlight.container;
            composer.endReplaceGroup();
            return j2;
        } else if (ordinal == 2) {
            composer.startReplaceGroup(1621311538);
            ExtendedTheme extendedTheme = Dimensions.INSTANCE;
            long j3 = Preferences.current(composer).accent.container;
            composer.endReplaceGroup();
            return j3;
        } else if (ordinal == 3) {
            composer.startReplaceGroup(1621313810);
            long j4 = ThemeColorReads.errorContainer((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME));
            composer.endReplaceGroup();
            return j4;
        } else {
            throw ComposeHelpers.unexpectedBranch(1621304547, composer, false);
        }
    }

    public static final void shareParentCode(Context context, String childName, String userCode, Gender parentGender) {
        context.getClass();
        childName.getClass();
        userCode.getClass();
        // An empty child name or user code shares nothing and returns silently.
        if (childName.length() == 0 || userCode.length() == 0) {
            return;
        }
        try {
            String string = context.getString(R.string.parent_share_code);
            string.getClass();
            String string2 = context.getString(R.string.parent_share_code_sharing_subject);
            string2.getClass();
            String string3 = context.getString(R.string.msg_parent_share_code_sharing_message);
            string3.getClass();
            // Named arguments for the message pattern: name, user_code and gender, where gender
            // comes from GenderFormatter.
            ItemRegistry c = new ItemRegistry(8);
            c.put("name", childName);
            c.put("user_code", userCode);
            c.put("gender", GenderFormatter.forGender(parentGender));
            Map map = c.build();
            // The default locale is passed to the formatter for locale-dependent formatting of the
            // pattern.
            Locale locale = Locale.getDefault();
            locale.getClass();
            StringBuffer stringBuffer = new StringBuffer();
            // The formatted text is appended to stringBuffer through BufferCallback and then read
            // back out of it.
            new MessageFormatter(context, string3, locale).format(0, null, null, map, new BufferCallback(stringBuffer), null);
            String stringBuffer2 = stringBuffer.toString();
            stringBuffer2.getClass();
            ShareUtils.shareText(context, string, string2, stringBuffer2, null);
        } catch (Throwable th) {
            // Any failure from string loading, formatting or sharing is logged under the tag
            // "parents" and not rethrown.
            Logger.error("parents", th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the given Throwable is rethrown unchanged without
        // being declared.
        throw (T) thrown;
    }
}
