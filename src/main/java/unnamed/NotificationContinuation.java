/*
 * Suspension frame for ChatProcessor.process: its fields keep the message, chat, contact,
 * notification and other locals across a suspension, and label records where to resume.
 * invokeSuspend stores the resume result, sets the top bit of label, and re-enters process with
 * this frame and nulls for every other argument.
 */
package unnamed;

import android.service.notification.StatusBarNotification;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NotificationContinuation extends ContinuationImpl {
    public int label;
    public MessageData message;
    public ChatData chat;
    public List items;
    public ContactData contact;
    public ResourceHolder avatars;
    public StyleData style;
    public ChannelData channel;
    public StatusBarNotification notification;
    public String text;
    public PersonData person;
    public CharSequence title;
    public int count;
    public Object result;
    public final ChatProcessor processor;

    public NotificationContinuation(ChatProcessor processor, ContinuationImpl completion) {
        super(completion);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Integer.MIN_VALUE sets only the sign bit, so the lower bits of label stay unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.processor.process(null, null, null, null, null, null, null, this);
    }
}
