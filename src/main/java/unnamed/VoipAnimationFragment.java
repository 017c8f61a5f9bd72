/*
 * Call-screen fragment with component injection: on attach it wraps its context and, once, takes a
 * database opener, a resource holder and a screen monitor from the singleton component.
 * onViewBound wires the primary and library buttons and starts a view-lifecycle coroutine, while
 * bindState runs for each call state to hook up flows, the speaker button and the "animation"
 * result listener. A library click opens a picker dialog tagged "animations.picker" that carries
 * the peer id, and dismissPickerIfDone closes it once that peer is no longer connected.
 * enqueueAnimation lets only one animation coroutine run at a time.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import kotlin.uuid.Uuid;

import com.garvivel.messenger.animations.AnimationPickerDialog;
import dagger.hilt.internal.GeneratedComponentManager;

public final class VoipAnimationFragment extends ScreenStateFragment implements GeneratedComponentManager<Object> {

    @Override
    public final void onAttach(Activity activity) {
        // The super call marks that the lifecycle call happened.
        super.onAttach(activity);
        ComponentContextWrapper contextWrapperValue = this.contextWrapper;
        // Requires that an existing wrapper belongs to this same activity, so a reused fragment
        // cannot keep a context wrapper built for an earlier host.
        Checks.checkState(
                contextWrapperValue == null || ComponentManagerHolder.findActivity(contextWrapperValue) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both calls are guarded by a null check or a flag, so reaching them through either
        // onAttach overload does the work only once.
        initContextWrapper();
        injectDependencies();
    }

    public final void initContextWrapper() {
        // Builds the wrapper once. hasWrappedContext stores the ContextFixFlags result, which
        // getContext uses to decide whether to keep returning the wrapper when the host context is
        // gone.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ComponentContextWrapper(context, this);
            hasWrappedContext = ContextFixFlags.isFixDisabled(super.getContext());
        }
    }

    public final void injectDependencies() {
        // The flag is set before the lookup, so the three fields are filled only on the first call
        // for this instance.
        if (!injected) {
            injected = true;
            VoipAnimationFragmentInjector component = ((VoipAnimationFragmentInjector) generatedComponent());
            // All three dependencies come from the singleton component, so they are shared beyond
            // this fragment.
            ServiceContainer andFillUp = ((FragmentComponentImpl) component).singletonComponent;
            db = (DbOpener) andFillUp.dbOpenerProviderD.get();
            voipManager = (ResourceHolder) andFillUp.resourceHolder.get();
            screenMonitor = (ScreenStateMonitor) andFillUp.screenMonitorProvider.get();
        }
    }

    public ComponentContextWrapper contextWrapper;
    public boolean hasWrappedContext = false;
    /**
     * Lock object for the double-checked creation of componentManager in generatedComponent.
     */
    public final Object componentLock = new Object();
    public volatile ComponentManagerHolder componentManager;
    public boolean injected = false;
    /**
     * Last launched animation coroutine. enqueueAnimation reads it to refuse overlapping
     * animations.
     */
    public Job animationJob;

    public VoipAnimationFragment() {
        super(VideoCallBindingInflater.INSTANCE);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectDependencies();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and the flag is false; otherwise it
        // returns the wrapper, creating it first if needed.
        if (super.getContext() == null && !hasWrappedContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so that views it inflates see the component-aware context instead of
        // the bare host context.
        return inflater.cloneInContext(
                new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The session is marked foreground after super.onStart and cleared before super.onStop, so
        // the flag is set only while the fragment is started; a null session is skipped.
        CallConfig callConfig = getCallSession();
        if (callConfig != null) {
            callConfig.setForeground(true);
        }
    }

    @Override
    public final void onStop() {
        CallConfig callConfig = getCallSession();
        if (callConfig != null) {
            callConfig.setForeground(false);
        }
        super.onStop();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field is tested without the lock, then tested again
        // under componentLock, so concurrent callers create only one holder.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManagerHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void bindState(CallConfig callConfig,
                          CallState callState,
                          FilterFactory binder,
                          CoroutineScope viewScope) {
        // The casts assume the binder came from createBinder, a PeerRepository that wraps a
        // ButtonHolder.
        PeerRepository concreteBinder = (PeerRepository) binder;
        ButtonHolder bindingHolder = (ButtonHolder) concreteBinder.binding;
        ControlsBinding binding = bindingHolder.controls;
        ScreenStateFragment.bindActionButton(callState, (MaterialButton) binding.actionButton, viewScope, new BinderClickAction(concreteBinder, 1));
        // Only a CallSessionController exposes the remote-party and audio-state flows. For any
        // other state, the primary and secondary buttons are disabled instead.
        if (callState instanceof CallSessionController) {
            CallSessionController sessionController = (CallSessionController) callState;
            Flow contactFlow = sessionController.getRemoteParty();
            CallUiCoroutine updateContactTask = new CallUiCoroutine(bindingHolder, concreteBinder, callState, viewScope, null, 5);
            // Both collectors run in viewScope, so they stop when that scope is cancelled.
            DeleteHelper.launchIn(new SuspendFlowAlt(contactFlow, updateContactTask, 3), viewScope);
            Flow audioStateFlow = sessionController.getAudioState();
            AudioStateCollector audioEventTask = new AudioStateCollector(bindingHolder, null, 4);
            DeleteHelper.launchIn(new SuspendFlowAlt(audioStateFlow, audioEventTask, 3), viewScope);
        } else {
            ((MaterialButton) binding.primaryButton).setEnabled(false);
            ((MaterialButton) binding.secondaryButton).setEnabled(false);
        }
        if (callState instanceof ConnectedCallState) {
            // The speaker button follows and switches the call's audio route.
            SpeakerButtonKt.bindSpeaker((MaterialButton) binding.fourthActionButton, (ConnectedCallState) callState, concreteBinder, viewScope);
            ResultCallback callback = new AnimationResultCallback(10, this, callState);
            // Registering again under the same "animation" key replaces the earlier listener, and
            // the else branch clears it, so results never reach a state that is no longer
            // connected.
            getChildFragmentManager().setFragmentResultListener("animation", getViewLifecycleOwner(), new FragmentResultAdapter(0, callback));
            Coroutines.launch(viewScope, null, null, new ActionSuspendLambda3(callState, this, 1), 3);
        } else {
            getChildFragmentManager().clearFragmentResultListener("animation");
        }
        // The base class binds its own parts only after this subclass has wired its buttons and
        // flows.
        super.bindState(callConfig, callState, concreteBinder, viewScope);
    }

    @Override
    public final FilterFactory createBinder(ViewBinding viewBinding, CallConfig callConfig) {
        ButtonHolder animationBinding = (ButtonHolder) viewBinding;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        lifecycleOwner.getLifecycle();
        // The repository's coroutines are tied to the view lifecycle rather than the fragment's,
        // so they end when the view is destroyed.
        CoroutineScope repositoryScope = LifecycleScopes.scopeOf(lifecycleOwner.getLifecycle());
        return new PeerRepository(animationBinding, callConfig, repositoryScope);
    }

    @Override
    public final void dismissPickerIfDone(List library) {
        androidx.fragment.app.Fragment currentFragment = getChildFragmentManager().findFragmentByTag("animations.picker");
        AnimationPickerDialog currentPicker = currentFragment instanceof AnimationPickerDialog
                ? (AnimationPickerDialog) currentFragment
                : null;
        Bundle arguments;
        Uuid selectedAnimation;
        // The selection is read back from the picker's arguments. With no picker or no arguments
        // it stays null, and nothing is dismissed.
        if (currentPicker != null && (arguments = currentPicker.getArguments()) != null) {
            selectedAnimation = (Uuid) BundleValues.read(arguments, PickerArguments.SELECTION);
        } else {
            selectedAnimation = null;
        }
        if (selectedAnimation != null) {
            ListItem selectedItem = null;
            // Linear search for the first item whose peerId equals the selection. For example,
            // with selection B and list [A connected, B disconnected], B is found but is not
            // connected, so the picker is closed; if B is missing, it is closed too.
            for (Object element : library) {
                ListItem animationItem = (ListItem) element;
                if (Objects3.areEqual(animationItem.peerId, selectedAnimation)) {
                    selectedItem = animationItem;
                    break;
                }
            }
            // keep the picker open while the selected peer is still listed as connected
            if (selectedItem != null && selectedItem.peerState instanceof PeerConnected) {
                return;
            }
            androidx.fragment.app.Fragment fragment = getChildFragmentManager().findFragmentByTag("animations.picker");
            AnimationPickerDialog dialog = fragment instanceof AnimationPickerDialog
                    ? (AnimationPickerDialog) fragment
                    : null;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public final void onLibraryItemClick(CallConfig callConfig, ListItem item) {
        // Blocked items and read-only configs open nothing.
        if (!item.blocked && !callConfig.isReadOnly()) {
            Uuid id = item.peerId;
            AnimationPickerDialog picker = new AnimationPickerDialog();
            Bundle bundle = new Bundle();
            // Stores the peer id under the same key that dismissPickerIfDone reads back to find
            // the selection.
            BundleValues.write(bundle, PickerArguments.SELECTION, id);
            picker.setArguments(bundle);
            androidx.fragment.app.FragmentManager fragmentManager = getChildFragmentManager();
            picker.show(fragmentManager, "animations.picker");
        }
    }

    public final void enqueueAnimation(ButtonHolder binding, BotAnimation event) {
        // Do not enqueue multiple animations at the same time
        Job animationJobValue = this.animationJob;
        // A finished or cancelled job does not block, so a new animation starts as soon as the
        // previous one ends.
        if (animationJobValue != null && animationJobValue.isActive()) {
            if (LogUtils.isLoggable(5, "VoIP+UI")) {
                LogUtils.println(5, "VoIP+UI", "animation in progress -> dropping new animation event: " + event, null);
            }
            return;
        }
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        lifecycleOwner.getLifecycle();
        CoroutineScope coroutineScope = LifecycleScopes.scopeOf(lifecycleOwner.getLifecycle());
        SuspendTask5 playAnimationTask = new SuspendTask5(this, binding, event, null, 14);
        // Starting lazily lets animationJob hold the job before its body can run. start() then
        // launches it.
        Job failCallsJob = Coroutines.launch(coroutineScope, null, CoroutineStart.LAZY, playAnimationTask, 1);
        this.animationJob = failCallsJob;
        failCallsJob.start();
    }

    @Override
    public final void onViewBound(CallConfig callConfig,
                               FilterFactory binder,
                               Bundle savedInstanceState) {
        PeerRepository concreteBinder = (PeerRepository) binder;
        // The base binding runs first, then this screen activates the primary button.
        super.onViewBound(callConfig, concreteBinder, savedInstanceState);
        ButtonHolder bindingValue = (ButtonHolder) concreteBinder.binding;
        ControlsBinding binding = bindingValue.controls;
        ((MaterialButton) binding.primaryButton).setActivated(true);

        ActionSuspendLambda3 stateHandler = new ActionSuspendLambda3(callConfig, concreteBinder, this, 2);
        LifecycleOwner vm = getViewLifecycleOwner();
        vm.getLifecycle();
        // The call-state handler runs on the view lifecycle scope, so it stops with the view.
        Coroutines.launch(LifecycleScopes.scopeOf(vm.getLifecycle()), null, null, new VoipCallCoroutine(vm, stateHandler, null, 9), 3);

        MaterialButton libraryBtn = (MaterialButton) binding.libraryButton;
        libraryBtn.setActivated(true);
        // The library button is activated and sends its click through the binder, unlike the
        // primary button, which is only activated.
        bindClick(libraryBtn, new BinderClickAction(concreteBinder, 0));
    }

}
