/*
 * Binder interface with two calls, each taking a string, a Bundle and a callback, and each able to
 * throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IMessageService extends IInterface {

    void deliverMessage(String str, Bundle bundle, ResultCallback9 callback) throws RemoteException;

    void deliverResult(String str, Bundle bundle, EventCallback3 callback) throws RemoteException;
}
