package unnamed

/**
 * What a VersionPolicy chose: the two versions it saw and the copy picked (-1 the local one, 1 the
 * remote one, 0 none).
 */
class ResolveStatus {
    @JvmField
    var localVersion: Int = 0

    @JvmField
    var remoteVersion: Int = 0

    @JvmField
    var selection: Int = 0
}
