package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.net.Uri;
import android.util.Pair;
import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentListener;

import com.garvivel.messenger.coreui.utils.TypedUri;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The message field's content receiver: the received items that carry a Uri (pasted or
 * keyboard-inserted images) are handed to the listener as typed Uris; the rest (plain text) is
 * returned, so the field's default handling inserts it.
 */
public final class ImageContentListener implements OnReceiveContentListener {
    public final Function1 listener;

    public ImageContentListener(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public ContentInfoCompat onReceiveContent(View view, ContentInfoCompat payload) {
        Pair<ContentInfoCompat, ContentInfoCompat> split = payload.partition(item -> item.getUri() != null);
        ContentInfoCompat uriContent = split.first;
        if (uriContent != null) {
            ClipData clip = uriContent.getClip();
            ClipDescription description = clip.getDescription();
            List<TypedUri> uris = new ArrayList<>();
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                String type = view.getContext().getContentResolver().getType(uri);
                if (type == null && description.getMimeTypeCount() > 0) {
                    type = description.getMimeType(0);
                }
                uris.add(new TypedUri(uri, type));
            }
            listener.invoke(uris);
        }
        return split.second;
    }
}
