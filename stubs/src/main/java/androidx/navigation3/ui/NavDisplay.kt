/*
 * Stand-in for androidx.navigation3:navigation3-ui's NavDisplay (navigation3-ui is not served by
 * Maven Central in any version). Only the one member the app calls, in the form it calls it (the
 * back stack, modifier, content alignment, back action, entry decorators, scene strategies, size
 * transform, the three transition specs and the entry provider). It shows the content of the back
 * stack's top entry, decorated by the entry decorators (navigation3-runtime's
 * rememberDecoratedNavEntries, the real library), and hands a system back to onBack while the stack
 * holds more than one entry. No animations: the scene strategies, the size transform and the
 * transition specs are taken and not used; every entry is shown alone, full size.
 */
@file:JvmName("NavDisplayKt")

package androidx.navigation3.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavEntryDecorator
import androidx.navigation3.runtime.rememberDecoratedNavEntries

@Composable
fun <T : Any> NavDisplay(
    backStack: List<T>,
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    onBack: () -> Unit,
    entryDecorators: List<NavEntryDecorator<T>> = emptyList(),
    @Suppress("UNUSED_PARAMETER") sceneStrategies: List<Any?> = emptyList(),
    @Suppress("UNUSED_PARAMETER") sizeTransform: Any? = null,
    @Suppress("UNUSED_PARAMETER") transitionSpec: (Any?) -> Any? = { null },
    @Suppress("UNUSED_PARAMETER") popTransitionSpec: (Any?) -> Any? = { null },
    @Suppress("UNUSED_PARAMETER") predictivePopTransitionSpec: (Any?, Any?) -> Any? = { _, _ -> null },
    entryProvider: (key: T) -> NavEntry<T>,
) {
    val entries = rememberDecoratedNavEntries(backStack, entryDecorators, entryProvider)
    BackHandler(enabled = backStack.size > 1, onBack = onBack)
    Box(modifier.fillMaxSize(), contentAlignment) {
        entries.lastOrNull()?.Content()
    }
}
