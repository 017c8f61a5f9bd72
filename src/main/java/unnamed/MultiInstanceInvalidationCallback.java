/*
 * Binder callback interface carrying invalidated table names. Its descriptor is built by turning
 * each '$' into '.'.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {
   String descriptor = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

   void onInvalidated(String[] tableNames) throws RemoteException;
}
