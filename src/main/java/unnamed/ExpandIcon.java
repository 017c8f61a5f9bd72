/*
 * Draws an expand icon turned 180 degrees when expanded, inside a Compose restart group that can
 * skip the body.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingValues;

public final class ExpandIcon {
	public static final ExpandIcon INSTANCE = new ExpandIcon();
	public static final PaddingValues IconPadding = FixedQuizState.of(16.0f, 0.0f, 16.0f, 0.0f);

	public final void expandIcon(boolean expanded, Modifier modifier, Composer composer, int changed) {
		composer.startRestartGroup(-1732824199);
		// Bit 0x30 is set for a null (default) modifier, and the expanded- and modifier-changed bits
		// are computed only when the caller left them unset.
		int flags = ((changed & 6) == 0 ? (composer.changed(expanded) ? 4 : 2) | changed : changed) | (modifier == null ? 0x30 : (changed & 0x30) == 0 ? (composer.changed(modifier) ? 0x20 : 0x10) : 0);
		// If neither argument changed, the flags are 0x12 and this test is false, so the body may
		// be skipped. For example, changed = 0 with unchanged expanded and modifier gives 2 |
		// 0x10.
		if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
			ImageVector content = VectorIcons.expand();
			float rotation = expanded ? 180.0f : 0.0f;
			if (modifier == null) modifier = Modifier.Companion;
			Icon2.render(48, 8, 0L, composer, content, StreamUtils.rotate(modifier, rotation), null);
		}
		else {
			composer.skipToGroupEnd();
		}
		// The recompose scope is registered with the same arguments so the icon can be redrawn
		// alone when its inputs change.
		ScopeUpdateScope v = composer.endRestartGroup();
		if (v != null) {
			v.updateScope(new ExpandIconRecompose(this, expanded, modifier, changed));
		}
	}
}
