package unnamed;

import android.view.View;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The video page's (VideoViewModel) two collectors of its attachment (each new attachment once,
 * told apart by the order of what they hold, as the page makes them):
 * (binding, fragment): the save button saves the attachment (after the storage permission), and
 *   the page's can-save state follows whether the attachment is one the video manager downloads;
 * (fragment, binding): the page's player plays the attachment's file from where it stopped
 *   (playbackPosition, playWhenReady, kept when the player was released).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FlowCollectBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object flow;
    public final Object first;
    public final Object second;
    public int label;

    public FlowCollectBlock(Object flow, Continuation completion, Object first, Object second) {
        super(2, completion);
        this.flow = flow;
        this.first = first;
        this.second = second;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new FlowCollectBlock(flow, completion, first, second);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((FlowCollectBlock) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            FlowCollector collector;
            if (first instanceof ItemViewBinding) {
                final ItemViewBinding binding = (ItemViewBinding) first;
                final VideoViewModel fragment = (VideoViewModel) second;
                collector = new FlowCollector() {
                    @Override
                    public Object emit(Object value, Continuation continuation) {
                        showSave(binding, fragment, (DownloadItem) value);
                        return Unit.INSTANCE;
                    }
                };
            } else {
                final VideoViewModel fragment = (VideoViewModel) first;
                collector = new FlowCollector() {
                    @Override
                    public Object emit(Object value, Continuation continuation) {
                        play(fragment, (DownloadItem) value);
                        return Unit.INSTANCE;
                    }
                };
            }
            label = 1;
            if (((Flow) flow).collect(collector, this) == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    /** The save button saves this attachment; it can be saved when the video manager downloads it. */
    private static void showSave(ItemViewBinding binding, final VideoViewModel fragment, final DownloadItem attachment) {
        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragment.runWithStoragePermission(attachment);
            }
        });
        fragment.surfaceReadyState.setValue(attachment instanceof DownloadRef);
    }

    /** The player (held while the page is started) plays the attachment's file from where it stopped. */
    private static void play(VideoViewModel fragment, DownloadItem attachment) {
        ExoPlayer player = fragment.player;
        if (player == null) {
            return;
        }
        player.setMediaItem(MediaItem.fromUri(attachment.getUrl()));
        player.seekTo(fragment.playbackPosition);
        player.setPlayWhenReady(fragment.playWhenReady);
        player.prepare();
    }
}
