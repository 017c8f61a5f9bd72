package tasks;

import com.garvivel.messenger.messages.ReportMessageDialog;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import unnamed.ChatMessage;

/**
 * The message report sheet's mapping (kind 26) of the reported message (unnamed.ChatMessage) to the
 * text the sheet shows for it: the message's text, empty for a message without one (an attachment
 * alone). The model is the sheet's, as the sheet builds the mapping.
 */
public final class MessageMapper implements Function2<Object, Object, Object> {
    public final Continuation completion;
    public final ReportMessageDialog.Model model;
    public final int kind;

    public MessageMapper(Continuation completion, ReportMessageDialog.Model model, int kind) {
        this.completion = completion;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object message, Object continuation) {
        if (kind != 26) {
            throw new IllegalStateException("MessageMapper kind " + kind);
        }
        String text = ((ChatMessage) message).text;
        return text != null ? text : "";
    }
}
