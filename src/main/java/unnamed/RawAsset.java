package unnamed;

import android.content.Context;
import java.io.InputStream;

/**
 * An avatar part drawn from a raw resource of the app (an SVG under res/raw): its resource id and
 * its name, the name the pack files and the registry use for it.
 */
public final class RawAsset extends Frame {
    public final int resId;
    public final String name;

    public RawAsset(int resId, String name) {
        name.getClass();
        this.resId = resId;
        this.name = name;
    }

    @Override
    public String getCacheKey() {
        return this.name;
    }

    @Override
    public InputStream open(Context context) {
        return context.getResources().openRawResource(this.resId);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof RawAsset && this.resId == ((RawAsset) obj).resId && this.name.equals(((RawAsset) obj).name);
    }

    @Override
    public final int hashCode() {
        return this.resId * 31 + this.name.hashCode();
    }

    @Override
    public final String toString() {
        return "RawAsset(resId=" + this.resId + ", name=" + this.name + ")";
    }
}
