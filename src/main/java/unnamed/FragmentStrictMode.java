/*
 * Applies fragment strict-mode policy when a fragment is reused. The violation is first logged for
 * the fragment manager. A policy is then found by walking the fragment's parent chain. If that
 * policy detects reuse and the class is not exempted, its penalties run: the log penalty writes to
 * the log, and the death penalty runs a task that rethrows the violation, either directly or by
 * posting it to the host handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.strictmode.FragmentReuseViolation;
import androidx.fragment.app.strictmode.Violation;

import java.util.Set;
import kotlin.collections.CollectionsKt;

public abstract class FragmentStrictMode {
    public static final ModeSetRegistry DEFAULT_POLICY = ModeSetRegistry.DEFAULT;

    /**
     * Walks up through H0 and returns the first non-null policy held by the manager of a fragment
     * for which D() holds. It falls back to the default policy when none is found or the fragment
     * is null.
     */
    public static ModeSetRegistry findPolicy(Fragment bVar) {
        for (; bVar != null; bVar = bVar.H0) {
            if (bVar.D()) {
                ModeSetRegistry modeSetRegistry = bVar.v().Q;
                if (modeSetRegistry != null) {
                    return modeSetRegistry;
                }
            }
        }
        return DEFAULT_POLICY;
    }

    public static void handlePolicyViolation(ModeSetRegistry modeSetRegistry, Violation violation) {
        Fragment bVar = violation.X;
        String name = bVar.getClass().getName();
        Set groups = modeSetRegistry.groups;
        if (groups.contains(StrictModePolicy.PENALTY_LOG)) {
            Log.d("FragmentStrictMode", "Policy violation in ".concat(name), violation);
        }
        if (groups.contains(StrictModePolicy.PENALTY_DEATH)) {
            // The task rethrows the violation
            ViolationTask task = new ViolationTask(22, name, violation);
            // When D() is false there is no handler to reach, so the task runs here on the calling
            // thread.
            if (!bVar.D()) {
                task.run();
                throw null;
            }
            Handler handler = bVar.v().x.o0;
            // On the handler's own looper the task runs at once; from any other thread it is
            // posted so that it runs on that looper.
            if (Objects3.areEqual(handler.getLooper(), Looper.myLooper())) {
                task.run();
                throw null;
            }
            handler.post(task);
            return;
        }
    }

    public static void logViolation(Violation violation) {
        if (FragmentManager.O(3)) {
            Log.d("FragmentManager", "StrictMode violation in ".concat(violation.X.getClass().getName()), violation);
        }
    }

    public static final void reportFragmentReuse(Fragment bVar, String str) {
        FragmentReuseViolation fragmentReuseViolation = new FragmentReuseViolation(bVar, str);
        logViolation(fragmentReuseViolation);
        ModeSetRegistry findPolicy = findPolicy(bVar);
        if (findPolicy.groups.contains(StrictModePolicy.DETECT_FRAGMENT_REUSE) && shouldReport(findPolicy, bVar.getClass(), FragmentReuseViolation.class)) {
            handlePolicyViolation(findPolicy, fragmentReuseViolation);
        }
    }

    /**
     * Returns true when the class has no exemption set. Otherwise it returns false if the set
     * lists the violation type, or lists the type's direct superclass when that superclass is not
     * Violation itself.
     */
    public static boolean shouldReport(ModeSetRegistry modeSetRegistry, Class cls, Class cls2) {
        String name = cls.getName();
        Set set = (Set) modeSetRegistry.groupsByKey.get(name);
        if (set == null) {
            return true;
        }
        if (!Objects3.areEqual(cls2.getSuperclass(), Violation.class) && CollectionsKt.contains((Iterable) set, cls2.getSuperclass())) {
            return false;
        }
        return !set.contains(cls2);
    }
}
