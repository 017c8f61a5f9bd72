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
 * UiHelpers2's set-aside members: showActionButton and getWordSegmenter. This file stays out of
 * the build: the lines below are UiHelpers2's own, unchanged (put them back in UiHelpers2 to
 * restore them). buildAgeMessage is back in UiHelpers2: ContactShareUtils' share sheet calls it;
 * drawAnimatedPanel is back too (ContactShareUtils.ContactShareSheet calls it, with
 * its restart lambda AnimatedPanelRestart; its obfuscated names mended to LazyColumn, semantics,
 * PaddingValues).
 *
 * UiHelpers2 is R8's merge of many small classes' static helpers. Who calls them:
 * showActionButton is called by its own restart lambda ActionButtonLambda4 and by
 * FieldContentLambda, which nothing creates; getWordSegmenter by no file. Each needs more than
 * small mends: showActionButton about fifteen obfuscated Compose names (ilb, e81, bya, rdf, wd8,
 * qif.d, ywa, mhf, vgc, mkf, ...) and the missing ActionLabel, ColorStates, ComposeFactory,
 * TextSemanticsLambda and ToggleLambda; getWordSegmenter the obfuscated s2. ActionButtonLambda4
 * returns with them.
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
            Object empty = Composer.Companion.getEmpty();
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
}
