package com.garvivel.messenger.contacts.profile;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import ch.i_2;

import dh.f_2;
import dh.o_2;
import dh.q_2;

import f5.e2_2;

import hh.k_2;

import dialogs.ChildBaseDialog;

import java.util.UUID;

import kh.y0_2;

import ph.b1_2;

import pl.g_2;
import pl.j1_2;
import pl.o1_2;

import qj.p_2;

import vg.h_2;

import vj.l_2;
import vj.t_2;
import vj.u_2;

import wg.b2_2;
import wg.p3_2;

import avatar.AvatarStore;

import x9.x_2;

import y9.a9_2;
import y9.l2_2;
import y9.z9_2;

import zg.v1_2;
import zg.x0_2;

/**
 * Dialog showing one contact's profile, with two view models: Model for avatar and contact data,
 * ContactModel for block and update actions.
 */
public final class ContactDialog extends ChildBaseDialog {
    public static final int DEFAULT_FLAGS = 0;
    public final ViewModelLazy contactModel;
    public final ViewModelLazy model;
    public p_2 contactAction;

    public ContactDialog() {
        super(4, f_2.k0);
        // Each view model is created lazily on first getValue(), so neither exists until the view
        // binds or a caller asks for it.
        wg.b2_2 function0 = new b2_2(11, this);
        ok.c_2 owned_viewModel$delegate = a9_2.k(new i_2(1, function0));
        this.model = x_2.k(this, cl.v_2.a(Model.class), new dh.p_2(owned_viewModel$delegate, 0), new q_2(owned_viewModel$delegate, 0), new o_2(this, owned_viewModel$delegate, 1));

        function0 = new b2_2(12, this);
        owned_viewModel$delegate = a9_2.k(new i_2(2, function0));
        this.contactModel = x_2.k(this, cl.v_2.a(ContactModel.class), new dh.p_2(owned_viewModel$delegate, 1), new q_2(owned_viewModel$delegate, 1), new o_2(this, owned_viewModel$delegate, 0));
    }

    public final Model getModel() {
        return (Model) model.getValue();
    }

    public final ContactModel getContactModel() {
        return (ContactModel) contactModel.getValue();
    }

    /**
     * Shows the outcome of a finished action: a message and the success callback on success, or
     * the failure handed to the host. Any state other than vj.i_2 is ignored.
     */
    public final void handleResult(l_2 state, int messageId, bl.p_2 onSuccess) {
        if (state instanceof vj.i_2) {
            vj.i_2 done = (vj.i_2) state;
            // A finished result is handled only once.
            if (!done.c) {
                done.c = true;
                vj.v_2 result = done.a;
                if (result instanceof u_2) {
                    u_2 success = (u_2) result;
                    // A messageId of 0 means no message is shown; the callback still runs.
                    if (messageId != 0) {
                        y0_2 host = l2_2.k(this);
                        if (host != null) {
                            y0_2.e(host, messageId);
                        }
                    }
                    // onSuccess may be null, in which case success only shows the message.
                    if (onSuccess != null) {
                        onSuccess.i(success.b, done.b);
                    }
                } else if (result instanceof t_2) {
                    t_2 failure = (t_2) result;
                    // Without a host, a failure is dropped with nothing shown.
                    y0_2 host = l2_2.k(this);
                    if (host != null) {
                        host.c(failure);
                    }
                }
            }
        }
    }

    @Override
    public final void onViewBound(c6.a_2 view, Bundle savedInstanceState) {
        // The bound view must be a bh.d_2; any other type fails this cast.
        bh.d_2 ui = (bh.d_2) view;
        final Model model2 = getModel();
        // Every collector is bound to the lifecycle from A(), so it stops when that lifecycle
        // ends.
        k_2.a(model2.avatars.c(model2.contactId), A(), new h_2(ui, null, 8));

        final Model model3 = getModel();
        g_2 contact = model3.contactSource.d(model3.contactId);
        k_2.a(z9_2.o(new zg.t_2(contact, 6)), A(), new c_2(ui, this, null));

        k_2.a(getContactModel().blockFlow, A(), new dh.l_2(this, null, 1));
        k_2.a(getContactModel().updateFlow, A(), new dh.l_2(this, null, 2));
        k_2.a(getContactModel().contactFlow, A(), new e2_2(ui, this, null, 17));
    }

    @Override
    public final void O() {
        super.O();
    }

    public static final class Model extends ViewModel {
        public final p3_2 repository;
        public final AvatarStore avatars;
        public final x0_2 contactSource;
        public final UUID contactId;

        public final pl.b2_2 contactSourceFlow;
        public final j1_2 contactFlow;

        public Model(p3_2 repository,
                     AvatarStore xavatars,
                     x0_2 contactSource,
                     SavedStateHandle state) {
            super();
            b1_2.g(xavatars, "xavatars");
            b1_2.g(state, "state");

            this.repository = repository;
            this.avatars = xavatars;
            this.contactSource = contactSource;
            // The contact id must be in the saved state under v1_2.a; it is read once and stays
            // fixed for this model.
            contactId = (UUID)n9.b_2.m(state, v1_2.a);

            // Starts at vj.k_2.a, the same start value ContactModel uses for its flows.
            contactSourceFlow = o1_2.b(vj.k_2.a);
            contactFlow = new j1_2(contactSourceFlow);
        }
    }
}
