/*
 * Collects the user's first and last name in onboarding, checks the first name asynchronously, and
 * then saves the profile. The fragment fills the fields once from the onboarding profile, shows a
 * progress drawable in the first-name field, and reacts to validation states from the Model.
 * saveProfile formats and checks the last name, stores it in the Model, and then either starts
 * first-name validation, when no first name is stored yet, or launches the save. The Model keeps
 * the accepted names, the running validation job and a validation state that starts Idle and is
 * read through validationStateFlow.
 */
package com.garvivel.messenger.onboarding.modern;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import account.OnboardingRepository;
import account.OnboardingStep;

import unnamed.Analytics;

import android.os.Bundle;
import android.text.Editable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import base.BaseBindingFragment;

import androidx.viewbinding.ViewBinding;

import collectors.FlowAction;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.Coroutines;

import databinding.ProfileBinding;

import drawables.ProgressDrawable;

import extensions.FlowCollection;

import unnamed.LazyValue;

import network.Idle;
import network.Loading;

import producers.FragmentProducer;

import providers.BindingFocusListener;
import viewmodels.ExtrasProducer;
import owners.OwnerProducer;
import viewmodels.FactoryProducer;
import viewmodels.StoreProducer;

import reflect.KotlinClasses;

import unnamed.LifecycleScopes;

import unnamed.ReadOnlyState;
import unnamed.States;

import steps.ProfileEditorActionListener;
import steps.ProfileInflater;
import steps.ProfileStepCollector;

import tasks.LaunchedTask;

import textutil.Strings;

import unnamed.Flows;
import unnamed.Lazies;
import util.Toolbars;

import viewmodels.ViewModelLazies;

import watchers.BindingTextWatcher;

import toolbar.ToolbarBinding;

/**
 * Onboarding screen where the user enters first and last name.
 */
public final class Profile extends BaseBindingFragment {

    static {
        REQUEST_CODE = 0;
    }

    public Analytics navigator;

    public final ViewModelLazy viewModel;

    public static final int REQUEST_CODE;

    public Profile() {
        super(5, ProfileInflater.INSTANCE);
        FragmentProducer fragmentProducer = new FragmentProducer(23, this);
        // The store, extras and factory producers share this lazily computed owner, and the Model
        // itself is built only on the first getModel call.
        LazyValue owner = Lazies.create(new OwnerProducer(5, fragmentProducer));
        viewModel = ViewModelLazies.create(this, KotlinClasses.of(Model.class), new StoreProducer(owner, 2), new ExtrasProducer(owner, 2), new FactoryProducer(this, owner, 2));
    }

    public final Model getModel() {
        return (Model) viewModel.getValue();
    }

    /**
     * first selects whether the last name field is read; saveProfile either stops with an error,
     * starts first-name validation, or launches ProfileSave in the fragment's lifecycle scope.
     */
    public final void saveProfile(ProfileBinding viewBinding, boolean first) {
        String last;
        if (first) {
            Model model = getModel();
            CharSequence text = viewBinding.lastname.getText();
            // A null field text becomes an empty sequence before formatting.
            CharSequence sequence = text == null ? "" : text;
            last = model.repository.formatName(sequence);
            // Writes the formatted value back, so the field shows the same text that is checked
            // and stored.
            viewBinding.lastname.setText(last);
            // On a blank result the method returns early, so Model.lastName keeps its previous
            // value and nothing is launched.
            if (Strings.isBlank(last)) {
                viewBinding.lastnameLayout.setError("missing last name");
                return;
            }
        } else {
            // With first false the last name is not read at all, and lastName is stored as null.
            last = null;
        }
        getModel().lastName = last;
        // A null firstName means no first name has been accepted yet, so validation runs in place
        // of the save, with true passed as its last flag.
        if (getModel().firstName == null) {
            getModel().checkFirstName(viewBinding.firstname.getText(), true);
        } else {
            Coroutines.launch(LifecycleScopes.of(this), null, 0, new ProfileSave(this, null), 3);
        }
    }

    @Override
    public final void onBindingCreated(ViewBinding binding, Bundle bundle) {
        ProfileBinding profileBinding = (ProfileBinding) binding;
        ToolbarBinding toolbar = profileBinding.toolbar;
        Toolbars.setup(toolbar, this, null);
        FlowCollection.collect(getSession().state(), getViewLifecycleOwner(), new FlowAction(profileBinding, null, 15));
        FlowCollection.collect(getOnboarding().stepEvents(OnboardingStep.PROFILE), getViewLifecycleOwner(), new ProfileStepCollector(profileBinding, this, null, 0));
        // This one drawable instance is shown as the first-name end icon and is also handed to the
        // validation collector below.
        ProgressDrawable progressDrawable = new ProgressDrawable(e0());
        progressDrawable.setStyle(1);
        TextInputLayout textInputLayout = profileBinding.firstnameLayout;
        textInputLayout.setEndIconDrawable(progressDrawable);
        // The icon starts hidden and is not shown before any validation state is collected.
        textInputLayout.setEndIconVisible(false);
        if (bundle == null) {
            // takeFirst applies only the first profile emission, and only when no bundle was
            // passed, so later profile updates do not overwrite what the user typed.
            FlowCollection.collect(Flows.takeFirst(getOnboarding().profile()), getViewLifecycleOwner(), new ProfilePrefill(profileBinding, this, null));
        }
        TextInputEditText textInputEditText = profileBinding.firstname;
        textInputEditText.addTextChangedListener(new BindingTextWatcher(this, 1, profileBinding));
        FlowCollection.collect(getModel().validationStateFlow, getViewLifecycleOwner(), new ProfileValidationCollector(profileBinding, progressDrawable, this, null));
        textInputEditText.setOnFocusChangeListener(new BindingFocusListener(profileBinding, 2, this));
        // Both name fields use ProfileEditorActionListener, and the two instances differ only in
        // their last argument.
        textInputEditText.setOnEditorActionListener(new ProfileEditorActionListener(this, profileBinding, 0));
        ProfileEditorActionListener lastnameActionListener = new ProfileEditorActionListener(this, profileBinding, 1);
        profileBinding.lastname.setOnEditorActionListener(lastnameActionListener);
    }

    public static final class Model extends ViewModel {
        /**
         * Set outside this class; saveProfile reads null here as "not yet accepted".
         */
        public String firstName;
        public String lastName;
        public LaunchedTask validationJob;
        public final OnboardingRepository repository;
        public final MutableStateFlow validationState;
        public final ReadOnlyState validationStateFlow;

        public Model(OnboardingRepository repository) {
            this.repository = repository;
            this.validationState = States.mutable(Idle.INSTANCE);
            this.validationStateFlow = new ReadOnlyState(this.validationState);
        }

        /**
         * Always moves the state to Loading(last) before launching, so collectors see loading at
         * once, even while the previous job is still being cancelled.
         */
        public final void checkFirstName(Editable editable, boolean last) {
            Job previousJob = this.validationJob;
            if (previousJob != null) {
                // Only the newest validation is left running, because a check for older text is
                // cancelled before a new one starts.
                previousJob.cancel(null);
            }
            this.validationState.setValue(new Loading(last));
            // Launched in a scope taken from the Model itself, unlike ProfileSave, which uses the
            // fragment's lifecycle scope; the job is kept so the next call can cancel it.
            this.validationJob = Coroutines.launch(Coroutines.scopeOf(this), null, 0, new FirstNameValidation(this, editable, last, null), 3);
        }
    }
}
