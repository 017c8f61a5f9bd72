package unnamed

/** The platform a PlatformProvider's services belong to, as getScope tells it. */
enum class ProviderScope {
    PLATFORM_THREE,
}
