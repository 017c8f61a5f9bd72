/*
 * Composable lambda that calls BlockRenderer.render again with the captured callback, packed
 * value, content and modifier, ignoring its second argument.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ReadBlockInvoker implements Function2 {
	public final Function0 callback;
	public final long packedValue;
	public final BlockContent content;
	public final ComposableLambda modifier;
	public final int changed;

	public ReadBlockInvoker(Function0 callback, long packedValue, BlockContent content, ComposableLambda modifier, int changed) {
		this.callback = callback;
		this.packedValue = packedValue;
		this.content = content;
		this.modifier = modifier;
		this.changed = changed;
	}

	@Override  // kotlin.jvm.functions.Function2
	public final Object invoke(Object composer, Object changedArg) {
		// The low bit is set on the captured changed flags before updateChangedFlags adjusts them
		// and they are passed to render along with the composer given here.
		BlockRenderer.render(this.callback, this.packedValue, this.content, this.modifier, ((Composer)composer), AppModule.updateChangedFlags(this.changed | 1));
		return Unit.INSTANCE;
	}
}
