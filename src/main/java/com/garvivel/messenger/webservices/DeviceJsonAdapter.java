/*
 * Maps a device-description JSON object with twelve keys to and from Device. fromJson reads each
 * key through one of four adapters: one for the required uid, one for the nullable strings, a
 * boxed one for the nullable has_sim, and a primitive one for the non-null flags. A bit mask
 * records which of Device's defaulted parameters appeared. When all of them appeared, fromJson
 * calls the primary constructor directly. Otherwise it calls Device's defaults-aware constructor
 * through reflection, caching that lookup in constructorRef. toJson writes the twelve keys in the
 * options order.
 */
package com.garvivel.messenger.webservices;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonReader.Options;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import serialization.JsonFieldWriter;
import unnamed.Strings;

public final class DeviceJsonAdapter extends JsonAdapter {
    public final JsonAdapter booleanAdapter;
    /**
     * Holds the reflective constructor, filled on the first read that lacks a defaulted key. It is
     * volatile so that other threads see the stored reference.
     */
    public volatile Constructor<Device> constructorRef;
    public final JsonAdapter hasSimAdapter;
    /**
     * The indexes 0 to 11 of these names are the switch cases in fromJson. The has_audio and
     * has_video keys feed hasVoIPFeature and hasVideoCallFeature.
     */
    public final Options options = Options.of("uid", "os_family", "name", "manufacturer", "os_version", "app_version", "has_sim", "has_audio", "has_video", "push_id", "voip_push_id", "x-supported");
    public final JsonAdapter stringAdapter;
    public final JsonAdapter uidAdapter;

    public DeviceJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.uidAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "uid");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "osFamily");
        // The boxed Boolean class lets has_sim be null, while the primitive booleanAdapter below
        // serves the three non-null flags.
        this.hasSimAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "hasSIM");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "hasVoIPFeature");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // FALSE is only a placeholder: when a flag's key is absent, its mask bit stays set and
            // Device's own default replaces it. The direct-constructor path runs only when all
            // three flags were read.
            Boolean hasVoIPFeature = Boolean.FALSE;
            reader.beginObject();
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
            while (reader.hasNext()) {
                // selectName yields -1 for a key outside options and 0 to 11 otherwise, so the
                // default branch has no case to serve.
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        uid = (String) this.uidAdapter.fromJson(reader);
                        if (uid == null) {
                            throw Util.unexpectedNull("uid", "uid", reader);
                        }
                        break;
                    case 1:
                        osFamily = (String) this.stringAdapter.fromJson(reader);
                        // -3 is ~2, which clears bit 1; bit 1 marks osFamily, the second
                        // constructor parameter. Each later mask constant likewise clears the bit
                        // equal to its parameter's position, for example -65 clears bit 6 for
                        // hasSIM.
                        mask &= -3;
                        break;
                    case 2:
                        // The name, manufacturer, os_version and app_version keys leave the mask
                        // alone, so when one of them is absent its value is passed as null.
                        name = (String) this.stringAdapter.fromJson(reader);
                        break;
                    case 3:
                        manufacturer = (String) this.stringAdapter.fromJson(reader);
                        break;
                    case 4:
                        osVersion = (String) this.stringAdapter.fromJson(reader);
                        break;
                    case 5:
                        appVersion = (String) this.stringAdapter.fromJson(reader);
                        break;
                    case 6:
                        hasSIM = (Boolean) this.hasSimAdapter.fromJson(reader);
                        mask &= -65;
                        break;
                    case 7:
                        hasVoIPFeature = (Boolean) this.booleanAdapter.fromJson(reader);
                        if (hasVoIPFeature == null) {
                            throw Util.unexpectedNull("hasVoIPFeature", "has_audio", reader);
                        }
                        mask &= -129;
                        break;
                    case 8:
                        hasVideoCallFeature = (Boolean) this.booleanAdapter.fromJson(reader);
                        if (hasVideoCallFeature == null) {
                            throw Util.unexpectedNull("hasVideoCallFeature", "has_video", reader);
                        }
                        mask &= -257;
                        break;
                    case 9:
                        pushToken = (String) this.stringAdapter.fromJson(reader);
                        mask &= -513;
                        break;
                    case 10:
                        voIPPushToken = (String) this.stringAdapter.fromJson(reader);
                        mask &= -1025;
                        break;
                    case 11:
                        supported = (Boolean) this.booleanAdapter.fromJson(reader);
                        if (supported == null) {
                            throw Util.unexpectedNull("supported", "x-supported", reader);
                        }
                        mask &= -2049;
                        break;
                    default:
                        break;
                }
            }
            // The seven cleared bits 1, 6, 7, 8, 9, 10 and 11 add up to 2+64+128+256+512+1024+2048
            // = 4034. The mask therefore equals -1 - 4034 = -4035 once all seven keys were seen,
            // in any order.
            reader.endObject();
            // Every defaulted parameter was read, so the primary constructor can be used.
            if (mask == -4035) {
                if (uid == null) {
                    throw Util.missingProperty("uid", "uid", reader);
                }
                // On this path every flag was read and null-checked, so unboxing cannot fail.
                return new Device(uid, osFamily, name, manufacturer, osVersion, appVersion, hasSIM, hasVoIPFeature.booleanValue(), hasVideoCallFeature.booleanValue(), pushToken, voIPPushToken, supported.booleanValue());
            }
            // For example, JSON holding only uid leaves the mask at -1, so this reflective path
            // runs with every defaulted bit still set.
            Constructor<Device> constructor = this.constructorRef;
            if (constructor == null) {
                Class booleanType = Boolean.TYPE;
                // The trailing Integer mask and Util.DEFAULT_CONSTRUCTOR_MARKER parameters select Device's defaults-aware
                // constructor.
                constructor = Device.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, String.class, Boolean.class, booleanType, booleanType, String.class, String.class, booleanType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }
            // uid is checked after the constructor lookup, so an object missing uid still fills
            // the cache before it fails.
            if (uid == null) {
                throw Util.missingProperty("uid", "uid", reader);
            }
            // The mask tells the constructor which arguments to replace with defaults, and the
            // final null fills the marker parameter.
            Device device = constructor.newInstance(uid, osFamily, name, manufacturer, osVersion, appVersion, hasSIM, hasVoIPFeature, hasVideoCallFeature, pushToken, voIPPushToken, supported, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(device, "newInstance(...)");
            return device;
        } catch (Throwable thrown) {
            // JSON errors thrown inside the try pass through unchanged, as do exceptions from
            // getDeclaredConstructor and newInstance.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object o) throws IOException {
        Device value_ = (Device) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Names follow the options order. The primitive flags are boxed before they reach
        // booleanAdapter.
        writer.beginObject();
        writer.name("uid");
        this.uidAdapter.toJson(writer, value_.getUid());
        writer.name("os_family");
        this.stringAdapter.toJson(writer, value_.getOsFamily());
        writer.name("name");
        this.stringAdapter.toJson(writer, value_.getName());
        writer.name("manufacturer");
        this.stringAdapter.toJson(writer, value_.getManufacturer());
        writer.name("os_version");
        this.stringAdapter.toJson(writer, value_.getOsVersion());
        writer.name("app_version");
        this.stringAdapter.toJson(writer, value_.getAppVersion());
        writer.name("has_sim");
        this.hasSimAdapter.toJson(writer, value_.getHasSIM());
        writer.name("has_audio");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(value_.getHasVoIPFeature()));
        writer.name("has_video");
        // Writes the has_video value, then the push_id name.
        JsonFieldWriter.writeField(value_.getHasVideoCallFeature(), this.booleanAdapter, writer, "push_id");
        this.stringAdapter.toJson(writer, value_.getPushToken());
        writer.name("voip_push_id");
        this.stringAdapter.toJson(writer, value_.getVoIPPushToken());
        writer.name("x-supported");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(value_.getSupported()));
        writer.endObject();
    }

    public final String toString() {
        // 28 is the length of the literal that follows.
        return Strings.build(28, "GeneratedJsonAdapter(Device)");
    }

    // Rethrows checked reflection exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
