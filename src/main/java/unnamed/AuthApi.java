/*
 * Sends authentication requests through the execute method inherited from AccountService. Each
 * method builds a fresh HttpRequestBuilder, appends a relative path to its URL, attaches a body
 * and applies the EmptyBody default. It then describes the expected response type as a TypeInfo so
 * execute can decode the reply, and passes the continuation so the call can suspend and resume.
 */
package unnamed;

import io.ktor.util.AttributeKey;

import io.ktor.client.HttpClient;
import io.ktor.client.request.HttpRequestBuilder;

import android.content.Context;
import io.ktor.util.reflect.TypeInfo;
import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KType;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthApi extends AccountService {

    public final Object signIn(String login, SignInData signInData, String password, SignInExtras signInExtras,
                               boolean flag, ContinuationImpl continuation) {
        EmptyBody emptyBody = EmptyBody.INSTANCE;
        HttpRequestBuilder requestBuilder = new HttpRequestBuilder();
        AttributeKey attributeKey = ClientDefaults.KEY;
        UrlUtils.appendPath(requestBuilder.getUrl(), "parent/signin");
        // The lambda captures every sign-in argument, including the password and flag, so the
        // request body is built from them rather than set here.
        Strings.setBody(requestBuilder, new RequestBodyLambda(login, signInData, password, signInExtras, flag, 2));
        requestBuilder.configure(emptyBody);
        ClassReference kClass = KotlinReflection.createKClass(ChildInfo.class);
        KType kType = null;
        // If reflection cannot build a KType, kType stays null and the TypeInfo carries only the
        // ChildInfo class, so the response target is still known.
        try {
            kType = KotlinReflection.createTypeNoArgs(ChildInfo.class);
        } catch (Throwable th) {
        }
        return execute(requestBuilder, new TypeInfo(kClass, kType), continuation);
    }

    public final Object resetPassword(Function1 suspendAction6, VoipStartCoroutine voipStartCoroutine) {
        EmptyBody emptyBody = EmptyBody.INSTANCE;
        HttpRequestBuilder requestBuilder = new HttpRequestBuilder();
        AttributeKey attributeKey = ClientDefaults.KEY;
        UrlUtils.appendPath(requestBuilder.getUrl(), "account/reset-password");
        // The caller-supplied function is used directly as the body, unlike signIn, which wraps
        // its arguments in a lambda.
        Strings.setBody(requestBuilder, suspendAction6);
        requestBuilder.configure(emptyBody);
        ClassReference kClass = KotlinReflection.createKClass(ResetPasswordResponse.class);
        KType kType = null;
        try {
            kType = KotlinReflection.createTypeNoArgs(ResetPasswordResponse.class);
        } catch (Throwable th) {
        }
        return execute(requestBuilder, new TypeInfo(kClass, kType), voipStartCoroutine);
    }

    public AuthApi(Context context, HttpClient httpClient) {
        super(context, httpClient);
    }
}
