package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * One adapter whose delegate holds a different object per interface; each method casts delegate to
 * the type it expects, so calling a method that does not match the constructor used throws
 * ClassCastException.
 */
public final class ActivityCallbacks
implements StateFlag,
AnimationSpecSource,
PreferenceSource,
FlingStepper,
VectorizedSpec,
Marker23,
DecaySpec,
WrappedFactory,
CompleteListener,
InstanceProvider {
    public Object delegate;

    public ActivityCallbacks() {
    }

    public ActivityCallbacks(int shift) {
        BufferedJsonWriter calculator = new BufferedJsonWriter(8, (byte) 0);
        calculator.size = shift;
        // Capacity shift * 4 / 3 + 1 keeps shift entries under a 0.75 load factor, e.g. shift 12
        // gives 17.
        calculator.buffer = new PatternCache(calculator, shift * 4 / 3 + 1);
        this.delegate = calculator;
    }

    public ActivityCallbacks(Object object) {
        this.delegate = object;
    }

    public ActivityCallbacks(int kind, boolean flag) {
        switch (kind) {
            case 5:
                this.delegate = new ArrayList();
                return;
            case 20:
                this.delegate = new DefaultDelegate();
                return;
            default:
                // Picks the text factory by platform level: API 28 and above uses
                // PlatformTextFactory.
                this.delegate = Build.VERSION.SDK_INT >= 28 ? new PlatformTextFactory() : new TomComponentFactory(18);
                return;
        }
    }

    public ActivityCallbacks(ScreenDensity density) {
        float friction = ScrollConfig.scrollFriction;
        FlingPhysics physics = new FlingPhysics();
        physics.friction = friction;
        friction = density.densityValue();
        float deceleration = FlingConstants.LOG_DECAY_RATIO;
        // Physical coefficient from density; 386.0878 times 160 turns inches-per-second² gravity
        // into pixels per density unit, scaled by 0.84.
        physics.physicalCoefficient = friction * 386.0878f * 160.0f * 0.84f;
        this.delegate = physics;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public SupportDatabase lookupEntry(String path) {
        SupportOpenHelper supportOpenHelper = (SupportOpenHelper)this.delegate;
        String databaseName = supportOpenHelper.getDatabaseName();
        if (databaseName == null) {
            // With no configured name only ":memory:" is accepted; any file path fails.
            if (!path.equals(":memory:")) {
                Preconditions2.fail("This driver is configured to open an in-memory database but a file-based named '" + path + "' was requested.");
                return null;
            }
        } else if (!databaseName.equals(path) && !StringSplitter.afterLast('/', databaseName, databaseName).equals(StringSplitter.afterLast('/', path, path))) {
            Preconditions2.fail("This driver is configured to open a database named '" + supportOpenHelper.getDatabaseName() + "' but '" + path + "' was requested.");
            return null;
        }
        return new ItemWrapper(supportOpenHelper.getWritableDatabase());
    }

    @Override
    public Object createWrapped() {
        Object object = ((ItemFactory)this.delegate).create();
        return new WrappedItem((FactoryItem)object);
    }

    @Override
    public void onComplete(Object object) {
        ((TaskCallback)((TaskHolder)this.delegate).callback).setResult(null);
    }

    @Override
    public int childStart(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ChildLayoutParams)view.getLayoutParams();
        return view.getTop() - ((ChildLayoutParams)view.getLayoutParams()).bounds.top - layoutParams.topMargin;
    }

    @Override
    public int parentStart() {
        return ((RowLayoutManager)this.delegate).paddingTop();
    }

    @Override
    public FloatVector valueAt(long l, FloatVector floatVector, FloatVector floatVector2, FloatVector floatVector3) {
        return ((CatalogResult)this.delegate).valueAt(l, floatVector, floatVector2, floatVector3);
    }

    @Override
    public EasingSpec get(int n) {
        return ((FloatEasingSpec[])this.delegate)[n];
    }

    @Override
    public int parentEnd() {
        RowLayoutManager layoutManager = (RowLayoutManager)this.delegate;
        return layoutManager.height - layoutManager.paddingBottom();
    }

    @Override
    public float getDuration() {
        return 0.0f;
    }

    @Override
    public float getValueAtTime(float f, long l) {
        // Time arrives in nanoseconds; it is converted to milliseconds to compare against the
        // estimate's duration.
        long millis = l / 1000000L;
        FlingEstimate estimate = ((FlingPhysics)this.delegate).estimate(f);
        long duration = estimate.duration;
        // A zero or negative duration treats the fling as complete (progress 1.0) to avoid
        // dividing by zero here.
        float velocityCoefficient = SplineTable.at(duration > 0L ? (float)millis / duration : 1.0f).velocityCoefficient;
        // Sign follows the initial velocity; the ×1000 turns per-millisecond distance into
        // per-second velocity.
        return Math.signum(estimate.initialVelocity) * velocityCoefficient * estimate.distance / duration * 1000.0f;
    }

    @Override
    public View childAt(int n) {
        return ((RowLayoutManager)this.delegate).getChild(n);
    }

    @Override
    public float getVelocityAtTime(float f, float f2, long l) {
        long millis = l / 1000000L;
        FlingEstimate estimate = ((FlingPhysics)this.delegate).estimate(f2);
        long duration = estimate.duration;
        float progress = duration > 0L ? (float)millis / duration : 1.0f;
        float distance = estimate.distance;
        // Adds the travelled distance at this progress to the start position f.
        return Math.signum(estimate.initialVelocity) * distance * SplineTable.at(progress).distanceCoefficient + f;
    }

    @Override
    public int childEnd(View view) {
        // Layout bounds and margin are added below the view's bottom, mirroring childStart, which
        // subtracts them above the top.
        ViewGroup.MarginLayoutParams layoutParams = (ChildLayoutParams)view.getLayoutParams();
        return view.getBottom() + ((ChildLayoutParams)view.getLayoutParams()).bounds.bottom + layoutParams.bottomMargin;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public long getDelayNanos(float f) {
        // Fling duration in ms is exp(logDeceleration / (ratio − 1)) × 1000, then scaled to
        // nanoseconds.
        return (long)(Math.exp(((FlingPhysics)this.delegate).logDeceleration(f) / (FlingConstants.LOG_DECAY_RATIO - 1.0)) * 1000.0) * 1000000L;
    }

    @Override
    public FloatVector velocityAt(long l, FloatVector floatVector, FloatVector floatVector2, FloatVector floatVector3) {
        return ((CatalogResult)this.delegate).velocityAt(l, floatVector, floatVector2, floatVector3);
    }

    @Override
    public float getInitialVelocity(float f, float f2) {
        FlingPhysics physics = (FlingPhysics)this.delegate;
        double deceleration = physics.logDeceleration(f2);
        double ratio = FlingConstants.LOG_DECAY_RATIO;
        double coefficient = physics.friction * physics.physicalCoefficient;
        // Total distance is friction × coefficient × exp(ratio / (ratio − 1) × logDeceleration),
        // signed by velocity and offset by f.
        float distance = (float)(Math.exp(ratio / (ratio - 1.0) * deceleration) * coefficient);
        return Math.signum(f2) * distance + f;
    }

    @Override
    public FloatVector endVelocity(FloatVector floatVector, FloatVector floatVector2, FloatVector floatVector3) {
        return ((CatalogResult)this.delegate).endVelocity(floatVector, floatVector2, floatVector3);
    }

    @Override
    public long durationNanos(FloatVector floatVector, FloatVector floatVector2, FloatVector floatVector3) {
        return ((CatalogResult)this.delegate).durationNanos(floatVector, floatVector2, floatVector3);
    }

    @Override
    public Object step(ScrollTarget target, Float f, Float f2, SuspendAction6 suspendAction6, Continuation limitContinuation) {
        float f3 = f.floatValue();
        float f4 = f2.floatValue();
        AnimationState2 state = KeyEventKt.createState(0.0f, f4, 28);
        float abs = Math.abs(f3);
        Object object = DecayRunner.animateDecay(target, Math.signum(f4) * abs, f3, state, (Resolver)this.delegate, suspendAction6, limitContinuation);
        // Suspension is passed straight through so the coroutine can resume later.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return (FlingOutcome)object;
    }

    public Pattern getPattern(String key) {
        Pattern cached;
        BufferedJsonWriter bufferedJsonWriter = (BufferedJsonWriter)this.delegate;
        // Only the cache read is synchronized; two threads may both miss and compile the same
        // pattern, and the later put wins.
        synchronized (bufferedJsonWriter) {
            cached = (Pattern)((PatternCache)bufferedJsonWriter.buffer).get(key);
        }
        Pattern pattern = cached;
        if (cached == null) {
            pattern = Pattern.compile(key);
            ((BufferedJsonWriter)this.delegate).putPattern(key, pattern);
            return pattern;
        }
        return pattern;
    }

    /**
     * Returns an unmodifiable copy so callers never see later changes to the list.
     */
    public synchronized List snapshot() {
        return Collections.unmodifiableList(new ArrayList((ArrayList)this.delegate));
    }

    @Override
    public Object provide() {
        com.google.android.play.core.appupdate.a instance = (com.google.android.play.core.appupdate.a)((InstanceProvider)this.delegate).provide();
        if (instance != null) {
            return instance;
        }
        // A null from the wrapped provider is reported as a failure instead of being returned.
        ErrorLog.fail("Cannot return null from a non-@Nullable @Provides method");
        return null;
    }
}
