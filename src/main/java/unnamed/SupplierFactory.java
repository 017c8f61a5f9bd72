/*
 * A Firebase Provider whose get switches on kind. The switch has only a default branch, so every
 * call throws IllegalStateException, and first and second are never read here.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

import java.util.Collections;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import com.google.firebase.inject.Provider;

public final class SupplierFactory implements Provider {

    public final int kind;

    public final Object first;
    public final Object second;

    public SupplierFactory(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        switch (kind) {
            default:
                // The message carries the kind: kind 2 gives "SupplierFactory kind 2".
                throw new IllegalStateException("SupplierFactory kind " + kind);
        }
    }
}
