/*
 * Shows a contact's profile in a dialog backed by two view models. The nested Model reads the
 * contact id from saved state and exposes avatar and contact sources. ContactModel holds
 * request-state flows for block and update operations. Once the binding exists, the dialog
 * collects the avatar, the contact record and all three ContactModel flows, each through
 * FlowCollectors with A() as the second argument. handleResult turns a finished request state into
 * user feedback exactly once.
 */
package com.garvivel.messenger.contacts.profile;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;



import f5.e2_2;


import base.ChildBaseDialog;

import java.util.UUID;

import unnamed.ErrorSnackbar;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ReadOnlyState;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import qj.p_2;

import vg.h_2;

import unnamed.RequestState;
import unnamed.ResponseWrapperResult;
import unnamed.ConflictResponse;

import wg.p3_2;

import avatars.AvatarStore;

import delegates.ViewModelDelegates;

import helpers.ViewModelOwners;
import unnamed.MediaUtils2;
import y9.z9_2;

import unnamed.ContactKeys;
import unnamed.ExportHandler;

import androidx.viewbinding.ViewBinding;

import base.CreationExtrasGetter;
import base.FactoryGetter;
import base.StoreGetter;

import common.OwnerFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import kotlin.uuid.Uuid;

import kotlinx.coroutines.flow.Flow;

import providers.OwnerProvider;

import reflection.ViewModelClassRef;

import savedstates.SavedStates;

import unnamed.ApiResult;
import unnamed.ContactDialogBinding;
import unnamed.ContactDialogBindingInflater;
import unnamed.FlowCollectors;
import unnamed.Idle;
import unnamed.MessageResult;

public final class ContactDialog extends ChildBaseDialog {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Each lazy resolves its view model on first getValue, using the store, factory and
     * creation-extras getters built in the constructor.
     */
    public final ViewModelLazy contactModel;
    public final ViewModelLazy model;
    public p_2 contactAction;

    public ContactDialog() {
        super(4, ContactDialogBindingInflater.INSTANCE);
        // Each view model gets its own lazy owner, built from an OwnerFactory with its own int
        // code (11 here, 12 below). The store, factory and creation-extras getters share that
        // lazy, so all three come from the same owner.
        OwnerFactory function0 = new OwnerFactory(11, this);
        Lazy owned_viewModel$delegate = ViewModelOwners.lazy(new OwnerProvider(1, function0));
        this.model = ViewModelDelegates.create(this, ViewModelClassRef.of(Model.class), new StoreGetter(owned_viewModel$delegate, 0), new FactoryGetter(owned_viewModel$delegate, 0), new CreationExtrasGetter(this, owned_viewModel$delegate, 1));

        function0 = new OwnerFactory(12, this);
        owned_viewModel$delegate = ViewModelOwners.lazy(new OwnerProvider(2, function0));
        this.contactModel = ViewModelDelegates.create(this, ViewModelClassRef.of(ContactModel.class), new StoreGetter(owned_viewModel$delegate, 1), new FactoryGetter(owned_viewModel$delegate, 1), new CreationExtrasGetter(this, owned_viewModel$delegate, 0));
    }

    public final Model getModel() {
        return (Model) model.getValue();
    }

    public final ContactModel getContactModel() {
        return (ContactModel) contactModel.getValue();
    }

    /**
     * Acts only on a MessageResult; any other state is ignored. A messageId of 0 suppresses the
     * success snackbar, and onSuccess may be null. On success, onSuccess receives the response
     * data and the result's stored value. On failure the error snackbar is shown, and it is
     * skipped silently if no snackbar host is found.
     */
    public final void handleResult(RequestState state, int messageId, Function2 onSuccess) {
        if (state instanceof MessageResult) {
            MessageResult done = (MessageResult) state;
            // A finished result is handled only once.
            if (!done.handled) {
                // The flag is set before any feedback is given. A state re-emitted by a flow, for
                // example after collection restarts, then shows no snackbar and calls onSuccess no
                // second time.
                done.handled = true;
                ApiResult result = done.response;
                // ConflictResponse is the success branch here and ResponseWrapperResult the
                // failure branch. Any other ApiResult is still marked handled but produces no
                // feedback.
                if (result instanceof ConflictResponse) {
                    ConflictResponse success = (ConflictResponse) result;
                    if (messageId != 0) {
                        ErrorSnackbar host = MediaUtils2.findSnackbarProvider(this);
                        if (host != null) {
                            ErrorSnackbar.showSuccess(host, messageId);
                        }
                    }
                    if (onSuccess != null) {
                        onSuccess.invoke(success.data, done.value);
                    }
                } else if (result instanceof ResponseWrapperResult) {
                    ResponseWrapperResult failure = (ResponseWrapperResult) result;
                    ErrorSnackbar host = MediaUtils2.findSnackbarProvider(this);
                    if (host != null) {
                        host.showErrorFrom(failure);
                    }
                }
            }
        }
    }

    @Override
    public final void onBindingCreated(ViewBinding view, Bundle savedInstanceState) {
        ContactDialogBinding ui = (ContactDialogBinding) view;
        final Model model2 = getModel();
        // The avatar cache is keyed by the java.util.UUID itself.
        FlowCollectors.collect(model2.avatars.cache.observe(model2.contactId), A(), new h_2(ui, null, 8));

        final Model model3 = getModel();
        // The contact source takes a kotlin Uuid, so one is rebuilt from the same most and least
        // significant bits, and both lookups refer to the same contact.
        Flow contact = model3.contactSource.observeContact(Uuid.Companion.fromLongs(model3.contactId.getMostSignificantBits(), model3.contactId.getLeastSignificantBits()));
        FlowCollectors.collect(z9_2.o(new zg.t_2(contact, 6)), A(), new c_2(ui, this, null));

        // The block and update flows use the same collector class with different int codes (1 and
        // 2); only the contactFlow collector also receives the binding.
        FlowCollectors.collect(getContactModel().blockFlow, A(), new dh.l_2(this, null, 1));
        FlowCollectors.collect(getContactModel().updateFlow, A(), new dh.l_2(this, null, 2));
        FlowCollectors.collect(getContactModel().contactFlow, A(), new e2_2(ui, this, null, 17));
    }

    @Override
    public final void O() {
        super.O();
    }

    public static final class Model extends ViewModel {
        public final p3_2 repository;
        public final AvatarStore avatars;
        public final ExportHandler contactSource;
        /**
         * Read from saved state under CONTACT_UUID_KEY; the cast assumes the dialog was opened
         * with a UUID stored under that key.
         */
        public final UUID contactId;

        /**
         * Starts at Idle and is exposed read-only through contactFlow.
         */
        public final MutableStateFlow contactSourceFlow;
        public final ReadOnlyState contactFlow;

        public Model(p3_2 repository,
                     AvatarStore xavatars,
                     ExportHandler contactSource,
                     SavedStateHandle state) {
            super();
            // Only xavatars and state are null-checked; repository and contactSource are stored as
            // given.
            Intrinsics.checkNotNullParameter(xavatars, "xavatars");
            Intrinsics.checkNotNullParameter(state, "state");

            this.repository = repository;
            this.avatars = xavatars;
            this.contactSource = contactSource;
            contactId = (UUID) SavedStates.get(state, ContactKeys.CONTACT_UUID_KEY);

            contactSourceFlow = StateFlowKt.MutableStateFlow(Idle.INSTANCE);
            contactFlow = new ReadOnlyState(contactSourceFlow);
        }
    }
}
