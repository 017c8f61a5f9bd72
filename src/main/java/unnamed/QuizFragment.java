/*
 * Hilt-injected fragment for the profile quiz settings screen, rendered with Compose. The
 * constructor wires a lazy ToggleViewModel whose store, extras and factory producers all read one
 * shared lazy owner. Attaching wraps the context and injects the analytics tracker once, and
 * onCreate logs the screen only on a fresh start. onPhoneOtpChange composes the settings form from
 * the view model's flows and a saveable enabled flag. It then binds the save status to reload and
 * login callbacks.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import owners.OwnerProducer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import kotlin.jvm.internal.ClassReference;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class QuizFragment extends ScreenState implements EventSink {
    /**
     * Created once by ensureContextWrapper from the base context. getContext returns this wrapper
     * in place of the base context.
     */
    public ComponentContextWrapper componentContext;
    /**
     * Holds ContextFixes.isFixDisabled for the base context. When it is true, getContext keeps
     * returning the wrapper even after the base context has gone.
     */
    public boolean contextCreated = false;
    public final LazyViewModel viewModelLazy;
    /**
     * Volatile so the double-checked lock in generatedComponent hands a fully built holder to
     * other threads.
     */
    public volatile ComponentManagerHolder componentManager;
    public final Object componentLock = new Object();
    /**
     * Makes inject run its lookup only on the first attach, whichever onAttach overload comes
     * first.
     */
    public boolean injected = false;
    public AnalyticsTracker analytics;

    public QuizFragment() {
        // Provider 1 wraps provider 0, which wraps this fragment. The single lazy value built from
        // it is shared by the store, extras and factory producers, so all three resolve against
        // the same owner.
        OwnerProducer ownerProvider = new OwnerProducer(0, this);
        OwnerProducer lazyOwnerProvider = new OwnerProducer(1, ownerProvider);
        LazyValue lazyValueState = AppUtils.createFactory(LazyMode.NONE, lazyOwnerProvider);
        ClassReference classRef = KotlinReflection.createKClass(ToggleViewModel.class);
        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(lazyValueState, 6);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(lazyValueState, 7);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, lazyValueState, 1);
        this.viewModelLazy = new LazyViewModel(classRef, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper wrapper = componentContext;
        // Fails for a fragment reattached to a different activity. The first attach passes because
        // the wrapper is still null.
        Preconditions3.check(wrapper == null || ComponentManagerHolder.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Both overloads end with the same two steps, and each step is idempotent, so running
        // either or both is harmless.
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // bundle is null only on a first creation, so restoring after recreation does not log the
        // screen again.
        if (bundle == null) {
            AnalyticsTracker analyticsTracker = analytics;
            if (analyticsTracker == null) {
                // analytics is filled by inject during onAttach, which the fragment lifecycle runs
                // before onCreate. A null here means injection never happened.
                Objects3.throwUninitialized("analytics");
                throw null;
            }
            AnchorTypes.logScreen(analyticsTracker, "profile/other/quiz");
            return;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment receive the wrapping context instead of the plain one.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        Object lock;
        // Double-checked locking: the outer test skips the lock once the holder exists, and the
        // inner test stops two threads from building two holders.
        if (componentManager == null) {
            lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManagerHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag is off. Otherwise it
        // creates the wrapper if needed and returns it.
        if (super.getContext() == null && !contextCreated) {
            return null;
        } else {
            ensureContextWrapper();
            return componentContext;
        }
    }

    @Override
    public final void onPhoneOtpChange(int flags, Composer composer) {
        composer.startRestartGroup(1765594804);
        // changedInstance contributes 4 when this fragment differs from the last composition and 2
        // when it is the same, merged with the caller's flags. The body may be skipped only when
        // the low two bits equal 2. For example, flags 0 with an unchanged fragment gives 2 and
        // allows a skip, while a changed fragment gives 4 and forces execution.
        int changedFlags = (composer.changedInstance(this) ? 4 : 2) | flags;
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            ToggleViewModel viewModel = (ToggleViewModel) viewModelLazy.getValue();
            MutableState quizSettingsState = PreviewFixtures.rememberDefaultUser(composer);
            Context context = (Context) composer.consume(ResourcesKey.localContext);
            State saveStatusState = FlowCollectors.collectStateValue(viewModel.uiState, composer);
            State quizState = FlowCollectors.collectAsStateWithLifecycle(viewModel.scope, null, composer, 0x30);

            boolean settingsChanged = composer.changed(quizSettingsState);
            Object stateObj = composer.rememberedValue();
            // Comparing with Empty.defaultSpacing detects a slot with nothing remembered yet. Each
            // remember block below rebuilds its object when its inputs changed or the slot is
            // empty, and otherwise reuses it across recompositions.
            if (settingsChanged || stateObj == Empty.defaultSpacing) {
                stateObj = new SnapshotValueSupplier(1, quizSettingsState);
                composer.updateRememberedValue(stateObj);
            }
            // The initial flag is derived from quizSettingsState through the remembered supplier,
            // and rememberSaveable then keeps it across recreation.
            MutableState quizEnabledState = (MutableState) SaveableHelpers.rememberSaveable(MutableState.class, (Function0) stateObj, composer, 0);

            QuizDescription quizData = (QuizDescription) quizState.getValue();

            Boolean quizEnabledBox = (Boolean) quizEnabledState.getValue();
            // While the saved flag is null nothing is drawn. This path closes the restart group
            // itself and schedules a restart with variant 0, because the early return skips the
            // shared ending below.
            if (quizEnabledBox == null) {
                ScopeUpdateScope scopedEffect = composer.endRestartGroup();
                if (scopedEffect != null) {
                    scopedEffect.updateScope(new IndexedClearAction(this, flags, 0));
                }
                return;
            }
            boolean quizEnabled = quizEnabledBox;
            boolean setupEnabled = !quizEnabled;

            boolean enabledStateChanged = composer.changed(quizEnabledState);
            Object down = composer.rememberedValue();
            if (enabledStateChanged || down == Empty.defaultSpacing) {
                down = new StateToggleAction(quizEnabledState, 12);
                composer.updateRememberedValue(down);
            }
            Function1 toggleCallback = (Function1) down;
            // The switch shows the inverse of quizData.closed, or null while no quiz data has
            // arrived.
            Boolean quizToggleState = quizData != null ? Boolean.valueOf(!quizData.closed) : null;

            // Bitwise | rather than || makes both change checks run every time, so Compose records
            // each input in its slot table.
            boolean quizChanged = composer.changed(quizData) | composer.changedInstance(viewModel);
            Object up = composer.rememberedValue();
            if (quizChanged || up == Empty.defaultSpacing) {
                up = new DispatchedLambda(1, quizData, viewModel);
                composer.updateRememberedValue(up);
            }
            Function1 updateCallback = (Function1) up;

            boolean contextChanged = composer.changedInstance(context);
            Object actionHandler = composer.rememberedValue();
            if (contextChanged || actionHandler == Empty.defaultSpacing) {
                actionHandler = new ContextActionHandler(context, 2);
                composer.updateRememberedValue(actionHandler);
            }
            Function1 backHandler = (Function1) actionHandler;

            // Only a Loading status marks the form as saving. Any other status, or null, counts as
            // idle because instanceof is false.
            boolean isSaving = ((RequestState) saveStatusState.getValue()) instanceof Loading;

            boolean quizEnabledChanged = composer.changedInstance(viewModel) | composer.changed(quizEnabled);
            Object cb = composer.rememberedValue();
            if (quizEnabledChanged || cb == Empty.defaultSpacing) {
                cb = new ViewModelToggleAction(viewModel, quizEnabled, 4);
                composer.updateRememberedValue(cb);
            }

            AttachmentUtils.showQuizSettings(quizData, setupEnabled, toggleCallback, quizToggleState, updateCallback, backHandler, isSaving, (Function0) cb, null, composer, 0);

            // The save status is read again after the form is composed and passed to
            // bindEffectPair along with the reload and login callbacks.
            RequestState currentState = (RequestState) saveStatusState.getValue();

            boolean enableReloadChanged = composer.changedInstance(this);
            Object p5 = composer.rememberedValue();
            // Both callbacks below depend only on this fragment, so they are rebuilt just when the
            // fragment instance changes.
            if (enableReloadChanged || p5 == Empty.defaultSpacing) {
                p5 = new PreferencesFragmentCallback(this, 0);
                composer.updateRememberedValue(p5);
            }
            Function1 reloadPage = (Function1) p5;

            boolean enableLoginChanged = composer.changedInstance(this);
            Object p52 = composer.rememberedValue();
            if (enableLoginChanged || p52 == Empty.defaultSpacing) {
                p52 = new PreferencesFragmentCallback(this, 1);
                composer.updateRememberedValue(p52);
            }
            Function1 enableLogin = (Function1) p52;

            CommonUtilsKt.bindEffectPair(currentState, reloadPage, enableLogin, composer, 0);

        } else {
            // Nothing relevant changed, so the whole group is skipped and its previous output is
            // kept.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope effect2 = composer.endRestartGroup();
        if (effect2 == null) {
            return;
        }
        // Registers a restart carrying the original flags, so Compose can re-run this method alone
        // when state it read changes.
        effect2.updateScope(new IndexedClearAction(this, flags, 1));
    }

    public final void ensureContextWrapper() {
        if (componentContext == null) {
            // The wrapper is built only once. Later calls keep the first wrapper even if the base
            // context changes.
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            contextCreated = ContextFixes.isFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // The flag is set before resolving dependencies, so a failed lookup is not retried on
            // a later attach.
            injected = true;
            // The same component object is cast to both types, and the analytics provider is
            // reached through its singleton component.
            QuizFragmentInjector dependencyInjector = (QuizFragmentInjector) generatedComponent();
            FragmentComponentImpl componentHolder = (FragmentComponentImpl) dependencyInjector;
            analytics = (AnalyticsTracker) componentHolder.singletonComponent.analyticsProvider.get();
        }
    }
}
