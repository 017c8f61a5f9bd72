package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.core.graphics.TypefaceCompatUtil;

import java.nio.MappedByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Static helpers the files call under this name.
 * <p>
 * decode reads a stored xavatar (ItemData, the ApiXavatar) back from the bytes it is kept in:
 * UTF-8 JSON, as AvatarItems.serializeAvatar writes it for the wardrobe, read through the avatar's
 * own serializer (ApiSerializer's avatar mode, which picks the reader by the JSON's "version": 1
 * or 2). Bytes that do not hold an xavatar give null, so the callers can skip them.
 */
public final class ItemDecoder {
    private ItemDecoder() {
    }

    public static ItemData decode(byte[] bytes) {
        try {
            return (ItemData) SerializationConfig.json.decodeFromString(ItemData.Companion.serializer(),
                    new String(bytes, StandardCharsets.UTF_8));
        } catch (IllegalArgumentException e) {
            // SerializationException (malformed JSON, an unsupported version, a missing field) and
            // a JSON value of the wrong shape are both IllegalArgumentExceptions.
            return null;
        }
    }

    /**
     * The file behind a font's uri mapped read-only into memory, as EmojiCompat's font request
     * loader maps its emoji font (androidx.core's TypefaceCompatUtil.mmap, with no cancellation
     * signal); null when the file cannot be opened.
     */
    public static MappedByteBuffer mmap(Context context, Uri uri) {
        return (MappedByteBuffer) TypefaceCompatUtil.mmap(context, null, uri);
    }
}
