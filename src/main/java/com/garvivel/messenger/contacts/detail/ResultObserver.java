package com.garvivel.messenger.contacts.detail;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import unnamed.ContactDialogBinding;

/**
 * The contact detail dialog's (VoipHost) collector of the contacts it could share this contact
 * with (DocumentSyncSession.poller: every stored contact but this one, the list HiltFragment's
 * share sheet shows), run by repeatOnLifecycle (CoroutineTask7 15). Kind 1: the share button is
 * enabled only while there is someone to share with. VoipHost imports this class under the name it
 * uses; other files use the name ResultObserver for other things.
 */
public final class ResultObserver implements Function2<Object, Object, Object>, FlowCollector<Object> {
    public final Flow contacts;
    public final ContactDialogBinding binding;
    public final int kind;

    public ResultObserver(Flow contacts, Continuation completion, ContactDialogBinding binding, int kind) {
        this.contacts = contacts;
        this.binding = binding;
        this.kind = kind;
    }

    // Invoked as a suspend lambda is, with the scope and the continuation.
    @Override
    public Object invoke(Object scope, Object continuation) {
        return this.contacts.collect(this, (Continuation) continuation);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        if (this.kind != 1) {
            throw new IllegalStateException("ResultObserver kind " + this.kind);
        }
        // The profile section's action button is the share button (R.id.share); it is enabled the
        // way ProfileBindingCollector's count case enables it, only when there is someone to share
        // with.
        this.binding.profileSection.actionButton.setEnabled(!((List) value).isEmpty());
        return Unit.INSTANCE;
    }
}
