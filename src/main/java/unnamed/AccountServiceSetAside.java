package unnamed;

import kotlin.jvm.internal.Reflection;
import io.ktor.util.AttributeKey;
import io.ktor.util.reflect.TypeInfo;
import kotlin.reflect.KType;

import io.ktor.client.HttpClient;

import kotlin.reflect.KClass;
import android.content.Context;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/*
 * AccountService's set-aside members, set aside; their lines stand here
 * unchanged, and this file stays out of the build. Nothing in the build calls either: no file calls
 * validateToken (the SMS checks send account/validate themselves, SmsChecks.validateToken), and
 * resend's only caller is SignInCoordinatorSetAside. Each needs more than small mends: they are
 * written with R8's names for Ktor and kotlinx.serialization (cf6, le6, df6, v7d, zga/rc9, sc9,
 * tc9), a request body class sf4 and a request step fxe.d whose content nothing shows, and resend's
 * ActionDispatcher2(23) is a ContentValuesWriter kind, not a request block. AccountService keeps
 * its constructor; RemoteLogger (ContainerWebServices.kt) still extends it.
 */
abstract class AccountServiceSetAside extends WebServiceBase {

    /**
     * POSTs the token as a JSON body to account/validate and decodes the reply into
     * CallerIdentity.
     */
    public final Object validateToken(String token, ContinuationImpl continuation) {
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

    AccountServiceSetAside(final Context context, final HttpClient httpClient) {
        super(context, httpClient);
    }

    /**
     * Same request pattern with an empty Unit response.
     */
    public static Object resend(final AccountService service, final ContinuationImpl continuation) {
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
