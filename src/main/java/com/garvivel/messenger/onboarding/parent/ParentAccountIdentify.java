/*
 * Drives the phone-number step for a parent account. The fragment reads the number from the phone
 * field and validates it, and on submit it starts an identify request through its view model. The
 * nested Model keeps two state holders: the last accepted phone number, which is null when the
 * input is rejected, and the request state, which starts as Idle and is exposed read-only.
 * onBindingCreated wires the toolbar, the next button and the phone field listeners, and adds
 * collectors over both holders so the views follow state changes. submit runs validatePhone first
 * and will not start a second request while one is Loading.
 */
package com.garvivel.messenger.onboarding.parent;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import base.BindingFragment;
import inputs.EditorActionHandler;

import checks.NullChecks;

import clicks.SubmitClickListener;

import collectors.StateCollector;

import com.google.android.material.textfield.TextInputLayout;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.core.ui.PhoneNumberEditText;

import viewmodels.ExtrasProducer;
import viewmodels.FactoryProducer;
import owners.OwnerProducer;
import viewmodels.StoreProducer;


import unnamed.Coroutines;

import data.AccountRepository;

import databinding.ParentAccountIdentifyBinding;

import handlers.RequestStateHandler;


import observe.FlowObservers;

import onboardingparent.IdentifyBindingFactory;
import onboardingparent.IdentifyRequest;
import onboardingparent.InitialPhoneLoader;

import owners.FragmentOwner;

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;

import phoneinput.ValidPhoneNumber;

import unnamed.ClassRefs;

import unnamed.Idle;
import unnamed.Loading;
import unnamed.RequestState;

import unnamed.LifecycleScopes;

import stateflow.MutableStateHolder;
import stateflow.ReadOnlyStateHolder;
import stateflow.StateHolders;

import toolbar.ToolbarView;

import util.Buttons;
import unnamed.Flows;
import unnamed.Lazies;
import util.Toolbars;

import androidx.viewbinding.ViewBinding;

import unnamed.ViewModelFactories;

import widgets.LoadingButton;
import kotlinx.coroutines.CoroutineScope;
import unnamed.LazyValue;

public final class ParentAccountIdentify extends BindingFragment {

    public static final int DEFAULT_STEP = 0;
    /**
     * Lazy, so the Model is created on first access through getModel, using store, extras and
     * factory producers that share one owner lazy.
     */
    public final ViewModelLazy viewModel;

    public ParentAccountIdentify() {
        super(8, IdentifyBindingFactory.INSTANCE);
        FragmentOwner fragmentOwner = new FragmentOwner(26, this);
        LazyValue ownerLazy = Lazies.of(new OwnerProducer(8, fragmentOwner));
        this.viewModel = ViewModelFactories.lazyViewModel(this, ClassRefs.kotlinClassOf(Model.class), new StoreProducer(ownerLazy, 5), new ExtrasProducer(ownerLazy, 5), new FactoryProducer(this, ownerLazy, 5));
    }

    public final Model getModel() {
        return (Model) this.viewModel.getValue();
    }

    public static final class Model extends ViewModel {
        /**
         * Holds the most recently validated number. validatePhone writes null on any rejection,
         * and the fragment collects only the non-null values.
         */
        public final MutableStateHolder phoneState = StateHolders.create(null);
        public final MutableStateHolder requestState;
        /**
         * Read-only view over requestState, so collectors can observe it while only the model's
         * holder is written.
         */
        public final ReadOnlyStateHolder requestFlow;
        public final AccountRepository repository;

        public Model(AccountRepository accountRepository) {
            this.repository = accountRepository;
            MutableStateHolder idleState = StateHolders.create(Idle.INSTANCE);
            this.requestState = idleState;
            this.requestFlow = new ReadOnlyStateHolder(idleState);
        }
    }

    /**
     * Returns the parsed number when the field holds a valid and supported number. Otherwise it
     * sets an error on the layout and returns null. Both failure branches also clear phoneState,
     * so an earlier accepted number does not stay current after the input becomes invalid.
     */
    public final PhoneNumber validatePhone(ParentAccountIdentifyBinding binding) {
        ValidPhoneNumber validPhoneNumber = binding.phone.getValidPhoneNumber();
        TextInputLayout textInputLayout = binding.phoneLayout;
        if (validPhoneNumber == null) {
            getModel().phoneState.setState(null);
            textInputLayout.setError(x(R.string.input_phone_invalid));
            return null;
        } else if (!validPhoneNumber.supported) {
            getModel().phoneState.setState(null);
            textInputLayout.setError(x(R.string.input_phone_not_supported));
            return null;
        } else {
            MutableStateHolder phoneState = getModel().phoneState;
            PhoneNumber phoneNumber = validPhoneNumber.number;
            phoneState.setState(phoneNumber);
            return phoneNumber;
        }
    }

    @Override
    public final void onBindingCreated(ViewBinding bindingRoot, Bundle bundle) {
        ParentAccountIdentifyBinding binding = (ParentAccountIdentifyBinding) bindingRoot;
        ToolbarView toolbarView = binding.toolbar;
        NullChecks.checkNotNullValue(toolbarView, "toolbar");
        Toolbars.setup(toolbarView, this, null);
        LoadingButton nextButton = binding.next;
        NullChecks.checkNotNullValue(nextButton, "next");
        Buttons.bind(nextButton, R.string.continue_, new SubmitClickListener(this, 14, binding));
        PhoneTextWatcher textWatcher = new PhoneTextWatcher(binding, this);
        PhoneNumberEditText phoneNumberEditText = binding.phone;
        phoneNumberEditText.addPhoneNumberWatcher(textWatcher);
        phoneNumberEditText.setOnEditorActionListener(new EditorActionHandler(this, 5, binding));
        phoneNumberEditText.setOnCountryChangeListener(new CountryChangeListener(binding, this));
        FlowObservers.collect(Flows.nonNull(getModel().phoneState), A(), new StateCollector(binding, null, 17));
        FlowObservers.collect(getModel().requestFlow, A(), new RequestStateHandler(binding, this, null, 2));
        // A null bundle means a fresh start rather than a restore, so the initial phone value is
        // loaded only once and does not overwrite restored input.
        if (bundle == null) {
            Coroutines.launch(LifecycleScopes.of(A()), null, 0, new InitialPhoneLoader(binding, this, null), 3);
        }
    }

    /**
     * Does nothing when validation fails, because validatePhone has already shown the error on the
     * layout.
     */
    public final void submit(ParentAccountIdentifyBinding binding) {
        PhoneNumber validatePhone = validatePhone(binding);
        if (validatePhone != null) {
            Model model = getModel();
            FragmentActivity activity = requireActivity();
            CoroutineScope scope = Coroutines.scope(model);
            MutableStateHolder requestState = model.requestState;
            // Skips the launch while a request is already Loading, so repeated taps on next or the
            // keyboard action start only one identify request.
            if (!(((RequestState) requestState.getValue()) instanceof Loading)) {
                // Loading is set before the coroutine is launched, so the guard above already
                // blocks a call that arrives before the request begins.
                requestState.setState(new Loading(validatePhone));
                Coroutines.launch(scope, null, 4, new IdentifyRequest(requestState, validatePhone, null, model, validatePhone, activity), 1);
            }
        }
    }
}
