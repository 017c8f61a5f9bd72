/*
 * Turns a model object into an ImageUri, with the branch fixed by sourceType at construction: 0
 * takes a Uri, 1 a File, 2 a PathHolder, 3 a Number resource id, and any other value a String. An
 * object of another type throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;

public final class ImageSourceMapper {
    public final int sourceType;

    public ImageSourceMapper(int i) {
        this.sourceType = i;
    }

    public final ImageUri map(Object obj, RequestOptions requestOptions) {
        switch (this.sourceType) {
            case 0:
                return UriConverter.fromUri((Uri) obj);
            case 1:
                return UriUtils.createFileUri(((File) obj).getPath());
            case 2:
                return UriUtils.createFileUri(((PathHolder) obj).path.asString());
            case 3:
                int iIntValue = ((Number) obj).intValue();
                Context context = requestOptions.context;
                try {
                    if (context.getResources().getResourceEntryName(iIntValue) == null) {
                        return null;
                    }
                } catch (Resources.NotFoundException unused) {
                    return null;
                }
                return UriUtils.parseUri("android.resource://" + context.getPackageName() + "/" + iIntValue);
            default:
                return UriUtils.parseUri((String) obj);
        }
    }
}
