/*
 * Verifies the account's phone number with a code typed into a dialog. onBindingCreated binds the
 * model's load state to the view. It also derives whether submitting is possible from the account,
 * the model's code state and the device settings, and wires the verify button and the keyboard
 * action. submitCode trims the code and skips empty input or a request already in flight. It then
 * sets the load state to Loading and launches VerifyCodeTask with the code. The Model holds two
 * state flows, both starting as Idle.
 */
package com.garvivel.messenger.profile.account;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import com.garvivel.android.messenger.R;

import accountbindings.PhoneVerificationDialogBinding;

import accountui.BindingDialog;
import viewmodels.ExtrasProducer;
import viewmodels.FactoryProducer;
import viewmodels.StoreProducer;
import accountui.PhoneVerificationBindingInflater;
import accountui.SubmitStateBinder;
import accountui.SubmitStateCombiner;
import accountui.VerificationStateBinder;
import accountui.VerifyCodeTask;

import androidx.viewbinding.ViewBinding;

import kotlinx.coroutines.flow.Flow;



import producers.FragmentProducer;

import inputs.EditorActionHandler;

import unnamed.LazyValue;

import unnamed.LifecycleScopes;

import profileui.ProfileClickListener;
import unnamed.OwnerProducerLambda;

import unnamed.ClassRefs;

import unnamed.ApiClient;
import unnamed.Idle;
import unnamed.Loading;
import unnamed.RequestState;

import unnamed.DeviceSettingsStore;
import unnamed.AccountStore;

import unnamed.ReadOnlyState;
import unnamed.Streams;

import strings.StringUtils;

import tasks.Tasks;

import utils.ButtonSetup;
import unnamed.Flows;
import unnamed.Lazies;

import viewmodels.ViewModelLazies;

import widgets.ActionButton;

public final class PhoneVerificationDialog extends BindingDialog {
    /**
     * Resolved lazily through producers that share one owner; ViewModelLazy caches the first
     * instance, so repeated getValue calls return the same Model.
     */
    public final ViewModelLazy viewModel;
    public static final int requestCode = 0;

    public PhoneVerificationDialog() {
        super(4, PhoneVerificationBindingInflater.INSTANCE);

        FragmentProducer fragmentProducer = new FragmentProducer(27, this);
        LazyValue lazyOwner = Lazies.create(new OwnerProducerLambda(5, fragmentProducer));
        this.viewModel = ViewModelLazies.create(this, ClassRefs.of(Model.class), new StoreProducer(lazyOwner, 2), new ExtrasProducer(lazyOwner, 2), new FactoryProducer(this, lazyOwner, 2));
    }

    @Override
    public final void onBindingCreated(ViewBinding binding1, Bundle savedInstanceState) {
        final PhoneVerificationDialogBinding binding = (PhoneVerificationDialogBinding) binding1;

        Model model = (Model) viewModel.getValue();
        Flows.launchIn(Flows.onEach(new VerificationStateBinder(binding, this, null), model.loadStateFlow), LifecycleScopes.of(getViewLifecycleOwner()));

        View root = binding.root;
        final Flow phoneRequest = Flows.distinct(
                AccountStore.accountFlow(root.getContext()));
        // Fetching again returns the same cached Model as above.
        model = (Model) viewModel.getValue();
        Context ctx = root.getContext();
        // SubmitStateCombiner merges the deduplicated account flow, the model's code state and the
        // device settings changes into the value the submit binder renders.
        final Flow isSubmittable = Flows.combine(phoneRequest, model.codeStateFlow,
                DeviceSettingsStore.get(ctx).changes(), SubmitStateCombiner.INSTANCE);

        Flows.launchIn(Flows.onEach(new SubmitStateBinder(binding, this, null), isSubmittable), LifecycleScopes.of(getViewLifecycleOwner()));

        ActionButton verifyButton = binding.verifyButton;
        // Both the button tap and the keyboard action below are handled by classes built with this
        // dialog and the binding.
        ButtonSetup.configure(verifyButton, R.string.settings_phone_verification_btn, new ProfileClickListener(this, 4, binding));

        EditorActionHandler listener = new EditorActionHandler(this, 10, binding);
        binding.codeInput.setOnEditorActionListener(listener);
    }

    public final void submitCode(PhoneVerificationDialogBinding binding) {
        // Remains null when the input has no text, which the check below treats like empty input.
        String validCode = null;
        Editable textValue = binding.codeInput.getText();
        if (textValue != null) {
            CharSequence trim = StringUtils.trim(textValue);
            validCode = trim.toString();
        }

        // The code is trimmed, so one made only of spaces is rejected here; for example " 1234 "
        // proceeds as "1234".
        if (validCode == null || validCode.length() == 0) {
            return;
        }

        final Model model = (Model) viewModel.getValue();
        final MutableStateFlow state = model.loadState;
        final CoroutineScope scope = Tasks.scopeOf(model);

        final RequestState codeState = (RequestState) state.getValue();
        // A verify request already in flight blocks a repeat submit from a double tap or a second
        // keyboard action.
        if (codeState instanceof Loading) {
            return;
        }

        // Unlike the password flow, the Loading payload here carries no data, so Unit is used for
        // both the state and the task.
        final kotlin.Unit number = kotlin.Unit.INSTANCE;
        // Set before the launch so the guard above already sees Loading for any immediate repeat
        // submit.
        state.setValue(new Loading(number));
        Tasks.launch(scope, null, 1, new VerifyCodeTask(state, number, null, model, validCode), 1);
    }

    public static final class Model extends ViewModel {
        public final ApiClient api;
        public final Context context;

        /**
         * Written by submitCode and handed to VerifyCodeTask; the view observes it through
         * loadStateFlow.
         */
        public final MutableStateFlow loadState;
        public final ReadOnlyState loadStateFlow;

        /**
         * Feeds the combined submit state in onBindingCreated through codeStateFlow.
         */
        public final MutableStateFlow codeState;
        public final ReadOnlyState codeStateFlow;

        public Model(ApiClient api, Context context) {
            this.api = api;
            this.context = context;

            this.loadState = Streams.mutableState(Idle.INSTANCE);
            this.loadStateFlow = new ReadOnlyState(this.loadState);

            this.codeState = Streams.mutableState(Idle.INSTANCE);
            this.codeStateFlow = new ReadOnlyState(this.codeState);
        }
    }
}
