package unnamed;

import kotlin.jvm.internal.Reflection;
import io.ktor.util.AttributeKey;
import io.ktor.util.reflect.TypeInfo;
import kotlin.reflect.KType;

import io.ktor.client.HttpClient;

import kotlin.reflect.KClass;
import android.content.Context;
import kotlin.Unit;

public abstract class AccountService extends WebServiceBase {

    /**
     * POSTs the token as a JSON body to account/validate and decodes the reply into
     * CallerIdentity.
     */
    public final Object validateToken(String token, ht3 continuation) {
        le6 emptyBody = le6.c;

        final cf6 requestBuilder = new cf6();
        AttributeKey defaults = df6.a;
        v7d.b(requestBuilder.a, "account/validate");
        zga json = rc9.b;

        // request body: {"token": token}
        sc9 bodyBuilder = new sc9(8);
        bodyBuilder.b("token", token);
        final tc9 body = (tc9) bodyBuilder.K();
        requestBuilder.d = new sf4(body);
        KType responseType = null;
        requestBuilder.b(null);
        requestBuilder.d(emptyBody);
        KClass responseClass = Reflection.getOrCreateKotlinClass(CallerIdentity.class);
        // The reflected type may fail to load; the request then goes out with the class alone.
        try {
            responseType = Reflection.typeOf(CallerIdentity.class);
        } catch (Throwable e) {}
        return execute(requestBuilder, new TypeInfo(responseClass, responseType), continuation);
    }

    public AccountService(final Context context, final HttpClient httpClient) {
        super(context, httpClient);
    }

    /**
     * Same request pattern with an empty Unit response.
     */
    public static Object resend(final AccountService service, final ht3 continuation) {
        le6 emptyBody = le6.c;
        cf6 requestBuilder = new cf6();
        AttributeKey defaults = df6.a;
        v7d.b(requestBuilder.a, "account/resend");
        fxe.d(requestBuilder, new ActionDispatcher2(23));
        requestBuilder.d(emptyBody);
        KClass responseClass = Reflection.getOrCreateKotlinClass(kotlin.Unit.class);
        KType responseType = null;
        try {
            responseType = Reflection.typeOf(kotlin.Unit.class);
        } catch (Throwable e) {}
        return service.execute(requestBuilder, new TypeInfo(responseClass, responseType), continuation);
    }
}
