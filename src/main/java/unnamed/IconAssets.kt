package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

/**
 * Icons the chat list row draws: indicator() is the muted chat's notifications-off bell
 * (ProfileSummaryCard), 40 by 40 dp on a 960 by 960 viewport, filled black (the Icon tints it).
 * Built once and cached. The path is the one SideSheetOffsetCalculatorSetAside.notificationsOffIcon
 * builds with the compiled path builder's scrambled calls, written out as path data: q and t are its
 * relative quadratic and smooth quadratic steps, Q and T the absolute ones, L, l, v and h its lines,
 * M a new sub-path.
 */
object IconAssets {
    private const val NOTIFICATIONS_OFF =
        "M668 760H193.33q-14.33 0-23.83-9.5q-9.5-9.5-9.5-23.83q0-14.34 9.5-23.84t23.83-9.5L240 693.33v-296" +
            "q0-33 8.17-65q8.16-32 25.16-61l50 50q-8.33 18-12.5 37.17q-4.16 19.17-4.16 38.83v296L602 693.33L92 182.67" +
            "q-9.67-9.67-9.67-23.34q0-13.66 9.67-23.33q9.67-9.67 23.33-9.67q13.67 0 23.34 9.67l682.66 683.33" +
            "q9.67 9.67 9.84 23.17q0.16 13.5-9.84 23.5q-9.66 9.67-23.33 9.67q-13.67 0-23.33-9.67L668 760Z" +
            "M540 164q80.67 18 130.33 83.83Q720 313.67 720 397.33v145.34q0 16.66-10.5 25Q699 576 686.67 576" +
            "q-12.34 0-22.84-8.5t-10.5-25.17v-145q0-72-50.66-122.66Q552 224 480 224q-23.33 0-46.33 6.67" +
            "q-23 6.66-42.34 18.66q-13.66 7.67-28.5 6q-14.83-1.66-23.83-14q-8-11-7.17-23.5q0.84-12.5 11.84-20.16" +
            "q17-11.67 36.33-20.34q19.33-8.66 40-13.33v-24q0-25 17.5-42.5T480 80q25 0 42.5 17.5T540 140v24Z" +
            "M454.67 545.33Z" +
            "M480 880q-30.67 0-54.17-17.5t-23.5-46.17q0-7.33 5.17-11.83T420 800h120q7.33 0 12.5 4.5t5.17 11.83" +
            "q0 28.67-23.5 46.17T480 880Z" +
            "M509.67 412.33Z"

    private var notificationsOff: ImageVector? = null

    @JvmStatic
    fun indicator(): ImageVector {
        notificationsOff?.let { return it }
        val icon = ImageVector.Builder(
            name = "NotificationsOff",
            defaultWidth = 40.dp,
            defaultHeight = 40.dp,
            viewportWidth = 960f,
            viewportHeight = 960f,
        ).addPath(addPathNodes(NOTIFICATIONS_OFF), fill = SolidColor(Color.Black)).build()
        notificationsOff = icon
        return icon
    }
}
