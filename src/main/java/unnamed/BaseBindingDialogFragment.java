/*
 * Hosts a view-binding layout inside a full-screen dialog and sizes that dialog's window to the
 * activity window. onCreateDialog builds the dialog and records insetRect. onCreateView inflates
 * the binding through bindingFactory. onViewCreated computes a preferred size, clamps it to the
 * window bounds minus insetRect and the system-bar insets, applies it, and only then hands the
 * binding to the subclass. updateWindowLayout and a layout listener share the sizing state through
 * IntRef holders.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.fragment.app.FragmentManager;

import com.garvivel.android.messenger.R;

import java.util.Objects;
import java.util.WeakHashMap;
import androidx.fragment.app.FragmentActivity;
import androidx.window.layout.WindowMetricsCalculator;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import kotlin.jvm.functions.Function3;

public abstract class BaseBindingDialogFragment extends BaseDialogFragment
        implements ViewModelStoreProvider {
    /**
     * Called as (inflater, parent, false) in onCreateView; its result is cast to ViewBinding.
     */
    public final Function3 bindingFactory;

    /**
     * Set in onCreateView and cleared in onDestroyView; dismiss does nothing while it is null.
     */
    public ViewBinding binding;
    /**
     * Produced by createInsets in onCreateDialog. Its width is subtracted from the usable window
     * width and its height from the usable height; a null value counts as zero.
     */
    public Rect insetRect;
    public final StatefulValue viewModelStoreLazy;

    public BaseBindingDialogFragment(Function3 bindingFactory) {

        this.bindingFactory = bindingFactory;
        this.viewModelStoreLazy = AppUtils.lazy(
                LazyMode.NONE,
                new IndexedLambda(6, this));
    }

    /**
     * Receives the non-null binding at the end of onViewCreated, after the window size has been
     * applied.
     */
    public abstract void onBindingCreated(
            ViewBinding binding,
            Bundle savedInstanceState);

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        // With no parent supplied, the dialog window's decor view is used as the parent so the
        // inflated root gets layout params, which computeDialogSize reads through
        // getLayoutParams().height. If there is no dialog or no window, null is passed on.
        if (container == null) {
            final Dialog dialog = getDialog();
            final Window window = dialog != null
                    ? dialog.getWindow()
                    : null;

            Object decorView = window != null
                    ? window.getDecorView()
                    : null;

            container = decorView instanceof ViewGroup
                    ? (ViewGroup) decorView
                    : null;
        }

        this.binding = (ViewBinding) bindingFactory.invoke(
                inflater,
                container,
                false);

        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so the binding does not outlive the view.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        final Dialog dialog = getDialog();

        if (dialog != null) {
            final Window window = dialog.getWindow();

            if (window != null) {
                final Context dialogContext = window.getContext();
                final Size prefSize = computeDialogSize(
                        dialogContext,
                        view,
                        getResources().getBoolean(R.bool.is_landscape));

                // IntRef holders let the layout listener registered below and updateWindowLayout
                // read and change the same width, height and last-applied inset values.
                final Ref.IntRef prefWidth = new Ref.IntRef();
                prefWidth.element = prefSize.getWidth();
                final Ref.IntRef prefHeight = new Ref.IntRef();
                prefHeight.element = prefSize.getHeight();
                // ---------------------------------------------------------------
                final FragmentActivity liveState = requireActivity();
                final WindowMetricsCalculator metricsResolver = WindowMetricsCalculator.Companion.getOrCreate();
                final Rect resolverContext = metricsResolver
                        .computeCurrentWindowMetrics(liveState)
                        .getBounds();

                final Size windowSize = new Size(
                        resolverContext.width(),
                        resolverContext.height());
                // A preferred width at or above this limit becomes -1. For example, a window width
                // of 1080 with no insetRect gives a limit of 1080, so a preferred width of 1200 is
                // replaced.
                final int maxWidth = windowSize.getWidth() - (
                        this.insetRect != null
                                ? this.insetRect.width()
                                : 0);

                final Ref.IntRef winHeight = new Ref.IntRef();
                winHeight.element = windowSize.getHeight();

                if (prefWidth.element >= maxWidth) {
                    prefWidth.element = -1;
                }

                final Ref.IntRef insetTopPx = new Ref.IntRef();
                // Starts at -1 so that the first updateWindowLayout call sees a different inset
                // sum and applies a layout.
                insetTopPx.element = -1;

                final Activity activity = getActivity();
                final Window activityWindow = activity != null
                        ? activity.getWindow()
                        : null;
                final View decorView = activityWindow != null
                        ? activityWindow.getDecorView()
                        : null;

                if (decorView != null) {
                    final UiContentLambda applyInsets = new UiContentLambda(
                            this,
                            prefHeight,
                            insetTopPx,
                            winHeight,
                            prefWidth,
                            window);

                    // The listener gets the activity decor view and its observer, along with the
                    // lambda that holds the shared refs and the dialog window, so its sizing state
                    // is the same as that of the direct call below.
                    final ViewTreeObserver vto = decorView.getViewTreeObserver();
                    vto.addOnGlobalLayoutListener(new OnceLayoutListener(decorView, vto, applyInsets));
                }

                updateWindowLayout(
                        this,
                        prefHeight,
                        insetTopPx,
                        winHeight,
                        prefWidth,
                        window);
            }
        }

        // A null binding here only produces a warning log under the coreui tag; requireNonNull
        // below then throws.
        if (this.binding == null) {
            if (LogUtils.isLoggable(5, "coreui")) {
                final String log = "[" +
                        getClass().getSimpleName() +
                        "] trying to access layout while in " +
                        getLifecycle().getCurrentState() +
                        " state";

                LogUtils.println(5, "coreui", log, null);
            }
        }

        final ViewBinding viewBinding = Objects.requireNonNull(binding);
        onBindingCreated(viewBinding, savedInstanceState);
    }

    @Override
    public final void dismiss() {
        // Dismissal is skipped once the view is destroyed, and any exception from super.dismiss is
        // logged instead of propagated.
        if (this.binding != null) {
            try {
                super.dismiss();
            } catch (Throwable e) {
                Log2.d("coreui", e);
            }
        }
    }

    @Override
    public final Dialog getDialog() {
        return super.getDialog();
    }

    @Override
    public int getTheme() {
        return R.style.Theme_Messenger_Dialog;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Cancelability is set on the fragment and on any dialog it already holds before a new
        // FullscreenDialog is built with the style from getTheme.
        setCancelable(true);

        final Dialog fDialog = super.getDialog();
        if (fDialog != null) {
            fDialog.setCancelable(true);
        }

        final FullscreenDialog dialog = new FullscreenDialog(requireActivity(), getTheme());
        final Window dWindow = dialog.getWindow();

        if (dWindow != null) {
            dWindow.requestFeature(1);
            WindowUtils.prepareWindow(dWindow);

            final View dWindowDecorView = dWindow.getDecorView();

            PaddingInsetsListener listener = new PaddingInsetsListener(519, true);

            WindowInsetsHelper.installInsetsListener(
                    dWindowDecorView,
                    listener);
        }

        // Recorded here because onViewCreated and updateWindowLayout read insetRect when clamping
        // the window size.
        this.insetRect = createInsets(dialog);
        return dialog;
    }

    @Override
    public final ErrorSnackbar getErrorSnackbar() {
        return (ErrorSnackbar) this.viewModelStoreLazy.getValue();
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        // A fragment already registered under the same tag blocks a second show, and failures from
        // super.show are only logged.
        if (manager.findFragmentByTag(tag) != null) {
            return;
        }

        try {
            super.show(manager, tag);
        } catch (Throwable error) {
            Log2.d("coreui", error);
        }
    }

    public Size computeDialogSize(
            Context context,
            View view,
            boolean isLandscape) {

        // A root height of -2 is passed straight through as the preferred height instead of a
        // dimension resource.
        final boolean wrapHeight =
                view.getLayoutParams().height == -2;

        // In landscape the two defaults swap roles: the default height resource becomes the width,
        // and the default width resource becomes the height unless the height is -2.
        if (isLandscape) {
            return new Size(
                    getResources()
                            .getDimensionPixelSize(R.dimen.dialog_default_height),
                    wrapHeight
                            ? -2
                            : getResources()
                            .getDimensionPixelSize(R.dimen.dialog_default_width));

        } else {
            return new Size(
                    getResources()
                            .getDimensionPixelSize(R.dimen.dialog_default_width),
                    wrapHeight
                            ? -2
                            : getResources()
                            .getDimensionPixelSize(R.dimen.dialog_default_height));
        }
    }

    /**
     * Subclasses can return false so that an oversized or -1 height becomes -1 instead of being
     * clamped to the available height.
     */
    public boolean shouldAdjustLayout() {
        return true;
    }

    public Rect createInsets(FullscreenDialog dialog) {
        return DialogUtils.applyInsets(
                dialog,
                false,
                null,
                null);
    }

    public static final void updateWindowLayout(
            BaseBindingDialogFragment dialog,
            Ref.IntRef prefHeight,
            Ref.IntRef insetTopPx,
            Ref.IntRef winHeight,
            Ref.IntRef prefWidth,
            Window window) {

        final Activity activity = dialog.getActivity();
        final Window activityWindow = activity != null
                ? activity.getWindow()
                : null;
        final View decorView = activityWindow != null
                ? activityWindow.getDecorView()
                : null;

        // Sums the top and bottom of the root insets for type mask 519 on the activity decor view.
        // The sum stays 0 when the decor view or its insets are unavailable.
        int topPx = 0;
        if (decorView != null) {

            WindowInsetsCompat rInsets = ViewCompat.getRootWindowInsets(decorView);
            if (rInsets != null) {
                Insets sbInsets = rInsets.getInsets(519);
                if (sbInsets != null) {
                    topPx = sbInsets.top + sbInsets.bottom;
                }
            }
        }

        // When the inset sum matches the last applied one, nothing is laid out, so repeated passes
        // with unchanged insets do not call setLayout again.
        if (topPx != insetTopPx.element) {
            int rectOff = dialog.insetRect != null
                    ? dialog.insetRect.height()
                    : 0;

            // Example: a window height of 2000, an insetRect height of 100 and an inset sum of 150
            // give maxHeight 1750. A preferred height of 1900 then becomes 1750, or -1 if
            // shouldAdjustLayout is false. A preferred height of -2 is below any positive limit
            // and is kept.
            final int maxHeight = winHeight.element - rectOff - topPx;
            int finalHeight = prefHeight.element;

            if (finalHeight == -1 || finalHeight > maxHeight) {
                if (dialog.shouldAdjustLayout()) {
                    finalHeight = maxHeight;
                } else {
                    finalHeight = -1;
                }
            }

            window.setLayout(prefWidth.element, finalHeight);
            // Stored so the next call can tell whether the inset sum changed.
            insetTopPx.element = topPx;
        }
    }
}
