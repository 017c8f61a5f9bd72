/*
 * Plain mutable settings holder with only public fields and no methods, so callers read and write
 * every field directly and nothing keeps the fields consistent with one another. Every object
 * field except interpolationMode starts null. The float factors start at 1.0, the offsets at 400
 * and 100, the mode at DEFAULT, and enabled at true.
 */
package unnamed;
import androidx.compose.animation.core.AnimationSpec;

public final class AnimationState {
    public Float targetFraction;
    public EasingSpec easing;
    public WindowLayoutCallback textStyle;
    public TransformState startTransform;
    public TransformState endTransform;
    public float scale = 1.0f;
    public float alphaFactor = 1.0f;
    public float rotation = 1.0f;
    public InterpolationMode interpolationMode = InterpolationMode.DEFAULT;
    /**
     * maxOffset starts above minOffset (400 against 100), but nothing here keeps that order when
     * either field is reassigned.
     */
    public float maxOffset = 400.0f;
    public float minOffset = 100.0f;
    public boolean enabled = true;
    public float pivotScale = 1.0f;
    public ScaleMode scaleMode;
    public ClipSpec clip;
    public Scaffold startPosition;
    public Scaffold midPosition;
    public Scaffold endPosition;
    public GestureSpec gesture;
    public TweenSpec tween;
    public Scaffold startValue;
    public Scaffold endValue;
    public IsolationMode decay;
    public ItemList bounds;
    public Dimension contentSize;
    public Dimension contentPadding;
    public float stiffness = 1.0f;
    public float friction = 1.0f;
    public Renderer renderer;
    public AnimationSpec motion;
    public Dimension[] offsets;
    public DbQuad modifierState;
    public ListenerHolder listener;
    public LineJoin phase;
    public SegmentPosition clipper;
    public BrushHolder highlightBrush;
    public BrushHolder shadowBrush;
    public BrushHolder backgroundBrush;
    public BrushHolder foregroundBrush;
    public BrushHolder overlayBrush;
    public BrushHolder borderBrush;
    public long timestamp;
    public String tag;
    public String label;
    public Dimension anchorOffset;
    /**
     * These are wrapper Booleans, so null is a third state apart from true and false, and unboxing
     * a null one throws.
     */
    public Boolean clickable;
    public Boolean visible;
    public Dimension offset;
    public Dimension pivot;
}
