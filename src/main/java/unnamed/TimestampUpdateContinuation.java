/*
 * Marks the start of an HTTP request by writing two timestamps into the HttpRequestBuilder's
 * attributes: wall-clock time and time since boot. invoke makes a fresh instance bound to the
 * builder and runs its body at once with Unit, so it finishes without suspending and returns Unit.
 */
package unnamed;

import android.os.SystemClock;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.util.AttributeKey;
import io.ktor.util.Attributes;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class TimestampUpdateContinuation extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {

    public HttpRequestBuilder owner;

    public TimestampUpdateContinuation(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object builder, Object unused, Object continuation) {
        HttpRequestBuilder requestBuilder = (HttpRequestBuilder) builder;
        // A new instance per call keeps owner bound to this one request.
        TimestampUpdateContinuation lambda = new TimestampUpdateContinuation(4, (Continuation) continuation);
        lambda.owner = requestBuilder;
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HttpRequestBuilder requestBuilder = this.owner;
        // Rethrows if the value passed in holds a failure, as Kotlin suspend bodies do when
        // resumed.
        ResultKt.throwOnFailure(obj);
        // getClass() acts as a null check here and below: a null builder or key throws
        // NullPointerException.
        requestBuilder.getClass();
        Attributes metrics = requestBuilder.getAttributes();
        AttributeKey wallTimeKey = HttpTraceMetrics.requestWallTimeMetric;

        // Both timestamps are recorded in microseconds.
        long requestEpochTime = System.currentTimeMillis() * 1000;

        wallTimeKey.getClass();
        // Example: 1,000 ms since the epoch is stored as 1,000,000.
        metrics.put(wallTimeKey, Long.valueOf(requestEpochTime));
        AttributeKey elapsedTimeKey = HttpTraceMetrics.requestTimeMetric;

        // Boot-relative time does not move when the wall clock is changed; for example 2,500,000
        // ns becomes 2,500.
        long requestElapsedTime = SystemClock.elapsedRealtimeNanos() / 1000;

        elapsedTimeKey.getClass();
        metrics.put(elapsedTimeKey, Long.valueOf(requestElapsedTime));
        
        return Unit.INSTANCE;
    }
}
