/*
 * Converts ApiContact to and from kotlinx.serialization formats through a fixed 19-element
 * descriptor. serialize writes the elements in index order 0 to 18, and skips five optional ones
 * when they hold their default and the format does not ask for defaults. deserialize reads
 * elements in whatever order the decoder reports them and records each index it sees in a bitmask.
 * It then hands that mask and the values to the ApiContact constructor. childSerializers lists one
 * serializer per index in the same order, and entry 15 comes from ApiContact's own table.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.UuidSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import java.time.LocalDate;

import kotlin.uuid.Uuid;

public final class ApiContactSerializer implements GeneratedSerializer {

    /**
     * INSTANCE is assigned inside the descriptor's constructor call in the static block, so the
     * singleton and its descriptor are created together.
     */
    public static final ApiContactSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The order of the addElement calls fixes the index numbers that serialize, deserialize
        // and childSerializers all use, so adding or reordering an element means changing all four
        // places. The second argument marks an element optional: true only for date_joined,
        // deleted, can_reinvite, children and has_groupcall.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.model.messages.ApiContact", INSTANCE = new ApiContactSerializer(), 19);
        serialDescriptor.addElement("uuid", false);
        serialDescriptor.addElement("username", false);
        serialDescriptor.addElement("first_name", false);
        serialDescriptor.addElement("gender", false);
        serialDescriptor.addElement("date_birth", false);
        serialDescriptor.addElement("date_joined", true);
        serialDescriptor.addElement("profile", false);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("blocked", false);
        serialDescriptor.addElement("hidden", false);
        serialDescriptor.addElement("deleted", true);
        serialDescriptor.addElement("can_reinvite", true);
        serialDescriptor.addElement("has_audio", false);
        serialDescriptor.addElement("has_video", false);
        serialDescriptor.addElement("is_family", false);
        serialDescriptor.addElement("children", true);
        serialDescriptor.addElement("has_groupcall", true);
        serialDescriptor.addElement("date_added", false);
        serialDescriptor.addElement("classroom_state", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        ApiContact value = (ApiContact) o;
        // This local copy shadows the static descriptor field.
        SerialDescriptor descriptor = ApiContactSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);

        StatefulValue[] childSerializers = ApiContact.childSerializers;
        // The optional values are read into locals once, for the default checks below.
        Uuid uuid = value.uuid;
        boolean hasGroupCall = value.hasGroupCall;
        ItemList children = value.children;
        boolean canReinvite = value.canReinvite;
        boolean isDeleted = value.isDeleted;
        long joinDate = value.joinDate;

        output.encodeSerializableElement(descriptor, 0, UuidSerializer.INSTANCE, uuid);
        // The user code is held as a String on ApiContact and wrapped in UserCode only for
        // ApiUserCodeSerializer; deserialize unwraps it again.
        output.encodeSerializableElement(descriptor, 1, ApiUserCodeSerializer.INSTANCE, new UserCode(value.userCode));
        output.encodeStringElement(descriptor, 2, value.firstName);
        output.encodeSerializableElement(descriptor, 3, SerializerRegistry7.INSTANCE, value.gender);
        output.encodeSerializableElement(descriptor, 4, LocalDateAdapter.INSTANCE, value.dateOfBirth);
        // Element 5 is written only when the format encodes defaults or joinDate is nonzero.
        // Example: joinDate 0 with defaults off emits no date_joined key; decoding then leaves
        // joinDate at 0 and bit 32 clear.
        if (output.shouldEncodeElementDefault(descriptor, 5) || joinDate != 0) {
            output.encodeSerializableElement(descriptor, 5, TimestampSerializer.INSTANCE, joinDate);
        }
        output.encodeSerializableElement(descriptor, 6, ApiPublicProfileSerializer.INSTANCE, value.profile);
        output.encodeStringElement(descriptor, 7, value.name);
        output.encodeBooleanElement(descriptor, 8, value.blocked);
        output.encodeBooleanElement(descriptor, 9, value.hidden);
        // Written when true, or when the format forces defaults; the same rule holds for
        // can_reinvite and has_groupcall below.
        if (output.shouldEncodeElementDefault(descriptor, 10) || isDeleted) {
            output.encodeBooleanElement(descriptor, 10, isDeleted);
        }
        if (output.shouldEncodeElementDefault(descriptor, 11) || canReinvite) {
            output.encodeBooleanElement(descriptor, 11, canReinvite);
        }
        output.encodeBooleanElement(descriptor, 12, value.hasVoIPFeature);
        output.encodeBooleanElement(descriptor, 13, value.hasVideoCallFeature);
        output.encodeBooleanElement(descriptor, 14, value.isFamily);
        // When defaults are not forced, children is written only if it differs from
        // ItemLists.EMPTY. A list equal to EMPTY is dropped, and decoding then leaves children
        // null with bit 32768 clear.
        if (!output.shouldEncodeElementDefault(descriptor, 15)) {
            ItemList empty = ItemLists.EMPTY;
            if (!ErrorHandler.areEqual(children, empty)) {
                output.encodeSerializableElement(descriptor, 15, (KSerializer) childSerializers[15].getValue(), children);
            }
        } else {
            output.encodeSerializableElement(descriptor, 15, (KSerializer) childSerializers[15].getValue(), children);
        }
        if (output.shouldEncodeElementDefault(descriptor, 16) || hasGroupCall) {
            output.encodeBooleanElement(descriptor, 16, hasGroupCall);
        }
        // contactSince is not optional, so it is written even when it is 0, unlike joinDate.
        output.encodeSerializableElement(descriptor, 17, TimestampSerializer.INSTANCE, value.contactSince);
        output.encodeSerializableElement(descriptor, 18, ClassroomState.INSTANCE, value.classroomState);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // ApiContact takes no type parameters, so no serializers are supplied here.
        return SerializerUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The entries follow descriptor index order; entry 15 is fetched through getValue on every
        // call.
        StatefulValue[] childSerializers = ApiContact.childSerializers;
        return new KSerializer[]{
                UuidSerializer.INSTANCE,
                ApiUserCodeSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                SerializerRegistry7.INSTANCE,
                LocalDateAdapter.INSTANCE,
                TimestampSerializer.INSTANCE,
                ApiPublicProfileSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                (KSerializer) childSerializers[15].getValue(),
                BooleanSerializer.INSTANCE,
                TimestampSerializer.INSTANCE,
                ClassroomState.INSTANCE,
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ApiContactSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);

        StatefulValue[] childSerializers = ApiContact.childSerializers;

        // Decoding element i sets bit 1 << i. For example, index 5 sets 32 and index 18 sets
        // 262144; if all 19 elements appear, the mask is 524287.
        int seenMask = 0;
        // Every local starts at false, 0 or null and keeps that value when its element is absent
        // from the input.
        boolean blocked = false;
        boolean hidden = false;
        boolean hasGroupCall = false;
        boolean canReinvite = false;
        boolean isDeleted = false;
        boolean hasVoIPFeature = false;
        boolean hasVideoCallFeature = false;
        boolean isFamily = false;
        boolean valid = true;
        Uuid uuid = null;
        String userCode = null;
        String firstName = null;
        ApiUserCodeValue gender = null;
        LocalDate dateOfBirth = null;
        long joinDate = 0L;
        ApiProfile profile = null;
        String name = null;
        ItemList children = null;
        long contactSince = 0L;
        ClassroomAccess classroomState = null;

        while (valid) {
            // The loop ends when decodeElementIndex returns -1, the decoder's end-of-structure
            // signal.
            int decodedIndex = compositeDecoder.decodeElementIndex(descriptor);
            switch (decodedIndex) {
                case -1:
                    valid = false;
                    break;
                case 0:
                    // The current value is passed as previousValue, so if an element repeats, the
                    // later decode receives the earlier result.
                    uuid = (Uuid) compositeDecoder.decodeSerializableElement(descriptor, 0, UuidSerializer.INSTANCE, uuid);
                    seenMask |= 1;
                    break;
                case 1:
                    // The String is wrapped for ApiUserCodeSerializer and unwrapped afterwards; a
                    // null result leaves userCode null.
                    UserCode code = (UserCode) compositeDecoder.decodeSerializableElement(descriptor, 1, ApiUserCodeSerializer.INSTANCE, userCode != null ? new UserCode(userCode) : null);
                    userCode = code != null ? code.value : null;
                    seenMask |= 2;
                    break;
                case 2:
                    firstName = compositeDecoder.decodeStringElement(descriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    gender = (ApiUserCodeValue) compositeDecoder.decodeSerializableElement(descriptor, 3, SerializerRegistry7.INSTANCE, gender);
                    seenMask |= 8;
                    break;
                case 4:
                    dateOfBirth = (LocalDate) compositeDecoder.decodeSerializableElement(descriptor, 4, LocalDateAdapter.INSTANCE, dateOfBirth);
                    seenMask |= 16;
                    break;
                case 5:
                    // The timestamp goes in as a boxed Long and comes back as a Number that is
                    // unboxed.
                    Number tmpLong = (Number) compositeDecoder.decodeSerializableElement(descriptor, 5, TimestampSerializer.INSTANCE, Long.valueOf(joinDate));
                    joinDate = tmpLong.longValue();
                    seenMask |= 32;
                    break;
                case 6:
                    profile = (ApiProfile) compositeDecoder.decodeSerializableElement(descriptor, 6, ApiPublicProfileSerializer.INSTANCE, profile);
                    seenMask |= 64;
                    break;
                case 7:
                    name = compositeDecoder.decodeStringElement(descriptor, 7);
                    seenMask |= 128;
                    break;
                case 8:
                    blocked = compositeDecoder.decodeBooleanElement(descriptor, 8);
                    seenMask |= 256;
                    break;
                case 9:
                    hidden = compositeDecoder.decodeBooleanElement(descriptor, 9);
                    seenMask |= 512;
                    break;
                case 10:
                    isDeleted = compositeDecoder.decodeBooleanElement(descriptor, 10);
                    seenMask |= 1024;
                    break;
                case 11:
                    canReinvite = compositeDecoder.decodeBooleanElement(descriptor, 11);
                    seenMask |= 2048;
                    break;
                case 12:
                    hasVoIPFeature = compositeDecoder.decodeBooleanElement(descriptor, 12);
                    seenMask |= 4096;
                    break;
                case 13:
                    hasVideoCallFeature = compositeDecoder.decodeBooleanElement(descriptor, 13);
                    seenMask |= 8192;
                    break;
                case 14:
                    isFamily = compositeDecoder.decodeBooleanElement(descriptor, 14);
                    seenMask |= 16384;
                    break;
                case 15:
                    children = (ItemList) compositeDecoder.decodeSerializableElement(descriptor, 15, (KSerializer) childSerializers[15].getValue(), children);
                    seenMask |= 32768;
                    break;
                case 16:
                    hasGroupCall = compositeDecoder.decodeBooleanElement(descriptor, 16);
                    seenMask |= 65536;
                    break;
                case 17:
                    Number contactSince2 = (Number) compositeDecoder.decodeSerializableElement(descriptor, 17, TimestampSerializer.INSTANCE, Long.valueOf(contactSince));
                    contactSince = contactSince2.longValue();
                    seenMask |= 131072;
                    break;
                case 18:
                    classroomState = (ClassroomAccess) compositeDecoder.decodeSerializableElement(descriptor, 18, ClassroomState.INSTANCE, classroomState);
                    seenMask |= 262144;
                    break;
                default:
                    // Any index outside 0 to 18 goes to Logger3.throwUnknownIndex; the return
                    // after it is reached only if that call returns.
                    Logger3.throwUnknownIndex(decodedIndex);
                    return null;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // After the mask, the arguments follow the descriptor's index order exactly.
        return new ApiContact(seenMask, uuid, userCode, firstName, gender, dateOfBirth, joinDate, profile, name, blocked, hidden, isDeleted, canReinvite, hasVoIPFeature, hasVideoCallFeature, isFamily, children, hasGroupCall, contactSince, classroomState);
    }

}
