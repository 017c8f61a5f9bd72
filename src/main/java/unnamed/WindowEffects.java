/*
 * Finds the Window hosting a composable's view and launches WindowAppearanceEffect on it, keyed on
 * that window and a lightBars flag. rememberWindowState looks the window up on first composition,
 * keeps it in a MutableState, and registers a disposable observer for the view and lifecycle
 * owner. applyWindowEffect reads that state and does nothing while it holds null. findWindow tries
 * a dialog window provider first, then a Dialog or DialogFragment lifecycle owner, then the
 * nearest Activity.
 */
package unnamed;

import androidx.compose.ui.window.DialogWindowProvider;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import java.nio.ByteBuffer;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public abstract class WindowEffects {
    public static final LazySupplier DEFAULT_ELEVATION = new LazySupplier(17);

    public static final void applyWindowEffect(int changed, Composer composer, boolean lightBars) {
        composer.startRestartGroup(1675491204);
        // Only bit 0 of changed decides: changed 0 gives dirty 2 and the body may be skipped,
        // while changed 1 gives 3 and it runs.
        int dirty = changed | 2;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            composer.startDefaults();
            // Unless the caller's defaults are still valid, lightBars is reset to the opposite of
            // the dark-theme local, replacing any value passed in; e.g. a dark theme gives false.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                lightBars = !(Boolean) composer.consume(ThemeLocals.LOCAL_DARK_THEME);
            }
            composer.endDefaults();
            Window window = (Window) rememberWindowState(composer).getValue();
            if (window != null) {
                composer.startReplaceGroup(-1551295848);
                View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
                Boolean key = lightBars;
                // The effect object is rebuilt when the window, view or flag changes; the window
                // and flag are also the two keys given to launchedEffectTwoKeys.
                boolean invalid = composer.changed(window) | composer.changed(view) | composer.changed(lightBars);
                Object effect = composer.rememberedValue();
                if (invalid || effect == Empty.VALUE) {
                    effect = new WindowAppearanceEffect(window, view, lightBars, null);
                    composer.updateRememberedValue(effect);
                }
                Effects.launchedEffectTwoKeys(window, key, (SuspendFunction2) effect, composer);
                composer.endReplaceGroup();
            } else {
                // With no window (for example in edit mode), an empty replace group keeps the slot
                // layout matching the other branch.
                composer.startReplaceGroup(-1550859554);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter captures lightBars after any default was applied, together with the
            // original changed flags.
            scope.updateScope(new ApplyWindowEffectRestarter(lightBars, changed));
        }
    }

    /**
     * Order: null in edit mode; the view or nearest ancestor that is a DialogWindowProvider; a
     * Dialog lifecycle owner of the root view; a DialogFragment owner's dialog, or null if it has
     * none; else the first Activity reached by unwrapping ContextWrapper base contexts, or null.
     */
    public static final Window findWindow(View view) {
        if (!view.isInEditMode()) {
            if (view instanceof DialogWindowProvider) {
                return ((DialogWindowProvider) view).getWindow();
            }
            ViewParent parent = view.getParent();
            if (parent != null) {
                // Walk up the parents looking for a view that provides its own window
                while (true) {
                    DialogWindowProvider provider;
                    if (parent instanceof DialogWindowProvider) {
                        provider = (DialogWindowProvider) parent;
                    } else {
                        parent = parent.getParent();
                        if (parent != null) {
                            continue;
                        }
                        provider = null;
                    }
                    if (provider != null) {
                        return provider.getWindow();
                    }
                    break;
                }
            }
            View rootView = view.getRootView();
            LifecycleOwner owner;
            if (rootView != null) {
                owner = ViewTreeOwners.findLifecycleOwner(rootView);
            } else {
                owner = null;
            }
            if (owner instanceof Dialog) {
                return ((Dialog) owner).getWindow();
            }
            if (!(owner instanceof DialogFragment)) {
                Context context = view.getContext();
                context.getClass();
                Activity activity;
                while (true) {
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                        break;
                    }
                    if (!(context instanceof ContextWrapper)) {
                        activity = null;
                        break;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                    // getClass() makes a null base context throw NullPointerException instead of
                    // ending the loop.
                    context.getClass();
                }
                if (activity != null) {
                    return activity.getWindow();
                }
                return null;
            }
            Dialog dialog = ((DialogFragment) owner).getDialog();
            if (dialog != null) {
                return dialog.getWindow();
            }
        }
        return null;
    }

    public static final MutableState rememberWindowState(Composer composer) {
        View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
        // The window is looked up only on first composition here; recompositions reuse the state,
        // so a later window change is not seen by this lookup.
        Object remembered = composer.rememberedValue();
        Object empty = Empty.VALUE;
        if (remembered == empty) {
            // Structural equality means storing an equal Window does not notify readers.
            remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(findWindow(view), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        MutableState mutableState = (MutableState) remembered;
        LifecycleOwner source3 = (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
        // The observer is rebuilt when the view or lifecycle owner changes, and both are also
        // passed to disposableEffect along with the shared window state.
        boolean invalid = composer.changed(view) | composer.changed(source3);
        Object observer = composer.rememberedValue();
        if (invalid || observer == empty) {
            observer = new EffectLambda(source3, view, 21, mutableState);
            composer.updateRememberedValue(observer);
        }
        Effects.disposableEffect(view, source3, (Function1) observer, composer);
        return mutableState;
    }

}
