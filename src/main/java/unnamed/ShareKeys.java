/*
 * Two RequestContext keys, "uri" and "title", both using StringResolver.DEFAULT.
 */
package unnamed;

public abstract class ShareKeys {
   public static final RequestContext URI_KEY = new RequestContext("uri", StringResolver.DEFAULT);
   public static final RequestContext TITLE_KEY = new RequestContext("title", StringResolver.DEFAULT);
}
