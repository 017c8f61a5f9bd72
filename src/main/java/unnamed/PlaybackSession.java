/*
 * Sets up a playback session's state from a PlaybackSessionConfig. It copies the config's context,
 * flags, limits and estimator, and builds a bandwidth tracker from them. It also creates empty
 * listener and track-type collections, and starts lastTime, index and count at unset or zero
 * values.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;
import android.util.SparseArray;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

public final class PlaybackSession {
    public final Context context;
    public final boolean enabled;
    public final long offsetUs;
    public final BandwidthTracker bandwidth;
    public final PlaybackLimits limits;
    public int count;
    public final SessionListener listener;
    public MessageSender3 mode;
    public long lastTime;
    public int index;
    public CodedOutputBuffer clock;
    public int state;
    public Pair pair;
    public final CopyOnWriteArraySet listeners;
    public final SmoothingEstimator source;
    public final SparseArray trackTypes;

    public PlaybackSession(PlaybackSessionConfig config) {
        this.context = config.context;
        this.clock = new CodedOutputBuffer();
        SessionListener sessionListener = config.listener;
        // A config without a listener fails construction here.
        Objects.requireNonNull(sessionListener);
        this.listener = sessionListener;
        this.trackTypes = new SparseArray();
        FixedListIterator fixedListIterator = ColumnFactory.ITERATOR;
        ColumnSource columnSource = ColumnSource.INSTANCE;
        this.enabled = config.enabled;
        this.limits = config.limits;
        long j = config.offsetUs;
        // -9223372036854775807L stands for an unset time and is kept as is
        if (j != -9223372036854775807L) {
            // Any other offset is stored negated, so 5000 becomes -5000.
            j = -j;
        }
        this.offsetUs = j;
        this.source = config.source;
        // Reads this.source and this.limits, so both must be assigned above before the tracker is
        // built.
        this.bandwidth = new BandwidthTracker(config.bandwidth, this.source, this.limits);
        this.listeners = new CopyOnWriteArraySet();
        androidx.media3.common.Format.Builder options = new androidx.media3.common.Format.Builder();
        options.build();
        // The same unset marker is used for lastTime; index -1 lies before any valid index.
        this.lastTime = -9223372036854775807L;
        this.index = -1;
        this.count = 0;
    }
}
