/*
 * Gathers the settings for a PlayerController. The constructor fills every field with defaults,
 * the optional setter swaps the secondary factory, and build hands the whole builder to the new
 * controller. The built flag ties these together, since both build and setTimeoutFactory fail
 * their state check once build has run. The Context-only constructor supplies DefaultFactory
 * instances 1 and 2 as the primary and secondary factories.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Looper;

import java.util.Objects;
import com.google.common.base.Supplier;

public final class PlayerBuilder {

    /**
     * Set to true in the static block, so the constructor takes the timeout values and never
     * Integer.MAX_VALUE.
     */
    public static final boolean DEFAULT_ENABLED;
    /**
     * Chosen once at class load from the normalized device name, as either 10000 or 30000 ms.
     */
    public static final int DEFAULT_REQUEST_TIMEOUT_MS;
    public final BandwidthPolicy bandwidthPolicy;
    /**
     * parameters, secondaryFactory, tertiaryFactory, built, paused and released are the only
     * non-final fields; the constructor fixes all the rest.
     */
    public boolean built;
    public final long backBufferMs;
    public final AnalyticsCollector analyticsCollector;
    public final Context context;
    public PlayerParameters parameters;
    public final SeekPolicy seekPolicy;
    public final long releaseTimeoutMs;
    public final int retryDelayMs;
    public final long minBufferMs;
    public final DefaultClock clock;
    public final long maxBufferMs;
    public Supplier tertiaryFactory;
    public final DefaultFactory loadControl;
    public final DispatchingFunction renderersFactory;
    public final Looper looper;
    public final Supplier primaryFactory;
    public final boolean pauseAtEndOfMedia;
    public final PlaybackSpeedController trackSelectorConfig;
    public final int maxDurationMs;
    public boolean paused;
    public Supplier secondaryFactory;
    public final int playerId;
    public boolean released;
    public final int stallTimeoutMs;
    public final String tag;
    public final long playbackTimeoutMs;
    public final int minDurationMs;
    public final boolean useLazyPreparation;
    public final boolean enabled;
    public final int priority;

    static {
        String tag = Util.TAG;
        String deviceName = Strings.normalize(android.os.Build.DEVICE);
        DEFAULT_REQUEST_TIMEOUT_MS = !deviceName.contains("emulator") && !deviceName.contains("") && !deviceName.contains("") && !deviceName.contains("generic") ? 10000 : 30000;
        DEFAULT_ENABLED = true;
    }

    public PlayerBuilder(Context context, Supplier primaryFactory, Supplier secondaryFactory) {
        DefaultFactory defaultRenderersFactory = new DefaultFactory(context, 3);
        DefaultClock function0 = new DefaultClock(1);
        DefaultFactory defaultLoadControl = new DefaultFactory(context, 4);
        DispatchingFunction bandwidthProvider = new DispatchingFunction(3);
        // A null context throws here at the latest, before any field is assigned.
        Objects.requireNonNull(context);
        this.context = context;
        this.primaryFactory = primaryFactory;
        this.secondaryFactory = secondaryFactory;
        this.tertiaryFactory = defaultRenderersFactory;
        this.clock = function0;
        this.loadControl = defaultLoadControl;
        this.renderersFactory = bandwidthProvider;


        String tag = Util.TAG;
        Looper myLooper = Looper.myLooper();
        // Uses the calling thread's Looper, falling back to the main Looper when the thread has
        // none.
        this.looper = myLooper == null ? Looper.getMainLooper() : myLooper;
        this.parameters = PlayerParameters.DEFAULT;
        this.priority = 1;
        this.useLazyPreparation = true;
        this.bandwidthPolicy = BandwidthPolicy.DEFAULT;
        this.minBufferMs = 5000L;
        this.maxBufferMs = 15000L;
        this.backBufferMs = 3000L;
        this.analyticsCollector = AnalyticsCollector.DEFAULT;
        this.trackSelectorConfig = new PlaybackSpeedController(Util.toTimeUnit(20L), Util.toTimeUnit(500L));
        this.seekPolicy = SeekPolicy.DEFAULT;
        this.releaseTimeoutMs = 500L;
        this.playbackTimeoutMs = 2000L;
        this.maxDurationMs = 600000;
        boolean defaultEnabled = DEFAULT_ENABLED;
        // Because DEFAULT_ENABLED is true, minDurationMs equals DEFAULT_REQUEST_TIMEOUT_MS and
        // retryDelayMs is 60000.
        this.minDurationMs = defaultEnabled ? DEFAULT_REQUEST_TIMEOUT_MS : Integer.MAX_VALUE;
        this.retryDelayMs = defaultEnabled ? 60000 : Integer.MAX_VALUE;
        this.stallTimeoutMs = 600000;
        this.pauseAtEndOfMedia = true;
        this.tag = "";
        this.playerId = -1000;
        new SessionHelper();
        this.enabled = true;
    }

    public PlayerBuilder(Context context) {
        this(context, new DefaultFactory(context, 1), new DefaultFactory(context, 2));
    }

    /**
     * Builds a {@link PlayerController} from this builder. Can be called only once.
     */
    public final PlayerController build() {
        // built is set before the controller is constructed, so even a failing PlayerController
        // constructor leaves this builder unusable for another build.
        Preconditions.checkState(!built);
        built = true;
        return new PlayerController(this);
    }

    /**
     * Replaces the secondary factory with one backed by the given {@link TimeoutFactory}.
     * Must be called before {@link #build()}.
     */
    public final void setTimeoutFactory(TimeoutFactory timeoutFactory) {
        Preconditions.checkState(!built);
        // secondaryFactory is mutable so that this call can replace the one chosen by the
        // constructor.
        secondaryFactory = new TimeoutProvider(2, timeoutFactory);
    }

}
