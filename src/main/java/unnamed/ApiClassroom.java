package unnamed;

import java.time.LocalDate;

import kotlin.LazyThreadSafetyMode;
import kotlin.uuid.Uuid;

/**
 * A classroom as the server sends it (GET classrooms and classrooms/history, decoded by
 * ApiClassroomSerializer): the columns the Classroom table keeps of it, and its members.
 */
public final class ApiClassroom {
    /**
     * Found by kotlinx.serialization when a web service answer is read as this type (no
     * serialization plugin runs): its serializer is ApiClassroomSerializer.
     */
    public static final Companion Companion = new Companion();

    /** The companion kotlinx.serialization asks for the serializer. */
    public static final class Companion {
        public kotlinx.serialization.KSerializer<ApiClassroom> serializer() {
            return (kotlinx.serialization.KSerializer) ApiClassroomSerializer.INSTANCE;
        }
    }

    /** Slot 9 (members) holds its lazily built list serializer; the other slots stay null. */
    public static final StatefulValue[] childSerializers = new StatefulValue[] {
            null, null, null, null, null, null, null, null, null,
            AppUtils.createFactory(LazyThreadSafetyMode.PUBLICATION, () -> new ItemListSerializer(ApiClassroomMemberSerializer.INSTANCE)),
    };

    public final Uuid uuid;
    public final String school;
    public final String name;
    public final int year;
    public final int yearMin;
    public final int yearMax;
    public final Uuid createdBy;
    public final long dateUpdate;
    public final LocalDate quizRankingDate;
    public final ItemList<ApiClassroomMember> members;

    /**
     * Deserialization constructor. seen has one bit per field in declaration order; all ten are
     * required (0x3FF).
     */
    public ApiClassroom(int seen, Uuid uuid, String school, String name, int year, int yearMin, int yearMax, Uuid createdBy,
            long dateUpdate, LocalDate quizRankingDate, ItemList members) {
        if (0x3FF != (seen & 0x3FF)) {
            SerialUtils.checkMissing(seen, 0x3FF, ApiClassroomSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.uuid = uuid;
        this.school = school;
        this.name = name;
        this.year = year;
        this.yearMin = yearMin;
        this.yearMax = yearMax;
        this.createdBy = createdBy;
        this.dateUpdate = dateUpdate;
        this.quizRankingDate = quizRankingDate;
        this.members = members;
    }
}
