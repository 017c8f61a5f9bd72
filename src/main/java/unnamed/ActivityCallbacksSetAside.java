package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import java.util.regex.Pattern;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

/**
 * ActivityCallbacks' set-aside members. This file stays out of the build.
 *
 * Set aside, lines unchanged but for each member's first line (now a static method
 * taking the instance as self; @Override dropped) and `this.delegate` -> `self.delegate`. No file calls
 * these members on an ActivityCallbacks, nothing creates the kinds they read (no file passes a
 * ScreenDensity, a shift int, a SupportOpenHelper, an ItemFactory, a TaskHolder, a RowLayoutManager, a
 * FloatEasingSpec[] or an InstanceProvider to its constructors), and each needs more than small mends:
 *  - the constructor from a ScreenDensity and getDuration, getValueAtTime, getVelocityAtTime,
 *    getDelayNanos, getInitialVelocity (DecaySpec): Compose's FlingCalculator / SplineBasedDecay;
 *    needs ScreenDensity, FlingPhysics, FlingEstimate, SplineTable, FlingConstants.LOG_DECAY_RATIO
 *    (foundation internals).
 *  - the constructor from a shift and getPattern: libphonenumber's RegexCache; PatternCache has neither
 *    the (BufferedJsonWriter, int) constructor nor get(String).
 *  - lookupEntry (PreferenceSource): Room's SupportSQLiteDriver.open; needs ItemWrapper.
 *  - createWrapped (WrappedFactory): needs WrappedFactory, ItemFactory.create, WrappedItem, FactoryItem.
 *  - onComplete (CompleteListener): needs CompleteListener, TaskHolder.
 *  - childAt, childStart, childEnd, parentStart, parentEnd: RecyclerView's ViewBoundsCheck.Callback;
 *    needs RowLayoutManager, ChildLayoutParams and the callback interface, which nothing names.
 *  - get(int) (AnimationSpecSource): needs FloatEasingSpec.
 *  - provide (InstanceProvider): Play core's app-update manager provider; needs InstanceProvider and
 *    Play core's obfuscated com.google.android.play.core.appupdate.a.
 *  - step (FlingStepper), set aside: foundation's DecayApproachAnimation (a fling
 *    that decays with the Resolver in delegate); no file calls step or names FlingStepper, and the
 *    one delegate any file passes in is a ProcessLifecycle; needs ScrollTarget, Function1,
 *    AnimationState2, KeyEventKt.createState, DecayRunner.animateDecay and FlingOutcome.
 *  - the (int, boolean) constructor's default branch (the kinds other than 5 and 20), set aside:
 *    compose-ui's platform typefaces (PlatformTypefacesApi28 / PlatformTypefacesApi).
 *    Its only creator is TypefaceLoader2 (ActivityCallbacks(0, false)), which no file creates; it
 *    needs PlatformTextFactory (TypefaceProvider, ChannelOptions, RippleHandle, MagnifierRipple,
 *    Surface, CanvasModifiers are missing) and TomComponentFactory (BotDefinition, BotContext,
 *    Bridge are missing). ActivityCallbacks' constructor now throws for these kinds.
 * ActivityCallbacks dropped AnimationSpecSource, PreferenceSource, DecaySpec, WrappedFactory,
 * CompleteListener, InstanceProvider and FlingStepper from its supertypes for them. Put them back, with these
 * members, to restore one.
 */
final class ActivityCallbacksSetAside {
    static void initFromShift(ActivityCallbacks self, int shift) {
        BufferedJsonWriter calculator = new BufferedJsonWriter(8, (byte) 0);
        calculator.size = shift;
        // Capacity shift * 4 / 3 + 1 keeps shift entries under a 0.75 load factor, e.g. shift 12
        // gives 17.
        calculator.buffer = new PatternCache(calculator, shift * 4 / 3 + 1);
        self.delegate = calculator;
    }

    static void initDefault(ActivityCallbacks self, int kind) {
        switch (kind) {
            default:
                // Picks the text factory by platform level: API 28 and above uses
                // PlatformTextFactory.
                self.delegate = Build.VERSION.SDK_INT >= 28 ? new PlatformTextFactory() : new TomComponentFactory(18);
                return;
        }
    }

    static void initFromDensity(ActivityCallbacks self, ScreenDensity density) {
        float friction = ScrollConfig.scrollFriction;
        FlingPhysics physics = new FlingPhysics();
        physics.friction = friction;
        friction = density.densityValue();
        float deceleration = FlingConstants.LOG_DECAY_RATIO;
        // Physical coefficient from density; 386.0878 times 160 turns inches-per-second² gravity
        // into pixels per density unit, scaled by 0.84.
        physics.physicalCoefficient = friction * 386.0878f * 160.0f * 0.84f;
        self.delegate = physics;
    }

    static SupportDatabase lookupEntry(ActivityCallbacks self, String path) {
        SupportOpenHelper supportOpenHelper = (SupportOpenHelper)self.delegate;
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

    static Object createWrapped(ActivityCallbacks self) {
        Object object = ((ItemFactory)self.delegate).create();
        return new WrappedItem((FactoryItem)object);
    }

    static void onComplete(ActivityCallbacks self, Object object) {
        ((TaskCallback)((TaskHolder)self.delegate).callback).setResult(null);
    }

    static int childStart(ActivityCallbacks self, View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ChildLayoutParams)view.getLayoutParams();
        return view.getTop() - ((ChildLayoutParams)view.getLayoutParams()).bounds.top - layoutParams.topMargin;
    }

    static int parentStart(ActivityCallbacks self) {
        return ((RowLayoutManager)self.delegate).paddingTop();
    }

    static EasingSpec get(ActivityCallbacks self, int n) {
        return ((FloatEasingSpec[])self.delegate)[n];
    }

    static int parentEnd(ActivityCallbacks self) {
        RowLayoutManager layoutManager = (RowLayoutManager)self.delegate;
        return layoutManager.height - layoutManager.paddingBottom();
    }

    static float getDuration(ActivityCallbacks self) {
        return 0.0f;
    }

    static float getValueAtTime(ActivityCallbacks self, float f, long l) {
        // Time arrives in nanoseconds; it is converted to milliseconds to compare against the
        // estimate's duration.
        long millis = l / 1000000L;
        FlingEstimate estimate = ((FlingPhysics)self.delegate).estimate(f);
        long duration = estimate.duration;
        // A zero or negative duration treats the fling as complete (progress 1.0) to avoid
        // dividing by zero here.
        float velocityCoefficient = SplineTable.at(duration > 0L ? (float)millis / duration : 1.0f).velocityCoefficient;
        // Sign follows the initial velocity; the ×1000 turns per-millisecond distance into
        // per-second velocity.
        return Math.signum(estimate.initialVelocity) * velocityCoefficient * estimate.distance / duration * 1000.0f;
    }

    static View childAt(ActivityCallbacks self, int n) {
        return ((RowLayoutManager)self.delegate).getChild(n);
    }

    static float getVelocityAtTime(ActivityCallbacks self, float f, float f2, long l) {
        long millis = l / 1000000L;
        FlingEstimate estimate = ((FlingPhysics)self.delegate).estimate(f2);
        long duration = estimate.duration;
        float progress = duration > 0L ? (float)millis / duration : 1.0f;
        float distance = estimate.distance;
        // Adds the travelled distance at this progress to the start position f.
        return Math.signum(estimate.initialVelocity) * distance * SplineTable.at(progress).distanceCoefficient + f;
    }

    static int childEnd(ActivityCallbacks self, View view) {
        // Layout bounds and margin are added below the view's bottom, mirroring childStart, which
        // subtracts them above the top.
        ViewGroup.MarginLayoutParams layoutParams = (ChildLayoutParams)view.getLayoutParams();
        return view.getBottom() + ((ChildLayoutParams)view.getLayoutParams()).bounds.bottom + layoutParams.bottomMargin;
    }

    static long getDelayNanos(ActivityCallbacks self, float f) {
        // Fling duration in ms is exp(logDeceleration / (ratio − 1)) × 1000, then scaled to
        // nanoseconds.
        return (long)(Math.exp(((FlingPhysics)self.delegate).logDeceleration(f) / (FlingConstants.LOG_DECAY_RATIO - 1.0)) * 1000.0) * 1000000L;
    }

    static float getInitialVelocity(ActivityCallbacks self, float f, float f2) {
        FlingPhysics physics = (FlingPhysics)self.delegate;
        double deceleration = physics.logDeceleration(f2);
        double ratio = FlingConstants.LOG_DECAY_RATIO;
        double coefficient = physics.friction * physics.physicalCoefficient;
        // Total distance is friction × coefficient × exp(ratio / (ratio − 1) × logDeceleration),
        // signed by velocity and offset by f.
        float distance = (float)(Math.exp(ratio / (ratio - 1.0) * deceleration) * coefficient);
        return Math.signum(f2) * distance + f;
    }

    static Pattern getPattern(ActivityCallbacks self, String key) {
        Pattern cached;
        BufferedJsonWriter bufferedJsonWriter = (BufferedJsonWriter)self.delegate;
        // Only the cache read is synchronized; two threads may both miss and compile the same
        // pattern, and the later put wins.
        synchronized (bufferedJsonWriter) {
            cached = (Pattern)((PatternCache)bufferedJsonWriter.buffer).get(key);
        }
        Pattern pattern = cached;
        if (cached == null) {
            pattern = Pattern.compile(key);
            ((BufferedJsonWriter)self.delegate).putPattern(key, pattern);
            return pattern;
        }
        return pattern;
    }

    static Object provide(ActivityCallbacks self) {
        com.google.android.play.core.appupdate.a instance = (com.google.android.play.core.appupdate.a)((InstanceProvider)self.delegate).provide();
        if (instance != null) {
            return instance;
        }
        // A null from the wrapped provider is reported as a failure instead of being returned.
        ErrorLog.fail("Cannot return null from a non-@Nullable @Provides method");
        return null;
    }

    static Object step(ActivityCallbacks self, ScrollTarget target, Float f, Float f2, Function1 suspendAction6, Continuation limitContinuation) {
        float f3 = f.floatValue();
        float f4 = f2.floatValue();
        AnimationState2 state = KeyEventKt.createState(0.0f, f4, 28);
        float abs = Math.abs(f3);
        Object object = DecayRunner.animateDecay(target, Math.signum(f4) * abs, f3, state, (Resolver)self.delegate, suspendAction6, limitContinuation);
        // Suspension is passed straight through so the coroutine can resume later.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return (FlingOutcome)object;
    }
}
