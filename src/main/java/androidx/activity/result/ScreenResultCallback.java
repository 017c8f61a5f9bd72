package androidx.activity.result;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.garvivel.messenger.attachments.downloads.DownloadsFragment;
import com.garvivel.messenger.onboarding.classic.ClassicParentPhone;

import databinding.ParentPhoneBinding;

/**
 * The activity-result callbacks the screens register with their launchers, told apart by kind
 * (one merged class; the target is the screen that registered it):
 * 2  DownloadsFragment's permission request: once granted, the downloads are loaded.
 * 5  ClassicParentPhone's contact picker: the picked contact's first phone number goes into the
 *    phone field (as kind 6 does for ChildCreateParentFragment).
 * 13 AddClassroomFragment's school picker: the picked school is selected in the form's picker
 *    repository (nothing picked: the form is left as it was).
 * Kinds 6, 9 and 10 stand in ScreenResultCallbackSetAside (their hosts, ChildCreateParentFragment,
 * UpdateParentPhoneDialog and SchoolAndGradeDialog, are created by nothing).
 */
@SuppressWarnings("rawtypes")
public final class ScreenResultCallback implements ActivityResultCallback {
    public final int kind;
    public final Object target;

    public ScreenResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (this.kind) {
            case 2: {
                DownloadsFragment fragment = (DownloadsFragment) this.target;
                if (Boolean.TRUE.equals(result)) {
                    fragment.loadDownloads();
                }
                return;
            }
            case 5: {
                ClassicParentPhone fragment = (ClassicParentPhone) this.target;
                String number = contactPhoneNumber(fragment.requireContext(), (Uri) result);
                if (number != null) {
                    ((ParentPhoneBinding) fragment.requireBinding()).phoneField.setPhoneNumber(number);
                }
                return;
            }
            case 13: {
                // AddClassroomFragment's school picker (SchoolPickerContract): the picked school, or
                // null when the picker was left without one, which leaves the form as it was.
                com.garvivel.messenger.schools.AddClassroomFragment fragment = (com.garvivel.messenger.schools.AddClassroomFragment) this.target;
                if (result != null) {
                    ((com.garvivel.messenger.schools.AddClassroomFragment.Model) fragment.viewModel.getValue()).pickerRepository.select((unnamed.ApiSchool) result);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("ScreenResultCallback: unknown kind " + this.kind);
        }
    }

    /** The first phone number of a picked contact, or null for no pick or a contact without one. */
    static String contactPhoneNumber(Context context, Uri contactUri) {
        if (contactUri == null) {
            return null;
        }
        String contactId;
        String[] idProjection = {ContactsContract.Contacts._ID};
        try (Cursor cursor = context.getContentResolver().query(contactUri, idProjection, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            contactId = cursor.getString(0);
        }
        String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER};
        String selection = ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?";
        String[] args = {contactId};
        try (Cursor cursor = context.getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, selection, args, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            return cursor.getString(0);
        }
    }
}
