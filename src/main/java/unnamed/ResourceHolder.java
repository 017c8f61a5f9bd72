/*
 * One class used in several unrelated modes, each picked by a constructor, that give the shared
 * fields items, lock2, extra and capacity a meaning of their own. As a Supplier2 it builds an
 * audio encoder config. With a capacity and a remove callback it is a bounded deque that drops its
 * oldest item, and from the no-argument constructor it lends out one shared looper thread by
 * reference count. Other constructors hold a resource record, a navigation entry's state, or the
 * graph's avatar sources. Each method casts the fields to its own mode's types, so mixing modes
 * reads the wrong data.
 */
package unnamed;

import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.camera.core.impl.Timebase;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.os.BundleKt;
import androidx.navigation.NavBackStackEntry;
import kotlin.Pair;
import androidx.camera.core.internal.utils.RingBuffer;
import androidx.camera.video.AudioSpec;
import androidx.camera.video.internal.audio.AudioSettings;
import androidx.camera.video.internal.config.AudioConfigUtil;
import androidx.camera.video.internal.encoder.AudioEncoderConfig;

import java.util.Collections;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class ResourceHolder extends schoolui.Xavatars implements Supplier2 {

    /** The composition local of the current Resources, as the compose screens read it. */
    public static final ProvidableCompositionLocal RESOURCES = AndroidCompositionLocals_androidKt.getLocalResources();

    /**
     * The MIME type in audio mode, the ArrayDeque in ring mode, the monitor in looper mode, the
     * name in the record, the entry id in navigation mode, and the avatar cache in graph mode.
     */
    public final Object items;
    /**
     * The encoder params in audio mode, the remove callback in ring mode, the HandlerThread in
     * looper mode, the saved-state Bundle in navigation mode.
     */
    public Object extra;
    /**
     * The profile in audio mode, the maximum size in ring mode, the reference count in looper
     * mode, the color in the record, the destination id in navigation mode.
     */
    public int capacity;

    @Override
    public Object get() {
        AudioSettings audioProfile = (AudioSettings) this.lock2;

        AnalyticsLogger.debug("AudioEncAdPrflRslvr", "Using resolved AUDIO bitrate from AudioProfile");

        EncoderParams encoderParams = (EncoderParams) this.extra;

        // The target bitrate is the params' base bitrate, scaled by AudioConfigUtil from the
        // params' channel count and sample rate to the profile's channel count and encode sample
        // rate.
        int bitrate = AudioConfigUtil.INSTANCE.scaleBitrate(
                encoderParams.bitrate,
                audioProfile.getChannelCount(),
                encoderParams.channels,
                audioProfile.getEncodeSampleRate(), encoderParams.sampleRate
        );
        AudioEncoderConfig.Builder builder = AudioEncoderConfig.builder();
        builder.setProfile(-1);
        builder.setMimeType((String) this.items);
        builder.setProfile(this.capacity);
        builder.setInputTimebase(Timebase.UPTIME);
        builder.setChannelCount(audioProfile.getChannelCount());
        builder.setCaptureSampleRate(audioProfile.getCaptureSampleRate());
        builder.setEncodeSampleRate(audioProfile.getEncodeSampleRate());
        builder.setBitrate(bitrate);
        return builder.build();
    }

    /**
     * The audio settings, the ring-buffer monitor, the shared Looper, the record's parameter list,
     * the navigation arguments, or the graph's database opener, depending on mode.
     */
    public Object lock2;

    public void offerItem(Object item) throws Exception {
        Object droppedItem = null;

        synchronized (this.lock2) {
            // Example: capacity 3 holding [c, b, a] (newest first) takes d by removing a from the
            // tail and adding d at the head, giving [d, c, b]. With capacity 0, removeLast on the
            // empty deque throws NoSuchElementException, so capacity must be at least 1.
            if (((ArrayDeque) this.items).size() >= this.capacity) {
                // removeLastItem takes lock2 again, which the held monitor allows because Java
                // monitors are reentrant.
                droppedItem = removeLastItem();
            }
            ((ArrayDeque) this.items).addFirst(item);
        }

        // The dropped item is reported outside the lock, and only when an Observer was supplied.
        if (((RingBuffer.OnRemoveCallback) this.extra) != null && droppedItem != null) {
            ((RingBuffer.OnRemoveCallback) this.extra).onRemove(droppedItem);
        }
    }

    public int getBufferSizeForMode() {
        int capacity = this.capacity;
        if (capacity != 2) {
            // Example: capacity 2 gives 2048, capacity 3 gives 512, and any other value gives 0.
            return capacity != 3 ? 0 : 512;
        } else {
            return 2048;
        }
    }

    public boolean isQueueEmpty() {
        synchronized (this.lock2) {
            return ((ArrayDeque) this.items).isEmpty();
        }
    }

    public Object removeLastItem() {
        synchronized (this.lock2) {
            // ArrayDeque.removeLast throws NoSuchElementException when the deque is empty.
            return ((ArrayDeque) this.items).removeLast();
        }
    }

    public Looper acquireLooper() {
        // Example: two acquires share one thread and leave the count at 2; the thread quits only
        // when the second release brings the count to 0.
        synchronized (this.items) {
            Looper looper = (Looper)this.lock2;
            if (looper == null) {
                // A thread may be created only with no holders and no thread present; checkState
                // enforces that invariant.
                Checks.checkState(this.capacity == 0 && (HandlerThread)this.extra == null);
                HandlerThread thread = new HandlerThread("ExoPlayer:Playback", -16);
                this.extra = thread;
                // getLooper on a started HandlerThread waits until its looper is prepared, so
                // start must come first.
                thread.start();
                this.lock2 = looper = ((HandlerThread)this.extra).getLooper();
            }
            this.capacity++;
            return looper;
        }
    }

    public void releaseLooper() {
        synchronized (this.items) {
            // Releasing more times than the looper was acquired fails this check.
            Checks.checkState(this.capacity > 0);
            this.capacity--;
            // At zero the thread is quit and both references are cleared, so the next acquire
            // starts a fresh thread.
            if (this.capacity == 0) {
                HandlerThread handlerThread = (HandlerThread) this.extra;
                if (handlerThread != null) {
                    handlerThread.quit();
                    this.extra = null;
                    this.lock2 = null;
                }
            }
        }
    }

    /**
     * Audio-mode constructor; params.getClass() rejects a null params with NullPointerException.
     */
    public ResourceHolder(String phoneNumberToken, int adSlotIds, AudioSpec contextProvider, AudioSettings profile, EncoderParams params) {
        params.getClass();
        this.items = phoneNumberToken;
        this.capacity = adSlotIds;
        this.lock2 = profile;
        this.extra = params;
    }

    /**
     * Record mode: lock2 keeps a read-only view of parameters, or an empty list when parameters is
     * null, so it is never null.
     */
    public ResourceHolder(int id, String name, int color, ArrayList parameters, byte[] usageHints) {
        this.items = name;
        this.capacity = color;
        this.lock2 = parameters == null ? Collections.emptyList() : Collections.unmodifiableList(parameters);
        this.extra = usageHints;
    }

    /**
     * Ring mode: lock2 becomes a private monitor, and Monitor both caps the deque and sizes its
     * initial storage; a null Observer turns off drop reporting.
     */
    public ResourceHolder(int Monitor, RingBuffer.OnRemoveCallback Observer) {
        this.lock2 = new Object();
        this.capacity = Monitor;
        this.items = new ArrayDeque(Monitor);
        this.extra = Observer;
    }

    /**
     * Stores the stream count in capacity, the uuid in extra, and the two lists in items and lock2
     * as given.
     */
    public ResourceHolder(int streamCount, String uuid, ArrayList resultData, ArrayList extraData) {
        this.capacity = streamCount;
        this.extra = uuid;
        this.items = resultData;
        this.lock2 = extraData;
    }

    /**
     * Navigation mode: keeps the entry id, the destination id in capacity, and the arguments, then
     * has the entry save its state into the new Bundle kept in extra.
     */
    public ResourceHolder(NavBackStackEntry host, int i) {
        host.getClass();
        this.items = host.getId();
        this.capacity = i;
        NavBackStackEntry navBackStackEntry = host;
        this.lock2 = navBackStackEntry.getArguments();
        // An empty pair array yields an empty Bundle for the entry to write into.
        Bundle savedState = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
        this.extra = savedState;
        navBackStackEntry.saveState(savedState);
    }

    /**
     * Fills the same four navigation fields as the entry constructor, read from the bundle under
     * its "nav-entry-state:" keys.
     */
    public ResourceHolder(Bundle bundle) {
        bundle.getClass();
        this.items = DeleteResultHelper.getRequiredString(bundle, "nav-entry-state:id");
        this.capacity = DeleteResultHelper.getRequiredInt(bundle, "nav-entry-state:destination-id");
        this.lock2 = DeleteResultHelper.getRequiredBundle(bundle, "nav-entry-state:args");
        this.extra = DeleteResultHelper.getRequiredBundle(bundle, "nav-entry-state:saved-state");
    }

    /**
     * Graph mode (the container's resourceHolder, id 34): items is the avatar cache, lock2 the
     * messages database opener, extra the lifecycle holder and context the application context.
     */
    public ResourceHolder(AvatarCache avatarCache, DbOpener dbOpener, LifecycleHolder lifecycle, android.content.Context context) {
        this.items = avatarCache;
        this.lock2 = dbOpener;
        this.extra = lifecycle;
        this.context = context;
        UserXavatars users = new UserXavatars(avatarCache, dbOpener, context);
        this.cache = users;
        this.flow = users.own();
    }

    /**
     * Graph mode: the image of the signed-in account's own xavatar (UserXavatars.own), as the profile
     * screen collects it for its card (ComposeLambda kind 2) and the QR code dialog for its card; null
     * in the other modes.
     */
    public kotlinx.coroutines.flow.Flow flow;

    /** Graph mode: the xavatar of the user id, as the adapters bind it (cache.observe). */
    public kotlinx.coroutines.flow.Flow get(kotlin.uuid.Uuid id) {
        return this.cache.observe(id);
    }

    /**
     * Graph mode's application context; only the graph constructor sets it, so it stays null in
     * other modes.
     */
    public android.content.Context context;

    /**
     * Looper mode: items is a fresh monitor, there is no looper or thread yet, and capacity starts
     * at 0 as the reference count.
     */
    public ResourceHolder() {
        this.items = new Object();
        this.lock2 = null;
        this.extra = null;
        this.capacity = 0;
    }
}
