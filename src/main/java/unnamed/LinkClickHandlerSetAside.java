package unnamed;

/**
 * Set aside from LinkClickHandler; stays out of the build (not in build/sources.txt).
 * These are the bodies of its kind 0 and of its default branch (kind 2), moved here unchanged:
 * nothing creates those kinds (BotFragment creates kind 1, the privacy-policy link; no file passes
 * 0 or 2), and each starts LinkToggle, a suspend lambda whose content nothing shows, on the host's
 * lifecycleOwner(). LinkClickHandler throws IllegalStateException for these kinds.
 * LinkHost is the type the first commit gave the host; the live kind's host is BotFragment.
 */
final class LinkClickHandlerSetAside {
	// The handler's fields, as LinkClickHandler had them, under the names the moved lines read.
	public final int kind;
	public final LinkHost activity;

	LinkClickHandlerSetAside(LinkHost l, int i) {
		this.kind = i;
		this.activity = l;
	}

	public final Object invoke(final Object obj) {
		switch (this.kind) {
			case 0:
				boolean booleanValue = ((Boolean)obj).booleanValue();
				LinkHost l = this.activity;
				CoroutineLauncher.launch(Scopes.scopeOf(l.lifecycleOwner()), null, null, new LinkToggle(l, booleanValue, null, 1), 3);
				return Unit2.INSTANCE;
			default:
				boolean booleanValue2 = ((Boolean)obj).booleanValue();
				LinkHost l3 = this.activity;
				CoroutineLauncher.launch(Scopes.scopeOf(l3.lifecycleOwner()), null, null, new LinkToggle(l3, booleanValue2, null, 0), 3);
				return Unit2.INSTANCE;
		}
	}
}
