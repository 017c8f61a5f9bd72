/*
 * Handler for actions on chat message rows. It attaches ActionClickListener instances to frames,
 * link rows and download views, each with its own integer code plus this handler and the bound
 * value. Tapped URIs open through an ACTION_VIEW intent started from the host fragment. It also
 * exposes the host's NavController and the AudioPlayer store. Several hooks only null-check an
 * argument and do nothing else, and findItem and getSession return null.
 */
package unnamed;

import com.garvivel.messenger.attachments.downloads.VideoDownloadManager;
import messaging.AudioPlayer;
import kotlinx.coroutines.flow.Flow;
import android.content.Intent;
import androidx.navigation.NavController;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function0;

public final class LinkActionHandler extends WishlistScreens {
    public final BotChoicesFragment host;
    public final DispatchAction linkResolver;
    public final AudioPlayer settings;

    public LinkActionHandler(BotChoicesFragment botChoicesFragment, DispatchAction messageResolver, AudioPlayer messageActionsStore) {
        // Only the store is null-checked; the host and the resolver are stored as given.
        messageActionsStore.getClass();
        this.host = botChoicesFragment;
        this.linkResolver = messageResolver;
        this.settings = messageActionsStore;
    }

    @Override
    public final void bindFrame(FrameLayout frameLayout, Uuid uuid) {
        uuid.getClass();
        // Code 7 with the uuid. Link rows use code 5 and download views use code 6.
        frameLayout.setOnClickListener(new ActionClickListener(7, this, uuid));
    }

    @Override
    public final Flow findItem(Uuid uuid) {
        uuid.getClass();
        // Returns null for every uuid after the null check.
        return null;
    }

    @Override
    public final void onBind(View view, ChatMessage message, MenuContent uiHelpers, Function0 dialog) {
        message.getClass();
    }

    @Override
    public final void onIdChanged(View view, long id) {
        view.getClass();
    }

    @Override
    public final void onLayoutUri(LinearLayout linearLayout, ChatMessage message, Uri uri) {
        message.getClass();
        uri.getClass();
        // The listener carries the uri, so a tap acts on the link bound to this row.
        linearLayout.setOnClickListener(new ActionClickListener(5, this, uri));
    }

    @Override
    public final void onOpenUri(Uri uri) {
        // Any Throwable from startActivity, such as no app being able to handle the URI, is passed
        // to Log2.d with "messages" and then swallowed.
        try {
            this.host.startActivity(new Intent("android.intent.action.VIEW", uri));
        } catch (Throwable e) {
            Log2.d("messages", e);
        }
    }

    @Override
    public final void onViewAction(View view, ChatMessage message, DownloadItem item) {
        message.getClass();
        view.setOnClickListener(new ActionClickListener(6, this, item));
    }

    @Override
    public final void onViewClick(View view, ChatMessage message) {
        message.getClass();
    }

    @Override
    public final AudioPlayer getStore() {
        return this.settings;
    }

    @Override
    public final NavController getRepository() {
        // The NavController comes from ChatHostAccessor.componentOf applied to the host fragment.
        return ChatHostAccessor.componentOf(this.host);
    }

    @Override
    public final VideoDownloadManager getSession() {
        return null;
    }
}
