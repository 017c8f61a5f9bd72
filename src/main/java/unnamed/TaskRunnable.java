/*
 * Runs one small task chosen by kind against two stored objects. Only kind 2 does work: it sets
 * the Typeface held in second on the ComposeUtils3 held in first. Every other kind throws an
 * IllegalStateException naming the kind. The four-argument constructor takes its two objects in
 * the opposite order, storing its first argument as second.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import android.app.Application;
import android.graphics.Typeface;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zay;
import com.google.android.gms.signin.internal.zak;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                ((ComposeUtils3) this.first).setTypeface((Typeface) this.second);
                return;
            default:
                throw new IllegalStateException("TaskRunnable kind " + kind);
        }
    }

    @Override
    public String toString() {
        // Every kind falls to the default branch, so this always gives Object's toString.
        switch (kind) {
            default:
                return super.toString();
        }
    }

    public TaskRunnable(Object obj, Object obj2, boolean z, int i) {
        this.kind = i;
        // Note the swap: obj becomes second and obj2 becomes first, so kind 2 expects the Typeface
        // as obj.
        this.second = obj;
        this.first = obj2;
    }
}
