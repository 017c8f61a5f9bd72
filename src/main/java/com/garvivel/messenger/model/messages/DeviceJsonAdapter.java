package com.garvivel.messenger.model.messages;

import dg.j0_2;
import dg.s_2;
import dg.v_2;
import dg.y_2;

import fg.e_2;

import java.lang.reflect.Constructor;

import w6.c_2;

public final class DeviceJsonAdapter extends s_2 {
    /**
     * The defaults constructor is looked up once and cached. The field is volatile so other
     * threads see the cached value; a race only repeats the lookup.
     */
    public volatile Constructor constructorCache;
    /**
     * The option order fixes the switch case numbers below: uid is 0 and x-supported is 11. Adding
     * or reordering names means renumbering the cases and mask bits to match.
     */
    public final c_2 jsonOptions = c_2.p(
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
    public final s_2 uidAdapter;
    public final s_2 stringAdapter;
    public final s_2 nullableBooleanAdapter;
    public final s_2 booleanAdapter;

    public DeviceJsonAdapter(j0_2 moshi) {
        super();
        pk.s_2 noAnnotations = pk.s_2.X;
        // The uid adapter is separate from stringAdapter so that errors name the uid property.
        // Both adapters are for String.
        uidAdapter = moshi.b(String.class, noAnnotations, "uid");
        stringAdapter = moshi.b(String.class, noAnnotations, "osFamily");
        // hasSIM uses the boxed Boolean adapter, so a JSON null is kept. The three other flags use
        // the primitive adapter and reject null.
        nullableBooleanAdapter = moshi.b(Boolean.class, noAnnotations, "hasSIM");
        booleanAdapter = moshi.b(boolean.class, noAnnotations, "hasAudio");
    }

    @Override
    public final Object a(v_2 reader) {
        try {
            // hasAudio, hasVideo and supported all start as FALSE. If they are missing, the
            // defaults constructor fills in the real defaults because their mask bits stay set.
            Boolean hasAudio = Boolean.FALSE;
            reader.d();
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
            while (reader.w()) {
                switch (reader.i0(jsonOptions)) {
                    case -1:
                        // Unknown names are skipped together with their values, so extra fields
                        // from the server do not stop parsing.
                        reader.x0();
                        reader.y0();
                        continue;
                    case 0:
                        uid = (String) uidAdapter.a(reader);
                        // uid is required and must not be null. An explicit null fails here; a
                        // missing uid fails after the loop.
                        if (uid == null) {
                            throw e_2.l("uid", "uid", reader);
                        }
                        continue;
                    case 1:
                        osFamily = (String) stringAdapter.a(reader);
                        mask &= ~2;
                        continue;
                    // name, manufacturer, osVersion and appVersion clear no bit, so a missing
                    // value stays null with no default applied.
                    case 2:
                        name = (String) stringAdapter.a(reader);
                        continue;
                    case 3:
                        manufacturer = (String) stringAdapter.a(reader);
                        continue;
                    case 4:
                        osVersion = (String) stringAdapter.a(reader);
                        continue;
                    case 5:
                        appVersion = (String) stringAdapter.a(reader);
                        continue;
                    case 6:
                        hasSim = (Boolean) nullableBooleanAdapter.a(reader);
                        // hasSim clears its bit even when the value read is null, so an explicit
                        // null overrides the default.
                        mask &= ~0x40;
                        continue;
                    case 7:
                        hasAudio = (Boolean) booleanAdapter.a(reader);
                        if (hasAudio == null) {
                            throw e_2.l("hasAudio", "has_audio", reader);
                        }
                        mask &= ~0x80;
                        continue;
                    case 8:
                        hasVideo = (Boolean) booleanAdapter.a(reader);
                        if (hasVideo == null) {
                            throw e_2.l("hasVideo", "has_video", reader);
                        }
                        mask &= ~0x100;
                        continue;
                    case 9:
                        pushToken = (String) stringAdapter.a(reader);
                        mask &= ~0x200;
                        continue;
                    case 10:
                        voipPushToken = (String) stringAdapter.a(reader);
                        mask &= ~0x400;
                        continue;
                    case 11:
                        supported = (Boolean) booleanAdapter.a(reader);
                        if (supported == null) {
                            throw e_2.l("supported", "x-supported", reader);
                        }
                        mask &= ~0x800;
                        continue;
                    default:
                        continue;
                }
            }
            reader.j();
            Device device;
            // -4035 is -1 with bits 0x2, 0x40, 0x80, 0x100, 0x200, 0x400 and 0x800 cleared (-1 -
            // 4034). That only happens when all seven defaulted fields were read.
            if (mask == -4035) {
                // Every defaulted property was present, so the primary constructor is enough.
                if (uid == null) {
                    throw e_2.f("uid", "uid", reader);
                }
                device = new Device(uid, osFamily, name, manufacturer, osVersion, appVersion, hasSim,
                        hasAudio.booleanValue(), hasVideo.booleanValue(), pushToken, voipPushToken,
                        supported.booleanValue());
            } else {
                Constructor constructor = this.constructorCache;
                if (constructor == null) {
                    // 14 parameters: the 12 properties, then the int mask, then the marker type.
                    // They must follow the declaration order of Device's synthetic defaults
                    // constructor.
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
                    parameterTypes[12] = int.class;
                    parameterTypes[13] = e_2.c;
                    constructor = Device.class.getDeclaredConstructor(parameterTypes);
                    this.constructorCache = constructor;
                }
                Object[] arguments = new Object[14];
                if (uid == null) {
                    throw e_2.f("uid", "uid", reader);
                }
                arguments[0] = uid;
                arguments[1] = osFamily;
                arguments[2] = name;
                arguments[3] = manufacturer;
                arguments[4] = osVersion;
                arguments[5] = appVersion;
                arguments[6] = hasSim;
                // Here the flags are passed boxed. Reflection unboxes them, and unset ones carry
                // the FALSE placeholder, which the constructor replaces.
                arguments[7] = hasAudio;
                arguments[8] = hasVideo;
                arguments[9] = pushToken;
                arguments[10] = voipPushToken;
                arguments[11] = supported;
                arguments[12] = mask;
                // The marker argument is always null; its only job is to select the synthetic
                // constructor signature.
                arguments[13] = null;
                device = (Device) constructor.newInstance(arguments);
            }
            return device;
        } catch (Throwable thrown) {
            // Rethrows any exception unchanged, including reflection errors, without wrapping it
            // or declaring a checked exception.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void f(y_2 writer, Object value_) {
        Device device = (Device) value_;
        // A null Device is rejected. Callers that need null have to use a null-safe wrapper
        // adapter.
        if (device == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Every property is always written, null ones included, in the same order as the read
        // options.
        writer.d();
        writer.x("uid");
        uidAdapter.f(writer, device.uid);
        writer.x("os_family");
        stringAdapter.f(writer, device.osFamily);
        writer.x("name");
        stringAdapter.f(writer, device.name);
        writer.x("manufacturer");
        stringAdapter.f(writer, device.manufacturer);
        writer.x("os_version");
        stringAdapter.f(writer, device.osVersion);
        writer.x("app_version");
        stringAdapter.f(writer, device.appVersion);
        writer.x("has_sim");
        nullableBooleanAdapter.f(writer, device.hasSIM);
        writer.x("has_audio");
        Boolean hasAudio = Boolean.valueOf(device.hasAudio);
        booleanAdapter.f(writer, hasAudio);
        writer.x("has_video");
        Boolean hasVideo = Boolean.valueOf(device.hasVideo);
        booleanAdapter.f(writer, hasVideo);
        writer.x("push_id");
        stringAdapter.f(writer, device.pushToken);
        writer.x("voip_push_id");
        stringAdapter.f(writer, device.voIPPushToken);
        writer.x("x-supported");
        booleanAdapter.f(writer, Boolean.valueOf(device.supported));
        writer.j();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(28);
        sb.append("GeneratedJsonAdapter(Device)");
        return sb.toString();
    }

    /**
     * The unchecked cast lets a checked Throwable pass through a method that declares no checked
     * exceptions.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
