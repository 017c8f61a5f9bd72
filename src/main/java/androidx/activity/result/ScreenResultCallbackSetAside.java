package androidx.activity.result;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import accountbindings.ParentPhoneDialogBinding;

import com.garvivel.messenger.parent.children.parents.ChildCreateParentFragment;
import com.garvivel.messenger.profile.account.UpdateParentPhoneDialog;
import com.garvivel.messenger.profile.school.SchoolAndGradeDialog;

import databinding.ChildCreateParentBinding;

import unnamed.ApiSchool;

/*
 * ScreenResultCallback's set-aside kinds. This file stays out of the build. Each kind's
 * only creator is its host screen, and nothing creates the host (no constructor call, class
 * reference, navigation declaration or manifest entry): 6 ChildCreateParentFragment (contact
 * picker: the contact's first phone number goes into the phone field), 9 UpdateParentPhoneDialog
 * (phone picker: the picked number goes into the phone field; its only creator,
 * DialogUtils.showUpdateParentPhoneDialog, is set aside in DialogUtilsKtSetAside) and 10
 * SchoolAndGradeDialog (school picker: the picked school becomes the selected school). Kept in ScreenResultCallback,
 * they pulled the three screens into the start's compile closure. The lines are ScreenResultCallback's own,
 * unchanged; ScreenResultCallback throws for these kinds.
 */
@SuppressWarnings("rawtypes")
final class ScreenResultCallbackSetAside {
    public final int kind;
    public final Object target;

    ScreenResultCallbackSetAside(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onActivityResult(Object result) {
        switch (this.kind) {
            case 6: {
                ChildCreateParentFragment fragment = (ChildCreateParentFragment) this.target;
                String number = contactPhoneNumber(fragment.requireContext(), (Uri) result);
                if (number != null) {
                    ((ChildCreateParentBinding) fragment.requireBinding()).phone.setPhoneNumber(number);
                }
                return;
            }
            case 9: {
                UpdateParentPhoneDialog dialog = (UpdateParentPhoneDialog) this.target;
                String number = phoneRowNumber(dialog.requireContext(), (Uri) result);
                if (number != null) {
                    ((ParentPhoneDialogBinding) dialog.requireBinding()).phoneInput.setPhoneNumber(number);
                }
                return;
            }
            case 10: {
                SchoolAndGradeDialog dialog = (SchoolAndGradeDialog) this.target;
                ((SchoolAndGradeDialog.Model) dialog.modelLazy.getValue()).selectSchool((ApiSchool) result);
                return;
            }
            default:
                throw new IllegalArgumentException("ScreenResultCallback: unknown kind " + this.kind);
        }
    }

    /** The number of a picked phone data row, or null for no pick or no row. */
    private static String phoneRowNumber(Context context, Uri phoneUri) {
        if (phoneUri == null) {
            return null;
        }
        String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER};
        try (Cursor cursor = context.getContentResolver().query(phoneUri, projection, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            return cursor.getString(0);
        }
    }

    /** The first phone number of a picked contact, or null for no pick or a contact without one. */
    private static String contactPhoneNumber(Context context, Uri contactUri) {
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
