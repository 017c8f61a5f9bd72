package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.os.Bundle;
import com.garvivel.android.messenger.R;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;

/*
 * BotChatSupport's uncalled members compareAndSetRetry, set aside: this file stays out of the build.
 * BotChatSupport is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: loe.
 * The lines are BotChatSupport's own, unchanged.
 * Also set aside: the static fields currentValue, contentLambda and secondaryContentLambda with their
 * static initializer, and ProfileUpdateScreen, DefaultNavigationHandler and NavigationHandler, lines unchanged. Nothing live
 * calls them: ProfileUpdateScreen's only callers are its restart lambda ProfileUpdateScreenRestart and DatePickerRenderer
 * (created by no file); the two navigation handlers are called only by their restart lambdas DefaultNavigationHandlerRestart/NavigationHandlerRestartLambda and by
 * ComposableWrapper (created by no file); no file reads the fields. Each needs more than small mends: qc3, tc3, m3,
 * ChildSignupFormState, qif, ovc, x6d, bu7, du7, dxe, PrimaryButtonKt, w78, bl8, l36, sk8, zk7, dib, wd3, yk8, jzb, vi8,
 * uk8, lxe, j3 (scrambled compose names shown nowhere). BotChatSupport keeps newBotChatFragment, which PaneFactories calls.
 */
final class BotChatSupportSetAside {
    private BotChatSupportSetAside() {
    }

    // Retries the swap while the field still holds the expected value
    public static boolean compareAndSetRetry(AtomicReferenceFieldUpdater atomicReferenceFieldUpdaterIn, loe valueFutureIn, Object expectedValue, Object newVal) {
        while (!atomicReferenceFieldUpdaterIn.compareAndSet(valueFutureIn, expectedValue, newVal)) {
            if (atomicReferenceFieldUpdaterIn.get(valueFutureIn) != expectedValue) {
                return false;
            }
        }
        return true;
    }

    public static ImageVector currentValue;
    public static final qc3 contentLambda;
    public static final qc3 secondaryContentLambda;

    static {
        tc3 tc = new tc3(19);
        contentLambda = new qc3(tc, false, 1619239439);
        m3 m = new m3(26);
        secondaryContentLambda = new qc3(m, false, -59061401);
    }

    public static final void ProfileUpdateScreen(ChildSignupFormState state, boolean isSaving, Function0 onSave, Modifier modifier, boolean isEnabled, Composer composer, int changed) {
        composer.startRestartGroup(-1101468540);
        // Each parameter takes three bits of the changed mask: 4 or 2 for state, 32 or 16 for
        // isSaving, and so on.
        int i2 = changed | (composer.changed(state) ? 4 : 2) | (composer.changed(isSaving) ? 32 : 16) | (composer.changedInstance(onSave) ? 256 : 128)
                | (composer.changed(modifier) ? 2048 : 1024) | (composer.changed(isEnabled) ? 16384 : 8192);
        // Content is emitted only when the mask says some input changed; otherwise the group is
        // skipped.
        if (composer.shouldExecute((i2 & 0x2493) != 9362, i2 & 1)) {
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            long j = composer.getCompositeKeyHashCode();
            int generateKey = (int) (j ^ (j >>> 32));
            CompositionLocalMap m = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifiers = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, m);
            NodeUpdater.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(generateKey));
            NodeUpdater.reconcile(composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, nodeModifiers);
            String str = qif.b(R.string.parent_child_profile_update_title, composer);
            ovc style = x6d.e(((bu7) composer.consume(du7.a)).b);
            Modifier companion = Modifier.Companion;
            dxe.a(str, Paddings.padding(companion, 0.0F, 0.0F, 0.0F, 12.0F, 7), 0L, 0L, null, null, null, null, 2, style, 0L, composer, 48, 3072, 450556);
            // Form input is disabled while a save is in progress, even when the screen is enabled.
            ChildAccountKt.ChildSignupForm(state, null, isEnabled && !isSaving, composer, i2 & 0xe, 2);
            SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
            // The mask bits are shifted so that each value lands in the slot PrimaryButton expects
            // for that parameter.
            PrimaryButtonKt.PrimaryButton(qif.b(R.string.save, composer), onSave, isSaving, w78.b(companion, composer, 3), isEnabled, composer,
                    i2 & 0xe000 | (i2 >> 3 & 0x70 | i2 << 3 & 0x380), 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda passes the original changed mask back in so the screen can
            // recompose with the same arguments.
            scope.updateScope(new ProfileUpdateScreenRestart(state, isSaving, onSave, modifier, isEnabled, changed));
        }
    }

    public static final void DefaultNavigationHandler(bl8 state, boolean secondaryEnabled, Function0 secondaryCallback, Function0 secondaryCompletion, Composer composer, int changed) {
        composer.startRestartGroup(1220469155);
        // 0x180 marks the third parameter as static, so secondaryCallback is never read here and a
        // remembered l36 replaces it.
        int i2 = (composer.changed(state) ? 4 : 2) | changed | (composer.changed(secondaryEnabled) ? 32 : 16) | 0x180
                | (composer.changedInstance(secondaryCompletion) ? 2048 : 1024);
        Function0 callback;
        if (composer.shouldExecute((i2 & 0x493) != 1170, i2 & 1)) {
            Object o = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The three l36 callbacks are created once and remembered for later compositions.
            if (o == empty) {
                o = new l36(27);
                composer.updateRememberedValue(o);
            }
            callback = (Function0) o;
            Object o2 = composer.rememberedValue();
            if (o2 == empty) {
                o2 = new l36(28);
                composer.updateRememberedValue(o2);
            }
            Function0 primaryCallback = (Function0) o2;
            Object o3 = composer.rememberedValue();
            if (o3 == empty) {
                o3 = new l36(29);
                composer.updateRememberedValue(o3);
            }
            Function0 primaryCompletion = (Function0) o3;
            int shifted = i2 << 9;
            // The primary actions are always disabled in this default handler.
            NavigationHandler(state, false, primaryCallback, primaryCompletion, secondaryEnabled, callback, secondaryCompletion, composer,
                    shifted & 0x380000 | (i2 & 0xe | 0xdb0 | 0xe000 & shifted | 0x30000));
        } else {
            composer.skipToGroupEnd();
            callback = secondaryCallback;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DefaultNavigationHandlerRestart(state, secondaryEnabled, callback, secondaryCompletion, changed));
        }
    }

    public static final void NavigationHandler(bl8 state, boolean primaryEnabled, Function0 primaryCallback, Function0 primaryCompletion, boolean secondaryEnabled, Function0 secondaryCallback, Function0 secondaryCompletion, Composer composer, int changed) {
        int i;
        composer.startRestartGroup(898330592);
        // A parameter's change bits are computed only when the caller has not already supplied
        // them.
        if ((changed & 6) == 0) {
            i = changed | (composer.changed(state) ? 4 : 2);
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.changed(primaryEnabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.changedInstance(primaryCallback) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= composer.changedInstance(primaryCompletion) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i |= composer.changed(secondaryEnabled) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            i |= composer.changedInstance(secondaryCallback) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            i |= composer.changedInstance(secondaryCompletion) ? 1048576 : 524288;
        }
        if (composer.shouldExecute((599187 & i) != 599186, i & 1)) {
            sk8 owner = (sk8) composer.consume(zk7.a);
            // Without a dispatcher owner the function reports the problem and returns before the
            // restart scope is registered.
            if (owner == null) {
                Errors.illegalState("No NavigationEventDispatcher was provided via LocalNavigationEventDispatcherOwner");
                return;
            }
            dib dispatcher = owner.b();
            int stateFlags = i & 14;
            Object a0 = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A state bit of 4 means state changed, so the handler is rebuilt with the new state
            // value.
            if (stateFlags == 4 || a0 == empty) {
                a0 = new wd3((yk8) ((jzb) state.c).getValue(), new vi8(2, state));
                composer.updateRememberedValue(a0);
            }
            wd3 handler = (wd3) a0;
            // non-short-circuit ors: every composer.i call must run
            boolean inputsChanged = (i & 0x380000) == 1048576 | (composer.changedInstance(handler) | (i & 0x70) == 32 | (i & 0x380) == 256
                    | (i & 0x1c00) == 2048 | (0xe000 & i) == 16384 | (0x70000 & i) == 131072) | stateFlags == 4;
            Object a02 = composer.rememberedValue();
            if (inputsChanged || a02 == empty) {
                uk8 update = new uk8(handler, primaryEnabled, primaryCallback, primaryCompletion, secondaryEnabled, secondaryCallback, secondaryCompletion, state);
                composer.updateRememberedValue(update);
                a02 = update;
            }
            lxe.f((Function0) a02, composer);
            // The registration is rebuilt when the state, the handler or the dispatcher changes.
            boolean registrationChanged = stateFlags == 4 | composer.changedInstance(handler) | composer.changedInstance(dispatcher);
            Object a03 = composer.rememberedValue();
            if (registrationChanged || a03 == empty) {
                a03 = new j3(state, handler, 21, dispatcher);
                composer.updateRememberedValue(a03);
            }
            lxe.a(state, (Function1) a03, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NavigationHandlerRestartLambda(state, primaryEnabled, primaryCallback, primaryCompletion, secondaryEnabled, secondaryCallback, secondaryCompletion, changed));
        }
    }
}
