/*
 * Shared Compose building blocks: a tinted image, a padded column for a titled settings page,
 * centered text labels and alert dialogs. ActionSheet and TitledActionSheet turn strings and an
 * icon vector into slot lambdas for DialogContent. DialogContent sizes a BasicAlertDialog and
 * passes every slot and button on to DialogLayout. ShowDialog instead hands its arguments to
 * SharedRequestsContent.dialog. The top-level ImageVector fields stay null until something assigns
 * them, so readers must handle the unset case.
 */
@file:JvmName("ComposeWidgets")

package unnamed

import android.view.Gravity
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.BasicAlertDialog as AppDialog
import androidx.compose.material3.SegmentedButtonDefaults as ToggleDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow as ToggleContainer
import androidx.compose.material3.LocalContentColor as LocalTintColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties as AppDialogProperties
import androidx.constraintlayout.widget.ConstraintLayout
import com.garvivel.android.messenger.R
import kotlin.Unit
import unnamed.AppThemeStatics as AppTheme
import unnamed.DialogButton as ActionHandler

// Lazily built icon vectors, cached for reuse
@JvmField
var cachedIconVector: ImageVector? = null

/**
 * Starts null and is a plain mutable global, so whatever reads it has to check for null before
 * use.
 */
@JvmField
var cachedAltIconVector: ImageVector? = null

/** The lock icon of the settings' password row (SettingsSectionsContent2 builds it once and keeps it here). */
@JvmField
var defaultShape: ImageVector? = null

@Composable
@JvmName("SpinnerOverlay")
fun SpinnerOverlay(
    painter: Painter,
    modifier: Modifier,
    tint: Color,
) {
    // The null contentDescription marks the image as decorative for accessibility.
    // ContentScale.Fit keeps the aspect ratio inside the modifier's bounds. remember(tint) builds
    // a new ColorFilter only when the tint changes, not on every recomposition.
    Image(
        painter,
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Fit,
        colorFilter = remember(tint) { ColorFilter.tint(tint) },
    )
}

/** A settings screen's page (the quiz settings): its title and subtitle over its content. */
@Composable
@JvmName("SpinnerOverlay")
fun SpinnerOverlay(
    title: String,
    subtitle: String,
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    // The padding is applied after fillMaxWidth, so the 16dp sits inside the full width.
    // spacedBy(8dp) separates every child, including whatever content() emits, because that
    // content lands in this Column.
    Column(modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title, style = MaterialTheme.typography.titleLarge)
        Text(subtitle, style = MaterialTheme.typography.bodyMedium)
        content()
    }
}

// ====================================================================================
// SIMPLE TEXT ELEMENTS
// ====================================================================================
@Composable
fun TintedIcon(
    text: AnnotatedString,
    modifier: Modifier,
) {
    // Keeps the AnnotatedString's span styling and centers each line, inset by the theme's
    // textPadding on both sides.
    Text(
        text,
        modifier = modifier.padding(horizontal = AppTheme.spacing.textPadding),
        textAlign = TextAlign.Center,
    )
}

/**
 * The plain-String counterpart of TintedIcon, with the same padding and centering and the default
 * text style.
 */
@Composable
fun TextLabel(
    text: String,
    modifier: Modifier,
) {
    Text(text, modifier = modifier.padding(horizontal = AppTheme.spacing.textPadding), textAlign = TextAlign.Center)
}

@Composable
fun ThemedTextLabel(
    text: String,
    modifier: Modifier,
) {
    // The style comes from LocalPlatform's typography, read at composition, rather than from
    // MaterialTheme, so the title follows whatever that local provides.
    val style = LocalPlatform.current.typography.label
    Text(
        text,
        modifier = modifier.padding(horizontal = AppTheme.spacing.textPadding),
        textAlign = TextAlign.Center,
        style = style,
    )
}

// ====================================================================================
// DIALOGS
// ====================================================================================

@Composable
fun DialogContent(
    title: @Composable () -> Unit,
    message: @Composable () -> Unit,
    icon: @Composable () -> Unit,
    positiveButton: ActionHandler,
    negativeButtonRight: ActionHandler?,
    negativeButtonLeft: ActionHandler? = null,
    onDismiss: () -> Unit,
    properties: AppDialogProperties = AppDialogDefaults.properties,
    extraContent: (@Composable () -> Unit)? = null,
) {
    // sizeIn clamps the width between 280dp and 560dp, and fillMaxWidth then fills inside that
    // clamp. In a 700dp-wide window the dialog is 560dp wide; in a 400dp window it is 400dp.
    AppDialog(
        onDismiss,
        Modifier.sizeIn(minWidth = 280.dp, maxWidth = 560.dp).fillMaxWidth(),
        properties,
    ) {
        // The arguments are positional and in a different order from this function's parameters
        // (icon first, then title, message and extra content), so reordering DialogLayout's
        // parameters would silently mix up the slots.
        DialogLayout(
            icon,
            title,
            message,
            extraContent,
            positiveButton,
            negativeButtonRight,
            negativeButtonLeft,
            onDismiss,
        )
    }
}

@Composable
@JvmName("ActionSheet")
fun ActionSheet(
    title: String,
    message: AnnotatedString,
    leadingIcon: ImageVector,
    iconTint: Color = LocalTintColor.current,
    positiveAction: ActionHandler,
    negativeActionRight: ActionHandler? = null,
    negativeActionLeft: ActionHandler? = null,
    onDismiss: () -> Unit,
    properties: AppDialogProperties = AppDialogDefaults.properties,
) {
    // The message is an AnnotatedString and goes through TintedIcon. The icon vector is wrapped in
    // a remembered vector painter and tinted through SpinnerOverlay. There is no extra content,
    // and both negative-button slots are passed through.
    DialogContent(
        title = { ThemedTextLabel(title, Modifier) },
        message = { TintedIcon(message, Modifier) },
        icon = { SpinnerOverlay(rememberVectorPainter(leadingIcon), Modifier, iconTint) },
        positiveButton = positiveAction,
        negativeButtonRight = negativeActionRight,
        negativeButtonLeft = negativeActionLeft,
        onDismiss = onDismiss,
        properties = properties,
        extraContent = null,
    )
}

@Composable
@JvmName("TitledActionSheet")
fun TitledActionSheet(
    title: String,
    message: String,
    leadingIcon: ImageVector,
    iconTint: Color = LocalTintColor.current,
    positiveAction: ActionHandler,
    negativeActionRight: ActionHandler? = null,
    onDismiss: () -> Unit,
    properties: AppDialogProperties = AppDialogDefaults.properties,
    extraContent: (@Composable () -> Unit)? = null,
) {
    // The only differences from ActionSheet are that the message is a plain String shown with
    // TextLabel, the left negative slot is always null, and extraContent is forwarded.
    DialogContent(
        title = { ThemedTextLabel(title, Modifier) },
        message = { TextLabel(message, Modifier) },
        icon = { SpinnerOverlay(rememberVectorPainter(leadingIcon), Modifier, iconTint) },
        positiveButton = positiveAction,
        negativeButtonRight = negativeActionRight,
        negativeButtonLeft = null,
        onDismiss = onDismiss,
        properties = properties,
        extraContent = extraContent,
    )
}

/** A dialog with a title, a message, an icon and its buttons (SharedRequestsContent.dialog); closing it runs [onDismiss]. */
@Composable
@JvmName("showDialog")
fun ShowDialog(
    title: String,
    message: String,
    icon: ImageVector?,
    background: Long = 0L,
    confirm: ActionHandler,
    cancel: ActionHandler? = null,
    onDismiss: Function0<Any?>,
    modifier: Modifier? = null,
    properties: Any? = null,
) {
    SharedRequestsContent.dialog(title, message, icon, confirm, cancel, onDismiss)
}
