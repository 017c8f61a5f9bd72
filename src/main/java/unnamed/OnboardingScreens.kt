/*
 * Renders a fixed-height, clickable quiz banner whose whole surface and inner button both call
 * onTryQuiz. The completed flag picks the title and the shared button and click label. An icon
 * action calls onLearnMore, and a date caption appears only when endDate is non-null. The box and
 * the button share one remembered interaction source, so presses on either are reported through
 * the same source.
 */
@file:JvmName("OnboardingScreens")

package unnamed

import androidx.compose.foundation.Image as VectorImage
import androidx.compose.material3.Icon as VectorIcon
import androidx.compose.material3.Text as TextView2
import unnamed.QuizDescription as QuizFlow
import unnamed.QuizBannerTheme as AppTheme
import unnamed.createQuizBanner as quizIllustration
import android.view.View
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.garvivel.android.messenger.R
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.Unit
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom

@Composable
fun QuizBanner(
    cba: QuizFlow,
    onTryQuiz: () -> Unit,
    onLearnMore: () -> Unit,
    modifier: Modifier,
) {
    // Both values are read once per composition; a null endDate hides the caption at the bottom.
    val endDate = cba.endDate
    val completed = cba.completed

    // remember keeps the same source across recompositions; it is handed to both clickable and
    // ActionButton below.
    val interactionSource = remember { MutableInteractionSource() }
    // One string serves as the accessibility click label and as the button text, so the two always
    // match.
    val bannerText = stringResource(
        if (completed) R.string.quiz_banner_scores
        else R.string.quiz_banner_start
    )

    // clip comes before clickable, so the ripple drawn by the click indication is confined to the
    // banner shape.
    Box(
        modifier
            .fillMaxWidth()
            .height(120.dp)
            .themedBackground(AppTheme.shapes().banner)
            .clip(AppTheme.shapes().banner)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                onClickLabel = bannerText,
                role = Role.Button,
                onClick = onTryQuiz,
            )
    ) {
        // The second argument, the content description, is null, so the illustration carries no
        // accessibility text.
        VectorImage(
            quizIllustration(),
            null,
            Modifier
                .padding(end = 8.dp)
                .size(120.dp)
                .align(Alignments.bannerImage),
        )

        Column(
            Modifier
                .padding(start = 16.dp)
                .padding(vertical = 8.dp)
        ) {
            val titleText = stringResource(
                if (completed)
                    R.string.quiz_banner_title_done
                else
                    R.string.quiz_banner_title
            )
            // The title shadow is offset one unit right and down with blur 2; the date caption
            // uses the same offset with blur 1.
            val titleStyle = AppTheme.typography().heading.copy(
                shadow = Shadow(AppTheme.colors().textShadow, Offset(1.0f, 1.0f), 2.0f)
            )
            // weight(1f) gives the title whatever column height the button leaves, and
            // wrapContentSize places it within that space.
            TextView2(
                text = titleText,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .weight(1.0f, fill = true)
                    .wrapContentSize(Alignments.bannerTitle),
                color = AppTheme.colors().content,
                style = titleStyle,
            )
            // The button calls the same onTryQuiz as the banner surface.
            ActionButton(
                onTryQuiz,
                Modifier.widthIn(min = 120.dp),
                ButtonStyles.standard,
                false,
                interactionSource,
            ) {
                TextView2(text = bannerText)
            }
        }

        IconAction(
            onClick = onLearnMore,
            modifier = Modifier
                .wrapContentSize(Alignments.bannerAction)
                .align(Alignments.bannerAction),
            content = QuizBannerContent.actionContent,
        )

        // This call sits before the endDate check, so it runs on every composition whether or not
        // a date is shown.
        val dateFormatter = rememberDateFormatter(remember { { } })
        if (endDate != null) {
            val dateStyle = AppTheme.typography().caption.copy(
                shadow = Shadow(AppTheme.colors().textShadow, Offset(1.0f, 1.0f), 1.0f)
            )
            // The spread one-element array supplies the formatted date as the string resource's
            // only format argument.
            TextView2(
                text = stringResource(
                    R.string.quiz_banner_end_date,
                    *arrayOf(formatDate(dateFormatter, endDate)),
                ),
                modifier = Modifier
                    .wrapContentSize(Alignments.bannerDate)
                    .align(Alignments.bannerDate)
                    .padding(end = 12.dp, bottom = 0.dp),
                color = AppTheme.colors().content,
                style = dateStyle,
            )
        }
    }
}
