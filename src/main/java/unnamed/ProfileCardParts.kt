@file:OptIn(InternalComposeApi::class)

package unnamed

import android.content.res.Configuration
import android.icu.text.MessageFormat
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.paddingFrom
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.garvivel.android.messenger.R
import kotlin.Unit

/*
 * The parts the profile card (ProfileComposables2.kt: showBirthdate, showProfileDetails,
 * showAccountIdRow) calls by names no other file holds. The card is compiled Compose code that takes
 * its composer as a parameter, so the parts that draw run their material3/foundation composable
 * through Composer.compose (the runtime's own way of invoking a composable lambda with a composer).
 */

/** Runs [content] in this composer, as the runtime invokes a composable lambda. */
@Suppress("UNCHECKED_CAST")
internal fun Composer.compose(content: @Composable () -> Unit) {
    (content as Function2<Composer, Int, Unit>).invoke(this, 1)
}

// The composer calls of compiled code under the names and argument orders the card uses.
internal fun Composer.changedInt(value: Int): Boolean = changed(value)
internal fun Composer.changedLong(value: Long): Boolean = changed(value)
internal fun Composer.shouldExecute(forceBit: Int, parametersChanged: Boolean): Boolean =
    shouldExecute(parametersChanged, forceBit)

/** Closes a group: a node (true, after startReusableNode) or a replace group (false). */
internal fun Composer.endGroup(node: Boolean) {
    if (node) endNode() else endReplaceGroup()
}

internal fun Composer.currentLocals() = currentCompositionLocalMap

/** Modifier.then under the name the card chains modifiers by. */
internal fun Modifier.chain(other: Modifier): Modifier = then(other)

/** A row child's weight (RowScope.weight): foundation-layout's LayoutWeightElement. */
@Suppress("FunctionName")
internal fun WeightElement(weight: Float, fill: Boolean): Modifier = ModifierPadding.weight(weight, Modifier, fill)

/** A row child's vertical alignment (RowScope.align): the `x.then(AlignElement(v))` of the card. */
@Suppress("FunctionName")
internal fun AlignElement(alignment: Alignment.Vertical): Modifier =
    with(ProfileRowScope.INSTANCE) { Modifier.align(alignment) }

/** The compound key hash folded to an Int, as compiled layouts store it on the node. */
object Hashes {
    @JvmStatic fun ofLong(hash: Long): Int = (hash xor (hash ushr 32)).toInt()
}

/** Sets a node's composite key hash (NodeUpdates.setKeyHash under the card's name). */
object KeyHashUpdates {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun update(hash: Int, composer: Composer, setter: Any, target: Composer) =
        NodeUpdates.setKeyHash(hash, composer, setter as Function2<Any?, Any?, Any?>, target)
}

/** String resources read in composition (ResourceUtils). */
object ComposeStrings {
    @JvmStatic fun get(id: Int, composer: Composer): String = ResourceUtils.loadString(id, composer)
    @JvmStatic fun format(id: Int, args: Array<Any>, composer: Composer): String =
        ResourceUtils.loadFormattedString(id, args, composer)
}

/** The empty argument array of a message template with no positional arguments. */
object SlotArrays {
    @JvmField val EMPTY: Array<Any?> = arrayOfNulls(0)
}

/** The named arguments of an ICU message template. */
typealias ArgMap = java.util.LinkedHashMap<String, Any?>

/** A gender as the ICU select keyword of the message templates ("male", "female", else "other"). */
object GenderArgs {
    @JvmStatic fun of(gender: Gender?): String = gender?.wireName ?: "other"
}

/** Formats an ICU message template with named arguments in the configuration's locale. */
object MessageTemplates {
    @JvmStatic fun apply(template: String, args: Map<String, Any?>, composer: Composer): String {
        val configuration = composer.consume(LocalConfiguration) as Configuration
        return MessageFormat(template, configuration.locales[0]).format(args)
    }
}

/** Intrinsic sizing of a modifier (Modifier.height(IntrinsicSize)). */
object IntrinsicSizing {
    @JvmStatic fun apply(modifier: Modifier, mode: IntrinsicSize): Modifier = modifier.height(mode)
}

/**
 * The screen's responsive dimensions applied to a modifier: obtain reads them for the composition;
 * applyTo gives the modifier the screen's side margin, unless flag 2 says the caller has already
 * placed it within the margins (the profile header, whose modifier ComposeLambda pads by the
 * margin).
 */
object ScopedModifiers {
    @JvmStatic fun obtain(composer: Composer): ResponsiveDimens = ResponsiveDimensProvider.current(composer)
    @JvmStatic fun applyTo(modifier: Modifier, composer: Composer, flags: Int): Modifier =
        if (flags and 2 != 0) modifier
        else modifier.then(Modifier.padding(horizontal = ResponsiveDimens.getTabletMargin(composer).dp))
}

/** Reads the value a composable lambda returns, in this composer. */
@Suppress("UNCHECKED_CAST")
internal fun <T> Composer.read(block: @Composable () -> T): T = (block as Function2<Composer, Int, T>).invoke(this, 1)

// Sizing (an object of in-build modifier helpers) under the names the card calls.
internal fun Sizing.fillWidth(modifier: Modifier, fraction: Float): Modifier = fillMaxWidth(modifier, fraction)
/** Minimum width/height in dp; mask bit 1 leaves the width, bit 2 the height unbounded. */
internal fun Sizing.minSize(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier =
    modifier.sizeIn(
        minWidth = if (mask and 1 != 0) androidx.compose.ui.unit.Dp.Unspecified else minWidth.dp,
        minHeight = if (mask and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else minHeight.dp
    )
internal fun Sizing.requiredSize(modifier: Modifier, size: Float): Modifier = modifier.requiredSize(size.dp)

/** material3's icon button sizes and colours. */
object IconButtonSpecs {
    /** The icon size inside an icon button (24 dp). */
    @JvmField val DEFAULT_SIZE: Float = 24f
    /** The icon button's container size (40 dp). */
    @JvmStatic fun containerSize(): Float = 40f
    /** Outlined icon button colours with the given container and content colours (packed). */
    @JvmStatic fun colors(container: Long, content: Long, composer: Composer): IconButtonColors =
        composer.read { IconButtonDefaults.outlinedIconButtonColors(containerColor = Color(container.toULong()), contentColor = Color(content.toULong())) }
}

/** material3's content colour local. */
object ColorLocals {
    @JvmField val CONTENT: ProvidableCompositionLocal<Color> = LocalContentColor
}

/** An outlined icon button: the QR code button of the profile card. */
object IconButtons {
    @JvmStatic fun iconButton(
        onClick: () -> Unit, modifier: Modifier, enabled: Boolean, shape: Any?, colors: IconButtonColors,
        border: BorderStroke?, content: @Composable () -> Unit, composer: Composer, changed: Int, defaults: Int
    ) {
        // Defaults bit 4: enabled not given (true).
        val isEnabled = if (defaults and 4 != 0) true else enabled
        composer.compose {
            OutlinedIconButton(onClick = onClick, modifier = modifier, enabled = isEnabled, colors = colors, border = border, content = content)
        }
    }
}

/** Modifier.testTag. */
object TestTags {
    @JvmStatic fun tag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}

/** The icons of the profile card's buttons: the QR code and the share of the account id. */
object ProfileIconContents {
    @JvmField val QR_CODE: @Composable () -> Unit = {
        Icon(QrCodeIcons.qrCodeIcon(), contentDescription = stringResource(R.string.profile_qrcode_section))
    }
    @JvmField val ID_ACTION: @Composable RowScope.() -> Unit = {
        Icon(lightShareIcon, contentDescription = stringResource(R.string.profile_share_garvivel_id))
    }
}

/** The avatar image (ImageContent.AsyncImage: the avatar State, modifier, alignment, scale, clip). */
object AvatarViews {
    @JvmStatic fun avatar(
        avatar: androidx.compose.runtime.State<*>, modifier: Modifier, alignment: Alignment?, scale: PrivacyMode?,
        clip: Boolean, composer: Composer, changed: Int, defaults: Int
    ) = ImageContent.AsyncImage(avatar, modifier, alignment, scale, clip, composer, changed, defaults)
}

/** A box child's alignment (BoxScope.align). */
object BoxChildScope {
    val INSTANCE: BoxChildScope get() = this
    fun align(modifier: Modifier, alignment: Alignment): Modifier =
        with(BoxScopeImpl.INSTANCE as BoxScope) { modifier.align(alignment) }
}

/** The first baseline of a text, which the id row aligns its label and button by. */
object LineAnchors {
    @JvmField val FIRST = FirstBaseline
}

/** A row child aligned by an alignment line (RowScope.alignBy). */
@Suppress("FunctionName")
internal fun LineAnchorElement(line: androidx.compose.ui.layout.HorizontalAlignmentLine): Modifier =
    with(ProfileRowScope.INSTANCE) { Modifier.alignBy(line) }

/** A text line height style: where the line's text sits and which edges are trimmed. */
class LineHeightSpec(val position: LineHeightStyle.Alignment, val trim: LineHeightStyle.Trim, @Suppress("UNUSED_PARAMETER") mask: Int) {
    val style: LineHeightStyle get() = LineHeightStyle(position, trim)

    companion object {
        @JvmField val DEFAULT = LineHeightSpec(LineHeightStyle.Default.alignment, LineHeightStyle.Default.trim, 0)
    }
}

/** A font style by its value (FontStyle(1) is italic). */
@Suppress("FunctionName")
internal fun TextSlant(value: Int): FontStyle = FontStyle(value)

/** TextStyle.copy with the colour (packed), font size (packed sp), font style and line height style the card sets. */
object TextStyling {
    @JvmStatic fun copyOf(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: androidx.compose.ui.text.font.FontWeight?,
        fontStyle: FontStyle?, fontFamily: androidx.compose.ui.text.font.FontFamily?, letterSpacing: Long,
        decoration: androidx.compose.ui.text.style.TextDecoration?, lineHeight: Long, lineHeightStyle: LineHeightSpec?,
        @Suppress("UNUSED_PARAMETER") mask: Int
    ): TextStyle = style.copy(
        color = Color(color.toULong()),
        fontSize = if (TextUnits.isEqual(fontSize, TextUnits.UNSPECIFIED)) TextUnit.Unspecified else androidx.compose.ui.unit.TextUnit(TextUnits.c(fontSize), androidx.compose.ui.unit.TextUnitType.Sp),
        fontWeight = fontWeight ?: style.fontWeight,
        fontStyle = fontStyle ?: style.fontStyle,
        lineHeightStyle = lineHeightStyle?.style ?: style.lineHeightStyle
    )
}

/** Padding values in dp (start, top, end, bottom). */
@Suppress("FunctionName")
internal fun EdgePadding(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** ButtonColors.copy of the content colour (mask 13: the other colours kept). */
object ButtonColorSet {
    @JvmStatic fun copy(colors: ButtonColors, @Suppress("UNUSED_PARAMETER") container: Long, content: Long, @Suppress("UNUSED_PARAMETER") mask: Int): ButtonColors =
        colors.copy(contentColor = Color(content.toULong()))
}

/** material3's text button colours. */
object ButtonColorDefaults {
    @JvmStatic fun colors(composer: Composer): ButtonColors = composer.read { ButtonDefaults.textButtonColors() }
}

/** A text button: the share button of the account id row. */
object TextButtons {
    @JvmStatic fun button(
        onClick: () -> Unit, modifier: Modifier, enabled: Boolean, shape: Any?, colors: ButtonColors,
        contentPadding: PaddingValues, content: @Composable RowScope.() -> Unit, composer: Composer, changed: Int, defaults: Int
    ) {
        composer.compose {
            TextButton(onClick = onClick, modifier = modifier, enabled = enabled, colors = colors, contentPadding = contentPadding, content = content)
        }
    }
}

/** Modifier.semantics with a properties block. */
object SemanticsModifiers {
    @JvmStatic fun apply(modifier: Modifier, mergeDescendants: Boolean, properties: (Any?) -> Unit): Modifier =
        modifier.semantics(mergeDescendants) { properties(this) }
}

/** A single-style text (material3 Text with the given style). */
object StyledTexts {
    @JvmStatic fun styledText(text: String, modifier: Modifier?, style: TextStyle, onTextLayout: Any?, composer: Composer, changed: Int) {
        composer.compose { Text(text, modifier ?: Modifier, style = style) }
    }
}
