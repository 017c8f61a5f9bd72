/*
 * Writes an OS description into a Firebase ObjectEncoderContext as four named fields: platform,
 * version, buildVersion and jailbroken, in that order on every call. One shared INSTANCE serves
 * all callers, and the four field descriptors are static, so each encode reuses them instead of
 * building new ones.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

public final class DeviceInfoEncoder implements ModuleInitializer {
    public static final DeviceInfoEncoder INSTANCE = new DeviceInfoEncoder();
    public static final FieldDescriptor platformKey = FieldDescriptor.of("platform");
    public static final FieldDescriptor versionKey = FieldDescriptor.of("version");
    public static final FieldDescriptor buildVersionKey = FieldDescriptor.of("buildVersion");
    public static final FieldDescriptor jailbrokenKey = FieldDescriptor.of("jailbroken");

    @Override
    public final void encode(Object value, Object writer) throws IOException {
        OsInfo device = (OsInfo) value;
        ObjectEncoderContext w = (ObjectEncoderContext) writer;
        // The casts require the value to be OsInfoData and the writer an ObjectEncoderContext; anything else
        // throws ClassCastException.
        OsInfoData d = (OsInfoData) device;
        // Each add writes the field under its descriptor's name; values go to the context exactly
        // as read from the data object, with no conversion here.
        w.add(platformKey, d.platform);
        w.add(versionKey, d.version);
        w.add(buildVersionKey, d.buildVersion);
        w.add(jailbrokenKey, d.jailbroken);
    }
}
