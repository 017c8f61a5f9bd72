/*
 * Lets the user change the account's email in a dialog. submitEmail checks the typed text and
 * either shows an input error or starts an update. To start an update, it sets the model's email
 * state to Loading and launches a request in a scope taken from the model. bindView fills the
 * dialog from the stored account and wires the header action. It also collects the model's email
 * and verification states into handlers for as long as the view exists.
 */
package com.garvivel.messenger.profile.account;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.textfield.TextInputEditText;
import com.garvivel.android.messenger.R;

import kotlin.jvm.internal.Intrinsics;

import viewmodels.ExtrasProducer;
import viewmodels.FactoryProducer;
import viewmodels.StoreProducer;

import unnamed.Flows;
import unnamed.ReadOnlyState;

import unnamed.SuspendBlock;

import owners.OwnerProducer;

import unnamed.ApiClient;
import unnamed.Idle;
import unnamed.Loading;

import unnamed.Scopes;

import unnamed.FlowOps;
import unnamed.Lazies;

import accountbindings.DialogEmailBinding;
import accountdialogs.AccountDialog;
import accountdialogs.EmailBindingInflater;
import accountdialogs.EmailStateHandler;
import accountdialogs.UpdateEmailRequest;
import accountdialogs.VerificationStateHandler;
import actions.ActionLambda;
import actions.ClickAction;
import androidx.viewbinding.ViewBinding;
import unnamed.Coroutines;
import kotlinx.coroutines.CoroutineScope;
import viewmodels.ViewModels;
import kotlin.Lazy;
import lifecycleutil.ErrorClearingWatcher;
import unnamed.FlowCollectors;
import kotlin.jvm.internal.Reflection;
import unnamed.OwnerProducerLambda;
import unnamed.AccountStore;
import text.Strings;

public final class MyEmailDialog extends AccountDialog {

    public static final int stable;
    /**
     * Created on the first getValue; bindView and the static submitEmail share this one model.
     */
    public final ViewModelLazy viewModel;

    static {
        stable = 0;
    }

    public MyEmailDialog() {
        super(0, EmailBindingInflater.INSTANCE);
        OwnerProducer ownerProducer = new OwnerProducer(23, this);
        Lazy storeOwner = Lazies.lazy(new OwnerProducerLambda(1, ownerProducer));
        this.viewModel = ViewModels.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(Model.class), new StoreProducer(storeOwner, 28), new ExtrasProducer(storeOwner, 28), new FactoryProducer(this, storeOwner, 28));
    }

    public static final void submitEmail(MyEmailDialog dialog, DialogEmailBinding binding) {
        Editable text = binding.emailField.getText();
        String email;
        // A null Editable counts as no input and takes the same error branch as blank text.
        if (text != null) {
            email = text.toString();
        } else {
            email = null;
        }
        if (email != null && !Strings.isBlank(email)) {
            Model value = (Model) dialog.viewModel.getValue();
            MutableStateFlow state = value.emailState;
            CoroutineScope scope = Coroutines.viewModelScope(value);
            // A new request starts only when none is pending.
            if (!(state.getValue() instanceof Loading)) {
                // Loading is set before the launch, not inside the request. A second tap made
                // before the coroutine runs therefore already sees Loading and is ignored.
                state.setValue(new Loading(email));
                // The request gets the same state flow, so anything it writes reaches
                // EmailStateHandler through emailStateFlow.
                Coroutines.launch(scope, null, 1, new UpdateEmailRequest(state, email, null, value, email), 1);
            }
        } else {
            String error = dialog.getString(R.string.input_email_invalid);
            binding.emailLayout.setError(error);
            TextInputEditText emailField = binding.emailField;
            // The watcher wraps an action on the binding and runs on text changes in the email
            // field.
            ActionLambda clearError = new ActionLambda(6, binding);
            emailField.addTextChangedListener(new ErrorClearingWatcher(emailField, clearError));
        }
    }

    @Override
    public final void bindView(ViewBinding binding, Bundle bundle) {
        final DialogEmailBinding emailBinding = (DialogEmailBinding) binding;
        Context context = this.requireContext();
        FlowCollectors.collect(AccountStore.accountFlow(context), getViewLifecycleOwner(), new SuspendBlock(emailBinding, this, null, 13));
        ClickAction onAction = new ClickAction(7, this);
        emailBinding.header.setOnActionClickListener(onAction);
        ViewModelLazy viewModel = this.viewModel;
        Model model = (Model) viewModel.getValue();
        // Both states are collected in the view lifecycle scope, so the collectors end with the
        // view while the model and any running request remain.
        FlowOps.launchIn(FlowOps.onEach(new VerificationStateHandler(this, null), model.verificationStateFlow), Scopes.lifecycleScope(getViewLifecycleOwner()));
        Model model1 = (Model) viewModel.getValue();
        FlowOps.launchIn(FlowOps.onEach(new EmailStateHandler(emailBinding, this, null), model1.emailStateFlow), Scopes.lifecycleScope(getViewLifecycleOwner()));
    }

    public static final class Model extends ViewModel {

        public final ReadOnlyState verificationStateFlow;
        public final ReadOnlyState emailStateFlow;
        public final MutableStateFlow verificationState;
        public final MutableStateFlow emailState;
        public final ApiClient api;
        public final Context context;

        /**
         * Both states start at Idle, so the first submit passes the Loading check. bindView reads
         * the read-only wrappers, while submitEmail writes emailState directly.
         */
        public Model(ApiClient api, Context context) {
            Intrinsics.checkNotNullParameter(api, "api");
            this.api = api;
            this.context = context;
            Idle idle = Idle.INSTANCE;
            this.emailState = Flows.mutableState(idle);
            this.emailStateFlow = new ReadOnlyState(emailState);
            this.verificationState = Flows.mutableState(idle);
            this.verificationStateFlow = new ReadOnlyState(verificationState);
        }
    }
}
