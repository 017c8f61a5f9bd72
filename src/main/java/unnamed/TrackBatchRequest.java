/*
 * Posts a list of analytics events as JSON to the track/batch path and types the response as Unit.
 * sendBatch builds a Ktor HttpRequestBuilder and chooses the body along with a TypeInfo describing
 * it, so the client can serialize a List of AnalyticsEvent. The request and the Unit TypeInfo then
 * go to WebServiceBase.execute together with the caller's continuation.
 */
package unnamed;

import io.ktor.http.content.NullBody;
import io.ktor.http.content.OutgoingContent;
import io.ktor.http.HttpMessagePropertiesKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;

import io.ktor.client.HttpClient;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.ContentType;
import io.ktor.http.HttpMethod;

import android.content.Context;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import io.ktor.util.reflect.TypeInfo;
import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KType;

public final class TrackBatchRequest extends WebServiceBase {
    public final Object sendBatch(List list, Continuation completion) {
        HttpMethod method = HttpMethod.Companion.getPost();
        HttpRequestBuilder request = new HttpRequestBuilder();
        HttpRequestBuilder.Companion defaults = HttpRequestBuilder.Companion;
        // Appends to the URL's path rather than replacing it.
        UrlUtils.appendPath(request.getUrl(), "track/batch");
        HttpMessagePropertiesKt.contentType(request, ContentType.Application.INSTANCE.getJson());

        // A null list is sent as NullBody but is still tagged with the List of AnalyticsEvent
        // type.
        if (list == null) {
            request.setBody(NullBody.INSTANCE);
            KClass selfClassObj = Reflection.getOrCreateKotlinClass(List.class);

            KType type = null;
            try {
                KVariance invariant = KVariance.INVARIANT;

                // typeOf may throw. The empty catch leaves the KType null, so the TypeInfo then
                // carries only the List class.
                type = Reflection.typeOf(List.class,
                        KTypeProjection.Companion.invariant(Reflection.typeOf(AnalyticsEvent.class)));
            } catch (Throwable t) {
            }

            TypeInfo ti = new TypeInfo(selfClassObj, type);
            request.setBodyType(ti);
        } else if (list instanceof OutgoingContent) {
            request.setBody(list);
            request.setBodyType(null);
        } else {
            // Any other list is the body itself, tagged with its full generic type for
            // serialization.
            request.setBody(list);
            KClass selfClassObj2 = Reflection.getOrCreateKotlinClass(List.class);

            KType type = null;
            try {
                KVariance invariant = KVariance.INVARIANT;

                type = Reflection.typeOf(List.class,
                        KTypeProjection.Companion.invariant(Reflection.typeOf(AnalyticsEvent.class)));
            } catch (Throwable t) {
            }

            TypeInfo ti = new TypeInfo(selfClassObj2, type);
            request.setBodyType(ti);
        }
        request.setMethod(method);

        KClass t2 = Reflection.getOrCreateKotlinClass(Unit.class);

        // Same fallback as above: if typeOf throws, the response TypeInfo holds only the Unit
        // class.
        KType type = null;
        try {
            type = Reflection.typeOf(Unit.class);
        } catch (Throwable t) {
        }
        TypeInfo ti2 = new TypeInfo(t2, type);
        // Returns whatever execute returns, which for a suspending call may be the suspension
        // marker instead of a result.
        return execute(request,ti2,completion);
    }

    public TrackBatchRequest(Context context, HttpClient httpClient) {
        super(context, httpClient);
    }
}
