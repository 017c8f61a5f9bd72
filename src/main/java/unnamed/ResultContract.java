package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The activity result contracts the screens register, told apart by kind:
 * 0 requests several runtime permissions (input the permission names, output each name mapped to
 *   whether it was granted),
 * 1 starts an activity for its result (input an Intent, output an ActivityResult),
 * 3 requests one runtime permission (input the permission name, output whether it was granted),
 * 5 picks a contact (no input, output the contact's uri or null),
 * 6 picks a contact's phone number (no input, output the phone data row's uri or null).
 * Kinds 0, 1, 3 and 5 are androidx's own contracts; kind 6 is androidx's PickContact with the phone
 * number picker type, the picker the callers check for before launching.
 */
public class ResultContract extends ActivityResultContract<Object, Object> {
    public final int kind;
    public final ActivityResultContract contract;

    public ResultContract(int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                this.contract = new ActivityResultContracts.RequestMultiplePermissions();
                break;
            case 1:
                this.contract = new ActivityResultContracts.StartActivityForResult();
                break;
            case 3:
                this.contract = new ActivityResultContracts.RequestPermission();
                break;
            case 5:
                this.contract = new ActivityResultContracts.PickContact();
                break;
            case 6:
                this.contract = null;
                break;
            default:
                throw new IllegalArgumentException("ResultContract: unknown kind " + kind);
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        if (this.kind == 6) {
            return new Intent(Intent.ACTION_PICK).setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        }
        return this.contract.createIntent(context, input);
    }

    @Override
    public ActivityResultContract.SynchronousResult getSynchronousResult(Context context, Object input) {
        if (this.kind == 6) {
            return null;
        }
        return this.contract.getSynchronousResult(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        if (this.kind == 6) {
            // As PickContact: the picked row's uri on RESULT_OK, null when cancelled.
            Uri uri = null;
            if (resultCode == -1 && intent != null) {
                uri = intent.getData();
            }
            return uri;
        }
        return this.contract.parseResult(resultCode, intent);
    }
}
