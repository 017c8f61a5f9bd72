/*
 * Holds two composable lambdas, created once with the object and exposed to Java as static fields
 * by @JvmField; each looks up its string only when it is composed.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garvivel.android.messenger.R
import kotlin.Unit

/** The school picker search field's label and placeholder. */
object SchoolPickerSlots {
    @JvmField
    val labelContent: @Composable () -> Unit = { Text(stringResource(R.string.school_picker_city_title)) }

    @JvmField
    val placeholderContent: @Composable () -> Unit = { Text(stringResource(R.string.school_picker_hint)) }
}
