package com.garvivel.messenger.contacts.detail;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

import unnamed.ContactDialogBinding;
import unnamed.ErrorSnackbar;
import unnamed.Loading;
import unnamed.MediaUtils2;
import unnamed.MessageResult;
import unnamed.ResponseWrapperResult;
import unnamed.VoipHost;

/**
 * The contact detail dialog's (VoipHost) collectors of its StatusViewModel states, each run by
 * repeatOnLifecycle (CoroutineTask7 12, 13, 16, 17), so collection stops with the view. VoipHost
 * imports this class under the name it uses; unnamed.ChangeListener is another type (the search
 * state listener).
 * Kinds 1, 2 and 3 (status, progress, messages) show a finished request once, the way the child
 * app's ContactDialog.handleResult does: a failure through the fragment's snackbar host; a success
 * shows nothing, no message for it being known. The form without a kind (events, the loading
 * state) keeps the family switch disabled while a request is running, since an AsyncSwitch
 * changes only when its request answers.
 */
public final class ChangeListener implements Function2<Object, Object, Object>, FlowCollector<Object> {
    public final StateFlow state;
    public final VoipHost host;
    public final ContactDialogBinding binding;
    public final int kind;

    public ChangeListener(StateFlow state, Continuation completion, VoipHost host, ContactDialogBinding binding, int kind) {
        this.state = state;
        this.host = host;
        this.binding = binding;
        this.kind = kind;
    }

    /** The loading-state form (VoipHost's events), kind 0. */
    public ChangeListener(StateFlow state, Continuation completion, ContactDialogBinding binding, VoipHost host) {
        this(state, completion, host, binding, 0);
    }

    // Invoked as a suspend lambda is, with the scope and the continuation: the state is collected
    // until the lifecycle leaves STARTED.
    @Override
    public Object invoke(Object scope, Object continuation) {
        return this.state.collect(this, (Continuation) continuation);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                this.binding.familySection.isFamily.setEnabled(!(value instanceof Loading));
                break;
            case 1:
            case 2:
            case 3:
                this.showResult(value);
                break;
            default:
                throw new IllegalStateException("ChangeListener kind " + this.kind);
        }
        return Unit.INSTANCE;
    }

    private void showResult(Object value) {
        if (!(value instanceof MessageResult)) {
            return;
        }
        MessageResult done = (MessageResult) value;
        // A finished result is handled only once, so a redrawn view does not show it again.
        if (done.handled) {
            return;
        }
        done.handled = true;
        Object result = done.response;
        if (result instanceof ResponseWrapperResult) {
            // Without a host, a failure is dropped with nothing shown.
            ErrorSnackbar snackbar = MediaUtils2.findSnackbarProvider(this.host);
            if (snackbar != null) {
                snackbar.showErrorFrom((ResponseWrapperResult) result);
            }
        }
    }
}
