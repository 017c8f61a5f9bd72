/*
 * Exposes READ_CONTACTS permission as Compose state and starts a permission request through a
 * launcher set from outside. The state begins from the permission check at construction; isActive
 * reads it, so a composable that calls isActive recomposes when the state changes. release records
 * the request time and then launches.
 */
package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import androidx.core.content.ContextCompat;

import androidx.compose.runtime.MutableState;
import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

public final class ContactsPermissionRequester implements Activatable {
   /**
    * Stays null until assigned; release calls Preconditions2.fail instead of launching while it is
    * null.
    */
   public ManagedActivityResultLauncher launcher;
   /**
    * Elapsed-realtime milliseconds of the last release call; it is recorded even when no launcher
    * is set.
    */
   public long requestTime;
   public final Context context;
   public final Activity activity;
   public final MutableState granted;

   public ContactsPermissionRequester(Context context, Activity activity) {
      this.context = context;
      this.activity = activity;
      boolean isGranted;
      // 0 is PackageManager.PERMISSION_GRANTED.
      if (ContextCompat.checkSelfPermission(context, "android.permission.READ_CONTACTS") == 0) {
         isGranted = true;
      } else {
         isGranted = false;
      }

      this.granted = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(isGranted, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
   }

   @Override
   public final boolean isActive() {
      return (Boolean)((SnapshotMutableState)this.granted).getValue();
   }

   @Override
   public final void release() {
      this.requestTime = SystemClock.elapsedRealtime();
      ManagedActivityResultLauncher launcher = this.launcher;
      if (launcher != null) {
         launcher.launch("android.permission.READ_CONTACTS", null);
      } else {
         Preconditions2.fail("ActivityResultLauncher cannot be null");
      }
   }
}
