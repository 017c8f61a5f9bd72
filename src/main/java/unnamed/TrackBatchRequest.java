package unnamed;

import io.ktor.http.content.NullBody;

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
    /**
     * POSTs the list as JSON to track/batch and expects a Unit response.
     */
    public final Object sendBatch(List list, Continuation completion) {
        HttpMethod method = HttpMethod.Companion.getPost();
        HttpRequestBuilder request = new HttpRequestBuilder();
        BuilderDefaults defaults = RequestBuilders.defaults;
        UrlUtils.appendPath(request.getUrl(), "track/batch");
        HttpMessages.contentType(request, ContentType.Application.INSTANCE.getJson());

        // A null list is sent as an empty body but still tagged as a list of events, so the
        // serializer knows the type.
        if (list == null) {
            request.setBody(NullBody.INSTANCE);
            ClassReference selfClassObj = KotlinReflection.createKClass(List.class);

            KType type = null;
            try {
                Variance invariant = Variance.INVARIANT;

                type = KotlinReflection.createTypeWithArg(List.class,
                        QrCodeIcons.invariantProjection(KotlinReflection.createTypeNoArgs(AnalyticsEvent.class)));
            } catch (Throwable t) {
            }

            TypeInfo ti = new TypeInfo(selfClassObj, type);
            request.setBodyType(ti);
        } else if (list instanceof Payload) {
            request.setBody(list);
            request.setBodyType(null);
        } else {
            request.setBody(list);
            ClassReference selfClassObj2 = KotlinReflection.createKClass(List.class);

            KType type = null;
            try {
                Variance invariant = Variance.INVARIANT;

                type = KotlinReflection.createTypeWithArg(List.class,
                        QrCodeIcons.invariantProjection(KotlinReflection.createTypeNoArgs(AnalyticsEvent.class)));
            } catch (Throwable t) {
            }

            TypeInfo ti = new TypeInfo(selfClassObj2, type);
            request.setBodyType(ti);
        }
        // The method is set after the body so the body setup cannot change it.
        request.setMethod(method);

        ClassReference t2 = KotlinReflection.createKClass(Unit.class);

        KType type = null;
        try {
            type = KotlinReflection.createTypeNoArgs(Unit.class);
        } catch (Throwable t) {
        }
        TypeInfo ti2 = new TypeInfo(t2, type);
        return execute(request,ti2,completion);
    }

    public TrackBatchRequest(Context context, HttpClient httpClient) {
        super(context, httpClient);
    }
}
