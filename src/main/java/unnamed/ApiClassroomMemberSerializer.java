/*
 * Encodes and decodes a classroom member as a twelve-element structure, with every element marked
 * not optional in the descriptor. deserialize takes elements in whatever order the decoder reports
 * them. It keeps each value in a local, records its arrival as a bit, and then passes the mask and
 * all the values to the ApiClassroomMember constructor. serialize writes all twelve elements in
 * index order, nulls included. Both directions share the static descriptor and the classroom_state
 * enum serializer, and both take the quiz_ranking serializer from
 * ApiClassroomMember.childSerializers slot 10.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.UuidSerializer;

import kotlin.uuid.Uuid;

/**
 * Serializer for ApiClassroomMember, the members of an ApiClassroom. The element order in the
 * descriptor fixes the index each field is encoded and decoded under, and the bit it sets in the
 * mask handed to the constructor.
 */
public final class ApiClassroomMemberSerializer implements KSerializer2 {
    /**
     * The one shared instance; the private constructor leaves INSTANCE as the only way in, and the
     * companion hands it out.
     */
    public static final ApiClassroomMemberSerializer INSTANCE;
    private static final SerialDescriptor descriptor;
    /** classroom_state as its text: "denied" or "unlimited". */
    private static final KSerializer classroomAccessSerializer;

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor's constructor
        // takes it as its serializer.
        INSTANCE = new ApiClassroomMemberSerializer();
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvivel.messenger.classrooms.model.ApiClassroomMember", INSTANCE, 12);
        // The second argument false marks the element as not optional, so the descriptor reports
        // none of the twelve elements as optional.
        serialDescriptor.addElement("uuid", false);
        serialDescriptor.addElement("username", false);
        serialDescriptor.addElement("first_name", false);
        serialDescriptor.addElement("last_name", false);
        serialDescriptor.addElement("gender", false);
        serialDescriptor.addElement("xavatar", false);
        serialDescriptor.addElement("classroom_state", false);
        serialDescriptor.addElement("date_joined", false);
        serialDescriptor.addElement("date_left", false);
        serialDescriptor.addElement("added_by", false);
        serialDescriptor.addElement("quiz_ranking", false);
        serialDescriptor.addElement("quiz_medals", false);
        descriptor = serialDescriptor;
        // The enum's wire text is each constant's value field, not its Java name, and the two are
        // paired by position: names[i] is the text for values[i].
        ClassroomAccess[] values = ClassroomAccess.values();
        String[] names = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            names[i] = values[i].value;
        }
        // The call gets one null annotation array per constant and no class annotations; the
        // serial name given here is the one the enum's descriptor reports.
        classroomAccessSerializer = EnumsKt.createAnnotatedEnumSerializer("unnamed.ClassroomAccess", values, names, new java.lang.annotation.Annotation[values.length][], null);
    }

    private ApiClassroomMemberSerializer() {
    }

    @Override
    public final KSerializer[] getInnerElements() {
        return SerializerUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final KSerializer[] getOuterElements() {
        // Order must match the descriptor.
        StatefulValue[] childSerializers = ApiClassroomMember.childSerializers;
        // Slot i must hold the serializer of descriptor element i. The nullable wrappers mark
        // username, last_name, xavatar, date_left, added_by, quiz_ranking and quiz_medals as
        // elements that may carry null.
        KSerializer[] array = new KSerializer[12];
        array[0] = UuidSerializer.INSTANCE;
        array[1] = NullableSerializers.nullable(StringSerializer.INSTANCE);
        array[2] = StringSerializer.INSTANCE;
        array[3] = NullableSerializers.nullable(StringSerializer.INSTANCE);
        array[4] = GenderSerializer.INSTANCE;
        array[5] = NullableSerializers.nullable(ByteArraySerializer.INSTANCE);
        array[6] = classroomAccessSerializer;
        array[7] = TimestampSerializer.INSTANCE;
        array[8] = NullableSerializers.nullable(TimestampSerializer.INSTANCE);
        array[9] = NullableSerializers.nullable(UuidSerializer.INSTANCE);
        // quiz_ranking's serializer is read through getValue from
        // ApiClassroomMember.childSerializers slot 10, the same source that deserialize and
        // serialize use, so all three agree.
        array[10] = NullableSerializers.nullable((KSerializer) childSerializers[10].getValue());
        array[11] = NullableSerializers.nullable(StringSerializer.INSTANCE);
        return array;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        StatefulValue[] childSerializers = ApiClassroomMember.childSerializers;
        // Each decoded element ORs its bit into mask. A member sent with only uuid, first_name and
        // gender gives 0x1 | 0x4 | 0x10 = 0x15, and the constructor receives that mask with the
        // other fields still at their initial values.
        int mask = 0;
        Uuid uuid = null;
        String userCode = null;
        String firstName = null;
        String lastName = null;
        Gender gender = null;
        byte[] xavatar = null;
        ClassroomAccess classroomState = null;
        // dateJoined is a primitive long, so it holds 0 rather than null until date_joined
        // arrives.
        long dateJoined = 0L;
        Long dateLeft = null;
        Uuid addedBy = null;
        QuizRanking quizRanking = null;
        String quizMedals = null;
        while (true) {
            // Elements are taken in the order the decoder reports them, not in descriptor order. A
            // repeated index decodes again and overwrites the local, with the earlier value passed
            // in as the old value.
            int index = input.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    uuid = (Uuid) input.decodeSerializableElement(desc, 0, UuidSerializer.INSTANCE, uuid);
                    mask |= 0x1;
                    break;
                case 1:
                    userCode = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, userCode);
                    mask |= 0x2;
                    break;
                case 2:
                    firstName = input.decodeStringElement(desc, 2);
                    mask |= 0x4;
                    break;
                case 3:
                    lastName = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, lastName);
                    mask |= 0x8;
                    break;
                case 4:
                    gender = (Gender) input.decodeSerializableElement(desc, 4, GenderSerializer.INSTANCE, gender);
                    mask |= 0x10;
                    break;
                case 5:
                    xavatar = (byte[]) input.decodeNullableSerializableElement(desc, 5, ByteArraySerializer.INSTANCE, xavatar);
                    mask |= 0x20;
                    break;
                case 6:
                    classroomState = (ClassroomAccess) input.decodeSerializableElement(desc, 6, classroomAccessSerializer, classroomState);
                    mask |= 0x40;
                    break;
                case 7:
                    // The timestamp serializer yields a Number, which is unboxed to long here; the
                    // current long is boxed to serve as the old value.
                    dateJoined = ((Number) input.decodeSerializableElement(desc, 7, TimestampSerializer.INSTANCE, dateJoined)).longValue();
                    mask |= 0x80;
                    break;
                case 8: {
                    Number left = (Number) input.decodeNullableSerializableElement(desc, 8, TimestampSerializer.INSTANCE, dateLeft);
                    // A null date_left stays null instead of becoming 0, so an absent leave date
                    // stays distinct from a timestamp of 0.
                    dateLeft = left != null ? left.longValue() : null;
                    mask |= 0x100;
                    break;
                }
                case 9:
                    addedBy = (Uuid) input.decodeNullableSerializableElement(desc, 9, UuidSerializer.INSTANCE, addedBy);
                    mask |= 0x200;
                    break;
                case 10:
                    quizRanking = (QuizRanking) input.decodeNullableSerializableElement(desc, 10, (KSerializer) childSerializers[10].getValue(), quizRanking);
                    mask |= 0x400;
                    break;
                case 11:
                    quizMedals = (String) input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, quizMedals);
                    mask |= 0x800;
                    break;
                default:
                    // Any index outside 0 to 11 goes to Logger3.throwUnknownIndex; the return null
                    // is reached only if that call returns.
                    Logger3.throwUnknownIndex(index);
                    return null;
            }
        }
        input.endStructure(desc);
        // Arguments follow the descriptor indices, with the mask first; dateJoined is passed as a
        // long and dateLeft as a Long that may be null.
        return new ApiClassroomMember(mask, uuid, userCode, firstName, lastName, gender, xavatar, classroomState, dateJoined,
                dateLeft, addedBy, quizRanking, quizMedals);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ApiClassroomMember member = (ApiClassroomMember) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        StatefulValue[] childSerializers = ApiClassroomMember.childSerializers;
        // Every element is written, the nullable ones through encodeNullableSerializableElement,
        // and none is skipped as a default, unlike the optional sizes element in
        // ApiFaviconSerializer.
        output.encodeSerializableElement(desc, 0, UuidSerializer.INSTANCE, member.uuid);
        output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, member.userCode);
        output.encodeStringElement(desc, 2, member.firstName);
        output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, member.lastName);
        output.encodeSerializableElement(desc, 4, GenderSerializer.INSTANCE, member.gender);
        output.encodeNullableSerializableElement(desc, 5, ByteArraySerializer.INSTANCE, member.xavatar);
        // classroom_state goes out as its value-field text through the enum serializer built in
        // the static block.
        output.encodeSerializableElement(desc, 6, classroomAccessSerializer, member.classroomState);
        output.encodeSerializableElement(desc, 7, TimestampSerializer.INSTANCE, member.dateJoined);
        output.encodeNullableSerializableElement(desc, 8, TimestampSerializer.INSTANCE, member.dateLeft);
        output.encodeNullableSerializableElement(desc, 9, UuidSerializer.INSTANCE, member.addedBy);
        output.encodeNullableSerializableElement(desc, 10, (KSerializer) childSerializers[10].getValue(), member.quizRanking);
        output.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, member.quizMedals);
        output.endStructure(desc);
    }
}
