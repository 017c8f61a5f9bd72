/*
 * Builds ktor requests for the chat and message endpoints and passes each to the inherited execute
 * with the TypeInfo its response should be decoded into, returning whatever execute returns for
 * the given Continuation. Each method runs the same steps: a new builder, the path appended to its
 * URL, optional URL settings or body, the HTTP method, then the response type. JSON bodies go
 * through setJsonBody; file uploads go through setBody as multipart form data, with a
 * Content-Range header stating which bytes of the file are sent.
 */
package unnamed;

import io.ktor.client.HttpClient;

import android.content.Context;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.forms.FormDslKt;
import io.ktor.client.request.forms.MultiPartFormDataContent;
import io.ktor.http.ContentRangeKt;
import io.ktor.http.ContentType;
import io.ktor.http.HttpMessagePropertiesKt;
import io.ktor.http.HttpMethod;
import io.ktor.http.URLBuilder;
import io.ktor.util.reflect.TypeInfo;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.LongRange;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class NetworkClient extends WebServiceBase {
    public NetworkClient(Context context, HttpClient scope) {
        super(context, scope);
    }

    /**
     * GET on messages/chat/ with chatId, with MessageCountCallback writing rangeStart and
     * resultLimit into the URL; the body is decoded as an ItemList of ApiMessage.
     */
    public final Object fetchMessagesByChat(long chatId, long rangeStart, Integer resultLimit, Continuation<? super EndpointResult> callback) {
        String property = StringUtils.appendId(chatId, "messages/chat/");
        HttpMethod json = HttpMethod.Companion.getGet();
        HttpRequestBuilder toSend = new HttpRequestBuilder();
        HttpRequestBuilder.Companion companion = HttpRequestBuilder.Companion;
        URLBuilder urlBuilder = toSend.getUrl();
        UrlUtils.appendPath(urlBuilder, property);
        new MessageCountCallback(rangeStart, resultLimit).invoke(urlBuilder, urlBuilder);
        toSend.setMethod(json);
        KClass from = ClassRefs.classOf(ItemList.class);
        KType typeRef = null;
        // If building the parameterized Kotlin type throws, typeRef stays null and the TypeInfo
        // carries just the class without its element type; the other methods follow the same
        // pattern.
        try {
            KVariance typeInfo = KVariance.INVARIANT;
            typeRef = ClassRefs.parameterizedTypeOf(ItemList.class, KTypeProjection.Companion.invariant(ClassRefs.typeOf(ApiMessage.class)));
        } catch (Throwable unused) {
        }
        return execute(toSend, new TypeInfo(from, typeRef), callback);
    }

    /**
     * Same endpoint as fetchMessagesByChat, but the URL gets the page number through SwitchLambda3
     * instead of a start and a limit.
     */
    public final Object fetchMessagesPage(long chatId, int pageNumber, Continuation<? super EndpointResult> callback) {
        String property = StringUtils.appendId(chatId, "messages/chat/");
        HttpMethod json = HttpMethod.Companion.getGet();
        HttpRequestBuilder toSend = new HttpRequestBuilder();
        HttpRequestBuilder.Companion companion = HttpRequestBuilder.Companion;
        URLBuilder urlBuilder = toSend.getUrl();
        UrlUtils.appendPath(urlBuilder, property);
        new SwitchLambda3(pageNumber, 1).invoke(urlBuilder, urlBuilder);
        toSend.setMethod(json);
        KClass from = ClassRefs.classOf(ItemList.class);
        KType typeRef = null;
        try {
            KVariance typeInfo = KVariance.INVARIANT;
            typeRef = ClassRefs.parameterizedTypeOf(ItemList.class, KTypeProjection.Companion.invariant(ClassRefs.typeOf(ApiMessage.class)));
        } catch (Throwable unused) {
        }
        return execute(toSend, new TypeInfo(from, typeRef), callback);
    }

    /**
     * Sends DELETE on chats/ with chatId and decodes the reply as Unit, so no content from the
     * response is used.
     */
    public final Object fetchChat(long chatId, Continuation<? super EndpointResult> continuationImpl) {
        String property = StringUtils.appendId(chatId, "chats/");
        HttpMethod json = HttpMethod.Companion.getDelete();
        HttpRequestBuilder toSend = new HttpRequestBuilder();
        HttpRequestBuilder.Companion companion = HttpRequestBuilder.Companion;
        UrlUtils.appendPath(toSend.getUrl(), property);
        toSend.setMethod(json);
        KClass from = ClassRefs.classOf(kotlin.Unit.class);
        KType typeRef = null;
        try {
            typeRef = ClassRefs.typeOf(kotlin.Unit.class);
        } catch (Throwable unused) {
        }
        return execute(toSend, new TypeInfo(from, typeRef), continuationImpl);
    }

    /** GET chats/<uuid>: the chat with that uuid, as the chat list's ApiChat. */
    public final Object fetchByUuid(kotlin.uuid.Uuid chatUuid, Continuation<? super EndpointResult> continuation) {
        String property = "chats/" + chatUuid;
        HttpMethod json = HttpMethod.Companion.getGet();
        HttpRequestBuilder toSend = new HttpRequestBuilder();
        UrlUtils.appendPath(toSend.getUrl(), property);
        toSend.setMethod(json);
        KClass from = ClassRefs.classOf(ApiChat.class);
        KType typeRef = null;
        try {
            typeRef = ClassRefs.typeOf(ApiChat.class);
        } catch (Throwable unused) {
        }
        return execute(toSend, new TypeInfo(from, typeRef), continuation);
    }

    /**
     * POST on chats with a JSON body that MultiBranchCallback fills from chatName and the given
     * ItemList; the reply decodes as ApiChat.
     */
    public final Object createChat(ItemList $this$process, String chatName, Continuation<? super EndpointResult> receiver) {
        HttpMethod json = HttpMethod.Companion.getPost();
        HttpRequestBuilder toSend = new HttpRequestBuilder();
        HttpRequestBuilder.Companion companion = HttpRequestBuilder.Companion;
        URLBuilder urlBuilder = toSend.getUrl();
        UrlUtils.appendPath(urlBuilder, "chats");
        setJsonBody(toSend, new MultiBranchCallback(25, chatName, $this$process));
        toSend.setMethod(json);
        KClass from = ClassRefs.classOf(ApiChat.class);
        KType typeRef = null;
        try {
            typeRef = ClassRefs.typeOf(ApiChat.class);
        } catch (Throwable unused) {
        }
        return execute(toSend, new TypeInfo(from, typeRef), receiver);
    }

    /**
     * Uploads length bytes of the file starting at offset, as a multipart POST to
     * messages/attachment, and decodes an UploadStatus.
     */
    public final Object uploadAttachmentRange(String destination, FileChannel fileChannel, long offset, long length, Continuation<? super EndpointResult> p5) throws IOException {
        HttpMethod json = HttpMethod.Companion.getPost();
        HttpRequestBuilder toSend = new HttpRequestBuilder();
        HttpRequestBuilder.Companion companion = HttpRequestBuilder.Companion;
        UrlUtils.appendPath(toSend.getUrl(), "messages/attachment");
        // Content-Range uses an inclusive end: offset 1000 and length 500 give 1000..1499 out of
        // the file's full size, as in bytes 1000-1499/4000.
        long end = offset + length;
        LongRange safeRange;
        // end can be at most Long.MIN_VALUE only by equalling it, and then end - 1 would wrap to
        // Long.MAX_VALUE, so the empty range is used instead; a length of 0 gives offset..offset -
        // 1, which is also empty.
        if (end <= Long.MIN_VALUE) {
            LongRange.Companion empty = LongRange.Companion;
            safeRange = LongRange.Companion.getEMPTY();
        } else {
            safeRange = new LongRange(offset, end - 1);
        }
        // The total in the header is the whole file's size, not the size of this part.
        long j = fileChannel.size();
        toSend.getHeaders().set("Content-Range", ContentRangeKt.contentRangeHeaderValue(safeRange, Long.valueOf(j), "bytes"));
        setBody(toSend, new MultipartFileUploader(destination, length, toSend, fileChannel, offset));
        toSend.setMethod(json);
        KClass from = ClassRefs.classOf(UploadStatus.class);
        KType typeRef = null;
        try {
            typeRef = ClassRefs.typeOf(UploadStatus.class);
        } catch (Throwable unused) {
        }
        return execute(toSend, new TypeInfo(from, typeRef), p5);
    }

    /**
     * POST on messages/chat/ with chatId and a JSON body that ChangeRoomActionLambda fills from
     * the text, tId, the list and tProgress; the reply decodes as ApiMessage.
     */
    public final Object sendMessage(long chatId, String output, String tId, List $this$process, Long tProgress, Continuation<? super EndpointResult> p) {
        String property = StringUtils.appendId(chatId, "messages/chat/");
        HttpMethod json = HttpMethod.Companion.getPost();
        HttpRequestBuilder toSend = new HttpRequestBuilder();
        HttpRequestBuilder.Companion companion = HttpRequestBuilder.Companion;
        UrlUtils.appendPath(toSend.getUrl(), property);
        setJsonBody(toSend, new ChangeRoomActionLambda(output, tId, 9, $this$process, tProgress));
        toSend.setMethod(json);
        KClass from = ClassRefs.classOf(ApiMessage.class);
        KType typeRef = null;
        try {
            typeRef = ClassRefs.typeOf(ApiMessage.class);
        } catch (Throwable unused) {
        }
        return execute(toSend, new TypeInfo(from, typeRef), p);
    }

    /**
     * Uploads the first length bytes of the file: length 4096 gives range 0..4095 over the file
     * size, and length 0 gives the empty range 0..-1.
     */
    public final Object uploadAttachment(FileChannel fileChannel, long length, String str, Continuation<? super EndpointResult> p4) throws IOException {
        HttpMethod json = HttpMethod.Companion.getPost();
        HttpRequestBuilder toSend = new HttpRequestBuilder();
        HttpRequestBuilder.Companion companion = HttpRequestBuilder.Companion;
        UrlUtils.appendPath(toSend.getUrl(), "messages/attachment");
        LongRange safeRange;
        if (length <= Long.MIN_VALUE) {
            LongRange.Companion empty = LongRange.Companion;
            safeRange = LongRange.Companion.getEMPTY();
        } else {
            safeRange = new LongRange(0L, length - 1L);
        }
        long j = fileChannel.size();
        toSend.getHeaders().set("Content-Range", ContentRangeKt.contentRangeHeaderValue(safeRange, Long.valueOf(j), "bytes"));
        setBody(toSend, new FileBodyWriter(str, length, fileChannel, 1));
        toSend.setMethod(json);
        KClass from = ClassRefs.classOf(UploadStatus.class);
        KType typeRef = null;
        try {
            typeRef = ClassRefs.typeOf(UploadStatus.class);
        } catch (Throwable unused) {
        }
        return execute(toSend, new TypeInfo(from, typeRef), p4);
    }

    /** Sends the fields that block puts into a ContentValuesWriter as the JSON object body. */
    static void setJsonBody(HttpRequestBuilder request, Function1 block) {
        ContentValuesWriter fields = new ContentValuesWriter(Json.Default);
        block.invoke(fields);
        Map<String, JsonElement> content = new LinkedHashMap<>();
        // Entries keep the iteration order of fields.values; each value must already be a
        // JsonElement, or the cast throws ClassCastException.
        for (Map.Entry<String, Object> entry : fields.values.entrySet()) {
            content.put(entry.getKey(), (JsonElement) entry.getValue());
        }
        HttpMessagePropertiesKt.contentType(request, ContentType.Application.INSTANCE.getJson());
        request.setBody(new JsonObject(content));
        // The body type names JsonObject so the body is serialized as that type.
        request.setBodyType(new TypeInfo(ClassRefs.classOf(JsonObject.class), ClassRefs.typeOf(JsonObject.class)));
    }

    /** Sends the parts that form appends to a FormBuilder as a multipart/form-data body. */
    private static void setBody(HttpRequestBuilder request, Function1 form) {
        // A fresh random UUID without hyphens, 32 hex characters, separates the parts of each
        // request, so the boundary text is unlikely to appear inside the file bytes.
        String boundary = UUID.randomUUID().toString().replace("-", "");
        ContentType type = ContentType.MultiPart.INSTANCE.getFormData().withParameter("boundary", boundary);
        request.setBody(new MultiPartFormDataContent(FormDslKt.formData(form), boundary, type));
        // MultiPartFormDataContent is already outgoing content, so no type is given for
        // serialization.
        request.setBodyType(null);
    }
}
