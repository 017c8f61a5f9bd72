package unnamed

/** The API users and their parts as the rows of the messages database store them. */
object ChildMapper {
    /** The User row of an API user (a contact's child, a request's owner). */
    @JvmStatic
    fun toChildData(user: ApiUser): ChildInfo2 =
        ChildInfo2(
            user.uuid,
            user.userCode,
            user.firstName,
            user.gender.toEntity(),
            user.dateOfBirth,
            user.joinDate,
            user.profile.toEntity(),
        )
}

/** The stored gender of an API gender; Undefined, like no gender, stores none. */
fun ApiUserCodeValue?.toEntity(): Gender? =
    when (this) {
        ApiUserCodeValue.Boy -> Gender.Boy
        ApiUserCodeValue.Girl -> Gender.Girl
        else -> null
    }

/** The embedded profile (profile_* columns) of an API profile; a missing profile stores no names. */
fun ApiProfile?.toEntity(): ProfileData =
    ProfileData(this?.firstName, this?.lastName, this?.xavatar, this?.classroom)
