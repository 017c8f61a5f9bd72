package com.garvivel.messenger.contacts.profile;

import androidx.lifecycle.ViewModel;

import dh.t_2;

import ei.k0_2;

import ph.b1_2;

import pl.b2_2;
import pl.j1_2;
import pl.o1_2;

import vj.k_2;

import x.d_2;

import zg.x0_2;

/**
 * Holds the block and update states of a contact, each as a mutable source with a read-only flow
 * over it.
 */
public final class ContactModel extends ViewModel {
    public final x0_2 repository;

    public final b2_2 contactSource;
    public final j1_2 contactFlow;

    public final b2_2 blockSource;
    public final j1_2 blockFlow;

    public final b2_2 updateSource;
    public final j1_2 updateFlow;

    public ContactModel(x0_2 repository) {
        this.repository = repository;

        contactSource = o1_2.b(k_2.a);
        contactFlow = new j1_2(contactSource);

        blockSource = o1_2.b(k_2.a);
        blockFlow = new j1_2(blockSource);

        updateSource = o1_2.b(k_2.a);
        updateFlow = new j1_2(updateSource);
    }

    public final void setBlocked(k0_2 contact, boolean blocked) {
        b1_2.g(contact, "contact");

        // Boxed once so the in-progress state and the background task carry the same value.
        Boolean x = blocked;
        ml.d0_2 scope = d_2.D(this);
        b2_2 source = updateSource;

        // While an update is in progress (vj.j_2), a second call is ignored, so taps can't start
        // overlapping updates.
        if (source.getValue() instanceof vj.j_2)
            return;

        // Set before the task starts, so a call arriving before the task runs is also turned away.
        source.i(new vj.j_2(x));
        d_2.H(scope, null, 1,
                new t_2(this, contact, x, null, source, blocked), 1);
    }
}
