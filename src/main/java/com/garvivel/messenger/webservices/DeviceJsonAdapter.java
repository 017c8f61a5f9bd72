package com.garvivel.messenger.webservices;

import java.lang.reflect.Constructor;

import y3.e_2;

/**
 * Maps Device to twelve JSON keys; only uid is required, and several fields fall back to Device's
 * defaults when absent.
 */
public final class DeviceJsonAdapter extends z8.t_2 {
    public final z8.t_2 booleanAdapter;
    /**
     * Cached after the first lookup; volatile so other threads see the stored constructor.
     */
    public volatile Constructor<Device> constructorRef;
    public final z8.t_2 hasSimAdapter;
    /**
     * Indexes 0 to 11 follow this order, and the mask bit for a field equals its index.
     */
    public final e_2 options = e_2.s("uid", "os_family", "name", "manufacturer", "os_version", "app_version", "has_sim", "has_audio", "has_video", "push_id", "voip_push_id", "x-supported");
    public final z8.t_2 stringAdapter;
    public final z8.t_2 uidAdapter;

    public DeviceJsonAdapter(z8.J_2 moshi) {
        vb.i_2.f(moshi, "moshi");
        this.uidAdapter = moshi.b(String.class, ib.u_2.X, "uid");
        this.stringAdapter = moshi.b(String.class, ib.u_2.X, "osFamily");
        this.hasSimAdapter = moshi.b(Boolean.class, ib.u_2.X, "hasSIM");
        this.booleanAdapter = moshi.b(Boolean.TYPE, ib.u_2.X, "hasVoIPFeature");
    }

    @Override
    public final Object b(z8.w_2 reader) {
        try {
            vb.i_2.f(reader, "reader");
            // Starting values only; when a key is absent, Device's own default is used instead.
            Boolean hasVoIPFeature = Boolean.FALSE;
            reader.b();
            Boolean hasVideoCallFeature = hasVoIPFeature;
            Boolean supported = hasVideoCallFeature;
            Boolean hasSIM = null;
            // Each cleared bit marks a defaulted parameter that was present in the JSON.
            int mask = -1;
            String uid = null;
            String osFamily = null;
            String name = null;
            String manufacturer = null;
            String osVersion = null;
            String appVersion = null;
            String pushToken = null;
            String voIPPushToken = null;
            while (reader.l()) {
                switch (reader.L(this.options)) {
                    case -1:
                        reader.P();
                        reader.S();
                        break;
                    case 0:
                        uid = (String) this.uidAdapter.b(reader);
                        if (uid == null) {
                            throw B8.e_2.l("uid", "uid", reader);
                        }
                        break;
                    case 1:
                        osFamily = (String) this.stringAdapter.b(reader);
                        // Clears bit 1, since 2 is 1 shifted left by 1; cases 6 to 11 clear bits 6
                        // to 11 the same way.
                        mask &= -3;
                        break;
                    case 2:
                        // name, manufacturer, os_version and app_version clear no bit, so a
                        // missing one is passed to the constructor as null.
                        name = (String) this.stringAdapter.b(reader);
                        break;
                    case 3:
                        manufacturer = (String) this.stringAdapter.b(reader);
                        break;
                    case 4:
                        osVersion = (String) this.stringAdapter.b(reader);
                        break;
                    case 5:
                        appVersion = (String) this.stringAdapter.b(reader);
                        break;
                    case 6:
                        // has_sim may be JSON null because its adapter is for the boxed Boolean.
                        hasSIM = (Boolean) this.hasSimAdapter.b(reader);
                        mask &= -65;
                        break;
                    case 7:
                        // has_audio, has_video and x-supported use the primitive boolean adapter,
                        // so a JSON null fails.
                        hasVoIPFeature = (Boolean) this.booleanAdapter.b(reader);
                        if (hasVoIPFeature == null) {
                            throw B8.e_2.l("hasVoIPFeature", "has_audio", reader);
                        }
                        mask &= -129;
                        break;
                    case 8:
                        hasVideoCallFeature = (Boolean) this.booleanAdapter.b(reader);
                        if (hasVideoCallFeature == null) {
                            throw B8.e_2.l("hasVideoCallFeature", "has_video", reader);
                        }
                        mask &= -257;
                        break;
                    case 9:
                        pushToken = (String) this.stringAdapter.b(reader);
                        mask &= -513;
                        break;
                    case 10:
                        voIPPushToken = (String) this.stringAdapter.b(reader);
                        mask &= -1025;
                        break;
                    case 11:
                        supported = (Boolean) this.booleanAdapter.b(reader);
                        if (supported == null) {
                            throw B8.e_2.l("supported", "x-supported", reader);
                        }
                        mask &= -2049;
                        break;
                    default:
                        break;
                }
            }
            reader.f();
            // Every defaulted parameter was read, so the primary constructor can be used.
            if (mask == -4035) {
                if (uid == null) {
                    throw B8.e_2.f("uid", "uid", reader);
                }
                return new Device(uid, osFamily, name, manufacturer, osVersion, appVersion, hasSIM, hasVoIPFeature.booleanValue(), hasVideoCallFeature.booleanValue(), pushToken, voIPPushToken, supported.booleanValue());
            }
            Constructor<Device> constructor = this.constructorRef;
            if (constructor == null) {
                Class booleanType = Boolean.TYPE;
                // The trailing Integer mask and B8.e_2.c parameters select Device's defaults-aware
                // constructor.
                constructor = Device.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, String.class, Boolean.class, booleanType, booleanType, String.class, String.class, booleanType, Integer.TYPE, B8.e_2.c);
                this.constructorRef = constructor;
                vb.i_2.e(constructor, "also(...)");
            }
            if (uid == null) {
                throw B8.e_2.f("uid", "uid", reader);
            }
            // The mask tells the constructor which arguments to replace with defaults, so
            // placeholder values here are ignored.
            Device device = constructor.newInstance(uid, osFamily, name, manufacturer, osVersion, appVersion, hasSIM, hasVoIPFeature, hasVideoCallFeature, pushToken, voIPPushToken, supported, Integer.valueOf(mask), null);
            vb.i_2.e(device, "newInstance(...)");
            return device;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void e(z8.z_2 writer, Object o) {
        Device value_ = (Device) o;
        vb.i_2.f(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Writes every field, including nulls through their adapters, in the same order as
        // options.
        writer.b();
        writer.o("uid");
        this.uidAdapter.e(writer, value_.uid);
        writer.o("os_family");
        this.stringAdapter.e(writer, value_.osFamily);
        writer.o("name");
        this.stringAdapter.e(writer, value_.name);
        writer.o("manufacturer");
        this.stringAdapter.e(writer, value_.manufacturer);
        writer.o("os_version");
        this.stringAdapter.e(writer, value_.osVersion);
        writer.o("app_version");
        this.stringAdapter.e(writer, value_.appVersion);
        writer.o("has_sim");
        this.hasSimAdapter.e(writer, value_.hasSIM);
        writer.o("has_audio");
        this.booleanAdapter.e(writer, Boolean.valueOf(value_.hasVoIPFeature));
        writer.o("has_video");
        // Writes the has_video value, then the push_id name.
        A9.o1_2.C(value_.hasVideoCallFeature, this.booleanAdapter, writer, "push_id");
        this.stringAdapter.e(writer, value_.pushToken);
        writer.o("voip_push_id");
        this.stringAdapter.e(writer, value_.voIPPushToken);
        writer.o("x-supported");
        this.booleanAdapter.e(writer, Boolean.valueOf(value_.supported));
        writer.f();
    }

    public final String toString() {
        return B1.n_2.H(28, "GeneratedJsonAdapter(Device)");
    }

    // Rethrows checked reflection exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
