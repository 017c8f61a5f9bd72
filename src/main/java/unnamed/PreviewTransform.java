/*
 * Holds camera preview geometry and turns it into android.graphics.Matrix transforms between
 * buffer coordinates and a view of a given size. The geometry covers buffer resolution, crop rect,
 * rotation, a correction matrix, target rotation, mirroring and scale type.
 * getCropRectToViewMatrix is the core method. It picks a destination rect in the view and maps the
 * crop rect onto it with the rotation applied. getTransformedSurfaceRect and
 * getNormalizedInverseMatrix build on it, and all of them need isReady to hold.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

public final class PreviewTransform {
      public Size resolution;
      public Rect cropRect;
      public int rotationDegrees;
      public Matrix correctionMatrix;
      public int targetRotation;
      public boolean mirrored;
      public boolean hasCameraTransform;
      public PreviewScaleType scaleType;

      public final Matrix getNormalizedInverseMatrix(final Size size, final int n, final Rect rect) {
         // When the geometry is not ready this returns null instead of throwing, unlike the other
         // transform methods.
         final boolean ready = this.isReady();
         Matrix transform = null;
         if (!ready) {
            return null;
         }
         final Matrix matrix = new Matrix();
         if (this.isReady()) {
            transform = new Matrix(this.correctionMatrix);
            transform.postConcat(this.getCropRectToViewMatrix(n, size));
         }
         // Inverts the correction followed by the crop-to-view mapping, so view points map back to
         // buffer coordinates. If the product cannot be inverted, Matrix.invert leaves matrix as
         // identity.
         transform.invert(matrix);
         final Matrix matrix2 = new Matrix();
         // Scales by 1/width and 1/height of rect. For example, with a 640x480 rect, the point
         // (320,240) becomes (0.5,0.5).
         matrix2.setRectToRect(new RectF(0.0f, 0.0f, (float)rect.width(), (float)rect.height()), new RectF(0.0f, 0.0f, 1.0f, 1.0f), Matrix.ScaleToFit.FILL);
         matrix.postConcat(matrix2);
         return matrix;
      }

      public final Size getRotatedCropSize() {
         // For 90 or 270 degrees, width and height are swapped. For example, a 1920x1080 crop
         // becomes 1080x1920.
         if (TransformMath.isRotated90Or270(this.rotationDegrees)) {
            return new Size(this.cropRect.height(), this.cropRect.width());
         }
         return new Size(this.cropRect.width(), this.cropRect.height());
      }

      public final Matrix getCropRectToViewMatrix(final int n, final Size size) {
         Checks.checkState((String)null, this.isReady());
         RectF rectF;
         // If the rotated crop already has the view's aspect ratio, the whole view is the
         // destination and no fitting is needed.
         if (TransformMath.isAspectRatioMatching(size, true, this.getRotatedCropSize())) {
            rectF = new RectF(0.0f, 0.0f, (float)size.getWidth(), (float)size.getHeight());
         }
         else {
            final RectF rectF2 = new RectF(0.0f, 0.0f, (float)size.getWidth(), (float)size.getHeight());
            final Size cropSize = this.getRotatedCropSize();
            rectF = new RectF(0.0f, 0.0f, (float)cropSize.getWidth(), (float)cropSize.getHeight());
            final Matrix matrix = new Matrix();
            final PreviewScaleType scaleType = this.scaleType;
            Matrix.ScaleToFit scaleToFit2;
            // The cases map by ordinal: 0 and 3 give START, 1 and 4 give CENTER, 2 and 5 give END.
            // Any other ordinal is logged and falls back to FILL.
            switch (scaleType.ordinal()) {
               case 0: {
                  scaleToFit2 = Matrix.ScaleToFit.START;
                  break;
               }
               case 1: {
                  scaleToFit2 = Matrix.ScaleToFit.CENTER;
                  break;
               }
               case 2: {
                  scaleToFit2 = Matrix.ScaleToFit.END;
                  break;
               }
               case 3: {
                  scaleToFit2 = Matrix.ScaleToFit.START;
                  break;
               }
               case 4: {
                  scaleToFit2 = Matrix.ScaleToFit.CENTER;
                  break;
               }
               case 5: {
                  scaleToFit2 = Matrix.ScaleToFit.END;
                  break;
               }
               default: {
                  AnalyticsLogger.error("PreviewTransform", "Unexpected crop rect: " + scaleType);
                  scaleToFit2 = Matrix.ScaleToFit.FILL;
                  break;
               }
            }
            // For the FIT types, the crop is scaled to fit inside the view. For the others, the
            // view is mapped into the crop and then inverted, so the crop is scaled up until it
            // covers the whole view.
            if (scaleType != PreviewScaleType.FIT_CENTER && scaleType != PreviewScaleType.FIT_START && scaleType != PreviewScaleType.FIT_END) {
               matrix.setRectToRect(rectF2, rectF, scaleToFit2);
               matrix.invert(matrix);
            }
            else {
               matrix.setRectToRect(rectF, rectF2, scaleToFit2);
            }
            matrix.mapRect(rectF);
            // Example: with view width 1000, a rect from left 100 to right 700 becomes 300 to 900.
            if (n == 1) {
               // mirror the rect horizontally around the view's center
               final float n2 = (float)size.getWidth() / 2.0f;
               rectF = new RectF(n2 + n2 - rectF.right, rectF.top, n2 + n2 - rectF.left, rectF.bottom);
            }
         }
         final Matrix result = TransformMath.rectToRectMatrix(new RectF(this.cropRect), rectF, this.rotationDegrees, false);
         // preScale acts in buffer coordinates around the crop center. After a 90 or 270 degree
         // rotation, buffer y becomes the view's horizontal axis, so y is flipped instead of x.
         if (this.mirrored && this.hasCameraTransform) {
            if (TransformMath.isRotated90Or270(this.rotationDegrees)) {
               result.preScale(1.0f, -1.0f, (float)this.cropRect.centerX(), (float)this.cropRect.centerY());
            }
            else {
               result.preScale(-1.0f, 1.0f, (float)this.cropRect.centerX(), (float)this.cropRect.centerY());
            }
         }
         return result;
      }

      public final Matrix getRotationMatrix() {
         Checks.checkState((String)null, this.isReady());
         final RectF rectF = new RectF(0.0f, 0.0f, (float)this.resolution.getWidth(), (float)this.resolution.getHeight());
         // Maps the full resolution rect onto itself, rotated by rotationDegrees. With a camera
         // transform, it rotates by the negated targetRotation converted to degrees instead.
         return TransformMath.rectToRectMatrix(rectF, rectF, !this.hasCameraTransform ? this.rotationDegrees : -RotationMath.toDegrees(this.targetRotation), false);
      }

      public final RectF getTransformedSurfaceRect(final int n, final Size size) {
         Checks.checkState((String)null, this.isReady());
         final Matrix transform = this.getCropRectToViewMatrix(n, size);
         // Maps the whole buffer rather than just the crop, so the result can extend past the view
         // when the crop is smaller than the buffer.
         final RectF mappedRect = new RectF(0.0f, 0.0f, (float)this.resolution.getWidth(), (float)this.resolution.getHeight());
         transform.mapRect(mappedRect);
         return mappedRect;
      }

      public final boolean isReady() {
         // Needs a crop rect and a resolution. When hasCameraTransform is set, targetRotation must
         // also be something other than -1.
         return (!this.hasCameraTransform || this.targetRotation != -1) && this.cropRect != null && this.resolution != null;
      }
   }
