/*
 * Fragment with Hilt injection that feeds three SettingsViewModel dialog states to
 * DialogUtils.showDialog. Once a user key and wishlist are available, it also shows a sheet
 * through ShareDialogs. Injection state is built lazily: inject creates the wrapped context on
 * first use, generatedComponent creates the component holder under a lock, and either onAttach
 * overload fetches the component once. Content reads view-model state on each composition and
 * remembers callback objects keyed on this fragment, the sheet state or the user key. startRequest
 * moves the primary dialog state to Loaded and launches the send task.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelProvider;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import kotlin.Unit;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.ClassReference;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class HiltHostFragment extends ScreenState implements EventSink {

    /**
     * Created once by inject around super.getContext(). getContext returns it, and
     * onAttach(Activity) compares what it wraps with the new activity.
     */
    public HiltContextWrapper contextWrapper;
    /**
     * Result of ContextUtils.isHiltContext on the base context, captured together with
     * contextWrapper. It lets getContext return the wrapper even while super.getContext() is null.
     */
    public boolean hiltContext = false;
    /**
     * volatile so the unlocked null test in generatedComponent sees a fully built holder published
     * by another thread.
     */
    public volatile ComponentManagerHolder componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards the one-time component fetch, which either onAttach overload may perform.
     */
    public boolean injected = false;

    public final ViewModelLazy viewModelLazy;

    /**
     * Builds the lazy SettingsViewModel lookup. Nothing is created until getViewModel first calls
     * getValue, and LazyThreadSafetyMode.NONE leaves that first lookup unsynchronized.
     */
    public HiltHostFragment() {
        OwnerProducerLambda ownerProvider = new OwnerProducerLambda(21, this);
        OwnerProducerLambda storeOwnerProvider = new OwnerProducerLambda(22, ownerProvider);
        StatefulValue storeOwner = AppUtils.createFactory(LazyThreadSafetyMode.NONE, storeOwnerProvider);
        ClassReference viewModelClass = KotlinReflection.createKClass(SettingsViewModel.class);
        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(storeOwner, 26);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(storeOwner, 27);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, storeOwner, 26);
        viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper wrapper = contextWrapper;
        // A wrapper from an earlier attach must wrap this same activity. inject never replaces an
        // existing wrapper, so attaching to a different activity would otherwise keep the old
        // context.
        Preconditions3.checkArgument(wrapper == null || ComponentManagerHolder.unwrap(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // inject runs before the component is fetched so the wrapper exists; after the first call
        // it does nothing.
        inject();
        if (!injected) {
            // The flag is set before the fetch, so the component is requested at most once across
            // repeated attaches. getClass only forces a null check on the cast component.
            injected = true;
            ((SettingsComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this one does not check that an existing wrapper matches
        // the new context.
        inject();
        if (!injected) {
            injected = true;
            ((SettingsComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater get the Hilt wrapper as their context instead
        // of the plain base context.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes super's default factory to ViewModelFactories.createFactory; the result becomes
        // this fragment's default view-model factory.
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked test skips the lock once the holder exists. The
        // second test inside the lock stops two threads from both creating one.
        if (componentManager == null) {
            Object lock;
            lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManagerHolder(this);
                }
            }
        }
        return componentManager.getComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, and with no Hilt base context recorded, this reports no context like a
        // plain fragment. Otherwise inject ensures the wrapper exists and it is returned.
        if (super.getContext() == null && !hiltContext) {
            return null;
        }
        inject();
        return contextWrapper;
    }

    @Override
    public final void Content(int changed, Composer composer) {
        // Every exit path below calls endRestartGroup exactly once to match this start. The
        // restart lambda stored in the returned scope is given the original changed value, not
        // dirty.
        composer.startRestartGroup(922574523);
        // 4 marks this fragment instance as changed and 2 as unchanged, ORed with the caller's
        // flags. For example, changed 0 with the same instance gives dirty 2.
        int dirty = (composer.changed(this) ? 4 : 2) | changed;
        boolean unchanged = false;
        ScopeUpdateScope scope;
        RestartLambda restart;
        body: {
            // The first argument is true unless dirty's low two bits equal 2. With dirty 2 the
            // composer may skip, and skipToGroupEnd below then keeps the previous output.
            if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
                UiState dialogState = (UiState) FlowStateUtils.collectStateValue(getViewModel().dialogState, composer).getValue();
                // thisDirty is 4 exactly when this fragment instance changed; every remembered
                // lambda that captures this is then rebuilt.
                int thisDirty = dirty & 0xe;
                int invalidDialogAction = thisDirty != 4 ? 0 : 1;
                // Each rememberedValue or updateRememberedValue call uses the next slot in order.
                // Reordering these calls, or adding conditions around them, would hand one
                // lambda's slot to another.
                Object dialogActionValue = composer.rememberedValue();
                Object empty = Empty.VALUE;
                if (invalidDialogAction != 0 || dialogActionValue == empty) {
                    // PhoneVerificationCallback cases 0 and 1 serve the primary dialog, 2 and 3
                    // the secondary, and 4 and 5 the tertiary.
                    dialogActionValue = new PhoneVerificationCallback(this, 0);
                    composer.updateRememberedValue(dialogActionValue);
                }
                Function1 dialogAction = (Function1) dialogActionValue;
                int invalidDialogOtherAction = thisDirty != 4 ? 0 : 1;
                Object dialogOtherActionValue = composer.rememberedValue();
                if (invalidDialogOtherAction != 0 || dialogOtherActionValue == empty) {
                    dialogOtherActionValue = new PhoneVerificationCallback(this, 1);
                    composer.updateRememberedValue(dialogOtherActionValue);
                }
                DialogUtils.showDialog(dialogState, dialogAction, (Function1) dialogOtherActionValue, composer, 0);
                UiState secondaryState = (UiState) FlowStateUtils.collectStateValue(getViewModel().secondaryDialogState, composer).getValue();
                int invalidSecondaryAction = thisDirty != 4 ? 0 : 1;
                Object secondaryActionValue = composer.rememberedValue();
                if (invalidSecondaryAction != 0 || secondaryActionValue == empty) {
                    secondaryActionValue = new PhoneVerificationCallback(this, 2);
                    composer.updateRememberedValue(secondaryActionValue);
                }
                Function1 secondaryAction = (Function1) secondaryActionValue;
                int invalidSecondaryOtherAction = thisDirty != 4 ? 0 : 1;
                Object secondaryOtherActionValue = composer.rememberedValue();
                if (invalidSecondaryOtherAction != 0 || secondaryOtherActionValue == empty) {
                    secondaryOtherActionValue = new PhoneVerificationCallback(this, 3);
                    composer.updateRememberedValue(secondaryOtherActionValue);
                }
                DialogUtils.showDialog(secondaryState, secondaryAction, (Function1) secondaryOtherActionValue, composer, 0);
                UiState tertiaryState = (UiState) FlowStateUtils.collectStateValue(getViewModel().tertiaryDialogState, composer).getValue();
                int invalidTertiaryAction = thisDirty != 4 ? 0 : 1;
                Object tertiaryActionValue = composer.rememberedValue();
                if (invalidTertiaryAction != 0 || tertiaryActionValue == empty) {
                    tertiaryActionValue = new PhoneVerificationCallback(this, 4);
                    composer.updateRememberedValue(tertiaryActionValue);
                }
                Function1 tertiaryAction = (Function1) tertiaryActionValue;
                int invalidTertiaryOtherAction = thisDirty != 4 ? 0 : 1;
                Object tertiaryOtherActionValue = composer.rememberedValue();
                if (invalidTertiaryOtherAction != 0 || tertiaryOtherActionValue == empty) {
                    tertiaryOtherActionValue = new PhoneVerificationCallback(this, 5);
                    composer.updateRememberedValue(tertiaryOtherActionValue);
                }
                DialogUtils.showDialog(tertiaryState, tertiaryAction, (Function1) tertiaryOtherActionValue, composer, 0);
                // The sheet state is shared by the hide action, the effect and ShareDialogs, so
                // the same instance reaches all three.
                Palette sheetState = ComposeUtils.rememberPalette(5, composer);
                Teardown teardown = (Teardown) composer.consume(CompositionLocals.LocalTeardown);
                boolean sheetChanged = composer.changed(sheetState);
                Object hideValue = composer.rememberedValue();
                if (sheetChanged || hideValue == empty) {
                    hideValue = new BooleanSupplierAdapter(sheetState, 1);
                    composer.updateRememberedValue(hideValue);
                }
                Function0 hideAction = (Function0) hideValue;
                // The effect object is rebuilt when the teardown local, this fragment or the sheet
                // state changes. The non-short-circuit | makes every changed call run, so each key
                // is checked on every composition.
                boolean effectKeysChanged = composer.changed(teardown) | thisDirty == 4 | composer.changed(sheetState);
                Object effectValue = composer.rememberedValue();
                if (effectKeysChanged || effectValue == empty) {
                    effectValue = new SwitchLambda(teardown, this, 29, sheetState);
                    composer.updateRememberedValue(effectValue);
                }
                ComposeUtils2.handleEffect(hideAction, (Function2Adapter) effectValue, composer, 0);
                // The primary id wins; the secondary id is used only when the primary is null.
                // With no user or no id, the sheet is skipped and the group ends with restart case
                // 0.
                CallerIdentity user = (CallerIdentity) DelayParamsHolder.rememberDefaultUser(composer).getValue();
                if (user != null) {
                    String id = user.primaryId;
                    if (id == null) {
                        id = user.secondaryId;
                    }
                    Text3 text;
                    if (id != null) {
                        text = new Text3(id);
                    } else {
                        text = null;
                    }
                    String key;
                    if (text != null) {
                        key = text.value;
                    } else {
                        key = null;
                    }
                    if (key != null) {
                        boolean keyChanged = composer.changed(key);
                        Object loaderValue = composer.rememberedValue();
                        if (keyChanged || loaderValue == empty) {
                            // The loader is rebuilt only when the key changes, so a new user key
                            // gets a new loader object.
                            loaderValue = new IceEventContinuation(key, null, 10);
                            composer.updateRememberedValue(loaderValue);
                        }
                        Wishlist wishlist = (Wishlist) UrlCodingKt.rememberWishlistFlow((Function2Adapter) loaderValue, composer).getValue();
                        // Until a wishlist is available the sheet is not shown. This path returns
                        // early, so it ends the group itself, with restart case 1.
                        if (wishlist == null) {
                            scope = composer.endRestartGroup();
                            if (scope != null) {
                                restart = new RestartLambda(this, changed, 1);
                                scope.restartAction = restart;
                                return;
                            }
                            return;
                        }
                        // The same Loaded value that startRequest sets on the primary dialog state
                        // becomes ShareDialogs' flag.
                        boolean dialogLoading = dialogState instanceof Loaded;
                        boolean dismissKeysChanged = composer.changed(sheetState) | thisDirty == 4;
                        Object dismissValue = composer.rememberedValue();
                        if (dismissKeysChanged || dismissValue == empty) {
                            dismissValue = new DispatchTask3(29, sheetState, this);
                            composer.updateRememberedValue(dismissValue);
                        }
                        Function0 dismissAction = (Function0) dismissValue;
                        SettingsViewModel viewModel = getViewModel();
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object revertValue = composer.rememberedValue();
                        if (viewModelChanged || revertValue == empty) {
                            // Function reference to SettingsViewModel.revert, rebuilt only when
                            // changedInstance reports a different view-model instance.
                            revertValue = new RevertFunctionReference(0, viewModel, SettingsViewModel.class, "revert", "revert()V", 0, 0);
                            composer.updateRememberedValue(revertValue);
                        }
                        Function0 revertAction = (Function0) (FunctionRef) revertValue;
                        boolean thisChanged = thisDirty == 4 ? true : unchanged;
                        boolean shareKeysChanged = composer.changed(key) | thisChanged;
                        Object shareValue = composer.rememberedValue();
                        if (shareKeysChanged || shareValue == empty) {
                            shareValue = new SwitchInvokable(21, this, key);
                            composer.updateRememberedValue(shareValue);
                        }
                        // Passes the key, the primary and tertiary Loaded flags, the remembered
                        // actions, the wishlist and the sheet state; the null argument is passed
                        // as is.
                        ShareDialogs.show(key, dialogLoading, dismissAction, revertAction, wishlist, (Function1) shareValue, tertiaryState instanceof Loaded, null, sheetState, composer, 0);
                        // Leaves the labelled block so the shared end at the bottom closes the
                        // group with restart case 2.
                        break body;
                    }
                }
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new RestartLambda(this, changed, 0);
                    scope.restartAction = restart;
                    return;
                }
                return;
            }
            // Skipped composition keeps the previous output and then ends the group like a full
            // run does.
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new RestartLambda(this, changed, 2);
        scope.restartAction = restart;
    }

    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) viewModelLazy.getValue();
    }

    /**
     * Creates the wrapper only once; later calls keep it even if the base context has changed.
     * inject itself does not check that super.getContext() is non-null.
     */
    public final void inject() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new HiltContextWrapper(context, this);
            hiltContext = ContextUtils.isHiltContext(super.getContext());
        }
    }

    public final void startRequest(String s) {
        // Null or empty input is ignored.
        if (s != null && s.length() != 0) {
            SettingsViewModel viewModel = getViewModel();
            MutableStateFlow state = viewModel.mutableDialogState;
            ScopedResource scope = ViewModelScopes.viewModelScope(viewModel);
            MainCoroutineDispatcher dispatcher = MainDispatcherHolder.DISPATCHER;
            CoroutineDispatcher context = MainDispatchers2.CONTEXT;
            // While the primary dialog state is already Loaded, further calls do nothing. Because
            // the state is set to Loaded before the launch, a second call made before the task
            // finishes is also ignored.
            if (!((UiState) state.getValue() instanceof Loaded)) {
                state.set(null, new Loaded(Unit.INSTANCE));
                SendMessageTask task = new SendMessageTask(state, null, viewModel, s, 1);
                // SendMessageTask runs in the view model's scope on MainDispatchers2.CONTEXT,
                // receiving the state flow, the view model and the input.
                CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, task);
            }
        }
    }
}
