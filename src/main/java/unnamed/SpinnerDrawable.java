/*
 * Draws an animated progress ring: an arc, with an optional arrowhead at its leading end, over a
 * background circle. Shared state lives in the AnimationState ring, which draw reads and
 * applyTransformation writes, together with the drawable's own rotation. A ValueAnimator runs from
 * 0 to 1 and repeats without end; its listeners get this drawable and the ring. start chooses
 * between a short catch-up run and a full cycle, and stop resets everything to rest.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

public final class SpinnerDrawable extends Drawable implements Animatable {
   public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
   public static final MaterialInterpolator MATERIAL_INTERPOLATOR = new MaterialInterpolator(1);
   /**
    * A single-entry palette, so updateCurrentColor blends a color with itself and the arc keeps
    * one color.
    */
   public static final int[] COLORS = {-16777216};
   public final Resources resources;
   public final AnimationState ring;
   public float rotation;
   public final ValueAnimator animator;
   /**
    * While this is true, applyTransformation shrinks the existing arc instead of running the
    * regular grow-and-shrink cycle.
    */
   public boolean restarting;
   public float startRotation;

   public SpinnerDrawable(final Context context) {
      context.getClass();
      this.resources = context.getResources();
      this.ring = new AnimationState();
      this.ring.colors = COLORS;
      this.ring.setColorIndex(0);
      this.ring.strokeWidth = 2.5F;
      this.ring.paint.setStrokeWidth(2.5F);
      this.invalidateSelf();
      ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
      animator.addUpdateListener(new SpinnerUpdateListener(this, this.ring));
      // -1 is ValueAnimator.INFINITE and mode 1 is RESTART, so every cycle starts again from 0.
      animator.setRepeatCount(-1);
      animator.setRepeatMode(1);
      animator.setInterpolator(LINEAR_INTERPOLATOR);
      animator.addListener(new SpinnerAnimatorListener(this, this.ring));
      this.animator = animator;
   }

   @Override
   public final void draw(final Canvas canvas) {
      Rect bounds = this.getBounds();
      canvas.save();
      canvas.rotate(this.rotation, bounds.exactCenterX(), bounds.exactCenterY());
      Paint paint = this.ring.paint;
      RectF ringBounds = this.ring.ringBounds;
      // A positive centerRadius fixes the arc radius. Otherwise the ring fills the bounds, less
      // room for the arrow or stroke: 100 by 80 bounds, arrow width 10 at scale 1 and stroke 2.5
      // give 40 - 5 = 35.
      float arcRadius = this.ring.centerRadius + this.ring.strokeWidth / 2.0F;
      if (this.ring.centerRadius <= 0.0F) {
         arcRadius = Math.min(bounds.width(), bounds.height()) / 2.0F - Math.max((float)this.ring.arrowWidth * this.ring.arrowScale / 2.0F, this.ring.strokeWidth / 2.0F);
      }

      ringBounds.set(bounds.centerX() - arcRadius, bounds.centerY() - arcRadius, bounds.centerX() + arcRadius, bounds.centerY() + arcRadius);
      // Trims and rotation are fractions of a turn, so a start trim of 0.1 plus a rotation of 0.05
      // gives 54 degrees.
      float startAngle = (this.ring.currentStartTrim + this.ring.currentRotation) * 360.0F;
      float endAngle = (this.ring.currentEndTrim + this.ring.currentRotation) * 360.0F;
      float sweepAngle = endAngle - startAngle;
      paint.setColor(this.ring.currentColor);
      paint.setAlpha(this.ring.alpha);
      float inset = this.ring.strokeWidth / 2.0F;
      // The background circle is drawn half a stroke inside the arc. The inset is undone before
      // the arc is drawn, so the arc's stroke stays centred on the radius.
      ringBounds.inset(inset, inset);
      canvas.drawCircle(ringBounds.centerX(), ringBounds.centerY(), ringBounds.width() / 2.0F, this.ring.circlePaint);
      ringBounds.inset(-inset, -inset);
      canvas.drawArc(ringBounds, startAngle, sweepAngle, false, paint);
      Paint arrowPaint = this.ring.arrowPaint;
      if (this.ring.arrowShown) {
         Path path = this.ring.arrow;
         // The arrow path is created once and reset on later frames; reset keeps the EVEN_ODD fill
         // type set at creation.
         if (path == null) {
            this.ring.arrow = new Path();
            this.ring.arrow.setFillType(Path.FillType.EVEN_ODD);
         } else {
            path.reset();
         }

         float offset = Math.min(ringBounds.width(), ringBounds.height()) / 2.0F;
         float halfArrowWidth = (float)this.ring.arrowWidth * this.ring.arrowScale / 2.0F;
         this.ring.arrow.moveTo(0.0F, 0.0F);
         this.ring.arrow.lineTo((float)this.ring.arrowWidth * this.ring.arrowScale, 0.0F);
         this.ring.arrow.lineTo((float)this.ring.arrowWidth * this.ring.arrowScale / 2.0F, (float)this.ring.arrowHeight * this.ring.arrowScale);
         // The triangle is placed at the ring's rightmost point, then the canvas is turned to the
         // arc's end angle so the arrow sits at the leading tip.
         this.ring.arrow.offset(ringBounds.centerX() + offset - halfArrowWidth, ringBounds.centerY() + this.ring.strokeWidth / 2.0F);
         this.ring.arrow.close();
         arrowPaint.setColor(this.ring.currentColor);
         arrowPaint.setAlpha(this.ring.alpha);
         canvas.save();
         canvas.rotate(startAngle + sweepAngle, ringBounds.centerX(), ringBounds.centerY());
         canvas.drawPath(this.ring.arrow, arrowPaint);
         canvas.restore();
      }

      canvas.restore();
   }

   @Override
   public final int getAlpha() {
      return this.ring.alpha;
   }

   @Override
   public final int getOpacity() {
      // -3 is PixelFormat.TRANSLUCENT.
      return -3;
   }

   @Override
   public final boolean isRunning() {
      return this.animator.isRunning();
   }

   @Override
   public final void setAlpha(final int alpha) {
      this.ring.alpha = alpha;
      this.invalidateSelf();
   }

   @Override
   public final void setColorFilter(final ColorFilter colorFilter) {
      this.ring.paint.setColorFilter(colorFilter);
      this.invalidateSelf();
   }

   @Override
   public final void start() {
      ValueAnimator animator = this.animator;
      animator.cancel();
      // The ring's current shape becomes the starting point. A visible arc (end trim differs from
      // start trim) is first shrunk in a 666 ms run; an empty one resets everything and starts a
      // full 1332 ms cycle.
      this.ring.startTrim = this.ring.currentStartTrim;
      this.ring.endTrim = this.ring.currentEndTrim;
      this.ring.rotationStart = this.ring.currentRotation;
      if (this.ring.endTrim != this.ring.startTrim) {
         this.restarting = true;
         animator.setDuration(666L);
         animator.start();
      } else {
         this.ring.setColorIndex(0);
         this.ring.startTrim = 0.0F;
         this.ring.endTrim = 0.0F;
         this.ring.rotationStart = 0.0F;
         this.ring.currentStartTrim = 0.0F;
         this.ring.currentEndTrim = 0.0F;
         this.ring.currentRotation = 0.0F;
         animator.setDuration(1332L);
         animator.start();
      }
   }

   @Override
   public final void stop() {
      this.animator.cancel();
      this.rotation = 0.0F;
      if (this.ring.arrowShown) {
         this.ring.arrowShown = false;
      }

      this.ring.setColorIndex(0);
      this.ring.startTrim = 0.0F;
      this.ring.endTrim = 0.0F;
      this.ring.rotationStart = 0.0F;
      this.ring.currentStartTrim = 0.0F;
      this.ring.currentEndTrim = 0.0F;
      this.ring.currentRotation = 0.0F;
      this.invalidateSelf();
   }

   public final void applyTransformation(final float interpolatedTime, final AnimationState settings, final boolean fromStart) {
      if (this.restarting) {
         updateCurrentColor(interpolatedTime, settings);
         // The target is the next whole step above rotationStart / 0.8, e.g. 1.0 for any
         // rotationStart below 0.8.
         float targetRotation = (float)(Math.floor(settings.rotationStart / 0.8F) + 1.0);
         float startingTrim = settings.startTrim;
         float startingEndTrim = settings.endTrim;
         // The start trim slides up to 0.01 short of the fixed end trim: start trim 0.2, end trim
         // 0.6 and time 0.5 give 0.395.
         settings.currentStartTrim = (startingEndTrim - 0.01F - startingTrim) * interpolatedTime + startingTrim;
         settings.currentEndTrim = startingEndTrim;
         float startingRotation = settings.rotationStart;
         settings.currentRotation = MathUtils.lerp(targetRotation, startingRotation, interpolatedTime, startingRotation);
      } else if (interpolatedTime != 1.0F || fromStart) {
         float startingRotation = settings.rotationStart;
         float startingTrim = settings.startTrim;
         float minArc = 0.01F;
         float maxArc = 0.79F;

         float startTrim;
         float endTrim;
         // In the first half, for eased time e, the end trim runs 0.01 + 0.79e past the start. In
         // the second half the end stays at start + 0.79 and the start catches up, leaving an arc
         // of 0.79(1 - e) + 0.01 of a turn.
         if (interpolatedTime < 0.5F) {
            float scaledTime = interpolatedTime / 0.5F;
            float eased = MATERIAL_INTERPOLATOR.getInterpolation(scaledTime);
            startTrim = startingTrim;
            endTrim = eased * maxArc + minArc + startingTrim;
         } else {
            float scaledTime = (interpolatedTime - 0.5F) / 0.5F;
            float eased = MATERIAL_INTERPOLATOR.getInterpolation(scaledTime);
            endTrim = startingTrim + maxArc;
            startTrim = endTrim - (maxArc * (1.0F - eased) + minArc);
         }

         // The arc turns 0.21 of a turn per cycle, and the whole drawable turns 216 degrees per
         // unit of time plus startRotation.
         float finalRotation = startingRotation + 0.20999998F * interpolatedTime;
         float fixedRotation = interpolatedTime + this.startRotation;
         float groupRotation = fixedRotation * 216.0F;
         settings.currentStartTrim = startTrim;
         settings.currentEndTrim = endTrim;
         settings.currentRotation = finalRotation;
         this.rotation = groupRotation;
      }
   }

   public final void setSizes(final float centerRadius, final float strokeWidth, final float arrowWidth, final float arrowHeight) {
      // Sizes come in dp and are scaled by display density; arrow sizes are truncated to whole
      // pixels. At density 2, setSize(0) gives a 22 px radius, a 6 px stroke and a 24 by 12 px
      // arrow.
      float density = this.resources.getDisplayMetrics().density;
      this.ring.strokeWidth = strokeWidth * density;
      this.ring.paint.setStrokeWidth(this.ring.strokeWidth);
      this.ring.centerRadius = centerRadius * density;
      this.ring.setColorIndex(0);
      this.ring.arrowWidth = (int)(arrowWidth * density);
      this.ring.arrowHeight = (int)(arrowHeight * density);
   }

   public final void setSize(final int size) {
      // 0 selects the larger set of sizes; any other value selects the smaller one.
      if (size == 0) {
         this.setSizes(11.0F, 3.0F, 12.0F, 6.0F);
      } else {
         this.setSizes(7.5F, 2.5F, 10.0F, 5.0F);
      }

      this.invalidateSelf();
   }

   public static void updateCurrentColor(final float interpolatedTime, final AnimationState settings) {
      // Only in the last quarter of the cycle is each ARGB channel blended toward the next palette
      // color. At time 0.875 the fraction is 0.5, so a channel going from 0 to 200 reads 100.
      if (interpolatedTime > 0.75F) {
         float fraction = (interpolatedTime - 0.75F) / 0.25F;
         int[] colors = settings.colors;
         int colorIndex = settings.colorIndex;
         int startingColor = colors[colorIndex];
         int nextColor = colors[(colorIndex + 1) % colors.length];
         int startA = startingColor >> 24 & 0xff;
         int startR = startingColor >> 16 & 0xff;
         int startG = startingColor >> 8 & 0xff;
         int startB = startingColor & 0xff;
         // + binds tighter than << and << tighter than |, so each channel is computed before it is
         // shifted into place.
         settings.currentColor = startA + (int)(((nextColor >> 24 & 0xff) - startA) * fraction) << 24
               | startR + (int)(((nextColor >> 16 & 0xff) - startR) * fraction) << 16
               | startG + (int)(((nextColor >> 8 & 0xff) - startG) * fraction) << 8
               | startB + (int)(fraction * ((nextColor & 0xff) - startB));
      } else {
         settings.currentColor = settings.colors[settings.colorIndex];
      }
   }
}
