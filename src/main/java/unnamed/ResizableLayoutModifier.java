/*
 * Compose Modifier.Node that sizes, draws and describes an image held in ImageState. Measurement
 * and the four intrinsic queries first report their constraints to onSizeChanged and then call
 * computeConstraints, which turns the image's intrinsic size into tighter constraints through
 * clampSize and scaleFactor. draw reuses clampSize on the draw area, positions the result with
 * alignment, optionally clips, and paints through the state before drawing children. onAttach
 * gives the state this node's coroutine scope and starts it. Sizes travel as packed longs, with
 * the width's float bits in the high 32 and the height's in the low 32.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Modifier;

public final class ResizableLayoutModifier extends Modifier.Node implements MeasuringNode, SampleStream3, SemanticsNode {
   /**
    * Maps the drawn size, the available size and the layout direction to an offset packed as x in
    * the high and y in the low 32 bits.
    */
   public LongReducer alignment;
   public boolean clipToBounds;
   public String contentDescription;
   /**
    * Optional; receives the incoming constraints before every measure or intrinsic query.
    */
   public DelegateImpl onSizeChanged;
   /**
    * Starts at 1 and is passed to ImageState.draw.
    */
   public float scale;
   public ScaleStrategy scaleFactor;
   public final ImageState state;

   public ResizableLayoutModifier(ImageState imageState, LongReducer alignment, ScaleStrategy scaleFactor, String contentDescription, DelegateImpl onSizeChanged) {
      this.alignment = alignment;
      this.scaleFactor = scaleFactor;
      this.scale = 1.0F;
      this.clipToBounds = true;
      this.contentDescription = contentDescription;
      this.onSizeChanged = onSizeChanged;
      this.state = imageState;
   }

   /**
    * Returns 0 for an empty size. Returns the input size when the intrinsic size is unspecified or
    * the factor is not finite. Otherwise it scales the intrinsic size by the factor that
    * scaleFactor computes against size, taking any non-finite dimension from size.
    */
   public final long clampSize(long size) {
      if (SizeChecks.isEmpty(size)) {
         return 0L;
      } else {
         long intrinsicSize = this.state.intrinsicSize();
         // 9205357640488583168L is the packed NaN pair that marks an unspecified size
         if (intrinsicSize != 9205357640488583168L) {
            // Math.abs(x) <= Float.MAX_VALUE is false for infinite and NaN values
            float intrinsicWidth = Float.intBitsToFloat((int)(intrinsicSize >> 32));
            // For example, an intrinsic size of (Infinity, 50) against a size of (300, 200) builds
            // the source (300, 50).
            float width = !(Math.abs(intrinsicWidth) <= Float.MAX_VALUE) ? Float.intBitsToFloat((int)(size >> 32)) : intrinsicWidth;
            float intrinsicHeight = Float.intBitsToFloat((int)(intrinsicSize & 4294967295L));
            float height = !(Math.abs(intrinsicHeight) <= Float.MAX_VALUE) ? Float.intBitsToFloat((int)(size & 4294967295L)) : intrinsicHeight;
            long widthBits = Float.floatToRawIntBits(width);
            long sourceSize = Float.floatToRawIntBits(height) & 4294967295L | widthBits << 32;
            long factor = this.scaleFactor.compute(sourceSize, size);
            // Both factor components must be finite; otherwise control falls through to the final
            // return of size.
            if (Math.abs(Float.intBitsToFloat((int)(factor >> 32))) <= Float.MAX_VALUE
               && Math.abs(Float.intBitsToFloat((int)(factor & 4294967295L))) <= Float.MAX_VALUE) {
               return FloatLerp.scale(sourceSize, factor);
            }
         }

         return size;
      }
   }

   /**
    * Leaves the constraints untouched when both dimensions are fixed. It does the same when the
    * intrinsic size is unspecified and either the constraints are unbounded or the current load
    * state has no content.
    */
   public final long computeConstraints(long constraints) {
      boolean fixedWidth = ConstraintsUtils.hasFixedWidth(constraints);
      boolean fixedHeight = ConstraintsUtils.hasFixedHeight(constraints);
      if (!fixedWidth || !fixedHeight) {
         boolean bounded = false;
         if (ConstraintsUtils.hasBoundedWidth(constraints) && ConstraintsUtils.hasBoundedHeight(constraints)) {
            bounded = true;
         }

         ImageState imageState = this.state;
         long intrinsicSize = imageState.intrinsicSize();
         if (intrinsicSize != 9205357640488583168L) {
            float width;
            float height;
            // With bounded constraints and one side fixed, the maximum box is the starting size.
            // For example, a width fixed at 200 and a height of up to 300 start from 200x300, not
            // from the intrinsic size.
            if (bounded && (fixedWidth || fixedHeight)) {
               width = (float)ConstraintsUtils.maxWidth(constraints);
               height = (float)ConstraintsUtils.maxHeight(constraints);
            } else {
               float intrinsicWidth = Float.intBitsToFloat((int)(intrinsicSize >> 32));
               float intrinsicHeight = Float.intBitsToFloat((int)(intrinsicSize & 4294967295L));
               // A finite intrinsic width is clamped into the min..max range, so 500 in 0..400
               // gives 400; a non-finite one falls back to the minimum width.
               if (Math.abs(intrinsicWidth) <= Float.MAX_VALUE) {
                  int base = SizeConversions.base;
                  width = Queries.clamp(intrinsicWidth, (float)ConstraintsUtils.minWidth(constraints), (float)ConstraintsUtils.maxWidth(constraints));
               } else {
                  width = (float)ConstraintsUtils.minWidth(constraints);
               }

               if (Math.abs(intrinsicHeight) <= Float.MAX_VALUE) {
                  int base = SizeConversions.base;
                  height = Queries.clamp(intrinsicHeight, (float)ConstraintsUtils.minHeight(constraints), (float)ConstraintsUtils.maxHeight(constraints));
               } else {
                  height = (float)ConstraintsUtils.minHeight(constraints);
               }
            }

            long widthBits = Float.floatToRawIntBits(width);
            // The starting size is scaled by clampSize, rounded to whole pixels and constrained
            // back into the incoming range before the new constraints are built.
            long size = clampSize(Float.floatToRawIntBits(height) & 4294967295L | widthBits << 32);
            float scaledWidth = Float.intBitsToFloat((int)(size >> 32));
            float scaledHeight = Float.intBitsToFloat((int)(size & 4294967295L));
            return ConstraintsUtils.copy(ConstraintsUtils.constrainWidth(MathRound.roundToInt(scaledWidth), constraints), 0, ConstraintsUtils.constrainHeight(MathRound.roundToInt(scaledHeight), constraints), 0, 10, constraints);
         }

         // When the intrinsic size is unknown but content is loaded, the largest bounded box is
         // used.
         if (bounded && ((ImageLoadState)imageState.currentState.flow.getValue()).content() != null) {
            return ConstraintsUtils.copy(ConstraintsUtils.maxWidth(constraints), 0, ConstraintsUtils.maxHeight(constraints), 0, 10, constraints);
         }
      }

      return constraints;
   }

   /**
    * False means this node is not invalidated automatically when it is updated.
    */
   @Override
   public final boolean shouldAutoInvalidate() {
      return false;
   }

   @Override
   public final void onAttach() {
      // The scope is assigned before start() so the state uses this node's coroutine scope, which
      // Compose cancels when the node detaches.
      ImageState imageState = this.state;
      CoroutineScope scope = this.coroutineScope();
      imageState.scope = scope;
      imageState.start();
   }

   @Override
   public final void onReset() {
      this.state.stop();
   }

   @Override
   public final boolean clearsDescendantSemantics() {
      return false;
   }

   @Override
   public final void onDetach() {
      // Detaching clears the state's request by passing null.
      this.state.setRequest(null);
   }

   @Override
   public final void onMeasureResultChanged() {
   }

   @Override
   public final void applySemantics(Builder builder) {
      // Semantics are added only when a description exists, and role 5 is set along with it.
      String description = this.contentDescription;
      if (description != null) {
         Styles.setContentDescription(builder, description);
         Styles.setRole(builder, 5);
      }

   }

   @Override
   public final boolean mergesDescendantSemantics() {
      return true;
   }

   @Override
   public final void draw(NodeDrawScope scope) {
      DrawState drawState = scope.drawState;
      // The image is sized against the whole draw area and then placed inside it by alignment.
      long size = this.clampSize(drawState.target.size());
      long offset = this.alignment.combine(SizeConversions.toIntSize(size), SizeConversions.toIntSize(drawState.target.size()), scope.getLayoutDirection());
      int x = (int)(offset >> 32);
      int y = (int)(offset & 4294967295L);
      DrawTarget target = drawState.target;
      // The size is saved so it can be put back after drawing, on both the normal path and the
      // exception path.
      long previousSize = target.size();
      target.canvas().save();

      try {
         DrawTransform transform = (DrawTransform)target.transform;
         DrawTarget owner = (DrawTarget)transform.owner;
         // Clips to the owner's full size, so content translated partly outside is cut off.
         if (this.clipToBounds) {
            transform.clipRect(0.0F, 0.0F, Float.intBitsToFloat((int)(owner.size() >> 32)),
               Float.intBitsToFloat((int)(owner.size() & 4294967295L)), 1);
         }

         transform.translate(x, y);
         this.state.draw(scope, size, this.scale, null);
      } catch (Throwable e) {
         // On failure, AnchorTypes.restoreCanvas receives the target and the saved size before the
         // exception is rethrown.
         AnchorTypes.restoreCanvas(target, previousSize);
         throw e;
      }

      // Undoes the clip and translation saved above and restores the previous size, then draws the
      // children on top of the image.
      target.canvas().restore();
      target.setSize(previousSize);
      scope.drawContent();
   }

   /**
    * Max intrinsic width for a height: reports constraints built from the height. If the intrinsic
    * size is known, it returns the larger of the adjusted minimum width and the child's max
    * intrinsic width.
    */
   @Override
   public final int readAlternate(IntrinsicMeasureScope input, IntrinsicMeasurable measurable, int height) {
      long constraints = ConstraintsUtils.create(0, 0, 0, height, 7);
      DelegateImpl callback = this.onSizeChanged;
      if (callback != null) {
         callback.accept(constraints);
      }

      if (this.state.intrinsicSize() != 9205357640488583168L) {
         long adjusted = this.computeConstraints(constraints);
         int intrinsic = measurable.maxIntrinsicWidth(height);
         return Math.max(ConstraintsUtils.minWidth(adjusted), intrinsic);
      } else {
         return measurable.maxIntrinsicWidth(height);
      }
   }

   /**
    * Same as readAlternate, but with the child's min intrinsic width.
    */
   @Override
   public final int readData(IntrinsicMeasureScope input, IntrinsicMeasurable measurable, int height) {
      long constraints = ConstraintsUtils.create(0, 0, 0, height, 7);
      DelegateImpl callback = this.onSizeChanged;
      if (callback != null) {
         callback.accept(constraints);
      }

      if (this.state.intrinsicSize() != 9205357640488583168L) {
         long adjusted = this.computeConstraints(constraints);
         int intrinsic = measurable.minIntrinsicWidth(height);
         return Math.max(ConstraintsUtils.minWidth(adjusted), intrinsic);
      } else {
         return measurable.minIntrinsicWidth(height);
      }
   }

   /**
    * Max intrinsic height for a width: reports constraints built from the width. If the intrinsic
    * size is known, it returns the larger of the adjusted minimum height and the child's max
    * intrinsic height.
    */
   @Override
   public final int readMarker(IntrinsicMeasureScope input, IntrinsicMeasurable measurable, int width) {
      long constraints = ConstraintsUtils.create(0, width, 0, 0, 13);
      DelegateImpl callback = this.onSizeChanged;
      if (callback != null) {
         callback.accept(constraints);
      }

      if (this.state.intrinsicSize() != 9205357640488583168L) {
         long adjusted = this.computeConstraints(constraints);
         int intrinsic = measurable.maxIntrinsicHeight(width);
         return Math.max(ConstraintsUtils.minHeight(adjusted), intrinsic);
      } else {
         return measurable.maxIntrinsicHeight(width);
      }
   }

   /**
    * Same as readMarker, but with the child's min intrinsic height.
    */
   @Override
   public final int skipData(IntrinsicMeasureScope input, IntrinsicMeasurable measurable, int width) {
      long constraints = ConstraintsUtils.create(0, width, 0, 0, 13);
      DelegateImpl callback = this.onSizeChanged;
      if (callback != null) {
         callback.accept(constraints);
      }

      if (this.state.intrinsicSize() != 9205357640488583168L) {
         long adjusted = this.computeConstraints(constraints);
         int intrinsic = measurable.minIntrinsicHeight(width);
         return Math.max(ConstraintsUtils.minHeight(adjusted), intrinsic);
      } else {
         return measurable.minIntrinsicHeight(width);
      }
   }

   /**
    * Main measure pass: the child is measured with the adjusted constraints, and this node takes
    * exactly the child's size, with no alignment lines.
    */
   @Override
   public final MeasureResult seekTo(MeasureScope scope, Measurable measurable, long constraints) {
      DelegateImpl callback = this.onSizeChanged;
      if (callback != null) {
         callback.accept(constraints);
      }

      Placeable child = MeasureCalls.measure(measurable, this.computeConstraints(constraints));
      return scope.layout(child.getWidth(), child.getHeight(), EmptyMaps.EMPTY, new PlaceAction(child, 0));
   }

   @Override
   public final boolean interceptsOutOfBoundsEvents() {
      return false;
   }
}
