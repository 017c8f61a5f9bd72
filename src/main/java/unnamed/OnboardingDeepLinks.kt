package unnamed

/**
 * The onboarding store read under the short name OnboardingCoroutine's onboarding flow uses (i21):
 * [t0] picks, from each value of the onboarding store (an ItemSource2, see PreferencesStore.observe),
 * the deep link saved under DeeplinkParser.KEY ("deeplink"), or null when none is saved. The flow
 * hands that link on to the main activity once onboarding is over.
 */
object i21 {
    @JvmField
    val t0: (Any?) -> Any? = { source -> DeeplinkParser.parseFrom((source as ItemSource2).dataStore) }
}
