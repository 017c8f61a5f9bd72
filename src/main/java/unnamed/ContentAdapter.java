/*
 * A builder subclass that only hands its default message instance upward.
 */
package unnamed;

public final class ContentAdapter extends ShortLogEventBuilder {
   public ContentAdapter(LiteMessage defaultInstance) {
      super(defaultInstance);
   }
}
