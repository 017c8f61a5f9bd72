/*
 * A Hilt-injected Compose fragment that shows one playback item. It creates its component manager
 * lazily, wraps its context and layout inflater with that component, and builds two view-model
 * lazies when constructed. Injection runs once, on the first onAttach, after initializeContext has
 * made the wrapped context. PlaybackContent reads the player manager's snapshot as state and stops
 * playback when the snapshot belongs to a different item. It then hands off to soleSwitch, which
 * draws an image, an audio or voice banner with a countdown, or a video player. The video player
 * reloads its source when the item's URL changes between compositions.
 */
package unnamed;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import kotlin.Lazy;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelLazy;
import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import java.util.Collections;
import java.util.List;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.internal.Intrinsics;





public final class PlaybackFragment extends ComposeFragment implements GeneratedComponentManager<Object> {
    public boolean contextInjected;

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;

    public boolean injected;

    public FragmentContextWrapper fragmentContext;

    public final ViewModelLazy quizViewModelLazy;

    public FragmentInjector hiltInjector;

    public final ViewModelLazy playbackViewModelLazy;

    public PlaybackFragment() {
        this.contextInjected = false;
        this.componentLock = new Object();
        this.injected = false;

        // One ViewModelSupplier class serves all three roles, told apart by its index.
        // ViewModelLazy takes them in its own parameter order: class, store producer, factory
        // producer, extras producer.
        KClass quizClass = Reflection.getOrCreateKotlinClass(QuizViewModel.class);
        ViewModelSupplier factoryProvider = new ViewModelSupplier(this, 0);
        ViewModelSupplier extrasProvider = new ViewModelSupplier(this, 1);
        ViewModelSupplier storeProvider = new ViewModelSupplier(this, 2);
        this.quizViewModelLazy = new ViewModelLazy(quizClass, factoryProvider, storeProvider, extrasProvider);

        ViewModelSupplier stateSupplier = new ViewModelSupplier(this, 3);
        // The state lazy uses LazyThreadSafetyMode.NONE, so its first read is not synchronized and
        // must come from a single thread.
        LazyInitializer initializer = new LazyInitializer(27, stateSupplier);
        Lazy stateful = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
        KClass playbackClass = Reflection.getOrCreateKotlinClass(PlaybackViewModel.class);
        // Both StateProviders and the StateFactory share the same stateful lazy, so it is computed
        // at most once for all three.
        StateProvider factory = new StateProvider(stateful, 2);
        StateProvider extras = new StateProvider(stateful, 3);
        StateFactory store = new StateFactory(this, stateful, 29);
        this.playbackViewModelLazy = new ViewModelLazy(playbackClass, factory, store, extras);
    }

    @Override
    public final void onAttach(Activity activity) {
        this.attachCalled = true;
        FragmentContextWrapper context = this.fragmentContext;
        // This fails when the fragment is attached again to a different activity than the one
        // behind the existing wrapper, because the wrapper is kept and never rebuilt.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapped context must exist before generatedComponent is asked for the component.
        this.initializeContext();
        // Both onAttach overloads can run in one attach; the injected flag keeps the injector from
        // being created twice.
        if (!this.injected) {
            this.injected = true;
            // The generated component is cast to the fragment injector interface and then to
            // ArrayEntry, whose singletonComponent creates the injector stored for later use.
            ArrayEntry arrayEntry = (ArrayEntry) (PlaybackFragmentInjector) this.generatedComponent();
            FragmentInjector injector = arrayEntry.singletonComponent.createInjector();
            this.hiltInjector = injector;
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The Context overload calls super first. Fragment's implementation may call the Activity
        // overload from there, which then performs the injection.
        super.onAttach(context);
        this.initializeContext();
        if (!this.injected) {
            this.injected = true;
            ArrayEntry arrayEntry = (ArrayEntry) (PlaybackFragmentInjector) this.generatedComponent();
            FragmentInjector injector = arrayEntry.singletonComponent.createInjector();
            this.hiltInjector = injector;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context tied to this fragment's component, so they can resolve
        // fragment-scoped bindings.
        FragmentContextWrapper wrappedContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this);
        LayoutInflater wrappedInflater = inflater.cloneInContext(wrappedContext);
        return wrappedInflater;
    }

    @Override
    public final xod getDefaultViewModelProviderFactory() {
        xod factory = super.getDefaultViewModelProviderFactory();
        // The framework's default factory is passed through edf.h together with this fragment, and
        // that result is returned in its place.
        return edf.h(this, factory);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The second check inside the lock stops two threads that both saw
        // null from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void renderContent(int v, Composer composer) {
        composer.startRestartGroup(1880491348);
        // The Compose changed flag for this fragment is 4 when its instance changed and 2 when it
        // is known unchanged, merged with the caller's flags in v.
        int framentState = composer.changedInstance(this) ? 4 : 2;
        int stateRequired = framentState | v;
        // Example: unchanged fragment and v = 0 give 2, so (2 & 3) != 2 is false and the group may
        // be skipped. A changed fragment gives 4 and forces the body to run.
        if (composer.shouldExecute((stateRequired & 3) != 2, stateRequired & 1)) {
            // The scaffold gets the default zero colours and nulls, with the content built through
            // mkf.d from a lambda that captures this fragment.
            AppScaffoldKt.AppScaffold(0L, 0L, null, null, mkf.d(404711404, new ScreenContentLambda5(16, this), composer), composer, 24576, 15);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing restartable was read. Otherwise the scope
        // re-invokes with the same v on recomposition.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentRestartLambda(this, v, 28));
        }
    }

    public final void PlaybackContent(PlaybackItem item, Composer composer, int stateReq) {
        composer.startRestartGroup(-1630689109);
        // Item flags use the low slot (4 changed, 2 unchanged) and fragment flags use the next
        // slot (32 changed, 16 unchanged).
        int paramState = composer.changed(item) ? 4 : 2;
        int combinedState = paramState | stateReq;
        int fragmentState = composer.changedInstance(this) ? 32 : 16;
        combinedState |= fragmentState;
        // Mask 0x13 keeps bit 0, the item's "unchanged" bit 2 and the fragment's "unchanged" bit
        // 16. The body may be skipped only when both are known unchanged, for example 2 | 16 = 18.
        if (composer.shouldExecute((combinedState & 0x13) != 18, combinedState & 1)) {
            PlayerManager viewModel = ((PlaybackViewModel) this.playbackViewModelLazy.getValue()).playerManager;
            f4c stateHolder = ogf.d(ygf.b(viewModel.flowSource), composer);
            PlaybackSnapshot snapshot = (PlaybackSnapshot) stateHolder.getValue();
            String itemId = snapshot.itemId;

            // A null item turns into the string "null", so any snapshot whose itemId is not "null"
            // counts as a mismatch.
            Long idLong = item != null ? Long.valueOf(item.id) : null;
            String valueString = String.valueOf(idLong);
            // Example: item id 42 becomes "42"; a snapshot with itemId "42" matches and playback
            // is left alone.
            boolean itemMismatch = !Intrinsics.areEqual(itemId, valueString);

            BannerStyle stoppedState = BannerStyle.Stopped;

            // Playback of a different item is stopped unless it is already Stopped, so switching
            // items, or dropping to no item, ends the old playback.
            if (itemMismatch && ((PlaybackSnapshot) stateHolder.getValue()).status != stoppedState) {
                viewModel.stop();
            }

            if (item != null) {
                soleSwitch(item, composer, combinedState, viewModel, stateHolder, stoppedState);
            } else {
                // An empty replace group keeps the group structure the same in both branches, so
                // Compose does not mix up their slots.
                composer.startReplaceGroup(518456727);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda recomposes this method with the same item and stateReq.
            scope.updateScope(new ComposeContent(stateReq, 28, this, item));
        }
    }

    private void soleSwitch(PlaybackItem item, Composer composer, int combinedState, PlayerManager viewModel, f4c stateHolder, BannerStyle stoppedState) {
        // Each media kind runs in its own replace group with its own key, so changing kind swaps
        // the content instead of reusing the slots of another kind.
        composer.startReplaceGroup(516283906);
        if (item.isImage()) {
            composer.startReplaceGroup(570843380);
            PendingParentCards.showRemoteImage(item.url, composer, 0);
            composer.endReplaceGroup();
        } else {
            boolean audio = item.isAudio();
            Object emptySlot = Composer.Companion.getEmpty();
            if (audio || item.isVoice()) {
                composer.startReplaceGroup(516423065);

                BannerStyle currentStyle = ((PlaybackSnapshot) stateHolder.getValue()).status;
                String currentItemId = ((PlaybackSnapshot) stateHolder.getValue()).itemId;
                // The countdown is recomputed when the playback status or the playing item id
                // changes, or on the first composition when the slot is empty.
                boolean styleChanged = composer.changed(currentStyle.ordinal());

                boolean itemChanged = composer.changed(currentItemId);

                styleChanged |= itemChanged;

                Object rememberedValue = composer.rememberedValue();
                if (styleChanged || rememberedValue == emptySlot) {
                    BannerStyle stateStyle = ((PlaybackSnapshot) stateHolder.getValue()).status;
                    if (stateStyle == stoppedState) {
                        // While stopped, the countdown starts at the full item length. For
                        // example, durationSeconds 90 gives 90000.
                        rememberedValue = androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf(item.durationSeconds * 1000L);
                    } else {
                        p75 mediaPlayerInstance = viewModel.player;
                        // Otherwise it is the player's r() minus m(). Each value counts as 0 when
                        // there is no player, so a missing player gives 0.
                        long duration = mediaPlayerInstance != null ? mediaPlayerInstance.r() : 0L;
                        p75 mediaPlayerInstance2 = viewModel.player;
                        long currentPosition = mediaPlayerInstance2 != null ? mediaPlayerInstance2.m() : 0L;
                        rememberedValue = androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf(duration - currentPosition);
                    }
                    composer.updateRememberedValue(rememberedValue);
                }
                gzb emittedState = (gzb) rememberedValue;

                // The effect object exists only while the status is Playing. Other states get an
                // empty group, so the effect leaves the composition.
                if (((PlaybackSnapshot) stateHolder.getValue()).status == BannerStyle.Playing) {
                    composer.startReplaceGroup(516846928);
                    String targetBackdrop = ((PlaybackSnapshot) stateHolder.getValue()).itemId;
                    boolean changedVm = composer.changedInstance(viewModel);
                    boolean changedState = composer.changed(emittedState);
                    changedVm |= changedState;
                    Object effect = composer.rememberedValue();
                    // The effect is rebuilt when the view model instance or the countdown state
                    // object changes, and is passed to lxe.d with the current item id.
                    if (changedVm || effect == emptySlot) {
                        effect = new MultiTaskContinuation(viewModel, emittedState, null, 12);
                        composer.updateRememberedValue(effect);
                    }
                    lxe.d((Function2) effect, composer, targetBackdrop);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(517314935);
                    composer.endReplaceGroup();
                }

                BannerStyle bannerState = ((PlaybackSnapshot) stateHolder.getValue()).status;
                long realizedCurrent = emittedState.g();

                boolean stateTracked = composer.changed(stateHolder);
                boolean vmTracked = composer.changedInstance(viewModel);
                stateTracked |= vmTracked;
                // (combinedState & 0xe) == 4 means the caller reported the item as changed. For
                // example, a changed item with an unchanged fragment gives 4 | 16 = 20, and 20 &
                // 0xe = 4.
                boolean itemScrolled = (combinedState & 0xe) == 4;
                boolean styleChanged1 = stateTracked | itemScrolled;
                Object styleCapture = composer.rememberedValue();
                // The banner callback is rebuilt when the state holder, the view model or the item
                // changes, so it never holds an old item.
                if (styleChanged1 || styleCapture == emptySlot) {
                    styleCapture = new SuspendTask6(viewModel, item, 23, stateHolder);
                    composer.updateRememberedValue(styleCapture);
                }
                // The banner receives the current status, the countdown's current value from g(),
                // and the remembered callback.
                PendingParentCards.showStatusBanner(bannerState, realizedCurrent, (Function0) styleCapture, composer, 0);
                composer.endReplaceGroup();
            } else if (item.isVideo()) {
                composer.startReplaceGroup(517743882);
                boolean fragmentChanged = composer.changedInstance(this);
                Object playerCallbackSlot = composer.rememberedValue();
                // The player callback depends only on this fragment, so it is rebuilt only when
                // the fragment instance changes.
                if (fragmentChanged || playerCallbackSlot == emptySlot) {
                    playerCallbackSlot = new PlayerLambda(28, this);
                    composer.updateRememberedValue(playerCallbackSlot);
                }
                Function1 playerCallback = (Function1) playerCallbackSlot;
                int itemState = combinedState & 0xe;
                boolean itemChanged = itemState == 4;
                Object itemCallbackSlot = composer.rememberedValue();
                // The item callback is rebuilt only when the item parameter is flagged as changed.
                if (itemChanged || itemCallbackSlot == emptySlot) {
                    itemCallbackSlot = new PlayerLambda(29, item);
                    composer.updateRememberedValue(itemCallbackSlot);
                }
                Function1 itemCallback = (Function1) itemCallbackSlot;
                Object playerSlot = composer.rememberedValue();
                // The player holder is made once per composition position, starting as null with
                // structural equality. Later reads use whatever value it has been given.
                if (playerSlot == emptySlot) {
                    playerSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(playerSlot);
                }
                cf8 playerState = (cf8) playerSlot;
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                // Both SDK paths use the same remembered inputs. They differ only in the edf
                // function called and the variant index given to PlayerSetupLambda.
                if (Build.VERSION.SDK_INT > 23) {
                    composer.startReplaceGroup(1873437089);
                    boolean setupChanged = composer.changedInstance(context) | composer.changed(playerCallback) | composer.changed(itemCallback);
                    Object setup = composer.rememberedValue();
                    if (setupChanged || setup == emptySlot) {
                        setup = new PlayerSetupLambda(playerState, context, playerCallback, itemCallback, 0);
                        composer.updateRememberedValue(setup);
                    }
                    edf.c(null, (Function1) setup, composer, 6);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1873948434);
                    boolean setupChanged = composer.changedInstance(context) | composer.changed(playerCallback) | composer.changed(itemCallback);
                    Object setup = composer.rememberedValue();
                    if (setupChanged || setup == emptySlot) {
                        setup = new PlayerSetupLambda(playerState, context, playerCallback, itemCallback, 1);
                        composer.updateRememberedValue(setup);
                    }
                    edf.a(null, (Function1) setup, composer, 6);
                    composer.endReplaceGroup();
                }
                boolean urlChanged = itemState == 4;
                Object urlSlot = composer.rememberedValue();
                // The URL provider is rebuilt only when the item changes, and it is invoked at
                // once to get the current URL.
                if (urlChanged || urlSlot == emptySlot) {
                    urlSlot = new ItemLambda(26, item);
                    composer.updateRememberedValue(urlSlot);
                }
                Function0 urlProvider = (Function0) urlSlot;
                composer.startReplaceGroup(-536854470);
                Object url = urlProvider.invoke();
                Object trackerSlot = composer.rememberedValue();
                // The tracker is remembered once and starts with the URL seen in the first
                // composition.
                if (trackerSlot == emptySlot) {
                    trackerSlot = new ValueTracker(url);
                    composer.updateRememberedValue(trackerSlot);
                }
                ValueTracker tracker = (ValueTracker) trackerSlot;
                // On the first pass the tracker is only marked as initialized; changes in the URL
                // are handled on later passes.
                if (!tracker.initialized) {
                    composer.startReplaceGroup(1026893711);
                    tracker.initialized = true;
                    String source = (String) url;
                    if (!Intrinsics.areEqual(source, source)) {
                        wt9 player = (wt9) playerState.getValue();
                        if (player != null) {
                            int itemDefaults = gw7.g;
                            pg5 clippingBuilder = new pg5();
                            dm6 defaultMap = gm6.Y;
                            ima defaultList = ima.o0;
                            List list = Collections.EMPTY_LIST;
                            dm6 defaultMap1 = gm6.Y;
                            ima defaultList1 = ima.o0;
                            bw7 liveBuilder = new bw7();
                            ew7 requestMetadata = ew7.a;
                            // A null URL gives no Uri and so no local configuration, and the media
                            // item is built without one.
                            Uri uri = source != null ? Uri.parse(source) : null;
                            dw7 localConfiguration = uri != null
                                    ? new dw7(uri, null, null, list, null, defaultList1, -9223372036854775807L)
                                    : null;
                            gw7 mediaItem = new gw7("", new aw7(clippingBuilder), localConfiguration, new cw7(liveBuilder), kw7.B, requestMetadata);
                            ((p75) player).N(mediaItem);
                        }
                        wt9 preparedPlayer = (wt9) playerState.getValue();
                        if (preparedPlayer != null) {
                            ((p75) preparedPlayer).F();
                        }
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1027009992);
                    composer.endReplaceGroup();
                    Object previous = tracker.value;
                    // On later passes, a URL that differs from the stored one, by identity and
                    // then by equality, replaces it and triggers a reload.
                    if (previous != url && !Intrinsics.areEqual(previous, url)) {
                        composer.startReplaceGroup(1027155971);
                        tracker.value = url;
                        String source = (String) url;
                        if (!Intrinsics.areEqual((String) previous, source)) {
                            wt9 player = (wt9) playerState.getValue();
                            // If a player exists, a new media item is built from the parsed URL
                            // and given to it through N. F is then called on the player that is
                            // present at that point.
                            if (player != null) {
                                int itemDefaults = gw7.g;
                                pg5 clippingBuilder = new pg5();
                                dm6 defaultMap = gm6.Y;
                                ima defaultList = ima.o0;
                                List list = Collections.EMPTY_LIST;
                                dm6 defaultMap1 = gm6.Y;
                                ima defaultList1 = ima.o0;
                                bw7 liveBuilder = new bw7();
                                ew7 requestMetadata = ew7.a;
                                Uri uri = source != null ? Uri.parse(source) : null;
                                dw7 localConfiguration = uri != null
                                        ? new dw7(uri, null, null, list, null, defaultList1, -9223372036854775807L)
                                        : null;
                                gw7 mediaItem = new gw7("", new aw7(clippingBuilder), localConfiguration, new cw7(liveBuilder), kw7.B, requestMetadata);
                                ((p75) player).N(mediaItem);
                            }
                            wt9 preparedPlayer = (wt9) playerState.getValue();
                            if (preparedPlayer != null) {
                                ((p75) preparedPlayer).F();
                            }
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1027222280);
                        composer.endReplaceGroup();
                    }
                }
                composer.endReplaceGroup();
                // This closes the tracker group and then shows the player view with the current
                // holder value, which stays null until something sets it.
                PendingParentCards.showPlayerView((wt9) playerState.getValue(), composer, 0);
                composer.endReplaceGroup();
            } else {
                // Items that are not image, audio, voice or video render nothing, inside their own
                // empty group.
                composer.startReplaceGroup(518446807);
                composer.endReplaceGroup();
            }
        }
        composer.endReplaceGroup();
    }

    public final void initializeContext() {
        // The wrapper is made only once, and contextInjected is computed from the base context at
        // that same time.
        if (this.fragmentContext == null) {
            Context superContext = super.getContext();
            this.fragmentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
            Context active = super.getContext();
            this.contextInjected = vhf.g(active);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and contextInjected is false. Otherwise
        // it makes sure the wrapper exists and returns it in place of the base context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        this.initializeContext();
        return this.fragmentContext;
    }
}
