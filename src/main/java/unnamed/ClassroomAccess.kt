package unnamed

/**
 * Whether a contact may be reached through the classrooms, with the text it is stored and sent
 * under. Rows whose text matches no value are read as Denied.
 */
enum class ClassroomAccess(@JvmField val value: String) {
    Denied("denied"),
    Unlimited("unlimited"),
}
