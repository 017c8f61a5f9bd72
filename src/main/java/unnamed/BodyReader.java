/*
 * Wraps another request view and forwards headers, attributes, content, method, URL and call
 * context to it unchanged; the owner argument is accepted but not stored.
 */
package unnamed;

public final class BodyReader implements RequestView {
   /**
    * Every getter reads through to this view with nothing cached, so later changes in the delegate
    * show through.
    */
   public final RequestView delegate;

   public BodyReader(RequestOwner owner, RequestView delegate) {
      this.delegate = delegate;
   }

   @Override
   public final HeaderValues getHeaders() {
      return delegate.getHeaders();
   }

   @Override
   public final AttributeSet getAttributes() {
      return delegate.getAttributes();
   }

   @Override
   public final Payload getContent() {
      return delegate.getContent();
   }

   @Override
   public final RequestMethod getMethod() {
      return delegate.getMethod();
   }

   @Override
   public final Url getUrl() {
      return delegate.getUrl();
   }

   @Override
   public final CallContext getCallContext() {
      return delegate.getCallContext();
   }
}
