/*
 * Media data source that fetches a DataSpec over HTTP with a Ktor client, blocking the caller on a
 * coroutine for each network step. open builds the request from merged headers, range and body,
 * checks the status and positions the body channel. read pulls bytes from that channel up to the
 * expected length, and close ends the transfer and cancels the call. response, responseBody,
 * bytesToRead and bytesRead hold the state between these calls, so open must come first.
 */
package unnamed;

import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.ByteReadChannelKt;

import kotlin.jvm.internal.Ref;
import io.ktor.client.HttpClient;
import io.ktor.http.content.OutgoingContent;
import io.ktor.client.call.HttpClientCall;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.UtilsKt;
import io.ktor.client.statement.HttpResponse;
import io.ktor.client.statement.HttpStatement;
import io.ktor.http.ContentType;
import io.ktor.http.Headers;
import io.ktor.http.HttpMessagePropertiesKt;
import io.ktor.http.HttpMethod;
import io.ktor.http.HttpStatusCodeKt;
import io.ktor.http.URLBuilder;
import io.ktor.http.Url;
import io.ktor.util.StringValuesKt;
import io.ktor.util.reflect.TypeInfo;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.reflect.KType;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;

import android.net.Uri;

import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException;
import androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.internal.ClassReference;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.BaseDataSource;
import androidx.media3.common.MediaLibraryInfo;
import androidx.media3.common.util.LibraryLoader;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.HttpUtil;

/**
 * An HTTP data source that performs its requests through the given client.
 */
public final class KtorDataSource extends BaseDataSource  {
  static {
    MediaLibraryInfo.registerModule("media3.datasource.ktor.http");
  }

  public final HttpClient httpClient;
  public final HttpDataSource.RequestProperties requestHeaders;
  /**
   * Headers set on this instance; in open they override requestHeaders, and per-spec headers
   * override both.
   */
  public final HttpDataSource.RequestProperties defaultHeaders;

  public HttpResponse response;
  public DataSpec dataSpec;

  /**
   * True from a successful open until close; close ends the transfer only when it is set.
   */
  public boolean opened;
  /**
   * Bytes expected from the body, or -1 when unknown; bytesRead counts bytes returned since open.
   */
  public long bytesToRead;
  public long bytesRead;
  public ByteReadChannel responseBody;

  /**
   * @param httpClient The client used to make all requests.
   * @param requestHeaders Determines the initial set of headers included in each request.
   */
  public KtorDataSource(HttpClient httpClient, HttpDataSource.RequestProperties requestHeaders) {
    super(/* isNetwork= */ true);
    this.httpClient = httpClient;
    this.requestHeaders = requestHeaders;
    this.defaultHeaders = new HttpDataSource.RequestProperties();
  }

  @Override
  public final long open(DataSpec dataSpec) throws HttpDataSourceException {
    try {
      dataSpec.getClass();
      this.dataSpec = dataSpec;
      bytesRead = 0;
      bytesToRead = 0;

      // Listeners expect transferInitializing before the request and transferStarted once a
      // response is accepted.
      transferInitializing(dataSpec);

      CallTracker responseRef = new CallTracker();
      long position = dataSpec.position;
      int method = dataSpec.httpMethod;
      long length = dataSpec.length;
      String uriString = dataSpec.uri.toString();
      uriString.getClass();
      DataSourceException noCause = null;

      Url url;
      try {
        // A URI that fails to parse or has an empty host leaves url null, and open throws a
        // malformed-URL exception.
        URLBuilder urlBuilder = UrlUtils.parse(uriString);
        if (urlBuilder.getHost().length() <= 0) {
          urlBuilder = null;
        }
        if (urlBuilder != null) {
          url = urlBuilder.build();
        } else {
          url = null;
        }
      } catch (Exception exception) {
        url = null;
      }

      if (url == null) {
        throw new HttpDataSourceException("Malformed URL", dataSpec, 1004, HttpDataSourceException.TYPE_OPEN);
      }
      HttpRequestBuilder request = new HttpRequestBuilder();
      UrlUtils.applyUrl(request.getUrl(), url);
      // Later putAll calls win: constructor headers, then default headers, then the spec's, so a
      // key in all three sends the spec value.
      HashMap headers = new HashMap<>();
      Map requestHeaderMap = requestHeaders.getSnapshot();
      requestHeaderMap.getClass();
      headers.putAll(requestHeaderMap);
      Map defaultHeaderMap = defaultHeaders.getSnapshot();
      defaultHeaderMap.getClass();
      headers.putAll(defaultHeaderMap);
      Map specHeaders = dataSpec.httpRequestHeaders;
      specHeaders.getClass();
      headers.putAll(specHeaders);
      for (Map.Entry entry : (Set<Map.Entry<String,String>>)headers.entrySet()) {
        UtilsKt.header(request, (String)entry.getKey(), entry.getValue());
      }
      // HttpUtil gives null for position 0 with unset length, so a whole-resource request sends no
      // Range; position 100, length 50 asks for bytes=100-149.
      String rangeHeader = HttpUtil.buildRangeRequestHeader(position, length);
      if (rangeHeader != null) {
        UtilsKt.header(request, "Range", rangeHeader);
      }
      // Unless the spec's gzip-allowing flag is set, identity encoding is requested, so lengths
      // and offsets count raw body bytes.
      if ((dataSpec.flags & 1) != 1) {
        UtilsKt.header(request, "Accept-Encoding", "identity");
      }
      byte[] body = dataSpec.httpBody;
      if (body == null) {
        // POST (method 2) gets an empty body when none is given; other methods without a body send
        // none.
        if (method == 2) {
          body = Util.EMPTY_BYTE_ARRAY;
        } else {
          body = null;
        }
      }
      HttpMethod.Companion defaultMethod = HttpMethod.Companion;
      request.setMethod(defaultMethod.parse(DataSpec.getStringForHttpMethod(method)));
      if (body != null) {
        if (((Object) body) instanceof OutgoingContent) {
          request.setBody(body);
          request.setBodyType(null);
        } else {
          // Records the body type as ByteArray for the client; if building the KType fails, the
          // type info carries null.
          request.setBody(body);
          Class byteArrayClass = byte[].class;
          ClassReference classRef = KotlinReflection.createKClass(byteArrayClass);
          KType kType = null;
          try {
            kType = KotlinReflection.createTypeNoArgs(byteArrayClass);
          } catch (Throwable ignored) {
          }
          request.setBodyType(new TypeInfo(classRef, kType));
        }
      }
      HttpClient client = this.httpClient;
      HttpStatement requestContext = new HttpStatement(request, client);

      Object result;
      try {
        // lets the checked IOException raised inside the coroutine be caught here
        if (false) {
          throw (IOException) null;
        }
        // Blocks until the request coroutine stores the response into responseRef.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new CoroutineStateMachine(responseRef, requestContext, null, 26));
        Object value;
        result = value = responseRef.value;
        this.response = (HttpResponse) value;
      } catch (IOException e) {
        throw HttpDataSourceException.createForIOException(e, dataSpec, 1);
      }

      int statusCode = ((HttpResponse) result).getStatus().getValue();
      boolean success = HttpStatusCodeKt.isSuccess(((HttpResponse) responseRef.value).getStatus());
      EmptyCoroutineContext blockingContext = EmptyCoroutineContext.INSTANCE;
      long responseLength = -1L;
      if (!success) {
        // A 416 whose Content-Range total equals the position means reading starts at the end;
        // position 1000 on a 1000-byte document opens with 0, or the set length.
        if (statusCode == 416 && position == HttpUtil.getDocumentSize(((HttpResponse) responseRef.value).getHeaders().get("Content-Range"))) {
          opened = true;
          transferStarted(dataSpec);
          return length != -1L ? length : 0L;
        }

        byte[] errorBody;
        try {
          if (false) {
            throw (IOException) null;
          }
          errorBody = (byte[]) BuildersKt.runBlocking(blockingContext, new BodyFetch(responseRef, null, 1));
        } catch (IOException e) {
          errorBody = Util.EMPTY_BYTE_ARRAY;
        }

        Map responseHeaders = StringValuesKt.toMap(((HttpResponse) responseRef.value).getHeaders());
        // Released here because close will not do it: opened is still false.
        releaseResources();
        DataSourceException cause = statusCode == 416 ? new DataSourceException(2008) : noCause;
        String reasonPhrase = ((HttpResponse) responseRef.value).getStatus().getDescription();
        throw new InvalidResponseCodeException(statusCode, reasonPhrase, cause, responseHeaders, dataSpec, errorBody);
      }

      ContentType contentType = HttpMessagePropertiesKt.contentType((HttpResponse) responseRef.value);
      if (contentType != null) {
        contentType.toString();
      }
      opened = true;
      // opened is set first, so if a later step fails, close still ends the transfer and releases
      // resources.
      responseBody = (ByteReadChannel) BuildersKt.runBlocking(blockingContext, new BodyFetch(responseRef, null, 0));

      // Only a 200 keeps the position, because its body starts at byte 0 and must be skipped;
      // other success codes already start at position, so it becomes 0.
      if (statusCode != 200 || position == 0L) {
        position = 0L;
      }

      if (length != -1L) {
        bytesToRead = length;
      } else {
        Long contentLength = HttpMessagePropertiesKt.contentLength((HttpResponse) responseRef.value);
        long longValue;
        if (contentLength != null) {
          longValue = contentLength;
        } else {
          longValue = -1L;
        }
        // E.g. a 200 with Content-Length 2000 and position 500 gives 1500; no Content-Length gives
        // -1.
        bytesToRead = longValue != -1L ? longValue - position : responseLength;
      }

      transferStarted(dataSpec);

      HttpDataSourceException failure;
      Ref.LongRef byteCounter;
      try {
        if (false) {
          throw (HttpDataSourceException) null;
        }
        byteCounter = new Ref.LongRef();
        byteCounter.element = position;
      } catch (HttpDataSourceException e3) {
        failure = e3;
        releaseResources();
        throw failure;
      }

      // Discards the leading bytes of a full-body response; a failure releases resources and
      // becomes an open-type exception.
      if (position != 0L) {
        try {
          if (false) {
            throw (IOException) null;
          }
          Unit skipped = (Unit) BuildersKt.runBlocking(blockingContext, new CoroutineAction(this, byteCounter, null, 21));
        } catch (IOException e3) {
          try {
            if (e3 instanceof HttpDataSourceException) {
              throw e3;
            }
            throw new HttpDataSourceException(dataSpec, 2000, HttpDataSourceException.TYPE_OPEN);
          } catch (HttpDataSourceException e4) {
            failure = e4;
            releaseResources();
            throw failure;
          }
        }
      }

      return bytesToRead;
    } catch (Throwable thrown) {
      // Passes any throwable on unchanged through rethrow, without wrapping.
      throw rethrow(thrown);
    }
  }

  @Override
  public final void close() {
      if (opened) {
        opened = false;
        transferEnded();
        releaseResources();
      }

      // Cleared even when not opened, so getUri no longer reports the previous request.
      response = null;
      dataSpec = null;
  }

  @Override
  public final Uri getUri() {
    // Prefers the URL of the request actually sent, then the spec's URI, then null.
    HttpResponse response = this.response;
    if (response != null) {
      Url url = response.getCall().getRequest().getUrl();
      if (url != null) {
        Uri uri = Uri.parse(url.toString());
        uri.getClass();
        return uri;
      }
    }

    DataSpec dataSpec = this.dataSpec;
    if (dataSpec != null) {
      return dataSpec.uri;
    }
    return null;
  }

  @Override
  public final Map getResponseHeaders() {
    HttpResponse response = this.response;
    Headers headers;
    Map map;
    if (response != null && (headers = response.getHeaders()) != null) {
      map = StringValuesKt.toMap(headers);
    } else {
      map = null;
    }

    // Gives an empty map, never null, when no response is held.
    return map == null ? EmptyMap.INSTANCE : map;
  }

  /**
   * Cancels the body channel and the client call, then drops both references; a second call finds
   * both null and does nothing.
   */
  public final void releaseResources() {
    ByteReadChannel responseBody = this.responseBody;
    if (responseBody != null) {
      ByteReadChannelKt.cancel(responseBody);
    }
    this.responseBody = null;
    HttpResponse response = this.response;
    if (response != null) {
      HttpClientCall session = response.getCall();
      if (session != null) {
        CoroutineScopeKt.cancel(session, null);
      }
    }
    this.response = null;
  }

  public final int readInternal(byte[] buffer, int offset, int readLength) {
      ByteReadChannel responseBody = this.responseBody;
      // No channel reads as end of input: before open, after close, or after the 416
      // end-of-resource case.
      if (responseBody == null) {
        return -1;
      }

      Ref.IntRef counter = new Ref.IntRef();
      counter.element = readLength;
      if (readLength == 0) {
        return 0;
      }
      long bytesToRead = this.bytesToRead;
      if (bytesToRead != -1L) {
        // With bytesToRead 1500, bytesRead 1400 and readLength 4096 the request becomes 100 bytes;
        // with 0 left it returns -1.
        long bytesRemaining = bytesToRead - this.bytesRead;
        if (bytesRemaining == 0L) {
          return -1;
        }

        counter.element = (int) Math.min(readLength, bytesRemaining);
      }

      CaptureCoroutine coroutine = new CaptureCoroutine(responseBody, buffer, offset, counter, null);
      int bytesRead;
      try {
        // Blocks until the coroutine reads up to counter.element bytes into buffer at offset.
        bytesRead = ((Number) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, coroutine)).intValue();
      } catch (InterruptedException interrupted) {
        // runBlocking declares the interruption; it goes on unwrapped, as from the Kotlin call.
        throw rethrow(interrupted);
      }

      if (bytesRead != -1) {
        this.bytesRead += (long) bytesRead;
        this.bytesTransferred(bytesRead);
      }

    return bytesRead;
  }

  @Override
  public final int read(byte[] buffer, int offset, int readLength) throws HttpDataSourceException {
    buffer.getClass();
    try {
      if (false) {
        throw (IOException) null;
      }
      return this.readInternal(buffer, offset, readLength);
    } catch (IOException e) {
      // Read failures are wrapped as read-type exceptions with the spec set by open.
      DataSpec oldDataSpec = dataSpec;
      oldDataSpec.getClass();
      throw HttpDataSourceException.createForIOException(e, oldDataSpec, 2);
    }
  }

  /**
   * The cast is unchecked, so a checked throwable leaves without a throws clause; it never returns
   * normally.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
