/*
 * Lets the user set a parent contact phone number from a dialog. validatePhone reads the parsed
 * number from the phone input. It then shows an invalid or unsupported error, or offers the number
 * to the model's event stream. The Model launches ParentPhoneUpdater in its own scope at
 * construction. onBindingCreated sets up the input's end icon for a phone picker when the device
 * allows it. It then subscribes view-scoped collectors to the event stream, a combined button
 * state, the stored parent contact and the request state. The constructor registers the picker
 * result launcher alongside the lazy Model.
 */
package com.garvivel.messenger.profile.account;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ScreenResultCallback;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.textfield.TextInputLayout;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.core.ui.PhoneNumberEditText;

import accountbindings.ParentPhoneDialogBinding;

import accountui.BindingDialog;
import viewmodels.ExtrasProducer;
import viewmodels.FactoryProducer;
import viewmodels.StoreProducer;
import accountui.ParentPhoneBindingInflater;
import accountui.ParentPhoneCollector;
import accountui.PhoneButtonStateCombiner;
import accountui.PhoneStateBinder;

import androidx.viewbinding.ViewBinding;

import unnamed.OverflowPolicy;

import clicks.ClickActions;

import collecting.FlowCollection;

import contracts.PhonePickerContract;

import device.DeviceFeatures;

import producers.FragmentProducer;

import inputs.EditorActionHandler;

import unnamed.LazyValue;

import unnamed.LifecycleScopes;

import mapping.StreamMapper;

import phonechanges.PhoneChangeListener;

import com.garvivel.phonenumbers.PhoneNumbers;

import phoneinput.ValidPhoneNumber;

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;

import profileui.ParentContactSelector;
import unnamed.OwnerProducerLambda;

import unnamed.ClassRefs;

import unnamed.ApiClient;
import unnamed.Idle;

import settings.SettingsStore;
import settings.SettingsStores;
import unnamed.AccountStore;

import streams.MutableEvents;
import streams.ReadOnlyEvents;
import unnamed.ReadOnlyState;
import unnamed.Streams;

import tasks.Tasks;

import utils.FlowAdapters;
import unnamed.Flows;
import unnamed.Lazies;

import viewmodels.ViewModelLazies;

public final class UpdateParentPhoneDialog extends BindingDialog {
    public final ViewModelLazy viewModel;
    /**
     * Registered in the constructor, because activity result launchers must be registered before
     * the fragment is created.
     */
    public final ActivityResultLauncher resultLauncher;
    public static final int requestCode = 0;

    public final Model getViewModel() {
        return (Model) this.viewModel.getValue();
    }

    /**
     * Returns null after setting one of two errors on the layout, or the parsed number after
     * offering it to the model's events.
     */
    public final PhoneNumber validatePhone(ParentPhoneDialogBinding binding) {
        ValidPhoneNumber phone = binding.phoneInput.getValidPhoneNumber();
        TextInputLayout inputParent = binding.phoneInputLayout;
        // Null means the input holds no valid number; a valid but unsupported number is rejected
        // separately below with its own message.
        if (phone == null) {
            inputParent.setError(getString(R.string.input_phone_invalid));
            return null;
        } else {
            if (!phone.supported) {
                inputParent.setError(getString(R.string.input_phone_not_supported));
                return null;
            } else {
                PhoneNumber parent = phone.number;
                // Only numbers that are both valid and supported reach the event stream.
                getViewModel().events.offer(parent);
                return parent;
            }
        }
    }

    @Override
    public final void onBindingCreated(ViewBinding binding, Bundle savedInstanceState) {
        final ParentPhoneDialogBinding binding1 = (ParentPhoneDialogBinding) binding;
        final SettingsStore settings = SettingsStores.get(requireContext());

        Model state = getViewModel();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // The same collector class is used twice with a different last argument: 0 here for the
        // event stream, 1 below for the button state.
        final ParentPhoneCollector collector2 = new ParentPhoneCollector(binding1, null, 0);
        FlowCollection.collect(state.eventsFlow, lifecycleOwner, collector2);

        final TextInputLayout inputParent = binding1.phoneInputLayout;
        // With a picker available, the error icon is cleared so an error does not take the end
        // icon's place and the picker icon stays reachable; otherwise the end icon is removed
        // entirely.
        if (DeviceFeatures.canPickPhone(requireContext())) {
            inputParent.setErrorIconDrawable(null);
            inputParent.setEndIconOnClickListener(new ClickActions(8, this));
        } else {
            inputParent.setEndIconDrawable(null);
        }

        // Placeholder text is shown while the field is empty.
        inputParent.setPlaceholderText(PhoneNumbers.exampleNumber());
        EditorActionHandler listener = new EditorActionHandler(this, 12, binding1);

        final PhoneNumberEditText textView = binding1.phoneInput;
        textView.setOnEditorActionListener(listener);
        // Phone changes are reported through this listener, which is built with the binding.
        textView.addPhoneChangeListener(new PhoneChangeListener(2, binding1));

        final Model viewModel = getViewModel();
        final Context context = viewModel.context;
        // Mapped account flow, later combined with the stored parent contact.
        final StreamMapper status = new StreamMapper(AccountStore.accountFlow(context), 18);
        final SettingsStore contextSettings = SettingsStores.get(context);
        // Nested combine: the account and the stored parent contact go through PhoneInputCombiner
        // first. That result is then combined with the request state by PhoneButtonStateCombiner
        // before reaching the collector.
        FlowCollection.collect(Flows.combineTwo(
                Flows.combineTwo(
                        status,
                        contextSettings.select(ParentContactSelector.INSTANCE),
                        new PhoneInputCombiner(3, null)),
                FlowAdapters.toFlow(this.getViewModel().stateFlow),
                PhoneButtonStateCombiner.INSTANCE
        ), getViewLifecycleOwner(), new ParentPhoneCollector(binding1, null, 1));

        // The current stored contact comes from the store obtained with requireContext; the
        // collector also receives this dialog.
        FlowCollection.collect(settings.select(ParentContactSelector.INSTANCE), getViewLifecycleOwner(), new CurrentPhoneCollector(binding1, this, null));

        Model state0 = getViewModel();
        // Bound with onEach and launchIn in the view scope, unlike the FlowCollection.collect
        // calls above.
        Flows.launchIn(Flows.onEach(
                new PhoneStateBinder(this, null),
               state0.stateFlow), LifecycleScopes.of(getViewLifecycleOwner()));
    }

    public UpdateParentPhoneDialog() {
        super(6, ParentPhoneBindingInflater.INSTANCE);

        final FragmentProducer backStackEntry = new FragmentProducer(29, this);
        final LazyValue lazyOwner = Lazies.create(new OwnerProducerLambda(7, backStackEntry));
        this.viewModel = ViewModelLazies.create(this, ClassRefs.of(Model.class), new StoreProducer(lazyOwner, 4), new ExtrasProducer(lazyOwner, 4), new FactoryProducer(this, lazyOwner, 4));

        PhonePickerContract contract = new PhonePickerContract();
        // The result callback is built with this dialog.
        final ActivityResultLauncher launcher = registerForActivityResult(contract, new ScreenResultCallback(9, this));
        this.resultLauncher = launcher;
    }

    public static final class Model extends ViewModel {
        public final ApiClient api;
        public final Context context;

        /**
         * Carries numbers offered by validatePhone; with the DROP_OLDEST overflow policy, an offer
         * to a full buffer displaces the oldest buffered value.
         */
        public final MutableEvents events;
        public final ReadOnlyEvents eventsFlow;

        public final MutableStateFlow state;
        public final ReadOnlyState stateFlow;

        public Model(ApiClient api, Context context) {
            this.api = api;
            this.context = context;

            this.events = Streams.mutableEvents(1, 0, OverflowPolicy.DROP_OLDEST);
            this.eventsFlow = new ReadOnlyEvents(this.events);

            // Launched once per Model in the scope obtained from the model and given the model
            // itself, so it lives with the Model rather than with any single view.
            Tasks.launch(Tasks.scopeOf(this), null, 0, new ParentPhoneUpdater(this, null), 3);
            // Starts as Idle and is observed by the button-state combine and by PhoneStateBinder.
            this.state = Streams.mutableState(Idle.INSTANCE);
            this.stateFlow = new ReadOnlyState(this.state);
        }
    }
}
