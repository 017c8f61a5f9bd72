package unnamed

import android.content.Context

/**
 * Chooses between the local and the remote copy of a loadable module from their versions (Play
 * services' DynamiteModule.VersionPolicy.selectModule).
 */
interface VersionPolicy {
    fun resolveStatus(context: Context, moduleId: String, versions: IdentifierResolver): ResolveStatus
}
