/*
 * Email settings screen in a fragment with generated dependency injection. On attach it wraps its
 * context, injects exactly once, and lazily builds its component behind a lock. Content draws the
 * screen with Compose. It reads the current user, collects the view model's email and validation
 * request states, and routes their results to remembered callbacks and an error snackbar. It then
 * hands the text input, an error message, a resend action, a submit action and a combined loading
 * flag to EmailSettingsContent. The view model is resolved lazily through
 * viewModelProvider$delegate, whose store owner comes from a lazy created without thread
 * synchronization.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garvivel.android.messenger.R;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class EmailSettingsFragment extends ScreenState implements EventSink {
    public boolean contextAvailable;
    /**
     * This field is volatile so the unlocked first check in generatedComponent sees a holder that
     * is fully published.
     */
    public volatile ComponentManagerHolder componentManager;
    public ComponentContextWrapper contextWrapper;
    public final Object componentLock;
    /**
     * This flag guards injection, so attaching by both the Activity path and the Context path
     * still injects only once.
     */
    public boolean injected;
    public final ViewModelLazy viewModelProvider$delegate;

    public EmailSettingsFragment() {
        Object componentLock2 = new Object();
        this.componentLock = componentLock2;
        this.injected = false;
        this.contextAvailable = false;
        ProducerLambda owner = new ProducerLambda(13, this);
        ProducerLambda storeProducer = new ProducerLambda(14, owner);
        // LazyThreadSafetyMode.NONE means this lazy value is not synchronized, so the first access
        // must not race across threads.
        StatefulValue viewModelStoreOwner$delegate = AppUtils.createFactory(LazyThreadSafetyMode.NONE, storeProducer);
        ClassReference viewModelClass = KotlinReflection.createKClass(EmailSettingsViewModel.class);
        ViewModelStoreLambda factoryProducer = new ViewModelStoreLambda(viewModelStoreOwner$delegate, 14);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(viewModelStoreOwner$delegate, 15);
        ViewModelFactoryLambda defaultFactoryProducer = new ViewModelFactoryLambda(this, viewModelStoreOwner$delegate, 9);
        // The view model is not created here. It is created on the first getValue, using the
        // factory, the default factory and the extras built from the store-owner lazy.
        viewModelProvider$delegate = new ViewModelLazy(viewModelClass, factoryProducer, defaultFactoryProducer, extrasProducer);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper wrapper = contextWrapper;
        // Attaching again is allowed only to the same activity that the existing wrapper resolves
        // to. A first attach, with no wrapper yet, always passes.
        Preconditions3.checkState(wrapper == null || ComponentManagerHolder.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            // The cast and the getClass call make a missing or wrong component fail here, at
            // attach time.
            EmailSettingsFragmentInjector component = (EmailSettingsFragmentInjector) generatedComponent();
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!injected) {
            injected = true;
            EmailSettingsFragmentInjector component = (EmailSettingsFragmentInjector) generatedComponent();
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater get the component-aware wrapper as their
        // context instead of the plain host context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        // The base factory is routed through ViewModelFactories, so view models created by default
        // go through the fragment's component.
        return ViewModelFactories.getFragmentFactory(this, factory);
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking: the unlocked check skips the lock once the holder
        // exists, and the inner check stops two threads from both creating one.
        if (componentManager == null) {
            Object lock = componentLock;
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
        // This returns null only before any host context exists and while contextAvailable is
        // false. Otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public final void Content(int changed, Composer composer) {
        composer.startRestartGroup(-1164040979);
        // Bit value 4 means this instance changed and 2 means it did not. For example, changed = 0
        // with an unchanged fragment gives dirty = 2, and (2 & 3) == 2 lets the composer skip.
        int dirty = changed | (composer.changed(this) ? 4 : 2);
        if (!composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            CallerIdentity currentUser = (CallerIdentity) PreviewFixtures.rememberDefaultUser(composer).getValue();
            // With no user, the group is closed early and a restart block is registered, so the
            // screen is drawn again when recomposition runs.
            if (currentUser == null) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    EmailSettingsRestartLambda block = new EmailSettingsRestartLambda(this, changed, 0);
                    scope.updateScope(block);
                    return;
                }
                return;
            }
            String firstName = currentUser.firstName;
            String email = currentUser.email;
            boolean memorized = currentUser.isParent;
            // hasChild is 1 only when the user has neither email nor first name and isParent is
            // true. It picks the message shown to users with children.
            int hasChild = (email == null && firstName == null && memorized) ? 1 : 0;
            ViewModelLazy provider = viewModelProvider$delegate;
            ReadableState collectAsStateWithLifecycle = FlowStates.collectStateValue(((EmailSettingsViewModel) provider.getValue()).emailState, composer);
            RequestState emailValue = (RequestState) collectAsStateWithLifecycle.getValue();
            boolean loading = false;
            // (dirty & 14) == 4 holds only when this fragment instance changed. In that case the
            // remembered lambda is rebuilt instead of reused.
            boolean invalidated = (dirty & 14) == 4;
            Object rememberedValue = composer.rememberedValue();
            Object empty = Empty.INSTANCE;
            if (invalidated || rememberedValue == empty) {
                rememberedValue = new EmailSettingsLambda(this, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 stateChanged = (Function1) rememberedValue;
            ErrorSnackbar snackbar = getErrorSnackbar();
            boolean snackbarChanged = composer.changedInstance(snackbar);
            Object nextSlot = composer.rememberedValue();
            if (snackbarChanged || nextSlot == empty) {
                // The showError reference is rebuilt only when the snackbar instance changes, so a
                // stable snackbar keeps one callback across recompositions.
                nextSlot = new DispatchFunction7(1, snackbar, ErrorSnackbar.class, "showError", "showError(Lcom/garvivel/messenger/webservices/ApiResult$Error;)V", 0, 23);
                composer.updateRememberedValue(nextSlot);
            }
            Function1 onErrorState = (Function1) nextSlot;
            ResultObservers.observe(emailValue, stateChanged, onErrorState, composer, 0);
            ReadableState firstNameState = FlowStates.collectStateValue(((EmailSettingsViewModel) provider.getValue()).validationState, composer);
            RequestState childNameValue = (RequestState) firstNameState.getValue();
            boolean childInvalidated = (dirty & 14) == 4;
            Object rememberedValue2 = composer.rememberedValue();
            if (childInvalidated || rememberedValue2 == empty) {
                rememberedValue2 = new EmailSettingsLambda(this, 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 childNameChanged = (Function1) rememberedValue2;
            ErrorSnackbar errorSnackbar2 = getErrorSnackbar();
            boolean snackbar2Changed = composer.changedInstance(errorSnackbar2);
            Object rememberedValue3 = composer.rememberedValue();
            if (snackbar2Changed || rememberedValue3 == empty) {
                rememberedValue3 = new DispatchFunction7(1, errorSnackbar2, ErrorSnackbar.class, "showError", "showError(Lcom/garvivel/messenger/webservices/ApiResult$Error;)V", 0, 24);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function1 onChildNameError = (Function1) rememberedValue3;
            ResultObservers.observe(childNameValue, childNameChanged, onChildNameError, composer, 0);
            // The input starts from the email if there is one, otherwise from the first name,
            // otherwise from an empty string.
            String fsInitialValue = email == null ? firstName == null ? "" : firstName : email;
            TextInputState formContent = TextInputStates.rememberTextInput(fsInitialValue, composer, 0, 2);
            Object emailFieldInit = composer.rememberedValue();
            if (emailFieldInit == empty) {
                emailFieldInit = new ObjectFactory2(26);
                composer.updateRememberedValue(emailFieldInit);
            }
            // This string is saved across recreation. While it is non-empty and equal to the
            // current input, the invalid-email error is shown.
            MutableState emailFieldValue = (MutableState) SaveableStates.rememberSaveable(MutableState.class, (Function0) emailFieldInit, composer, 48);
            boolean emailHasFocus = !((String) emailFieldValue.getValue()).isEmpty();
            // Once the input text differs from the stored string, the stored value is cleared, so
            // the error disappears as soon as the user edits.
            if (emailHasFocus && !Objects3.areEqual((String) emailFieldValue.getValue(), formContent.currentValue().text)) {
                emailFieldValue.setValue("");
            }
            int messageRes = hasChild != 0 ? R.string.settings_email_message_with_children : R.string.settings_email_message;
            String title = ResourceUtils.stringResource(messageRes, composer);
            String emailError = null;
            if (!((String) emailFieldValue.getValue()).isEmpty()) {
                emailError = ReflectionUtils.groupedStringResource(-1951837259, R.string.input_email_invalid, composer, composer, false);
            } else {
                composer.startReplaceGroup(-377337616);
                composer.endReplaceGroup();
            }
            boolean memorized2 = email != null;
            EmailSettingsViewModel viewModel = (EmailSettingsViewModel) provider.getValue();
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object rememberedValue4 = composer.rememberedValue();
            if (viewModelChanged || rememberedValue4 == empty) {
                // This is a bound reference to resendEmailValidationLink on the current view
                // model, rebuilt only when the view model instance changes.
                rememberedValue4 = new BoundMethodReference(0, viewModel, EmailSettingsViewModel.class, "resendEmailValidationLink", "resendEmailValidationLink()V", 0, 19);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function0 resendValidationEmail = (Function0) ((FunctionReference) rememberedValue4);
            boolean formChanged = composer.changed(formContent);
            // The submit action is rebuilt when the fragment, the text input or the stored error
            // string changes, so it never holds stale state.
            boolean inputsChanged = ((dirty & 14) == 4) | (formChanged | composer.changed(emailFieldValue));
            Object rememberedValue5 = composer.rememberedValue();
            if (inputsChanged || rememberedValue5 == empty) {
                rememberedValue5 = new SuspendTask6(formContent, this, 14, emailFieldValue);
                composer.updateRememberedValue(rememberedValue5);
            }

            Function0 formState = (Function0) rememberedValue5;
            RequestState value = (RequestState) collectAsStateWithLifecycle.getValue();
            // Loading is true when either the email request or the validation request is in the
            // Loading state. The email state is checked first.
            if (value instanceof Loading) {
                loading = true;
            } else {
                value = (RequestState) firstNameState.getValue();
                if (value instanceof Loading) {
                    loading = true;
                }
            }
            ComposeUiUtils.EmailSettingsContent(title, formContent, emailError, memorized2, resendValidationEmail, formState, loading, null, composer, 0);
        }
        ScopeUpdateScope scope2 = composer.endRestartGroup();
        if (scope2 == null) {
            return;
        }
        // After a normal pass, the restart block is registered with a different selector, 1, than
        // the early-exit path uses.
        EmailSettingsRestartLambda block2 = new EmailSettingsRestartLambda(this, changed, 1);
        scope2.updateScope(block2);
    }

    /**
     * The wrapper is created once, from the host context at the time of the first call. Later
     * calls do nothing, even if the host context changes.
     */
    public final void ensureContext() {
        if (contextWrapper == null) {
            Context mainContext = super.getContext();
            contextWrapper = new ComponentContextWrapper(mainContext, this);
            Context context = super.getContext();
            contextAvailable = GetContextFix.isDisabled(context);
        }
    }
}
