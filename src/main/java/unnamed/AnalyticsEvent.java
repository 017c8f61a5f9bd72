package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * An analytics event waiting in the AnalyticsEvent table until it is sent in a track/batch request
 * (AnalyticsEventSerializer writes it). id is the row id, 0 before the row is stored, and is not
 * sent; date is the time of the event; the device fields and extra are empty when unknown.
 */
public final class AnalyticsEvent {
    public static final Companion Companion = new Companion();

    public final long id;
    public final String uuid;
    public final String event;
    public final long date;
    public final String locale;
    public final String osFamily;
    public final String osVersion;
    public final String appVersion;
    public final String deviceName;
    public final String deviceManufacturer;
    public final String extra;

    public AnalyticsEvent(long id, String uuid, String event, long date, String locale, String osFamily, String osVersion,
            String appVersion, String deviceName, String deviceManufacturer, String extra) {
        uuid.getClass();
        event.getClass();
        locale.getClass();
        this.id = id;
        this.uuid = uuid;
        this.event = event;
        this.date = date;
        this.locale = locale;
        this.osFamily = osFamily;
        this.osVersion = osVersion;
        this.appVersion = appVersion;
        this.deviceName = deviceName;
        this.deviceManufacturer = deviceManufacturer;
        this.extra = extra;
    }

    /**
     * The decoding constructor: seenMask has bit i set for each element i read. uuid, event, date
     * and locale (bits 0 to 3) must be there; the others are empty when absent.
     */
    public AnalyticsEvent(int seenMask, String uuid, String event, long date, String locale, String osFamily, String osVersion,
            String appVersion, String deviceName, String deviceManufacturer, String extra) {
        if ((seenMask & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, AnalyticsEventSerializer.INSTANCE.getDescriptor());
        }
        this.id = 0L;
        this.uuid = uuid;
        this.event = event;
        this.date = date;
        this.locale = locale;
        this.osFamily = (seenMask & 16) != 0 ? osFamily : "";
        this.osVersion = (seenMask & 32) != 0 ? osVersion : "";
        this.appVersion = (seenMask & 64) != 0 ? appVersion : "";
        this.deviceName = (seenMask & 128) != 0 ? deviceName : "";
        this.deviceManufacturer = (seenMask & 256) != 0 ? deviceManufacturer : "";
        this.extra = (seenMask & 512) != 0 ? extra : "";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnalyticsEvent)) {
            return false;
        }
        AnalyticsEvent that = (AnalyticsEvent) other;
        return id == that.id && uuid.equals(that.uuid) && event.equals(that.event) && date == that.date
                && locale.equals(that.locale) && Objects3.areEqual(osFamily, that.osFamily)
                && Objects3.areEqual(osVersion, that.osVersion) && Objects3.areEqual(appVersion, that.appVersion)
                && Objects3.areEqual(deviceName, that.deviceName)
                && Objects3.areEqual(deviceManufacturer, that.deviceManufacturer) && Objects3.areEqual(extra, that.extra);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(id, uuid, event, date, locale, osFamily, osVersion, appVersion, deviceName, deviceManufacturer, extra);
    }

    @Override
    public final String toString() {
        return "AnalyticsEvent(id=" + id + ", uuid=" + uuid + ", event=" + event + ", date=" + date + ", locale=" + locale + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return AnalyticsEventSerializer.INSTANCE;
        }
    }
}
