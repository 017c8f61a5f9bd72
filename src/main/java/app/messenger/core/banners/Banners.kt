package app.messenger.core.banners

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

/** A button of a banner: its text and what a tap does. */
class BannerAction(val text: String, val onClick: () -> Unit)

/** A message shown at the top of the main screen, with up to two actions; [id] names it. */
class Banner(
    val id: String,
    val icon: Int,
    val message: String?,
    val firstAction: BannerAction?,
    val secondAction: BannerAction?
)

class BannerBuilder(private val id: String) {
    var icon: Int = 0
    var message: String? = null
    private var first: BannerAction? = null
    private var second: BannerAction? = null

    fun firstAction(text: String, onClick: () -> Unit) {
        first = BannerAction(text, onClick)
    }

    fun secondAction(text: String, onClick: () -> Unit) {
        second = BannerAction(text, onClick)
    }

    fun build() = Banner(id, icon, message, first, second)
}

/** Builds the banner [id] with what [block] sets. */
fun banner(id: String, block: BannerBuilder.() -> Unit): Banner = BannerBuilder(id).apply(block).build()

/**
 * The banners waiting to be shown, oldest first; the main screen shows the first. Showing a banner
 * whose id is already queued replaces it in place.
 */
@Singleton
class BannersManager @Inject constructor() {
    val banners = MutableStateFlow<List<Banner>>(emptyList())

    fun show(banner: Banner) {
        val current = banners.value
        val index = current.indexOfFirst { it.id == banner.id }
        banners.value = if (index < 0) current + banner else current.toMutableList().also { it[index] = banner }
    }

    fun dismiss(id: String) {
        banners.value = banners.value.filter { it.id != id }
    }
}
