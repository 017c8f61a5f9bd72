/*
 * Runnable with three untyped slots and an integer kind chosen by its constructor. Only kind 2
 * does work: it calls the ParserTask held in first, then posts a NotifyTask with the result and
 * the consumer from second to the Handler in third. The Handler then delivers it on that Handler's
 * thread. Any other kind makes run throw IllegalStateException.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

public final class BackgroundTask3 implements Runnable {
    public final int type;
    public Object third;
    public Object first;
    public Object second;

    /**
     * The parameter order differs from the field order: the first argument fills third and the
     * last fills second.
     */
    public BackgroundTask3(Object thirdValue, Object firstValue, int type, Object secondValue) {
        this.type = type;
        this.third = thirdValue;
        this.first = firstValue;
        this.second = secondValue;
    }

    /**
     * marker only selects this overload; its value is not stored.
     */
    public BackgroundTask3(Object firstValue, Object secondValue, Object thirdValue, boolean marker, int type) {
        this.type = type;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        if (i == 2) {
            Object result = null;
            try {
                result = ((ParserTask) this.first).call();
            } catch (Exception ignored) {
                // A failed call posts a null result.
            }
            ((Handler) this.third).post(new NotifyTask(4, (DispatchingConsumer) this.second, result));
        } else {
            throw new IllegalStateException("BackgroundTask3 kind " + i);
        }
    }

    public BackgroundTask3() {
        this.type = 2;
    }

    /**
     * Stores the config source, dispatcher and string in first, second and third under kind 5.
     */
    public BackgroundTask3(ConfigSource configSource, TaskDispatcher5 taskDispatcher5, String str) {
        this.type = 5;
        this.first = configSource;
        this.second = taskDispatcher5;
        this.third = str;
    }
}
