package unnamed;

import java.nio.charset.Charset;
import java.util.Set;
import kotlin.coroutines.Continuation;

/*
 * XavatarRequestContinuation's set-aside kind 0, moved here unchanged. This file stays
 * out of the build. Kind 0 is a copy of Ktor's HttpPlainText request body transform (Accept-Charset
 * header, a String body sent as text/plain with a charset); nothing creates it: its only
 * constructor, XavatarRequestContinuation(String, Charset, Continuation), is called only from kind
 * 0's own invoke (CachedStateLoader builds kind 1). It needs RequestBuilder, LogHolder, MimeType,
 * ProtocolUtils, MediaTypes, MediaTypeUtils and TextBody, shown nowhere (Ktor's own plugin,
 * io.ktor.client.plugins.HttpPlainText, does this job for the app's clients).
 */
final class XavatarRequestContinuationSetAside {
    private XavatarRequestContinuationSetAside() {
    }

    // Kind 0's constructor, in a nested class of the same name so that its lines stand as they were.
    abstract static class XavatarRequestContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda {
        int kind;
        Object L$2;
        Object context;

    public XavatarRequestContinuation(String acceptCharset, Charset charset, Continuation continuation) {
        super(3, continuation);
        kind = 0;
        L$2 = acceptCharset;
        context = charset;
    }
    }

    // Kind 0's branch of public final Object invoke(Object p1, Object p2, Object p3).
    static Object invokeSetAside(unnamed.XavatarRequestContinuation self, Object p1, Object p2, Object p3) {
        Object L$2 = self.L$2;
        Object context = self.context;
        kotlin.Unit unit = Unit2.INSTANCE;
        switch (self.kind) {
            case 0:
                {
                    RequestBuilder request = (RequestBuilder) p1;
                    Continuation continuation = (Continuation) p3;
                    // A new instance is built per call so concurrent requests never share the L$0
                    // and L$1 slots.
                    XavatarRequestContinuation lambda = new XavatarRequestContinuation((String) L$2, (Charset) context, continuation);
                    lambda.L$0 = request;
                    lambda.L$1 = p2;
                    return lambda.invokeSuspend(unit);
                }
        }
        return null;
    }

    // Kind 0's branch of public final Object invokeSuspend(Object obj).
    static Object invokeSuspendSetAside(unnamed.XavatarRequestContinuation self, Object obj) {
        Object L$0 = self.L$0;
        Object L$1 = self.L$1;
        Object L$2 = self.L$2;
        Object context = self.context;
        Object result = null;
        switch (self.kind) {
            case 0:
                {
                    RequestBuilder request = (RequestBuilder) this.L$0;
                    Object body = this.L$1;
                    ResultUtils.throwOnFailure(obj);
                    String acceptCharset = (String) this.L$2;
                    LogWriter logger = LogHolder.logger;
                    // An Accept-Charset header the caller already set is never overwritten.
                    if (acceptCharset != null && request.headers.get("Accept-Charset") == null) {
                        LogHolder.logger.log(TextBuilders.concat("Adding Accept-Charset=", acceptCharset, " to ").append(request.url).toString());
                        request.headers.append("Accept-Charset", acceptCharset);
                    }
                    // Only String bodies are handled. Anything else, or a content type other than
                    // the default one, returns null so other handlers can take the body.
                    if (body instanceof String) {
                        MimeType contentType = ProtocolUtils.findMediaType(request);
                        if (contentType == null || ErrorHandler.areEqual(contentType.type, MediaTypes.defaultType().type)) {
                            Charset charset = (Charset) context;
                            String text = (String) body;
                            MimeType mediaType;
                            if (contentType == null) {
                                mediaType = MediaTypes.defaultType();
                            } else {
                                mediaType = contentType;
                            }
                            // A charset declared on the request's content type wins over the
                            // configured one.
                            if (contentType != null) {
                                Charset declaredCharset = MediaTypeUtils.charsetOf(contentType);
                                if (declaredCharset != null) {
                                    charset = declaredCharset;
                                }
                            }
                            LogHolder.logger.log("Sending request body to " + request.url + " as text/plain with charset " + charset);
                            Set charsets = MediaTypeUtils.charsets;
                            mediaType.getClass();
                            charset.getClass();
                            String charsetName = charset.name();
                            charsetName.getClass();
                            // The charset is always written as a parameter, so the body's media
                            // type states the encoding used.
                            MimeType withCharset = mediaType.withParameter("charset", charsetName);
                            result = new TextBody(text, withCharset);
                        }
                    }
                    return result;
                }
        }
        return null;
    }
}
