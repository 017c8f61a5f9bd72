/*
 * Holds the coroutine state of VideoDownloader.getOrCreateMediaUri across suspensions. The fields
 * keep its local values between steps. invokeSuspend stores the resumed value and calls the method
 * again with this continuation.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import com.garvivel.messenger.attachments.downloads.VideoDownloader;

import java.io.OutputStream;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MediaUriContinuation extends ContinuationImpl {
    public final VideoDownloader downloader;
    public ContentResolver resolver;
    public Object result;
    public int label;
    public Uri uri;
    public OutputStream stream;
    public ContentValues values;

    public MediaUriContinuation(VideoDownloader videoDownloader, ContinuationImpl continuation) {
        super(continuation);
        downloader = videoDownloader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks the call as a resumption, so the method continues from the saved
        // label instead of starting a new continuation.
        label |= Integer.MIN_VALUE;
        return downloader.getOrCreateMediaUri(null, null, 0L, null, this);
    }
}
