package unnamed;

import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import java.util.Objects;

/**
 * Base fragment whose view is a full-size ComposeView. Subclasses draw their content through
 * setContent.
 */
public abstract class ComposeFragment3 extends androidx.fragment.app.Fragment {
	@Override
	public View L(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The call is there only for its implicit null check, so a null inflater fails here.
		inflater.getClass();
		ComposeView composeView = new ComposeView(Objects.requireNonNull(inflater.getContext()), null, 6);
		// -1 is MATCH_PARENT in both dimensions.
		composeView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
		return composeView;
	}

	@Override
	public final void X(View view, Bundle savedInstanceState) {
		view.getClass();
		if (view instanceof ComposeView) {
			ComposeView composeView = (ComposeView) view;
			composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
			composeView.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(1880055449, true, new ContentFunction(this, 0)));
			return;
		}
		// This point is reached only when the view was not created by L as a ComposeView.
		Preconditions2.failCheck("Check failed.");
	}

	public abstract void setContent(int i, Composer composer);
}
