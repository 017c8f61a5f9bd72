/*
 * Continuation holding the suspended state of VideoDownloader.doWork, including an attachment and
 * a timestamp kept across suspension. On resume it records the result, sets the top bit of
 * startTime and re-enters doWork with itself.
 */
package unnamed;

import com.garvivel.messenger.attachments.downloads.VideoDownloader;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VideoDownloadContinuation3 extends ContinuationImpl {
    public long timestamp;
    public Attachment attachment;
    public Object result;
    public int startTime;
    public final VideoDownloader id;

    public VideoDownloadContinuation3(VideoDownloader videoDownloader, ContinuationImpl continuation) {
        super(continuation);
        this.id = videoDownloader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so the lower bits of startTime stay as they were.
        this.startTime |= Integer.MIN_VALUE;
        return this.id.doWork(this);
    }
}
