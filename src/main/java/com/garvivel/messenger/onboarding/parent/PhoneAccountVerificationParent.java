/*
 * Provides the parent-specific pieces of a shared phone-verification fragment: its views, its two
 * request states, and the actions that request an SMS and check a code. The Model keeps two
 * independent holders, tokenStateSource for SMS requests and phoneStateSource for code
 * verification. Both start Idle and each is exposed read-only. requestSms and verifyToken follow
 * the same pattern: they skip if their holder is Loading, and otherwise set Loading and launch a
 * coroutine in the model's scope. The phone stream handed to the base class is derived from the
 * onboarding store's states.
 */
package com.garvivel.messenger.onboarding.parent;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import checks.NullChecks;

import collectors.StateCollector;

import com.chaos.view.PinView;
import com.garvivel.android.messenger.R;

import viewmodels.ExtrasProducer;
import viewmodels.FactoryProducer;
import common.MappedFlow;
import owners.OwnerProducer;
import viewmodels.StoreProducer;


import unnamed.Coroutines;

import data.AccountRepository;
import data.OnboardingStore;

import databinding.PhoneVerificationParentBinding;


import observe.FlowObservers;

import onboardingparent.FragmentSupplier;
import onboardingparent.ParentVerificationStep;
import onboardingparent.PhoneSelector;
import onboardingparent.PhoneVerificationFragment;
import onboardingparent.SmsRequest;
import onboardingparent.TokenVerification;

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;

import unnamed.ClassRefs;

import unnamed.Idle;
import unnamed.Loading;
import unnamed.RequestState;

import unnamed.FlowSource;
import stateflow.MutableStateHolder;
import stateflow.ReadOnlyStateHolder;
import stateflow.StateHolders;

import store.StoreStateFlow;

import toolbar.ToolbarView;

import unnamed.Lazies;
import util.Toolbars;

import androidx.viewbinding.ViewBinding;

import unnamed.ViewModelFactories;

import widgets.LoadingButton;
import widgets.ResendButton;
import kotlinx.coroutines.CoroutineScope;
import unnamed.LazyValue;

public final class PhoneAccountVerificationParent extends PhoneVerificationFragment<PhoneVerificationParentBinding> {
    public final ViewModelLazy viewModel;

    public PhoneAccountVerificationParent() {
        super();
        FragmentSupplier fragmentSupplier = new FragmentSupplier(0, this);
        LazyValue ownerLazy = Lazies.of(new OwnerProducer(12, fragmentSupplier));
        this.viewModel = ViewModelFactories.lazyViewModel(this, ClassRefs.kotlinClassOf(Model.class), new StoreProducer(ownerLazy, 9), new ExtrasProducer(ownerLazy, 9), new FactoryProducer(this, ownerLazy, 9));
    }

    public static final class Model extends ViewModel {
        public final OnboardingStore phoneRepository;
        public final AccountRepository authRepository;
        /**
         * Written by verifyToken and exposed through getVerificationState, so it tracks the code
         * check.
         */
        public final MutableStateHolder phoneStateSource;
        public final ReadOnlyStateHolder phoneStateFlow;
        /**
         * Written by requestSms and exposed through getSmsRequestState, so it tracks SMS sending.
         */
        public final MutableStateHolder tokenStateSource;
        public final ReadOnlyStateHolder tokenStateFlow;

        public Model(OnboardingStore onboardingStore, AccountRepository accountRepository) {
            this.phoneRepository = onboardingStore;
            this.authRepository = accountRepository;
            Idle idle = Idle.INSTANCE;
            // Two separate holders let an SMS request and a code check each block only their own
            // repeats, not each other.
            MutableStateHolder firstState = StateHolders.create(idle);
            this.phoneStateSource = firstState;
            this.phoneStateFlow = new ReadOnlyStateHolder(firstState);
            MutableStateHolder secondState = StateHolders.create(idle);
            this.tokenStateSource = secondState;
            this.tokenStateFlow = new ReadOnlyStateHolder(secondState);
        }
    }

    @Override
    public final PinView getCodeView(final ViewBinding bindingRoot) {
        PhoneVerificationParentBinding binding = (PhoneVerificationParentBinding) bindingRoot;
        NullChecks.checkNotNullArg(binding, "<this>");
        PinView pinView = binding.code;
        NullChecks.checkNotNullValue(pinView, "code");
        return pinView;
    }

    @Override
    public final ResendButton getResendButton(ViewBinding bindingRoot) {
        PhoneVerificationParentBinding binding = (PhoneVerificationParentBinding) bindingRoot;
        NullChecks.checkNotNullArg(binding, "<this>");
        ResendButton resendButton = binding.smsResend;
        NullChecks.checkNotNullValue(resendButton, "smsResend");
        return resendButton;
    }

    @Override
    public final ReadOnlyStateHolder getSmsRequestState() {
        return ((Model) this.viewModel.getValue()).tokenStateFlow;
    }

    @Override
    public final FlowSource getPhoneFlow() {
        // Wraps the store's state stream in a MappedFlow, so the base class receives a derived
        // stream rather than raw store states. A new wrapper is built on each call.
        StoreStateFlow states = ((Model) this.viewModel.getValue()).phoneRepository.states();
        return new MappedFlow(states, 1);
    }

    @Override
    public final LoadingButton getNextButton(ViewBinding bindingRoot) {
        PhoneVerificationParentBinding binding = (PhoneVerificationParentBinding) bindingRoot;
        NullChecks.checkNotNullArg(binding, "<this>");
        LoadingButton nextButton = binding.next;
        NullChecks.checkNotNullValue(nextButton, "next");
        return nextButton;
    }

    @Override
    public final ReadOnlyStateHolder getVerificationState() {
        return ((Model) this.viewModel.getValue()).phoneStateFlow;
    }

    @Override
    public final void requestSms(PhoneNumber phone) {
        NullChecks.checkNotNullArg(phone, "phone");
        Model model = (Model) this.viewModel.getValue();
        // The activity is taken here because requireActivity throws once the fragment is detached,
        // and the request coroutine runs later in the model's scope.
        FragmentActivity activity = requireActivity();
        CoroutineScope scope = Coroutines.scope(model);
        MutableStateHolder state = model.tokenStateSource;
        // Blocks a second SMS request while one is in flight. Loading is set before the launch, so
        // a quick second tap also sees it.
        if (!(((RequestState) state.getValue()) instanceof Loading)) {
            state.setState(new Loading(phone));
            Coroutines.launch(scope, null, 4, new SmsRequest(state, phone, null, model, activity), 1);
        }
    }

    @Override
    public final void showMessage(ViewBinding bindingRoot, String text) {
        PhoneVerificationParentBinding binding = (PhoneVerificationParentBinding) bindingRoot;
        NullChecks.checkNotNullArg(binding, "binding");
        binding.subtitle.setText(text);
    }

    @Override
    public final void verifyToken(String token) {
        NullChecks.checkNotNullArg(token, "token");
        Model model = (Model) this.viewModel.getValue();
        CoroutineScope scope = Coroutines.scope(model);
        MutableStateHolder state = model.phoneStateSource;
        // Same guard as requestSms but on the verification holder, so a code can be checked while
        // an SMS request is still pending.
        if (!(((RequestState) state.getValue()) instanceof Loading)) {
            state.setState(new Loading(token));
            Coroutines.launch(scope, null, 1, new TokenVerification(state, token, null, model, token), 1);
        }
    }

    @Override
    public final void onBindingCreated(PhoneVerificationParentBinding bindingRoot, Bundle bundle) {
        PhoneVerificationParentBinding binding = (PhoneVerificationParentBinding) bindingRoot;
        // The base class setup runs first. The lines below then add the parent-specific toolbar,
        // code length, title and phone collector.
        super.onBindingCreated(binding, bundle);
        ToolbarView toolbarView = binding.toolbar;
        NullChecks.checkNotNullValue(toolbarView, "toolbar");
        Toolbars.setup(toolbarView, this, null);
        // The pin view length and the count in the title are both 6. Change them together so the
        // prompt matches the number of boxes.
        binding.code.setItemCount(6);
        String label = y(R.string.onboarding_phone_verification_type_code, 6);
        binding.title.setText(label);
        ParentVerificationStep unit = ParentVerificationStep.INSTANCE;
        OnboardingStore store = getStore();
        NullChecks.checkNotNullArg(store, "<this>");
        // Observes the store's phone selection through a StateCollector bound to this fragment.
        FlowObservers.collect(store.select(PhoneSelector.INSTANCE), A(), new StateCollector(this, null, 20));
    }
}
