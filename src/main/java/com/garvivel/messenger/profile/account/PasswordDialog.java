/*
 * Lets the user set or change the account password from a dialog. The constructor wires a lazily
 * resolved Model, and onBindingCreated subscribes the view to the account flow and to the model's
 * request state. submitPassword reads both inputs and stops if a current password is missing, the
 * new one is empty, or a request is already in flight. Otherwise it flips the state to Loading and
 * launches ChangePasswordTask. The model's state flow is what the submit path and the view binders
 * share.
 */
package com.garvivel.messenger.profile.account;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import com.garvivel.messenger.model.messages.Account;
import unnamed.CallerIdentity;

import accountbindings.PasswordDialogBinding;

import accountui.BindingDialog;
import accountui.ChangePasswordTask;
import viewmodels.ExtrasProducer;
import viewmodels.FactoryProducer;
import viewmodels.StoreProducer;
import accountui.PasswordBindingInflater;
import accountui.PasswordStateBinder;
import accountui.StatusBinder;

import androidx.viewbinding.ViewBinding;


import producers.FragmentProducer;

import unnamed.LazyValue;

import unnamed.LifecycleScopes;

import unnamed.OwnerProducerLambda;

import unnamed.ClassRefs;

import unnamed.ApiClient;
import unnamed.Idle;
import unnamed.Loading;
import unnamed.RequestState;

import unnamed.AccountStore;

import unnamed.ReadOnlyState;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.Streams;

import strings.StringUtils;

import tasks.Tasks;

import unnamed.Flows;
import unnamed.Lazies;

import viewmodels.ViewModelLazies;

public final class PasswordDialog extends BindingDialog {
    /**
     * ViewModelLazy caches the first resolved instance, so every getValue call here and in
     * submitPassword sees the same Model.
     */
    public final ViewModelLazy viewModel;

    public PasswordDialog() {
        super(3, PasswordBindingInflater.INSTANCE);

        // The store, extras and factory producers below all share this one lazy owner, so the
        // Model is looked up in a single owner's store.
        final LazyValue lazyOwner = Lazies.create(new OwnerProducerLambda(4, new FragmentProducer(26, this)));
        viewModel = ViewModelLazies.create(this, ClassRefs.of(Model.class), new StoreProducer(lazyOwner, 1), new ExtrasProducer(lazyOwner, 1), new FactoryProducer(this, lazyOwner, 1));
    }

    @Override
    public final void onBindingCreated(ViewBinding binding1, Bundle savedInstanceState) {
        final PasswordDialogBinding binding = (PasswordDialogBinding) binding1;

        final StateFlow status = AccountStore.accountFlow(requireContext());
        // Collection is scoped to the view lifecycle owner, not the dialog itself.
        Flows.launchIn(Flows.onEach(new StatusBinder(binding, this, null), status), LifecycleScopes.of(getViewLifecycleOwner()));

        final Model model = (Model) viewModel.getValue();
        Flows.launchIn(Flows.onEach(new PasswordStateBinder(binding, this, null), model.stateFlow), LifecycleScopes.of(getViewLifecycleOwner()));
    }

    public static final class Model extends ViewModel {
        public final ApiClient api;
        public final Context context;

        /**
         * Starts as Idle and is moved to Loading by submitPassword; the launched task is handed
         * this same flow.
         */
        public final MutableStateFlow state;
        /**
         * Read-only view of state, handed to the view binders so writes stay on the model side.
         */
        public final ReadOnlyState stateFlow;

        public Model(ApiClient api, Context context) {
            this.api = api;
            this.context = context;
            this.state = Streams.mutableState(Idle.INSTANCE);
            this.stateFlow = new ReadOnlyState(this.state);
        }
    }

    public static final void submitPassword(PasswordDialog dialog, PasswordDialogBinding binding, CallerIdentity account) {
        // Stays empty when the account is null or has no password, and is still passed to the task
        // in that case.
        String currentPassword = "";
        if (account != null && account.hasPassword) {
            final Editable textValue = binding.currentPasswordInput.getText();
            if (textValue != null) {
                // Trimming means an input of only spaces counts as empty in the check below.
                final CharSequence trim = StringUtils.trim(textValue);
                currentPassword = trim.toString();
            }
        }

        // An account that already has a password needs the current one
        if (currentPassword.length() == 0 && account != null && account.hasPassword) {
            return;
        }

        final Editable textValue = binding.newPasswordInput.getText();
        String newPassword = null;
        if (textValue != null) {
            final CharSequence trim = StringUtils.trim(textValue);
            newPassword = trim.toString();
        }

        // Example: "  abc  " becomes "abc" and proceeds, while "   " becomes "" and returns
        // without touching state.
        if (newPassword == null || newPassword.length() == 0) {
            return;
        }

        final Model model = (Model) dialog.viewModel.getValue();
        final MutableStateFlow state = model.state;
        final CoroutineScope scope = Tasks.scopeOf(model);

        final RequestState loadState = (RequestState) state.getValue();
        // Blocks a second submit, such as a double tap, while a request is still running.
        if (loadState instanceof Loading) {
            return;
        }

        // Loading is set before the launch, so the guard above already holds for any submit that
        // arrives before the task starts.
        state.setValue(new Loading(newPassword));
        Tasks.launch(scope, null, 1, new ChangePasswordTask(state, newPassword, null, model, currentPassword, newPassword), 1);
    }
}
