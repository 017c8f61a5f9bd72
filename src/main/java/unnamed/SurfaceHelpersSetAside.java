package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/*
 * SurfaceHelpers's uncalled members showLabeledContent, set aside: this file stays out of the build. SurfaceHelpers is R8's merge of
 * many small classes' static helpers; no file calls these members (grep of each name over src and stubs, Java and
 * Kotlin; calls among the set-aside members themselves only), and each needs more than small mends: LabeledDialog, LabeledContentLambda: missing.
 * The lines are SurfaceHelpers's own, unchanged.
 *
 * SurfaceHelpers's uncalled members drawCard and CARD_OPTIONS (read only by drawCard), set aside:
 * this file stays out of the build. No file calls drawCard but its own restart lambda DrawCardRestart, which only
 * drawCard creates; it needs more than small mends: InputState, InputFilter, LabelContent, InputOptions, InputActions,
 * FieldBorder, FieldColors and the other missing names of its body (a material3 secure text field copy).
 * The lines are SurfaceHelpers's own, unchanged.
 */
final class SurfaceHelpersSetAside {
    public static final InputOptions CARD_OPTIONS = new InputOptions(7, 121);

    private SurfaceHelpersSetAside() {
    }

    public static final void showLabeledContent(ImageVector imageVector, String title, Function0 onDismissRequest,
            Composer composer) {
        title.getClass();
        onDismissRequest.getClass();
        // The title and the dismiss callback are checked for null; the icon may be null.
        LabeledDialog.show(onDismissRequest, null, false, null, null, null,
                ComposeLambdaFactory.create(374358586, new LabeledContentLambda(imageVector, title, 1), composer),
                composer, 1572864, 62);
    }

    /**
     * Masked text field with a reveal toggle. The dirty bit words follow the composer convention
     * of 3 bits per parameter: 01 means changed, 10 means unchanged, 11 means static. Each bit in
     * defaults marks a parameter for which the caller wants the default value.
     */
    public static final void drawCard(InputState state, Modifier modifier, boolean enabled, TextStyle textStyle,
            InputFilter inputFilter, LabelContent label, Function2 trailing, boolean readOnly, char maskChar,
            InputOptions options, InputActions actions, FieldBorder border, FieldColors colors, PaddingValues padding,
            boolean revealable, Composer composer, int changed, int changed1, int changed2, int defaults) {
        state.getClass();
        composer.startRestartGroup(1226802025);
        int dirty;
        if ((changed & 6) == 0) {
            // For each parameter whose changed bits are unknown (0), the composer compares it with
            // the previous value to set the dirty bits.
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            // A parameter taking its default has its slot set to static (0x180), so it never
            // counts as changed.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= 0x400;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        // The constant OR marks every remaining slot of the first word as unchanged, so only the
        // computed slots can trigger recomposition.
        int dirtyAll = ((0x30000 & changed) == 0 ? dirty | (composer.changedInstance(label) ? 131072 : 65536) : dirty)
                | 0x36d80000;
        int trailingDefault = defaults & 0x400;
        int dirty1;
        Function2 trailingValue;
        if (trailingDefault != 0) {
            trailingValue = trailing;
            dirty1 = 6;
        } else {
            trailingValue = trailing;
            if ((changed1 & 6) == 0) {
                dirty1 = changed1 | (composer.changedInstance(trailing) ? 4 : 2);
            } else {
                dirty1 = changed1;
            }
        }
        int readOnlyDefault = defaults & 0x800;
        int dirty1WithReadOnly;
        if (readOnlyDefault != 0) {
            dirty1WithReadOnly = dirty1 | 0x30;
        } else {
            dirty1WithReadOnly = dirty1 | (composer.changed(readOnly) ? 32 : 16);
        }
        int dirty1Fixed = dirty1WithReadOnly | 0x6d80;
        int actionsDefault = defaults & 0x8000;
        int dirty1WithActions;
        InputActions actionsValue;
        if (actionsDefault != 0) {
            dirty1WithActions = dirty1WithReadOnly | 0x36d80;
            actionsValue = actions;
        } else {
            actionsValue = actions;
            dirty1WithActions = dirty1Fixed | (composer.changed(actions) ? 131072 : 65536);
        }
        int dirty1All = dirty1WithActions | 0x12580000;
        int dirty2 = changed2 | 6;
        int revealableDefault = defaults & 0x200000;
        if (revealableDefault != 0) {
            dirty2 = 54;
        } else if ((changed2 & 0x30) == 0) {
            dirty2 |= composer.changed(revealable) ? 32 : 16;
        }
        InputFilter inputFilterValue;
        InputOptions optionsValue;
        FieldBorder borderValue;
        FieldColors colorsValue;
        PaddingValues paddingValue;
        TextStyle textStyleValue;
        // The whole body is skipped only when every slot reads unchanged: the pattern 0x12492493
        // masked to 306783378 means every slot equals 10.
        if (composer.shouldExecute((dirtyAll & 0x12492493) != 306783378
                || (dirty1All & 0x12492493) != 306783378 || (dirty2 & 0x13) != 18, dirtyAll & 1)) {
            composer.startDefaults();
            int dirty1Masked;
            int dirtyMasked;
            // When skipping from a restart with valid defaults, the caller's values are kept;
            // otherwise the default values are computed below.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Bits 0xfc00 are cleared because textStyle and inputFilter are recomputed, so
                // their old dirty state no longer applies.
                dirtyMasked = dirtyAll & ~0xfc00;
                optionsValue = options;
                borderValue = border;
                paddingValue = padding;
                dirty1Masked = 0x803fffff & dirty1All;
                inputFilterValue = inputFilter;
                colorsValue = colors;
                textStyleValue = textStyle;
            } else {
                if (enabledDefault != 0) {
                    enabled = true;
                }
                textStyleValue = (TextStyle) composer.consume(Text.LOCAL_STYLE);
                DefaultInputFilter defaultFilter = new DefaultInputFilter(7);
                dirtyMasked = dirtyAll & ~0xfc00;
                if (trailingDefault != 0) {
                    trailingValue = null;
                }
                if (readOnlyDefault != 0) {
                    readOnly = false;
                }
                if (actionsDefault != 0) {
                    actionsValue = null;
                }
                FieldTokens tokens = FieldDefaults.TOKENS;
                OutlineShape defaultBorder = FieldDefaults.border(composer);
                colorsValue = FieldDefaults.colors(composer);
                PaddingValues defaultPadding = FieldDefaults.contentPadding(label != null);
                dirty1Masked = dirty1All & 0x803fffff;
                optionsValue = SurfaceHelpers.CARD_OPTIONS;
                if (revealableDefault != 0) {
                    // The mask character defaults to a bullet in both branches; revealable becomes
                    // true only when it takes its default.
                    maskChar = '\u2022';
                    revealable = true;
                } else {
                    maskChar = '\u2022';
                }
                paddingValue = defaultPadding;
                borderValue = defaultBorder;
                inputFilterValue = defaultFilter;
            }
            composer.endDefaults();
            int revealableChanged = (dirty2 & 0x70) == 32 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            // The toggle state is rebuilt when revealable changed or nothing was remembered yet;
            // otherwise the user's reveal state survives recomposition.
            if (revealableChanged != 0 || remembered == ComposerDefaults.EMPTY) {
                remembered = new ToggleStateFactory(revealable, 1);
                composer.updateRememberedValue(remembered);
            }
            ToggleState toggle = (ToggleState) Retainers.retain(ToggleState.class, (Function0) remembered, composer, 0);
            ComposableBlock toggleIcon = ComposeLambdaFactory.create(-808748696, new ToggleIconLambda(toggle, 0),
                    composer);
            // The field is masked while the toggle value is non-zero.
            int masked = toggle.value() != 0 ? 1 : 0;
            // The dirty words are shifted and re-masked to line up with MaskedField's parameter
            // slots; a change to either parameter list must update these shifts.
            int dirty1Shifted = dirty1Masked << 3;
            MaskedField.render(state, modifier, enabled, textStyleValue, inputFilterValue, label, toggleIcon,
                    trailingValue, readOnly, masked, maskChar, optionsValue, actionsValue, borderValue, colorsValue,
                    paddingValue, composer,
                    dirtyMasked & 0x380 | (dirtyMasked & 0xe | 0x6000000 | dirtyMasked & 0x70) | 0x70000 & dirtyMasked
                    | 0x380000 & dirtyMasked | dirtyMasked & 0x1c00000 | dirtyMasked << 3 & 0x70000000,
                    dirty1Shifted & 0x380 | (dirtyMasked >> 27 & 0xe | dirty1Shifted & 0x70) | 0x1b0c00
                    | dirty1Masked << 6 & 0x1c00000 | 0x6000000, 384);
        } else {
            composer.skipToGroupEnd();
            inputFilterValue = inputFilter;
            optionsValue = options;
            colorsValue = colors;
            textStyleValue = textStyle;
            borderValue = border;
            paddingValue = padding;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // The restart block captures the resolved values, so that a later restart recomposes with
        // the same arguments.
        if (scope != null) {
            scope.updateScope(new DrawCardRestart(state, modifier, enabled, textStyleValue, inputFilterValue, label,
                    trailingValue, readOnly, maskChar, optionsValue, actionsValue, borderValue, colorsValue,
                    paddingValue, revealable, changed, changed1, changed2, defaults));
        }
    }
}
