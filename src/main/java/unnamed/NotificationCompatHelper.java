/*
 * Static helpers for building Notification.MessagingStyle messages with a Person sender and
 * attaching extras to them.
 */
package unnamed;

import android.app.Notification;
import android.app.Person;
import android.os.Bundle;
import android.os.Parcelable;

public abstract class NotificationCompatHelper {
    public static Parcelable asParcelable(Person person) {
        return (Parcelable) person;
    }

    public static Notification.MessagingStyle.Message createMessage(CharSequence charSequence, long time, Person person) {
        return new Notification.MessagingStyle.Message(charSequence, time, person);
    }

    public static void addExtras(Notification.MessagingStyle.Message message, Bundle bundle) {
        // Bundle.putAll overwrites keys the message extras already hold.
        message.getExtras().putAll(bundle);
    }
}
