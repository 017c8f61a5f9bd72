/*
 * Captures the arguments of a screen call as a two-argument function: a host callback, enabled and
 * selected flags, three no-argument callbacks, a modifier, several MutableStates and value
 * sources, and two int masks. invoke never reads any of them. It throws IllegalStateException on
 * every call, so running this binding always fails.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ComposeBinding implements SuspendFunction2 {

	public final Function1 host;
	public final boolean enabled;
	public final Function0 onSelect;
	public final Function0 onDismiss;
	public final Function0 onLongPress;
	public final Modifier shape;
	public final boolean selected;
	public final MutableState colorState;
	public final ValueSource colors;
	public final MutableState textState;
	public final PhoneField typography;
	public final MutableState iconState;
	public final ValueSource iconTint;
	public final MutableState enabledState;
	/**
	 * Both ints are stored exactly as passed at construction; nothing in this class reads them.
	 */
	public final int changed;
	public final int changedFlags;

	public ComposeBinding(Function1 suspendAction6, boolean z, Function0 function0, Function0 function02, Function0 function03, Modifier dispatcher, boolean z2, MutableState mutableState, ValueSource colors, MutableState mutableState2, PhoneField typography, MutableState mutableState3, ValueSource iconTint, MutableState mutableState4, int i, int i2) {
		this.host = suspendAction6;
		this.enabled = z;
		this.onSelect = function0;
		this.onDismiss = function02;
		this.onLongPress = function03;
		this.shape = dispatcher;
		this.selected = z2;
		this.colorState = mutableState;
		this.colors = colors;
		this.textState = mutableState2;
		this.typography = typography;
		this.iconState = mutableState3;
		this.iconTint = iconTint;
		this.enabledState = mutableState4;
		this.changed = i;
		this.changedFlags = i2;
	}

	/**
	 * Ignores both arguments, so the outcome does not depend on the caller or on any captured
	 * state.
	 */
	@Override
	public final Object invoke(Object obj, Object obj2) {
		// Set aside with OnboardingScreensKt.InviteFriendScreen (ComposeBindingSetAside.java).
		throw new IllegalStateException("ComposeBinding: InviteFriendScreen is set aside");
	}
}
