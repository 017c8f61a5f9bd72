package unnamed

/** The kind of platform services a PlatformProvider stands for, as getDependencyType tells it. */
enum class DependencyType {
    PLAY_SERVICES,
}
