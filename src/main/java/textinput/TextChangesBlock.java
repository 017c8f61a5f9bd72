/*
 * Works as a two-step coroutine: invoke builds a fresh block through create, which stores the
 * producer scope, and runs invokeSuspend; label 0 sends the text, registers the watcher and
 * suspends in awaitClose, and label 1 is the resumption once the channel closes.
 */
package textinput;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;

import unnamed.ChannelCalls;

/**
 * The producer of a text field's changes (callbackFlow { ... awaitClose { ... } }): sends the
 * field's current text, then its text after each change, until the collector stops, when the
 * watcher is removed again.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class TextChangesBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditText field;
    public Object scope;
    public int label;

    public TextChangesBlock(EditText field, Continuation completion) {
        // Arity 2 matches the two arguments of invoke: the producer scope and the continuation.
        super(2, completion);
        this.field = field;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        TextChangesBlock block = new TextChangesBlock(field, completion);
        // The body casts scope to ProducerScope, so it must be set here before invokeSuspend runs.
        block.scope = value;
        return block;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((TextChangesBlock) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            final ProducerScope producer = (ProducerScope) scope;
            final EditText editText = field;
            CharSequence current = editText.getText();
            // Sending the current text first gives the collector a value before any keystroke; a
            // null text is sent as "".
            ChannelCalls.trySend(producer, current == null ? "" : current.toString());
            final TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable text) {
                    // trySend does not suspend inside the UI callback; if the channel cannot take
                    // the value, that change is not sent.
                    ChannelCalls.trySend(producer, text == null ? "" : text.toString());
                }
            };
            editText.addTextChangedListener(watcher);
            // Set before awaitClose so that the resume lands in the label 1 branch.
            label = 1;
            Function0 onClose = new Function0() {
                @Override
                public Object invoke() {
                    editText.removeTextChangedListener(watcher);
                    return Unit.INSTANCE;
                }
            };
            // awaitClose waits until the channel is closed or the collector is cancelled, then
            // runs onClose to detach the watcher.
            if (ProduceKt.awaitClose(producer, onClose, this) == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            // Rethrows a failure passed to the resume after awaitClose.
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
