package unnamed;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The contract of the one-permission requester (CatalogResult variant 8): kind 1 requests one
 * runtime permission, input the permission name, output whether it was granted (androidx's
 * RequestPermission, which also answers at once, without a launch, when it is already granted).
 */
public class SinglePermissionContract extends ActivityResultContract<Object, Object> {
    public final int kind;
    public final ActivityResultContracts.RequestPermission contract;

    public SinglePermissionContract(int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("SinglePermissionContract: unknown kind " + kind);
        }
        this.kind = kind;
        this.contract = new ActivityResultContracts.RequestPermission();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return this.contract.createIntent(context, (String) input);
    }

    @Override
    public ActivityResultContract.SynchronousResult getSynchronousResult(Context context, Object input) {
        return this.contract.getSynchronousResult(context, (String) input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return this.contract.parseResult(resultCode, intent);
    }
}
