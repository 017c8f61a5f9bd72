/*
 * A value key for an image load made of a loader, a request and a ModelEqualityDelegate. Equality
 * and hashing of the request are defined by that delegate rather than by ImageRequest itself.
 */
package unnamed;

public final class ImageInput {
   public final ImageLoader2 imageLoader;
   public final ImageRequest request;
   public final ModelEqualityDelegate modelEqualityDelegate;

   public ImageInput(ImageLoader2 imageLoader, ImageRequest request, ModelEqualityDelegate modelEqualityDelegate) {
      this.imageLoader = imageLoader;
      this.request = request;
      this.modelEqualityDelegate = modelEqualityDelegate;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof ImageInput) {
            ImageInput input = (ImageInput)other;
            // The delegates are compared first, so both sides agree on the rule before this side's
            // delegate compares the two requests.
            if (Objects3.areEqual(this.imageLoader, input.imageLoader) && Objects3.areEqual(this.modelEqualityDelegate, input.modelEqualityDelegate) && this.modelEqualityDelegate.modelsEqual(this.request, input.request)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      int result = this.imageLoader.hashCode();
      // This matches equals by combining the loader hash, the delegate hash and the delegate's
      // model hash with 31. With hashes 1, 2 and 3 the result is (1*31+2)*31+3 = 1026. imageLoader
      // and the delegate must be non-null here.
      return (result * 31 + this.modelEqualityDelegate.hashCode()) * 31 + this.modelEqualityDelegate.modelHash(this.request);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Input(imageLoader=");
      builder.append(this.imageLoader);
      builder.append(", request=");
      builder.append(this.request);
      builder.append(", modelEqualityDelegate=");
      builder.append(this.modelEqualityDelegate);
      builder.append(")");
      return builder.toString();
   }
}
