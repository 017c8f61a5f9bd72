package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.garvivel.android.messenger.R
import kotlin.Unit

/**
 * The participants screen's floating button content (ChatFragment, shown to the chat's admin): the
 * invite icon, which opens the screen that adds members to the chat.
 */
object FabContent {
    @JvmField
    val icon: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_nav_invite), contentDescription = stringResource(R.string.invite))
    }
}
