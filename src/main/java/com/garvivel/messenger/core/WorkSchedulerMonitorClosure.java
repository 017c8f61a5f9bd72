/*
 * Runs due scheduled tasks each time the observed lifecycle reaches onStart. The other callbacks
 * do nothing, apart from null-checking the owner in onCreate and onResume. Tasks sit in the
 * scheduler's LinkedHashMap b keyed by name, so they are checked in insertion order.
 */
package com.garvivel.messenger.core;

import android.os.SystemClock;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import nh.f0_2;

import ph.b1_2;

import pk.o_2;

import scheduling.WorkScheduler;

import sm.c_2;

public final class WorkSchedulerMonitorClosure implements DefaultLifecycleObserver {
    public final WorkScheduler scheduler;

    public WorkSchedulerMonitorClosure(final WorkScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final void onCreate(final LifecycleOwner owner) {
        b1_2.g(owner, "owner");
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onResume(final LifecycleOwner owner) {
        b1_2.g(owner, "owner");
    }

    @Override
    public final void onStart(final LifecycleOwner owner) {
        b1_2.g(owner, "owner");
        final WorkScheduler scheduler = this.scheduler;
        scheduler.getClass();
        // Read once before the loop, so a task that becomes due while earlier tasks run waits for
        // the next onStart. elapsedRealtime counts from boot, so task.c must be on the same clock.
        final long time = SystemClock.elapsedRealtime();

        final LinkedHashMap tasks = scheduler.b;

        // Run every task that is due; iterate over a copy so due tasks can be removed.
        for (final Map.Entry entry : (List<Map.Entry>) o_2.O0(tasks.entrySet())) {
            final String name = (String) entry.getKey();
            final fh.b1_2 task = (fh.b1_2) entry.getValue();

            // The test is strict: with time 5000, a task whose c is 4999 runs, but one whose c is
            // 5000 does not.
            if (task.c < time) {
                final f0_2 log = c_2.a;
                log.q("WorkScheduler");
                log.g("execute schedule task: %s", name);
                task.a();

                // A task without a next run time is dropped.
                long ld = task.c;
                if (ld == Long.MAX_VALUE) {
                    b1_2.g(name, "name");
                    tasks.remove(name);
                }
            }
        }
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
    }
}
