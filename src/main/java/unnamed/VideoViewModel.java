/*
 * Fragment that plays a video attachment with ExoPlayer inside a view binding, takes its
 * VideoDownloadManager from an injection component on first attach, and reacts to system UI
 * visibility and storage-access events. attachPlayer builds one player and reuses it until a
 * lifecycle callback releases it: on API 23 and below it is released in onPause, above that in
 * onStop, and onStart or onResume rebuild it when missing. onBindingReady starts coroutines in the
 * view lifecycle's scope that collect the view model's attachment flow twice and the combination
 * of surfaceReadyState and playbackActiveState, which the system UI callbacks update.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import androidx.media3.exoplayer.ExoPlayer;
import com.garvivel.messenger.attachments.downloads.VideoDownloadManager;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import java.util.Objects;

import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.WeakHashMap;

public final class VideoViewModel extends SystemUiBaseFragment implements EventSink {
    /**
     * Injected on first attach; methods that need it throw through Objects3.throwUninitialized
     * while it is still null.
     */
    public VideoDownloadManager videoManager;
    public ExoPlayer player;
    /**
     * Together with playWhenReady, captured from the player just before it is released in onPause
     * or onStop.
     */
    public long playbackPosition;
    public boolean playWhenReady;
    /**
     * Volatile so the unsynchronized first read in generatedComponent sees a fully built holder.
     */
    public volatile ComponentManagerHolder componentManager;
    public ComponentContextWrapper componentContext;
    /**
     * Computed once by ensureComponentContext; lets getContext return the wrapper even when the
     * base context is null.
     */
    public boolean contextIsInjected;
    public final Object componentLock;
    /**
     * Guards injection so that whichever onAttach overload runs first does it, and later attaches
     * keep the existing videoManager.
     */
    public boolean injected;
    /**
     * Set true by onSystemUiShown and false by onSystemUiHidden; combined with surfaceReadyState
     * in the pipeline started by onBindingReady.
     */
    public final MutableStateFlow playbackActiveState;
    public final MutableStateFlow surfaceReadyState;


    /**
     * Hands the binding inflater to the base fragment; both state flows start false.
     */
    public VideoViewModel () {
        super(AttachmentVideoBindingInflater.INFLATER);
        this.contextIsInjected = false;
        this.componentLock = new Object();
        this.injected = false;
        this.playWhenReady = true;
        this.playbackActiveState = ScopeFactory2.create(false);
        this.surfaceReadyState = ScopeFactory2.create(false);
    }

    @Override
    public final void onAttach (Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContext = this.componentContext;
        // Passes on the first attach, when no wrapper exists yet; fails if a later attach brings
        // an activity other than the base context of the existing wrapper.
        Preconditions3.checkState(componentContext == null || ComponentManagerHolder.baseContext(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper has to exist before generatedComponent is used for injection.
        this.ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            final FragmentComponentImpl instance = (FragmentComponentImpl) this.generatedComponent();
            this.videoManager = instance.activityComponent.createHelper();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same injection as the Activity overload but without the same-context check.
        this.ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            final FragmentComponentImpl instance = (FragmentComponentImpl) this.generatedComponent();
            this.videoManager = instance.activityComponent.createHelper();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        // Clones the inflater around the component context wrapper so views inflated for this
        // fragment get that wrapper as their context.
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onPause () {
        super.onPause();
                // On API 23 and below the player is released on pause, after its position and
                // play-when-ready flag are saved; the field is nulled even with no player so the
                // next onStart or onResume builds a new one.
                if (Build.VERSION.SDK_INT <= 23) {
                    final ExoPlayer player = this.player;
                    if (player != null) {
                        this.playbackPosition = player.getCurrentPosition();
                        this.playWhenReady = player.getPlayWhenReady();
                        player.release();
                    }
                    this.player = null;
                }
            }

    @Override
    public final void onStart() {
        super.onStart();
        this.requireActivity().setVolumeControlStream(3);
        // On API 23 and below the player is attached at every start; above that only when none
        // exists, the usual attach being in onResume.
        if (Build.VERSION.SDK_INT <= 23 || this.player == null) {
            // The binding must already exist when onStart runs; otherwise requireNonNull throws.
            final ItemViewBinding itemView = (ItemViewBinding) Objects.requireNonNull(this.getBinding());
            this.attachPlayer(itemView);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Above API 23 every resume reattaches, reusing the existing player; on older APIs this
        // only rebuilds a player that onPause released.
        if (Build.VERSION.SDK_INT > 23 || this.player == null) {
            final ItemViewBinding itemView = (ItemViewBinding) Objects.requireNonNull(this.getBinding());
            this.attachPlayer(itemView);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Above API 23 release waits until stop, so the player survives a pause; the same
        // save-release-null steps as onPause apply.
        if (Build.VERSION.SDK_INT > 23) {
            final ExoPlayer player = this.player;
            if (player != null) {
                this.playbackPosition = player.getCurrentPosition();
                this.playWhenReady = player.getPlayWhenReady();
                player.release();
            }
            this.player = null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes view models requested from this fragment through ViewModelFactories.forFragment,
        // wrapped around the default factory.
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no holder exists, and the inner
        // check ensures a single ComponentManagerHolder even if two threads race here.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManagerHolder(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onBindingReady(ViewBinding view, Bundle savedInstanceState) {
        ItemViewBinding viewBinding = (ItemViewBinding) view;

        // The player controller shows no next or previous buttons.
        viewBinding.playerView.setShowNextButton(false);
        viewBinding.playerView.setShowPreviousButton(false);
        // PlayerInsetsListener instances receive both controller visibility changes and window
        // insets of the root view.
        viewBinding.playerView.setControllerVisibilityListener(new PlayerInsetsListener(this));
        WindowInsetsHelper.installInsetsListener((View)viewBinding.root, new PlayerInsetsListener(this));

        LifecycleOwner owner = this.getViewLifecycleOwner();
        // Both collectors read the same attachmentFlow through FlowUtils2.distinct with
        // defaultComparer; they differ only in the FlushEventsAction tag (4 versus 5) and in the
        // order the binding and fragment are handed to FlowCollectBlock.
        FlowCollectBlock attachmentCollector = new FlowCollectBlock(
                FlowUtils2.distinct(
                        new SuspendDispatcher2(((AttachmentFlowLoader) this.viewModel.getValue()).attachmentFlow, 15), new FlushEventsAction(4), FlowUtils2.defaultComparer), null, viewBinding, this);

        owner.getLifecycle();
        // Launched in the scope of the view lifecycle owner, not the fragment's own lifecycle.
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(owner.getLifecycle()), null, null, new VoipCallCoroutine(owner, attachmentCollector, null, 12), 3);
        LifecycleOwner owner2 = this.getViewLifecycleOwner();
        FlowCollectBlock playerCollector = new FlowCollectBlock(
                FlowUtils2.distinct(
                        new SuspendDispatcher2(((AttachmentFlowLoader) this.viewModel.getValue()).attachmentFlow, 15), new FlushEventsAction(5), FlowUtils2.defaultComparer), null, this, viewBinding);

        owner2.getLifecycle();

        CoroutineLauncher.launch(ViewModelScopes.scopeOf(owner2.getLifecycle()), null, null, new VoipCallCoroutine(owner2, playerCollector, null, 13), 3);
        LifecycleOwner owner3 = this.getViewLifecycleOwner();
        // Combines surfaceReadyState and playbackActiveState and feeds the result to
        // PlayerStateBlock with this binding, so system UI changes reach the player view.
        SuspendFlowAlt stateFlow = new SuspendFlowAlt(
                new SuspendFlowSink(this.surfaceReadyState, this.playbackActiveState, new VisibilityChoice(3, 3, null), 1), new PlayerStateBlock(this, viewBinding, null, 3), 3);

        owner3.getLifecycle();

        DeleteHelper.launchIn(stateFlow, ViewModelScopes.scopeOf(owner3.getLifecycle()));

            }

    @Override
    public final void onSystemUiHidden(final ViewBinding view) {
        // Hiding the system UI sets playbackActiveState to false, which the state pipeline from
        // onBindingReady observes.
        MutableStateFlow state = this.playbackActiveState;
        state.getClass();
        state.setValue(false);

    }

    @Override
    public final void onStorageAccessGranted(final DownloadItem download) {
        // Only DownloadRef items are handled; any other DownloadItem is ignored without error.
        if (download instanceof DownloadRef) {
            VideoDownloadManager manager = this.videoManager;
            if (manager == null) {
                // Throws when storage access is granted before injection has set the manager.
                Objects3.throwUninitialized("videoManager");
                throw null;
            }
            manager.handleDownload((DownloadRef)download, null);
        }
    }

    @Override
    public final void onSystemUiShown(final ViewBinding view) {
        MutableStateFlow state = this.playbackActiveState;
        state.getClass();
        state.setValue(true);
    }

    @Override
    public final Context getContext() {
        // Returns null only before attach, when there is no base context and the flag is unset;
        // otherwise the wrapper is created on demand and returned instead of the base context.
        if (super.getContext() == null && !this.contextIsInjected) {
            return null;
        }
        this.ensureComponentContext();
        return this.componentContext;
    }

    public final void ensureComponentContext() {
        // Built once; contextIsInjected is read from the same base context at that moment.
        if (this.componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            contextIsInjected = ContextFlags.isSet(super.getContext());
        }
    }

    public final void attachPlayer(ItemViewBinding viewBinding) {
        View root = viewBinding.root;
        ExoPlayer player = this.player;
        // A new player is built only when none exists; otherwise the existing one is just bound to
        // this binding's player view.
        if (player == null) {
            Context context = root.getContext();
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(Objects.requireNonNull(context));
            DefaultTrackSelector.Parameters parameters = trackSelector.getParameters();
            DefaultTrackSelector.Parameters.Builder parametersBuilder = parameters.buildUpon();
            // Caps video track selection at 1279 by 719.
            parametersBuilder.setMaxVideoSize(1279, 719);
            trackSelector.setParameters(parametersBuilder.build());
            PlayerEventListener listener = new PlayerEventListener(this, viewBinding);
            ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(Objects.requireNonNull(root.getContext()));
            VideoDownloadManager manager = this.videoManager;
            if (manager == null) {
                Objects3.throwUninitialized("videoManager");
                throw null;
            }
            // The media source factory wraps the manager's sourceSupplier, which this cast
            // requires to be a DataSourceFactoryHolder.
            DataSourceFactoryHolder sourceSupplier = (DataSourceFactoryHolder) manager.sourceSupplier;
            playerBuilder.setMediaSourceFactory(new WrappedSourceFactory(sourceSupplier));
            // ExoPlayer then pauses when audio output becomes noisy, such as when headphones are
            // unplugged.
            playerBuilder.setHandleAudioBecomingNoisy(true);
            playerBuilder.setTrackSelector(trackSelector);
            player = playerBuilder.build();
            player.addListener(listener);
            this.player = player;
        }

        // Runs on both paths, so a reused player is rebound to the current view.
        viewBinding.playerView.setPlayer(player);
    }




}
