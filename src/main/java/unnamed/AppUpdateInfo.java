/*
 * Holds a fixed set of integers, an optional Integer, two longs and two pending intents, plus one
 * flag that can be switched on later. Plain accessors return the stored fields, and h picks one of
 * the two intents based on the update type of an AppUpdateOptions. d and e are checks built on the
 * same intent fields, and j and k set and read the flag.
 */
package unnamed;

import android.app.PendingIntent;

public final class AppUpdateInfo {
    public final int a;

    public final int b;

    public final int c;

    public final Integer d;

    public final int e;

    public final long f;

    public final long g;

    public final PendingIntent h;

    public final PendingIntent i;

    public boolean j = false;

    public AppUpdateInfo(int i, int i2, int i3, Integer num, int i4, long j, long j2, long j3, long j4, PendingIntent pendingIntent, PendingIntent pendingIntent2, PendingIntent pendingIntent3, PendingIntent pendingIntent4) {
        this.a = i;
        this.b = i2;
        this.c = i3;
        this.d = num;
        this.e = i4;
        this.f = j;
        this.g = j2;
        this.h = pendingIntent;
        this.i = pendingIntent2;
    }

    /**
     * Static factory that passes every argument to the constructor in the same order.
     */
    public static AppUpdateInfo i(int priority, int colorRes, int iconRes, Integer badgeCount, int tag, long delayMillis, long timeoutMillis, long j3, long j4, PendingIntent pendingIntent, PendingIntent pendingIntent2, PendingIntent pendingIntent3, PendingIntent pendingIntent4) {
        return new AppUpdateInfo(priority, colorRes, iconRes, badgeCount, tag, delayMillis, timeoutMillis, j3, j4, pendingIntent, pendingIntent2, pendingIntent3, pendingIntent4);
    }

    public final int a() {
        return this.a;
    }

    public final Integer b() {
        return this.d;
    }

    public final int c() {
        return this.c;
    }

    /**
     * True when field i is set, which is the intent h returns for update type 0.
     */
    public final boolean d() {
        return this.i != null;
    }

    /**
     * Delegates to h, so this is true exactly when h would return a non-null intent for these
     * options.
     */
    public final boolean e(AppUpdateOptions appUpdateOptions) {
        return h(appUpdateOptions) != null;
    }

    public final int f() {
        return this.b;
    }

    public final int g() {
        return this.e;
    }

    /**
     * Type 0 maps to field i and type 1 maps to field h. Any other type, or a null field for the
     * matched type, gives null. For example, type 1 with h unset returns null even when i is set.
     */
    public final PendingIntent h(AppUpdateOptions appUpdateOptions) {
        if (appUpdateOptions.appUpdateType == 0 && this.i != null) {
            return this.i;
        } else if (appUpdateOptions.appUpdateType == 1 && this.h != null) {
            return this.h;
        }
        return null;
    }

    /**
     * The class offers no way to clear the flag, so once set it stays true for this instance.
     */
    public final void j() {
        this.j = true;
    }

    public final boolean k() {
        return this.j;
    }
}
