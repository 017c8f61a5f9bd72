@file:JvmName("ConnectionConfig")

package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

/*
 * ConnectionConfig is Compose's TextStyle under a made-up name. TextStyle is final, so its users
 * carry the real type, and this file hands on the static copy that the compiled code calls with
 * eleven arguments. Java can't call TextStyle's mangled copy. The mask holds TextStyle.copy's
 * default bits: a cleared bit takes the given value, a set bit keeps the style's own.
 */

@JvmName("copy")
fun copy(
    style: TextStyle,
    color: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    fontStyle: FontStyle?,
    fontFamily: FontFamily?,
    letterSpacing: TextUnit,
    textDecoration: TextDecoration?,
    lineHeight: TextUnit,
    lineHeightStyle: LineHeightStyle?,
    mask: Int,
): TextStyle {
    fun given(bit: Int) = mask and (1 shl bit) == 0
    return style.copy(
        color = if (given(0)) color else style.color,
        fontSize = if (given(1)) fontSize else style.fontSize,
        fontWeight = if (given(2)) fontWeight else style.fontWeight,
        fontStyle = if (given(3)) fontStyle else style.fontStyle,
        fontFamily = if (given(5)) fontFamily else style.fontFamily,
        letterSpacing = if (given(7)) letterSpacing else style.letterSpacing,
        textDecoration = if (given(12)) textDecoration else style.textDecoration,
        lineHeight = if (given(17)) lineHeight else style.lineHeight,
        lineHeightStyle = if (given(20)) lineHeightStyle else style.lineHeightStyle,
    )
}

/** The same copy under the name ComposeUiHelpers2 calls. */
@JvmName("create")
fun create(
    style: TextStyle,
    color: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    fontStyle: FontStyle?,
    fontFamily: FontFamily?,
    letterSpacing: TextUnit,
    textDecoration: TextDecoration?,
    lineHeight: TextUnit,
    lineHeightStyle: LineHeightStyle?,
    mask: Int,
): TextStyle = copy(style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration, lineHeight, lineHeightStyle, mask)

/** The style's font size as a packed TextUnit (TextStyle.fontSize is mangled for Java). */
@JvmName("fontSize")
fun fontSize(style: TextStyle): TextUnit = style.fontSize

/** The style's text colour as a packed Color (TextStyle.color is mangled for Java). */
@JvmName("color")
fun color(style: TextStyle): Color = style.color
