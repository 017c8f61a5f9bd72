package savedstate

import androidx.lifecycle.SavedStateHandle
import java.util.UUID
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlin.uuid.toJavaUuid
import unnamed.RequestContext
import unnamed.WorkScheduler

/**
 * The required Uuid argument under [key] (WorkScheduler.getRequired), as a java [UUID]: the
 * arguments store kotlin Uuids (UuidNavType), the reader declares java's type.
 */
@OptIn(ExperimentalUuidApi::class)
fun SavedStateHandle.uuid(key: RequestContext): UUID =
    (WorkScheduler.getRequired(this, key) as Uuid).toJavaUuid()
