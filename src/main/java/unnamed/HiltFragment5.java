/*
 * A fragment that wraps its context in a ComponentContextWrapper and builds its component manager
 * lazily. It also composes a screen from the state of a rad ViewModel. Both onAttach overloads
 * create the wrapper and trigger the component once. getContext and onGetLayoutInflater hand out
 * the wrapped context. onPhoneOtpChange renders the request state and, when a default user exists,
 * a phone-number editor whose confirm action is built from that user.
 */
package unnamed;

import androidx.lifecycle.ViewModelLazy;

import androidx.lifecycle.ViewModelProvider;

import kotlin.reflect.KClass;
import kotlin.LazyThreadSafetyMode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import kotlin.jvm.functions.Function1;

public final class HiltFragment5 extends ScreenState implements EventSink {

    public ComponentContextWrapper componentContext;
    public volatile ComponentManagerHolder componentManager;
    /**
     * Holds the result of ContextChecks.isFragmentScoped when the context is wrapped. getContext
     * returns null only when the base context is null and this flag is false.
     */
    public boolean injected = false;
    public final Object lock = new Object();
    /**
     * Guards the single componentManager call shared by both onAttach overloads.
     */
    public boolean injectedOnce = false;
    public final ViewModelLazy viewModelProvider;

    public HiltFragment5() {
        var ownerSwitch = new ProviderSwitch(1, this);
        var switchA = new ProviderSwitch(2, ownerSwitch);
        var owner = LazyFactory.create(LazyThreadSafetyMode.NONE, switchA);
        KClass vmClass = KotlinReflection.createKClass(rad.class);
        var vmProvider = new ViewModelOwnerLambda(owner, 14);
        var vmProvider2 = new ViewModelOwnerLambda(owner, 15);
        var factory = new ViewModelFactoryLambda(this, owner, 16);
        // ViewModelLazy resolves the rad ViewModel on its first getValue. It takes the store from
        // the first owner lambda, the factory from the factory lambda, and the extras from the
        // second owner lambda.
        this.viewModelProvider = new ViewModelLazy(vmClass, vmProvider, factory, vmProvider2);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper wrapper = this.componentContext;
        // Attaching again with a different Activity fails this check. The first attach always
        // passes because componentContext is still null.
        Preconditions3.checkState(wrapper == null || ComponentManagerHolder.unwrap(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        if (!this.injectedOnce) {
            this.injectedOnce = true;
            ((FragmentInjector)this.componentManager()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        if (!this.injectedOnce) {
            this.injectedOnce = true;
            ((FragmentInjector)this.componentManager()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        var inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see a ComponentContextWrapper tied to this
        // fragment.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        var defaultFactory = super.getDefaultViewModelProviderFactory();
        return edf.h(this, defaultFactory);
    }

    @Override
    public final Object componentManager() {
        // Double-checked locking. Because componentManager is volatile, the holder is built once
        // and other threads see it fully constructed.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManagerHolder(this);
                }
            }
        }

        return this.componentManager.component();
    }

    @Override
    public final Context getContext() {
        // Before attach, with no base context and no scoped flag, there is nothing to wrap.
        if (super.getContext() == null && !this.injected) {
            return null;
        }

        this.ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onPhoneOtpChange(int changed, Composer composer) {
        // dirty combines this composer's changed check (4 if changed, 2 if not) with the caller's
        // flags. When bits 1 and 2 equal 2 (this fragment unchanged), shouldExecute decides from
        // bit 0 whether to skip.
        composer.startRestartGroup(2067035479);
        int dirty = (composer.changed(this) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            CallerIdentity user = (CallerIdentity)PreviewFixtures.rememberDefaultUser(composer).getValue();
            CollectedState stateHolder = StateCollection.collectAsState(((rad)this.viewModelProvider.getValue()).e, composer);
            var screenState = (RequestState)stateHolder.getValue();
            // ownChanged is 4 only when this fragment changed. In that case, or on first
            // composition when the slot holds Empty.defaultSpacing, the dismiss callback is
            // rebuilt.
            int ownChanged = dirty & 0xe;
            int invalid = ownChanged != 4 ? 0 : 1;
            Object oldUserValue = composer.rememberedValue();
            if (invalid != 0 || oldUserValue == Empty.defaultSpacing) {
                oldUserValue = new TaskContinuation(27, this);
                composer.updateRememberedValue(oldUserValue);
            }
            Function1 onDismiss = (Function1)oldUserValue;
            ErrorSnackbar errorSnackbar = errorSnackbar();
            // The showError reference is rebuilt only when the errorSnackbar instance changes, so
            // recompositions reuse it.
            boolean errorHandler = composer.changedInstance(errorSnackbar);
            Object oldErrorHandler = composer.rememberedValue();
            if (errorHandler || oldErrorHandler == Empty.defaultSpacing) {
                oldErrorHandler = new ActionFunction(1, errorSnackbar, ErrorSnackbar.class, "showError", "showError(Lcom/garvivel/messenger/webservices/ApiResult$Error;)V", 0, 11);
                composer.updateRememberedValue(oldErrorHandler);
            }
            RequestStateView.render(screenState, onDismiss, (Function1)((FunctionReference)oldErrorHandler), composer, 0);
            // The user-dependent part runs in its own replace group. The else branch opens an
            // empty group with a different key, so the slot layout stays consistent when the user
            // appears or disappears.
            if (user != null) {
                composer.startReplaceGroup(2108281143);
                PhoneNumber number = user.phoneNumber();
                nn9 phone = DialogUtilsKt.rememberPhoneNumberStateFromString(number != null ? number.value : null, composer);
                // The state is read again; pending is true while the request is a RequestPending.
                boolean pending = (RequestState)stateHolder.getValue() instanceof RequestPending;
                boolean selfChanged = true;
                // The confirm handler is rebuilt when either the user or this fragment changes.
                boolean userChanged = composer.changed(user) | (ownChanged != 4 ? false : selfChanged);
                Object onConfirm = composer.rememberedValue();
                if (userChanged || onConfirm == Empty.defaultSpacing) {
                    onConfirm = new DispatchedLambda(24, user, this);
                    composer.updateRememberedValue(onConfirm);
                }

                PhoneNumberEditor.render(phone, pending, (Function1)onConfirm, null, composer, 0, 8);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(2108669387);
                composer.endReplaceGroup();
            }
        }
        else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Lets Compose rerun just this function later with the same changed flags.
            scope.updateScope(new RequestInitializer(this, changed, 18));
        }
    }

    public final void ensureComponentContext() {
        // The base context is wrapped once; later calls keep the first wrapper.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ComponentContextWrapper(context, this);
            this.injected = ContextChecks.isFragmentScoped(super.getContext());
        }
    }
}
