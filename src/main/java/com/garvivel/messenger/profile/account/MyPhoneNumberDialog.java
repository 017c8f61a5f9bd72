/*
 * Lets the user change the account's phone number in a dialog. submitPhoneNumber takes the parsed
 * number from the phone field and checks it in two steps: first that it is valid, then that it is
 * supported, each with its own error text. Only a supported number sets the model's phone state to
 * Loading and starts an update request in a scope taken from the model. bindView fills the dialog
 * from the stored account and collects the phone state into a handler while the view exists.
 */
package com.garvivel.messenger.profile.account;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.textfield.TextInputLayout;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.core.ui.PhoneNumberEditText;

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

import accountbindings.DialogPhoneBinding;
import accountdialogs.AccountDialog;
import accountdialogs.PhoneBindingInflater;
import accountdialogs.PhoneErrorClearer;
import accountdialogs.PhoneStateHandler;
import accountdialogs.UpdatePhoneRequest;
import androidx.viewbinding.ViewBinding;
import unnamed.Coroutines;
import kotlinx.coroutines.CoroutineScope;
import viewmodels.ViewModels;
import kotlin.Lazy;
import unnamed.FlowCollectors;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import phoneinput.ValidPhoneNumber;
import kotlin.jvm.internal.Reflection;
import unnamed.OwnerProducerLambda;
import unnamed.AccountStore;

public final class MyPhoneNumberDialog extends AccountDialog {

    public final ViewModelLazy viewModel;

    public MyPhoneNumberDialog() {
        super(1, PhoneBindingInflater.INSTANCE);
        OwnerProducer ownerProducer = new OwnerProducer(24, this);
        Lazy storeOwner = Lazies.lazy(new OwnerProducerLambda(2, ownerProducer));
        // Resolved lazily on first use, so submitPhoneNumber and bindView share one Model
        // instance.
        this.viewModel = ViewModels.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(Model.class), new StoreProducer(storeOwner, 29), new ExtrasProducer(storeOwner, 29), new FactoryProducer(this, storeOwner, 29));
    }

    public static final void submitPhoneNumber(MyPhoneNumberDialog dialog, DialogPhoneBinding binding) {
        ValidPhoneNumber validPhoneNumber = binding.phoneField.getValidPhoneNumber();
        PhoneNumberEditText phoneField = binding.phoneField;
        TextInputLayout phoneLayout = binding.phoneLayout;
        // The null case is handled first, so validPhoneNumber.supported is only read on a non-null
        // value.
        if (validPhoneNumber == null) {
            phoneLayout.setError(dialog.getString(R.string.input_phone_invalid));
            phoneField.addPhoneNumberWatcher(new PhoneErrorClearer(binding, 0));
        } else if (!validPhoneNumber.supported) {
            phoneLayout.setError(dialog.getString(R.string.input_phone_not_supported));
            // The same watcher class is used as in the invalid branch, built with a different
            // argument for this case.
            phoneField.addPhoneNumberWatcher(new PhoneErrorClearer(binding, 1));
        } else {
            Model value = (Model) dialog.viewModel.getValue();
            PhoneNumber phoneNumber = validPhoneNumber.number;
            MutableStateFlow state = value.phoneState;
            CoroutineScope scope = Coroutines.viewModelScope(value);
            // A new request starts only when none is pending.
            if (!(state.getValue() instanceof Loading)) {
                // Loading carries the parsed number and is set before the launch, so a repeat tap
                // before the coroutine runs sees Loading and does nothing.
                state.setValue(new Loading(phoneNumber));
                // The request gets the state flow, so anything it writes reaches PhoneStateHandler
                // through phoneStateFlow.
                Coroutines.launch(scope, null, 1, new UpdatePhoneRequest(state, phoneNumber, null, value, phoneNumber), 1);
            }
        }
    }

    @Override
    public final void bindView(ViewBinding binding, Bundle bundle) {
        final DialogPhoneBinding phoneBinding = (DialogPhoneBinding) binding;
        Context context = this.requireContext();
        FlowCollectors.collect(AccountStore.accountFlow(context), getViewLifecycleOwner(), new SuspendBlock(phoneBinding, this, null, 14));
        Model model = (Model) this.viewModel.getValue();
        // Collected in the view lifecycle scope. A request that outlives the view keeps running in
        // the model, and a new view sees the current state when it collects again.
        FlowOps.launchIn(FlowOps.onEach(new PhoneStateHandler(phoneBinding, this, null), model.phoneStateFlow), Scopes.lifecycleScope(getViewLifecycleOwner()));
    }

    public static final class Model extends ViewModel {

        public final ReadOnlyState phoneStateFlow;
        public final MutableStateFlow phoneState;
        public final ApiClient api;
        public final Context context;

        /**
         * The phone state starts at Idle, so the first submit is not blocked by the Loading check.
         */
        public Model(ApiClient api, Context context) {
            Intrinsics.checkNotNullParameter(api, "api");
            this.api = api;
            this.context = context;
            this.phoneState = Flows.mutableState(Idle.INSTANCE);
            this.phoneStateFlow = new ReadOnlyState(phoneState);
        }
    }
}
