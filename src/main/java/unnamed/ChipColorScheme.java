/*
 * Groups three unrelated sets of static helpers with two abstract builder methods. The color
 * constants give chip container and content roles, plus disabled variants that both use OnSurface,
 * at opacity 0.1 for the container and 0.38 for content. appendFilePart adds a file part to a
 * FormBuilder. buildPartData turns FormPart entries into PartData objects carrying a form-data
 * Content-Disposition header. getVersionCode reads a package's version code on releases both
 * before and from API 28.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.ArrayList;

public abstract class ChipColorScheme {
    public static final ColorRole CONTAINER_COLOR = ColorRole.SecondaryContainer;
    public static final ColorRole DISABLED_CONTAINER_COLOR = ColorRole.OnSurface;
    public static final float DISABLED_CONTAINER_OPACITY;
    public static final ColorRole DISABLED_CONTENT_COLOR;
    public static final float DISABLED_CONTENT_OPACITY;
    public static final ColorRole CONTENT_COLOR;

    static {
        DISABLED_CONTAINER_OPACITY = 0.1F;
        // The disabled content role is the same OnSurface role as the disabled container; only the
        // opacity differs.
        DISABLED_CONTENT_COLOR = DISABLED_CONTAINER_COLOR;
        DISABLED_CONTENT_OPACITY = 0.38F;
        CONTENT_COLOR = ColorRole.OnSecondaryContainer;
    }

    public static final void appendFilePart(FormBuilder form, String fileName, MimeType contentType, Long size, UnaryFunction provider) {
        HeadersBuilder headers = new HeadersBuilder(8);
        // The filename is quoted unless it is already quoted, and the header value holds only
        // filename= with no disposition type.
        headers.set("Content-Disposition", "filename=".concat(!HeaderValueQuoting.isQuoted(fileName) ? HeaderValueQuoting.quote(fileName) : fileName));
        if (contentType != null) {
            headers.set("Content-Type", contentType.toString());
        }
        HeaderSet built = headers.build();
        // Every file part uses the key "file"; size may be null, and buildPartData then sends that
        // part without Content-Length.
        FormPart part = new FormPart("file", new SizedInput(size, new ProviderAdapter(9, provider)), built);
        form.parts.add(part);
    }

    /**
     * Parts are converted in argument order; an unsupported value type goes to
     * Failures.illegalArgument and the method returns null rather than a partial list.
     */
    public static final ArrayList buildPartData(FormPart... parts) {
        ArrayList list = new ArrayList<>();
        for (FormPart part : parts) {
            String key = part.key;
            Object value = part.value;
            HeaderSet partHeaders = part.headers;
            HeadersBuilder headers = new HeadersBuilder(8);
            // The part name is quoted unless it is already quoted, the same rule appendFilePart
            // applies to file names.
            if (!HeaderValueQuoting.isQuoted(key)) {
                key = HeaderValueQuoting.quote(key);
            }
            headers.append("Content-Disposition", "form-data; name=".concat(key));
            // The part's own headers come after Content-Disposition in the built header set.
            headers.appendAll(partHeaders);
            PartData data;
            // String, Number and Boolean values become text parts through their string form, so
            // Integer 42 is sent as 42 and Boolean false as false.
            if (value instanceof String) {
                data = new TextPartData((String) value, new DefaultPartCallback(17), headers.build());
            } else if (value instanceof Number) {
                data = new TextPartData(value.toString(), new DefaultPartCallback(18), headers.build());
            } else if (value instanceof Boolean) {
                data = new TextPartData(String.valueOf(((Boolean) value).booleanValue()), new DefaultPartCallback(19), headers.build());
            } else if (value instanceof byte[]) {
                // A byte array declares its length, so a 1024-byte array gets Content-Length 1024.
                headers.append("Content-Length", String.valueOf(((byte[]) value).length));
                data = new BinaryPartData(new PartValueProvider(0, value), new DefaultPartCallback(20), headers.build());
            } else if (value instanceof ByteSource) {
                // Only a buffered source reports a size up front; other ByteSource values are sent
                // without Content-Length.
                if (value instanceof BufferedByteSource) {
                    headers.append("Content-Length", String.valueOf(((ByteSource) value).buffer().size));
                }
                data = new BinaryPartData(new PartValueProvider(1, value), new PartValueProvider(2, value), headers.build());
            } else {
                if (!(value instanceof SizedInput)) {
                    Failures.illegalArgument("Unknown form content type: ", value);
                    return null;
                }
                SizedInput input = (SizedInput) value;
                // A SizedInput with a null size is sent without Content-Length.
                if (input.size != null) {
                    headers.append("Content-Length", String.valueOf(input.size.longValue()));
                }
                data = new BinaryPartData(input.provider, new DefaultPartCallback(21), headers.build());
            }
            list.add(data);
        }
        return list;
    }

    public static ColorRole getContentColor() {
        return CONTENT_COLOR;
    }

    public static ColorRole getContainerColor() {
        return CONTAINER_COLOR;
    }

    public static ColorRole getDisabledContentColor() {
        return DISABLED_CONTENT_COLOR;
    }

    public static ColorRole getDisabledContainerColor() {
        return DISABLED_CONTAINER_COLOR;
    }

    public static float getDisabledContainerOpacity() {
        return DISABLED_CONTAINER_OPACITY;
    }

    public static float getDisabledContentOpacity() {
        return DISABLED_CONTENT_OPACITY;
    }

    public static long getVersionCode(PackageInfo info) {
        // API 28 added a long version code; earlier releases expose only the int versionCode
        // field.
        if (Build.VERSION.SDK_INT >= 28) {
            return PackageInfoApi28.getLongVersionCode(info);
        }
        return info.versionCode;
    }

    public abstract Object build();

    public abstract ChipColorScheme with(String name, UnaryFunction block);
}
