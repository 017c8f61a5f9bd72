package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextStyle
import java.time.LocalDate
import kotlin.Unit
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/*
 * The parts the chats list's quiz banner (OnboardingScreens.QuizBanner) draws with, under the names it
 * calls them by; each is handed on to material3. QuizBanner reads MaterialTheme.Values under
 * this name (its file imports QuizBannerTheme as MaterialTheme.Values): the current MaterialTheme's values.
 */

/** The banner's theme reads: MaterialTheme.Values.shapes() / typography() / colors(), the current MaterialTheme's. */
object QuizBannerTheme {
    @Composable fun shapes(): Shapes = MaterialTheme.shapes
    @Composable fun typography(): Typography = MaterialTheme.typography
    @Composable fun colors(): ColorScheme = MaterialTheme.colorScheme
}

/** The banner's shape: the theme's large shape. */
val Shapes.banner: Shape get() = large

/** The banner's title style. */
val Typography.heading: TextStyle get() = titleLarge

/** The banner's end-date style. */
val Typography.caption: TextStyle get() = bodySmall

/** The colour of the shadow under the banner's texts. */
val ColorScheme.textShadow: Color get() = scrim

/** The colour of the banner's texts, on its background. */
val ColorScheme.content: Color get() = onPrimaryContainer

/** The banner's background in the given shape: the theme's primary container colour. */
@Composable
fun Modifier.themedBackground(shape: Shape): Modifier = background(MaterialTheme.colorScheme.primaryContainer, shape)

/** The banner's button: material3's Button in the given shape, sharing the banner's interaction source; disabled while loading. */
@Composable
fun ActionButton(
    onClick: () -> Unit,
    modifier: Modifier,
    shape: Shape,
    loading: Boolean,
    interactionSource: MutableInteractionSource,
    content: @Composable () -> Unit,
) {
    Button(onClick = onClick, modifier = modifier, enabled = !loading, shape = shape, interactionSource = interactionSource) {
        content()
    }
}

/** The banner's corner action: material3's IconButton. */
@Composable
fun IconAction(onClick: () -> Unit, modifier: Modifier, content: @Composable () -> Unit) {
    IconButton(onClick = onClick, modifier = modifier, content = content)
}

/** The banner's corner action's icon: the corner action drops the banner (ChatsListActions' MessageSyncRepository.delete). */
object QuizBannerContent {
    val actionContent: @Composable () -> Unit = { Icon(CloseIcon.getCloseIcon(), contentDescription = null) }
}

/** The banner's end-date formatter: the medium date of the current locale, remembered per key and locale. */
@Composable
fun rememberDateFormatter(key: Any?): DateTimeFormatter {
    val locale = LocalConfiguration.current.locales[0]
    return remember(key, locale) { DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale) }
}

/** The quiz's end date as the banner shows it. */
fun formatDate(formatter: DateTimeFormatter, date: LocalDate): String = formatter.format(date)

/**
 * A list item's modifier animated as the list's items are (AnchorTypes.applyScope: LazyItemScope.animateItem
 * with its defaults, the springs ComposableHelpersSetAside's SpringAnimation builds).
 */
fun animatedItem(scope: LazyItemScope, modifier: Modifier): Modifier = with(scope) { modifier.animateItem() }

/**
 * The divider under the quiz banner (ComposableHelpers.SpringAnimation): material3's HorizontalDivider
 * on the item's animated modifier, as the set-aside lines draw it (TimeUtils.render with its defaults).
 */
@Composable
fun QuizBannerDivider(scope: LazyItemScope) {
    HorizontalDivider(animatedItem(scope, Modifier))
}
