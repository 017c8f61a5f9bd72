package app.core.base.data

import genders.GenderCodec
import unnamed.Gender

/** How the models are written for the server and the databases (Registration.addParams). */
object DatabaseFactory {
    /** A gender's wire text, the one the server stores (GenderCodec). */
    fun toApiValue(gender: Gender): String = GenderCodec.encode(gender)
}
