/*
 * Signs the user in during onboarding with either a phone number or a Garvivel ID, plus a
 * password, switching between the two modes through the Model's usePhoneNumber flag. Text watchers
 * keep submitEnabled and the password state up to date, and the submit button's state combines
 * these flags with the loading state of both lookups. onSubmit builds an identifier from whichever
 * mode is active and starts SignInTask, which is guarded so that only one request can be in the
 * Loading state at a time. On first creation the screen reads an optional identifier from its
 * arguments and chooses the mode from whether it parses as an international phone number. The
 * fragment also acts as a Hilt component holder and supplies the Hilt view model factory.
 */
package com.garvivel.messenger.onboarding.modern;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.ComponentManagerHolder;
import unnamed.ViewModelFactories;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import account.Identifier;
import unnamed.SignInArgs;
import data.OnboardingRepository;
import account.PhoneIdentifier;
import account.XoolooIdIdentifier;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import unnamed.WorkScheduler;

import base.BaseBindingFragment;
import inputs.EditorActionHandler;

import androidx.viewbinding.ViewBinding;

import buttons.ActionButtonBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.core.ui.PhoneNumberEditText;

import unnamed.Coroutines;

import databinding.SignInBinding;

import extensions.AfterTextChangedWatcher;
import extensions.FlowCollection;

import ids.XoolooIds;

import java.util.ArrayList;

import unnamed.LazyValue;

import listeners.PasswordWatcher;

import unnamed.ApiClient;
import unnamed.Idle;
import unnamed.Loading;

import com.google.i18n.phonenumbers.Phonenumber;

import phone.PhoneChangedCallback;

import phoneinput.ValidPhoneNumber;

import com.garvivel.phonenumbers.PhoneNumbers;

import producers.FragmentProducer;

import viewmodels.ExtrasProducer;
import owners.OwnerProducer;
import viewmodels.FactoryProducer;
import viewmodels.StoreProducer;

import reflect.KotlinClasses;

import scopes.PhoneModeCollector;

import unnamed.ReadOnlyState;
import unnamed.States;

import steps.ClearErrorCallback;
import steps.SignInClickListener;
import steps.SignInInflater;
import steps.SignInLookupCollector;
import steps.SignInStateCollector;
import steps.SignInTask;
import steps.SubmitStateCombiner;


import textutil.Strings;

import util.Buttons;
import unnamed.Flows;
import unnamed.Lazies;
import util.StateMapping;
import util.Toolbars;

import viewmodels.ViewModelLazies;

import watchers.BindingTextWatcher;

/**
 * Onboarding sign-in screen, by phone number or Garvivel ID.
 */
public final class SignIn extends BaseBindingFragment implements GeneratedComponentManager<Object> {

    /**
     * Built on first use; volatile so that the unlocked null check in generatedComponent sees a
     * fully constructed holder once another thread has published it.
     */
    private volatile ComponentManagerHolder componentManager;
    /**
     * Dedicated lock object for the double-checked creation below, so no other code can
     * synchronize on it.
     */
    private final Object componentManagerLock = new Object();

    /**
     * The screen's fragment component, built from its host activity's on first use (what Hilt's
     * generated base of an @AndroidEntryPoint fragment does, as accountui.BindingDialog).
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids locking once the holder exists, and the
        // inner check stops two threads that both saw null from each building a holder.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManagerHolder(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /** The graph's HiltViewModelFactory: the Model (AppComponent.VIEW_MODELS) with its repository and web service. */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    static {
        REQUEST_CODE = 0;
    }

    public final ViewModelLazy viewModel;

    public static final int REQUEST_CODE;

    /**
     * Enables the submit button once the phone number is valid, or the Garvivel ID is longer than two characters.
     */
    public static final void updateSubmitEnabled(SignIn signIn, SignInBinding viewBinding, CharSequence sequence) {
        // Example: in Garvivel ID mode, " ab " trims to length 2 and gives false, while "abc"
        // gives true; null text gives false.
        if (((Boolean) signIn.getModel().usePhoneNumber.getValue())) {
            signIn.getModel().submitEnabled.setValue(Boolean.valueOf(viewBinding.phone.getValidPhoneNumber() != null));
        } else {
            signIn.getModel().submitEnabled.setValue(Boolean.valueOf(sequence != null && TextUtils.getTrimmedLength(sequence) > 2));
        }
    }

    public SignIn() {
        super(6, SignInInflater.INSTANCE);
        FragmentProducer fragmentProducer = new FragmentProducer(24, this);
        LazyValue owner = Lazies.create(new OwnerProducer(6, fragmentProducer));
        viewModel = ViewModelLazies.create(this, KotlinClasses.of(Model.class), new StoreProducer(owner, 3), new ExtrasProducer(owner, 3), new FactoryProducer(this, owner, 3));
    }

    /**
     * Returns null when the active mode's input is not usable: an invalid phone number in phone
     * mode, or a Garvivel ID that XoolooIds.normalize rejects.
     */
    public final Identifier currentIdentifier(SignInBinding viewBinding) {
        if (((Boolean) getModel().usePhoneNumber.getValue()).booleanValue()) {
            ValidPhoneNumber validPhoneNumber = viewBinding.phone.getValidPhoneNumber();
            if (validPhoneNumber != null) {
                return new PhoneIdentifier(validPhoneNumber.number);
            }
            return null;
        }
        CharSequence text = viewBinding.garvivelId.getText();
        // Null text is passed as an empty sequence, so normalize always receives a non-null value.
        String garvivelId = XoolooIds.normalize(text == null ? "" : text);
        if (garvivelId != null) {
            return new XoolooIdIdentifier(garvivelId);
        }
        return null;
    }

    public final Model getModel() {
        return (Model) viewModel.getValue();
    }

    /**
     * Sets the error only when none is showing, so each error also attaches just one clearing
     * callback to the field of the active mode.
     */
    public final void showInputError(SignInBinding viewBinding) {
        if (((Boolean) getModel().usePhoneNumber.getValue()).booleanValue()) {
            TextInputLayout textInputLayout = viewBinding.phoneLayout;
            if (textInputLayout.getError() == null) {
                textInputLayout.setError(getString(R.string.onboarding_signin_invalid_phone));
                ClearErrorCallback clearErrorCallback = new ClearErrorCallback(viewBinding, 0);
                // The phone field is cleared through its own doOnChange hook, while the ID field
                // below uses a plain text watcher.
                viewBinding.phone.doOnChange(clearErrorCallback);
            }
        } else {
            TextInputLayout textInputLayout2 = viewBinding.garvivelIdLayout;
            if (textInputLayout2.getError() == null) {
                textInputLayout2.setError(getString(R.string.onboarding_signin_invalid_garvivel_id));
                TextInputEditText textInputEditText = viewBinding.garvivelId;
                ClearErrorCallback clearErrorCallback = new ClearErrorCallback(viewBinding, 1);
                textInputEditText.addTextChangedListener(new AfterTextChangedWatcher(textInputEditText, clearErrorCallback));
            }
        }
    }

    public final void onSubmit(SignInBinding viewBinding) {
        // A null identifier means the input is invalid, so the error is shown and no request
        // starts.
        Identifier residentialDistrict = currentIdentifier(viewBinding);
        if (residentialDistrict != null) {
            TextInputEditText optionCode = viewBinding.password;
            Editable text = optionCode.getText();
            // The password is trimmed, and missing text becomes an empty string, before it goes to
            // SignInTask.
            String trimmed = text == null ? null : Strings.trim(text).toString();
            String central = trimmed == null ? "" : trimmed;
            Model model = getModel();
            CoroutineScope scope = Coroutines.scopeOf(model);
            // Both identifier kinds record their request state in phoneLookup, whichever mode is
            // active.
            MutableStateFlow signInState = model.phoneLookup;
            // A submit that arrives while a request is Loading is ignored, so repeated taps cannot
            // start a second SignInTask.
            if (!(signInState.getValue() instanceof Loading)) {
                // Loading is set before the launch, so the guard above already holds for the next
                // submit.
                signInState.setValue(new Loading(residentialDistrict));
                Coroutines.launch(scope, null, 1, new SignInTask(signInState, residentialDistrict, null, model, residentialDistrict, central), 1);
            }
        } else {
            showInputError(viewBinding);
        }
    }

    @Override
    public final void onBindingCreated(ViewBinding binding, Bundle bundle) {
        SignInBinding viewBinding = (SignInBinding) binding;
        // Stays null when there is no identifier, which sends the prefill below to Garvivel ID
        // mode.
        Phonenumber.PhoneNumber parsedNumber = null;
        Toolbars.setup(viewBinding.toolbar, this, null);
        Context context = PhoneNumbers.context;
        TextInputLayout textInputLayout = viewBinding.phoneLayout;
        // The placeholder is the example number from PhoneNumbers, shown while the phone field is
        // empty.
        textInputLayout.setPlaceholderText(PhoneNumbers.exampleNumber());
        TextView garvivelId = viewBinding.garvivelId;
        // ID text changes, phone number changes and password changes each get their own watcher,
        // and each holds this fragment.
        garvivelId.addTextChangedListener(new BindingTextWatcher(this, 2, viewBinding));
        PhoneChangedCallback phoneCallback = new PhoneChangedCallback(this, 21, viewBinding);
        PhoneNumberEditText phoneNumberEditText = viewBinding.phone;
        phoneNumberEditText.addPhoneNumberWatcher(phoneCallback);
        TextView password = viewBinding.password;
        password.addTextChangedListener(new PasswordWatcher(6, this));
        // The view follows usePhoneNumber, so setting it during the prefill below also switches
        // the visible input mode.
        FlowCollection.collect(getModel().usePhoneNumber, getViewLifecycleOwner(), new PhoneModeCollector(viewBinding, this, null, 4));
        password.setOnEditorActionListener(new EditorActionHandler(viewBinding, 4, this));
        SignInClickListener clickListener = new SignInClickListener(this, viewBinding, 0);
        viewBinding.modeButton.setOnClickListener(clickListener);
        ActionButtonBinding signin = viewBinding.signin;
        Buttons.bind(signin, R.string.onboarding_signin_button, new SignInClickListener(this, viewBinding, 1));
        SignInListener listener = new SignInListener(this);
        viewBinding.content.addOnTabSelectedListener(listener);
        // Each lookup flow is collected raw by a SignInLookupCollector and also, mapped, by a
        // SignInStateCollector; the collectors are told apart by their last argument.
        FlowCollection.collect(StateMapping.map(getModel().phoneLookupFlow), getViewLifecycleOwner(), new SignInStateCollector(viewBinding, null, 3));
        FlowCollection.collect(getModel().garvivelIdLookupFlow, getViewLifecycleOwner(), new SignInLookupCollector(this, null, 0));
        FlowCollection.collect(StateMapping.map(getModel().garvivelIdLookupFlow), getViewLifecycleOwner(), new SignInStateCollector(viewBinding, null, 0));
        Model model2 = getModel();
        // The two mapped lookup states are combined, so this collector gets a new value whenever
        // either lookup changes.
        FlowCollection.collect(Flows.combinePair(StateMapping.map(model2.phoneLookupFlow), StateMapping.map(model2.garvivelIdLookupFlow), new LoadingCombiner(3, null)), getViewLifecycleOwner(), new SignInStateCollector(viewBinding, null, 1));
        // The submit button state is recomputed whenever submitEnabled, passwordValid or either
        // lookup state changes.
        FlowCollection.collect(Flows.combineTriple(getModel().submitEnabled, getModel().passwordValid, Flows.combinePair(StateMapping.map(getModel().phoneLookupFlow), StateMapping.map(getModel().garvivelIdLookupFlow), new LoadingCombiner(3, null)), new SubmitStateCombiner(4, null)), getViewLifecycleOwner(), new SignInStateCollector(viewBinding, null, 2));
        SignInLookupCollector phoneLookupCollector = new SignInLookupCollector(this, null, 1);
        FlowCollection.collect(getModel().phoneLookupFlow, getViewLifecycleOwner(), phoneLookupCollector);
        if (bundle == null) {
            // Runs only on first creation; an empty identifier string is treated the same as a
            // missing one.
            String identifier = (String) WorkScheduler.getBundleValue(requireArguments(), SignInArgs.ID);
            if (identifier == null || identifier.length() == 0) {
                identifier = null;
            }
            if (identifier != null) {
                // Parsing with region "ZZ" (unknown region) succeeds only for numbers written in
                // international form; anything else falls back to Garvivel ID mode.
                parsedNumber = PhoneNumbers.parse(identifier, "ZZ");
            }
            if (parsedNumber != null) {
                getModel().usePhoneNumber.setValue(Boolean.TRUE);
                phoneNumberEditText.setPhoneNumber(parsedNumber);
            } else {
                // When the identifier is not a parseable phone number, or is absent, Garvivel ID
                // mode is chosen and the raw text, possibly null, goes into its field.
                getModel().usePhoneNumber.setValue(Boolean.FALSE);
                garvivelId.setText(identifier);
            }
        }
    }

    /**
     * Holds the mode flag, the input flags and the two lookup states, with each lookup exposed
     * read-only for collection.
     */
    public static final class Model extends ViewModel {
        public final OnboardingRepository repository;
        public final ApiClient api;
        public final MutableStateFlow usePhoneNumber;
        public final MutableStateFlow submitEnabled;
        public final MutableStateFlow passwordValid;
        public final MutableStateFlow phoneLookup;
        public final ReadOnlyState phoneLookupFlow;
        public final MutableStateFlow garvivelIdLookup;
        public final ReadOnlyState garvivelIdLookupFlow;

        public Model(OnboardingRepository repository, ApiClient api) {
            super();
            this.repository = repository;
            this.api = api;
            // The screen starts in Garvivel ID mode, and submitEnabled and passwordValid start
            // false until the watchers set them.
            this.usePhoneNumber = States.mutable(Boolean.FALSE);
            this.submitEnabled = States.mutable(Boolean.FALSE);
            this.passwordValid = States.mutable(Boolean.FALSE);
            // The single Idle instance is the starting state of both lookups; onSubmit treats any
            // state other than Loading as free to start a request.
            Idle idle = Idle.INSTANCE;
            this.phoneLookup = States.mutable(idle);
            this.phoneLookupFlow = new ReadOnlyState(this.phoneLookup);
            this.garvivelIdLookup = States.mutable(idle);
            this.garvivelIdLookupFlow = new ReadOnlyState(this.garvivelIdLookup);
        }
    }
}
