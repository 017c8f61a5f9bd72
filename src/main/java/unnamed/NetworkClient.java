package unnamed;

import io.ktor.client.HttpClient;

import android.content.Context;
import io.ktor.client.request.HttpRequestBuilder;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.List;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NetworkClient extends WebServiceBase {
    public NetworkClient(Context context, HttpClient scope) {
        super(context, scope);
    }

    /**
     * Type lookup failures leave typeRef null and the converter falls back to the raw class.
     */
    public final Object fetchMessagesByChat(long chatId, long rangeStart, Integer resultLimit, ContinuationImpl2 callback) {
        String property = StringUtils.appendId(chatId, "messages/chat/");
        JsonConfig json = JsonConfig.READ;
        HttpRequestBuilder toSend = new HttpRequestBuilder();
        HeaderSet companion = DefaultHeaders.SHARED;
        UrlBuilder urlBuilder = toSend.getUrl();
        UrlUtils.appendPath(urlBuilder, property);
        new MessageCountCallback(rangeStart, resultLimit).r(urlBuilder, urlBuilder);
        toSend.setJsonConfig(json);
        ApiRequest from = ClassRefs.classOf(ItemList.class);
        TypeRef typeRef = null;
        try {
            TypeInfo2 typeInfo = TypeInfo2.DEFAULT;
            typeRef = ClassRefs.parameterizedTypeOf(ItemList.class, QrCodeIcons.of(ClassRefs.typeOf(ApiMessage.class)));
        } catch (Throwable unused) {
        }
        return execute(toSend, new ResponseConverter(from, typeRef), callback);
    }

    public final Object fetchMessagesPage(long chatId, int pageNumber, SuspendingResultContinuation callback) {
        String property = StringUtils.appendId(chatId, "messages/chat/");
        JsonConfig json = JsonConfig.READ;
        HttpRequestBuilder toSend = new HttpRequestBuilder();
        HeaderSet companion = DefaultHeaders.SHARED;
        UrlBuilder urlBuilder = toSend.getUrl();
        UrlUtils.appendPath(urlBuilder, property);
        new SwitchLambda3(pageNumber, 1).r(urlBuilder, urlBuilder);
        toSend.setJsonConfig(json);
        ApiRequest from = ClassRefs.classOf(ItemList.class);
        TypeRef typeRef = null;
        try {
            TypeInfo2 typeInfo = TypeInfo2.DEFAULT;
            typeRef = ClassRefs.parameterizedTypeOf(ItemList.class, QrCodeIcons.of(ClassRefs.typeOf(ApiMessage.class)));
        } catch (Throwable unused) {
        }
        return execute(toSend, new ResponseConverter(from, typeRef), callback);
    }

    public final Object fetchChat(long chatId, SuspendLambda continuationImpl) {
        String property = StringUtils.appendId(chatId, "chats/");
        JsonConfig json = JsonConfig.REMOVE;
        HttpRequestBuilder toSend = new HttpRequestBuilder();
        HeaderSet companion = DefaultHeaders.SHARED;
        ApiRequest from = AnchorTypes.prepare(toSend.getUrl(), property, toSend, json, kotlin.Unit.class);
        TypeRef typeRef = null;
        try {
            typeRef = ClassRefs.typeOf(kotlin.Unit.class);
        } catch (Throwable unused) {
        }
        return execute(toSend, new ResponseConverter(from, typeRef), continuationImpl);
    }

    public final Object createChat(ContinuationImpl2 receiver, ItemList $this$process, String chatName) {
        JsonConfig json = JsonConfig.WRITE;
        HttpRequestBuilder toSend = new HttpRequestBuilder();
        HeaderSet companion = DefaultHeaders.SHARED;
        UrlBuilder urlBuilder = toSend.getUrl();
        UrlUtils.appendPath(urlBuilder, "chats");
        Strings.setJsonBody(toSend, new MultiBranchCallback(25, chatName, $this$process));
        toSend.setJsonConfig(json);
        ApiRequest from = ClassRefs.classOf(ChatRecord.class);
        TypeRef typeRef = null;
        try {
            typeRef = ClassRefs.typeOf(ChatRecord.class);
        } catch (Throwable unused) {
        }
        return execute(toSend, new ResponseConverter(from, typeRef), receiver);
    }

    public final Object uploadAttachmentRange(String destination, FileChannel fileChannel, long offset, long length, UploadContinuation p5) throws IOException {
        JsonConfig json = JsonConfig.WRITE;
        HttpRequestBuilder toSend = new HttpRequestBuilder();
        HeaderSet companion = DefaultHeaders.SHARED;
        UrlUtils.appendPath(toSend.getUrl(), "messages/attachment");
        // The Content-Range end is inclusive, so offset 0 and length 100 gives bytes 0-99.
        long end = offset + length;
        ByteRange safeRange;
        // An end of Long.MIN_VALUE, reached only on overflow, sends an empty range instead.
        if (end <= Long.MIN_VALUE) {
            ByteRange empty = ByteRange.EMPTY;
            safeRange = RangeFactory.empty();
        } else {
            safeRange = new ByteRange(offset, end - 1);
        }
        long j = fileChannel.size();
        // The total is the whole file size, not this chunk's length.
        toSend.getHeaders().set("Content-Range", ContentRanges.format(safeRange, new Long(j)));
        Strings.setBody(toSend, new MultipartFileUploader(destination, length, toSend, fileChannel, offset));
        toSend.setJsonConfig(json);
        ApiRequest from = ClassRefs.classOf(UploadStatus.class);
        TypeRef typeRef = null;
        try {
            typeRef = ClassRefs.typeOf(UploadStatus.class);
        } catch (Throwable unused) {
        }
        return execute(toSend, new ResponseConverter(from, typeRef), p5);
    }

    public final Object sendMessage(long chatId, String output, String tId, List $this$process, Long tProgress, SendMessageContinuation p) {
        String property = StringUtils.appendId(chatId, "messages/chat/");
        JsonConfig json = JsonConfig.WRITE;
        HttpRequestBuilder toSend = new HttpRequestBuilder();
        HeaderSet companion = DefaultHeaders.SHARED;
        UrlUtils.appendPath(toSend.getUrl(), property);
        Strings.setJsonBody(toSend, new ChangeRoomActionLambda(output, tId, 9, $this$process, tProgress));
        toSend.setJsonConfig(json);
        ApiRequest from = ClassRefs.classOf(ApiMessage.class);
        TypeRef typeRef = null;
        try {
            typeRef = ClassRefs.typeOf(ApiMessage.class);
        } catch (Throwable unused) {
        }
        return execute(toSend, new ResponseConverter(from, typeRef), p);
    }

    public final Object uploadAttachment(FileChannel fileChannel, long length, String str, UploadContinuation p4) throws IOException {
        JsonConfig json = JsonConfig.WRITE;
        HttpRequestBuilder toSend = new HttpRequestBuilder();
        HeaderSet companion = DefaultHeaders.SHARED;
        UrlUtils.appendPath(toSend.getUrl(), "messages/attachment");
        ByteRange safeRange;
        // A length of Long.MIN_VALUE cannot form an inclusive range, so an empty range is sent
        // instead.
        if (length <= Long.MIN_VALUE) {
            ByteRange empty = ByteRange.EMPTY;
            safeRange = RangeFactory.empty();
        } else {
            // Whole-file upload from byte 0; a length of 0 gives the range 0 to -1.
            safeRange = new ByteRange(0L, length - 1L);
        }
        long j = fileChannel.size();
        toSend.getHeaders().set("Content-Range", ContentRanges.format(safeRange, new Long(j)));
        Strings.setBody(toSend, new FileBodyWriter(str, length, fileChannel, 1));
        toSend.setJsonConfig(json);
        ApiRequest from = ClassRefs.classOf(UploadStatus.class);
        TypeRef typeRef = null;
        try {
            typeRef = ClassRefs.typeOf(UploadStatus.class);
        } catch (Throwable unused) {
        }
        return execute(toSend, new ResponseConverter(from, typeRef), p4);
    }
}
