package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldLabelScope
import androidx.compose.runtime.Composable
import kotlin.Unit
import androidx.compose.ui.res.stringResource
import com.garvivel.android.messenger.R

/**
 * The labels of the child sign-up form's name fields (ChildAccountKt.ChildSignupForm): each shows
 * its field's name.
 */
object SignupFieldLabels {
    @JvmField
    val firstName: @Composable TextFieldLabelScope.() -> Unit = { Text(stringResource(R.string.core_first_name_label)) }

    @JvmField
    val lastName: @Composable TextFieldLabelScope.() -> Unit = { Text(stringResource(R.string.core_last_name_label)) }
}
