/*
 * Converts between JSON and two kinds of value, chosen by the mode given at construction. Mode 0
 * reads and writes a message state as a string and hands back an int from 0 to 4. Any other mode
 * reads and writes an ItemData avatar. For avatars read from JSON, the object's "version" field
 * picks the reader: 1 selects ApiXavatarV1Serializer and 2 selects ApiXavatarSerializer, while
 * writing always uses ApiXavatarSerializer. The descriptor is fixed in the constructor: mode 1
 * wraps the avatar serializer's descriptor under its own serial name, and every other mode gets a
 * primitive string descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.internal.JsonDecodingException;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

public final class ApiSerializer implements KSerializer {
    public final int mode;
    public final SerialDescriptor serializer;

    public ApiSerializer(int r) {
        this.mode = r;
        switch (mode) {
            case 1:
                this.serializer = SerialDescriptorsKt.SerialDescriptor("com.garvivel.messenger.ApiXavatar", ApiXavatarSerializer.INSTANCE.getDescriptor());
                break;
            default:
                this.serializer = SerialDescriptorsKt.PrimitiveSerialDescriptor("com.garvivel.messenger.ApiMessageState", PrimitiveKinds.STRING);
                break;
        }
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        switch (mode) {
            case 0:
                String state = decoder.decodeString();
                // "read" and unknown values map to 2
                switch (state.hashCode()) {
                    case -867219592:
                        return state.equals("read_all") ? 3 : 2;
                    case -808719903:
                        return state.equals("received") ? 1 : 2;
                    case 3526552:
                        return state.equals("sent") ? 0 : 2;
                    case 1550463001:
                        return state.equals("deleted") ? 4 : 2;
                    default:
                        return 2;
                }

            default:
                ItemData result;
                // Only a JSON decoder exposes the raw element needed to read "version"; any other
                // decoder goes straight to ApiXavatarSerializer with no version check.
                if (decoder instanceof JsonDecoder) {
                    JsonDecoder jsonDecoder = (JsonDecoder) decoder;
                    JsonElement element = jsonDecoder.decodeJsonElement();
                    KSerializer avatarSerializer;
                    // A JSON null skips the version lookup and is handed to ApiXavatarSerializer
                    // unchanged.
                    if (element instanceof JsonNull) {
                        avatarSerializer = ApiXavatarSerializer.INSTANCE;
                    } else {
                        // getJsonObject throws when the element is neither null nor an object, for
                        // example an array. A missing "version" key leaves version null, which
                        // ends in the exception below.
                        JsonElement versionElement = (JsonElement) JsonElementKt.getJsonObject(element).get("version");
                        Integer version = null;
                        if (versionElement != null) {
                            JsonPrimitive primitive = JsonElementKt.getJsonPrimitive(versionElement);
                            Long longVersion = null;
                            try {
                                longVersion = JsonElementKt.getLong(primitive);
                            } catch (JsonDecodingException | NumberFormatException e) {}
                            if (longVersion != null) {
                                long longValue = longVersion;
                                // Without this range check the int cast would wrap, so 4294967297
                                // would become 1 and be read as version 1. An out-of-range value
                                // leaves version null instead.
                                if (-2147483648L <= longValue && longValue <= 2147483647L) {
                                    version = (int) longValue;
                                }
                            }
                        }
                        if (version != null && version == 1) {
                            // A new V1 serializer is created for each version-1 element rather
                            // than shared.
                            avatarSerializer = new ApiXavatarV1Serializer();
                        } else {
                            // Reached for a missing, unreadable or out-of-range version, or for
                            // any number other than 1 and 2. For "version": 3 the message is
                            // "unsupported xavatar version '3'"; for a missing one it shows
                            // 'null'.
                            if (version == null || version != 2) {
                                throw new SerializationException("unsupported xavatar version '" + version + '\'');
                            }

                            avatarSerializer = ApiXavatarSerializer.INSTANCE;
                        }
                    }

                    // Both versions are expected to decode to the same ItemData type.
                    result = (ItemData) jsonDecoder.getJson().decodeFromJsonElement(avatarSerializer, element);
                } else {
                    result = (ItemData) ApiXavatarSerializer.INSTANCE.deserialize(decoder);
                }

                return result;
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        switch (mode) {
            case 0:
                return serializer;
            default:
                return serializer;
        }
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        switch (mode) {
            case 0:
                // The value must be a Number, and its int value picks the text. deserialize maps
                // each text back to the same int, so 3 goes out as "read_all" and comes back as 3.
                int intValue = ((Number) value).intValue();

                String text;
                switch (intValue) {
                    case 0:
                        text = "sent";
                        break;
                    case 1:
                        text = "received";
                        break;
                    case 2:
                        text = "read";
                        break;
                    case 3:
                        text = "read_all";
                        break;
                    case 4:
                        text = "deleted";
                        break;
                    default:
                        // Any int outside 0 to 4 is written as "<invalid>", which deserialize
                        // reads back as 2.
                        text = "<invalid>";
                        break;
                }

                encoder.encodeString(text);
                break;
            default:
                // Avatars that were read through the V1 serializer are written here with
                // ApiXavatarSerializer, the serializer chosen for version 2.
                ItemData avatar = (ItemData) value;
                ApiXavatarSerializer.INSTANCE.serialize(encoder, avatar);
                break;
        }
    }
}
