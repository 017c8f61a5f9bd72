package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.util.JsonWriter;
import android.view.Menu;
import android.view.MenuItem;

import com.garvivel.android.messenger.R;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.HashMap;

import kotlin.uuid.Uuid;
import androidx.compose.foundation.lazy.LazyItemScope;

/**
 * One callback type whose behaviour depends on type; data holds the captured object for that case.
 */
public final class ActionDispatcher
implements SuspendFunction2 {
    public final int type;
    public final Object data;


    @Override
    public final Object invoke(Object object, Object object2) {
        try {
            int n = this.type;
            Modifier base = Modifier.Companion;
            boolean defaultResult = false;
            kotlin.Unit unit = UnitValue.INSTANCE;
            Object data = this.data;
            switch (n) {
                case 3: {
                    long longValue = ((Number) object).longValue();
                    String mediaId = ((Text3) object2).value;
                    mediaId.getClass();
                    GameScreen screen = (GameScreen) data;
                    String tag = GameScreen.TAG;
                    GameViewModel viewModel = screen.getViewModel();
                    MutableStateRef playback = viewModel.playback;
                    HashMap cache = viewModel.cache;
                    // A cached media entry starts playback at the requested position straight
                    // away, without loading.
                    if (cache.containsKey(mediaId)) {
                        MediaEntry entry = (MediaEntry) cache.get(mediaId);
                        PlaybackReady ready = new PlaybackReady(new CachedMedia(entry), longValue);
                        playback.getClass();
                        playback.updateState(null, ready);
                    } else {
                        Long position = longValue;
                        ScopedResource scope = ScopeProvider.scopeOf(viewModel);
                        CoroutineDispatcher dispatcher = DispatcherHolder.DEFAULT;
                        CoroutineContext context = EmptyCoroutineContext.INSTANCE;
                        // Start loading only if no load is already in progress.
                        if (!((PlaybackState) playback.getValue() instanceof PlaybackLoading)) {
                            playback.updateState(null, new PlaybackLoading(position));
                            LoadMediaTask task = new LoadMediaTask(playback, position, null, viewModel, mediaId, longValue);
                            Launchers.launch(scope, context, CoroutineStart.DEFAULT, task);
                        }
                    }
                    return unit;
                }
                default: {
                    throw new IllegalStateException("ActionDispatcher kind " + n);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions unchanged, since invoke cannot declare them.
            throw sneakyThrow(thrown);
        }
    }

    public ActionDispatcher(int n, Object object) {
        this.type = n;
        this.data = object;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
