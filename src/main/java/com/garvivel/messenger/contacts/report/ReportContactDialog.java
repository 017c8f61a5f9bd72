/*
 * Lets the user report a contact. The nested Model reads the contact id from saved state and holds
 * two flows: a reason flow that starts as null, and a report request flow. onViewBound launches
 * four collectors: the contact record, the chosen reason, the avatar and the report state. Each
 * collector is launched from the view lifecycle owner's scope and handed that owner together with
 * Lifecycle.State.STARTED. onViewBound also sets a click listener on ui.d. submitReport stores a
 * vj.j_2 value holding the contact id in the report flow, then launches a coroutine in the model's
 * scope that receives the reason and type.
 */
package com.garvivel.messenger.contacts.report;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import dh.p_2;
import dh.q_2;

import eh.a0_2;
import eh.b0_2;
import eh.c0_2;
import eh.d0_2;
import eh.o_2;
import eh.w_2;
import eh.y_2;
import eh.z_2;

import ei.n1_2;

import dialogs.ChildBaseDialog;

import java.util.UUID;

import ph.b1_2;

import pl.j1_2;
import pl.o1_2;

import vj.k_2;

import wg.b2_2;
import wg.c2_2;

import avatar.AvatarStore;

import x9.x_2;

import y9.a9_2;
import y9.z9_2;

import zg.t_2;
import zg.v1_2;
import zg.x0_2;

public final class ReportContactDialog extends ChildBaseDialog {
    public static final int DEFAULT_FLAGS = 0;
    public final ViewModelLazy model;

    public ReportContactDialog() {
        super(5, o_2.k0);
        final b2_2 function0 = new b2_2(16, this);
        final ok.c_2 owned_viewModel$delegate = a9_2.k(new ch.i_2(6, function0));
        this.model = x_2.k(this, cl.v_2.a(Model.class), new p_2(owned_viewModel$delegate, 5), new q_2(owned_viewModel$delegate, 5), new dh.o_2(this, owned_viewModel$delegate, 5));
    }

    @Override
    public final void onViewBound(final c6.a_2 view, final Bundle savedInstanceState) {
        final bh.i_2 ui = (bh.i_2) view;
        final Model model2 = (Model) model.getValue();
        // The contact flow is repository.d(contactId) wrapped in t_2 with code 7 and then code 8.
        // loadContact builds the same chain and adds a third wrap with code 9.
        pl.g_2 contactSource = model2.repository.d(model2.contactId);
        final t_2 contactItems = new t_2(contactSource, 7);
        pl.g_2 contact = z9_2.l(new t_2(contactItems, 8));
        // One state value is shared by all four collectors below.
        final Lifecycle.State state = Lifecycle.State.STARTED;

        // Each collector fetches getViewLifecycleOwner() separately and uses that same owner both
        // for the launch scope and inside its wrapper.
        final LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        final y_2 action = new y_2(ui, this, null, contact);
        x.d_2.H(c2_2.n(lifecycleOwner),
                null, 0, new z_2(
                        lifecycleOwner,
                        state, action,null), 3);

        final Model model3 = (Model) model.getValue();
        final LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
        final a0_2 action2 = new a0_2(ui, this, null, model3.reasonFlow);
        x.d_2.H(c2_2.n(lifecycleOwner2),
                null, 0, new b0_2(
                lifecycleOwner2,
                state, action2,null), 3);

        final Model model4 = (Model) model.getValue();
        pl.g_2 contactAvatar = model4.avatars.c(model4.contactId);

        final LifecycleOwner lifecycleOwner3 = getViewLifecycleOwner();
        final eh.v_2 action3 = new eh.v_2(contactAvatar, null, ui);

        x.d_2.H(c2_2.n(lifecycleOwner3),
                null, 0, new w_2(
                lifecycleOwner3,
                state, action3,null), 3);

        final b5.j_2 click = new b5.j_2(13, this);
        ui.d.setOnClickListener(click);

        final Model model5 = (Model) model.getValue();
        j1_2 reportFlow = model5.reportFlow;

        final LifecycleOwner lifecycleOwner4 = getViewLifecycleOwner();
        final c0_2 action4 = new c0_2(reportFlow, null, this);

        x.d_2.H(c2_2.n(lifecycleOwner4),
                null, 0, new d0_2(
                lifecycleOwner4,
                state, action4,null), 3);
    }

    public static final class Model extends ViewModel {
        public final x0_2 repository;
        public final AvatarStore avatars;

        /**
         * Starts as null and holds a reason only after setReason is called.
         */
        public final pl.b2_2 reasonSource;
        public final j1_2 reasonFlow;

        public final UUID contactId;

        public final pl.b2_2 reportSource;
        public final j1_2 reportFlow;

        public Model(SavedStateHandle state,
                     x0_2 repository,
                     AvatarStore xavatars) {
            super();
            b1_2.g(state, "state");
            b1_2.g(xavatars, "xavatars");
            this.repository = repository;
            this.avatars = xavatars;

            reasonSource = o1_2.b(null);
            reasonFlow = new j1_2(reasonSource);

            // Read from saved state under v1_2.a; the cast assumes a UUID was stored there.
            contactId = (UUID)n9.b_2.m(state, v1_2.a);

            // Starts at k_2.a; submitReport treats a vj.j_2 value as a report already underway.
            reportSource = o1_2.b(k_2.a);
            reportFlow = new j1_2(reportSource);
        }

        public final pl.g_2 loadContact() {
            pl.g_2 contact = repository.d(contactId);
            t_2 contactItems = new t_2(contact, 7);
            pl.g_2 mapped = z9_2.l(new t_2(contactItems, 8));
            return z9_2.l(new t_2(mapped, 9));
        }

        public final void setReason(final c_2 reason) {
            reasonSource.i(reason);
        }

        /**
         * Only reason is null-checked; type is passed to the coroutine as given.
         */
        public final void submitReport(final String reason, final n1_2 type) {
            b1_2.g(reason, "reason");

            UUID contact = contactId;
            ml.d0_2 scope = x.d_2.D(this);
            pl.b2_2 source = reportSource;

            // A second submit while the report source holds a vj.j_2 is ignored, so overlapping
            // reports are not sent.
            if (source.getValue() instanceof vj.j_2) return;

            // Set before launching, so the guard above is in place even before the coroutine
            // starts running.
            source.i(new vj.j_2(contact));
            x.d_2.H(scope, null, 1,
                    new eh.p_2(source, contact, null, this, reason, type), 1);
        }
    }
}
