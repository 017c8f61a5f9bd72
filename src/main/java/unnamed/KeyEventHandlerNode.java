/*
 * Compose modifier node that passes key-down and key-up events to optional callbacks. Each
 * callback receives the event wrapped by WrappedKeyEvent.box and returns whether it consumed it;
 * with no callback set, the event is reported as unhandled.
 */
package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class KeyEventHandlerNode extends Modifier.Node implements KeyEventHandler2 {
	public Function1 onKeyDown;
	public Function1 onKeyUp;

	@Override
	public final boolean handleKeyDown(KeyEvent keyEvent) {
		Function1 callback = this.onKeyDown;
		boolean handled;
		if (callback != null) {
			// The callback's result is cast to Boolean, so a callback that returns anything else
			// throws ClassCastException.
			handled = ((Boolean) callback.invoke(WrappedKeyEvent.box(keyEvent))).booleanValue();
		} else {
			handled = false;
		}

		return handled;
	}

	@Override
	public final boolean handleKeyUp(KeyEvent keyEvent) {
		Function1 callback = this.onKeyUp;
		boolean handled;
		if (callback != null) {
			handled = ((Boolean) callback.invoke(WrappedKeyEvent.box(keyEvent))).booleanValue();
		} else {
			handled = false;
		}

		return handled;
	}
}
