package unnamed

import com.squareup.moshi.Json
import kotlin.enums.EnumEntries

/**
 * Whether a contact may be reached through the classrooms, with the text it is stored and sent
 * under. Rows whose text matches no value are read as Denied.
 */
enum class ClassroomAccess(@JvmField val value: String) {
    @Json(name = "denied") Denied("denied"),
    @Json(name = "unlimited") Unlimited("unlimited"),
    ;

    companion object {
        /** The constants in order, for the serializers that read the text back (ClassroomState). */
        @JvmField val ENTRIES: EnumEntries<ClassroomAccess> = entries
    }
}
