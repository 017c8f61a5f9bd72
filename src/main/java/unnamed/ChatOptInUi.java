/*
 * Maps a chat message's delivery status to the drawable shown beside it, where 0 means no icon.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.graphics.Color;
import android.os.Bundle;

import com.garvivel.android.messenger.R;

import java.util.Locale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.LayoutWeightElement;

public abstract class ChatOptInUi {
	/**
	 * Incoming messages and unknown status codes both yield 0. forceRead only matters for status
	 * 3, where it swaps the read-all icon for the plain read icon. Status 2 always gives the read
	 * icon and status 1 gives none.
	 */
	public static final int getStatusIcon(ChatMessage message, boolean forceRead) {
		message.getClass();
		// Only outgoing messages show a delivery status icon
		if (!message.outgoing) {
			return 0;
		}
		return switch (message.status) {
			case 65537 -> R.drawable.ic_messages_status_pending;
			case 65538 -> R.drawable.ic_messages_status_sending;
			case 65539, 65540 -> R.drawable.ic_messages_status_error;
			case 1 -> 0;
			case 2 -> R.drawable.ic_messages_status_read;
			case 3 -> {
				yield forceRead ? R.drawable.ic_messages_status_read : R.drawable.ic_messages_status_readall;
			}
			default -> 0;
		};
	}

}
