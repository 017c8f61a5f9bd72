package unnamed

/** The id a PlatformProvider goes by, as getProviderId tells it. */
enum class PlatformKey {
    PLAY_SERVICES,
}
