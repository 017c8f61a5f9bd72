package device;

import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;

/**
 * Whether the device has an app that answers the contact pickers the sign-up and parent screens
 * open: a contact, or a contact's phone number.
 */
public final class DeviceFeatures {
    private DeviceFeatures() {
    }

    public static boolean canPickContact(Context context) {
        return resolves(context, ContactsContract.Contacts.CONTENT_TYPE);
    }

    public static boolean canPickContacts(Context context) {
        return canPickContact(context);
    }

    public static boolean canPickPhone(Context context) {
        return resolves(context, ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
    }

    private static boolean resolves(Context context, String type) {
        Intent intent = new Intent(Intent.ACTION_PICK).setType(type);
        return intent.resolveActivity(context.getPackageManager()) != null;
    }
}
