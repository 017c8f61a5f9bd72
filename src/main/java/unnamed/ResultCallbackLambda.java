package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.activity.result.ActivityResultCallback;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The result callbacks of the activity-result launchers that screens register; kind picks the
 * screen. Kind 6 is the parent's suggestion screen (SuggestionsFragment, with ResultContract kind
 * 6): the phone's contact picker answers the picked Phone row's uri (null when cancelled); the
 * contact's name and number are read from it and the contact is added to the screen's picked
 * phone contacts (UserFormViewModel.uiData), unless the same number is there already.
 */
public final class ResultCallbackLambda implements ActivityResultCallback<Object> {
    public final int kind;
    public final Object target;

    public ResultCallbackLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (this.kind) {
            case 6: {
                Uri uri = (Uri) result;
                if (uri == null) {
                    return;
                }
                SuggestionsFragment fragment = (SuggestionsFragment) this.target;
                PickedContact picked = readPhoneContact(fragment.requireContext().getContentResolver(), uri);
                if (picked == null) {
                    return;
                }
                MutableStateFlow picks = ((UserFormViewModel) fragment.suggestionsViewModel.getValue()).uiData;
                List current = (List) picks.getValue();
                if (!current.contains(picked)) {
                    ArrayList updated = new ArrayList(current);
                    updated.add(picked);
                    picks.setValue(updated);
                }
                return;
            }
            default:
                throw new IllegalStateException("ResultCallbackLambda kind " + this.kind);
        }
    }

    /** The display name and number of the picked Phone row; null when the row is gone or has no number. */
    static PickedContact readPhoneContact(ContentResolver resolver, Uri uri) {
        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        Cursor cursor = resolver.query(uri, projection, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            String name = cursor.isNull(0) ? null : cursor.getString(0);
            String number = cursor.isNull(1) ? null : cursor.getString(1);
            if (number == null || number.trim().isEmpty()) {
                return null;
            }
            return new PickedContact(uri.toString(), name, number.trim());
        } finally {
            cursor.close();
        }
    }
}
