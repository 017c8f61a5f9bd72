/*
 * Immutable set of options for one load request: context, target size, scale and precision, disk
 * cache key, file system, memory, disk and network cache policies, and extras. equals compares all
 * ten fields, hashCode folds their hashes together with multiplier 31, and toString prints every
 * field under the label Options.
 */
package unnamed;

import android.content.Context;

public final class LoadRequest {
   public final Context context;
   public final SampleValue size;
   public final FitMode scale;
   public final PrecisionMode precision;
   /**
    * May be null; hashCode counts a null key as 0.
    */
   public final String diskCacheKey;
   public final FileStore fileSystem;
   public final CacheMode memoryCachePolicy;
   public final CacheMode diskCachePolicy;
   public final CacheMode networkCachePolicy;
   public final ExtrasBundle extras;

   public LoadRequest(Context context, SampleValue size, FitMode scale, PrecisionMode precision, String diskCacheKey, FileStore fileSystem, CacheMode memoryCachePolicy, CacheMode diskCachePolicy, CacheMode networkCachePolicy, ExtrasBundle extras) {
      this.context = context;
      this.size = size;
      this.scale = scale;
      this.precision = precision;
      this.diskCacheKey = diskCacheKey;
      this.fileSystem = fileSystem;
      this.memoryCachePolicy = memoryCachePolicy;
      this.diskCachePolicy = diskCachePolicy;
      this.networkCachePolicy = networkCachePolicy;
      this.extras = extras;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoadRequest)) {
         return false;
      } else {
         LoadRequest that = (LoadRequest)other;
         if (!ErrorHandler.areEqual(this.context, that.context)) {
            return false;
         } else if (!ErrorHandler.areEqual(this.size, that.size)) {
            return false;
         } else if (this.scale != that.scale) {
            return false;
         } else if (this.precision != that.precision) {
            return false;
         } else if (!ErrorHandler.areEqual(this.diskCacheKey, that.diskCacheKey)) {
            return false;
         } else if (!ErrorHandler.areEqual(this.fileSystem, that.fileSystem)) {
            return false;
         } else if (this.memoryCachePolicy != that.memoryCachePolicy) {
            return false;
         } else if (this.diskCachePolicy != that.diskCachePolicy) {
            return false;
         } else if (this.networkCachePolicy != that.networkCachePolicy) {
            return false;
         } else {
            return ErrorHandler.areEqual(this.extras, that.extras);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Every field except diskCacheKey has hashCode called directly, so a null in any of them
      // throws NullPointerException here.
      int result = this.context.hashCode() * 31;
      // Each step adds the next field's hash to the running total and multiplies by 31: with
      // hashes 1 for context and 2 for size, result goes 31, then (2 + 31) * 31 = 1023.
      result = (this.size.hashCode() + result) * 31;
      result = (this.scale.hashCode() + result) * 31;
      result = (this.precision.hashCode() + result) * 31;
      String diskCacheKey = this.diskCacheKey;
      result = (result + (diskCacheKey == null ? 0 : diskCacheKey.hashCode())) * 31;
      result = (this.fileSystem.hashCode() + result) * 31;
      result = (this.memoryCachePolicy.hashCode() + result) * 31;
      result = (this.diskCachePolicy.hashCode() + result) * 31;
      result = (this.networkCachePolicy.hashCode() + result) * 31;
      // The last term hashes extras.data rather than the bundle, and is added without a further
      // multiply.
      return this.extras.data.hashCode() + result;
   }

   @Override
   public final String toString() {
      CacheMode memory = this.memoryCachePolicy;
      CacheMode disk = this.diskCachePolicy;
      CacheMode network = this.networkCachePolicy;
      ExtrasBundle extras = this.extras;
      // The label is Options rather than the class name, and a missing diskCacheKey prints as
      // null.
      StringBuilder builder = new StringBuilder("Options(context=");
      builder.append(this.context);
      builder.append(", size=");
      builder.append(this.size);
      builder.append(", scale=");
      builder.append(this.scale);
      builder.append(", precision=");
      builder.append(this.precision);
      builder.append(", diskCacheKey=");
      builder.append(this.diskCacheKey);
      builder.append(", fileSystem=");
      builder.append(this.fileSystem);
      builder.append(", memoryCachePolicy=");
      builder.append(memory);
      builder.append(", diskCachePolicy=");
      builder.append(disk);
      builder.append(", networkCachePolicy=");
      builder.append(network);
      builder.append(", extras=");
      builder.append(extras);
      builder.append(")");
      return builder.toString();
   }
}
