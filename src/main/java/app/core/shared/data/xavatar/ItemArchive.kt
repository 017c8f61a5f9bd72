package app.core.shared.data.xavatar

import java.util.UUID

/**
 * An avatar item archive as the app keeps it: its server id, its uuid and the date of its last
 * update. JsonItemArchive (the server's form) adds the archive file's address.
 */
open class ItemArchive(
    val id: Long,
    val uuid: UUID,
    val dateUpdated: Long,
)
