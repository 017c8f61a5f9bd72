/*
 * Screen for adding a parent to a child: it reads a phone number and a country from a form and
 * reports input errors on the phone field. The fragment gets its Model lazily through one owner
 * lazy that is shared by the store, extras and factory producers. The Model carries the child id
 * taken from saved state and a state flow that starts at Idle. onViewCreated wires the phone
 * field, the country list and the create button, then forwards every state the model publishes to
 * CreateParentEvents. validatePhoneNumber turns the current input into a PhoneNumber, or into null
 * after setting an error.
 */
package com.garvivel.messenger.parent.children.parents;

import kotlinx.coroutines.flow.MutableStateFlow;
import actions.BindingAction;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import args.StateArgs;

import kotlinx.coroutines.Job;

import child.ChildArgs;
import child.ChildBindingFragment;
import child.ClickHandler;

import com.google.android.material.textfield.TextInputLayout;
import com.garvivel.android.messenger.R;

import common.Callback;

import contracts.PickContact;

import databinding.ChildCreateParentBinding;

import device.DeviceFeatures;

import viewmodels.ViewModelLazies;

import unnamed.ReadOnlyState;
import unnamed.States;

import hints.PhoneHints;

import java.util.UUID;

import unnamed.LazyValue;

import inputs.EditorActionHandler;

import parentsui.CountrySelection;
import parentsui.CreateParentEvents;
import parentsui.CreateParentInflater;

import phoneinput.ValidPhoneNumber;

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;

import producers.FragmentProducer;

import reflect.KClasses;

import repository.ChildRepository;

import states.Idle;

import unnamed.LifecycleScopes;

import util.Countries;
import unnamed.Flows;
import util.Helpers;
import unnamed.Lazies;

import viewmodels.ExtrasProducer;
import viewmodels.FactoryProducer;
import owners.OwnerProducer;
import viewmodels.StoreProducer;

import androidx.viewbinding.ViewBinding;

import widgets.ActionButton;

public final class ChildCreateParentFragment extends ChildBindingFragment {
    public final ViewModelLazy viewModel$delegate;
    public final androidx.activity.result.ActivityResultLauncher contactPickerLauncher;
    /**
     * Handed to CountrySelection as its mode; the update screen passes 1 in the same position.
     */
    public static final int DEFAULT_MODE = 0;

    public static final class Model extends ViewModel {
        public final ChildRepository repository;
        public final MutableStateFlow stateFlow;
        /**
         * Read-only wrapper around stateFlow that observers collect; writes still go through
         * stateFlow itself.
         */
        public final ReadOnlyState flow;
        public Job pendingState = null;
        public final UUID childId;

        public Model(SavedStateHandle state, ChildRepository childRepository) {
            this.stateFlow = States.create(Idle.INSTANCE);
            this.repository = childRepository;
            // Reads the child id from saved state under ChildArgs.childIdKey and casts it to UUID,
            // so the arguments that open this screen must carry a UUID under that key.
            this.childId = (UUID) StateArgs.require(state, ChildArgs.childIdKey);
            this.flow = new ReadOnlyState(this.stateFlow);
        }
    }

    public ChildCreateParentFragment() {
        super(3, CreateParentInflater.INSTANCE);
        // The store, extras and factory producers below share this one owner lazy, so all three
        // resolve against the same owner, and only when the view model is first read.
        LazyValue ownerLazy = Lazies.lazy(new OwnerProducer(19, new FragmentProducer(7, this)));
        this.viewModel$delegate = ViewModelLazies.create(this, KClasses.of(Model.class), new StoreProducer(ownerLazy, 16), new ExtrasProducer(ownerLazy, 16), new FactoryProducer(this, ownerLazy, 16));
        // The launcher is registered in the constructor because the activity-result API requires
        // registration before the fragment is started; results go to the ScreenResultCallback
        // built with this fragment.
        this.contactPickerLauncher = registerForActivityResult(new PickContact(), new androidx.activity.result.ScreenResultCallback(6, this));
    }

    /**
     * Returns a number only when the input is both valid and supported; otherwise it sets an error
     * on phoneLayout and returns null, so callers must treat null as rejected input. For example,
     * unparseable text gives input_phone_invalid, while a number that parses but is not supported
     * gives input_phone_not_supported.
     */
    public final PhoneNumber validatePhoneNumber(ChildCreateParentBinding binding) {
        TextInputLayout textInputLayout;
        int messageId;
        ValidPhoneNumber validPhoneNumber = binding.phone.getValidPhoneNumber();
        if (validPhoneNumber == null) {
            textInputLayout = binding.phoneLayout;
            messageId = R.string.input_phone_invalid;
        } else {
            if (validPhoneNumber.supported) {
                return validPhoneNumber.number;
            }
            textInputLayout = binding.phoneLayout;
            messageId = R.string.input_phone_not_supported;
        }
        // Both failure branches meet here, so a single setError call covers them; the message
        // stays on the layout until it is replaced or cleared.
        textInputLayout.setError(x(messageId));
        return null;
    }

    @Override
    public final void onViewCreated(ViewBinding viewBinding, Bundle bundle) {
        ChildCreateParentBinding binding = (ChildCreateParentBinding) viewBinding;
        boolean canPickContacts = DeviceFeatures.canPickContacts(e0());
        TextInputLayout textInputLayout = binding.phoneLayout;
        // The end icon gets an action only when contacts can be picked
        if (canPickContacts) {
            // Clearing the error icon keeps the end icon visible when an error is set, because
            // TextInputLayout otherwise shows its error icon in the end position.
            textInputLayout.setErrorIconDrawable((Drawable) null);
            textInputLayout.setEndIconOnClickListener(new ClickHandler(1, this));
        } else {
            // Without contact picking the end icon is removed, so the field shows no end control
            // at all.
            textInputLayout.setEndIconDrawable((Drawable) null);
        }
        // The example number appears as placeholder text while the field is empty.
        textInputLayout.setPlaceholderText(PhoneHints.example());
        binding.phone.setOnEditorActionListener(new EditorActionHandler(this, 6, binding));
        binding.phone.addListener(new Callback(26, binding));
        ArrayAdapter countryAdapter = Countries.adapter(e0());
        AutoCompleteTextView autoCompleteTextView = binding.country;
        autoCompleteTextView.setAdapter(countryAdapter);
        autoCompleteTextView.setOnItemClickListener(new CountrySelection(this, countryAdapter, DEFAULT_MODE));
        autoCompleteTextView.setOnFocusChangeListener(new com.google.android.material.datepicker.d_2(3, this));
        ActionButton messengerButton = binding.create;
        // The create button gets the new-parent action label and a BindingAction that holds this
        // binding.
        Helpers.setupButton(messengerButton, R.string.parent_child_parents_new_parent_action, new BindingAction(this, 22, binding));
        Model model = (Model) this.viewModel$delegate.getValue();
        // Each state from the model's read-only flow is passed to CreateParentEvents together with
        // this binding and fragment.
        Flows.launchIn(Flows.onEach(new CreateParentEvents(binding, this, null), model.flow), LifecycleScopes.scopeOf(A()));
    }
}
