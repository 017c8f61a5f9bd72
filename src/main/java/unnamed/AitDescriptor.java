/*
 * Metadata entry that holds only an integer control code and a URL. getFormat and getData return
 * null and writeData adds nothing, so the two values reach callers only through the public fields
 * and toString, which writes "Ait(controlCode=", the code and ",url=", then hands the URL and a
 * closing parenthesis to ReflectionUtils.appendTwoStrings.
 */
package unnamed;

public final class AitDescriptor implements MetadataEntry {
    public final int controlCode;
    public final String url;

    public AitDescriptor(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override
    public final androidx.media3.common.Format getFormat() {
        return null;
    }

    @Override
    public final byte[] getData() {
        return null;
    }

    @Override
    public final void writeData(MediaMetadataBuilder buffer) {
    }

    @Override
    public final String toString() {
        StringBuilder s = new StringBuilder("Ait(controlCode=");
        s.append(controlCode);
        s.append(",url=");
        return ReflectionUtils.appendTwoStrings(s, url, ")");
    }
}
