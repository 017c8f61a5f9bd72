/*
 * Keeps a drawable layer's transform and redraw state in step with its owner view. setSize stores
 * a new size and, through invalidateIfVisible, sets the visible flag, which puts the layer on the
 * owner's dirtyLayers list, or on postponedLayers while the owner is drawing. record, when that
 * flag is set, pushes the pivot and draw state into LayerParams and clears the flag. getMatrix
 * returns the inverse of the transform built by computeMatrix, cached in its own array, with a NaN
 * marker when the transform cannot be inverted.
 */
package unnamed;

import android.os.Build;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class OwnedGraphicsLayer implements OwnedLayer {

    public final OwnerView view;

    public final ContentHolder3 parentContainer;

    public Function2 density;

    public Function0 fontFamilyResolver;

    public LayerParams layerParams;

    public long size;

    public ClipSpec clipSpec;

    public LayoutDirection layoutDirection;

    public LayerOutline outline;

    public int drawMode;

    public boolean visible;

    public final TaskDispatcher drawBlock;

    public float[] inverseMatrix;

    public boolean dirtyFlag;

    public final float[] matrix;

    public boolean inverseDirty;

    public boolean released;

    public boolean transformDirty;

    public boolean matrixValid;

    public long pivot;

    public final LayerScope pathHolder;

    public OwnedGraphicsLayer(LayerParams layerParams, ContentHolder3 parentContainer, OwnerView view, Function2 density, Function0 fontFamilyResolver) {
        super();

        this.layerParams = layerParams;

        this.parentContainer = parentContainer;
        this.view = view;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        // Packs width and height, both Integer.MAX_VALUE, into one long: width in the high 32
        // bits, height in the low 32 bits.
        this.size = (long)(Integer.MAX_VALUE) << 32 | Integer.MAX_VALUE & 0xffffffffL;
        this.matrix = Matrices.create();
        this.clipSpec = ClipSpecs.create();
        this.layoutDirection = LayoutDirection.Ltr;
        this.pathHolder = new LayerScope();
        this.pivot = OriginValue.DEFAULT;
        // Starts true, so the transform counts as identity until computeMatrix rebuilds it.
        this.matrixValid = true;
        this.drawBlock = new TaskDispatcher(2, this);
    }

    public final float[] getMatrix() {
        // The inverse array is created on first call and reused afterwards.
        float[] inv = this.inverseMatrix;
        if(inv == null) {
            inv = Matrices.create();
            this.inverseMatrix = inv;
        }

        // The inverse is recomputed only when inverseDirty is set; otherwise the cached array is
        // returned unless its first entry holds the NaN marker.
        if(this.inverseDirty) {
            this.inverseDirty = false;
            float[] computed = this.computeMatrix();
            // an identity matrix is its own inverse
            if(this.matrixValid) {
                return computed;
            }

            if(!MatrixMath.invert(computed, inv)) {
                // NaN in slot 0 records that the transform could not be inverted, so later calls
                // without a recompute return null too.
                inv[0] = Float.NaN;
                return null;
            }

            return inv;
        }

        if(Float.isNaN(inv[0])) {
            return null;
        }

        return inv;
    }

    public final float[] computeMatrix() {
        // Rebuilds the matrix only when transformDirty is set; otherwise the last result is
        // returned unchanged.
        if(this.transformDirty) {
            LayerParams lp = this.layerParams;
            long size = lp.pivotOffset;
            RenderLayer layer = lp.layer;
            // When the masked pivot offset equals this fixed pattern, the pivot falls back to the
            // center of the current size.
            if((0x7FFFFFFF7FFFFFFFL & size) == 0x7FC000007FC00000L) {
                size = Sizes.center(IntSizes.toSize(this.size));
            }

            // Unpacks x from the high and y from the low 32 bits as raw float bits.
            float x = Float.intBitsToFloat(((int)(size >> 32)));
            float y = Float.intBitsToFloat(((int)(size & 0xFFFFFFFFL)));
            float pivotX = layer.getPivotX();
            float elevation = layer.getElevation();
            float pivotY = layer.getPivotY();
            float translationX = layer.getTranslationX();
            float cameraDistance = layer.getTranslationZ();
            float scaleX = layer.getScaleX();
            float rotationX = layer.getRotationY();
            double radians = pivotY * 0.017453292519943295;  // pi / 180
            float sin = (float)Math.sin(radians);
            float cos = (float)Math.cos(radians);
            float negSin = -sin;
            float rotatedY = elevation * cos - 0.0F * sin;
            float rotatedZ = 0.0F * cos + elevation * sin;
            double radians2 = translationX * 0.017453292519943295;
            float sin2 = (float)Math.sin(radians2);
            float cos2 = (float)Math.cos(radians2);
            float negSin2 = -sin2;
            float sinSin2 = sin * sin2;
            float sinCos2 = sin * cos2;
            float cosSin2 = cos * sin2;
            float cosCos2 = cos * cos2;
            float shiftedX = rotatedZ * sin2 + pivotX * cos2;
            float shiftedZ = rotatedZ * cos2 + -pivotX * sin2;
            double radians3 = cameraDistance * 0.017453292519943295;
            float sin3 = (float)Math.sin(radians3);
            float cos3 = (float)Math.cos(radians3);
            float negSin3 = -sin3;
            // m0 to m10 form the rotation-and-scale part in column-major order, while slots 3, 7
            // and 11 stay 0.
            float m0 = (sinSin2 * sin3 + cos2 * cos3) * scaleX;
            float m1 = sin3 * cos * scaleX;
            float m2 = (sin3 * sinCos2 + cos3 * negSin2) * scaleX;
            float m4 = (cos3 * sinSin2 + negSin3 * cos2) * rotationX;
            float m5 = cos * cos3 * rotationX;
            float m6 = (cos3 * sinCos2 + negSin3 * negSin2) * rotationX;
            float m8 = cosSin2 * 1.0F;
            float m9 = negSin * 1.0F;
            float m10 = cosCos2 * 1.0F;
            // Arrays shorter than 16 are left as they were.
            if(this.matrix.length >= 16) {
                this.matrix[0] = m0;
                this.matrix[1] = m1;
                this.matrix[2] = m2;
                this.matrix[3] = 0.0f;
                this.matrix[4] = m4;
                this.matrix[5] = m5;
                this.matrix[6] = m6;
                this.matrix[7] = 0.0f;
                this.matrix[8] = m8;
                this.matrix[9] = m9;
                this.matrix[10] = m10;
                this.matrix[11] = 0.0f;
                float negX = -x;
                // With no rotation, unit scales and zero values from getPivotX and getElevation,
                // slots 12 and 13 both come out 0, so the pivot terms cancel.
                this.matrix[12] = m0 * negX - y * m4 + shiftedX + x;
                this.matrix[13] = m1 * negX - y * m5 + rotatedY + y;
                this.matrix[14] = negX * m2 - y * m6 + shiftedZ;
                this.matrix[15] = 1.0f;
            }

            this.transformDirty = false;
            // Recomputed after every rebuild, so getMatrix can skip inversion for an identity
            // transform.
            this.matrixValid = MatrixChecks.isIdentity(this.matrix);
        }

        return this.matrix;
    }

    public final void invalidateIfVisible() {
        // Does nothing once released or already flagged; otherwise invalidates the view and queues
        // the layer.
        if(!this.visible && !this.released) {
            this.view.invalidate();
            this.updateVisibility(true);
        }
    }

    public final void updatePosition(long orientation) {
        if(OwnerView.isLayerTracking()) {
            this.view.trackLayer(-4.0f);
        }

        LayerParams lp = this.layerParams;
        // The render layer is updated only when the position changed, but the view is invalidated
        // in either case.
        if(lp.position != orientation) {
            lp.position = orientation;
            long size = lp.size;
            // Passes x from the high 32 bits and y from the low 32 bits, with the stored size
            // between them.
            lp.layer.setPosition(((int)(orientation >> 32)), size, ((int)(orientation & 0xFFFFFFFFL)));
        }

        // From API 26 on, invalidation goes through ViewInvalidation; older versions call
        // invalidate directly.
        if(Build.VERSION.SDK_INT >= 26) {
            ViewInvalidation.invalidate(this.view);
            return;
        }

        this.view.invalidate();
    }

    public final void setSize(long extraSmall) {
        // An unchanged size is ignored, so repeated calls with the same value cause no redraw.
        if(!LongValue.equal(extraSmall, this.size)) {
            if(OwnerView.isLayerTracking()) {
                this.view.trackLayer(-4.0f);
            }

            this.size = extraSmall;
            this.invalidateIfVisible();
        }
    }

    public final void updateVisibility(boolean hasAtLeastOneHolder) {
        // Repeated calls with the current value do nothing, so the lists change only on a real
        // transition.
        if(hasAtLeastOneHolder != this.visible) {
            this.visible = hasAtLeastOneHolder;
            OwnerView ownerView = this.view;
            ItemList layers = ownerView.dirtyLayers;
            boolean drawing = ownerView.isDrawing;
            if(!hasAtLeastOneHolder) {
                // When clearing the flag during a draw, both lists are left as they are.
                if(!drawing) {
                    layers.remove(this);
                    ItemList postponed = ownerView.postponedLayers;
                    if(postponed != null) {
                        postponed.remove(this);
                    }
                }

                return;
            }

            if(!drawing) {
                layers.add(this);
                return;
            }

            // During a draw the layer goes to postponedLayers, created on first need, instead of
            // dirtyLayers.
            ItemList postponed = ownerView.postponedLayers;
            if(postponed == null) {
                postponed = new ItemList();
                ownerView.postponedLayers = postponed;
            }

            postponed.add(this);
        }
    }

    public final void record() {
        OwnerView.isLayerTracking();
        if(this.visible) {
            LayerParams lp = this.layerParams;
            long origin = OriginValue.DEFAULT;
            // The pivot offset is updated only for a non-default pivot and only when the size in
            // LayerParams differs from this layer's size.
            if(!OriginValue.equal(this.pivot, origin)) {
                if(!LongValue.equal(lp.size, this.size)) {
                    // The pivot floats are multiplied by the size: pivot (0.5, 0.5) with size 200
                    // by 100 gives offset (100.0, 50.0).
                    float scaledX = Float.intBitsToFloat(((int)(this.pivot >> 32))) * ((float)(((int)(this.size >> 32))));
                    float scaledY = Float.intBitsToFloat(((int)(this.pivot & 0xFFFFFFFFL))) * ((float)(((int)(this.size & 0xFFFFFFFFL))));
                    // x goes into the high 32 bits, y into the low 32 bits
                    long offset = Float.floatToRawIntBits(scaledY) & 0xFFFFFFFFL | ((long)(Float.floatToRawIntBits(scaledX))) << 32;
                    // The render layer is touched only when the offset actually changes.
                    if(!LongValue2.equal(lp.pivotOffset, offset)) {
                        lp.pivotOffset = offset;
                        lp.layer.setPivotOffset(offset);
                    }
                }
            }

            lp.record(this.clipSpec, this.layoutDirection, this.size, this.drawBlock);
            // Clears the flag, so the layer stays off the dirty list until it is invalidated
            // again.
            this.updateVisibility(false);
        }
    }
}
