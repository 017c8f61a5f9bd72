/*
 * Platform Fragment that passes its lifecycle on to a Repository of SessionManager helpers.
 * onCreate, onSaveInstanceState and onActivityResult are delegated directly. start, resume, stop
 * and destroy set repository.state to 2, 3, 4 or 5 and then walk the registered helpers. Each
 * callback calls super first.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class LifecycleFragment extends Fragment implements LifecycleOwner2 {
    public static final WeakHashMap pending = new WeakHashMap();
    /**
     * Holds the helpers map and the state number that each lifecycle callback updates.
     */
    public final Repository helper = new Repository(12);

    @Override // unnamed.LifecycleOwner2
    public final void addHelper(SessionManager sessionManager) {
        this.helper.register(sessionManager);
    }

    @Override // android.app.Fragment
    public final void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        super.dump(str, fileDescriptor, printWriter, strArr);
        Iterator<SessionManager> it = ((Map) this.helper.helpers).values().iterator();
        while (it.hasNext()) {
            it.next().getClass();
        }
    }

    @Override // unnamed.LifecycleOwner2
    public final SessionManager getHelper() {
        // Looks up the fixed key "ConnectionlessLifecycleHelper". Class.cast returns null when the
        // key is absent and throws ClassCastException when the stored value is not a
        // SessionManager.
        return (SessionManager) SessionManager.class.cast(((Map) this.helper.helpers).get("ConnectionlessLifecycleHelper"));
    }

    @Override // unnamed.LifecycleOwner2
    public final Activity getHostActivity() {
        return getActivity();
    }

    @Override // android.app.Fragment
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        this.helper.onActivityResult(i, i2, intent);
    }

    @Override // android.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.helper.onCreate(bundle);
    }

    @Override // android.app.Fragment
    public final void onDestroy() {
        // State 5 is recorded after super. The loop gives each helper only a null check.
        super.onDestroy();
        Repository repository = this.helper;
        repository.state = 5;
        Iterator<SessionManager> it = ((Map) repository.helpers).values().iterator();
        while (it.hasNext()) {
            it.next().getClass();
        }
    }

    @Override // android.app.Fragment
    public final void onResume() {
        super.onResume();
        Repository repository = this.helper;
        // Calls start() on every helper again, including helpers already started in onStart.
        repository.state = 3;
        Iterator<SessionManager> it = ((Map) repository.helpers).values().iterator();
        while (it.hasNext()) {
            it.next().start();
        }
    }

    @Override // android.app.Fragment
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        this.helper.onSaveInstanceState(bundle);
    }

    @Override // android.app.Fragment
    public final void onStart() {
        super.onStart();
        Repository repository = this.helper;
        // Each helper's started flag is set before its start() runs, so start already sees it
        // true.
        repository.state = 2;
        Iterator<SessionManager> it = ((Map) repository.helpers).values().iterator();
        while (it.hasNext()) {
            SessionManager next = it.next();
            next.started = true;
            next.start();
        }
    }

    @Override // android.app.Fragment
    public final void onStop() {
        super.onStop();
        Repository repository = this.helper;
        // Calls stop() on every helper but leaves started as set by onStart.
        repository.state = 4;
        Iterator<SessionManager> it = ((Map) repository.helpers).values().iterator();
        while (it.hasNext()) {
            it.next().stop();
        }
    }
}
