package unnamed;

import java.io.IOException;

/**
 * Writes an OsInfo as four named fields in a fixed order.
 */
public final class DeviceInfoEncoder implements ModuleInitializer {
    public static final DeviceInfoEncoder INSTANCE = new DeviceInfoEncoder();
    public static final FieldKey platformKey = FieldKey.named("platform");
    public static final FieldKey versionKey = FieldKey.named("version");
    public static final FieldKey buildVersionKey = FieldKey.named("buildVersion");
    public static final FieldKey jailbrokenKey = FieldKey.named("jailbroken");

    @Override
    public final void encode(Object value, Object writer) throws IOException {
        OsInfo device = (OsInfo) value;
        FieldWriter w = (FieldWriter) writer;
        // The casts require the value to be OsInfoData and the writer a FieldWriter; anything else
        // throws ClassCastException.
        OsInfoData d = (OsInfoData) device;
        w.addInt(platformKey, d.platform);
        w.addObject(versionKey, d.version);
        w.addObject(buildVersionKey, d.buildVersion);
        w.addBoolean(jailbrokenKey, d.jailbroken);
    }
}
