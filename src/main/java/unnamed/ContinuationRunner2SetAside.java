// ContinuationRunner2's set-aside kinds: 3, 5-13, 15-20 and 22-24. This file stays out of the build.
//
// ContinuationRunner2 is built outside the class as kinds 0 (MainSetupCoroutine, as SetupLambdas:
// the "account validated" notification after Setup12Complete), 1 (SuspendTask6), 4
// (ConstraintTrackingHelper), 14 (PendingParentCards), 2 (AddCallCoroutine's telecom onAnswer) and 21 (ScreenStateFragment.bindState: hang up on a screen change); those stay. Nothing creates the kinds
// below, and each needs more than small mends (they are merged library lambdas whose classes are
// missing or scrambled):
//  12 ModelBinding: BindingModel (model.source) is missing, its content not shown
//  24 ObservableState.close() builds it, but only for the scope-based ObservableState, which only
//     ActiveCamera creates, and nothing creates ActiveCamera (a creator nothing reaches); it needs
//     ObservableState (CameraX's StateObservable under scrambled names: xv8, wv8, t4c, ei7, gv0,
//     ul6, qze, qef, vy6, u2c) and DispatchTask.call(), which DispatchTask does not have
//  3  ConnectionManager: missing
//  5, 9, 22 CameraX internals (dh4/acd, zg5/ij6/t7f, pbd/mcd/g02/my1/mib/kib/jib/scd/vy6/bz8...)
//  6  OkHttp's DiskLruCache internals (vn4, e61, bia)
//  7  oq4 (l0().f(), t1.G()): scrambled, not shown
//  8  Coil's disk and memory caches (nia, kia, sia); Utils.logError is missing too
//  10 com.garvivel.messenger.main.MessengerActivity and gd5 (file delete): missing
//  11 sc8 / tnb / snb (a native counter): scrambled, not shown
//  13 ym4 / eza (digest), rd2 (charset), y40 (hash value): scrambled
//  15 CallTracker.current: CallTracker has no such field
//  16, 17 WebRtcEngine, WebRtcSession, PeerHandle, TaggedLog, WebRtcLogger: missing (WebRTC native)
//  18, 19 kib / iib / qib: scrambled CameraX session config
//  20 ProfileScreenState and ProfileComposables3.reset: missing
//  23 TaskOwner / PendingTask: missing
// The lines below are ContinuationRunner2's branches for these kinds (invoke, create, invokeSuspend)
// and its configureCameraGraph method (kind 22) as the first commit has them.

package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.main.MessengerActivity;
import java.util.Collections;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.webrtc.EglBase;
import org.webrtc.MediaSource;
import org.webrtc.PeerConnectionFactory;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;

final class ContinuationRunner2SetAside {

    static Object invokeSetAside(ContinuationRunner2 self, Object obj, Object obj2) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (self.switchIndex) {
            case 3:
                ((ContinuationRunner2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 5:
                ((ContinuationRunner2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 6:
                return ((ContinuationRunner2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 7:
                ((ContinuationRunner2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 8:
                ((ContinuationRunner2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 9:
                ((ContinuationRunner2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 10:
                ((ContinuationRunner2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 11:
                return ((ContinuationRunner2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 12:
                ((ContinuationRunner2) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 13:
                return ((ContinuationRunner2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 15:
                ((ContinuationRunner2) create((kotlin.Unit) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 16:
                ((ContinuationRunner2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 17:
                ((ContinuationRunner2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 18:
                ((ContinuationRunner2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 19:
                return ((ContinuationRunner2) create((qib) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 20:
                ((ContinuationRunner2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 22:
                ((ContinuationRunner2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 23:
                ((ContinuationRunner2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 24:
                ((ContinuationRunner2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    static Continuation createSetAside(ContinuationRunner2 self, Object obj, Continuation continuation) {
        switch (self.switchIndex) {
            case 3:
                return new ContinuationRunner2((ConnectionManager) this.receiver, continuation, 3);
            case 5:
                return new ContinuationRunner2(continuation, (dh4) this.receiver, 5);
            case 6:
                return new ContinuationRunner2((vn4) this.receiver, continuation, 6);
            case 7:
                return new ContinuationRunner2((oq4) this.receiver, continuation, 7);
            case 8:
                return new ContinuationRunner2((nia) this.receiver, continuation, 8);
            case 9:
                return new ContinuationRunner2((zg5) this.receiver, continuation, 9);
            case 10:
                return new ContinuationRunner2((MessengerActivity) this.receiver, continuation, 10);
            case 11:
                return new ContinuationRunner2((sc8) this.receiver, continuation, 11);
            case 12:
                return new ContinuationRunner2((ModelBinding) this.receiver, continuation, 12);
            case 13:
                return new ContinuationRunner2((String) this.receiver, continuation, 13);
            case 15:
                return new ContinuationRunner2((CallTracker) this.receiver, continuation, 15);
            case 16:
                return new ContinuationRunner2((WebRtcEngine) this.receiver, continuation, 16);
            case 17:
                return new ContinuationRunner2((PeerHandle) this.receiver, continuation, 17);
            case 18:
                return new ContinuationRunner2((kib) this.receiver, continuation, 18);
            case 19:
                return new ContinuationRunner2((qib) this.receiver, continuation, 19);
            case 20:
                return new ContinuationRunner2((ProfileScreenState) this.receiver, continuation, 20);
            case 22:
                return new ContinuationRunner2(continuation, (pbd) this.receiver, 22);
            case 23:
                return new ContinuationRunner2((TaskOwner) this.receiver, continuation, 23);
            case 24:
                return new ContinuationRunner2((ObservableState) this.receiver, continuation, 24);
        }
    }

    static Object invokeSuspendSetAside(ContinuationRunner2 self, Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (self.switchIndex) {
            case 3:
                ResultKt.throwOnFailure(obj);
                ((ConnectionManager) this.receiver).setActive(true);
                return unit;
            case 5: {
                ResultKt.throwOnFailure(obj);
                acd camera = ((dh4) this.receiver).c;
                if (camera != null) {
                    camera.close();
                }
                return unit;
            }
            case 6: {
                ResultKt.throwOnFailure(obj);
                vn4 cache = (vn4) this.receiver;
                // All cache flags are read and written under cache.r0, so this body cannot overlap
                // other users of the lock.
                synchronized (cache.r0) {
                    // Work runs only when w0 is set and x0 is not.
                    if (cache.w0 && !cache.x0) {
                        try {
                            // declares the checked IOException caught below
                            if (false) {
                                throw (IOException) null;
                            }
                            cache.u();
                        } catch (IOException e) {
                            // A failure in u() sets y0 and the second step still runs.
                            cache.y0 = true;
                        }
                        try {
                            // declares the checked IOException caught below
                            if (false) {
                                throw (IOException) null;
                            }
                            // y() runs only once t0 reaches 2000.
                            if (cache.t0 >= 2000) {
                                cache.y();
                            }
                        } catch (IOException e) {
                            // On failure z0 is set and u0 is replaced by a writer over e61, so
                            // later writes go there.
                            cache.z0 = true;
                            e61 blackhole = new e61();
                            cache.u0 = new bia(blackhole);
                        }
                    }
                }
                return unit;
            }
            case 7: {
                ResultKt.throwOnFailure(obj);
                int sdkInt = Build.VERSION.SDK_INT;
                oq4 target = (oq4) this.receiver;
                // API 29 and above use l0().f(); older versions use t1.G().
                if (sdkInt >= 29) {
                    target.l0().f();
                } else {
                    target.t1.G();
                }
                return unit;
            }
            case 8: {
                nia loader = (nia) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Errors from either cache are logged, not thrown; a failure in the first cache
                // skips the second.
                try {
                    kia diskCache = loader.d();
                    if (diskCache != null) {
                        diskCache.a();
                    }
                    sia memoryCache = loader.e();
                    if (memoryCache != null) {
                        memoryCache.a();
                    }
                } catch (Throwable error) {
                    Utils.logError("xavatar.coil", error);
                }
                return unit;
            }
            case 9: {
                ResultKt.throwOnFailure(obj);
                ij6 screenFlash = ((zg5) this.receiver).h;
                if (screenFlash != null) {
                    screenFlash.clear();
                }
                if (t7f.h("CXCP")) {
                    Log.d("CXCP", "screenFlashPostCapture: ScreenFlash.clear() invoked");
                }
                return unit;
            }
            case 10:
                ResultKt.throwOnFailure(obj);
                try {
                    File cacheDir = ((MessengerActivity) this.receiver).getCacheDir();
                    cacheDir.getClass();
                    // Clears the "image_cache" folder under the cache dir; any failure is only
                    // logged as a warning.
                    gd5.g(gd5.i(cacheDir, "image_cache"));
                } catch (Throwable error) {
                    LogUtils.warn("main", error);
                }
                return unit;
            case 11: {
                ResultKt.throwOnFailure(obj);
                snb counter = (snb) ((tnb) ((sc8) this.receiver).i.getValue());
                int count = counter.b.nativeIncrementAndGetCounterValue(counter.c);
                // Returns the counter value after the native increment.
                return new Integer(count);
            }
            case 12:
                ResultKt.throwOnFailure(obj);
                return unit;
            case 13: {
                ResultKt.throwOnFailure(obj);
                String value = (String) this.receiver;
                value.getClass();
                // The hash covers the salt bytes first, then the value, both in charset rd2.a;
                // changing the order or charset changes every hash.
                ym4 digest = new eza();
                String salt = "HASH_SALT_PLACEHOLDER";
                Charset charset = rd2.a;
                byte[] saltBytes = salt.getBytes(charset);
                saltBytes.getClass();
                digest.g(saltBytes, 0, saltBytes.length);
                byte[] valueBytes = value.getBytes(charset);
                valueBytes.getClass();
                digest.g(valueBytes, 0, valueBytes.length);
                byte[] hash = digest.digest();
                return new y40(hash);
            }
            case 15:
                ResultKt.throwOnFailure(obj);
                ((CallTracker) this.receiver).current = null;
                return unit;
            case 16: {
                ResultKt.throwOnFailure(obj);
                WebRtcEngine engine = (WebRtcEngine) this.receiver;
                // All sessions are closed before shared resources are released.
                ArrayList sessions = engine.sessions;
                int size = sessions.size();
                int index = 0;
                while (index < size) {
                    Object session = sessions.get(index);
                    index++;
                    ((WebRtcSession) session).close();
                }
                MediaSource mediaSource = engine.mediaSource;
                if (mediaSource != null) {
                    try {
                        mediaSource.b();
                    } catch (Throwable error) {
                        TaggedLog log = WebRtcLogger.LOG;
                        Utils.logError("webrtc", error);
                    }
                }
                // Each release step has its own try so one failure does not stop the rest.
                try {
                    PeerConnectionFactory peerConnectionFactory = engine.factory;
                    // The AEC dump is stopped before the factory is freed; the freed handle is
                    // then set to 0.
                    peerConnectionFactory.stopAecDump();
                } catch (Throwable error) {
                    TaggedLog log = WebRtcLogger.LOG;
                    Utils.logError("webrtc", error);
                }
                try {
                    PeerConnectionFactory peerConnectionFactory = engine.factory;
                    peerConnectionFactory.dispose();
                } catch (Throwable error) {
                    TaggedLog log = WebRtcLogger.LOG;
                    Utils.logError("webrtc", error);
                }
                try {
                    engine.audioDeviceModule.b();
                } catch (Throwable error) {
                    TaggedLog log = WebRtcLogger.LOG;
                    Utils.logError("webrtc", error);
                }
                try {
                    EglBase eglBase = engine.eglBase;
                    if (eglBase != null) {
                        eglBase.release();
                    }
                } catch (Throwable error) {
                    TaggedLog log = WebRtcLogger.LOG;
                    Utils.logError("webrtc", error);
                }
                // The engine scope is cancelled last, after all native resources are released.
                xve.e(engine.scope, null);
                return unit;
            }
            case 17: {
                ResultKt.throwOnFailure(obj);
                PeerHandle handle = (PeerHandle) this.receiver;
                WebRtcSession session = handle.session;
                String peerId = handle.peerId;
                peerId.getClass();
                // Nothing happens on a closed session or an unknown peer id; listeners are
                // notified before the removed peer is released.
                if (!session.closed) {
                    Releasable removed = (PeerHandle) session.peers.remove(peerId);
                    if (removed != null) {
                        session.onPeersChanged();
                        removed.release();
                    }
                }
                return unit;
            }
            case 18: {
                ResultKt.throwOnFailure(obj);
                kib sessionConfig = (kib) this.receiver;
                // A null config or listener is skipped.
                if (sessionConfig != null) {
                    iib listener = sessionConfig.f;
                    if (listener != null) {
                        listener.a(sessionConfig);
                    }
                }
                return unit;
            }
            case 19:
                ResultKt.throwOnFailure(obj);
                return (qib) this.receiver;
            case 20:
                ResultKt.throwOnFailure(obj);
                ProfileComposables3.reset((ProfileScreenState) this.receiver);
                return unit;
            case 22:
                return configureCameraGraph(obj);
            case 23: {
                ResultKt.throwOnFailure(obj);
                TaskOwner owner = (TaskOwner) this.receiver;
                PendingTask pendingTask = owner.pendingTask;
                if (pendingTask != null) {
                    pendingTask.cancel();
                }
                // The pending task is cleared even when none was set.
                owner.pendingTask = null;
                return unit;
            }
            case 24:
                ResultKt.throwOnFailure(obj);
                ((DispatchTask) ((ObservableState) this.receiver).subscriptions).call();
                return unit;
        }
    }

    /**
     * Skips setup when the use-case camera is already closed; otherwise it swaps in a new graph
     * and sets up its surfaces.
     */
    private final Object configureCameraGraph(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (((pbd) this.receiver).h.b()) {
            if (t7f.h("CXCP")) {
                Log.d("CXCP", "UseCaseCamera is closed before starting the CameraGraph, skipping setup.");
            }
        } else {
            by1 graph = ((pbd) this.receiver).a.a();
            mcd graphConfig = ((pbd) this.receiver).a;
            graphConfig.c.b = graphConfig.a();
            g02 graphState = graphConfig.b;
            by1 newGraph = graphConfig.a();
            // Under the state lock, a graph that is not CLOSED moves through CLOSING to CLOSED
            // before the new graph is stored as CLOSED.
            synchronized (graphState.a) {
                if (t7f.h("CXCP")) {
                    Log.d("CXCP", "Camera graph updated from " + graphState.d + " to " + newGraph);
                }
                if (graphState.e != my1.CLOSED) {
                    graphState.c(my1.CLOSING, null);
                    graphState.c(my1.CLOSED, null);
                }
                graphState.d = newGraph;
                graphState.e = my1.CLOSED;
            }
            graph.e();
            Map map = (Map) ((pbd) this.receiver).a.f.getValue();
            pbd useCaseCamera = (pbd) this.receiver;
            mib builder = (mib) useCaseCamera.j.getValue();
            kib sessionConfig = null;
            // A session config is used only when the builder reports c() as true.
            if (((jib) builder.e.getValue()).c()) {
                sessionConfig = (kib) builder.f.getValue();
            }
            if (sessionConfig != null) {
                List list = Collections.unmodifiableList(sessionConfig.g.a);
                list.getClass();
                Iterable surfaces = sessionConfig.b();
                surfaces.getClass();
                Object firstMissing = null;
                // first surface that is not in the list
                for (Object surface : surfaces) {
                    if (!list.contains((qg4) surface)) {
                        firstMissing = surface;
                        break;
                    }
                }
                qg4 missing = (qg4) firstMissing;
                // Only the first surface missing from the config list is passed on, and the result
                // is not kept.
                if (missing != null) {
                    x6c result = (x6c) CollectionsKt.firstOrNull(useCaseCamera.a.b(CollectionsKt.listOf(missing)));
                }
            }
            if (t7f.h("CXCP")) {
                Log.d("CXCP", "Setting up Surfaces with UseCaseSurfaceManager");
            }
            // Surfaces are set up only for a valid builder; otherwise an error is logged.
            if (((jib) ((mib) ((pbd) this.receiver).j.getValue()).e.getValue()).c()) {
                scd surfaceManager = (scd) ((pbd) this.receiver).i.getValue();
                mib currentBuilder = (mib) ((pbd) this.receiver).j.getValue();
                surfaceManager.getClass();
                ((vy6) scd.f(surfaceManager, graph, currentBuilder, map)).H0(bz8.v0);
            } else if (t7f.i()) {
                Log.e("CXCP", "Unable to create capture session due to conflicting configurations");
            }
        }
        return Unit.INSTANCE;
    }
}
