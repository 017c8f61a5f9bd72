package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import androidx.compose.runtime.snapshots.SnapshotStateSet;
import com.garvivel.android.messenger.R;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

/**
 * UiHelpers2's set-aside members: showActionButton, getWordSegmenter and drawAnimatedPanel. This
 * file stays out of the build: the lines below are UiHelpers2's own, unchanged (put them back in
 * UiHelpers2 to restore them). buildAgeMessage is back in UiHelpers2: ContactShareUtils'
 * share sheet calls it.
 *
 * UiHelpers2 is R8's merge of many small classes' static helpers. Who calls them:
 * showActionButton is called by its own restart lambda ActionButtonLambda4 and by
 * FieldContentLambda, which nothing creates; drawAnimatedPanel only by its own restart lambda
 * AnimatedPanelRestart and ContactShareUtils.ContactShareSheet (which makes it live: see Next in
 * the session 13 G3 report); getWordSegmenter by no file. Each needs more than
 * small mends: showActionButton and drawAnimatedPanel about fifteen obfuscated Compose names each
 * (ilb, e81, w99, bya, rdf, wd8, qif.d, ywa, aeb, mhf, vgc, mkf, s99, ...) and the missing
 * ActionLabel, PanelDefaults, ColorStates, ComposeFactory, TextSemanticsLambda, ToggleLambda,
 * ColorDefaults, SemanticsLambda and AnimatedPanelContent; getWordSegmenter the obfuscated s2.
 * ActionButtonLambda4 and
 * AnimatedPanelRestart return with them.
 */
public abstract class UiHelpers2SetAside {

    public static final void showActionButton(String text, String fullText, ActionLabel icon, boolean selected, Function1 onClick, Modifier modifier, boolean enabled, boolean selectable, ilb shape, ColorSet colors, e81 border, Composer composer, int changed) {
        composer.startRestartGroup(-1592043457);
        // Compose change bitmask: one bit group per parameter
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(fullText) ? 32 : 16) | (composer.changed(icon) ? 256 : 128) | (composer.changed(selected) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192) | (composer.changed(enabled) ? 1048576 : 524288) | (composer.changed(selectable) ? 8388608 : 4194304) | 0x2000000
                | (composer.changed(colors) ? 536870912 : 268435456);
        ilb shapeValue;
        e81 borderValue;
        // The group is skipped only when every slot reports "same" (the pattern 0x12492493 vs
        // 306783378) and the composer allows skipping; otherwise the button is emitted again.
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            composer.startDefaults();
            int resolvedDirty;
            // Bit 0 of changed with a non-inserting composer means defaults were already resolved
            // by the caller, so the given shape and border are reused as is.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clears the shape slot (mask 0xf1ffffff) so the remembered lambdas below never
                // treat the shape as a changed input.
                resolvedDirty = dirty & 0xf1ffffff;
                shapeValue = shape;
                borderValue = border;
            } else {
                w99 unusedLayout = PanelDefaults.layout;
                bya defaultShape = ((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getShapes().getLarge();
                resolvedDirty = dirty & 0xf1ffffff;
                long borderColor;
                // Both branches take the same theme button shape; only the border colour depends
                // on selection.
                if (selected) {
                    shapeValue = defaultShape;
                    borderColor = colors.onBorder;
                } else {
                    shapeValue = defaultShape;
                    borderColor = colors.offBorder;
                }
                // The border is 1.0 wide and its colour is passed through ColorStates.forEnabled,
                // so a disabled button gets a border colour adjusted for that state.
                borderValue = rdf.a(1.0f, ColorStates.forEnabled(borderColor, enabled));
            }
            composer.endDefaults();
            Object remembered = composer.rememberedValue();
            Object empty = ne3.a;
            // The interaction source is created once on first composition and then taken from the
            // slot table, so press and focus state survive recomposition.
            wd8 interactionSource = (wd8) (remembered == empty ? ComposeFactory.collectInto(composer) : remembered);
            long containerColor = selected ? colors.onBackground : colors.offBackground;
            long contentColor = selected ? colors.onContent : colors.offContent;
            Modifier base = Modifier.Companion;
            Modifier clickModifier;
            // A selectable button gets selection semantics tied to onClick. Otherwise it becomes a
            // toggle whose callback is rebuilt only when onClick or selected changes.
            if (selectable) {
                composer.startReplaceGroup(758208415);
                Modifier selectableModifier = qif.d(base, selected, interactionSource, null, enabled, new ywa(1), onClick);
                // (resolvedDirty & 0xe) == 4 means text differs, so the semantics lambda is
                // rebuilt only then or when the slot is still empty.
                int textChanged = (resolvedDirty & 0xe) == 4 ? 1 : 0;
                Object semantics = composer.rememberedValue();
                if (textChanged != 0 || semantics == empty) {
                    semantics = new TextSemanticsLambda(text, 12);
                    composer.updateRememberedValue(semantics);
                }
                clickModifier = aeb.a(selectableModifier, false, (Function1) semantics);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(758758510);
                ywa role = new ywa(3);
                // Slots 0xe000 (onClick) and 0x1c00 (selected) feed the toggle lambda. A change in
                // either forces a new lambda, so the stale one is never kept.
                int toggleChanged = ((0xe000 & resolvedDirty) == 16384 ? 1 : 0) | ((resolvedDirty & 0x1c00) == 2048 ? 1 : 0);
                Object toggle = composer.rememberedValue();
                if (toggleChanged != 0 || toggle == empty) {
                    toggle = new ToggleLambda(2, onClick, selected);
                    composer.updateRememberedValue(toggle);
                }
                Modifier toggleModifier = mhf.h(base, selected, interactionSource, null, enabled, role, (Function0) toggle);
                int textChanged = (resolvedDirty & 0xe) == 4 ? 1 : 0;
                Object semantics = composer.rememberedValue();
                if (textChanged != 0 || semantics == empty) {
                    semantics = new TextSemanticsLambda(text, 13);
                    composer.updateRememberedValue(semantics);
                }
                clickModifier = aeb.a(toggleModifier, false, (Function1) semantics);
                composer.endReplaceGroup();
            }
            vgc.a(modifier.then(clickModifier), shapeValue, containerColor, contentColor, 0.0f, 0.0f, borderValue,
                    mkf.d(1238247450, new ContentLambda7(enabled, text, fullText, icon, modifier, selectable, selected, onClick, interactionSource), composer), composer, 12582912, 48);
        } else {
            composer.skipToGroupEnd();
            shapeValue = shape;
            borderValue = border;
        }
        // The restart lambda captures the resolved shape and border so that a later recomposition
        // started from this scope uses the same values.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ActionButtonLambda4(text, fullText, icon, selected, onClick, modifier, enabled, selectable, shapeValue, colors, borderValue, changed));
        }
    }

    /**
     * The segmenter is cached in a static and built only once. Later calls return the first
     * instance even if they pass a different locale.
     */
    public static s2 getWordSegmenter(Locale locale) {
        s2 wordSegmenter = s2.j;
        if (wordSegmenter == null) {
            s2 wordSegmenter2 = new s2(1);
            wordSegmenter2.h = BreakIterator.getWordInstance(locale);
            s2.j = wordSegmenter2;
            wordSegmenter = wordSegmenter2;
        }
        return wordSegmenter;
    }

    public static final void drawAnimatedPanel(ItemList items, Function3 content, SnapshotStateSet selection, Modifier modifier, Function2 header, boolean enabled, boolean accessible, int maxLines, ColorSet colors, s99 layout, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(2011576930);
        // Compose change bitmask: one bit group per parameter
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selection) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        int defaultHeader = defaults & 0x10;
        Function2 headerValue;
        if (defaultHeader != 0) {
            dirty |= 0x6000;
            headerValue = header;
        } else if ((changed & 0x6000) == 0) {
            headerValue = header;
            dirty |= composer.changedInstance(header) ? 16384 : 8192;
        } else {
            headerValue = header;
        }
        int defaultEnabled = defaults & 0x20;
        if (defaultEnabled != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(enabled) ? 131072 : 65536;
        }
        int defaultAccessible = defaults & 0x40;
        if (defaultAccessible != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(accessible) ? 1048576 : 524288;
        }
        int defaultMaxLines = defaults & 0x80;
        if (defaultMaxLines != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(maxLines) ? 8388608 : 4194304;
        }
        ColorSet colorsValue;
        // When colors is defaulted (defaults & 0x100) it is marked "same" (33554432) without
        // comparing, because its value is replaced below anyway.
        if ((changed & 0x6000000) == 0) {
            int colorsFlag;
            if ((defaults & 0x100) == 0) {
                colorsValue = colors;
                if (composer.changed(colors)) {
                    colorsFlag = 67108864;
                } else {
                    colorsFlag = 33554432;
                }
            } else {
                colorsValue = colors;
                colorsFlag = 33554432;
            }
            dirty |= colorsFlag;
        } else {
            colorsValue = colors;
        }
        // The layout slot is always marked unchanged; layout is never compared because it is
        // always taken from PanelDefaults when defaults are resolved.
        if ((changed & 0x30000000) == 0) {
            dirty |= 0x10000000;
        }
        int changedBit = 1;
        s99 layoutValue;
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            composer.startDefaults();
            int resolvedDirty;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // On a skipped-defaults path the colors slot is cleared only if colors was
                // defaulted. The layout slot (0x70000000) is always cleared, leaving 0x8fffffff.
                resolvedDirty = ((defaults & 0x100) != 0 ? dirty & 0xf1ffffff : dirty) & 0x8fffffff;
                layoutValue = layout;
            } else {
                if (defaultHeader != 0) {
                    headerValue = null;
                }
                if (defaultEnabled != 0) {
                    enabled = true;
                }
                if (defaultAccessible != 0) {
                    accessible = true;
                }
                // A defaulted maxLines means no limit, Integer.MAX_VALUE.
                maxLines = defaultMaxLines != 0 ? Integer.MAX_VALUE : maxLines;
                if ((defaults & 0x100) != 0) {
                    w99 unusedLayout = PanelDefaults.layout;
                    colorsValue = ColorDefaults.defaultColors(0L, composer, 3);
                    dirty &= 0xf1ffffff;
                }
                w99 defaultLayout = PanelDefaults.layout;
                resolvedDirty = 0x8fffffff & dirty;
                layoutValue = defaultLayout;
            }
            composer.endDefaults();
            // Passing 1.0 to kvb.d means the panel takes the full fraction the modifier allows.
            Modifier panelModifier = kvb.d(modifier, 1.0f);
            // When not accessible, an extra semantics modifier is added to the panel.
            if (!accessible) {
                panelModifier = aeb.a(panelModifier, false, new SemanticsLambda(5));
            }
            // The content object is rebuilt if any input it captures changed: items, header,
            // content, selection, accessible, enabled, maxLines, or colors. For colors the
            // recorded bits are used when known, and composer.g is asked when they are unknown.
            int invalid = ((resolvedDirty & 0xe) == 4 ? 1 : 0) | ((0xe000 & resolvedDirty) == 16384 ? 1 : 0) | ((resolvedDirty & 0x70) == 32 ? 1 : 0)
                    | ((resolvedDirty & 0x380) == 256 ? 1 : 0) | ((0x380000 & resolvedDirty) == 1048576 ? 1 : 0)
                    | ((0x70000 & resolvedDirty) == 131072 ? 1 : 0) | ((resolvedDirty & 0x1c00000) == 8388608 ? 1 : 0) | (((0xe000000 & resolvedDirty
                    ^ 0x6000000) <= 67108864 || !composer.changed(colorsValue)) && (resolvedDirty & 0x6000000) != 67108864 ? 0 : changedBit);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == ne3.a) {
                AnimatedPanelContent panelContent = new AnimatedPanelContent(headerValue, items, content, selection, accessible, enabled, maxLines, colorsValue);
                composer.updateRememberedValue(panelContent);
                remembered = panelContent;
            }
            // Shifting by 6 moves the enabled slot (0x70000) into the parameter position tve.a
            // expects (0x1c00000). For example, 131072 << 6 = 8388608.
            tve.a(panelModifier, null, layoutValue, null, null, null, enabled, null, (Function1) remembered, composer, resolvedDirty << 6 & 0x1c00000, 378);
        } else {
            composer.skipToGroupEnd();
            layoutValue = layout;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda passes the original changed and defaults masks, so defaults are
            // resolved again the same way on restart.
            endRestartGroup.updateScope(new AnimatedPanelRestart(items, content, selection, modifier, headerValue, enabled, accessible, maxLines, colorsValue, layoutValue, changed, defaults));
        }
    }
}
