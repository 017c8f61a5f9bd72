@file:JvmName("OnboardingScreens")

package unnamed

import androidx.compose.foundation.Image as VectorImage
import androidx.compose.material3.Icon as VectorIcon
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
fun AccountTypeScreen(
    enabled: Boolean,
    onAccountTypeSelected: (Boolean) -> Unit,
    modifier: Modifier,
) {
    // The layout is always built on the plain Modifier; the passed modifier is not applied.
    Column(Modifier) {
        // Column's receiver lets the sections below use align against
        // Alignments.sectionHorizontal.
        TextView2(
            text = stringResource(R.string.onboarding_parent_account_type_title),
            style = headlineStyle(LocalAppTheme.current.typography),
        )

        // Parent account
        SelectionSection(
            header = stringResource(R.string.onboarding_parent_account_type_self_title),
            items = LocalAppResources.current.getStringArray(R.array.onboarding_parent_account_type_self_message),
            layoutColor = LocalAppTheme.current.colors.accent,
            modifier = Modifier
                .align(Alignments.sectionHorizontal)
                .padding(top = 20.dp),
        ) {
            // 0 marks the parent-account option and 1 the child-account option; both report
            // through the same onAccountTypeSelected callback.
            AccountTypeOption(0, onAccountTypeSelected, enabled)
        }

        // Child account
        SelectionSection(
            header = stringResource(R.string.onboarding_parent_account_type_child_title),
            items = LocalAppResources.current.getStringArray(R.array.onboarding_parent_account_type_child_message),
            layoutColor = Theme.current().colors.accent,
            modifier = Modifier
                .align(Alignments.sectionHorizontal)
                .padding(top = 20.dp),
        ) {
            AccountTypeOption(1, onAccountTypeSelected, enabled)
        }
    }
}

@Composable
fun SelectionSection(
    header: String,
    items: Array<String>,
    layoutColor: Long,
    modifier: Modifier,
    itemList: @Composable ColumnScope.() -> Unit,
) {
    // Order matters: the border is drawn at the outer edge, then the padding insets the content,
    // and the background is applied inside that padding.
    Column(
        modifier = modifier
            .border(
                1.dp,
                LocalAppTheme.current.colors.outline,
                LocalAppTheme.current.shapes.card,
            )
            .padding(
                horizontal = 16.dp,
                vertical = 12.dp,
            )
            .sectionBackground()
    ) {
        TextView2(
            text = header,
            modifier = Modifier.padding(bottom = 8.dp),
            fontWeight = FontWeights.emphasized,
            style = LocalAppTheme.current.typography.sectionTitle,
        )
        // Each string gets its own bullet row; an empty array shows only the header and the
        // options.
        for (item in items) {
            Row(Modifier.padding(vertical = 2.dp)) {
                VectorIcon(
                    imageVector = bulletIcon(),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .size(20.dp),
                    tint = layoutColor,
                )
                TextView2(
                    text = item,
                    style = LocalAppTheme.current.typography.body,
                )
            }
        }
        // Option content goes after the bullet list, inside the same bordered column.
        itemList()
    }
}

@Composable
fun HeaderText(
    title: String,
    icon: IconPainter,
) {
    Row(verticalAlignment = Alignments.iconRowVertical) {
        PainterIcon(
            painter = icon,
            contentDescription = null,
            modifier = Modifier
                .padding(end = 4.dp)
                .size(24.dp),
        )
        TextView2(
            text = title,
        )
    }
}

@Composable
fun QuizBanner(
    cba: QuizFlow,
    onTryQuiz: () -> Unit,
    onLearnMore: () -> Unit,
    modifier: Modifier,
) {
    val endDate = cba.endDate
    val completed = cba.completed

    // Remembered so the same source survives recomposition; it is shared by the banner click and
    // the button, so pressing either shows feedback on both.
    val interactionSource = remember { MutableInteractionSource() }
    // The same text is the accessibility click label of the whole banner and the button caption,
    // switching to the scores text once the quiz is completed.
    val bannerText = stringResource(
        if (completed) R.string.quiz_banner_scores
        else R.string.quiz_banner_start
    )

    // Clip follows the background so that the ripple stays inside the banner shape.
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
            val titleStyle = AppTheme.typography().heading.copy(
                shadow = Shadow(AppTheme.colors().textShadow, Offset(1.0f, 1.0f), 2.0f)
            )
            TextView2(
                text = titleText,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .weight(1.0f, fill = true)
                    .wrapContentSize(Alignments.bannerTitle),
                color = AppTheme.colors().content,
                style = titleStyle,
            )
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

        // The learn-more action sits on top of the clickable banner, so its tap goes to
        // onLearnMore, not onTryQuiz.
        IconAction(
            onClick = onLearnMore,
            modifier = Modifier
                .wrapContentSize(Alignments.bannerAction)
                .align(Alignments.bannerAction),
            content = QuizBannerContent.actionContent,
        )

        // The formatter is created even when there is no end date, keeping the composition the
        // same in both cases.
        val dateFormatter = rememberDateFormatter(remember { { } })
        // With no end date the date caption is left out entirely.
        if (endDate != null) {
            val dateStyle = AppTheme.typography().caption.copy(
                shadow = Shadow(AppTheme.colors().textShadow, Offset(1.0f, 1.0f), 1.0f)
            )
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

fun releaseView(view: View) {
    viewHandleOf(view).release()
}

suspend fun toRequestBuilder(request: NetworkRequest): RequestBuilder {
    val builder = RequestBuilder()
    builder.url.takeFrom(request.url)
    builder.method = HttpMethod.parse(request.method)
    // Every value of a header is appended, so repeated headers are kept, not overwritten.
    for ((key, value) in request.headers.headers) {
        builder.headers.appendAll(key, value)
    }
    return builder
}

suspend fun toCachedResponse(response: NetworkResponse): CachedResponse {
    val statusCode = response.status.code
    val requestTime = response.requestTime.timestamp
    val responseTime = response.responseTime.timestamp
    val headerMap = LinkedHashMap<String, List<String>>()
    // Lower-casing can merge names differing only in case; the last such entry wins in the map.
    for ((key, value) in response.headers.entries()) {
        // Header names are stored lower-cased
        headerMap[key.lowercase(Locale.ROOT)] = snapshotList(value)
    }
    // Built from a snapshot of the collected map, so later writes to headerMap are not meant to
    // reach the cached headers.
    val headers = ResponseHeaders(snapshotMap(headerMap))
    // Reads the body channel, so the body should not be consumed elsewhere first.
    val body = readBodyChannel(response)
    return CachedResponse(statusCode, requestTime, responseTime, headers, ResponseBody(body), response)
}
