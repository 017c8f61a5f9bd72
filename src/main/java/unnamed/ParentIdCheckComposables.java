/*
 * Holds two Jetpack Compose screens and small main-thread helpers. TitledSelectionList lays out a
 * centered column with a title, a selectable list of items, and a confirm button that hands the
 * current selection to onConfirm. ParentIdCheckContent lays out the parent ID check screen: title,
 * message and note, a status area chosen from the message state, verification and connectivity,
 * and one button that either continues or starts payment through a launcher built from a contract
 * and a result callback. Both composables pack per-parameter change bits into ints and skip their
 * body when every parameter is unchanged. They also remember callbacks until the captured inputs
 * change and register a restart lambda carrying the same arguments.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.snapshots.SnapshotStateSet;

import com.garvivel.android.messenger.R;

import java.util.Arrays;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.layout.Arrangement;

public abstract class ParentIdCheckComposables {
    public static final vlb CornerShape = vlb.CornerExtraLargeTop;
    public static final t83 ContentColor = t83.OnSurfaceVariant;
    public static final float SmallSpacing;
    public static final float LargeSpacing;
    public static final float BorderWidth;

    static {
        SmallSpacing = 4.0F;
        LargeSpacing = 32.0F;
        BorderWidth = 1.0F;
    }

    /**
     * Each parameter owns a three-bit slot in the dirty ints, starting at bit 1 and advancing by
     * three: title at bits 1 to 3, buttonLabel at 4 to 6, and so on to selection at 25 to 27.
     * Within a slot, 0b01 means unchanged, 0b10 changed and 0b11 static. Bit 0x80 of defaults
     * selects the default busy and bit 0x100 the default selection.
     */
    public static final void TitledSelectionList(String title, String buttonLabel, ie8 items, Function3 itemContent, int limit,
            Function1 onConfirm, Modifier modifier, boolean busy, SnapshotStateSet selection, Composer composer, int changed, int defaults) {
        // getClass throws NullPointerException for a null title, label or callback before any
        // composition work starts.
        title.getClass();
        buttonLabel.getClass();
        onConfirm.getClass();
        composer.startRestartGroup(-1765513386);
        // A changed title contributes 4 and an unchanged one 2; likewise buttonLabel contributes
        // 32 or 16.
        int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(buttonLabel) ? 32 : 16) | (composer.changed(items) ? 256 : 128)
                | (composer.changedInstance(itemContent) ? 2048 : 1024);
        // limit is compared only if the caller left its slot bits 13 and 14 empty.
        int dirty1 = ((changed & 0x6000) == 0 ? dirty | (composer.changed(limit) ? 16384 : 8192) : dirty)
                | (composer.changedInstance(onConfirm) ? 131072 : 65536);
        // The modifier slot is marked static, with both bits at 19 and 20 set, without comparing
        // the modifier.
        int dirty2 = 0x180000 | dirty1;
        int busyDefault = defaults & 0x80;
        int dirty3;
        // With busy defaulted, its slot gets the static pattern too: 0xd80000 sets both bits at 22
        // and 23 as well as the modifier's.
        if (busyDefault != 0) {
            dirty3 = dirty1 | 0xd80000;
        } else {
            dirty3 = dirty2 | (composer.changed(busy) ? 8388608 : 4194304);
        }
        int selectionBits;
        SnapshotStateSet currentSelection;
        // A defaulted selection is recorded as unchanged here and replaced by a remembered set
        // further down.
        if ((defaults & 0x100) == 0) {
            currentSelection = selection;
            if (composer.changed(selection)) {
                selectionBits = 67108864;
            } else {
                selectionBits = 33554432;
            }
        } else {
            currentSelection = selection;
            selectionBits = 33554432;
        }
        int dirtyFlags = dirty3 | selectionBits;
        Modifier actualModifier;
        // The mask keeps bit 0 and the low bit of each slot. With every slot unchanged or static
        // the masked value is 0x2492492, so shouldExecute may skip; any changed slot clears its
        // low bit and forces the body to run.
        if (composer.shouldExecute((dirtyFlags & 0x2492493) != 38347922, dirtyFlags & 1)) {
            composer.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            Modifier defaultModifier = Modifier.Companion;
            // Bit 0 of changed with valid defaults means defaults were already applied in an
            // earlier pass, so the default expressions are skipped and the passed modifier is
            // kept.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // 0xf1ffffff clears bits 25 to 27, the selection slot, whenever selection comes
                // from its default.
                dirtyFlags = (defaults & 0x100) != 0 ? dirtyFlags & 0xf1ffffff : dirtyFlags;
                actualModifier = modifier;
            } else {
                if (busyDefault != 0) {
                    busy = false;
                }
                if ((defaults & 0x100) != 0) {
                    // The fb2 is created only on first composition and then kept by the composer;
                    // it is passed to vgf.e to obtain the selection set.
                    Object saved = composer.rememberedValue();
                    if (saved == empty) {
                        saved = new fb2(6);
                        composer.updateRememberedValue(saved);
                    }
                    currentSelection = (SnapshotStateSet) vgf.e(-1310542389, (Function0) saved, composer, 48);
                    dirtyFlags &= 0xf1ffffff;
                }
                actualModifier = defaultModifier;
            }
            composer.endDefaults();
            // Shifting by 18 brings the selection slot to bits 7 to 9, the third-argument slot
            // used by n5f.a below.
            int shifted = dirtyFlags >> 18;
            v78 layout = w78.a(composer);
            composer.startReplaceGroup(427883590);
            composer.endReplaceGroup();
            composer.startReplaceGroup(427885049);
            layout.getClass();
            float padding = v78.b(composer);
            composer.endReplaceGroup();
            Modifier columnModifier = Paddings.padding(actualModifier, 0.0F, padding);
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer, 48);
            long keyHash = composer.getCompositeKeyHashCode();
            // The 64-bit composite key hash is folded to an int by XORing its upper and lower
            // halves.
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            // A node is created only while the composer is inserting new content; otherwise the
            // existing node is reused. Its measure policy, locals, key and modifier are then set.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, localMap);
            Integer keyValue = compositeKey;
            NodeUpdater.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyValue);
            NodeUpdater.reconcile(composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            ovc titleStyle = ((bu7) composer.consume(du7.a)).b.h;
            float titlePadding = d1.j(427882619, 427885958, composer, composer, false);
            composer.endReplaceGroup();
            TextComposables.text(title, Paddings.padding(Paddings.padding(defaultModifier, titlePadding, 0.0F), 0.0F, 0.0F, 0.0F, 4.0F, 7), 0L, null, 0L, null, null, 0L,
                    null, new ync(3), 0L, 0, false, 0, 0, null, titleStyle, composer, dirtyFlags & 0xe, 0, 130044);
            vdf.a(null, 0.0F, 0L, composer, 0, 7);
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            float fieldPadding = d1.j(427882619, 427885958, composer, composer, false);
            composer.endReplaceGroup();
            // The flag word moves items and itemContent from bits 7 to 12 down to slots 0 and 1,
            // and limit from bits 13 to 15 up to bits 22 to 24, matching those arguments'
            // positions. The list is disabled while busy is true.
            n5f.a(items, itemContent, currentSelection, Paddings.padding(weight, fieldPadding, 0.0F), null, !busy, false, limit, xed.a(composer),
                    null, composer, shifted & 0x380 | dirtyFlags >> 6 & 0x7e | dirtyFlags << 9 & 0x1c00000, 592);
            vdf.a(null, 0.0F, 0L, composer, 0, 7);
            // With an empty selection this is false; it is passed to mi1.c with the button label.
            boolean hasSelection = !currentSelection.isEmpty();
            ua6 aligned = new ua6(alignment);
            float buttonPadding = d1.j(427882619, 427885958, composer, composer, false);
            composer.endReplaceGroup();
            Modifier buttonModifier = Paddings.padding(w78.b(Paddings.padding(aligned, buttonPadding, 0.0F), composer, 3), 0.0F, 4.0F, 0.0F, 0.0F, 13);
            // 1 when the onConfirm slot holds the changed pattern, 0b10 at bit 16 (131072).
            int confirmChanged = (dirtyFlags & 0x70000) == 131072 ? 1 : 0;
            // The click handler is recreated when the callback or the selection changed
            int invalid = ((dirtyFlags & 0xe000000 ^ 0x6000000) > 67108864 && composer.changed(currentSelection)
                    || (dirtyFlags & 0x6000000) == 67108864 ? 1 : 0) | confirmChanged;
            Object onClick = composer.rememberedValue();
            if (invalid != 0 || onClick == empty) {
                // The zk2 handler captures onConfirm and the current selection set.
                onClick = new zk2(onConfirm, currentSelection, 0);
                composer.updateRememberedValue(onClick);
            }
            // dirtyFlags >> 3 & 0xe moves buttonLabel's bits to slot 0, and dirtyFlags >> 15 &
            // 0x380 moves busy's bits to slot 2, matching mi1.c's first and third arguments.
            mi1.c(buttonLabel, (Function0) onClick, busy, buttonModifier, hasSelection, composer,
                    dirtyFlags >> 3 & 0xe | dirtyFlags >> 15 & 0x380, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // On a skip the passed modifier is kept, so the restart lambda receives the same
            // value.
            actualModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restarts this composable with the same arguments on recomposition
            scope.updateScope(new TitledSelectionListRestart(title, buttonLabel, items, itemContent, limit, onConfirm, actualModifier, busy, currentSelection,
                    changed, defaults));
        }
    }

    /**
     * Slots follow the parameter order: payment at bits 1 to 3, verified 4 to 6, onPaid 7 to 9,
     * onContinue 10 to 12, online 13 to 15 and modifier 16 to 18. Bit 0x20 of defaults replaces
     * modifier with Modifier.Companion.
     */
    public static final void ParentIdCheckContent(ic9 payment, boolean verified, Function0 onPaid, Function0 onContinue, boolean online,
            Modifier modifier, Composer composer, int changed, int defaults) {
        Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
        onPaid.getClass();
        onContinue.getClass();
        composer.startRestartGroup(-51652793);
        int dirty = changed | (composer.changed(payment) ? 4 : 2) | (composer.changed(verified) ? 32 : 16) | (composer.changedInstance(onPaid) ? 256 : 128)
                | (composer.changedInstance(onContinue) ? 2048 : 1024) | (composer.changed(online) ? 16384 : 8192);
        int modifierDefault = defaults & 0x20;
        int dirtyFlags;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked static (0x30000) rather than compared.
            dirtyFlags = dirty | 0x30000;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            dirtyFlags = dirty | (composer.changed(modifier) ? 131072 : 65536);
        }
        // When all slots are unchanged or static and bit 0 is clear, the masked value is 0x12492,
        // letting the composer skip the body.
        if (composer.shouldExecute((0x12493 & dirtyFlags) != 74898, dirtyFlags & 1)) {
            Modifier defaultModifier = Modifier.Companion;
            if (modifierDefault != 0) {
                actualModifier = defaultModifier;
            }
            Resources resources = (Resources) composer.consume(AndroidCompositionLocals_androidKt.getLocalResources());
            Object saved = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (saved == empty) {
                saved = new l36(7);
                composer.updateRememberedValue(saved);
            }
            // The message state is obtained through bh1.y from the l36 remembered once; its String
            // value decides the status area below.
            cf8 message = (cf8) bh1.y(cf8.class, (Function0) saved, composer, 48);
            q9 contract = new q9(1);
            // The result callback is rebuilt when onPaid's slot is 0b10 at bit 7 (256), or when
            // the message state or resources changed.
            boolean invalid = (dirtyFlags & 0x380) == 256 | composer.changed(message) | composer.changedInstance(resources);
            Object resultCallback = composer.rememberedValue();
            if (invalid || resultCallback == empty) {
                resultCallback = new j3(onPaid, resources, message, 17);
                composer.updateRememberedValue(resultCallback);
            }
            // The launcher pairs the q9 contract with the callback; the pay action below captures
            // it.
            sr7 launcher = fkf.k(contract, (Function1) resultCallback, composer, 0);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            long keyHash = composer.getCompositeKeyHashCode();
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, actualModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, localMap);
            Integer keyValue = compositeKey;
            NodeUpdater.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyValue);
            NodeUpdater.reconcile(composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            String title = qif.b(R.string.parent_id_check_title, composer);
            ew4 themeLocal = du7.a;
            ovc titleStyle = x6d.e(((bu7) composer.consume(themeLocal)).b);
            Modifier titleModifier = Paddings.padding(defaultModifier, 0.0F, 0.0F, 0.0F, 12.0F, 7);
            f4c messageState = message;
            dxe.a(title, titleModifier, 0L, 0L, null, null, null, null, 2, titleStyle, 0L, composer, 48, 3072, 450556);
            ou messageText = ycf.i(R.string.parent_id_check_message, null, null, composer, 14);
            v6d typography = ((bu7) composer.consume(themeLocal)).b;
            typography.getClass();
            ovc bodyStyle = typography.k;
            nuc.c(messageText, Paddings.padding(defaultModifier, 0.0F, 0.0F, 0.0F, 12.0F, 7), 0L, null, 0L, null, 0L, null, 0L, 0, false, 0,
                    0, null, null, bodyStyle, composer, 48, 0, 262140);
            ou noteText = ycf.i(R.string.parent_id_check_note, null, null, composer, 14);
            kle.c(qs8.Success, noteText, null, composer, 6, 12);
            // With the second spacer's weight of 7, free height splits 3 to 7 above and below the
            // status area, so 100 spare pixels become 30 and 70.
            SpacerKt.Spacer(ColumnScopeInstance.INSTANCE.weight(defaultModifier, 3.0F, true), composer, 0);
            // The status area shows a non-empty message first. Otherwise it shows the success icon
            // and text when verified, then odf.a with the waiting text when offline. An online,
            // unverified state shows nothing. Each branch has its own replace group, so switching
            // branches discards the previous content.
            if (((String) messageState.getValue()).length() > 0) {
                composer.startReplaceGroup(-1855541441);
                String value = (String) messageState.getValue();
                ovc errorStyle = ((bu7) composer.consume(themeLocal)).b.f;
                long errorColor = ((bu7) composer.consume(themeLocal)).a.w;
                TextComposables.text(value, ColumnScopeInstance.INSTANCE.align(defaultModifier, alignment), errorColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, errorStyle, composer, 0, 0, 131064);
                composer.endReplaceGroup();
            } else if (verified) {
                composer.startReplaceGroup(-1855258628);
                ImageVector icon = sje.f();
                TweenAnimationSpec iconTokens = xf0.a;
                th6.a(48, 0, s85.a(composer).c.a, composer, icon,
                        SizeModifiers.size(Paddings.padding(ColumnScopeInstance.INSTANCE.align(defaultModifier, alignment), 0.0F, 0.0F, 0.0F, 4.0F, 7), 56.0F), null);
                String successText = qif.b(R.string.parent_id_check_success, composer);
                ovc successStyle = ((bu7) composer.consume(themeLocal)).b.f;
                long successColor = s85.a(composer).c.a;
                TextComposables.text(successText, ColumnScopeInstance.INSTANCE.align(defaultModifier, alignment), successColor, null, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, successStyle, composer, 0, 0, 131064);
                composer.endReplaceGroup();
            } else if (!online) {
                composer.startReplaceGroup(-1854581712);
                odf.a(0, 6, 0L, composer, ColumnScopeInstance.INSTANCE.align(defaultModifier, alignment));
                String waitingText = qif.b(R.string.waiting_network, composer);
                float indicatorSize = ak7.a;
                long waitingColor = u83.d(yef.a, composer);
                TextComposables.text(waitingText, ColumnScopeInstance.INSTANCE.align(defaultModifier, alignment), waitingColor, null, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 262136);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1854242479);
                composer.endReplaceGroup();
            }
            SpacerKt.Spacer(ColumnScopeInstance.INSTANCE.weight(defaultModifier, 7.0F, true), composer, 0);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String buttonText;
            // When verified the label is the continue string; otherwise the pay template is
            // formatted with "price" set to 0.
            if (verified) {
                buttonText = q1c.u(-1583830289, R.string.continue_, composer, composer, false);
            } else {
                composer.startReplaceGroup(-1583827170);
                String template = qif.b(R.string.msg_parent_id_check_pay, composer);
                long[] emptyGroup = j5b.a;
                ue8 arguments = new ue8();
                arguments.p("price", 0);
                buttonText = ih.F(template, arguments, composer);
                composer.endReplaceGroup();
            }
            // The button is enabled when verified or online; an unverified screen while offline
            // gets a disabled button.
            boolean enabled = verified || online;
            Function0 onClick;
            if (verified) {
                composer.startReplaceGroup(-1583820837);
                composer.endReplaceGroup();
                // When verified, a click calls onContinue directly, with no remembered wrapper.
                onClick = onContinue;
            } else {
                composer.startReplaceGroup(-1853783183);
                // The pay action is rebuilt when payment's slot reads as changed (4), or when the
                // message state, launcher or context changed; vj captures all four.
                boolean invalidClick = (0xe & dirtyFlags) == 4 | (composer.changed(messageState) | composer.changedInstance(launcher) | composer.changedInstance(context));
                Object savedClick = composer.rememberedValue();
                if (invalidClick || savedClick == empty) {
                    vj payAction = new vj(launcher, context, 11, payment, messageState);
                    composer.updateRememberedValue(payAction);
                    savedClick = payAction;
                }
                onClick = (Function0) savedClick;
                composer.endReplaceGroup();
            }
            mi1.b(buttonText, onClick, w78.b(defaultModifier, composer, 3), enabled, composer, 0, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restarts this composable with the same arguments on recomposition
            scope.updateScope(new ParentIdCheckRestartLambda(payment, verified, onPaid, onContinue, online, actualModifier, changed, defaults));
        }
    }

    public static void assertMainThread() {
        // Passes the message and whether the current thread is the main thread to ut6.l.
        ut6.l("Not in application's main thread", isMainThread());
    }

    public static Object[] copyArrayRange(int from, int to, Object[] source, Object[] typeSample) {
        // Copies from inclusive to to exclusive into a new array of typeSample's runtime class.
        // For example, 1 to 3 of a four-element array gives two elements; from greater than to
        // throws IllegalArgumentException.
        return Arrays.copyOfRange(source, from, to, typeSample.getClass());
    }

    public static boolean isMainThread() {
        // True only when called on the thread that owns the main Looper.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public static void runOnMainThread(Runnable runnable) {
        // On the main thread the runnable runs synchronously before returning. Elsewhere it is
        // posted to the main looper, and Handler.post's boolean result goes to ut6.l with the
        // failure message.
        if (isMainThread()) {
            runnable.run();
            return;
        }
        ut6.l("Unable to post to main thread", new Handler(Looper.getMainLooper()).post(runnable));
    }
}
