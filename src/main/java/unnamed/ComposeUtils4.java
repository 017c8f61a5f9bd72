/*
 * Collects unrelated helpers that share only static fields. Two Compose screens build their
 * layouts through the runtime's group, node and dirty-bit calls: a child-profile edit form and a
 * selector button that picks its offset from derived state. Message-compose helpers hide the soft
 * keyboard before opening emoji or emotion pickers, and the emojiIntentUnavailable flag routes
 * later emoji requests to a fallback launcher. Other parts build a cached bronze-medal vector
 * icon, wrap Lottie keyframe parsing, and parse Vorbis comment headers with a frame-size table
 * lookup; readVorbisCommentHeader calls checkVorbisHeader first when a header is expected.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.ActivityNotFoundException;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.media3.common.ParserException;

import com.garvivel.android.messenger.R;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import androidx.media3.common.util.ParsableByteArray;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.LottieComposition;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.LayoutWeightElement;

public abstract class ComposeUtils4 {
    // Set once the emoji keyboard intent cannot be resolved; later calls go to the fallback launcher.
    public static boolean emojiIntentUnavailable;
    /**
     * Cache for buildRankingBronzeMedal: null until the first build, then the same ImageVector is
     * returned on every later call.
     */
    public static ImageVector rankingBronzeMedalIcon;
    public static final int[] blockCounts = {1, 2, 3, 6};
    /**
     * Indexed by sampleRateIndex in getFrameSize; its three entries are why that method rejects
     * indices of 3 or more.
     */
    public static final int[] sampleRates = {48000, 44100, 32000};
    public static final int[] lowSampleRates = {24000, 22050, 16000};
    public static final int[] channelCountsByMode = {2, 1, 2, 3, 3, 4, 4, 5};
    /**
     * Nineteen entries, the same count as frameSizes; getFrameSize indexes both with
     * frameSizeIndex / 2, so its upper bound of 19 must change if either table grows.
     */
    public static final int[] bitrates = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576,
            640};
    /**
     * Read only for the 44100 rate in getFrameSize, where each entry is adjusted by the odd bit of
     * the index and then doubled.
     */
    public static final int[] frameSizes = {69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114,
            1253, 1393};

    /**
     * Composes a vertical, scrollable column with a title, a subtitle, the child signup form, a
     * continue button, a flexible spacer, a success note and, only when onDeleteClick is non-null,
     * a delete text button. The changed bitmask follows the Compose convention of three bits per
     * parameter after a low force bit. Callers must pass non-null title, subtitle, editState and
     * onSaveClick, because the getClass calls throw a NullPointerException on null before any
     * group is started.
     */
    public static final void ParentChildEditScreen(String title, String subtitle, ChildProfileState editState, Callback onDeleteClick, Callback onSaveClick, Composer composer, int changed) {
        title.getClass();
        subtitle.getClass();
        editState.getClass();
        onSaveClick.getClass();
        composer.startRestartGroup(1762193473);
        // Each parameter gets a three-bit slot above bit 0: title writes 4 or 2, subtitle 32 or
        // 16, editState 256 or 128. The higher value means the composer saw a new value, and the
        // lower means it matched the previous one.
        int dirtyBase = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(subtitle) ? 32 : 16) | (composer.changed(editState) ? 256 : 128);
        // onDeleteClick is compared only when the caller left its slot (0xc00) empty. onSaveClick
        // is always compared and lands in the fifth slot as 16384 or 8192.
        int dirty = ((changed & 0xc00) == 0 ? dirtyBase | (composer.changedInstance(onDeleteClick) ? 2048 : 1024) : dirtyBase) | (composer.changedInstance(onSaveClick) ? 16384 : 8192);
        // 0x2493 keeps the low bit of each of the five slots plus the force bit. The value 9362 is
        // 2+16+128+1024+8192, meaning every argument reported unchanged. In that case the body is
        // skipped unless bit 0 forces execution.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Modifier modifier = Modifier.Companion;
            Modifier fillWidth = ViewUtils.fillWidth(modifier, 1.0F);
            composer.startReplaceGroup(-664351804);
            composer.startReplaceGroup(-495221787);
            Modifier scrollModifier = ScrollModifiers.verticalScroll(composer, fillWidth, ComposeHelpers.rememberScrollState(composer, composer), false, false);
            MeasurePolicy policy = ColumnLayouts.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit composite key hash into an int by XORing its high and low halves,
            // which is the form the node's key-hash setter receives.
            int keyHashInt = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, scrollModifier);
            Layout2.COMPANION.getClass();
            // Starts the layout node for the column: a new node is created on first insertion, and
            // the existing one is reused on recomposition. Either way, endNode must close it after
            // the children are emitted.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // The node's measure policy, composition locals, key hash and materialized modifier
            // are written through NodeUpdater, which only applies values that differ from those
            // already stored.
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
            NodeUpdater.set(NodeSetters.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHashInt;
            NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
            // dirty & 0xe passes title's own slot, so the title text can skip its work when only
            // other arguments changed.
            TitleTexts.titleText(title, null, 0L, 0L, null, null, null, null, 2, ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getTitleMedium(), 0L, composer, dirty & 0xe, 3072, 450558);
            Typography typography = ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography();
            typography.getClass();
            // Shifting dirty right by 3 moves subtitle's slot into the lowest slot, which is where
            // bodyText expects its first argument.
            BodyTexts.bodyText(subtitle, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.getBodyLarge(), composer, dirty >> 3 & 0xe,
                    0, 131070);
            Modifier formPadding = PaddingModifiers.padding(modifier, 0.0F, 8.0F, 0.0F, 4.0F, 5);
            // Shifting by 6 aligns editState with slot 0 for the form call, and later aligns
            // onDeleteClick with slot 1 for the delete button.
            int dirtyShifted = dirty >> 6;
            // The 0x30 sets formPadding's slot to a fixed marker, because the padding is built
            // from constants on every pass.
            ChildAccountKt.ChildSignupForm(editState, formPadding, false, composer, dirtyShifted & 0xe | 0x30, 4);
            String continueLabel = ResourceUtils.loadString(R.string.continue_, composer);
            // 16384 is the changed value for onSaveClick's slot. If the caller swaps the save
            // lambda, the remembered wrapper is rebuilt so the button never calls a stale
            // callback.
            int saveChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object saveCallback = composer.rememberedValue();
            // Empty.SENTINEL is what rememberedValue returns on the first composition, so the
            // wrapper is created then and reused afterwards unless onSaveClick changed.
            if (saveChanged != 0 || saveCallback == Empty.SENTINEL) {
                saveCallback = new ResultSupplier(2, onSaveClick);
                composer.updateRememberedValue(saveCallback);
            }
            Buttons.primaryButton(continueLabel, (Callback) saveCallback, InsetModifiers.withInsets(modifier, composer, 3), false, composer, 0, 8);
            // A weighted spacer with fill enabled takes the leftover height, pushing the note and
            // optional delete button toward the bottom when the column is taller than its content.
            Spacers.spacer(composer, new LayoutWeightElement(1.0F, true));
            String note = ResourceUtils.loadString(R.string.parent_child_edit_profile_note, composer);
            Modifier notePadding = PaddingModifiers.padding(modifier, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            NoteBoxes.note(NoteType.Success, note, notePadding, null, composer, 390, 8);
            // Both branches open a replace group, including the empty else, so the slot table
            // keeps a consistent structure when onDeleteClick toggles between null and non-null.
            if (onDeleteClick != null) {
                composer.startReplaceGroup(-407776443);
                String deleteLabel = ResourceUtils.loadString(R.string.parent_child_edit_delete_account, composer);
                float smallSpacing = SpacingDefaults.smallSpacing;
                ColorScheme colors = ((MaterialTheme.Values) composer.consume(themeLocal)).getColorScheme();
                List listDefaults = ListDefaults.EMPTY;
                colors.getClass();
                // The delete button's container colors come from the theme's error color rather
                // than the primary palette.
                ButtonPalette palette = SpacingDefaults.containerColors(colors.error, composer);
                Alignment.Horizontal alignment = Alignments.CENTER;
                // dirtyShifted & 0x70 carries onDeleteClick's bits (1024/2048 shifted down to
                // 16/32) into the second slot, matching its position in textButton's arguments.
                Buttons.textButton(deleteLabel, onDeleteClick, new AlignedModifier(alignment), false, palette, composer, dirtyShifted & 0x70, 8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-407453237);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read here can trigger recomposition.
        // Otherwise, the dispatcher re-invokes the screen with the same arguments and the original
        // changed mask.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableDispatcher(title, subtitle, editState, onDeleteClick, onSaveClick, changed, 5));
        }
    }

    /**
     * Renders one button inside a selector row and decides its modifier from two remembered
     * derived states: the selector's orientation and whether this button's state matches. A
     * matching button gets a full-alpha layer plus an offset variant; a button equal to the
     * selector's current selection gets a different offset variant; any other button uses the
     * scope modifier. The ordinal can only be 0 or 1; any other orientation throws.
     */
    public static final void AnimatedStateButton(ButtonRowScope scope, Selector2 selector2, Object state, Modifier modifier, boolean enabled, Modifier scopeModifier, ClickAction onClick, Composer composer, int changed) {
        selector2.getClass();
        state.getClass();
        composer.startRestartGroup(1460064126);
        int dirtyBase;
        // Each slot is compared only when the caller left it empty: scope gives 4/2, selector2
        // gives 32/16, and state gives 256/128 by instance comparison.
        if ((changed & 6) == 0) {
            dirtyBase = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirtyBase = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyBase |= composer.changed(selector2) ? 32 : 16;
        }
        // 0xc00 fills the modifier slot with a fixed marker, so the modifier argument is never
        // compared.
        int dirty = ((changed & 0x180) == 0 ? dirtyBase | (composer.changedInstance(state) ? 256 : 128) : dirtyBase) | 0xc00;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(enabled) ? 16384 : 8192;
        }
        // The scopeModifier slot is given the unchanged value 0x10000 without comparing it,
        // whenever the caller left that slot empty.
        if ((0x30000 & changed) == 0) {
            dirty |= 0x10000;
        }
        // onClick occupies the seventh slot, 1048576 for a new instance and 524288 for the same
        // one.
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onClick) ? 1048576 : 524288;
        }
        Modifier resolvedModifier;
        Modifier resolvedScopeModifier;
        // 0x92493 masks the low bit of all seven slots plus bit 0. 599186 equals 0x92492, the
        // pattern where every slot is unchanged or fixed, so the body is skipped unless forced.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            composer.startDefaults();
            Modifier emptyModifier = Modifier.Companion;
            int dirtyAfterDefaults;
            // Bit 0 of changed with valid defaults means the caller supplied the defaulted
            // arguments, so both modifiers are kept as passed. Otherwise the default path swaps in
            // an empty Modifier and a modifier derived from scope.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clearing 0x70000 drops the scopeModifier slot after defaults are resolved, so
                // later checks treat it as uncertain.
                dirtyAfterDefaults = dirty & ~0x70000;
                resolvedModifier = modifier;
                resolvedScopeModifier = scopeModifier;
            } else {
                resolvedScopeModifier = ScopeModifiers.scoped(scope, emptyModifier);
                dirtyAfterDefaults = dirty & ~0x70000;
                resolvedModifier = emptyModifier;
            }
            composer.endDefaults();
            // The orientation derived state is created only when nothing is remembered yet. It is
            // not keyed to selector2, so it keeps the selector captured on the first composition.
            Object orientationValue = composer.rememberedValue();
            Object empty = Empty.SENTINEL;
            if (orientationValue == empty) {
                orientationValue = DerivedStates.derivedStateOf(new SelectorOrientationLambda(selector2, 5));
                composer.updateRememberedValue(orientationValue);
            }
            DerivedValue orientationState = (DerivedValue) orientationValue;
            Object matchValue = composer.rememberedValue();
            // The match state is also remembered once. Reading its value below subscribes this
            // scope, so the button recomposes when the match flips.
            if (matchValue == empty) {
                matchValue = DerivedStates.derivedStateOf(new StateMatchLambda(4, state, selector2));
                composer.updateRememberedValue(matchValue);
            }
            DerivedValue matchState = (DerivedValue) matchValue;
            Modifier stateModifier;
            if ((Boolean) matchState.getValue()) {
                composer.startReplaceGroup(1637052940);
                Modifier layer = new LayerModifier(1.0F);
                // Ordinal 0 picks offset variant 0 and ordinal 1 picks variant 1. unexpectedBranch
                // throws for any other orientation rather than returning a modifier.
                int ordinal = ((Orientation) orientationState.getValue()).ordinal();
                Modifier offsetModifier;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw ComposeHelpers.unexpectedBranch(-1332662751, composer, false);
                    }
                    composer.startReplaceGroup(-1332655515);
                    // 32 is selector2's changed value; a new selector forces a fresh offset lambda
                    // so the offset reads the current selector.
                    int selectorChanged = (dirtyAfterDefaults & 0x70) == 32 ? 1 : 0;
                    Object offsetLambda = composer.rememberedValue();
                    if (selectorChanged != 0 || offsetLambda == empty) {
                        offsetLambda = new SelectorOffsetLambda(selector2, 1);
                        composer.updateRememberedValue(offsetLambda);
                    }
                    offsetModifier = OffsetModifiers.offset(emptyModifier, (Transform) offsetLambda);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1332660635);
                    int selectorChanged = (dirtyAfterDefaults & 0x70) == 32 ? 1 : 0;
                    Object offsetLambda = composer.rememberedValue();
                    if (selectorChanged != 0 || offsetLambda == empty) {
                        offsetLambda = new SelectorOffsetLambda(selector2, 0);
                        composer.updateRememberedValue(offsetLambda);
                    }
                    offsetModifier = OffsetModifiers.offset(emptyModifier, (Transform) offsetLambda);
                    composer.endReplaceGroup();
                }
                stateModifier = layer.then(offsetModifier);
                composer.endReplaceGroup();
            } else if (state.equals(((MutableState) selector2.selected).getValue())) {
                composer.startReplaceGroup(1637537904);
                Modifier layer = new LayerModifier(1.0F);
                int ordinal = ((Orientation) orientationState.getValue()).ordinal();
                Modifier offsetModifier;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw ComposeHelpers.unexpectedBranch(-1332647107, composer, false);
                    }
                    composer.startReplaceGroup(-1332639437);
                    int selectorChanged = (dirtyAfterDefaults & 0x70) == 32 ? 1 : 0;
                    Object offsetLambda = composer.rememberedValue();
                    if (selectorChanged != 0 || offsetLambda == empty) {
                        offsetLambda = new SelectorOffsetLambda(selector2, 3);
                        composer.updateRememberedValue(offsetLambda);
                    }
                    offsetModifier = OffsetModifiers.offset(emptyModifier, (Transform) offsetLambda);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1332645005);
                    int selectorChanged = (dirtyAfterDefaults & 0x70) == 32 ? 1 : 0;
                    Object offsetLambda = composer.rememberedValue();
                    if (selectorChanged != 0 || offsetLambda == empty) {
                        offsetLambda = new SelectorOffsetLambda(selector2, 2);
                        composer.updateRememberedValue(offsetLambda);
                    }
                    offsetModifier = OffsetModifiers.offset(emptyModifier, (Transform) offsetLambda);
                    composer.endReplaceGroup();
                }
                stateModifier = layer.then(offsetModifier);
                composer.endReplaceGroup();
            } else {
                // The empty replace group keeps the slot table's shape when the third branch runs,
                // so switching branches replaces the groups cleanly.
                composer.startReplaceGroup(1637994689);
                composer.endReplaceGroup();
                stateModifier = resolvedScopeModifier;
            }
            // Shifting right by 3 drops scope's slot, so selector2 becomes slot 0. 0x71c7e then
            // keeps selector2 and state, enabled (moved to slot 3), and onClick (moved to slot 5),
            // and drops the modifier slot because the combined modifier is new on each pass.
            StateButtons.AnimatedStateButtonContent(selector2, state, resolvedModifier.then(stateModifier), enabled, (Boolean) matchState.getValue(), onClick, composer, 0x71c7e & dirtyAfterDefaults >> 3);
        } else {
            composer.skipToGroupEnd();
            // On skip, the passed modifiers are kept so the restart lambda below captures the same
            // values it would have received.
            resolvedModifier = modifier;
            resolvedScopeModifier = scopeModifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope reuses the resolved modifiers, so a recomposition started from
            // here passes the defaults chosen in this pass.
            endRestartGroup.updateScope(new NodeFactory(scope, selector2, state, resolvedModifier, enabled, resolvedScopeModifier, onClick, changed));
        }
    }

    /**
     * Fires the fragment's send launcher with a unit input. Any Throwable from launch is logged
     * under the compose tag and, if a snackbar provider is found for the fragment, shown to the
     * user. A throwable with a null message is shown as a fixed fallback text; without a provider,
     * the failure is only logged.
     */
    public static final void sendComposedMessage(MessageComposeFragment messageComposeFragment) {
        messageComposeFragment.getClass();
        try {
            messageComposeFragment.sendLauncher.launch(UnitValue.INSTANCE, null);
        } catch (Throwable error) {
            AppLog.error("messages.compose", error);
            ErrorSnackbar errorSnackbar = MediaUtils2.findSnackbarProvider(messageComposeFragment);
            if (errorSnackbar != null) {
                String message = error.getMessage();
                if (message == null) {
                    message = "system error";
                }
                errorSnackbar.show(message);
            }
        }
    }

    // Returns the frame size for the given indices, or -1 when they are out of range.
    public static int getFrameSize(int sampleRateIndex, int frameSizeIndex) {
        // Two consecutive indices share one table entry. For example, index 5 gives halfIndex 2,
        // and the odd remainder 1 is used only by the 44100 branch.
        int halfIndex = frameSizeIndex / 2;
        // The check uses halfIndex, so the highest accepted frameSizeIndex is 37 (halfIndex 18).
        // Negative indices are tested directly because integer division would round -1 to 0.
        if (sampleRateIndex < 0 || sampleRateIndex >= 3 || frameSizeIndex < 0 || halfIndex >= 19) {
            return -1;
        }
        int sampleRate = sampleRates[sampleRateIndex];
        // Worked cases with frameSizeIndex 5 (halfIndex 2): at 44100 the result is (104 + 1) * 2 =
        // 210. At 32000 it is 48 * 6 = 288. At 48000 it is 48 * 4 = 192. Only the 44100 branch
        // reads frameSizes; the others scale bitrates.
        return sampleRate == 44100 ? (frameSizes[halfIndex] + (frameSizeIndex % 2)) * 2 : sampleRate == 32000 ? bitrates[halfIndex] * 6 : bitrates[halfIndex] * 4;
    }

    /**
     * Returns the cached icon when present; otherwise it builds a 40 by 40 viewport from seven
     * paths, stores the result in the static field and returns it. Paths are added in painting
     * order, so each later path draws over the earlier ones.
     */
    public static final ImageVector buildRankingBronzeMedal() {
        ImageVector imageVector = rankingBronzeMedalIcon;
        if (imageVector != null) {
            return imageVector;
        }
        // Name, default width and height, viewport width and height, then defaults for tint and
        // autoMirror; the final 224 is the builder's defaults mask.
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("RankingBronzeMedalSmall", 40.0F, 40.0F, 40.0F, 40.0F, 0L, 0, false, 224);
        SolidFill fill1 = new SolidFill(ColorFactory.fromLong(4278210211L));
        ArrayList nodes1 = new ArrayList<>(32);
        nodes1.add(new PathNode.RelativeMoveTo(23.205F, 3.627F));
        nodes1.add(new PathNode.RelativeLineTo(-5.972F, 9.53F));
        // Adds the next relative segments of the first shape, which is closed right after.
        PathNodes.addRelativeSegments(5.892F, -0.948F, nodes1, 5.25F, -8.378F);
        // The shared Close instance is reused to end every path built from raw node lists.
        PathNode.Close close = PathNode.Close.INSTANCE;
        nodes1.add(close);
        ImageVectorBuilder.addPath(imageVectorBuilder, nodes1, 0, fill1, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        SolidFill fill2 = new SolidFill(ColorFactory.fromLong(4278221567L));
        ArrayList nodes2 = new ArrayList<>(32);
        nodes2.add(new PathNode.RelativeMoveTo(11.845F, 3.751F));
        nodes2.add(new PathNode.RelativeLineTo(5.3F, 8.458F));
        nodes2.add(new PathNode.RelativeLineTo(6.01F, 0.576F));
        nodes2.add(new PathNode.LineTo(17.232F, 3.555F));
        nodes2.add(close);
        ImageVectorBuilder.addPath(imageVectorBuilder, nodes2, 0, fill2, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        // A color built from int 0 is used as the fill here. The visible part of this shape is the
        // stroke, drawn 1.64 wide with the round cap and join codes passed as 1, 1.
        SolidFill fill3 = new SolidFill(ColorFactory.fromInt(0));
        SolidFill stroke3 = new SolidFill(ColorFactory.fromLong(4287512348L));
        // Traces a rounded rectangle from x 16.883 to 24.051 and y 12.486 to 17.262. Each corner
        // is an arc of radius 1.22 that joins the straight edges.
        VectorPathBuilder path3 = PathStarts.moveThenLine(18.103F, 12.486F, 22.831F, 12.486F);
        path3.arcTo(1.22F, 1.22F, 24.051F, 13.706F);
        path3.lineTo(24.051F, 16.042F);
        path3.arcTo(1.22F, 1.22F, 22.831F, 17.262F);
        path3.lineTo(18.103F, 17.262F);
        path3.arcTo(1.22F, 1.22F, 16.883F, 16.042F);
        path3.lineTo(16.883F, 13.706F);
        path3.arcTo(1.22F, 1.22F, 18.103F, 12.486F);
        path3.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) path3.nodes, 1, fill3, 1.0F, stroke3, 1.0F, 1.64F, 1, 1, 4.0F);
        SolidFill fill4 = new SolidFill(ColorFactory.fromLong(4289681973L));
        SolidFill stroke4 = new SolidFill(ColorFactory.fromLong(4287512348L));
        // Two closed subpaths share one fill and a 0.82-wide stroke. The first starts at (19.713,
        // 32.364), and moveTo at (25.407, 30.898) begins the second without a connecting line.
        VectorPathBuilder path4 = PathStarts.moveThenRelativeLine(19.713F, 32.364F, -0.73F, -0.51F);
        path4.lineToRelative(-0.83F, 0.313F);
        path4.arcToRelative(0.8F, 0.8F, 0.0F, false, true, -0.285F, 0.05F);
        path4.arcToRelative(0.8F, 0.8F, 0.0F, false, true, -0.62F, -0.284F);
        path4.lineToRelative(-0.576F, -0.678F);
        path4.lineToRelative(-0.882F, 0.095F);
        path4.arcToRelative(0.83F, 0.83F, 0.0F, false, true, -0.824F, -0.452F);
        path4.lineToRelative(-0.387F, -0.788F);
        path4.reflectiveCurveToRelative(-0.611F, 3.163F, -1.45F, 6.271F);
        path4.reflectiveCurveToRelative(1.63F, -0.359F, 3.251F, -0.773F);
        path4.reflectiveCurveToRelative(1.237F, 1.138F, 2.443F, 2.32F);
        path4.arcToRelative(92.0F, 92.0F, 0.0F, false, false, 1.298F, -5.426F);
        path4.arcToRelative(0.8F, 0.8F, 0.0F, false, true, -0.401F, -0.146F);
        path4.close();
        path4.moveTo(25.407F, 30.898F);
        path4.arcToRelative(0.82F, 0.82F, 0.0F, false, true, -0.824F, 0.452F);
        path4.lineToRelative(-0.882F, -0.095F);
        path4.lineToRelative(-0.576F, 0.678F);
        path4.arcToRelative(0.8F, 0.8F, 0.0F, false, true, -0.62F, 0.285F);
        path4.arcToRelative(0.7F, 0.7F, 0.0F, false, true, -0.284F, -0.051F);
        path4.lineToRelative(-0.831F, -0.314F);
        path4.lineToRelative(-0.73F, 0.51F);
        path4.arcToRelative(0.8F, 0.8F, 0.0F, false, true, -0.43F, 0.146F);
        path4.curveToRelative(0.38F, 1.823F, 0.81F, 3.632F, 1.298F, 5.425F);
        path4.reflectiveCurveToRelative(1.205F, -1.18F, 2.443F, -2.318F);
        path4.curveToRelative(1.086F, 0.277F, 2.173F, 0.532F, 3.252F, 0.773F);
        path4.arcToRelative(83.0F, 83.0F, 0.0F, false, true, -1.444F, -6.235F);
        path4.lineToRelative(-0.364F, 0.751F);
        path4.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) path4.nodes, 0, fill4, 1.0F, stroke4, 1.0F, 0.82F, 1, 1, 4.0F);
        SolidFill fill5 = new SolidFill(ColorFactory.fromLong(4290868044L));
        SolidFill stroke5 = new SolidFill(ColorFactory.fromLong(4287512348L));
        // A single long closed outline of alternating short lines and small arcs around a center,
        // filled and stroked at 0.82 width.
        VectorPathBuilder path5 = PathStarts.moveThenRelativeLine(30.242F, 24.423F, -0.533F, -0.875F);
        path5.lineToRelative(0.423F, -0.933F);
        path5.arcToRelative(0.58F, 0.58F, 0.0F, false, false, -0.124F, -0.657F);
        path5.lineToRelative(-0.736F, -0.714F);
        path5.lineToRelative(0.175F, -1.006F);
        path5.arcToRelative(0.57F, 0.57F, 0.0F, false, false, -0.284F, -0.598F);
        path5.lineToRelative(-0.89F, -0.51F);
        path5.lineToRelative(-0.08F, -1.022F);
        path5.arcToRelative(0.585F, 0.585F, 0.0F, false, false, -0.423F, -0.51F);
        path5.lineToRelative(-0.985F, -0.27F);
        path5.lineToRelative(-0.335F, -0.97F);
        path5.arcToRelative(0.58F, 0.58F, 0.0F, false, false, -0.54F, -0.393F);
        path5.lineToRelative(-1.02F, -0.015F);
        path5.lineToRelative(-0.562F, -0.853F);
        path5.arcToRelative(0.57F, 0.57F, 0.0F, false, false, -0.612F, -0.248F);
        path5.lineToRelative(-0.992F, 0.24F);
        path5.lineToRelative(-0.758F, -0.685F);
        path5.arcToRelative(0.56F, 0.56F, 0.0F, false, false, -0.387F, -0.153F);
        path5.arcToRelative(0.6F, 0.6F, 0.0F, false, false, -0.27F, 0.066F);
        path5.lineToRelative(-0.904F, 0.474F);
        path5.lineToRelative(-0.904F, -0.474F);
        path5.arcToRelative(0.6F, 0.6F, 0.0F, false, false, -0.27F, -0.066F);
        path5.arcToRelative(0.56F, 0.56F, 0.0F, false, false, -0.386F, 0.153F);
        path5.lineToRelative(-0.759F, 0.686F);
        path5.lineToRelative(-0.991F, -0.241F);
        path5.curveToRelative(-0.044F, -0.007F, -0.088F, -0.015F, -0.131F, -0.015F);
        path5.arcToRelative(0.57F, 0.57F, 0.0F, false, false, -0.482F, 0.263F);
        path5.lineToRelative(-0.561F, 0.853F);
        path5.lineToRelative(-1.021F, 0.015F);
        path5.curveToRelative(-0.24F, 0.0F, -0.46F, 0.16F, -0.54F, 0.393F);
        path5.lineToRelative(-0.335F, 0.97F);
        path5.lineToRelative(-0.984F, 0.27F);
        path5.arcToRelative(0.585F, 0.585F, 0.0F, false, false, -0.423F, 0.51F);
        path5.lineToRelative(-0.08F, 1.021F);
        path5.lineToRelative(-0.89F, 0.51F);
        path5.arcToRelative(0.58F, 0.58F, 0.0F, false, false, -0.284F, 0.599F);
        path5.lineToRelative(0.175F, 1.006F);
        path5.lineToRelative(-0.737F, 0.714F);
        path5.arcToRelative(0.58F, 0.58F, 0.0F, false, false, -0.124F, 0.657F);
        path5.lineToRelative(0.423F, 0.933F);
        path5.lineToRelative(-0.532F, 0.875F);
        path5.arcToRelative(0.58F, 0.58F, 0.0F, false, false, 0.044F, 0.663F);
        path5.lineToRelative(0.641F, 0.795F);
        path5.lineToRelative(-0.299F, 0.977F);
        path5.arcToRelative(0.575F, 0.575F, 0.0F, false, false, 0.204F, 0.635F);
        path5.lineToRelative(0.817F, 0.612F);
        path5.lineToRelative(-0.044F, 1.021F);
        path5.arcToRelative(0.58F, 0.58F, 0.0F, false, false, 0.358F, 0.561F);
        path5.lineToRelative(0.94F, 0.394F);
        path5.lineToRelative(0.212F, 1.0F);
        path5.curveToRelative(0.05F, 0.24F, 0.24F, 0.422F, 0.48F, 0.451F);
        path5.lineToRelative(1.014F, 0.146F);
        path5.lineToRelative(0.453F, 0.919F);
        path5.curveToRelative(0.094F, 0.197F, 0.298F, 0.32F, 0.517F, 0.32F);
        path5.horizontalLineToRelative(0.066F);
        path5.lineToRelative(1.013F, -0.109F);
        path5.lineToRelative(0.664F, 0.773F);
        path5.arcToRelative(0.58F, 0.58F, 0.0F, false, false, 0.642F, 0.168F);
        path5.lineToRelative(0.955F, -0.357F);
        path5.lineToRelative(0.838F, 0.583F);
        path5.arcToRelative(0.57F, 0.57F, 0.0F, false, false, 0.336F, 0.102F);
        path5.arcToRelative(0.62F, 0.62F, 0.0F, false, false, 0.335F, -0.102F);
        path5.lineToRelative(0.839F, -0.583F);
        path5.lineToRelative(0.955F, 0.357F);
        path5.arcToRelative(0.568F, 0.568F, 0.0F, false, false, 0.642F, -0.168F);
        path5.lineToRelative(0.663F, -0.773F);
        path5.lineToRelative(1.014F, 0.11F);
        path5.horizontalLineToRelative(0.065F);
        path5.arcToRelative(0.57F, 0.57F, 0.0F, false, false, 0.518F, -0.321F);
        path5.lineToRelative(0.452F, -0.919F);
        path5.lineToRelative(1.014F, -0.146F);
        path5.arcToRelative(0.57F, 0.57F, 0.0F, false, false, 0.48F, -0.452F);
        path5.lineToRelative(0.212F, -0.999F);
        path5.lineToRelative(0.941F, -0.393F);
        path5.arcToRelative(0.59F, 0.59F, 0.0F, false, false, 0.357F, -0.562F);
        path5.lineToRelative(-0.043F, -1.02F);
        path5.lineToRelative(0.816F, -0.613F);
        path5.arcToRelative(0.575F, 0.575F, 0.0F, false, false, 0.204F, -0.635F);
        path5.lineToRelative(-0.299F, -0.977F);
        path5.lineToRelative(0.642F, -0.795F);
        path5.arcToRelative(0.58F, 0.58F, 0.0F, false, false, 0.044F, -0.663F);
        path5.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) path5.nodes, 0, fill5, 1.0F, stroke5, 1.0F, 0.82F, 1, 1, 4.0F);
        SolidFill fill6 = new SolidFill(ColorFactory.fromInt(0));
        SolidFill stroke6 = new SolidFill(ColorFactory.fromLong(4294569948L));
        ArrayList nodes6 = new ArrayList<>(32);
        // Draws a circle of radius 8.641 centered at (20.427, 24.299). The relative move shifts
        // the start to x 11.786, and two large arcs of +17.282 and -17.282 each trace half of it.
        nodes6.add(new PathNode.MoveTo(20.427F, 24.299F));
        nodes6.add(new PathNode.RelativeMoveTo(-8.641F, 0.0F));
        nodes6.add(new PathNode.RelativeArcTo(8.641F, 8.641F, 0.0F, true, true, 17.282F, 0.0F));
        nodes6.add(new PathNode.RelativeArcTo(8.641F, 8.641F, 0.0F, true, true, -17.282F, 0.0F));
        // Stroke-only like the rounded rectangle: the fill is built from int 0 and the stroke is
        // 0.49 wide.
        ImageVectorBuilder.addPath(imageVectorBuilder, nodes6, 1, fill6, 1.0F, stroke6, 1.0F, 0.49F, 1, 1, 4.0F);
        SolidFill fill7 = new SolidFill(ColorFactory.fromLong(4294967295L));
        // The last path is filled with no stroke, so it is drawn on top of everything else.
        VectorPathBuilder path7 = ComposeHelpers.startPath(16.497F, 20.033F);
        path7.reflectiveCurveToRelative(0.589F, -0.129F, 1.604F, -0.291F);
        path7.curveToRelative(0.67F, -0.11F, 1.444F, -0.16F, 2.319F, -0.16F);
        path7.reflectiveCurveToRelative(2.022F, 0.0F, 2.938F, 0.656F);
        path7.reflectiveCurveToRelative(0.92F, 0.656F, 0.92F, 1.88F);
        path7.curveToRelative(0.0F, 0.3F, -0.052F, 0.562F, -0.161F, 0.774F);
        path7.arcToRelative(2.25F, 2.25F, 0.0F, false, true, -0.795F, 0.904F);
        path7.reflectiveCurveToRelative(-0.208F, 0.14F, -0.328F, 0.226F);
        path7.curveToRelative(0.226F, 0.095F, 0.437F, 0.197F, 0.627F, 0.32F);
        path7.curveToRelative(0.19F, 0.125F, 0.357F, 0.263F, 0.503F, 0.446F);
        path7.curveToRelative(0.139F, 0.182F, 0.248F, 0.386F, 0.328F, 0.627F);
        path7.curveToRelative(0.08F, 0.24F, 0.117F, 0.532F, 0.117F, 0.867F);
        path7.reflectiveCurveToRelative(0.0F, 1.4F, -1.006F, 2.144F);
        path7.curveToRelative(-0.671F, 0.496F, -1.67F, 0.751F, -2.997F, 0.751F);
        path7.curveToRelative(-0.467F, 0.0F, -0.897F, -0.014F, -1.276F, -0.036F);
        path7.arcToRelative(15.0F, 15.0F, 0.0F, false, true, -1.072F, -0.102F);
        path7.arcToRelative(27.0F, 27.0F, 0.0F, false, true, -0.956F, -0.146F);
        path7.arcToRelative(30.0F, 30.0F, 0.0F, false, false, -0.918F, -0.168F);
        path7.lineToRelative(0.284F, -1.24F);
        path7.curveToRelative(0.54F, 0.102F, 1.116F, 0.205F, 1.736F, 0.3F);
        path7.reflectiveCurveToRelative(0.93F, 0.14F, 2.187F, 0.138F);
        path7.curveToRelative(0.678F, -0.007F, 1.16F, -0.153F, 1.437F, -0.423F);
        path7.curveToRelative(0.284F, -0.27F, 0.422F, -0.664F, 0.422F, -1.174F);
        path7.reflectiveCurveToRelative(0.0F, -0.438F, -0.13F, -0.744F);
        path7.arcToRelative(1.13F, 1.13F, 0.0F, false, false, -0.373F, -0.481F);
        path7.arcToRelative(1.7F, 1.7F, 0.0F, false, false, -0.561F, -0.262F);
        path7.arcToRelative(3.4F, 3.4F, 0.0F, false, false, -0.7F, -0.103F);
        path7.horizontalLineToRelative(-2.837F);
        path7.verticalLineToRelative(-1.24F);
        path7.horizontalLineToRelative(2.851F);
        path7.arcToRelative(1.65F, 1.65F, 0.0F, false, false, 0.934F, -0.32F);
        path7.curveToRelative(0.146F, -0.11F, 0.262F, -0.255F, 0.357F, -0.43F);
        path7.reflectiveCurveToRelative(0.144F, -0.264F, 0.146F, -0.65F);
        path7.curveToRelative(0.0F, -0.444F, -0.117F, -0.765F, -0.357F, -0.976F);
        path7.curveToRelative(-0.241F, -0.204F, -0.679F, -0.314F, -1.32F, -0.314F);
        path7.curveToRelative(-0.766F, 0.0F, -1.451F, 0.051F, -2.078F, 0.16F);
        path7.reflectiveCurveToRelative(-0.932F, 0.163F, -1.612F, 0.292F);
        path7.lineToRelative(-0.24F, -1.24F);
        path7.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) path7.nodes, 0, fill7, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
        // The assignment caches and returns the same instance in one step, so every later call
        // hits the early return above.
        return ComposeUtils4.rankingBronzeMedalIcon = imageVectorBuilder.build();
    }

    /**
     * Hides the soft keyboard, then opens the emoji keyboard. When the focused view is null, the
     * window's decor view supplies the token instead; if there is no activity, manager, window or
     * view, no hide is attempted. Once the primary intent has failed with
     * ActivityNotFoundException, the static flag sends this and all later calls to the fallback
     * launcher, and nothing here clears the flag.
     */
    public static final void openEmojiPicker(MessageComposeFragment messageComposeFragment) {
        messageComposeFragment.getClass();
        Theme2 activity = messageComposeFragment.activity();
        if (activity != null) {
            InputMethodManager inputMethodManager = activity.getSystemService(InputMethodManager.class);
            if (inputMethodManager != null) {
                View currentFocus = activity.getCurrentFocus();
                if (currentFocus == null) {
                    Window window = activity.getWindow();
                    currentFocus = window != null ? window.getDecorView() : null;
                    if (currentFocus != null) {
                        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                } else {
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
            }
        }
        // Only a missing activity sets the flag. Any other failure is logged and the fallback is
        // not tried for that call.
        if (!emojiIntentUnavailable) {
            try {
                messageComposeFragment.emojiKeyboardLauncher.launch(EmojiIntents.keyboardIntent(), null);
            } catch (Throwable error) {
                if (error instanceof ActivityNotFoundException) {
                    emojiIntentUnavailable = true;
                } else {
                    AppLog.error("messages.compose", error);
                }
            }
        }
        // The check is repeated after the first try on purpose, so the call that sets the flag
        // also reaches the fallback in the same invocation.
        if (emojiIntentUnavailable) {
            try {
                messageComposeFragment.emojiFallbackLauncher.launch(EmojiIntents.keyboardIntent(), null);
            } catch (Throwable error) {
                AppLog.error("messages.compose", error);
            }
        }
    }

    /**
     * Hides the soft keyboard the same way as openEmojiPicker, then shows a new emotion picker
     * dialog. The dialog is tagged in the fragment manager so it can be found later. A null
     * fragment manager throws NullPointerException at the getClass check before anything is shown.
     */
    public static final void showEmotionsPicker(MessageComposeFragment messageComposeFragment) {
        messageComposeFragment.getClass();
        Theme2 activity = messageComposeFragment.activity();
        if (activity != null) {
            InputMethodManager inputMethodManager = activity.getSystemService(InputMethodManager.class);
            if (inputMethodManager != null) {
                View currentFocus = activity.getCurrentFocus();
                if (currentFocus == null) {
                    Window window = activity.getWindow();
                    currentFocus = window != null ? window.getDecorView() : null;
                    if (currentFocus != null) {
                        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                } else {
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
            }
        }
        PickerDialog emotionPickerFragment = new EmotionPickerFragment();
        androidx.fragment.app.FragmentManager fragmentManager = messageComposeFragment.fragmentManager();
        fragmentManager.getClass();
        emotionPickerFragment.show(fragmentManager, "messages.emotions.picker");
    }

    /**
     * Hides the soft keyboard through the focused or decor view token, then always hides the
     * fragment's emoji panel, even when no activity was found for the keyboard step.
     */
    public static final void dismissEmojiPanel(MessageComposeFragment messageComposeFragment) {
        messageComposeFragment.getClass();
        Theme2 activity = messageComposeFragment.activity();
        if (activity != null) {
            InputMethodManager inputMethodManager = activity.getSystemService(InputMethodManager.class);
            if (inputMethodManager != null) {
                View currentFocus = activity.getCurrentFocus();
                if (currentFocus == null) {
                    Window window = activity.getWindow();
                    currentFocus = window != null ? window.getDecorView() : null;
                    if (currentFocus != null) {
                        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                } else {
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
            }
        }
        messageComposeFragment.emojiPanel.hide();
    }

    /**
     * Parses keyframes at scale 1 with the default parser and wraps them with kind 0. The kind
     * number is the only thing that distinguishes these SourceHandle factories.
     */
    public static SourceHandle createPathVertices(JsonReader reader, LottieComposition composition) throws IOException {
        return new SourceHandle(0, ShapeParser.parseShapes(reader, composition, 1.0F, CatalogItems.DEFAULT_PARSER, false));
    }

    /**
     * The scale is the display density factor only when scaled is true; otherwise values are read
     * at 1.
     */
    public static AnimatableFloat createScaledPathVertices(JsonReader reader, LottieComposition composition, boolean scaled) throws IOException {
        return new AnimatableFloat(0, ShapeParser.parseShapes(reader, composition, scaled ? DisplayScale.dpScale() : 1.0F, Key.FLOAT_PARSER, false));
    }

    /**
     * Parses gradient keyframes with a parser that has pointCount stored in its handle. When a
     * keyframe's start and end stops have different position counts, both are rebuilt on the union
     * of their positions so they can be interpolated entry by entry. Keyframes with a null start
     * or end value, or with equal counts, are stored back unchanged, even if their positions
     * differ.
     */
    public static SourceHandle createMergedTimeline(JsonReader reader, LottieComposition composition, int pointCount) throws IOException {
        GradientTexture gradientParser = new GradientTexture(7);
        gradientParser.handle = pointCount;
        ArrayList keyframes = ShapeParser.parseShapes(reader, composition, 1.0F, gradientParser, false);
        for (int index = 0; index < keyframes.size(); index++) {
            Keyframe keyframe = (Keyframe) keyframes.get(index);
            GradientStops startStops = (GradientStops) keyframe.startValue;
            GradientStops endStops = (GradientStops) keyframe.endValue;
            if (startStops != null && endStops != null) {
                float[] startPositions = startStops.positions;
                int length = startPositions.length;
                float[] endPositions = endStops.positions;
                if (length != endPositions.length) {
                    // Merge both position sets into one sorted list without duplicates.
                    float[] merged = new float[startPositions.length + endPositions.length];
                    System.arraycopy(startPositions, 0, merged, 0, startPositions.length);
                    System.arraycopy(endPositions, 0, merged, startPositions.length, endPositions.length);
                    Arrays.sort(merged);
                    int uniqueCount = 0;
                    // NaN is unequal to every float, so the first sorted value is always kept. For
                    // start [0, 0.5, 1] and end [0, 1], the sorted array [0, 0, 0.5, 1, 1]
                    // compacts to [0, 0.5, 1].
                    float previous = Float.NaN;
                    for (float position : merged) {
                        if (position != previous) {
                            merged[uniqueCount] = position;
                            uniqueCount++;
                            previous = position;
                        }
                    }
                    // Deduplication writes in place over the merged array, so only the first
                    // uniqueCount entries are valid and the rest is cut off.
                    float[] uniquePositions = Arrays.copyOfRange(merged, 0, uniqueCount);
                    startStops = startStops.withPositions(uniquePositions);
                    GradientStops mergedEndStops = endStops.withPositions(uniquePositions);
                    // A new Keyframe is built from the two adjusted stop sets instead of editing
                    // the parsed one.
                    keyframe = new Keyframe(startStops, mergedEndStops);
                }
            }
            keyframes.set(index, keyframe);
        }
        return new SourceHandle(1, keyframes);
    }

    /**
     * Same parsing at scale 1 with a different value parser, wrapped as kind 2.
     */
    public static SourceHandle createPathVerticesFromTrack(JsonReader reader, LottieComposition composition) throws IOException {
        return new SourceHandle(2, ShapeParser.parseShapes(reader, composition, 1.0F, ScreenVariant.VALUE_PARSER, false));
    }

    /**
     * Always uses the density scale and passes true for the final flag, unlike the other
     * factories, and wraps the result as kind 3.
     */
    public static SourceHandle createAlternatePathVertices(JsonReader reader, LottieComposition composition) throws IOException {
        return new SourceHandle(3, ShapeParser.parseShapes(reader, composition, DisplayScale.dpScale(), CatalogItems.SCALED_PARSER, true));
    }

    /**
     * Turns raw KEY=VALUE comment strings into metadata entries. A picture block is base64-decoded
     * into a picture frame, and every other key becomes a comment entry. Returns null instead of
     * an empty container when no entry survives.
     */
    public static MetadataEntries parseVorbisComments(List comments) {
        ArrayList entries = new ArrayList<>();
        for (int index = 0; index < comments.size(); index++) {
            String comment = (String) comments.get(index);
            String deviceInfo = MediaUtil.DEVICE_INFO;
            // The split limit of 2 cuts only at the first equals sign, so "KEY=A=B" yields key
            // "KEY" and value "A=B". A string with no '=' yields one part and is skipped with a
            // warning.
            String[] keyAndValue = comment.split("=", 2);
            if (keyAndValue.length != 2) {
                MediaLog.warn("VorbisUtil", "Failed to parse Vorbis comment: ".concat(comment));
            } else {
                if (keyAndValue[0].equals("METADATA_BLOCK_PICTURE")) {
                    try {
                        // Base64.decode throws IllegalArgumentException on bad input, and picture
                        // parsing can throw other runtime exceptions; each is logged and only that
                        // comment is dropped.
                        entries.add(PictureFrames.fromPictureBlock(new ParsableByteArray(Base64.decode(keyAndValue[1], 0))));
                    } catch (RuntimeException e) {
                        MediaLog.warn("VorbisUtil", "Failed to parse vorbis picture", e);
                    }
                } else {
                    entries.add(new VorbisCommentEntry(keyAndValue[0], keyAndValue[1]));
                }
            }
        }
        if (entries.isEmpty()) {
            return null;
        }
        return new MetadataEntries(entries);
    }

    /**
     * Reads a comment header: an optional seven-byte type-3 header check, a length-prefixed vendor
     * string that is read and discarded, a comment count, then that many length-prefixed UTF-8
     * strings. With hasFramingBit, one more byte must have its low bit set. Lengths are
     * little-endian unsigned 32-bit values narrowed to int.
     */
    public static VorbisCommentHeader readVorbisCommentHeader(ParsableByteArray data, boolean hasHeader, boolean hasFramingBit) throws ParserException {
        if (hasHeader) {
            // Called with quiet false, so a short or wrong header throws here instead of returning
            // false.
            checkVorbisHeader(3, data, false);
        }
        data.readString((int) data.readLittleEndianUnsignedInt(), StandardCharsets.UTF_8);
        long commentCount = data.readLittleEndianUnsignedInt();
        // Each comment needs at least its 4-byte length prefix, so a count above bytesLeft / 4
        // cannot fit. For example, 20 remaining bytes allow at most 5 comments. Rejecting it first
        // keeps an oversized count from sizing the array.
        if (commentCount > data.bytesLeft() / 4) {
            throw ParserException.createForMalformedContainer("invalid comment count: " + commentCount, null);
        }
        String[] comments = new String[(int) commentCount];
        for (int i = 0; i < commentCount; i++) {
            comments[i] = data.readString((int) data.readLittleEndianUnsignedInt(), StandardCharsets.UTF_8);
        }
        // Only the low bit of the byte is tested; a cleared bit makes the header malformed.
        if (hasFramingBit && (data.readUnsignedByte() & 1) == 0) {
            throw ParserException.createForMalformedContainer("framing bit expected to be set", null);
        }
        return new VorbisCommentHeader(comments);
    }

    /**
     * Checks that at least seven bytes remain, that the first equals headerType, and that the next
     * six spell the marker named in the error message. With quiet true, each failure returns
     * false; otherwise it throws ParserException. The reads advance the position even on failure.
     */
    public static boolean checkVorbisHeader(int headerType, ParsableByteArray data, boolean quiet) throws ParserException {
        // Seven is the one-byte type plus the six-byte marker, so the checks below never read past
        // the end.
        if (data.bytesLeft() < 7) {
            if (quiet) {
                return false;
            }
            throw ParserException.createForMalformedContainer("too short header: " + data.bytesLeft(), null);
        }
        if (data.readUnsignedByte() != headerType) {
            if (!quiet) {
                throw ParserException.createForMalformedContainer("expected header type " + Integer.toHexString(headerType), null);
            }
            return false;
        }
        // The && chain stops at the first mismatched byte, so after a failure the position has
        // moved only up to that byte. After success it sits just past all seven.
        if (data.readUnsignedByte() == 118 && data.readUnsignedByte() == 111 && data.readUnsignedByte() == 114 && data.readUnsignedByte() == 98 && data.readUnsignedByte() == 105 && data.readUnsignedByte() == 115) {
            return true;
        }
        if (quiet) {
            return false;
        }
        throw ParserException.createForMalformedContainer("expected characters 'vorbis'", null);
    }
}
