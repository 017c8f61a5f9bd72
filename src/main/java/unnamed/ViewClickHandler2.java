/*
 * Click listener whose type picks one of two navigation actions for the same stored target and
 * long value. Type 0 reads target as a ChatHostView and navigates to the message route. Any other
 * type takes the host from a HostWrapper and navigates to the message target. In both cases the
 * value is handed to a MessageLambda.
 */
package unnamed;

import androidx.navigation.NavController;

import android.view.View;

public final class ViewClickHandler2 implements View.OnClickListener
{
	public final int type;
	public final Object target;
	public final long value;
	
	public ViewClickHandler2(final Object target, final long value, final int type) {
		this.type = type;
		this.target = target;
		this.value = value;
	}
	
	@Override
	public final void onClick(View view) {
		final int type = this.type;
		final long value = this.value;
		final Object target = this.target;
		// Any type other than 0, negatives included, falls to the default branch.
		switch (type) {
			case 0: {
				// The target must match the type; a mismatched object throws ClassCastException
				// when clicked.
				final NavController navController = ChatHostAccessor.findNavController((ChatHostView) target);
				final String route = RouteNames.messageRoute;
				final MessageLambda messageLambda = new MessageLambda(value, 14);
				// The NavigationLambda is given the same navController that performs the
				// navigation.
				NavigationHelpers.navigateToRoute(navController, route, messageLambda, new NavigationLambda(25, navController));
				return;
			}
			default: {
				final NavController navController = ChatHostAccessor.findNavController(((HostWrapper) target).host);
				NavigationHelpers.navigateTo(navController, NavTargets.messageTarget, new MessageLambda(value, 11));
				return;
			}
		}
	}
}
