/*
 * Coroutine state for a suspended downloadVideo call of the video downloader. Its fields hold the
 * attachment, target, error, progress reporter and offset for that call. On resumption it stores
 * the result, sets the top bit of resultState, and calls downloadVideo again with itself.
 */
package unnamed;

import com.garvivel.messenger.attachments.downloads.VideoDownloader;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VideoDownloadContinuation4 extends ContinuationImpl {
   public DownloadItem attachment;
   public JobTracker target;
   public Throwable error;
   public DbOpener progressReporter;
   public long offset;
   public Object result;
   public int resultState;
   public final VideoDownloader owner;

   public VideoDownloadContinuation4(VideoDownloader owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultState |= Integer.MIN_VALUE;
      return this.owner.downloadVideo(null, 0L, this);
   }
}
