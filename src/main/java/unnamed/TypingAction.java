/*
 * Function1 callback bound to a HiltBaseFragment2; its code picks the handling. Code 0 takes a
 * ConflictResponse and calls the fragment's sendRequest. Any other code takes a
 * ResponseWrapperResult and shows it through the fragment's error snackbar when one is found.
 * Every path returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TypingAction implements Function1 {
	public final HiltBaseFragment2 owner;
	public final int code;

	public TypingAction(HiltBaseFragment2 owner, int kind) {
		this.code = kind;
		this.owner = owner;
	}

	@Override
	public final Object invoke(Object result) {
		int i = code;
		kotlin.Unit unit = kotlin.Unit.INSTANCE;
		HiltBaseFragment2 fragment = this.owner;
		switch (i) {
			case 0: {
				ConflictResponse response = (ConflictResponse) result;
				// getClass makes a null argument throw NullPointerException; the cast throws
				// ClassCastException for a wrong type.
				response.getClass();
				fragment.sendRequest();
				return unit;
			}
			case 1: {
				ResponseWrapperResult wrapperResult = (ResponseWrapperResult) result;
				wrapperResult.getClass();
				ErrorSnackbar snackbar = MediaUtils2.findSnackbarProvider(fragment);
				if (snackbar != null) {
					snackbar.showErrorFrom(wrapperResult);
				}
				return unit;
			}
			default: {
				ResponseWrapperResult errorResult = (ResponseWrapperResult) result;
				errorResult.getClass();
				ErrorSnackbar errorSnackbar = MediaUtils2.findSnackbarProvider(fragment);
				if (errorSnackbar != null) {
					errorSnackbar.showErrorFrom(errorResult);
				}
				return unit;
			}
		}
	}
}
