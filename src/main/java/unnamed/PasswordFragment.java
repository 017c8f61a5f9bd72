/*
 * Shows a Compose password dialog backed by a lazily created PasswordDialog.Model and gets its
 * dependencies through a component manager. Each onAttach overload wraps the context and injects
 * the analytics tracker, and onCreate logs a screen view, so injection must happen before
 * onCreate. The composable collects the model's state, binds submit and error handlers to it, and
 * shows the dialog with one or two text fields, depending on whether the current user already has
 * a password. Both getContext and the layout inflater hand out the wrapped context.
 */
package unnamed;

import kotlin.reflect.KClass;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.compose.runtime.State;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.lifecycle.ViewModelProvider;
import providers.OwnerProvider;
import com.garvivel.messenger.profile.account.PasswordDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class PasswordFragment extends ScreenState implements EventSink {

    public ComponentContextWrapper componentContext;
    public volatile ComponentManagerHolder componentManager;
    public AnalyticsTracker analytics;
    public boolean contextWrapperReady = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final LazyViewModel viewModelProvider;

    /**
     * Nothing is built here: LazyViewModel keeps the class plus the store, extras and factory
     * producers. All of these resolve through one lazy store owner derived from this fragment, and
     * the model is created on the first getValue.
     */
    public PasswordFragment() {
        OwnerProvider ownerProvider = new OwnerProvider(17, this);
        OwnerProvider storeOwnerProvider = new OwnerProvider(18, ownerProvider);
        LazyValue storeOwner = AppUtils.createFactory(LazyMode.NONE, storeOwnerProvider);
        KClass viewModelClass = KotlinReflection.createKClass(PasswordDialog.Model.class);
        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(storeOwner, 20);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(storeOwner, 21);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, storeOwner, 25);
        viewModelProvider = new LazyViewModel(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onPhoneOtpChange(int changed, Composer composer) {
        composer.startRestartGroup(-896214055);
        // The low bits of dirty combine this instance's change state with the caller's flags, and
        // shouldExecute uses them to decide whether the body runs or the group is skipped.
        int dirty = (composer.changedInstance(this) ? 4 : 2) | changed;
        ScopeUpdateScope updateScope;
        ActionRunner7 restart;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Completion owner = (Completion) composer.consume(CompositionLocals.LOCAL_OWNER);
            State stateHolder = StateCollectors.collectStateValue(((PasswordDialog.Model) viewModelProvider.getValue()).stateFlow, composer);
            RequestState state = (RequestState) stateHolder.getValue();
            boolean ownerChanged = composer.changedInstance(this) | composer.changedInstance(owner);
            Object submitAction = composer.rememberedValue();
            Object empty = ComposerSlots.NO_OWNER;
            // The submit lambda is rebuilt only when this fragment or the owner changes, or when
            // nothing is stored yet (the slot reads NO_OWNER). Otherwise the remembered one is
            // reused across recompositions.
            if (ownerChanged || submitAction == empty) {
                submitAction = new SwitchInvokable(16, this, owner);
                composer.updateRememberedValue(submitAction);
            }
            Function1 onSubmit = (Function1) submitAction;
            ErrorSnackbar errorSnackbar = getErrorSnackbar();
            boolean snackbarChanged = composer.changedInstance(errorSnackbar);
            Object errorAction = composer.rememberedValue();
            // Same remember rule, keyed on the snackbar: a bound reference to its showError method
            // becomes the handler for error results.
            if (snackbarChanged || errorAction == empty) {
                ActionFunction showError = new ActionFunction(1, errorSnackbar, ErrorSnackbar.class, "showError",
                        "showError(Lcom/garvivel/messenger/webservices/ApiResult$Error;)V", 0, 4);
                composer.updateRememberedValue(showError);
                errorAction = showError;
            }
            CommonUtilsKt.bindEffectPair(state, onSubmit, (Function1) (FunctionRef) errorAction, composer, 0);
            CallerIdentity user = (CallerIdentity) PreviewFixtures.rememberDefaultUser(composer).getValue();
            // Without a user the group ends early and draws nothing. It still registers a restart
            // lambda with kind 0, so the function can run again in a later recomposition.
            if (user == null) {
                updateScope = composer.endRestartGroup();
                if (updateScope != null) {
                    restart = new ActionRunner7(this, changed, 0);
                    updateScope.updateScope(restart);
                    return;
                }
                return;
            }
            TextFieldState extraSlot;
            // Only a user who already has a password gets the extra field; otherwise extraSlot
            // stays null. The two replace groups with distinct keys keep the slot table aligned
            // when this branch flips between recompositions.
            if (user.hasPassword) {
                composer.startReplaceGroup(2026736657);
                extraSlot = TextFieldStates.rememberTextField(null, composer, 0, 3);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1595643932);
                composer.endReplaceGroup();
                extraSlot = null;
            }
            TextFieldState slot = TextFieldStates.rememberTextField(null, composer, 0, 3);
            // Reads the current state again so the dialog shows loading as of this composition.
            boolean loading = (RequestState) stateHolder.getValue() instanceof Loading;
            // The close action captures both field states, so it is rebuilt whenever either one,
            // or this fragment, changes.
            boolean slotsChanged = composer.changedInstance(this) | composer.changed(extraSlot) | composer.changed(slot);
            Object closeAction = composer.rememberedValue();
            if (slotsChanged || closeAction == empty) {
                closeAction = new SuspendTask6(this, extraSlot, 20, slot);
                composer.updateRememberedValue(closeAction);
            }
            CloseIcon.showPasswordDialog(extraSlot, slot, loading, (Function0) closeAction, null, composer, 0, 16);
        } else {
            composer.skipToGroupEnd();
        }

        updateScope = composer.endRestartGroup();
        if (updateScope == null) {
            return;
        }

        // The normal path registers the restart lambda with kind 1, unlike the early return above.
        restart = new ActionRunner7(this, changed, 1);
        updateScope.updateScope(restart);
    }

    /**
     * Closes this screen once the password is set (SwitchInvokable kind 16): the screen is a
     * destination of the onboarding navigation graph, so it leaves by popping itself off the back
     * stack; with nothing under it, its activity is finished.
     */
    public final void dismiss() {
        if (!NavigationUtils.findNavigator(this).popBackStack()) {
            requireActivity().finish();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory rather than replacing it.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper wrapper = this.componentContext;
        // The wrapper is created only once, so a second attach to a different activity would leave
        // it holding the old context; this check rejects that.
        Preconditions3.checkArgument(wrapper == null || ComponentManagerHolder.getActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the field is volatile, so the unlocked first read sees a fully
        // built holder, and the lock ensures only one holder is created.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManagerHolder(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag set in initContextWrapper
        // is false. Otherwise it makes sure the wrapper exists and returns it instead of the base
        // context.
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }

        this.initContextWrapper();
        return this.componentContext;
    }

    public final void initContextWrapper() {
        // Runs once; later calls keep the first wrapper even if the base context changes.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ComponentContextWrapper(context, this);
            this.contextWrapperReady = FragmentContextFix.isDisabled(super.getContext());
        }
    }

    public final void inject() {
        // Both onAttach overloads call this method, and the flag stops a second call from fetching
        // the tracker again.
        if (!this.injected) {
            this.injected = true;
            this.analytics = (AnalyticsTracker) ((FragmentComponentImpl) (PasswordEntryPoint) this.generatedComponent()).singletonComponent.analyticsProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the component-wrapped context instead of the
        // plain one.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh creation rather than a restore, so the screen is tracked
        // only once per new instance.
        if (savedInstanceState == null) {
            AnalyticsTracker tracker = this.analytics;
            // The tracker is set by inject during onAttach; reaching onCreate without it is
            // reported as an uninitialized field.
            if (tracker == null) {
                Objects3.throwUninitialized("analytics");
                throw null;
            }

            AnchorTypes.trackScreen(tracker, "profile/password");
        }
    }
}
