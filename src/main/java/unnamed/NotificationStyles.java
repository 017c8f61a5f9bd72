/*
 * Static wrappers around Notification.MessagingStyle calls; each returns the style it was given or
 * created, so calls can be chained to build a conversation.
 */
package unnamed;

import android.app.Notification;

public abstract class NotificationStyles{
    public static Notification.MessagingStyle addMessage(Notification.MessagingStyle style, Notification.MessagingStyle.Message message){
        return style.addMessage(message);
    }
    public static Notification.MessagingStyle createMessagingStyle(CharSequence person){
        return new Notification.MessagingStyle(person);
    }
    public static Notification.MessagingStyle setConversationTitle(Notification.MessagingStyle style, CharSequence title){
        return style.setConversationTitle(title);
    }
}
