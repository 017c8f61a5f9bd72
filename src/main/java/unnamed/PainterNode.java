/*
 * Compose modifier node that draws a ShadowRenderer layer and then the node's own content. It
 * caches the renderer together with the parameters it was built from and rebuilds both only when
 * inputs change. Density comes from the attached layout node and is refreshed on attach and
 * remeasure; a change there clears the caches and resets isDirty, so the next draw reapplies
 * defaults. The unit conversions all depend on getDensity, which falls back to 1 when no density
 * is set.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class PainterNode extends Modifier.Node implements DrawNode, ObserverNode, DensityScope {

   public InterpolableValue alignment;
   public float alpha;
   public Function1 painter;
   /**
    * False means a first draw is pending since attach, detach or a density change; draw then
    * resets alpha, offset, size, scale and filterQuality to defaults and starts observing reads.
    */
   public boolean isDirty;
   public float scale;
   public int filterQuality;
   public DensityScope density;
   /**
    * The parameters the cached renderer was built with; draw compares them against current values
    * to decide whether the renderer can be reused.
    */
   public ShadowValue cachedParams;
   public ShadowRenderer cachedPainter;
   public long offset;
   public long size;

   @Override
   public final float getDensity() {
      DensityScope current = this.density;
      float value;
      if(current != null) {
         value = current.getDensity();
      } else {
         value = 1.0F;
      }

      return value;
   }

   @Override
   public final float getFontScale() {
      DensityScope current = this.density;
      float value;
      if(current != null) {
         value = current.getFontScale();
      } else {
         value = 1.0F;
      }

      return value;
   }

   /**
    * With density 2.0, toPx(8) gives 16; before any density is set, density reads 1.0, so the
    * input comes back unchanged.
    */
   @Override
   public final float toPx(float f) {
	  return this.getDensity() * f;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other != null && other instanceof PainterNode) {
            float otherScale = this.scale;
            PainterNode node = (PainterNode)other;
            return otherScale == node.scale && Objects3.areEqual(this.alignment, node.alignment) && this.painter == node.painter && this.alpha == node.alpha && SelectorOffset.areEqual(this.offset, node.offset) && Alpha.areEqual(this.size, node.size) && this.filterQuality == node.filterQuality;
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Mixes the same fields that equals compares, with a fixed 0.0F folded in after alpha;
      // alignment and painter must be non-null here, unlike in equals.
      int result = Float.floatToIntBits(this.scale) * 31;
      result = (this.alignment.hashCode() + result) * 31;
      result = (this.painter.hashCode() + result) * 31;
      result = ReflectionUtils.combineFloat(0.0F, ReflectionUtils.combineFloat(this.alpha, result, 31), 31);
      result = (AnchorTypes.hashLong(this.offset) + result) * 31;
      return AnchorTypes.combineLong(result, this.size, 961) + this.filterQuality;
   }

   /**
    * Drops both cached objects together so that the next draw rebuilds the renderer, then requests
    * a redraw.
    */
   public final void invalidateCaches() {
      this.cachedParams = null;
      this.cachedPainter = null;
      NodeUtils.invalidateDraw(this);
   }

   @Override
   public final void onAttach() {
      // Only a changed density causes a reset; if the density is the same, onAttach itself leaves
      // the caches and isDirty untouched.
      DensityScope current = NodeLookup.requireLayoutNode(this).density;
      if(!Objects3.areEqual(this.density, current)) {
         this.density = current;
         this.isDirty = false;
         this.invalidateCaches();
      }

   }

   @Override
   public final void onDetach() {
      // Detaching always clears the caches and isDirty, so a later attach leads to a rebuild even
      // when density has not changed.
      this.isDirty = false;
      this.invalidateCaches();
   }

   @Override
   public final void draw(NodeDrawScope scope) {
      if(!this.isDirty) {
         this.isDirty = true;
         // Each default is written only when it differs, and most changes clear the caches; an
         // offset change only requests a redraw, because offset is still compared against the
         // cached params below.
         if(this.alpha != 0.0F) {
            this.alpha = 0.0F;
            this.invalidateCaches();
         }
         if(!SelectorOffset.areEqual(this.offset, 0L)) {
            this.offset = 0L;
            NodeUtils.invalidateDraw(this);
         }
         long defaultSize = ColorStop.DEFAULT;
         if(!Alpha.areEqual(this.size, defaultSize)) {
            this.size = defaultSize;
            this.invalidateCaches();
         }
         if(this.scale != 1.0F) {
            this.scale = 1.0F;
            this.invalidateCaches();
         }
         if(this.filterQuality != 3) {
            this.filterQuality = 3;
            this.invalidateCaches();
         }
         // Read observation starts once per dirty cycle, through a NodeAction tied to this node.
         SnapshotObserver.observeReads(this, new NodeAction(9, this));
      }
      ShadowValue params = this.cachedParams;
      ShadowRenderer renderer = this.cachedPainter;
      // alpha, the fixed inset and the offset are divided by density before being compared and
      // cached; for example, density 2 with alpha 8 gives a scaledAlpha of 4.
      float scaledAlpha = this.alpha / this.getDensity();
      float scaledInset = 0.0F / this.getDensity();
      // offset packs two floats, x in the high 32 bits and y in the low 32; each half is scaled
      // separately and repacked the same way, with y masked so its sign bits cannot spill into x.
      float offsetX = Float.intBitsToFloat((int)(this.offset >> 32)) / this.getDensity();
      float offsetY = Float.intBitsToFloat((int)(this.offset & 0xffffffffL)) / this.getDensity();
      long packedOffset = (long)Float.floatToRawIntBits(offsetX) << 32 | Float.floatToRawIntBits(offsetY) & 0xffffffffL;
      // Reuse the cached renderer while its parameters still match
      if(renderer != null && params != null && DpUtils.areEqual(params.alpha, scaledAlpha) && DpUtils.areEqual(params.inset, scaledInset)
            && Alpha.areEqual(params.size, this.size) && Objects3.areEqual(params.overlay, null) && params.scale == this.scale
            && params.filterQuality == this.filterQuality && params.offset == packedOffset) {
         RenderUtils.draw(renderer, scope, scope.canvasScope.drawContext.getCanvas());
         scope.drawContent();
         return;
      }
      // On a cache miss the new parameters are stored first, so after this branch both cache
      // fields describe the renderer just built.
      ShadowValue newParams = this.cachedParams = new ShadowValue(scaledAlpha, this.size, scaledInset, packedOffset, this.scale, this.filterQuality);
      GraphicsContext graphicsContext = NodeLookup.requireOwner(this).getGraphicsContext();
      InterpolableValue currentAlignment = this.alignment;
      graphicsContext.getClass();
      renderer = new ShadowRenderer(currentAlignment, newParams, graphicsContext);
      this.cachedPainter = renderer;
      RenderUtils.draw(renderer, scope, scope.canvasScope.drawContext.getCanvas());
      scope.drawContent();
   }

   @Override
   public final void onReset() {
   }

   @Override
   public final void onRemeasure() {
      // Only an attached node looks up its layout node's density; while detached, remeasure
      // changes nothing.
      if(this.isAttached) {
         DensityScope current = NodeLookup.requireLayoutNode(this).density;
         if(!Objects3.areEqual(this.density, current)) {
            this.density = current;
            this.isDirty = false;
            this.invalidateCaches();
         }
      }

   }

   /**
    * This conversion and the ones below hand this node to shared helpers as the density source, so
    * they share the 1.0 fallback used before a density is set.
    */
   @Override
   public final int roundFloatToPx(float value) {
      return CanvasHelpers.dpToPxInt(this, value);
   }

   @Override
   public final int roundToPx(long value) {
      return Math.round(this.toPxFloat(value));
   }

   @Override
   public final float toDpFloat(float value) {
      return value / this.getDensity();
   }

   @Override
   public final float toDpFromInt(int value) {
      return (float)value / this.getDensity();
   }

   @Override
   public final long toDpSize(long value) {
      return CanvasHelpers.toPxOffset(value, this);
   }

   @Override
   public final long toPackedPx(long value) {
      return CanvasHelpers.toPackedPx(value, this);
   }

   @Override
   public final long toSp(float value) {
      return LayoutUtils.convertPxToSp(this, this.toDpFloat(value));
   }

   @Override
   public final float toPxFloat(long value) {
      return CanvasHelpers.spToPx(value, this);
   }

   @Override
   public final float toDp(long value) {
      return LayoutUtils.convertSpToPx(value, this);
   }

}
