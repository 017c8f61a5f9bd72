/*
 * A character span whose draw-state update leaves the text paint unchanged.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class NoOpCharacterStyle extends CharacterStyle {
	@Override
	public final void updateDrawState(TextPaint textPaint) {
	}
}
