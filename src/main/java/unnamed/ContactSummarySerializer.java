/*
 * Converts ContactSummary to and from kotlinx.serialization formats, element by element. serialize
 * writes the fields by index through a CompositeEncoder and leaves out the five optional elements
 * when they hold their defaults. deserialize reads elements in whatever order the decoder yields
 * them and records each index in a bit mask. It then hands the mask and the values to
 * ContactSummary's constructor, which rejects missing required elements and fills in defaults. The
 * static descriptor, childSerializers and both methods share one index numbering, so adding or
 * moving an element means changing all four places.
 */
package unnamed;

import java.time.LocalDate;

import kotlin.uuid.Uuid;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.UuidSerializer;

/**
 * Serializer for ContactSummary (the parent side's ApiChildContact) with 19 elements, under the
 * wire names of the Moshi ApiChildContactJsonAdapter. Element order here is the index order used
 * by serialize, childSerializers and deserialize.
 */
public final class ContactSummarySerializer implements GeneratedSerializer {
    /**
     * Assigned inside the static block as an argument to the descriptor's constructor, so it
     * exists before descriptor is set and the descriptor can refer to it.
     */
    public static final ContactSummarySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The element count 19 must equal the number of addElement calls that follow; the element
        // names are the keys read and written in the format.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.garvivel.messenger.parent.model.ApiChildContact", INSTANCE = new ContactSummarySerializer(), 19);
        serialDescriptor.addElement("uuid", false);
        serialDescriptor.addElement("username", false);
        serialDescriptor.addElement("first_name", false);
        serialDescriptor.addElement("gender", false);
        serialDescriptor.addElement("date_birth", false);
        // The true flag marks an element as optional. The five optional elements (indexes 5, 10,
        // 11, 15 and 17) are exactly the bits that ContactSummary's constructor leaves out of its
        // required mask.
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
        serialDescriptor.addElement("has_groupcall", true);
        serialDescriptor.addElement("date_added", false);
        serialDescriptor.addElement("common_friends_count", true);
        serialDescriptor.addElement("classroom_state", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per index, in descriptor order. Element 1 is the username carried as a
        // UserCode, and the two timestamps (5 and 16) go through TimestampSerializer as longs.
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
                BooleanSerializer.INSTANCE,
                TimestampSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                ClassroomState.INSTANCE,
        };
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // ContactSummary has no type parameters, so there are none to supply.
        return SerializerUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        ContactSummary value = (ContactSummary) o;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeSerializableElement(descriptor, 0, UuidSerializer.INSTANCE, value.uuid);
        // The username String is wrapped in a UserCode for ApiUserCodeSerializer; deserialize
        // unwraps it again.
        output.encodeSerializableElement(descriptor, 1, ApiUserCodeSerializer.INSTANCE, new UserCode(value.username));
        output.encodeStringElement(descriptor, 2, value.firstName);
        output.encodeSerializableElement(descriptor, 3, SerializerRegistry7.INSTANCE, value.gender);
        output.encodeSerializableElement(descriptor, 4, LocalDateAdapter.INSTANCE, value.birthDate);
        // Optional elements are written only when the format asks for defaults or the value
        // differs from its default.
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.joinDate != 0L) {
            output.encodeSerializableElement(descriptor, 5, TimestampSerializer.INSTANCE, value.joinDate);
        }
        output.encodeSerializableElement(descriptor, 6, ApiPublicProfileSerializer.INSTANCE, value.profile);
        output.encodeStringElement(descriptor, 7, value.name);
        // Required elements are written whatever their value, so a false blocked still appears in
        // the output.
        output.encodeBooleanElement(descriptor, 8, value.blocked);
        output.encodeBooleanElement(descriptor, 9, value.hidden);
        if (output.shouldEncodeElementDefault(descriptor, 10) || value.isDeleted) {
            output.encodeBooleanElement(descriptor, 10, value.isDeleted);
        }
        if (output.shouldEncodeElementDefault(descriptor, 11) || value.canReinvite) {
            output.encodeBooleanElement(descriptor, 11, value.canReinvite);
        }
        output.encodeBooleanElement(descriptor, 12, value.hasVoIPFeature);
        output.encodeBooleanElement(descriptor, 13, value.hasVideoCallFeature);
        output.encodeBooleanElement(descriptor, 14, value.isFamily);
        if (output.shouldEncodeElementDefault(descriptor, 15) || value.hasGroupCall) {
            output.encodeBooleanElement(descriptor, 15, value.hasGroupCall);
        }
        // contactSince is required, unlike joinDate, so it is written even when it is 0.
        output.encodeSerializableElement(descriptor, 16, TimestampSerializer.INSTANCE, value.contactSince);
        if (output.shouldEncodeElementDefault(descriptor, 17) || value.commonContactCount != 0) {
            output.encodeIntElement(descriptor, 17, value.commonContactCount);
        }
        output.encodeSerializableElement(descriptor, 18, ClassroomState.INSTANCE, value.classroomState);
        // Closes the structure opened by beginStructure; the encoder completes the object only
        // here.
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Bit i is set when element i was read; the constructor checks the required ones.
        int seen = 0;
        Uuid uuid = null;
        String username = null;
        String firstName = null;
        ApiUserCodeValue gender = null;
        LocalDate birthDate = null;
        // Unread locals keep these starting values. The constructor ignores them for a missing
        // optional element and throws for a missing required one, so an unread value never ends up
        // in a ContactSummary.
        long joinDate = 0L;
        ApiProfile profile = null;
        String name = null;
        boolean blocked = false;
        boolean hidden = false;
        boolean isDeleted = false;
        boolean canReinvite = false;
        boolean hasVoIPFeature = false;
        boolean hasVideoCallFeature = false;
        boolean isFamily = false;
        boolean hasGroupCall = false;
        long contactSince = 0L;
        int commonContactCount = 0;
        ClassroomAccess classroomState = null;
        boolean reading = true;
        while (reading) {
            // The decoder returns the next element's index, in any order, or -1
            // (CompositeDecoder.DECODE_DONE) once the structure has no more elements.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The value read so far is passed as previousValue. If an element appears
                    // twice, the later read replaces the value and its bit is simply set again.
                    uuid = (Uuid) input.decodeSerializableElement(descriptor, 0, UuidSerializer.INSTANCE, uuid);
                    seen |= 1;
                    break;
                case 1:
                    // A username already read is rewrapped as a UserCode to serve as
                    // previousValue, and the result is unwrapped back to its value; a null result
                    // leaves username null.
                    UserCode code = (UserCode) input.decodeSerializableElement(descriptor, 1, ApiUserCodeSerializer.INSTANCE,
                            username != null ? new UserCode(username) : null);
                    username = code != null ? code.value : null;
                    seen |= 1 << 1;
                    break;
                case 2:
                    firstName = input.decodeStringElement(descriptor, 2);
                    seen |= 1 << 2;
                    break;
                case 3:
                    gender = (ApiUserCodeValue) input.decodeSerializableElement(descriptor, 3, SerializerRegistry7.INSTANCE, gender);
                    seen |= 1 << 3;
                    break;
                case 4:
                    birthDate = (LocalDate) input.decodeSerializableElement(descriptor, 4, LocalDateAdapter.INSTANCE, birthDate);
                    seen |= 1 << 4;
                    break;
                case 5:
                    // TimestampSerializer returns a boxed Number, taken here as a long; the long
                    // local is boxed to serve as the previous value.
                    joinDate = ((Number) input.decodeSerializableElement(descriptor, 5, TimestampSerializer.INSTANCE, joinDate)).longValue();
                    seen |= 1 << 5;
                    break;
                case 6:
                    profile = (ApiProfile) input.decodeSerializableElement(descriptor, 6, ApiPublicProfileSerializer.INSTANCE, profile);
                    seen |= 1 << 6;
                    break;
                case 7:
                    name = input.decodeStringElement(descriptor, 7);
                    seen |= 1 << 7;
                    break;
                case 8:
                    blocked = input.decodeBooleanElement(descriptor, 8);
                    seen |= 1 << 8;
                    break;
                case 9:
                    hidden = input.decodeBooleanElement(descriptor, 9);
                    seen |= 1 << 9;
                    break;
                case 10:
                    isDeleted = input.decodeBooleanElement(descriptor, 10);
                    seen |= 1 << 10;
                    break;
                case 11:
                    canReinvite = input.decodeBooleanElement(descriptor, 11);
                    seen |= 1 << 11;
                    break;
                case 12:
                    hasVoIPFeature = input.decodeBooleanElement(descriptor, 12);
                    seen |= 1 << 12;
                    break;
                case 13:
                    hasVideoCallFeature = input.decodeBooleanElement(descriptor, 13);
                    seen |= 1 << 13;
                    break;
                case 14:
                    isFamily = input.decodeBooleanElement(descriptor, 14);
                    seen |= 1 << 14;
                    break;
                case 15:
                    hasGroupCall = input.decodeBooleanElement(descriptor, 15);
                    seen |= 1 << 15;
                    break;
                case 16:
                    contactSince = ((Number) input.decodeSerializableElement(descriptor, 16, TimestampSerializer.INSTANCE, contactSince)).longValue();
                    seen |= 1 << 16;
                    break;
                case 17:
                    commonContactCount = input.decodeIntElement(descriptor, 17);
                    seen |= 1 << 17;
                    break;
                case 18:
                    classroomState = (ClassroomAccess) input.decodeSerializableElement(descriptor, 18, ClassroomState.INSTANCE, classroomState);
                    seen |= 1 << 18;
                    break;
                default:
                    // Any index other than -1 or 0 to 18 ends decoding with UnknownFieldException,
                    // carrying that index.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        // Runs only after -1 has been read and before the constructor checks the mask, so the
        // format has finished with the object before any missing-field error.
        input.endStructure(descriptor);
        // Example: input without date_joined and common_friends_count leaves bits 5 and 17 clear,
        // so joinDate and commonContactCount become 0. Input without uuid leaves bit 0 clear, and
        // the constructor throws a missing-field exception naming this descriptor.
        return new ContactSummary(seen, uuid, username, firstName, gender, birthDate, joinDate, profile, name, blocked, hidden,
                isDeleted, canReinvite, hasVoIPFeature, hasVideoCallFeature, isFamily, hasGroupCall, contactSince,
                commonContactCount, classroomState);
    }
}
