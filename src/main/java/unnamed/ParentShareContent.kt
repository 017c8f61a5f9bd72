package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

/**
 * The composable bodies of the parent share chip and the contact share card
 * (ParentShareComposablesKt, ContactShareUtils), called from their Java lambdas (ShareContentLambda,
 * ShareCardBody).
 */
object ParentShareContent {
    /** Material's "share" glyph (three linked dots), 24 by 24. */
    private const val SHARE_PATH =
        "M18,16.08c-0.76,0 -1.44,0.3 -1.96,0.77L8.91,12.7c0.05,-0.23 0.09,-0.46 0.09,-0.7s-0.04,-0.47 -0.09,-0.7" +
            "l7.05,-4.11c0.54,0.5 1.25,0.81 2.04,0.81 1.66,0 3,-1.34 3,-3s-1.34,-3 -3,-3 -3,1.34 -3,3c0,0.24 0.04,0.47 0.09,0.7" +
            "L8.04,9.81C7.5,9.31 6.79,9 6,9c-1.66,0 -3,1.34 -3,3s1.34,3 3,3c0.79,0 1.5,-0.31 2.04,-0.81l7.12,4.16" +
            "c-0.05,0.21 -0.08,0.43 -0.08,0.65 0,1.61 1.31,2.92 2.92,2.92 1.61,0 2.92,-1.31 2.92,-2.92s-1.31,-2.92 -2.92,-2.92z"

    /** The share icon, built once and kept in ParentShareComposablesKt.cachedIcon. */
    @JvmStatic
    fun shareIcon(): ImageVector {
        ParentShareComposablesKt.cachedIcon?.let { return it }
        val icon = ImageVector.Builder("Share", 24.dp, 24.dp, 24f, 24f)
            .addPath(addPathNodes(SHARE_PATH), fill = SolidColor(Color.Black))
            .build()
        ParentShareComposablesKt.cachedIcon = icon
        return icon
    }

    /** The share code chip's leading icon, in the content colour the chip provides. */
    @JvmStatic
    @Composable
    fun ShareCodeIcon() {
        Icon(shareIcon(), contentDescription = null)
    }

    /**
     * The contact share card's body: the contact's avatar (the avatar state the sheet's provider
     * collects) beside the name and the age line, in the content colour the card provides.
     */
    @JvmStatic
    @Composable
    fun ShareCardBody(title: String, subtitle: String, avatar: State<*>, color: Long) {
        Row(Modifier.padding(12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            ImageContent.AsyncImage(avatar, Modifier.size(56.dp).clip(CircleShape), null, null, false, currentComposer, 0, 8 or 16)
            Column {
                Text(title, color = Color(color.toULong()), style = MaterialTheme.typography.titleMedium)
                Text(subtitle, color = Color(color.toULong()), style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
