package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import com.garvivel.messenger.coreui.utils.TypedUri;

import java.util.ArrayList;
import java.util.List;

/**
 * The composer's attachment pickers, told apart by kind, each giving typed Uris (the type left
 * empty, so the composer asks the content resolver for it):
 * 3 opens one document (input the MIME types, output its uri or null),
 * 4 takes a picture into the given uri (input the output uri, output it as a JPEG or null when
 *   cancelled),
 * 8 picks pictures and videos from the media picker (input a PickVisualMediaRequest, output the
 *   picked ones, empty when cancelled).
 */
public class AttachmentPickerContract extends ActivityResultContract<Object, Object> {
    public final int kind;
    public final ActivityResultContract contract;
    /** The output uri of the last picture taken (kind 4). */
    private Uri pictureUri;

    public AttachmentPickerContract(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                this.contract = new ActivityResultContracts.OpenDocument();
                break;
            case 4:
                this.contract = new ActivityResultContracts.TakePicture();
                break;
            case 8:
                this.contract = new ActivityResultContracts.PickMultipleVisualMedia();
                break;
            default:
                throw new IllegalArgumentException("AttachmentPickerContract: unknown kind " + kind);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Intent createIntent(Context context, Object input) {
        if (kind == 4) {
            pictureUri = (Uri) input;
        }
        return contract.createIntent(context, input);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object parseResult(int resultCode, Intent intent) {
        Object result = contract.parseResult(resultCode, intent);
        switch (kind) {
            case 3:
                return result == null ? null : new TypedUri((Uri) result, "");
            case 4:
                return Boolean.TRUE.equals(result) && pictureUri != null ? new TypedUri(pictureUri, "image/jpeg") : null;
            default: {
                List<TypedUri> uris = new ArrayList<>();
                for (Object uri : (List) result) {
                    uris.add(new TypedUri((Uri) uri, ""));
                }
                return uris;
            }
        }
    }

    /** The media picker's request for pictures and videos (kind 8's input). */
    public static PickVisualMediaRequest imagesAndVideos() {
        return new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE)
                .build();
    }
}
