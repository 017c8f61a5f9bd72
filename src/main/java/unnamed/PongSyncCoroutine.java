/*
 * Kotlin suspend lambda whose classId selects one of several bodies. invoke builds a fresh
 * instance of the same kind bound to the caller's continuation, stores one argument in input, and,
 * except for kind 3, runs invokeSuspend on it. Kind 1 copies a list into an ItemList and sorts it.
 * Kind 2 reports timing and size metrics for a finished ktor HTTP response. Kind 3 hands back its
 * argument. Any other kind enqueues a unique one-time network-bound job for the worker class. Kind
 * 0 throws in both entry points.
 */
package unnamed;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.statement.HttpResponse;
import io.ktor.http.ContentType;
import io.ktor.http.HttpMessagePropertiesKt;

import androidx.work.OneTimeWorkRequest;

import androidx.work.ExistingWorkPolicy;

import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.utils.NetworkRequestCompat;

import androidx.work.NetworkType;

import androidx.work.Constraints;

import androidx.work.WorkRequest;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;

import com.garvivel.messenger.webservices.PongWorker;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function3;

public final class PongSyncCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Holds the argument captured by invoke; its type depends on classId (List, HttpResponse,
     * Argument or ServiceLocator2), and invokeSuspend casts it back.
     */
    public Object input;
    /**
     * Read by both invoke and invokeSuspend; invoke passes the same value to the instance it
     * creates, so each copy keeps its kind.
     */
    public final int classId;

    /**
     * arity is handed to SuspendLambda; every call in invoke passes 3.
     */
    public PongSyncCoroutine(int arity, int classId, Continuation continuation) {
        super(arity, continuation);
        this.classId = classId;
    }

    @Override // Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.classId) {
            case 0:
                // Set aside in PongSyncCoroutineSetAside.java: nothing creates kind 0.
                throw new IllegalStateException("PongSyncCoroutine kind " + this.classId);
            case 1: {
                // Each call builds a new instance bound to the continuation in p3, so per-call
                // state never lives on the receiver.
                PongSyncCoroutine coroutine = new PongSyncCoroutine(3, 1, (Continuation) p3);
                coroutine.input = (List) p1;
                return coroutine.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                PongSyncCoroutine coroutine = new PongSyncCoroutine(3, 2, (Continuation) p3);
                // Only p2, the response, is kept and p1 is ignored; the report's result is
                // discarded and Unit returned.
                coroutine.input = (HttpResponse) p2;
                coroutine.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                Argument argument = (Argument) p1;
                // Kind 3 stores the argument on an instance that is not used further and returns
                // p1 directly without running invokeSuspend. throwOnFailure on Unit does not
                // throw.
                new PongSyncCoroutine(3, 3, (Continuation) p3).input = argument;
                ResultKt.throwOnFailure(Unit.INSTANCE);
                return argument;
            }
            default: {
                PongSyncCoroutine coroutine = new PongSyncCoroutine(3, 4, (Continuation) p3);
                coroutine.input = (ServiceLocator2) p1;
                coroutine.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.classId) {
            case 0:
                // Set aside in PongSyncCoroutineSetAside.java: nothing creates kind 0.
                throw new IllegalStateException("PongSyncCoroutine kind " + this.classId);
            case 1: {
                List list = (List) this.input;
                // throwOnFailure rethrows when the resume value obj is a failed Result; from
                // invoke it is always Unit.
                ResultKt.throwOnFailure(obj);
                ItemList itemList = new ItemList();
                itemList.addAll(list);
                List batch = itemList.asMutableList();
                // Lists with zero or one element are returned as copied; longer ones are reordered
                // by SortOrders(5).
                if (batch.size() > 1) {
                    ListUtils.sortWith(new SortOrders(5), batch);
                }
                return itemList;
            }
            case 2: {
                HttpResponse request = (HttpResponse) this.input;
                ResultKt.throwOnFailure(obj);
                // The duration is this monotonic reading in microseconds minus the value stored
                // under requestTimeMetric; for example, 5_300_000 minus a stored 5_000_000 gives
                // 300_000.
                long currentTimeMicros = SystemClock.elapsedRealtimeNanos() / 1000L;
                Number number = (Long) request.getCall().getRequest().getAttributes().getOrNull(HttpTraceMetrics.requestTimeMetric);
                // If either timing attribute is missing from the request, nothing is recorded and
                // Unit is returned.
                if (number != null) {
                    long longValue = currentTimeMicros - number.longValue();
                    Number number2 = (Long) request.getCall().getRequest().getAttributes().getOrNull(HttpTraceMetrics.requestWallTimeMetric);
                    if (number2 != null) {
                        long longValue2 = number2.longValue();
                        String valueOf = String.valueOf(request.getCall().getRequest().getUrl());
                        int i = request.getStatus().getValue();
                        // The slot's kind chooses the reporting path; only kind 3 records
                        // anything, and every other kind falls to the empty default.
                        EmptySlot clientState = ClientCache.factory.getSlot();
                        String value_ = request.getCall().getRequest().getMethod().getValue();
                        Long l = HttpMessagePropertiesKt.contentLength(request.getCall().getRequest());
                        Long l2 = HttpMessagePropertiesKt.contentLength(request);

                        String responseData = null;
                        // The content type is optional; when it is absent, responseData stays null
                        // and setContentType is skipped.
                        ContentType contentType = HttpMessagePropertiesKt.contentType(request);
                        if (contentType != null) {
                            responseData = contentType.toString();
                        }
                        Map singletonMap = Collections.singletonMap("engine", "ktor");

                        int intValue = clientState.kind;
                        switch (intValue) {
                            case 3:
                                Boolean bool = PerfMonitor.getInstance().collectionEnabled;
                                // A non-null collectionEnabled flag decides on its own. Only when
                                // it is null does PerfCore's default-enabled setting apply, and
                                // disabled collection ends the report here.
                                if (bool != null ? !bool.booleanValue() : !PerfCore.getInstance().isDataCollectionDefaultEnabled()) {
                                    break;
                                }
                                EventBuilder2 metricBuilder = EventBuilder2.builder(PerformanceMonitor.INSTANCE);
                                metricBuilder.start();
                                metricBuilder.setUrl(valueOf);
                                metricBuilder.setMethod(value_);
                                // Sizes are set only when they are known and non-negative. The
                                // start time comes from the wall-clock attribute, while the
                                // duration is the monotonic difference computed above.
                                if (l != null && l.longValue() >= 0) {
                                    metricBuilder.setRequestSize(l.longValue());
                                }
                                if (l2 != null && l2.longValue() >= 0) {
                                    metricBuilder.setResponseSize(l2.longValue());
                                }
                                if (responseData != null) {
                                    metricBuilder.setContentType(responseData);
                                }
                                metricBuilder.setStatusCode(i);
                                metricBuilder.setStartTimeMicros(longValue2);
                                metricBuilder.setDurationMicros(longValue);
                                if (!singletonMap.isEmpty()) {
                                    metricBuilder.putAttributes(singletonMap);
                                }
                                metricBuilder.build();
                                break;
                            default:
                                break;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Argument argument = (Argument) this.input;
                ResultKt.throwOnFailure(obj);
                return argument;
            }
            default: {
                ServiceLocator2 locator = (ServiceLocator2) this.input;
                ResultKt.throwOnFailure(obj);
                Context context = locator.context;
                // Builds a one-time request for the worker class, adds a fixed tag, and attaches
                // constraints that require a connected network.
                DiskCacheEditorHandle workBuilder = new DiskCacheEditorHandle(PongWorker.class);
                LinkedHashSet tags = WorkTags.addTag((Set) workBuilder.tags, "com.garvivel.messenger");
                NetworkRequestCompat networkRequest = new NetworkRequestCompat(null);
                // On API 24 and above the tag set is converted and passed into Constraints; below
                // 24 an empty set is used instead.
                Set constraintSet = Build.VERSION.SDK_INT >= 24 ? SetUtils.toSet(tags) : EmptySet.INSTANCE;
                Constraints constraints = new Constraints(networkRequest, NetworkType.CONNECTED, false, false, false, false, -1L, -1L, constraintSet);
                ((WorkSpec) workBuilder.spec).constraints = constraints;
                OneTimeWorkRequest workRequest = workBuilder.build();
                // The name core.pong is paired with WorkManager's KEEP policy, so an unfinished
                // job already queued under that name is kept and this request is not added
                // alongside it.
                ReflectionUtils.enqueueUniqueWork(context, "core.pong", ExistingWorkPolicy.KEEP, workRequest);
                return Unit.INSTANCE;
            }
        }
    }
}
