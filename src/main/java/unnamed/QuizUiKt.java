/*
 * Compose UI for quiz answers, plus a file-output helper. answerList and selectableAnswers each
 * lay out a column of QuizChoice rows from an ItemList. Each derives an AnswerState per choice
 * from id sets and renders it through answerOption, which builds a rounded row with
 * state-dependent border and background, an answerLabel badge, the choice text and an optional
 * explanation icon. answerColor maps a state to the theme color shared by the badge and that icon.
 * Each composable computes change bits, skips when nothing changed, emits a layout node, then
 * registers a restart lambda with its own arguments. openDownloadStream opens a content URI for
 * writing, creating the parent directory on older platforms.
 */
package unnamed;

import androidx.collection.MutableLongSet;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import checks.NullChecks;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import androidx.compose.runtime.snapshots.SnapshotStateSet;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.quiz.model.QuizChoice;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.util.concurrent.ExecutionException;

import com.google.common.util.concurrent.ListenableFuture;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.KotlinNullPointerException;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;

public abstract class QuizUiKt {
    public static ImageVector icon;

    // Round badge showing the answer letter, or an icon once the answer has been evaluated.
    public static final void answerLabel(AnswerState answerState, int i, Modifier modifier2, Composer composer, int i2) {
        composer.startRestartGroup(-1344985801);
        int dirty;
        // Bits 0x6 carry the caller's change info for answerState. When they are zero the composer
        // is asked, and 4 (changed) or 2 (same) is ORed in.
        if ((i2 & 6) == 0) {
            dirty = i2 | (composer.changed(answerState.ordinal()) ? 4 : 2);
        } else {
            dirty = i2;
        }
        // The same is done for i in bits 0x30 (32 or 16). 0x180 is always set for the modifier,
        // which this function never compares.
        int flags = ((i2 & 0x30) == 0 ? dirty | (composer.changed(i) ? 32 : 16) : dirty) | 0x180;
        Modifier modifier22;
        // 0x93 keeps the low bit of each slot plus bit 1. The first argument is false only when
        // answerState's and i's bits read "same" and bit 1 is clear; a changed slot holds only its
        // higher bit (4 or 32).
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            Alignment center = Alignments.CENTER;
            Modifier base = Modifier.Companion;
            // A 40-unit circle filled with answerColor for the state. The box policy centres
            // whatever is drawn inside it.
            Modifier modifierBackground = BackgroundModifiers.background(SizeModifiers.size(base, 40.0F),
                    answerColor(answerState, composer), RoundedCornerShapeKt.getCircleShape());
            MeasurePolicy measurePolicy = BoxPolicies.boxMeasurePolicy(center, false);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit composite key into an int by XORing its high half into its low
            // half; the node stores the result as its key hash.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNode.materialize(composer, modifierBackground);
            // A new node is created only while the composer is inserting; otherwise the existing
            // node is reused. Its measure policy, locals, key hash and modifier are then written
            // in that order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, localMap);
            Integer hashValue = hash;
            NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, hashValue);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            // Only the Default state shows a letter. Every other state shows a 28-unit check icon
            // tinted with the theme background over the answerColor circle.
            if (answerState == AnswerState.Default) {
                composer.startReplaceGroup(-829801389);
                // Answers are labelled A, B, C, ...
                String letter = String.valueOf((char) (i + 65));
                modifier22 = base;
                TextComposables.text(letter, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 262142);
                composer.endReplaceGroup();
            } else {
                modifier22 = base;
                composer.startReplaceGroup(-829685015);
                ImageVector imageVectorCheckIcon = CheckIcons.checkIcon();
                Icon2.icon(432, 0,
                        ThemeColorReads.background((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)), composer,
                        imageVectorCheckIcon, SizeModifiers.size(modifier22, 28.0F), null);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            modifier22 = modifier2;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // A non-null scope receives a lambda holding this call's arguments and the original
            // bits i2, so the composer can re-run this function on its own.
            restartScope.updateScope(new AnswerLabelLambda(answerState, i, modifier22, i2));
        }
    }

    /**
     * Change slots in i2: i 0x6, str 0x30, answerState 0x180, onClick 0xc00, str2 0x6000,
     * modifier2 0x30000, z 0x180000, z2 0xc00000. Bits 0x40 and 0x80 of i3 request the defaults z
     * = true and z2 = false.
     */
    public static final void answerOption(int i, String str, AnswerState answerState, Function0 onClick,
            String str2, Modifier modifier2, boolean z, boolean z2, Composer composer, int i2, int i3) {
        composer.startRestartGroup(1327208296);
        int dirty;
        if ((i2 & 6) == 0) {
            dirty = (composer.changed(i) ? 4 : 2) | i2;
        } else {
            dirty = i2;
        }
        if ((i2 & 0x30) == 0) {
            dirty |= composer.changed(str) ? 32 : 16;
        }
        if ((i2 & 0x180) == 0) {
            dirty |= composer.changed(answerState.ordinal()) ? 256 : 128;
        }
        if ((i2 & 0xc00) == 0) {
            // onClick is compared by instance, so a freshly created lambda counts as changed even
            // if it does the same thing.
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((i2 & 0x6000) == 0) {
            dirty |= composer.changed(str2) ? 16384 : 8192;
        }
        if ((0x30000 & i2) == 0) {
            dirty |= composer.changed(modifier2) ? 131072 : 65536;
        }
        int enabledDefault = i3 & 0x40;
        if (enabledDefault != 0) {
            // A defaulted argument gets both bits of its slot set, so it is never compared. For
            // example, i3 = 64 sets 0x180000, and the passed z is replaced by true below.
            dirty |= 0x180000;
        } else if ((0x180000 & i2) == 0) {
            dirty |= composer.changed(z) ? 1048576 : 524288;
        }
        int explanationDefault = i3 & 0x80;
        if (explanationDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & i2) == 0) {
            dirty |= composer.changed(z2) ? 8388608 : 4194304;
        }
        // 4793490 is 0x492492. The first argument is false only when every slot has its "same" bit
        // (2, 16, 128, ...) set and bit 1 is clear; a defaulted slot also counts as same.
        if (composer.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            if (enabledDefault != 0) {
                z = true;
            }
            if (explanationDefault != 0) {
                z2 = false;
            }
            // Moves answerState's bits (0x180) down to 0x6 for answerLabel's first slot. At the
            // call, dirty << 3 & 0x70 moves i's bits (0x6) up to 0x30 for its second slot.
            int stateFlags = dirty >> 6 & 0xe;
            AnswerState rightAnswer = AnswerState.RightAnswer;
            AnswerState missingAnswer = AnswerState.MissingAnswer;
            AnswerState wrongAnswer = AnswerState.WrongAnswer;
            long borderColor;
            // WrongAnswer and MissingAnswer get the theme tertiary border, RightAnswer the
            // primary, and every other state transparent.
            if (answerState != wrongAnswer && answerState != missingAnswer) {
                if (answerState == rightAnswer) {
                    composer.startReplaceGroup(-351277247);
                    MaterialTheme delayTimer = MaterialTheme.INSTANCE;
                    borderColor = ThemeColorReads.primary(Theme.current(composer));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-351276132);
                    composer.endReplaceGroup();
                    borderColor = ColorValues.TRANSPARENT;
                }
            } else {
                composer.startReplaceGroup(-351279946);
                borderColor = ThemeColorReads.tertiary((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME));
                composer.endReplaceGroup();
            }
            Modifier sized = SizeModifiers.defaultMinSize(modifier2, 56.0F, 0.0F, 2);
            // A transparent border is not added at all, so only the three evaluated states get a
            // 2-unit circle-shaped outline.
            if (!ColorStop.areEqual(borderColor, ColorValues.TRANSPARENT)) {
                sized = BorderModifiers.border(sized, 2.0F, borderColor, RoundedCornerShapeKt.getCircleShape());
            }
            long backgroundColor;
            // Same split for the background, except the remaining states also depend on z. When z
            // is false the row uses onSurface; when true, Selected uses the selected color and any
            // other state onSurfaceVariant.
            if (answerState != wrongAnswer && answerState != missingAnswer) {
                if (answerState == rightAnswer) {
                    composer.startReplaceGroup(-567191240);
                    MaterialTheme delayTimer = MaterialTheme.INSTANCE;
                    backgroundColor = ThemeColorReads.secondary(Theme.current(composer));
                    composer.endReplaceGroup();
                } else if (!z) {
                    composer.startReplaceGroup(-567189407);
                    backgroundColor = ThemeColorReads.onSurface((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME));
                    composer.endReplaceGroup();
                } else if (answerState == AnswerState.Selected) {
                    composer.startReplaceGroup(-567187072);
                    MaterialTheme delayTimer = MaterialTheme.INSTANCE;
                    backgroundColor = ContentColor.selectedColor(composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-567185122);
                    backgroundColor = ThemeColorReads.onSurfaceVariant((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME));
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-567194216);
                backgroundColor = ThemeColorReads.outline((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME));
                composer.endReplaceGroup();
            }
            RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
            Modifier filled = BackgroundModifiers.background(sized, backgroundColor, shape);
            // Only a non-null onClick makes the row clickable, clipped to the same circle shape,
            // with str2 handed to the clickable alongside onClick. The 10-unit padding follows in
            // either case.
            Modifier rowModifier = PaddingModifiers.paddingWithDefaults(onClick != null
                    ? Clickables.clickable(ClipModifiers.clip(filled, shape), null,
                            Ripples.ripple(false, 0.0F, 0L, null, 255), false, str2, SemanticRoles.of(0), onClick, 4)
                    : filled,
                    10.0F, 0.0F, 2);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            long keyHash = composer.getCompositeKeyHashCode();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNode.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, localMap);
            Integer hashValue = hash;
            NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, hashValue);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            answerLabel(answerState, i, null, composer, stateFlags | dirty << 3 & 0x70);
            TextStyle bodyStyle = ((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getTypography().getBodyLarge();
            // Weight 1 with fill true lets the text take the width left beside the badge and the
            // optional icon. dirty >> 3 & 0xe moves str's bits (0x30) into the text call's first
            // slot.
            TextComposables.text(str, PaddingModifiers.padding(new LayoutWeightElement(1.0F, true), 8.0F, 4.0F), 0L, null,
                    0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, dirty >> 3 & 0xe, 0,
                    131068);
            // z2 adds a close icon tinted and outlined in answerColor, sized Spacing.medium, with
            // the explanation-title string passed along. The empty group on the other branch keeps
            // the group structure matched between both paths.
            if (z2) {
                composer.startReplaceGroup(512695535);
                long jAnswerColor = answerColor(answerState, composer);
                ImageVector imageVectorCrossIcon = CloseIcon.getCloseIcon();
                String strStringResource = StringResources.stringResource(R.string.quiz_explanation_title,
                        composer);
                float f = Spacing.medium;
                Icon2.icon(0, 0, jAnswerColor, composer, imageVectorCrossIcon,
                        PaddingModifiers.paddingAll(
                                BorderModifiers.border(SizeModifiers.size(Modifier.Companion, f), 1.0F,
                                        jAnswerColor, shape),
                                2.0F),
                        strStringResource);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(513140478);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda keeps both i2 and i3, so a re-run applies the same defaults
            // again.
            restartScope.updateScope(new AnswerOptionLambda(i, str, answerState, onClick, str2, modifier2, z, z2, i2, i3));
        }
    }

    /**
     * selectedIds and correctIds are cast to MutableLongSet when read; any other type throws
     * ClassCastException.
     */
    public static final void answerList(ItemList itemList, Object selectedIds, Object correctIds, Function0 onExplain,
            Modifier modifier2, Composer composer, int i) {
        Function0 explanationCallback = onExplain;
        composer.startRestartGroup(-1888711825);
        // itemList, selectedIds and correctIds are always compared, whatever the caller's bits
        // say. onExplain is compared only when bits 0xc00 of i are zero, and 0x6000 is always set
        // for the modifier.
        int dirty = (composer.changed(itemList) ? 4 : 2) | i | (composer.changed(selectedIds) ? 32 : 16)
                | (composer.changed(correctIds) ? 256 : 128);
        int flags = ((i & 0xc00) == 0 ? dirty | (composer.changedInstance(onExplain) ? 2048 : 1024) : dirty) | 0x6000;
        Modifier modifier22;
        // 9362 is 0x2492: the same "all slots same and bit 1 clear" test over five slots.
        if (composer.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START,
                    composer, 0);
            long keyHash = composer.getCompositeKeyHashCode();
            int hash = (int) (keyHash >>> 32 ^ keyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier base = Modifier.Companion;
            Modifier materialized = ComposeNode.materialize(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, localMap);
            Integer hashValue = hash;
            NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, hashValue);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            composer.startReplaceGroup(-181535521);
            Object[] items = itemList.items;
            int count = itemList.size;
            // Each choice runs in a movable group keyed by its id, so a row's state follows the
            // choice if the list is reordered.
            for (int i4 = 0; i4 < count; i4++) {
                QuizChoice answerEntry = (QuizChoice) items[i4];
                long id = answerEntry.id;
                composer.startMovableGroup(-185324878, id);
                String text = answerEntry.text;
                // Selected and correct gives RightAnswer, selected only WrongAnswer, correct only
                // MissingAnswer, neither Default. With selected {1, 2} and correct {2, 3}: id 1 is
                // WrongAnswer, 2 RightAnswer, 3 MissingAnswer.
                AnswerState answerState = ((MutableLongSet) selectedIds).contains(id)
                        ? ((MutableLongSet) correctIds).contains(id) ? AnswerState.RightAnswer : AnswerState.WrongAnswer
                        : ((MutableLongSet) correctIds).contains(id) ? AnswerState.MissingAnswer : AnswerState.Default;
                MutableLongSet correct = (MutableLongSet) correctIds;
                // Only correct choices get onExplain as their click action and show the
                // explanation icon; a null onExplain leaves every row unclickable. i3 = 64 makes
                // answerOption replace the passed false with its default true for z, and 196608
                // (0x30000) keeps the modifier from being compared.
                answerOption(i4, text, answerState, correct.contains(id) ? explanationCallback : null,
                        StringResources.stringResource(R.string.quiz_explanation_title, composer),
                        PaddingModifiers.paddingWithDefaults(base, 0.0F, 6.0F, 1), false,
                        onExplain != null && correct.contains(id), composer, 196608, 64);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            composer.endNode();
            modifier22 = base;
        } else {
            composer.skipToGroupEnd();
            modifier22 = modifier2;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new AnswerListLambda(itemList, selectedIds, correctIds, onExplain, modifier22, i, 6));
        }
    }

    /**
     * Change slots in i: stateSet 0x6, itemList 0x30, z 0x180, modifier 0xc00 (always set) and z2
     * 0x6000.
     */
    public static final void selectableAnswers(SnapshotStateSet stateSet, ItemList itemList, boolean z,
            Modifier modifier2, boolean z2, Composer composer, int i) {
        composer.startRestartGroup(1177884737);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(stateSet) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changed(itemList) ? 32 : 16;
        }
        int iChanged = ((i & 0x180) == 0 ? dirty | (composer.changed(z) ? 256 : 128) : dirty) | 0xc00;
        if ((i & 0x6000) == 0) {
            iChanged |= composer.changed(z2) ? 16384 : 8192;
        }
        Modifier modifier22;
        if (composer.shouldExecute((iChanged & 0x2493) != 9362, iChanged & 1)) {
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START,
                    composer, 0);
            long keyHash = composer.getCompositeKeyHashCode();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier base = Modifier.Companion;
            Modifier materialized = ComposeNode.materialize(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, localMap);
            Integer hashValue = hash;
            NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, hashValue);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            composer.startReplaceGroup(1946751429);
            Object[] items = itemList.items;
            int count = itemList.size;
            for (int i3 = 0; i3 < count; i3++) {
                QuizChoice answerEntry = (QuizChoice) items[i3];
                long j = answerEntry.id;
                composer.startMovableGroup(-2143275546, j);
                String text = answerEntry.text;
                // A choice is Selected while its id, boxed as a Long, is in the snapshot set. str
                // becomes "unselect" or "select" to match and is passed as answerOption's str2.
                AnswerState answerState = stateSet.contains(Long.valueOf(j)) ? AnswerState.Selected
                        : AnswerState.Default;
                String str = stateSet.contains(Long.valueOf(j)) ? "unselect" : "select";
                Modifier optionModifier = PaddingModifiers.paddingWithDefaults(base, 0.0F, 6.0F, 1);
                // The toggle action is rebuilt when stateSet's bits read changed (4), the choice
                // changed, or z's bits read changed (256). The non-short-circuit | makes
                // composer.changed(answerEntry) run on every pass. Otherwise the stored instance
                // is reused, keeping onClick equal for answerOption's instance check.
                boolean z3 = (iChanged & 0xe) == 4 | composer.changed(answerEntry) | (iChanged & 0x380) == 256;
                Object toggleAction = composer.rememberedValue();
                if (z3 || toggleAction == Composer.Companion.getEmpty()) {
                    toggleAction = new SelectionToggleAction(stateSet, answerEntry, z, 3);
                    composer.updateRememberedValue(toggleAction);
                }
                // z2 becomes answerOption's z: 0x380000 & iChanged << 6 moves its bits (0x6000) to
                // 0x180000. 0x30000 marks the modifier, and i3 = 128 forces the explanation flag
                // to false.
                answerOption(i3, text, answerState, (Function0) toggleAction, str, optionModifier, z2, false,
                        composer, 0x380000 & iChanged << 6 | 0x30000, 128);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            composer.endNode();
            modifier22 = base;
        } else {
            composer.skipToGroupEnd();
            modifier22 = modifier2;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SelectableAnswersLambda(stateSet, itemList, z, modifier22, z2, i));
        }
    }

    public static final long answerColor(AnswerState answerState, Composer composer) {
        int iOrdinal = answerState.ordinal();
        // Ordinal 0 gives the theme background, 1 the current LocalContentColor, 2 and 4 the theme
        // primary, and 3 the theme tertiary. Any ordinal outside 0 to 4 reaches the throw.
        if (iOrdinal != 0) {
            if (iOrdinal != 1) {
                if (iOrdinal != 2) {
                    if (iOrdinal == 3) {
                        composer.startReplaceGroup(-1178274302);
                        long accent = ThemeColorReads.tertiary((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME));
                        composer.endReplaceGroup();
                        return accent;
                    }
                    if (iOrdinal != 4) {
                        throw ItemHelpers.noWhenBranchError(-1178284960, composer, false);
                    }
                }
                composer.startReplaceGroup(-1178276947);
                MaterialTheme delayTimer = MaterialTheme.INSTANCE;
                long primary = ThemeColorReads.primary(Theme.current(composer));
                composer.endReplaceGroup();
                return primary;
            }
            composer.startReplaceGroup(-1178281200);
            MaterialTheme delayTimer = MaterialTheme.INSTANCE;
            long jCurrentColor = ColorStop.unbox(composer.consume(LocalContentColor.local));
            composer.endReplaceGroup();
            return jCurrentColor;
        }
        composer.startReplaceGroup(-1178282908);
        long background = ThemeColorReads.background((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME));
        composer.endReplaceGroup();
        return background;
    }

    /**
     * Opens the URI in mode "w". When the resolver returns no stream, this reports it and returns
     * null.
     */
    public static final OutputStream openDownloadStream(ContentResolver contentResolver, Uri uri) {
        try {
            // From API 29 a FileNotFoundException is not caught locally and goes straight to the
            // outer handler; only older levels retry.
            if (Build.VERSION.SDK_INT >= 29) {
                OutputStream outputStreamOpenOutputStream = contentResolver.openOutputStream(uri, "w");
                if (outputStreamOpenOutputStream != null) {
                    return outputStreamOpenOutputStream;
                }
                ErrorReporter.report("error while opening freshly created file");
                return null;
            }
            OutputStream outputStreamOpenOutputStream2;
            try {
                outputStreamOpenOutputStream2 = contentResolver.openOutputStream(uri, "w");
            } catch (FileNotFoundException e) {
                if (Logger.isLoggable(5, "video.downloads")) {
                    Logger.log(5, "video.downloads",
                            "File creation failed with a FileNotFound error. Trying to create parent dir and retry",
                            null);
                }
                // Only the first column of the first row is read; a null or empty cursor leaves
                // the path null.
                Cursor cursorQuery = contentResolver.query(uri, new String[]{"_data"}, null, null, null);
                String strQueryForStringColumn;
                if (cursorQuery != null) {
                    try {
                        if (cursorQuery.moveToFirst()) {
                            strQueryForStringColumn = cursorQuery.getString(0);
                        } else {
                            strQueryForStringColumn = null;
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            Closeables.closeFinally(cursorQuery, th);
                        }
                    }
                    cursorQuery.close();
                } else {
                    strQueryForStringColumn = null;
                }
                // Without a path, or with a path that has no parent, the original
                // FileNotFoundException is rethrown unchanged.
                if (strQueryForStringColumn == null) {
                    throw e;
                }
                File parentFile = new File(strQueryForStringColumn).getParentFile();
                if (parentFile == null) {
                    throw e;
                }
                if (Logger.isLoggable(4, "video.downloads")) {
                    Logger.log(4, "video.downloads", "Trying to create dir at path: " + parentFile, null);
                }
                // The mkdirs result is ignored. The retry below throws if the directory still
                // cannot be used.
                parentFile.mkdirs();
                outputStreamOpenOutputStream2 = contentResolver.openOutputStream(uri, "w");
            }
            if (outputStreamOpenOutputStream2 != null) {
                return outputStreamOpenOutputStream2;
            }
            ErrorReporter.report("error while opening freshly created file");
            return null;
        } catch (Throwable thrown) {
            // Every throwable, including the checked FileNotFoundException, leaves unwrapped. The
            // RuntimeException return type only lets the call stand after throw.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is unchecked. The
        // original throwable is therefore thrown as-is, with no wrapping and no throws clause.
        throw (T) thrown;
    }
}
