/*
 * Runs the parent profile form step: first name, last name and a read-only birthday field, backed
 * by a Model that keeps the name values and a name-check state. Each name edit goes through
 * onNameChanged, which cancels any earlier check job, publishes Loading and launches a new
 * NameCheck coroutine, so only the latest edit's check keeps running. The fragment observes that
 * state along with a spinner drawable, and observes the store's profile and birthday selections to
 * fill the fields. isFormStep reports true for this step.
 */
package com.garvivel.messenger.onboarding.parent;

import kotlinx.coroutines.Job;
import android.os.Bundle;
import android.text.Editable;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import base.BindingFragment;

import checks.NullChecks;

import clicks.SubmitClickListener;

import collectors.StateCollector;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garvivel.android.messenger.R;

import viewmodels.ExtrasProducer;
import viewmodels.FactoryProducer;
import common.FocusChangeHandler;
import owners.OwnerProducer;
import viewmodels.StoreProducer;


import unnamed.Coroutines;

import data.AccountRepository;
import data.StoreSelectors;

import databinding.ParentAccountInfoBinding;

import unnamed.SpinnerDrawable;

import java.time.LocalDate;


import listeners.BindingTextWatcher;

import observe.FlowObservers;

import onboardingparent.InfoBindingFactory;
import onboardingparent.InfoClickListener;

import owners.FragmentOwner;

import unnamed.ClassRefs;

import unnamed.Idle;
import unnamed.Loading;

import stateflow.MutableStateHolder;
import stateflow.ReadOnlyStateHolder;
import stateflow.StateHolders;

import textwatch.FragmentTextWatcher;

import util.Buttons;
import unnamed.Flows;
import unnamed.Lazies;

import androidx.viewbinding.ViewBinding;

import unnamed.ViewModelFactories;

import widgets.LoadingButton;
import unnamed.LazyValue;

public final class ParentAccountInfo extends BindingFragment {

    public static final int DEFAULT_STEP = 0;
    public final ViewModelLazy viewModel;

    public ParentAccountInfo() {
        super(9, InfoBindingFactory.INSTANCE);
        FragmentOwner fragmentOwner = new FragmentOwner(27, this);
        LazyValue ownerLazy = Lazies.of(new OwnerProducer(9, fragmentOwner));
        this.viewModel = ViewModelFactories.lazyViewModel(this, ClassRefs.kotlinClassOf(Model.class), new StoreProducer(ownerLazy, 6), new ExtrasProducer(ownerLazy, 6), new FactoryProducer(this, ownerLazy, 6));
    }

    public final Model getModel() {
        return (Model) this.viewModel.getValue();
    }

    public static final class Model extends ViewModel {
        public String firstName;
        public String lastName;
        public LocalDate birthday;
        public final AccountRepository repository;
        public final MutableStateHolder stateFlowSource;
        public final ReadOnlyStateHolder stateFlow;
        /**
         * The name check that is currently running. It is kept so the next edit can cancel it
         * before starting another.
         */
        public Job verificationJob;

        public Model(AccountRepository accountRepository) {
            this.repository = accountRepository;
            MutableStateHolder idleState = StateHolders.create(Idle.INSTANCE);
            this.stateFlowSource = idleState;
            this.stateFlow = new ReadOnlyStateHolder(idleState);
        }

        /**
         * isFirstname says which field changed. It is carried in the Loading state so observers
         * know which input the pending check belongs to.
         */
        public final void onNameChanged(Editable editable, boolean isFirstname) {
            Job currentJob = this.verificationJob;
            // Null before the first edit. Cancelling a job that has already completed has no
            // effect, so no other state check is needed.
            if (currentJob != null) {
                currentJob.cancel(null);
            }
            Loading loading = new Loading(isFirstname);
            MutableStateHolder stateSource = this.stateFlowSource;
            // Loading is published before the new job is launched, so observers see the pending
            // state at once, even while the cancelled job finishes.
            stateSource.setState(loading);
            this.verificationJob = Coroutines.launch(Coroutines.scope(this), null, 0, new NameCheck(this, editable, isFirstname, null), 3);
        }
    }

    @Override
    public final boolean isFormStep() {
        return true;
    }

    @Override
    public final void onBindingCreated(ViewBinding bindingRoot, Bundle bundle) {
        ParentAccountInfoBinding binding = (ParentAccountInfoBinding) bindingRoot;
        LoadingButton nextButton = binding.next;
        NullChecks.checkNotNullValue(nextButton, "next");
        Buttons.bind(nextButton, R.string.continue_, new SubmitClickListener(this, 15, binding));
        InfoClickListener clickListener = new InfoClickListener(this, 0);
        binding.leftOption.setOnClickListener(clickListener);
        InfoClickListener clickListener2 = new InfoClickListener(this, 1);
        binding.rightOption.setOnClickListener(clickListener2);
        FlowObservers.collect(getStore().select(StoreSelectors.PROFILE), A(), new StateCollector(binding, null, 18));
        // One spinner drawable is used in two places: it is set as the first-name end icon here,
        // and it is handed to the name-state collector below.
        SpinnerDrawable spinnerDrawable = new SpinnerDrawable(e0());
        spinnerDrawable.setSpinnerStyle(1);
        TextInputLayout textInputLayout = binding.firstnameLayout;
        textInputLayout.setEndIconDrawable(spinnerDrawable);
        // Starts hidden, so no spinner shows before any name has been edited.
        textInputLayout.setEndIconVisible(false);
        // Only on a fresh start is the first store state used to prefill the form. On a restore,
        // the views keep their restored text instead.
        if (bundle == null) {
            FlowObservers.collect(Flows.firstOnly(getStore().states()), A(), new InitialInfoCollector(binding, this, null));
        }
        TextInputEditText textInputEditText = binding.firstname;
        NullChecks.checkNotNullValue(textInputEditText, "firstname");
        textInputEditText.addTextChangedListener(new FragmentTextWatcher(this, 3, binding));
        TextView textView = binding.lastname;
        NullChecks.checkNotNullValue(textView, "lastname");
        textView.addTextChangedListener(new BindingTextWatcher(7, binding));
        FlowObservers.collect(getModel().stateFlow, A(), new NameStateCollector(binding, spinnerDrawable, this, null));
        textInputEditText.setOnFocusChangeListener(new FocusChangeHandler(binding, 3, this));
        TextInputEditText textInputEditText2 = binding.birthday;
        NullChecks.checkNotNullValue(textInputEditText2, "birthday");
        // Removing the key listener, the movement method and touch focus keeps the birthday field
        // from being edited by typing. Its text comes from the BIRTHDAY selection collected below.
        textInputEditText2.setKeyListener(null);
        textInputEditText2.setMovementMethod(null);
        textInputEditText2.setFocusableInTouchMode(false);
        FlowObservers.collect(getStore().select(StoreSelectors.BIRTHDAY), A(), new BirthdayCollector(binding, this, null));
    }
}
