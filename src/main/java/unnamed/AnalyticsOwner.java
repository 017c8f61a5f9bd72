package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.garvivel.android.messenger.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * The onboarding's first screen, the sign-up graph's start: its start button goes on to the
 * sign-up's steps (the xavatar creator), its sign-in button to the sign-in screen (AnalyticsActions
 * kinds 0 and 1, which log the choice through [analytics]).
 */
public final class AnalyticsOwner extends Fragment {
    public AnalyticsTracker analytics;

    public AnalyticsOwner() {
        super(R.layout.onboarding);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (analytics == null) {
            ServiceContainer graph = ((FragmentComponentImpl) new FragmentComponentManager(this).generatedComponent()).singletonComponent;
            analytics = (AnalyticsTracker) graph.analyticsProvider.get();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.start).setOnClickListener(button -> new AnalyticsActions(this, 0).invoke());
        view.findViewById(R.id.login).setOnClickListener(button -> new AnalyticsActions(this, 1).invoke());
    }
}
