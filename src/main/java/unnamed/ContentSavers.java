package unnamed;

import android.content.Context;

/** Makes the saver the picture screen stores its attachment with (AttachmentViewerFragment). */
public final class ContentSavers {
    private ContentSavers() {
    }

    public static ContentSaver create(Context context) {
        return new ContentSaver(context.getApplicationContext());
    }
}
