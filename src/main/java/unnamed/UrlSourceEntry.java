/*
 * A SourceEntry that serves a stored BufferedSource, reports the stored long as its content length
 * and derives its content type from the url string.
 */
package unnamed;

public final class UrlSourceEntry extends SourceEntry {
   public final String url;
   public final long timestamp;
   public final BufferedSource source;

   public UrlSourceEntry(String url, long timestamp, BufferedSource source) {
      this.url = url;
      this.timestamp = timestamp;
      this.source = source;
   }

   @Override
   public final ByteSource source() {
      return this.source;
   }

   @Override
   public final long contentLength() {
      return this.timestamp;
   }

   @Override
   public final MediaKind contentType() {
      String url = this.url;
      if (url != null) {
         MediaKindFactory factory = MediaKind.FACTORY;

         MediaKind kind;
         try {
            // The url text goes through ResourcesFlusher.parseLocaleTag. An
            // IllegalArgumentException from it, or a null url, yields a null type instead of
            // failing.
            kind = ResourcesFlusher.parseLocaleTag(url);
         } catch (IllegalArgumentException e) {
            kind = null;
         }

         return kind;
      } else {
         return null;
      }
   }
}
