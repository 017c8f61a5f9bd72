/*
 * Lets the user set a parent contact email from a dialog. validateEmail checks the trimmed input
 * and either shows an error on the layout or offers the address to the model's event stream. The
 * Model launches ParentEmailUpdater in its own scope when constructed and passes itself in.
 * onBindingCreated starts four view-scoped subscriptions. They cover the event stream, a button
 * state combined from the account, the stored parent contact and the request state, the stored
 * parent contact for the current email, and the request state itself. Three of them are launched
 * with the STARTED lifecycle state alongside the view lifecycle owner.
 */
package com.garvivel.messenger.profile.account;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import com.garvivel.android.messenger.R;

import accountbindings.ParentEmailDialogBinding;

import accountui.BindingDialog;
import accountui.CurrentEmailCollector;
import accountui.CurrentEmailLauncher;
import accountui.EmailButtonStateCollector;
import accountui.EmailButtonStateCombiner;
import accountui.EmailButtonStateLauncher;
import accountui.EmailEventCollector;
import accountui.EmailEventsLauncher;
import accountui.EmailStateBinder;
import viewmodels.ExtrasProducer;
import viewmodels.FactoryProducer;
import viewmodels.StoreProducer;
import accountui.ParentEmailBindingInflater;

import androidx.viewbinding.ViewBinding;

import unnamed.OverflowPolicy;

import combining.CombinedStream;

import producers.FragmentProducer;

import inputs.EditorActionHandler;

import unnamed.LazyValue;

import unnamed.LifecycleScopes;

import mapping.StreamMapper;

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

import strings.StringUtils;

import tasks.Tasks;

import utils.FlowAdapters;
import unnamed.Flows;
import unnamed.Lazies;

import viewmodels.ViewModelLazies;

import watchers.ErrorClearingWatcher;

public final class UpdateParentEmailDialog extends BindingDialog {

    public final ViewModelLazy viewModel;

    public static final int requestCode = 0;

    /**
     * Each call goes through ViewModelLazy, which caches the first Model, so the repeated calls in
     * onBindingCreated return one instance.
     */
    public final Model getViewModel() {
        return (Model) viewModel.getValue();
    }

    /**
     * Returns null after showing an error, or the trimmed address after offering it to the model's
     * events.
     */
    public final String validateEmail(ParentEmailDialogBinding binding) {
        Editable email1 = binding.emailInput.getText();
        String validEmail = null;
        if (email1 != null) {
            CharSequence email = StringUtils.trim(email1);
            validEmail = email.toString();
        }

        // Rejected when null (no text), blank after trimming, or lacking an "@". For example, "
        // mom  " shows the invalid message, while " mom@x " passes as "mom@x". Any non-blank
        // string that contains an "@" passes.
        if (validEmail == null || StringUtils.isBlank(validEmail) || StringUtils.contains(validEmail, "@", false) == false) {
            String invalid = getString(R.string.input_email_invalid);

            binding.emailInputLayout.setError(invalid);

            return null;
        }

        // Only reached after the checks above, so the event stream never receives a blank address
        // or one without an "@".
        this.getViewModel().events.offer(validEmail);

        return validEmail;
    }

    @Override
    public final void onBindingCreated(ViewBinding binding1, Bundle savedInstanceState) {
        final ParentEmailDialogBinding binding = (ParentEmailDialogBinding) binding1;
        // Settings store from the dialog's context; it feeds the current-email collector below,
        // while the button state uses the store from the model's context.
        final SettingsStore errorMessages = SettingsStores.get(requireContext());

        Model state = this.getViewModel();
        // Passed to each of the three launchers below together with the view lifecycle owner.
        Lifecycle.State onState = Lifecycle.State.STARTED;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        ReadOnlyEvents flow = state.eventsFlow;
        // Collects the model's event stream with access to the binding.
        final EmailEventCollector collector = new EmailEventCollector(flow, null, binding);
        Tasks.launch(LifecycleScopes.of(lifecycleOwner), null, 0, new EmailEventsLauncher(lifecycleOwner, onState, collector, null), 3);

        EditorActionHandler listener = new EditorActionHandler(this, 11, binding);

        final TextView textView = binding.emailInput;
        textView.setOnEditorActionListener(listener);
        textView.addTextChangedListener(new ErrorClearingWatcher(8, binding));

        final Model viewModel = getViewModel();
        final Context context = viewModel.context;
        final StreamMapper status = new StreamMapper(AccountStore.accountFlow(context), 15);
        final SettingsStore contextSettings = SettingsStores.get(context);
        // Nested combine: the mapped account flow and the parent contact selected from the
        // model-context settings go through EmailInputCombiner first. That result is then combined
        // with the request state by EmailButtonStateCombiner into what the button collector
        // renders.
        final CombinedStream permissionRequest = Flows.combineTwo(
                Flows.combineTwo(
                        status,
                        contextSettings.select(ParentContactSelector.INSTANCE),
                        new EmailInputCombiner(3, null)),
                FlowAdapters.toFlow(this.getViewModel().stateFlow),
                EmailButtonStateCombiner.INSTANCE
        );

        lifecycleOwner = getViewLifecycleOwner();
        final EmailButtonStateCollector collector0 = new EmailButtonStateCollector(permissionRequest, null, binding);
        Tasks.launch(LifecycleScopes.of(lifecycleOwner), null, 0, new EmailButtonStateLauncher(lifecycleOwner, onState, collector0, null), 3);

        // Selected from the store obtained with requireContext, using the same selector as the
        // button state.
        final Flow updateRequest = errorMessages.select(ParentContactSelector.INSTANCE);
        lifecycleOwner = getViewLifecycleOwner();
        // Unlike the other collectors, this one also receives the dialog.
        final CurrentEmailCollector collector1 = new CurrentEmailCollector(updateRequest, null, binding, this);
        Tasks.launch(LifecycleScopes.of(lifecycleOwner), null, 0, new CurrentEmailLauncher(lifecycleOwner, onState, collector1, null), 3);

        state = this.getViewModel();
        // Unlike the three launches above, this binding uses onEach and launchIn, with no STARTED
        // state passed.
        Flows.launchIn(Flows.onEach(new EmailStateBinder(this, null), state.stateFlow), LifecycleScopes.of(getViewLifecycleOwner()));
    }

    public UpdateParentEmailDialog() {
        super(5, ParentEmailBindingInflater.INSTANCE);

        FragmentProducer fragmentProducer = new FragmentProducer(28, this);
        LazyValue lazyOwner = Lazies.create(new OwnerProducerLambda(6, fragmentProducer));
        this.viewModel = ViewModelLazies.create(this, ClassRefs.of(Model.class), new StoreProducer(lazyOwner, 3), new ExtrasProducer(lazyOwner, 3), new FactoryProducer(this, lazyOwner, 3));
    }

    public static final class Model extends ViewModel {
        public final ApiClient api;
        public final Context context;

        /**
         * Carries addresses offered by validateEmail; with the DROP_OLDEST overflow policy, an
         * offer to a full buffer displaces the oldest buffered value.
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

            // Launched at construction in the scope obtained from this model and given the model
            // itself, so it is tied to the Model rather than to any view.
            Tasks.launch(Tasks.scopeOf(this), null, 0, new ParentEmailUpdater(this, null), 3);
            // Starts as Idle and is observed both by the button-state combine and by
            // EmailStateBinder.
            this.state = Streams.mutableState(Idle.INSTANCE);
            this.stateFlow = new ReadOnlyState(this.state);
        }
    }
}
