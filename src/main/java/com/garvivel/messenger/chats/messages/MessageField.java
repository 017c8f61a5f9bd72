/*
 * An editable text field that publishes whether its text is blank through a state flow, and can be
 * given a handler for inserted images. isEmpty starts at true and is recomputed after every text
 * change.
 */
package com.garvivel.messenger.chats.messages;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.ContentCompat;
import unnamed.ContentEditText;
import unnamed.FlowFactory;
import unnamed.ImageContentListener;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.ReceiveContentListener;
import unnamed.StringSplitter;
import kotlin.jvm.functions.Function1;

public final class MessageField extends ContentEditText {
    public final MutableStateFlow isEmpty = FlowFactory.create(Boolean.TRUE);

    public MessageField(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Publishes whether the field is blank after every text change.
     */
    @Override
    public final void onTextChanged(final CharSequence text, final int start,
                                    final int lengthBefore, final int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        final var state = isEmpty;
        // The null check is needed because the EditText superclass constructor can deliver text
        // changes before this subclass's field initializers have run, while isEmpty is still null.
        if (state != null) {
            state.setValue(text == null || StringSplitter.isBlank(text));
        }
    }

    public final void setOnReceiveContentListener(final Function1 listener) {
        if (listener == null) {
            ContentCompat.setOnReceiveContentListener(this,
                    new String[]{"image/*"}, null);
        } else {
            ContentCompat.setOnReceiveContentListener(this,
                    new String[]{"image/*"}, new ImageContentListener(listener));
        }
    }
}
