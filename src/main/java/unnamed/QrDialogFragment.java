/*
 * Dialog fragment showing a Compose screen, with its dependencies supplied through Hilt component
 * classes. Either onAttach overload wraps the host context once and then injects the session
 * holder and analytics tracker. onCreate logs a screen view on first creation only, and it relies
 * on that injection having happened. createInsets sets the window to full brightness and chooses
 * its margins, and onBindingCreated gives the Compose view a shaped background, inset from the top
 * in portrait, before setting its content.
 */
package unnamed;

import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.lifecycle.ViewModelProvider;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.viewbinding.ViewBinding;

import checks.NullChecks;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.ui.platform.ComposeView;
import com.google.android.material.shape.MaterialShapeDrawable;

import com.garvivel.android.messenger.R;

public final class QrDialogFragment extends BaseBindingDialogFragment implements EventSink {
    public ComponentContextWrapper contextWrapper;
    /**
     * Set from Hilt's flag check; when true, getContext keeps handing out the wrapper even after
     * the base context is gone.
     */
    public boolean usesLegacyContext;
    /**
     * Guards the one-time creation of componentManager.
     */
    public final Object componentLock;
    /**
     * Keeps injection to one run, since both onAttach overloads call injectComponent.
     */
    public boolean componentInjected;
    public volatile ComponentManagerHolder componentManager;
    public ResourceHolder messengerSession;
    public AnalyticsTracker analytics;

    public QrDialogFragment() {
        super(CompositionInflater.INSTANCE);
        this.usesLegacyContext = false;
        this.componentLock = new Object();
        this.componentInjected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper wrapper = this.contextWrapper;
        // A second attach to a different activity fails here; the first attach, with no wrapper
        // yet, always passes.
        Preconditions.checkState(wrapper == null || ComponentManagerHolder.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.injectComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectComponent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savedInstanceState is null only on first creation, so a recreated fragment logs nothing;
        // analytics must already have been injected by onAttach.
        if (savedInstanceState == null) {
            AnalyticsTracker tracker = this.analytics;
            if (tracker == null) {
                // throwUninitialized reports the missing field, and the throw null after it keeps
                // this branch from falling through.
                NullChecks.throwUninitialized("analytics");
                throw null;
            }
            AnchorTypes.trackScreen(tracker, "profile/qr");
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context that wraps the inflater together with this fragment, not
        // the bare host context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so view models for this fragment are created through
        // ViewModelFactories.
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper; later calls from onAttach or getContext keep the
        // same one.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ComponentContextWrapper(context, this);
            usesLegacyContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag off, callers get null; otherwise the wrapper is built
        // if needed and returned.
        if (super.getContext() == null && !usesLegacyContext) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    public final void injectComponent() {
        if (!componentInjected) {
            componentInjected = true;
            QrDialogFragmentInjector injectable = (QrDialogFragmentInjector) this.generatedComponent();
            ServiceContainer component = ((FragmentComponentImpl) injectable).singletonComponent;
            messengerSession = (ResourceHolder) component.resourceHolder.get();
            analytics = (AnalyticsTracker) component.analyticsProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the fast path skip the lock once the
        // manager exists, and the second check inside the lock stops two threads from each
        // creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManagerHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Rect createInsets(FullscreenDialog dialog) {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window != null ? window.getAttributes() : null;
        if (layoutParams != null) {
            // 1.0f is the maximum screen brightness for this window while the dialog is shown.
            layoutParams.screenBrightness = 1.0f;
        }
        // In portrait, i is 72dp in pixels (216 px at a density of 3.0); in landscape it is 0.
        int i = dialog.getContext().getResources().getBoolean(R.bool.is_landscape)
                ? 0
                : NumberUtils.roundToInt(TypedValue.applyDimension(1, 72.0F, this.requireContext().getResources().getDisplayMetrics()));
        int d = dialog.getContext().getResources().getDimensionPixelSize(R.dimen.dialog_inset);
        // Each side gets the dialog_inset margin d, except that in portrait the first rect's top
        // is 0 and the second rect carries i at the top; for example, d=48 and i=216 give
        // (48,0,48,48) and (0,216,0,0).
        return DialogUtils.applyInsets(dialog, true, new Rect(d, i == 0 ? d : 0, d, d), new Rect(0, i, 0, 0));
    }

    @Override
    public final void onBindingCreated(ViewBinding binding, Bundle savedInstanceState) {
        ComposeView composeView = ((ContactsSearchBinding) binding).composeView;
        Context viewContext = composeView.getContext();

        // Uses the same 72dp-or-0 rule as createInsets, so the background inset agrees with the
        // dialog's top offset.
        int i = viewContext.getResources().getBoolean(R.bool.is_landscape)
                ? 0
                : NumberUtils.roundToInt(TypedValue.applyDimension(1, 72.0F, this.requireContext().getResources().getDisplayMetrics()));
        // In portrait the single background layer is inset by i from the top, so the shaped
        // surface begins i pixels below the view's top edge.
        if (i > 0) {
            Context backgroundContext = composeView.getContext();

            final LayerDrawable background = new LayerDrawable(new Drawable[]{MaterialShapeDrawable.createWithElevationOverlay(backgroundContext, 0.0F)});

            // First layer of the drawable. We want a layer of this drawable to be inset.
            final int leftLayer = 0;
            final int rightLayer = 0;
            background.setLayerInset(0, leftLayer, i, rightLayer, 0);

            composeView.setBackground(background);
        } else {
            Context backgroundContext = composeView.getContext();

            composeView.setBackground(MaterialShapeDrawable.createWithElevationOverlay(backgroundContext, 0.0F));
        }

        // The composition is disposed of when the view tree's lifecycle is destroyed, tying it to
        // the fragment's view.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        final var content = new ProfileQrCodeContent(this, 1);
        // ProfileQrCodeContent, built with this fragment and kind 1, supplies the composable body.
        composeView.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(268056106, true, content));
    }
}
