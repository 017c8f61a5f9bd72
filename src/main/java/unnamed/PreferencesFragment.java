/*
 * Fragment that shows and saves notification preferences through Compose, backed by a lazily
 * created PreferencesViewModel. On attach it creates a wrapped component context once and injects
 * the analytics tracker once; onCreate needs that tracker to log the screen on first creation.
 * generatedComponent builds the component holder lazily behind a lock, and getContext and the
 * layout inflater hand out the wrapped context. The composable collects the view model's request
 * state and preferences, binds two fragment callbacks to the request state, and renders the
 * preference screen with its update, save and loading inputs.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class PreferencesFragment extends ScreenState implements EventSink {
    public boolean componentContext = false;

    public ComponentContextWrapper componentContextWrapper;

    public final Object componentLock = new Object();

    public volatile ComponentManagerHolder componentManager;
    public AnalyticsTracker analytics;
    public boolean injected = false;

    public final LazyViewModel viewModel;

    public PreferencesFragment() {
        OwnerProducerLambda parentSupplierLike = new OwnerProducerLambda(25, this);
        OwnerProducerLambda parentSupplierLike2 = new OwnerProducerLambda(26, parentSupplierLike);
        // NONE mode means the lazy value is created without synchronization, so it must first be
        // read from one thread.
        StatefulValue statefulValue = AppUtils.createFactory(LazyThreadSafetyMode.NONE, parentSupplierLike2);
        ClassReference classReference = KotlinReflection.createKClass(PreferencesViewModel.class);
        ViewModelStoreLambda parentSupplierLike3 = new ViewModelStoreLambda(statefulValue, 28);
        ViewModelStoreLambda parentSupplierLike4 = new ViewModelStoreLambda(statefulValue, 29);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, statefulValue, 14);
        this.viewModel = new LazyViewModel(
                classReference, parentSupplierLike3, factoryProducer, parentSupplierLike4);
    }

    @Override
    public final void onAttach(Activity context) {
        super.onAttach(context);
        // A second attach is allowed only if the existing wrapper resolves to the same activity; a
        // retained fragment reattached to a new activity fails here.
        Preconditions3.checkState(this.componentContextWrapper == null || ComponentManagerHolder.findActivity(this.componentContextWrapper) == context, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The context wrapper is set up before injection, and injection must run before onCreate,
        // which reads the analytics field.
        injectIfNecessary();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNecessary();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh creation, so the screen is logged once and not again after
        // state restoration.
        if (savedInstanceState == null) {
            AnalyticsTracker analyticsTracker = this.analytics;
            if (analyticsTracker != null) {
                AnchorTypes.logScreen(analyticsTracker, "profile/other/notifications");
            } else {
                // Reached if onCreate runs before injection has set analytics.
                Objects3.throwUninitialized("analytics");
                throw null;
            }
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the wrapped component context instead of the
        // plain host context.
        return defaultInflater.cloneInContext(new ComponentContextWrapper(defaultInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // holder, and the lock ensures only one holder is created per fragment.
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
    public final Context getContext() {
        // Once detached, null is returned unless the flag captured at initialization is true; in
        // that case the wrapper keeps being returned.
        if (super.getContext() == null && !this.componentContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContextWrapper;
    }

    @Override
    public final void onPhoneOtpChange(int $composer, Composer composer) {
        composer.startRestartGroup(1050236309);
        // Worked case: with no incoming bits, an unchanged instance gives 2, so (2 & 3) != 2 is
        // false and the body may be skipped; a changed one gives 4, and (4 & 3) != 2 forces
        // execution.
        int $dirty = $composer | (composer.changedInstance(this) ? 4 : 2);
        if (composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            PreferencesViewModel model = (PreferencesViewModel) this.viewModel.getValue();
            State state = StateCollectors.collectAsState(model.state, composer);
            State state2 = StateCollectors.collectAsState(model.preferences, composer);
            final RequestState wrapper = (RequestState) state.getValue();
            boolean changedInstance$iv = composer.changedInstance(this);
            Object it$iv = composer.rememberedValue();
            Object empty$iv = Empty.defaultSpacing;
            // Each callback is rebuilt only when this fragment instance changed or the slot still
            // holds the empty marker, so recompositions reuse the same lambda.
            if (changedInstance$iv || it$iv == empty$iv) {
                it$iv = new PreferencesFragmentCallback(this, 0);
                composer.updateRememberedValue(it$iv);
            }
            Function1 suspendAction6 = (Function1) it$iv;
            boolean changedInstance$iv2 = composer.changedInstance(this);
            Object it$iv2 = composer.rememberedValue();
            if (changedInstance$iv2 || it$iv2 == empty$iv) {
                it$iv2 = new PreferencesFragmentCallback(this, 1);
                composer.updateRememberedValue(it$iv2);
            }
            CommonUtilsKt.bindEffectPair(wrapper, suspendAction6, (Function1) it$iv2, composer, 0);
            ChannelConfig channelConfig = (ChannelConfig) state2.getValue();
            if (channelConfig != null) {
                // The two replace groups with distinct keys keep the slot table consistent whether
                // or not preferences are present.
                composer.startReplaceGroup(-1246327532);
                boolean changedInstance$iv3 = composer.changedInstance(model);
                Object it$iv3 = composer.rememberedValue();
                if (changedInstance$iv3 || it$iv3 == empty$iv) {
                    // Keyed on the model rather than the fragment, so a new view model instance
                    // gets a fresh reference.
                    DispatchFunction7 callableReference = new DispatchFunction7(1, model, PreferencesViewModel.class, "setPreferences", "setPreferences(Lcom/garvivel/messenger/model/messages/ApiAccountPreferences;)V", 0, 28);
                    composer.updateRememberedValue(callableReference);
                    it$iv3 = callableReference;
                }
                Function1 callableReference2 = (Function1) (FunctionReference) it$iv3;
                // Passed as true while the request state is Loading.
                boolean isActive = (RequestState) state.getValue() instanceof Loading;
                boolean changedInstance$iv4 = composer.changedInstance(model);
                Object it$iv4 = composer.rememberedValue();
                if (changedInstance$iv4 || it$iv4 == empty$iv) {
                    NoArgFunctionReference callableReference3 = new NoArgFunctionReference(0, model, PreferencesViewModel.class, "saveAccountPreferences", "saveAccountPreferences()V", 0, 22);
                    composer.updateRememberedValue(callableReference3);
                    it$iv4 = callableReference3;
                }
                PreferenceScreens.render(channelConfig, callableReference2, isActive, (Function0) ((FunctionReference) it$iv4), null, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1246057491);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart scope re-runs this function with the same incoming bits when state read here
        // changes.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DispatchFunction2(this, $composer, 17));
        }
    }

    /**
     * Runs at most once per fragment: the wrapper is created the first time, and the flag is
     * computed from the host context at that moment.
     */
    public final void initializeComponentContext() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = new ComponentContextWrapper(super.getContext(), this);
            this.componentContext = GetContextFix.isDisabled(super.getContext());
        }
    }

    public final void injectIfNecessary() {
        if (!this.injected) {
            // Set before the lookup so a second attach never injects again.
            this.injected = true;
            FragmentComponentImpl component = (FragmentComponentImpl) ((PreferencesFragmentInjector) generatedComponent());
            this.analytics = (AnalyticsTracker) component.singletonComponent.analyticsProvider.get();
        }
    }
}
