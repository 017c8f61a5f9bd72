/*
 * Builds, at class initialization, a seven-element spec list and a scale ratio from MotionDimens.
 * Every spec after the default one is taken from a SpecCache static field. It is built and stored
 * back only when that field is still null, so other readers of SpecCache share the same instances.
 * Keyframe specs come from SpecBuilder.keyframes, and the others come from ColorPalettes chained
 * with MatrixTransforms.
 */
package unnamed;

import java.util.List;

public abstract class MotionSpecs {

    public static final float baseA = MotionDimens.primary;

    public static final float baseB = MotionDimens.secondary;
    public static final float scaleRatio;
    public static final List springSpecs;

    static {
        // Java runs static initializers in textual order, so baseA and baseB are already set when
        // this block reads them.
        float f1 = baseA;
        float f2 = baseB;
        SpecBuilder Builder = SpecCache.builder;
        Spec defaultSpring = Builder.defaultSpec();
        Spec fadeInSpec = SpecCache.fadeIn;
        // Whichever initializer first finds the field null creates the shared instance; later ones
        // reuse it.
        if (fadeInSpec == null) {
            fadeInSpec = ColorPalettes.forLevel(9, SpecCache.fadeInBase).then(new MatrixTransform(SpecCache.fadeInMatrix)).build();
            SpecCache.fadeIn = fadeInSpec;
        }
        Spec hinge1 = SpecCache.hingeFirst;
        if (hinge1 == null) {
            // Each Keyframe packs two floats into one long: the first float's raw bits go in the
            // high 32 bits and the second's in the low 32. The mask stops the low float's sign bit
            // from spreading into the high half; for example 0.5F has raw bits 0x3F000000, which
            // land in the high word.
            hinge1 = SpecBuilder.keyframes(Builder,
                    CollectionUtilsKt.listOf(new Keyframe[]{
                            new Keyframe((long) Float.floatToRawIntBits(0.5F) << 32 | Float.floatToRawIntBits(-0.009F) & 0xffffffffL,
                                    new Easing(2, 0.172F)),
                            new Keyframe((long) Float.floatToRawIntBits(1.03F) << 32 | Float.floatToRawIntBits(0.365F) & 0xffffffffL,
                                    new Easing(2, 0.164F)),
                            new Keyframe((long) Float.floatToRawIntBits(0.828F) << 32 | Float.floatToRawIntBits(0.97F) & 0xffffffffL,
                                    new Easing(2, 0.169F))}), 1, 4).build();
            SpecCache.hingeFirst = hinge1;
        }
        Spec hinge2 = SpecCache.hingeSecond;
        if (hinge2 == null) {
            hinge2 = SpecBuilder.keyframes(Builder,
                    CollectionUtilsKt.listOf(new Keyframe[]{
                            new Keyframe((long) Float.floatToRawIntBits(0.961F) << 32 | Float.floatToRawIntBits(0.039F) & 0xffffffffL,
                                    new Easing(2, 0.426F)),
                            new Keyframe((long) Float.floatToRawIntBits(1.001F) << 32 | Float.floatToRawIntBits(0.428F) & 0xffffffffL,
                                    Easing.DEFAULT),
                            new Keyframe((long) Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(0.609F) & 0xffffffffL,
                                    new Easing(2, 1.0F))}), 2, 4).build();
            SpecCache.hingeSecond = hinge2;
        }
        Spec fadeOutSpec = SpecCache.fadeOut;
        if (fadeOutSpec == null) {
            fadeOutSpec = ColorPalettes.forLevel(8, SpecCache.fadeOutBase).build();
            SpecCache.fadeOut = fadeOutSpec;
        }
        Spec enter = SpecCache.enter;
        if (enter == null) {
            enter = SpecBuilder.keyframes(Builder,
                    CollectionUtilsKt.listOf(new Keyframe[]{
                            new Keyframe((long) Float.floatToRawIntBits(1.237F) << 32 | Float.floatToRawIntBits(1.236F) & 0xffffffffL,
                                    new Easing(2, 0.258F)),
                            new Keyframe((long) Float.floatToRawIntBits(0.5F) << 32 | Float.floatToRawIntBits(0.918F) & 0xffffffffL,
                                    new Easing(2, 0.233F))}), 4, 12).build();
            SpecCache.enter = enter;
        }
        Spec scaleSpec = SpecCache.scale;
        if (scaleSpec == null) {
            // A fresh identity matrix is scaled and then chained ahead of the shared
            // SpecCache.scaleMatrix transform.
            float[] fArr = Matrices.identity();
            Matrices.scale(fArr, 1.0F, 0.64F);
            scaleSpec = ColorPalettes.forIndex(15).then(new MatrixTransform(fArr)).then(new MatrixTransform(SpecCache.scaleMatrix)).build();
            SpecCache.scale = scaleSpec;
        }
        // The order fixes each spec's index: default at 0, then fade-in, the two hinges, fade-out,
        // enter, and scale at 6.
        springSpecs = CollectionUtilsKt.listOf(new Spec[]{defaultSpring, fadeInSpec, hinge1, hinge2, fadeOutSpec, enter, scaleSpec});
        Spec spec = SpecCache.rotation;
        // Cached in SpecCache like the others, but it is not part of springSpecs.
        if (spec == null) {
            spec = ColorPalettes.forIndex(14).build();
            SpecCache.rotation = spec;
        }
        float[] fArr2 = Matrices.identity();
        Matrices.rotateZ(18.0f, fArr2);
        CollectionUtilsKt.listOf(new Spec[]{spec.then(new MatrixTransform(fArr2)), Builder.defaultSpec()});
        // Divides the reference dimension by the smaller base; with bases 12 and 16 and a
        // reference of 24 the ratio is 2.
        scaleRatio = MotionDimens.reference / Math.min(f1, f2);
    }
}
