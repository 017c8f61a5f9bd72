/*
 * Converts the Device model to and from a JSON object with twelve fixed keys using Moshi. fromJson
 * reads keys in any order into locals and tracks in an int bitmask which of seven defaulted
 * properties appeared. It then either calls the twelve-argument constructor directly or, when some
 * were absent, a Kotlin default-arguments constructor that it finds by reflection and caches in
 * constructorCache. toJson writes all twelve keys back in a fixed order, and both directions share
 * the four delegate adapters built once from the Moshi instance.
 */
package com.garvivel.messenger.model.messages;

import com.squareup.moshi.Moshi;
import java.io.IOException;
import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonReader.Options;

public final class DeviceJsonAdapter extends JsonAdapter {
    public volatile Constructor constructorCache;
    /**
     * selectName returns the position of a key in this list, so each case number in fromJson is
     * tied to this order; inserting a name shifts every later case.
     */
    public final Options jsonOptions = Options.of(
            "uid",
            "os_family",
            "name",
            "manufacturer",
            "os_version",
            "app_version",
            "has_sim",
            "has_audio",
            "has_video",
            "push_id",
            "voip_push_id",
            "x-supported"
    );
    public final JsonAdapter uidAdapter;
    /**
     * Serves osFamily, name, manufacturer, osVersion, appVersion and both push tokens; uid has its
     * own String adapter.
     */
    public final JsonAdapter stringAdapter;
    public final JsonAdapter nullableBooleanAdapter;
    /**
     * Used for hasAudio, hasVideo and supported. fromJson treats a null result from it as an error
     * rather than storing it.
     */
    public final JsonAdapter booleanAdapter;

    public DeviceJsonAdapter(Moshi moshi) {
        super();
        EmptySet noAnnotations = EmptySet.INSTANCE;
        uidAdapter = moshi.adapter(String.class, noAnnotations, "uid");
        stringAdapter = moshi.adapter(String.class, noAnnotations, "osFamily");
        nullableBooleanAdapter = moshi.adapter(Boolean.class, noAnnotations, "hasSIM");
        booleanAdapter = moshi.adapter(boolean.class, noAnnotations, "hasAudio");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            // hasAudio, hasVideo and supported start as Boolean.FALSE so the reflective path
            // always has a non-null value to unbox. When a key is absent its mask bit stays set
            // and the constructor applies its own default instead.
            Boolean hasAudio = Boolean.FALSE;
            reader.beginObject();
            Boolean hasVideo = hasAudio;
            Boolean supported = hasVideo;
            // Each cleared bit marks a defaulted property that was read from the JSON.
            int mask = -1;
            String uid = null;
            String osFamily = null;
            String name = null;
            String manufacturer = null;
            String osVersion = null;
            String appVersion = null;
            Boolean hasSim = null;
            String pushToken = null;
            String voipPushToken = null;
            while (reader.hasNext()) {
                switch (reader.selectName(jsonOptions)) {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail parsing.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        // uid clears no mask bit because it has no default. An explicit null fails
                        // here, and an absent key fails later with missingProperty.
                        uid = (String) uidAdapter.fromJson(reader);
                        if (uid == null) {
                            throw Util.unexpectedNull("uid", "uid", reader);
                        }
                        continue;
                    case 1:
                        // There is no null check, so an explicit JSON null is kept and still
                        // clears bit 1, which replaces the constructor default with null.
                        osFamily = (String) stringAdapter.fromJson(reader);
                        mask &= ~2;
                        continue;
                    case 2:
                        name = (String) stringAdapter.fromJson(reader);
                        // name, manufacturer, osVersion and appVersion clear no mask bit, so they
                        // never affect which constructor is chosen; absent ones stay null.
                        continue;
                    case 3:
                        manufacturer = (String) stringAdapter.fromJson(reader);
                        continue;
                    case 4:
                        osVersion = (String) stringAdapter.fromJson(reader);
                        continue;
                    case 5:
                        appVersion = (String) stringAdapter.fromJson(reader);
                        continue;
                    case 6:
                        hasSim = (Boolean) nullableBooleanAdapter.fromJson(reader);
                        mask &= ~0x40;
                        continue;
                    case 7:
                        hasAudio = (Boolean) booleanAdapter.fromJson(reader);
                        // A JSON null for has_audio fails with unexpectedNull instead of falling
                        // back to the default.
                        if (hasAudio == null) {
                            throw Util.unexpectedNull("hasAudio", "has_audio", reader);
                        }
                        mask &= ~0x80;
                        continue;
                    case 8:
                        hasVideo = (Boolean) booleanAdapter.fromJson(reader);
                        if (hasVideo == null) {
                            throw Util.unexpectedNull("hasVideo", "has_video", reader);
                        }
                        mask &= ~0x100;
                        continue;
                    case 9:
                        pushToken = (String) stringAdapter.fromJson(reader);
                        mask &= ~0x200;
                        continue;
                    case 10:
                        voipPushToken = (String) stringAdapter.fromJson(reader);
                        mask &= ~0x400;
                        continue;
                    case 11:
                        supported = (Boolean) booleanAdapter.fromJson(reader);
                        if (supported == null) {
                            throw Util.unexpectedNull("supported", "x-supported", reader);
                        }
                        mask &= ~0x800;
                        continue;
                    default:
                        continue;
                }
            }
            reader.endObject();
            Device device;
            // -4035 is -1 with bits 1, 6, 7, 8, 9, 10 and 11 cleared (2+64+128+256+512+1024+2048 =
            // 4034), so it means all seven defaulted keys were seen. A body with only uid and
            // os_family leaves the mask at -3 and takes the reflective branch.
            if (mask == -4035) {
                // Every defaulted property was present, so the primary constructor is enough.
                if (uid == null) {
                    throw Util.missingProperty("uid", "uid", reader);
                }
                device = new Device(uid, osFamily, name, manufacturer, osVersion, appVersion, hasSim,
                        hasAudio.booleanValue(), hasVideo.booleanValue(), pushToken, voipPushToken,
                        supported.booleanValue());
            } else {
                Constructor constructor = this.constructorCache;
                // The lookup runs only while the cache is empty. The volatile field makes the
                // stored constructor visible to other threads, and concurrent first calls each
                // look up the same constructor.
                if (constructor == null) {
                    Class[] parameterTypes = new Class[14];
                    parameterTypes[0] = String.class;
                    parameterTypes[1] = String.class;
                    parameterTypes[2] = String.class;
                    parameterTypes[3] = String.class;
                    parameterTypes[4] = String.class;
                    parameterTypes[5] = String.class;
                    parameterTypes[6] = Boolean.class;
                    parameterTypes[7] = boolean.class;
                    parameterTypes[8] = boolean.class;
                    parameterTypes[9] = String.class;
                    parameterTypes[10] = String.class;
                    parameterTypes[11] = boolean.class;
                    // Fourteen parameter types: the twelve properties in constructor order, then
                    // the int default mask and the marker type.
                    parameterTypes[12] = int.class;
                    parameterTypes[13] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                    constructor = Device.class.getDeclaredConstructor(parameterTypes);
                    this.constructorCache = constructor;
                }
                Object[] arguments = new Object[14];
                // This check is repeated because the reflective branch never reaches the uid check
                // in the direct branch.
                if (uid == null) {
                    throw Util.missingProperty("uid", "uid", reader);
                }
                arguments[0] = uid;
                arguments[1] = osFamily;
                arguments[2] = name;
                arguments[3] = manufacturer;
                arguments[4] = osVersion;
                arguments[5] = appVersion;
                arguments[6] = hasSim;
                arguments[7] = hasAudio;
                arguments[8] = hasVideo;
                arguments[9] = pushToken;
                arguments[10] = voipPushToken;
                arguments[11] = supported;
                // Bits still set in the mask tell the constructor which parameters to replace with
                // their defaults, so the FALSE or null placeholders in those slots are not used.
                arguments[12] = mask;
                arguments[13] = null;
                device = (Device) constructor.newInstance(arguments);
            }
            return device;
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, including reflective exceptions and Moshi's
            // JsonDataException, without wrapping it and without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        Device device = (Device) value_;
        if (device == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        // Keys are written in the same order as jsonOptions. Every key is written even when its
        // value is null, and the delegate adapter decides how a null is emitted.
        writer.name("uid");
        uidAdapter.toJson(writer, device.uid);
        writer.name("os_family");
        stringAdapter.toJson(writer, device.osFamily);
        writer.name("name");
        stringAdapter.toJson(writer, device.name);
        writer.name("manufacturer");
        stringAdapter.toJson(writer, device.manufacturer);
        writer.name("os_version");
        stringAdapter.toJson(writer, device.osVersion);
        writer.name("app_version");
        stringAdapter.toJson(writer, device.appVersion);
        writer.name("has_sim");
        nullableBooleanAdapter.toJson(writer, device.hasSIM);
        writer.name("has_audio");
        // The primitive flags are boxed because the delegate adapters take Object values.
        Boolean hasAudio = Boolean.valueOf(device.hasAudio);
        booleanAdapter.toJson(writer, hasAudio);
        writer.name("has_video");
        Boolean hasVideo = Boolean.valueOf(device.hasVideo);
        booleanAdapter.toJson(writer, hasVideo);
        writer.name("push_id");
        stringAdapter.toJson(writer, device.pushToken);
        writer.name("voip_push_id");
        stringAdapter.toJson(writer, device.voIPPushToken);
        writer.name("x-supported");
        booleanAdapter.toJson(writer, Boolean.valueOf(device.supported));
        writer.endObject();
    }

    @Override
    public final String toString() {
        // A capacity of 28 is exactly the length of "GeneratedJsonAdapter(Device)".
        StringBuilder sb = new StringBuilder(28);
        sb.append("GeneratedJsonAdapter(Device)");
        return sb.toString();
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler needs no throws clause,
     * and the unchecked cast lets the original Throwable propagate as is. The method always
     * throws; the caller's throw only satisfies flow analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
