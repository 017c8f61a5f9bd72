package unnamed;

import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.ByteReadChannelKt;

import kotlin.jvm.internal.Ref;
import io.ktor.client.HttpClient;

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
import androidx.media3.common.util.LibraryLoader;

/**
 * An HTTP data source that performs its requests through the given client.
 */
public final class KtorDataSource extends AbstractTransferSource  {
  static {
    // Registers this library name with media3 once, when the class loads.
    LibraryLoader.load("media3.datasource.ktor.http");
  }

  public final HttpClient httpClient;
  public final HttpDataSource.RequestProperties requestHeaders;
  public final HttpDataSource.RequestProperties defaultHeaders;

  public ApiRequest response;
  public DataSpec dataSpec;

  public boolean opened;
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
    // These headers are added after requestHeaders, so on the same name they override them. The
    // DataSpec headers below override both.
    this.defaultHeaders = new HttpDataSource.RequestProperties();
  }

  @Override
  public final long open(DataSpec dataSpec) throws HttpDataSourceException {
    try {
      dataSpec.getClass();
      this.dataSpec = dataSpec;
      bytesRead = 0;
      bytesToRead = 0;

      prepare();

      CallTracker responseRef = new CallTracker();
      long position = dataSpec.position;
      int method = dataSpec.httpMethod;
      long length = dataSpec.length;
      String uriString = dataSpec.uri.toString();
      uriString.getClass();
      DataSourceException noCause = null;

      Url url;
      try {
        UrlBuilder urlBuilder = UrlUtils.parse(uriString);
        // A URL with no host is treated as malformed, the same as a parse failure.
        if (urlBuilder.host.length() <= 0) {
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
        throw new HttpDataSourceException("Malformed URL", 1004);
      }
      RequestBuilder request = new RequestBuilder();
      UrlUtils.applyUrl(request.url, url);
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
        MediaUiKt.addOptionalField(request, (String)entry.getKey(), entry.getValue());
      }
      // Formats nothing when the range is the whole resource.
      String rangeHeader = RangeHeaders.format(position, length);
      if (rangeHeader != null) {
        MediaUiKt.addOptionalField(request, "Range", rangeHeader);
      }
      // Unless flag bit 1 allows gzip, identity encoding is requested so byte offsets match the
      // content.
      if ((dataSpec.flags & 1) != 1) {
        MediaUiKt.addOptionalField(request, "Accept-Encoding", "identity");
      }
      byte[] body = dataSpec.httpBody;
      if (body == null) {
        // Method 2 (POST) always sends a body, using an empty one if none is given.
        if (method == 2) {
          body = EmptyBytes.EMPTY;
        } else {
          body = null;
        }
      }
      RequestMethod defaultMethod = RequestMethod.DEFAULT;
      request.method = MethodMapper.fromName(DataSpec.getStringForHttpMethod(method));
      if (body != null) {
        if (((Object) body) instanceof Payload) {
          request.body = body;
          request.setBodyType(null);
        } else {
          request.body = body;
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
      RequestContext requestContext = new RequestContext(request, client);

      Object result;
      try {
        // lets the checked IOException raised inside the coroutine be caught here
        if (false) {
          throw (IOException) null;
        }
        CoroutineRunner.runBlocking(new CoroutineStateMachine(responseRef, requestContext, null, 26));
        Object value;
        result = value = responseRef.value;
        this.response = (ApiRequest) value;
      } catch (IOException e) {
        throw HttpDataSourceException.a(e, 1);
      }

      int statusCode = ((ApiRequest) result).getStatus().statusCode;
      boolean success = ResponseUtils.isSuccess(((ApiRequest) responseRef.value).getStatus());
      BlockingContext blockingContext = BlockingContext.INSTANCE;
      long responseLength = -1L;
      if (!success) {
        // A 416 at exactly the requested start means the read begins at the end of the resource.
        // It opens with length 0 or the length asked for, not with an error.
        if (statusCode == 416 && position == RangeHeaders.parseStart(((ApiRequest) responseRef.value).getHeaders().get("Content-Range"))) {
          opened = true;
          transferStarted(dataSpec);
          return length != -1L ? length : 0L;
        }

        try {
          if (false) {
            throw (IOException) null;
          }
          // The error body is read only to drain it. Read failures are ignored.
          byte[] errorBody = (byte[]) CoroutineRunner.runBlockingOn(blockingContext, new BodyFetch(responseRef, null, 1));
        } catch (IOException e) {
          EmptyBytes.EMPTY.getClass();
        }

        LinkedHashMap responseHeaders = VectorConverters.toMap(((ApiRequest) responseRef.value).getHeaders());
        // Resources are released before throwing so the call is not left open.
        releaseResources();
        DataSourceException cause = statusCode == 416 ? new DataSourceException(2008) : noCause;
        String reasonPhrase = ((ApiRequest) responseRef.value).getStatus().description;
        throw new InvalidResponseCodeException(statusCode, cause, responseHeaders);
      }

      WebServiceBase contentType = ProtocolUtils.contentType((HttpCallResponse) responseRef.value);
      if (contentType != null) {
        contentType.toString();
      }
      opened = true;
      responseBody = (ByteReadChannel) CoroutineRunner.runBlockingOn(blockingContext, new BodyFetch(responseRef, null, 0));

      // The offset is skipped by hand only when a 200 answer ignored a non-zero range. A 206 is
      // already positioned.
      if (statusCode != 200 || position == 0L) {
        position = 0L;
      }

      if (length != -1L) {
        bytesToRead = length;
      } else {
        Long contentLength = ProtocolUtils.contentLength((HttpCallResponse) responseRef.value);
        long longValue;
        if (contentLength != null) {
          longValue = contentLength;
        } else {
          longValue = -1L;
        }
        // With no length requested, the remaining length is the content length minus the skipped
        // offset, or -1 when the content length is unknown.
        bytesToRead = longValue != -1L ? longValue - position : responseLength;
      }

      transferStarted(dataSpec);

      HttpDataSourceException failure;
      ByteCounter byteCounter;
      try {
        if (false) {
          throw (HttpDataSourceException) null;
        }
        byteCounter = new ByteCounter();
        byteCounter.value = position;
      } catch (HttpDataSourceException e3) {
        failure = e3;
        releaseResources();
        throw failure;
      }

      if (position != 0L) {
        try {
          if (false) {
            throw (IOException) null;
          }
          // Discards position bytes from the body to reach the requested offset.
          Unit skipped = (Unit) CoroutineRunner.runBlockingOn(blockingContext, new CoroutineAction(this, byteCounter, null, 21));
        } catch (IOException e3) {
          try {
            if (e3 instanceof HttpDataSourceException) {
              throw e3;
            }
            throw new HttpDataSourceException(2000);
          } catch (HttpDataSourceException e4) {
            failure = e4;
            releaseResources();
            throw failure;
          }
        }
      }

      return bytesToRead;
    } catch (Throwable thrown) {
      // Checked exceptions are thrown again without being wrapped.
      throw rethrow(thrown);
    }
  }

  @Override
  public final void close() {
      // transferEnded is called only when open succeeded, so it is paired with transferStarted.
      if (opened) {
        opened = false;
        transferEnded();
        releaseResources();
      }

      response = null;
      dataSpec = null;
  }

  @Override
  public final Uri getUri() {
    // Prefers the URL of the actual request, which may differ after redirects, over the DataSpec
    // URI.
    ApiRequest response = this.response;
    if (response != null) {
      Url url = response.getCall().getRequest().getUrl();
      if (url != null) {
        Uri uri = Uri.parse(url.urlString);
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
    HttpCallResponse response = this.response;
    HeaderValues headers;
    Map map;
    if (response != null && (headers = response.getHeaders()) != null) {
      map = VectorConverters.toMap(headers);
    } else {
      map = null;
    }

    // Never returns null. It returns an empty map when there is no response.
    return map == null ? EmptyMap.INSTANCE : map;
  }

  public final void releaseResources() {
    ByteReadChannel responseBody = this.responseBody;
    if (responseBody != null) {
      ByteReadChannelKt.cancel(responseBody);
    }
    this.responseBody = null;
    ApiRequest response = this.response;
    if (response != null) {
      StreamSession session = response.getCall();
      if (session != null) {
        // Cancels the call so the connection is not left hanging.
        Coroutines.cancelSession(session, null);
      }
    }
    this.response = null;
  }

  public final int readInternal(byte[] buffer, int offset, int readLength) {
      ByteReadChannel responseBody = this.responseBody;
      if (responseBody == null) {
        return -1;
      }

      Ref.IntRef counter = new Ref.IntRef();
      counter.element = readLength;
      // A zero-length request returns 0 before the end-of-data checks.
      if (readLength == 0) {
        return 0;
      }
      long bytesToRead = this.bytesToRead;
      if (bytesToRead != -1L) {
        long bytesRemaining = bytesToRead - this.bytesRead;
        if (bytesRemaining == 0L) {
          return -1;
        }

        // Caps the read at the bytes that remain, for example 4096 asked with 100 left reads 100.
        counter.element = (int) Math.min(readLength, bytesRemaining);
      }

      CaptureCoroutine coroutine = new CaptureCoroutine(responseBody, buffer, offset, counter, null);
      int bytesRead = ((Number) CoroutineRunner.runBlockingOn(BlockingContext.INSTANCE, coroutine)).intValue();

      if (bytesRead != -1) {
        // End of stream (-1) is neither counted nor reported.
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
      DataSpec oldDataSpec = dataSpec;
      oldDataSpec.getClass();
      throw HttpDataSourceException.a(e, 2);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
