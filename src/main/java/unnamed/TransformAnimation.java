/*
 * Turns a TransformData's optional parts into keyframe animations: anchor, position, scale,
 * rotation, skew, skew angle, X, Y and Z rotations, and three opacities. It composes their current
 * values into one reused Matrix. Callers hand the animations to a layer and a listener, may attach
 * or add parts through applyValueCallback, and then call getMatrix for the current frame or
 * getMatrixAt for a fraction of the transform. getMatrix takes a 2D path unless an axis rotation
 * is non-zero. In that case it approximates 3D rotation by scaling with cosines, and caches the
 * cosines until the angles change.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;

import java.util.Collections;

public final class TransformAnimation {

    /**
     * getMatrix and getMatrixAt both reset and return this same object, so a caller that wants to
     * keep a result must copy it before the next call.
     */
    public final Matrix matrix = new Matrix();
    /**
     * matrixValues and the three skew matrices are allocated when a skew animation is made, at
     * construction or by a skew value callback, and stay null otherwise. The skew step of
     * getMatrix writes into them.
     */
    public float[] matrixValues;
    /**
     * When true, the 2D path of getMatrix rotates to follow the direction of travel along position
     * and ignores the rotation animation.
     */
    public final boolean autoOrient;
    public Matrix skewRotation;
    public Matrix skewMatrix;
    public Matrix skewCombined;
    /**
     * These are the angles behind the cached cosines. NaN never equals a float, so the first
     * comparison always differs; dirty also forces that first computation.
     */
    public float lastRotationX = Float.NaN;
    public float lastRotationY = Float.NaN;
    public float lastRotationZ = Float.NaN;
    /**
     * Cosines of rotationX and rotationY, set to 1 for a zero angle. They are recomputed only when
     * an angle changes or dirty is set.
     */
    public float cosX = 1.0f;
    public float cosY = 1.0f;
    /**
     * Forces the next 3D getMatrix to refresh the cosine cache; it is cleared right after that
     * refresh.
     */
    public boolean dirty = true;
    /**
     * The three opacities are created, registered and given listeners here, but neither matrix
     * method reads them.
     */
    public BaseKeyframeAnimation opacity;
    public BaseKeyframeAnimation startOpacity;
    public BaseKeyframeAnimation endOpacity;
    /**
     * The axis rotations drive the 3D path of getMatrix. Any one of them having a non-zero value
     * switches that path on.
     */
    public KeyframeAnimation rotationX;
    public KeyframeAnimation rotationY;
    public KeyframeAnimation rotationZ;
    public BaseKeyframeAnimation anchor;
    public BaseKeyframeAnimation position;
    public BaseKeyframeAnimation scale;
    public BaseKeyframeAnimation rotation;
    public KeyframeAnimation skew;
    public KeyframeAnimation skewAngle;

    /**
     * Creates an animation for each non-null source and leaves the matching field null otherwise;
     * autoOrient is copied as is.
     */
    public TransformAnimation(TransformData transform) {
        AnimatableAnchor anchorSource = transform.anchor;
        this.anchor = anchorSource == null ? null : anchorSource.createAnimation();
        Snapshot positionSource = transform.position;
        // Position is taken from the snapshot's getSource rather than from createAnimation.
        this.position = positionSource == null ? null : positionSource.getSource();
        SourceHandle scaleSource = transform.scale;
        this.scale = scaleSource == null ? null : scaleSource.createAnimation();
        AnimatableFloat rotationSource = transform.rotation;
        this.rotation = rotationSource == null ? null : rotationSource.createAnimation();
        AnimatableFloat skewSource = transform.skew;
        this.skew = skewSource == null ? null : skewSource.createAnimation();
        this.autoOrient = transform.autoOrient;
        AnimatableFloat rotationXSource = transform.rotationX;
        this.rotationX = rotationXSource == null ? null : rotationXSource.createAnimation();
        AnimatableFloat rotationYSource = transform.rotationY;
        this.rotationY = rotationYSource == null ? null : rotationYSource.createAnimation();
        AnimatableFloat rotationZSource = transform.rotationZ;
        this.rotationZ = rotationZSource == null ? null : rotationZSource.createAnimation();
        // The scratch matrices are needed only by the skew step, so they are allocated only with a
        // skew animation.
        if (this.skew != null) {
            this.skewRotation = new Matrix();
            this.skewMatrix = new Matrix();
            this.skewCombined = new Matrix();
            this.matrixValues = new float[9];
        } else {
            this.skewRotation = null;
            this.skewMatrix = null;
            this.skewCombined = null;
            this.matrixValues = null;
        }
        AnimatableFloat skewAngleSource = transform.skewAngle;
        this.skewAngle = skewAngleSource == null ? null : skewAngleSource.createAnimation();
        SourceHandle opacitySource = transform.opacity;
        // opacity has no else branch, so without a source it keeps its default null.
        if (opacitySource != null) {
            this.opacity = opacitySource.createAnimation();
        }
        AnimatableFloat startOpacitySource = transform.startOpacity;
        if (startOpacitySource != null) {
            this.startOpacity = startOpacitySource.createAnimation();
        } else {
            this.startOpacity = null;
        }
        AnimatableFloat endOpacitySource = transform.endOpacity;
        if (endOpacitySource != null) {
            this.endOpacity = endOpacitySource.createAnimation();
        } else {
            this.endOpacity = null;
        }
    }

    /**
     * Passes all twelve animation fields to the layer in a fixed order, including any that are
     * null.
     */
    public final void addAnimationsToLayer(AnimationLayer2 animationLayer) {
        animationLayer.addAnimation(this.opacity);
        animationLayer.addAnimation(this.startOpacity);
        animationLayer.addAnimation(this.endOpacity);
        animationLayer.addAnimation(this.anchor);
        animationLayer.addAnimation(this.position);
        animationLayer.addAnimation(this.scale);
        animationLayer.addAnimation(this.rotation);
        animationLayer.addAnimation(this.skew);
        animationLayer.addAnimation(this.skewAngle);
        animationLayer.addAnimation(this.rotationX);
        animationLayer.addAnimation(this.rotationY);
        animationLayer.addAnimation(this.rotationZ);
    }

    /**
     * Attaches the state listener to each non-null animation. The X, Y and Z rotations also get a
     * TransformUpdateListener built with 0, 1 and 2 respectively.
     */
    public final void addListener(AnimationState2 animationState) {
        BaseKeyframeAnimation opacity = this.opacity;
        if (opacity != null) {
            opacity.addUpdateListener(animationState);
        }
        BaseKeyframeAnimation startOpacity = this.startOpacity;
        if (startOpacity != null) {
            startOpacity.addUpdateListener(animationState);
        }
        BaseKeyframeAnimation endOpacity = this.endOpacity;
        if (endOpacity != null) {
            endOpacity.addUpdateListener(animationState);
        }
        BaseKeyframeAnimation anchor = this.anchor;
        if (anchor != null) {
            anchor.addUpdateListener(animationState);
        }
        BaseKeyframeAnimation position = this.position;
        if (position != null) {
            position.addUpdateListener(animationState);
        }
        BaseKeyframeAnimation scale = this.scale;
        if (scale != null) {
            scale.addUpdateListener(animationState);
        }
        BaseKeyframeAnimation rotation = this.rotation;
        if (rotation != null) {
            rotation.addUpdateListener(animationState);
        }
        KeyframeAnimation skew = this.skew;
        if (skew != null) {
            skew.addUpdateListener(animationState);
        }
        KeyframeAnimation skewAngle = this.skewAngle;
        if (skewAngle != null) {
            skewAngle.addUpdateListener(animationState);
        }
        KeyframeAnimation rotationX = this.rotationX;
        if (rotationX != null) {
            rotationX.addUpdateListener(animationState);
            this.rotationX.addUpdateListener(new TransformUpdateListener(0, this));
        }
        KeyframeAnimation rotationY = this.rotationY;
        if (rotationY != null) {
            rotationY.addUpdateListener(animationState);
            this.rotationY.addUpdateListener(new TransformUpdateListener(1, this));
        }
        KeyframeAnimation rotationZ = this.rotationZ;
        if (rotationZ != null) {
            rotationZ.addUpdateListener(animationState);
            this.rotationZ.addUpdateListener(new TransformUpdateListener(2, this));
        }
    }

    /**
     * Routes a value callback to the part selected by property, comparing by identity against the
     * LayoutDefaults keys. An existing animation receives the callback. A missing part is created
     * around the callback: as a constant animation, or, for skew, skew angle and the axis
     * rotations, as a one-keyframe animation at 0 with the callback set. Returns true when a part
     * took the callback, and false for unknown properties or for split-coordinate keys when
     * position is not a SplitPointAnimation.
     */
    public final boolean applyValueCallback(TaggedHolder2 callback, Object property) {
        if (property == LayoutDefaults.ZERO_POINT) {
            BaseKeyframeAnimation anchor = this.anchor;
            if (anchor == null) {
                this.anchor = new ConstantKeyframeAnimation(callback, new PointF());
                return true;
            }
            anchor.setValueCallback(callback);
            return true;
        }
        if (property == LayoutDefaults.UNIT_POINT) {
            BaseKeyframeAnimation position = this.position;
            if (position == null) {
                this.position = new ConstantKeyframeAnimation(callback, new PointF());
                return true;
            }
            position.setValueCallback(callback);
            return true;
        }
        if (property == LayoutDefaults.TEXT_SIZE_SMALL) {
            BaseKeyframeAnimation position = this.position;
            // The X and Y path callbacks apply only when position is split into separate
            // coordinates. Otherwise the check falls through and ends with false unless a later
            // key is the same object.
            if (position instanceof SplitPointAnimation) {
                ((SplitPointAnimation) position).xPath = callback;
                return true;
            }
        }
        if (property == LayoutDefaults.TEXT_SIZE_MEDIUM) {
            BaseKeyframeAnimation position = this.position;
            if (position instanceof SplitPointAnimation) {
                ((SplitPointAnimation) position).yPath = callback;
                return true;
            }
        }
        if (property == LayoutDefaults.SHARED_TRANSFORM) {
            BaseKeyframeAnimation scale = this.scale;
            if (scale == null) {
                this.scale = new ConstantKeyframeAnimation(callback, new FloatSize());
                return true;
            }
            scale.setValueCallback(callback);
            return true;
        }
        if (property == LayoutDefaults.SCALE_ONE) {
            BaseKeyframeAnimation rotation = this.rotation;
            if (rotation == null) {
                this.rotation = new ConstantKeyframeAnimation(callback, Float.valueOf(0.0f));
                return true;
            }
            rotation.setValueCallback(callback);
            return true;
        }
        // Integer.valueOf(3) returns the cached boxed 3, so this identity test matches a property
        // that is that same cached Integer, as autoboxing a literal 3 yields.
        if (property == Integer.valueOf(3)) {
            BaseKeyframeAnimation opacity = this.opacity;
            if (opacity == null) {
                // Opacity defaults to the integer 100, while the start and end opacities below
                // default to the float 100.0.
                this.opacity = new ConstantKeyframeAnimation(callback, 100);
                return true;
            }
            opacity.setValueCallback(callback);
            return true;
        }
        if (property == LayoutDefaults.TWELVE) {
            BaseKeyframeAnimation startOpacity = this.startOpacity;
            if (startOpacity == null) {
                this.startOpacity = new ConstantKeyframeAnimation(callback, Float.valueOf(100.0f));
                return true;
            }
            startOpacity.setValueCallback(callback);
            return true;
        }
        if (property == LayoutDefaults.TWELVE_POINT_ONE) {
            BaseKeyframeAnimation endOpacity = this.endOpacity;
            if (endOpacity == null) {
                this.endOpacity = new ConstantKeyframeAnimation(callback, Float.valueOf(100.0f));
                return true;
            }
            endOpacity.setValueCallback(callback);
            return true;
        }
        if (property == LayoutDefaults.DEFAULT_OFFSET) {
            KeyframeAnimation skew = this.skew;
            if (skew == null) {
                Keyframe keyframe = new Keyframe(Float.valueOf(0.0f));
                KeyframeAnimation created = new KeyframeAnimation(Collections.singletonList(keyframe));
                this.skew = created;
                this.skewRotation = new Matrix();
                this.skewMatrix = new Matrix();
                this.skewCombined = new Matrix();
                this.matrixValues = new float[9];
                created.setValueCallback(callback);
                return true;
            }
            skew.setValueCallback(callback);
            return true;
        }
        if (property == LayoutDefaults.DEFAULT_PADDING) {
            KeyframeAnimation skewAngle = this.skewAngle;
            if (skewAngle == null) {
                // Unlike skew, a new skew angle needs no scratch matrices, because it is read only
                // inside the skew step, which runs only when skew exists.
                Keyframe keyframe = new Keyframe(Float.valueOf(0.0f));
                KeyframeAnimation created = new KeyframeAnimation(Collections.singletonList(keyframe));
                this.skewAngle = created;
                created.setValueCallback(callback);
                return true;
            }
            skewAngle.setValueCallback(callback);
            return true;
        }
        if (property == LayoutDefaults.SCALE_SMALL) {
            KeyframeAnimation rotationX = this.rotationX;
            if (rotationX == null) {
                Keyframe keyframe = new Keyframe(Float.valueOf(0.0f));
                KeyframeAnimation created = new KeyframeAnimation(Collections.singletonList(keyframe));
                this.rotationX = created;
                created.setValueCallback(callback);
                return true;
            }
            rotationX.setValueCallback(callback);
            return true;
        }
        if (property == LayoutDefaults.SCALE_MEDIUM) {
            KeyframeAnimation rotationY = this.rotationY;
            if (rotationY == null) {
                Keyframe keyframe = new Keyframe(Float.valueOf(0.0f));
                KeyframeAnimation created = new KeyframeAnimation(Collections.singletonList(keyframe));
                this.rotationY = created;
                created.setValueCallback(callback);
                return true;
            }
            rotationY.setValueCallback(callback);
            return true;
        }
        if (property == LayoutDefaults.SCALE_LARGE) {
            KeyframeAnimation rotationZ = this.rotationZ;
            if (rotationZ == null) {
                Keyframe keyframe = new Keyframe(Float.valueOf(0.0f));
                KeyframeAnimation created = new KeyframeAnimation(Collections.singletonList(keyframe));
                this.rotationZ = created;
                created.setValueCallback(callback);
                return true;
            }
            rotationZ.setValueCallback(callback);
            return true;
        }
        return false;
    }

    /**
     * Zeroes all nine entries of the shared 3x3 array. It must be called only after a skew exists,
     * because the array is null otherwise.
     */
    public final void resetMatrixValues() {
        for (int i = 0; i < 9; i++) {
            this.matrixValues[i] = 0.0f;
        }
    }

    /**
     * Rebuilds and returns the shared matrix for the current frame. On the 2D path it appends,
     * outermost first: translate by position, rotate (by auto-orient or by rotation), skew, scale,
     * and translate by minus anchor. Because every step pre-concatenates, a point is first shifted
     * by minus anchor, then scaled, skewed and rotated, and finally moved to position.
     */
    public final Matrix getMatrix() {
        Matrix matrix = this.matrix;
        matrix.reset();
        KeyframeAnimation firstRotationX = this.rotationX;
        // The nested checks fall to the 3D path as soon as any axis rotation is non-zero. For
        // example, rotationX 0 with rotationY 30 skips the 2D branch.
        if (firstRotationX == null || firstRotationX.getFloatValue() == 0.0f) {
            KeyframeAnimation firstRotationY = this.rotationY;
            if (firstRotationY == null || firstRotationY.getFloatValue() == 0.0f) {
                KeyframeAnimation firstRotationZ = this.rotationZ;
                if (firstRotationZ == null || firstRotationZ.getFloatValue() == 0.0f) {
                    // No 3D rotation: plain 2D transform.
                    BaseKeyframeAnimation position = this.position;
                    if (position != null) {
                        PointF positionValue = (PointF) position.getValue();
                        if (positionValue != null) {
                            float x = positionValue.x;
                            // A zero translation is skipped because it would change nothing.
                            if (x != 0.0f || positionValue.y != 0.0f) {
                                matrix.preTranslate(x, positionValue.y);
                            }
                        }
                    }
                    // The direction of travel is found by sampling position at progress and at
                    // progress + 0.0001, then restoring progress. For example, a move from (0,0)
                    // toward (1,1) gives atan2(1,1) = 45 degrees.
                    if (this.autoOrient) {
                        if (position != null) {
                            float progress = position.progress;
                            PointF current = (PointF) position.getValue();
                            float startX = current.x;
                            float startY = current.y;
                            position.setProgress(0.0001f + progress);
                            PointF ahead = (PointF) position.getValue();
                            position.setProgress(progress);
                            matrix.preRotate((float) Math.toDegrees(Math.atan2(ahead.y - startY, ahead.x - startX)));
                        }
                    } else {
                        BaseKeyframeAnimation rotation = this.rotation;
                        if (rotation != null) {
                            float angle;
                            // A constant animation holds a boxed Float that is read directly; any
                            // other rotation is read as a keyframe animation through
                            // getFloatValue.
                            if (rotation instanceof ConstantKeyframeAnimation) {
                                angle = ((Float) rotation.getValue()).floatValue();
                            } else {
                                angle = ((KeyframeAnimation) rotation).getFloatValue();
                            }
                            if (angle != 0.0f) {
                                matrix.preRotate(angle);
                            }
                        }
                    }
                    KeyframeAnimation skew = this.skew;
                    if (skew != null) {
                        KeyframeAnimation skewAngle = this.skewAngle;
                        // Uses the direction 90 - angle degrees. A missing skew angle behaves like
                        // angle 0: cos(90) = 0 and sin(90) = 1. An angle of 90 gives cos 1 and sin
                        // 0.
                        float cos = skewAngle == null ? 0.0f : (float) Math.cos(Math.toRadians(90.0f - skewAngle.getFloatValue()));
                        KeyframeAnimation skewAngleAgain = this.skewAngle;
                        float sin = skewAngleAgain == null ? 1.0f : (float) Math.sin(Math.toRadians(90.0f - skewAngleAgain.getFloatValue()));
                        // The shear factor is the tangent of the skew in degrees, so 45 gives 1.
                        float tan = (float) Math.tan(Math.toRadians(skew.getFloatValue()));
                        resetMatrixValues();
                        float[] values = this.matrixValues;
                        float negativeSin = -sin;
                        // The entries are row-major for setValues, so this first matrix is the
                        // rotation [[cos, sin], [-sin, cos]].
                        values[0] = cos;
                        values[1] = sin;
                        values[3] = negativeSin;
                        values[4] = cos;
                        values[8] = 1.0f;
                        Matrix rotationMatrix = this.skewRotation;
                        rotationMatrix.setValues(values);
                        // Each matrix sets only some entries, so the array is zeroed between them
                        // to keep stale values from leaking into the next.
                        resetMatrixValues();
                        values[0] = 1.0f;
                        // A shear of [[1, 0], [tan, 1]], under which y gains tan times x.
                        values[3] = tan;
                        values[4] = 1.0f;
                        values[8] = 1.0f;
                        Matrix shearMatrix = this.skewMatrix;
                        shearMatrix.setValues(values);
                        resetMatrixValues();
                        // The transpose of the first rotation, which undoes it because cos and sin
                        // come from the same angle.
                        values[0] = cos;
                        values[1] = negativeSin;
                        values[3] = sin;
                        values[4] = cos;
                        values[8] = 1.0f;
                        Matrix combinedMatrix = this.skewCombined;
                        combinedMatrix.setValues(values);
                        // The two preConcat calls produce combined × shear × rotation: points are
                        // rotated, sheared, then rotated back. The result joins the main matrix
                        // after the rotation step and before scale.
                        shearMatrix.preConcat(rotationMatrix);
                        combinedMatrix.preConcat(shearMatrix);
                        matrix.preConcat(combinedMatrix);
                    }
                    BaseKeyframeAnimation scale = this.scale;
                    if (scale != null) {
                        FloatSize scaleValue = (FloatSize) scale.getValue();
                        if (scaleValue != null) {
                            float width = scaleValue.width;
                            // A scale of 1 on both axes is skipped.
                            if (width != 1.0f || scaleValue.height != 1.0f) {
                                matrix.preScale(width, scaleValue.height);
                            }
                        }
                    }
                    BaseKeyframeAnimation anchor = this.anchor;
                    if (anchor != null) {
                        PointF anchorValue = (PointF) anchor.getValue();
                        if (anchorValue != null) {
                            float x = anchorValue.x;
                            // A zero anchor returns early, with the same result the no-op
                            // translation would give.
                            if (x == 0.0f && anchorValue.y == 0.0f) {
                                return matrix;
                            }
                            matrix.preTranslate(-x, -anchorValue.y);
                        }
                    }
                    return matrix;
                }
            }
        }
        // The 3D path approximates rotation about X and Y by scaling height by cos X and width by
        // cos Y, and applies Z as a plain 2D rotation. Skew, autoOrient and the rotation animation
        // play no part here.
        KeyframeAnimation xAnimation = this.rotationX;
        float angleX = xAnimation != null ? xAnimation.getFloatValue() : 0.0f;
        KeyframeAnimation yAnimation = this.rotationY;
        float angleY = yAnimation != null ? yAnimation.getFloatValue() : 0.0f;
        KeyframeAnimation zAnimation = this.rotationZ;
        float angleZ = zAnimation != null ? zAnimation.getFloatValue() : 0.0f;
        // Cosines are recomputed only when dirty is set or an angle differs from its cached value.
        // For example, rotationX 60 gives cosX 0.5, which stays cached while the angle remains 60.
        if (this.dirty || angleX != this.lastRotationX || angleY != this.lastRotationY || angleZ != this.lastRotationZ) {
            this.lastRotationX = angleX;
            this.lastRotationY = angleY;
            this.lastRotationZ = angleZ;
            float newCosX;
            if (angleX != 0.0f) {
                newCosX = (float) Math.cos(Math.toRadians(angleX));
            } else {
                newCosX = 1.0f;
            }
            this.cosX = newCosX;
            if (angleY != 0.0f) {
                this.cosY = (float) Math.cos(Math.toRadians(angleY));
            } else {
                this.cosY = 1.0f;
            }
            this.dirty = false;
        }
        PointF anchorPoint = this.anchor == null ? null : (PointF) this.anchor.getValue();
        PointF positionPoint = this.position == null ? null : (PointF) this.position.getValue();
        BaseKeyframeAnimation scaleAnimation = this.scale;
        FloatSize scaleSize = scaleAnimation == null ? null : (FloatSize) scaleAnimation.getValue();
        float scaleX = scaleSize != null ? scaleSize.width : 1.0f;
        float scaleY = scaleSize != null ? scaleSize.height : 1.0f;
        float currentCosX = this.cosX;
        float currentCosY = this.cosY;
        matrix.reset();
        if (positionPoint != null) {
            float x = positionPoint.x;
            float y = positionPoint.y;
            if (x != 0.0f || y != 0.0f) {
                matrix.preTranslate(x, y);
            }
        }
        // From the outside in the order is position, Z rotation, Y cosine, X cosine, scale, minus
        // anchor. For example, rotationY 60 halves the width through preScale(0.5, 1).
        if (angleZ != 0.0f) {
            matrix.preRotate(angleZ);
        }
        if (angleY != 0.0f) {
            matrix.preScale(currentCosY, 1.0f);
        }
        if (angleX != 0.0f) {
            matrix.preScale(1.0f, currentCosX);
        }
        if (scaleX != 1.0f || scaleY != 1.0f) {
            matrix.preScale(scaleX, scaleY);
        }
        if (anchorPoint != null) {
            float x = anchorPoint.x;
            float y = anchorPoint.y;
            if (x != 0.0f || y != 0.0f) {
                matrix.preTranslate(-x, -y);
            }
        }
        return matrix;
    }

    /**
     * Builds the shared matrix for a fraction progress of the transform. Position and angles are
     * multiplied by progress, and scale is raised to the power progress, so progress 0 yields the
     * identity. Rotations pivot on the anchor, but the anchor translation, skew and autoOrient are
     * not applied.
     */
    public final Matrix getMatrixAt(float progress) {
        BaseKeyframeAnimation position = this.position;
        PointF positionValue = position == null ? null : (PointF) position.getValue();
        BaseKeyframeAnimation scale = this.scale;
        FloatSize scaleValue = scale == null ? null : (FloatSize) scale.getValue();
        BaseKeyframeAnimation anchor = this.anchor;
        PointF anchorValue = anchor != null ? (PointF) anchor.getValue() : null;
        Matrix matrix = this.matrix;
        matrix.reset();
        if (positionValue != null) {
            matrix.preTranslate(positionValue.x * progress, positionValue.y * progress);
        }
        KeyframeAnimation rotationX = this.rotationX;
        float angleX = rotationX != null ? rotationX.getFloatValue() * progress : 0.0f;
        KeyframeAnimation rotationY = this.rotationY;
        float angleY = rotationY != null ? rotationY.getFloatValue() * progress : 0.0f;
        KeyframeAnimation rotationZ = this.rotationZ;
        float angleZ = rotationZ != null ? rotationZ.getFloatValue() * progress : 0.0f;
        // Axis rotations take precedence. The plain rotation is used only when all three scaled
        // angles are 0, which includes any progress of 0.
        if (angleX != 0.0f || angleY != 0.0f || angleZ != 0.0f) {
            float cosY = 1.0f;
            float cosX = angleX != 0.0f ? (float) Math.cos(Math.toRadians(angleX)) : 1.0f;
            if (angleY != 0.0f) {
                cosY = (float) Math.cos(Math.toRadians(angleY));
            }
            if (angleZ != 0.0f) {
                // The Z rotation pivots on the anchor point, or on the origin when there is no
                // anchor.
                matrix.preRotate(angleZ, anchorValue == null ? 0.0f : anchorValue.x, anchorValue != null ? anchorValue.y : 0.0f);
            }
            if (angleY != 0.0f) {
                matrix.preScale(cosY, 1.0f);
            }
            if (angleX != 0.0f) {
                matrix.preScale(1.0f, cosX);
            }
        } else if (this.rotation != null) {
            matrix.preRotate(((Float) this.rotation.getValue()).floatValue() * progress, anchorValue == null ? 0.0f : anchorValue.x, anchorValue != null ? anchorValue.y : 0.0f);
        }
        if (scaleValue != null) {
            // Scale grows geometrically: width w at progress p becomes w^p, so a scale of 4 at 0.5
            // gives 2.
            matrix.preScale((float) Math.pow(scaleValue.width, progress), (float) Math.pow(scaleValue.height, progress));
        }
        return matrix;
    }
}
