/*
 * Holds the outcome of an image request that failed, with an optional image, the request and the
 * throwable that caused the failure. Equality and hashing use all three fields.
 */
package unnamed;

public final class ErrorResult implements ImageResult {
   public final ObserverTarget image;
   public final ImageRequest request;
   public final Throwable throwable;

   public ErrorResult(ObserverTarget image, ImageRequest request, Throwable throwable) {
      this.image = image;
      this.request = request;
      this.throwable = throwable;
   }

   @Override
   public ImageRequest getRequest() {
      return this.request;
   }

   @Override
   public ObserverTarget getImage() {
      return this.image;
   }

   @Override
   public String toString() {
      return "ErrorResult(image=" + this.image + ", request=" + this.request + ", throwable=" + this.throwable + ")";
   }

   @Override
   public int hashCode() {
      ObserverTarget image = this.image;
      // image may be null and is hashed as 0, but request and throwable are dereferenced directly,
      // so those two must be non-null here and in equals.
      int result = (image == null ? 0 : image.hashCode()) * 31;
      result = (this.request.hashCode() + result) * 31;
      return this.throwable.hashCode() + result;
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof ErrorResult && Objects3.areEqual(this.image, ((ErrorResult)other).image) && Objects3.areEqual(this.request, ((ErrorResult)other).request) && this.throwable.equals(((ErrorResult)other).throwable);
   }
}
