package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;
import android.view.ActionMode;
import com.google.android.material.carousel.CarouselLayoutManager;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import com.google.firebase.inject.Provider;

/*
 * DispatchRunnable4's set-aside kinds 0-13, 15-17, 20-27 and its default branch, with the
 * constructors of kinds 8 (to5) and 20 (ina). This file stays out of the build. DispatchRunnable4
 * is R8's merge of many small Runnable lambdas; app code creates kinds 14 (EventDispatcher2), 18
 * (DrawExecutor), 19 (FactorySupplier) and 28 (SurfaceVideoSink). Nothing creates the kinds below
 * (grep of "DispatchRunnable4(" over src and stubs, Java and Kotlin; kind 17's only creator,
 * ClearTextEndIconDelegate, is itself created by nothing; no file calls the to5 or ina
 * constructors), and each needs more than small mends: library internals under their obfuscated
 * names (xn, bk0, r43, to5, ina, sg3, AlertDialogFragment.j0, CarouselLayoutManager.p0, ...) and
 * missing classes whose content nothing shows. The lines below are DispatchRunnable4's own,
 * unchanged: these kinds' run branches and the two constructors; DispatchRunnable4 throws for these
 * kinds.
 * Kinds 14, 19 and 28: their creators are themselves created by nothing or in
 * another form: EventDispatcher2 (kind 14) and SurfaceVideoSink (kind 28) by no file, and
 * FactorySupplier's default branch (kind 19) hands the Runnable to LazyValue(Function0), a form no
 * live caller of FactorySupplier(ScopedComponent, int) matches; each needs library internals under
 * obfuscated names whose content nothing shows (lw1/wja with k/j, zb3.g, bg4.h.t()).
 */
final class DispatchRunnable4SetAside {
    private DispatchRunnable4SetAside() {
    }

    /**
     * The boolean is ignored. It only tells this constructor apart from the others, and kind is
     * fixed at 8.
     */
    public DispatchRunnable4(final to5 target, final boolean b) {
        this.kind = 8;
        this.target = target;
    }

    /**
     * Only target is kept. s and sg3 are not stored, and kind is fixed at 20.
     */
    public DispatchRunnable4(final ina target, final String s, final sg3 sg3) {
        this.kind = 20;
        this.target = target;
    }

    // The set-aside branches of public final void run().
    static Object setAside0(DispatchRunnable4 dispatchRunnable4, Object... args) {
        switch (dispatchRunnable4.kind) {
            case 0: {
                final Activity activity = (Activity) this.target;
                // Skips a finishing activity, since it would go away anyway and recreating it
                // makes no sense.
                if (activity.isFinishing()) {
                    return;
                }
                final Handler handler = d9.g;
                final Method method = d9.f;
                final int sdkInt = Build.VERSION.SDK_INT;
                // From API 28 on, a plain recreate is used. The handler and reflection path
                // applies only to older versions.
                if (sdkInt >= 28) {
                    activity.recreate();
                    return;
                }
                // On API 26 and 27 the reflective path needs method. Without it, the code drops
                // straight to a plain recreate.
                if ((sdkInt != 26 && sdkInt != 27) || method != null) {
                    if (d9.e != null || d9.d != null) {
                        try {
                            // d9.c and d9.b are reflected fields read from the activity. If either
                            // one is null, or the read throws, a plain recreate runs instead.
                            final Object value = d9.c.get(activity);
                            if (value != null) {
                                final Object value2 = d9.b.get(activity);
                                if (value2 != null) {
                                    final Application application = activity.getApplication();
                                    final c9 callbacks = new c9(activity);
                                    // Callbacks are registered before the restart and removed in
                                    // the finally block, so they never stay registered after this
                                    // path.
                                    application.registerActivityLifecycleCallbacks(callbacks);
                                    handler.post(new ev5(1, callbacks, value));
                                    boolean b;
                                    if (sdkInt != 26 && sdkInt != 27) {
                                        b = false;
                                    }
                                    else {
                                        b = true;
                                    }
                                    try {
                                        if (b) {
                                            // On API 26 and 27 the restart goes through the
                                            // reflected method with fixed arguments, and other
                                            // versions use recreate.
                                            method.invoke(value2, new Object[] { value, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE });
                                        }
                                        else {
                                            activity.recreate();
                                        }
                                    }
                                    finally {
                                        handler.post(new kpe(1, application, callbacks));
                                    }
                                    return;
                                }
                            }
                        }
                        catch (Throwable ignored) {
                            // Fall back to a plain recreate below.
                        }
                    }
                }
                activity.recreate();
                return;
            }
            case 1:
                ((AlertDialogFragment) this.target).j0();
                return;
            case 2: {
                final ActionMode h = ((xn)this.target).h;
                if (h != null) {
                    h.finish();
                }
                return;
            }
            case 3: {
                final Context context = (Context) this.target;
                final int sdkInt = Build.VERSION.SDK_INT;
                // Runs only on API 33 and above. A component state of 1 means the locales were
                // already moved, so the work is skipped.
                if (sdkInt >= 33) {
                    final ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        il7 locales;
                        if (sdkInt >= 33) {
                            final oh0 delegates = vc0.q0;
                            delegates.getClass();
                            final hh0 iterator = new hh0(delegates);
                            // Takes the locale service from the first delegate still alive that
                            // has a context. Cleared weak references are skipped.
                            while (iterator.hasNext()) {
                                final vc0 delegate = (vc0) ((WeakReference) iterator.next()).get();
                                if (delegate == null) {
                                    continue;
                                }
                                final Context delegateContext = ((gd0) delegate).u0;
                                if (delegateContext != null) {
                                    localeManager = delegateContext.getSystemService("locale");
                                    break;
                                }
                            }
                            if (localeManager != null) {
                                final LocaleList localeList = AppLocaleManager.a(localeManager);
                                locales = new il7(new ll7(localeList));
                            }
                            else {
                                locales = il7.b;
                            }
                        }
                        else {
                            // This branch cannot run, because the outer check already needs API
                            // 33.
                            locales = vc0.Z;
                            if (locales == null) {
                                locales = il7.b;
                            }
                        }

                        // Stored app locales go to the system manager only when it has none yet,
                        // so a locale already set there is not overwritten.
                        if (locales.a.isEmpty()) {
                            final String tags = ij2.m(context);
                            final Object systemService = context.getSystemService("locale");
                            if (systemService != null) {
                                AppLocaleManager.setApplicationLocales2(systemService, sc0.a(tags));
                            }
                        }
                        // Enables the component so later runs skip the move. The last argument is
                        // 1, a flag passed to setComponentEnabledSetting.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // This flag is set on every path, including below API 33 and when the move already
                // happened.
                vc0.p0 = true;
                return;
            }
            case 4: {
                final bk0 tracker = (bk0) this.target;
                final Object lock = tracker.a;
                // The count is changed under the lock. Zero completes the tracker once, below zero
                // reports an error, and nothing happens once m is set.
                synchronized (lock) {
                    if (!tracker.m) {
                        final long l = tracker.l -= 1L;
                        if (l <= 0L) {
                            if (l < 0L) {
                                tracker.c(new IllegalStateException());
                            }
                            else {
                                tracker.a();
                            }
                        }
                    }
                }
                return;
            }
            case 5: {
                final em0 em0 = (em0) this.target;
                if (em0.c.X) {
                    em0.a.X.W(3, false);
                }
                return;
            }
            case 6:
                ((jm0)this.target).c();
                return;
            case 7:
                Coroutines.e(((xn0)this.target).a, null);
                return;
            case 8:
                ((to5)this.target).getClass();
                return;
            case 9: {
                final co0 audioSource = (co0) this.target;
                final int state = AnchorTypes.E(audioSource.g);
                // State 1 stops the source and state 2 only logs that it was released. Other
                // states are ignored.
                if (state != 1) {
                    if (state == 2) {
                        AnalyticsLogger.warn("AudioSource", "AudioSource is released. Calling stop() is a no-op.");
                    }
                }
                else {
                    audioSource.d(1);
                    audioSource.f();
                }
                return;
            }
            case 10: {
                final vi7 host = (vi7) this.target;
                host.getClass();
                // Acts only on host.a's thread. Calls from any other thread do nothing.
                if (Thread.currentThread() == host.a) {
                    host.e(-1, new zm1(20));
                }
                return;
            }
            case 11:
                Coroutines.e(((eu1)this.target).e, null);
                return;
            case 12:
                ref.e(g05.X, new ActionCoroutine2((av1) this.target, null, 8));
                return;
            case 13: {
                final bl controller = (bl) this.target;
                synchronized (controller.n0) {
                    // Y guards against a repeat reset. It is set under n0, so only the first run
                    // posts xmc.
                    if (!controller.Y) {
                        AnalyticsLogger.debug("CameraController", "Tap-to-focus reset.");
                        ((ValueSource2) controller.Z).k(new xmc(0));
                        controller.Y = true;
                    }
                }
                return;
            }
            case 15: {
                final j4a request = (j4a) ((ContinuationOwner) ((kv1)this.target).b).a;
                if (request != null) {
                    AnalyticsLogger.debug("ProcessingRequest", "onCaptureStarted: request ID = " + request.a);
                    final pra h2 = request.h;
                    ParentIdCheckComposables.checkMainThread();
                    // Sets h once. It is left alone when g is already set.
                    if (!h2.g && !h2.h) {
                        h2.h = true;
                    }
                }
                return;
            }
            case 16:
                ((CarouselLayoutManager)this.target).p0();
                return;
            case 17:
                ((r43)this.target).s(true);
                return;
            case 20:
                if (((Provider) ((ina) this.target).a.Y).get() != null) {
                    kf7.r();
                }
                return;
            case 21: {
                final ba4 source = (ba4) this.target;
                source.M(source.H(), 1028, new k04(29));
                source.p0.d();
                return;
            }
            case 22: {
                final ja4 state = (ja4) this.target;
                // A0 of 300000 or more sets d2 on the target, then a0 starts again from 0.
                if (state.a0 >= 300000L) {
                    ((iv7) state.n.Y).d2 = true;
                    state.a0 = 0L;
                }
                return;
            }
            case 23:
                ((ResultObserver)this.target).d(new Exception("Failed to snapshot: OpenGLRenderer not ready."));
                return;
            case 24:
                ((wgc)this.target).close();
                return;
            case 25: {
                final ve4 item = (ve4) this.target;
                item.t0 = true;
                item.c();
                return;
            }
            case 26:
                ((df4)this.target).d(false);
                return;
            case 27:
                ((pf4)this.target).i();
                return;
            default: {
                final ev4 popupHost = (ev4) this.target;
                // Reads the current popup state, then passes it to s and stores it in m.
                final boolean showing = popupHost.h.isPopupShowing();
                popupHost.s(showing);
                popupHost.m = showing;
                return;
            }
            case 14: {
                final EventDispatcher2 dispatcher = (EventDispatcher2) this.target;
                final lw1 owner = dispatcher.owner;
                final wja removed = (wja) owner.k.remove(dispatcher);
                // owner.j is cleared only when it still points to the entry this dispatcher
                // removed.
                if (removed != null && owner.j == removed) {
                    owner.j = null;
                }
                return;
            }
            case 19:
                zb3.g((zb3)this.target);
                return;
            case 28:
                ((bg4)this.target).h.t();
                return;
        }
        throw new IllegalStateException("DispatchRunnable4 kind " + dispatchRunnable4.kind);
    }
}
