package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * The QR code card of the profile's QR code dialog (ComposeContentLambda kind 15: QrCodeButton hands
 * it the screen's QR code text, profile_qrcode_url with the user's code, as the badge's text; the
 * user's avatar is drawn over its centre at a third of its width). The code is encoded with ZXing's
 * QR encoder (the first commit carries its own copy of that encoder, QrCodeUtils.encodeQrCode, set
 * aside) at error correction level H, so the code still reads under the avatar; its modules are
 * painted with the badge's gradient on a white card with the badge's rounded corners, inside the
 * standard four-module quiet zone. [description] (settings_member_card_desc) is what accessibility
 * services read for it.
 */
object ButtonLayout {
    private const val QUIET_ZONE = 4

    @JvmStatic
    @Composable
    fun renderBadge(badge: ChildBadgeData, description: String, modifier: Modifier) {
        val matrix = remember(badge.name) { encode(badge.name) }
        val gradient = badge.gradient
        val brush = Brush.linearGradient(listOf(Color(gradient.start), Color(gradient.middle), Color(gradient.end)))
        Canvas(
            modifier
                .aspectRatio(1f)
                .clip(RoundedCornerShape(badge.corner.dp.dp))
                .background(Color.White)
                .semantics { contentDescription = description }
        ) {
            val modules = matrix.width + 2 * QUIET_ZONE
            val cell = size.minDimension / modules
            for (y in 0 until matrix.height) {
                for (x in 0 until matrix.width) {
                    if (matrix[x, y]) {
                        drawRect(
                            brush,
                            topLeft = Offset((x + QUIET_ZONE) * cell, (y + QUIET_ZONE) * cell),
                            size = Size(cell, cell),
                        )
                    }
                }
            }
        }
    }

    /** The QR code of [text], one matrix cell per module and no margin (the card draws the quiet zone). */
    private fun encode(text: String): BitMatrix = QRCodeWriter().encode(
        text,
        BarcodeFormat.QR_CODE,
        0,
        0,
        mapOf(EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H, EncodeHintType.MARGIN to 0),
    )
}
