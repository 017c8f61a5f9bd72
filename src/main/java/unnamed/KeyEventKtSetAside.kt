// KeyEventKt's set-aside members sharedDefaults and runForKey. This file stays OUT of the build (it
// is not in build/sources.txt).
//
// No file calls either (the sharedDefaults other files read are ThemeLocals', ComposeHost's and
// LocalConfiguration's composition locals, not this one). They need more than small mends:
// SharedDefaults is an interface (over StringPreferences) with no implementing class shown, and
// KeyedExecutor and KeyCallbacks (kind 27) exist nowhere. The lines below are moved unchanged from
// KeyEventKt.kt.
package unnamed

val sharedDefaults: SharedDefaults = SharedDefaults()

suspend fun runForKey(executor: KeyedExecutor, key: String) {
    executor.execute(key, KeyCallbacks(27))
}
