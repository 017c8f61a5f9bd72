/*
 * Fetches link metadata for a URL through the inherited execute method. If html is non-null and
 * non-empty, the request targets "urls/html" and is configured with both url and html. Otherwise
 * it targets "urls/preview" with only the url. Both branches set an empty body and expect a
 * LinkMetaData response. The result of execute is returned as is, so it may be a suspension marker
 * rather than the metadata.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

import io.ktor.client.HttpClient;

import android.content.Context;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PreviewLoader extends WebServiceBase {
   public final Object fetchPreview(String url, String html, ContinuationImpl continuation) {
      KotlinTypeRef responseType = null;
      // A null or zero-length html string falls through to the preview request below.
      if (html != null && html.length() != 0) {
         EmptyBody body = EmptyBody.INSTANCE;
         RequestBuilder builder = new RequestBuilder();
         RequestAttributeKey headerKey = ClientDefaults.defaultHeader;
         UrlUtils.setPath(builder.url, "urls/html");
         Strings.configure(builder, new RequestLambda(3, url, html));
         builder.setBody(body);
         KotlinClassRef responseClass = KotlinReflection.createKClass(LinkMetaData.class);
         // Reflection.typeOf can throw. Any Throwable is swallowed here, leaving responseType
         // null, and ResponseTypeInfo is then built with the class reference alone.
         try {
            responseType = Reflection.typeOf(LinkMetaData.class);
         } catch (Throwable e) {
         }

         return this.execute(builder, new ResponseTypeInfo(responseClass, responseType), continuation);
      }

      EmptyBody body = EmptyBody.INSTANCE;
      RequestBuilder builder = new RequestBuilder();
      RequestAttributeKey headerKey = ClientDefaults.defaultHeader;
      UrlUtils.setPath(builder.url, "urls/preview");
      Strings.configure(builder, new SlugLambda(url, 22));
      builder.setBody(body);
      KotlinClassRef responseClass = KotlinReflection.createKClass(LinkMetaData.class);
      try {
         responseType = Reflection.typeOf(LinkMetaData.class);
      } catch (Throwable e) {
      }

      return this.execute(builder, new ResponseTypeInfo(responseClass, responseType), continuation);
   }

   public PreviewLoader(Context context, HttpClient client) {
      super(context, client);
   }
}
