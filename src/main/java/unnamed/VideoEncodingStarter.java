/*
 * Resolver that arms one encoder stage of an EncoderSession when its future is created. Kind 0
 * registers a video encode task. Any other kind queues a session task and then registers an audio
 * encode task. Both paths store the task together with the session's encoder executor under the
 * state's lock, and return a string naming the future.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class VideoEncodingStarter implements CallbackToFutureAdapter.Resolver {
    public final int kind;
    public final EncoderSession this$0;
    public final EncoderConfig $config;

    public VideoEncodingStarter(EncoderSession $receiver, EncoderConfig $super_call_param$1, int i) {
        this.kind = i;
        this.this$0 = $receiver;
        this.$config = $super_call_param$1;
    }

    private final Object startVideoEncoding(CompleterHandle completer$SKIP) {
        EncoderSession session = this.this$0;
        EncoderConfig config = this.$config;
        EncoderState videoState = session.videoState;
        VideoEncodeTask task = new VideoEncodeTask(session, completer$SKIP, 2, config);
        ExecutorHandle executor = session.encoderExecutor;
        // Writing both fields under one lock means a reader holding it never sees the new task
        // paired with the old executor.
        synchronized (videoState.lock) {
            videoState.task = task;
            videoState.executor = executor;
        }
        return "videoEncodingFuture";
    }

    @Override
    public final Object invoke(CompleterHandle completer$SKIP) {
        switch (this.kind) {
            case 0:
                return startVideoEncoding(completer$SKIP);
            default: {
                EncoderSession this$02 = this.this$0;
                EncoderConfig $config$SKIP = this.$config;
                // This one consumer is shared by the queued session task and the audio encode
                // task.
                TaggedConsumer consumer$SKIP = new TaggedConsumer(3, this$02, completer$SKIP);
                SerialExecutor3 $this$executeFuture$SKIP = this$02.serialExecutor;
                ExecutorHandle executor = this$02.encoderExecutor;
                SessionRunnable sessionTask = new SessionRunnable(this$02, consumer$SKIP, false, 17);
                // The session task goes through the serial executor's own executor, and it is
                // queued before the audio task is stored.
                $this$executeFuture$SKIP.executor.execute(new ConsumerTask2($this$executeFuture$SKIP, executor, 2, sessionTask));
                EncoderState audioState = this$02.audioState;
                AudioEncodeTask task = new AudioEncodeTask(this$02, completer$SKIP, consumer$SKIP, $config$SKIP);
                synchronized (audioState.lock) {
                    audioState.task = task;
                    audioState.executor = executor;
                    return "audioEncodingFuture";
                }
            }
        }
    }
}
