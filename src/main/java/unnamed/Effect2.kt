package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Restarts a ComposableContent2's render when its group is invalidated, with the same content and
 * the caller's change bits (kind 2: WorkRequestDelay's render).
 */
class Effect2(
    private val owner: ComposableContent2,
    private val content: ComposableLambda,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            2 -> owner.render(content, composer, IntUtil.updateChangedFlags(changed or 1))
            else -> throw IllegalStateException("Effect2 kind $kind")
        }
    }
}
