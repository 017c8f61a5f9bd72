/*
 * WishlistScreens implementation whose callbacks do almost nothing. Most of them only null-check
 * an argument with getClass(), which throws NullPointerException on null. The only stored state is
 * the AudioPlayer given to the constructor, which getStore returns. onBind is the one method with
 * a visible side effect: it assigns transition names from pairs its supplier produces.
 */
package unnamed;

import com.garvivel.messenger.attachments.downloads.VideoDownloadManager;
import messaging.AudioPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import kotlin.uuid.Uuid;
import androidx.navigation.NavController;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function0;

public final class StubWishlistScreens extends WishlistScreens {

    public final AudioPlayer host;

    public StubWishlistScreens(AudioPlayer host) {
        // Rejects a null host at construction, so getStore never returns null.
        host.getClass();
        this.host = host;
    }

    @Override
    public final void onOpenUri(Uri uri) {
    }

    @Override
    public final void onViewAction(View view, ChatMessage value, DownloadItem eventType) {
        value.getClass();
    }

    @Override
    public final void onLayoutUri(LinearLayout yearChooserLayout, ChatMessage message, Uri uri) {
        message.getClass();
        uri.getClass();
    }

    @Override
    public final void onViewClick(View view, ChatMessage value) {
        value.getClass();
    }

    @Override
    public final void onBind(View view, ChatMessage value, MenuContent layoutDirection, Function0 arePixelsInDp) {
        value.getClass();
        // The supplier is invoked once and must return an Argument array. Each pair's first value
        // is cast to View and its second to String, and the view takes that string as its
        // transition name; an empty array changes nothing.
        for (Argument pair : (Argument[]) arePixelsInDp.invoke()) {
            ((View) pair.first).setTransitionName((String) pair.second);
        }
    }

    @Override
    public final void onIdChanged(View view, long newId) {
        view.getClass();
    }

    @Override
    public final void bindFrame(FrameLayout data, Uuid value) {
        value.getClass();
    }

    @Override
    public final AudioPlayer getStore() {
        return this.host;
    }

    @Override
    public final NavController getRepository() {
        return null;
    }

    @Override
    public final Flow findItem(Uuid value) {
        value.getClass();
        return null;
    }

    @Override
    public final VideoDownloadManager getSession() {
        return null;
    }
}
