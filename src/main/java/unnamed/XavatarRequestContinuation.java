package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.nio.charset.Charset;
import java.util.Locale;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Suspend lambda with two behaviours picked by kind. Each invoke builds a fresh instance and
 * copies the call arguments into the L$ fields before running invokeSuspend.
 */
public final class XavatarRequestContinuation extends SuspendLambda implements SuspendFunction3 {
    public Object L$0;
    // 0: plain-text request body, 1: parsed xavatar lookup
    public final int kind;
    public Object L$2;
    public final Object context;
    public Object L$1;

    /**
     * Constructor for kind 1. The loader supplies the inFlight cache and key identifies the cache
     * entry.
     */
    public XavatarRequestContinuation(CachedStateLoader loader, Object key, Continuation continuation) {
        super(3, continuation);
        kind = 1;
        context = loader;
        L$1 = key;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        kotlin.Unit unit = Unit2.INSTANCE;
        Object context = this.context;
        switch (kind) {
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
            default:
                {
                    AxaEventCalledRequestContinuation entry = (AxaEventCalledRequestContinuation) p1;
                    XavatarOptions options = (XavatarOptions) p2;
                    Continuation continuation = (Continuation) p3;
                    // The key is carried over from this instance because the caller does not pass
                    // it again.
                    XavatarRequestContinuation lambda = new XavatarRequestContinuation((CachedStateLoader) context, this.L$1, continuation);
                    lambda.L$0 = entry;
                    lambda.L$2 = options;
                    return lambda.invokeSuspend(unit);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        Object result = null;
        Object context = this.context;
        switch (kind) {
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
            default:
                {
                    ConcurrentHashMap inFlight = ((CachedStateLoader) context).inFlight;
                    Object key = this.L$1;
                    AxaEventCalledRequestContinuation entry = (AxaEventCalledRequestContinuation) this.L$0;
                    XavatarOptions options = (XavatarOptions) this.L$2;
                    ResultUtils.throwOnFailure(obj);
                    if (entry != null) {
                        String selectItem = entry.selectItem;
                        ResourceRef resources = entry.resources;
                        boolean flag = entry.flag;
                        // Reuse the cached parse only when the resources reference, selectItem and
                        // options key all match. If the session is locale-sensitive, the default
                        // Locale must also still match.
                        LocaleConfig cached = (LocaleConfig) inFlight.get(key);
                        if (cached != null) {
                            AxaSelectItemManager2 session = cached.session;
                            String optionsKey = options.key;
                            if (resources == cached.resources && ErrorHandler.areEqual(selectItem, cached.selectItem) && optionsKey.equals(cached.key)
                                    ? session.localeSensitive ? ErrorHandler.areEqual(Locale.getDefault(), cached.locale) : true : false) {
                                if (AppLog.isLoggable(2, "xavatar")) {
                                    AppLog.println(2, "xavatar", Strings.surround(key, "[", "] serving from parsed xavatar cache"), null);
                                }
                                resources.getClass();
                                return new Option(session, resources, flag);
                            }
                        }
                        if (AppLog.isLoggable(2, "xavatar")) {
                            AppLog.println(2, "xavatar", Strings.surround(key, "[", "] parsing xavatar json"), null);
                        }
                        XavatarJson json = (XavatarJson) entry.payload;
                        AxaSelectItemManager2 parsed;
                        // A null payload gives an Option with a null session, and nothing is
                        // cached.
                        if (json != null) {
                            ResourceRef entryResources = entry.resources;
                            MessageHandler dispatcher = DispatcherProvider.io;
                            dispatcher.getClass();
                            parsed = XavatarParser.parse(json, options, entryResources, dispatcher, key.toString(), RuntimeConfig.current());
                        } else {
                            parsed = null;
                        }
                        if (parsed != null) {
                            String optionsKey = options.key;
                            // Only successful parses are stored, so a failed parse is tried again
                            // on the next call.
                            inFlight.put(key, new LocaleConfig(parsed, resources, selectItem, optionsKey));
                            resources.getClass();
                            result = new Option(parsed, resources, flag);
                        } else {
                            resources.getClass();
                            result = new Option(null, resources, flag);
                        }
                    }
                    return result;
                }
        }
    }

    public XavatarRequestContinuation(String acceptCharset, Charset charset, Continuation continuation) {
        super(3, continuation);
        kind = 0;
        L$2 = acceptCharset;
        context = charset;
    }
}
