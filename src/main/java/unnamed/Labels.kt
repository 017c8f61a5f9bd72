package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * The name the profile screen gives material3's Text in its short form (R8 merged it with other
 * members under one made-up holder): the same call as [RoomTransactions.textWithStyle], whose
 * comment tells each argument and how the default mask is read.
 */
object Labels {
    @JvmStatic
    fun label(text: String, modifier: Modifier?, color: Long, fontSize: Long, decoration: Any?, fontWeight: FontWeight?,
            fontStyle: Any?, textAlign: Any?, maxLines: Int, style: TextStyle?, lineHeight: Long, composer: Composer,
            changed: Int, changed1: Int, defaults: Int) {
        RoomTransactions.textWithStyle(text, modifier, color, fontSize, decoration, fontWeight, fontStyle, textAlign,
                maxLines, style, lineHeight, composer, changed, changed1, defaults)
    }
}
