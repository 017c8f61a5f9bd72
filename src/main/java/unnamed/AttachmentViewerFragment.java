/*
 * Shows an attachment picture in a zoomable PhotoView, fades a save control in and out as the
 * system UI is shown or hidden, and starts a save when storage access is granted. Attachment data
 * and page state reach the screen through three collectors started in onBindingReady, each
 * launched from the view lifecycle owner. The only timer state is viewJob: showSystemUiAfterDelay
 * replaces it, while hideSystemUi and onDestroyView cancel and clear it. The attach callbacks,
 * getContext and the layout inflater share contextWrapper, componentManager and the injected flag.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.ViewModelProvider;

import kotlinx.coroutines.Dispatchers;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.flow.MutableStateFlow;
import owners.OwnerProducer;

import viewmodels.FactoryProducer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import io.getstream.photoview.PhotoView;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.StateFlow;
import androidx.viewbinding.ViewBinding;

public final class AttachmentViewerFragment extends SystemUiBaseFragment implements EventSink {
    /**
     * Only wires the owner chain, store and factory lambdas into viewModelLazy; every later view
     * model read goes through its getValue.
     */
    public AttachmentViewerFragment() {
        super(AttachmentPictureInflater.INFLATE);
        OwnerProducer daddy = new OwnerProducer(23, this);
        OwnerProducer papa = new OwnerProducer(24, daddy);
        LazyValue owner = Lazies.lazyOf(LazyMode.NONE, papa);
        this.viewModelLazy = new ViewModelLazy(ClassRefs.of(AttachmentViewerViewModel.class),
                new ViewModelStoreLambda(owner, 28),
                new ViewModelFactoryLambda(this, owner, 27), new ViewModelStoreLambda(owner, 29));
    }

    public ComponentContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked first read in generatedComponent sees a fully built holder that
     * another thread published.
     */
    public volatile ComponentManagerHolder componentManager;
    public final Object componentLock = new Object();
    public boolean hasParentContext = false;

    /**
     * Keeps the entry-point lookup to a single run, whichever onAttach overload gets there first.
     */
    public boolean injected = false;
    public final ViewModelLazy viewModelLazy;
    public CoroutineContext viewJob;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentcontextwrapper = this.contextWrapper;
        // Rejects reattachment to a different activity: once contextWrapper exists, its activity
        // must be the one passed in, or the state check fails with the given message.
        Preconditions3.checkState(
                componentcontextwrapper == null || ComponentManagerHolder.findActivity(componentcontextwrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();

        // The entry point is only cast and null-checked; nothing is read from it here.
        if (!this.injected) {
            this.injected = true;
            ((AttachmentViewerEntryPoint) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();

        if (!this.injected) {
            this.injected = true;
            final AttachmentViewerEntryPoint point = (AttachmentViewerEntryPoint) generatedComponent();
            point.getClass();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Cancelling here stops a pending system-UI timer from running after the view is gone, and
        // clearing the field lets a new view start fresh.
        if (this.viewJob != null) {
            JobKt.cancel(this.viewJob, null);
            this.viewJob = null;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning with the wrapper gives views inflated for this fragment the component-aware
        // context instead of the plain host context.
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the fast path skips the lock once a holder exists, and the
        // second check inside the lock stops two threads from each creating one.
        if (this.componentManager != null) {
            return this.componentManager.generatedComponent();
        }

        synchronized (this.componentLock) {
            if (this.componentManager != null) {
                return this.componentManager.generatedComponent();
            }

            this.componentManager = new ComponentManagerHolder(this);
            return this.componentManager.generatedComponent();
        }
    }

    @Override
    public final void onStorageAccessGranted(DownloadItem permissionViewState) {
        final DownloadItem state = permissionViewState;
        state.getClass();
        final AttachmentViewerViewModel viewModel = (AttachmentViewerViewModel) this.viewModelLazy.getValue();
        // The inlined save's own check of its attachment argument: DownloadItem has no member that
        // prepares anything (its no-argument members are plain reads), and the result went unused.
        state.getClass();
        ContentSaver saver = ContentSavers.create(viewModel.appContext);
        final MutableStateFlow saveState = viewModel.saveState;
        kotlinx.coroutines.CoroutineScope scope = AppScope.INSTANCE;
        Dispatchers dispatcher = DispatcherRegistry.defaultDispatcher;
        CoroutineContext context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        // A save already in progress makes this call a no-op, so repeated grants do not start
        // parallel saves.
        if ((SaveStatus) saveState.getValue() instanceof SaveInProgress) {
            return;
        }
        // compareAndSet only swaps from null, so a status left by an earlier save is not
        // overwritten here.
        saveState.compareAndSet(null, new SaveInProgress(state));
        SaveAttachmentTask task = new SaveAttachmentTask(saveState, state, null, viewModel, state, saver, 21);
        // Launched in the AppScope object with an empty context rather than in the view lifecycle
        // scope, so onDestroyView does not cancel it.
        CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, task);
    }

    @Override
    public final void onSystemUiShown(ViewBinding viewBinding) {
        SystemUiBaseFragment.fadeInView(((AttachmentPictureBinding) viewBinding).attachmentSaveWrapper);
    }

    @Override
    public final void onFullscreenChanged(final boolean b) {
        // Only entering fullscreen starts the timer; the 2-second duration becomes 2000 ms inside
        // showSystemUiAfterDelay.
        if (b) {
            kotlin.time.Duration.Companion spec = Durations.DEFAULT;
            showSystemUiAfterDelay(ContentRenderer.toDuration(2, DurationUnit.SECONDS));
        }
    }

    @Override
    public final void onBindingReady(ViewBinding viewBinding, final Bundle savedInstanceState) {
        final AttachmentPictureBinding binding = (AttachmentPictureBinding) viewBinding;
        final PhotoView main = binding.attachmentPicture;
        WindowInsetsHelper.applyInsets(main, 128, 2);
        WindowInsetsHelper.applyInsets(binding.attachmentSave, 2, 2);
        main.setOnViewTapListener(new ViewTapHandler(6, this));
        // The attachment flow is wrapped before collection, and its collector receives both the
        // binding and this fragment.
        final kotlinx.coroutines.flow.Flow flow = ((AttachmentFlowLoader) viewModel.getValue()).attachmentFlow;
        kotlinx.coroutines.flow.Flow mappedFlow = new SuspendDispatcher2(flow, 15);
        LifecycleOwner owner = getViewLifecycleOwner();
        CollectBlock collectBlock = new CollectBlock(mappedFlow, null, binding, this, 16);
        owner.getLifecycle();
        // Each collector is launched from the view lifecycle owner rather than the fragment, so it
        // is tied to this view instance's lifecycle.
        CoroutineLauncher.launchDefault(LifecycleScopes.scopeOf(owner.getLifecycle()), null, null,
                new RepeatOnLifecycleBlock(owner, collectBlock, null, 3), 3);

        final ViewModelLazy persisted = this.viewModelLazy;
        kotlinx.coroutines.flow.Flow pageFlow = FlowOps.wrap(((AttachmentViewerViewModel) persisted.getValue()).pageState);
        LifecycleOwner pageOwner = getViewLifecycleOwner();
        // pageState is collected twice: this block receives the binding, and the next one receives
        // this fragment.
        StateCollectBlock pageBlock = new StateCollectBlock(pageFlow, null, binding, 26);
        pageOwner.getLifecycle();
        CoroutineLauncher.launchDefault(LifecycleScopes.scopeOf(pageOwner.getLifecycle()), null, null,
                new RepeatOnLifecycleBlock(pageOwner, pageBlock, null, 4), 3);

        StateFlow pageState = ((AttachmentViewerViewModel) persisted.getValue()).pageState;
        LifecycleOwner stateOwner = getViewLifecycleOwner();
        StateCollectBlock stateBlock = new StateCollectBlock(pageState, null, this, 27);
        stateOwner.getLifecycle();
        CoroutineLauncher.launchDefault(LifecycleScopes.scopeOf(stateOwner.getLifecycle()), null, null,
                new RepeatOnLifecycleBlock(stateOwner, stateBlock, null, 5), 3);
    }

    @Override
    public final void onSystemUiHidden(ViewBinding viewBinding) {
        final View lambdaStack = ((AttachmentPictureBinding) viewBinding).attachmentSaveWrapper;
        // Visibility 0 is View.VISIBLE, so an already hidden wrapper is not animated again; the
        // end action runs once alpha reaches 0.
        if (lambdaStack.getVisibility() == 0) {
            ViewActionRunnable gInstance = new ViewActionRunnable(lambdaStack, 0);
            lambdaStack.animate().alpha(0.0f).withEndAction(gInstance);
        }
    }

    public final void showSystemUiAfterDelay(final long nseconds) {
        // Without a binding the view is gone, so neither the timer nor the UI change happens.
        if (this.getBinding() == null) return;
        if (LogUtils.isLoggable(4, "attachments")) {
            LogUtils.println(4, "attachments", "Show system UI", null);
        }

        // Cancelling the previous job first keeps at most one timer pending, so repeated calls
        // restart the countdown.
        final CoroutineContext tomRiddle = viewJob;
        if (tomRiddle != null) {
            JobKt.cancel(tomRiddle, null);
        }

        final LifecycleOwner mainValue = getViewLifecycleOwner();
        mainValue.getLifecycle();
        // nseconds is a packed kotlin.time.Duration; the timer takes milliseconds.
        final CallEffectLambda callRepository = new CallEffectLambda(DurationInterop.inWholeMilliseconds(nseconds), this, null, 6);
        // Stored so that hideSystemUi and onDestroyView can cancel it later.
        this.viewJob = CoroutineLauncher.launchDefault(LifecycleScopes.scopeOf(mainValue.getLifecycle()), null, null, callRepository, 3);

        showSystemUi();
    }

    @Override
    public final void hideSystemUi() {
        // Hiding cancels any pending timer before delegating, so a later timer does not run after
        // the UI was hidden.
        if (this.getBinding() == null) return;
        if (this.viewJob != null) JobKt.cancel(this.viewJob, null);
        this.viewJob = null;
        super.hideSystemUi();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ComponentContextWrapper(super.getContext(), this);
            // The flag is computed only once, together with the wrapper, from the host context at
            // that moment.
            this.hasParentContext = ContextFixes.isFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while detached with the flag unset; otherwise the wrapper is returned
        // even if the host context is null.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }
}
