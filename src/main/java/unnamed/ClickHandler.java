package unnamed;

import androidx.media3.common.Player;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.chats.messages.entries.ContextMenuActivity;
import com.garvivel.messenger.coreui.view.IssuesView;

import java.util.Collection;

import kotlin.uuid.Uuid;

/**
 * One listener class serving many screens; kind selects the branch and target must be the matching
 * type, or the cast fails.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        SheetFragment sheet = null;
        Object source = this.target;
        switch(this.kind) {
            case 0:
                NavHandle handle = NavLookup.find((BaseScreen)source);
                // getClass() acts as a null check and throws if no handle was found.
                handle.getClass();
                String route = RouteTable.path;
                route.getClass();
                Navigation.navigateWithCallback(handle, route, null, new NavCallback(25, handle));
                break;
            case 1:
                ((LottieAnimationView)((AnimationOverlayView)source).binding.animationView).c();
                break;
            case 2:
                AnalyticsTracker analytics = ((RulesScreen)source).analytics;
                // analytics must be set before a click; otherwise this throws.
                if (analytics == null) {
                    Objects3.throwUninitialized("analytics");
                    throw null;
                }

                AnchorTypes.logEvent(analytics, "Setup", "acceptRules", true, 8);
                NavHandle rulesNav = NavLookup.find((RulesScreen)source);
                rulesNav.getClass();
                Navigation.navigate(rulesNav, SetupRoutes.next, null, null, 6);
                break;
            case 3:
                ((ScrollableScreen)source).listView.scrollToItem(0);
                break;
            case 4:
                RevealController reveal = (RevealController)source;
                View trigger = reveal.trigger;
                // The reveal starts at the trigger's centre and grows to the container width, e.g.
                // 200 px wide gives centre x 100 and radius 200.
                float centerX = (float)trigger.getWidth() / 2.0F;
                float centerY = (float)trigger.getHeight() / 2.0F;
                View container = reveal.container;
                float radius = (float)container.getWidth();
                ObjectAnimator revealAnimator = ObjectAnimator.ofObject(reveal.revealLayout, RevealProperty.REVEAL, RevealEvaluator.REVEAL, new RevealInfo[]{new RevealInfo(centerX, centerY, 0.0F), new RevealInfo(centerX, centerY, radius)});
                CircularRevealLinearLayout revealLayout = reveal.revealLayout;
                Animator circularReveal = ViewAnimationUtils.createCircularReveal(revealLayout, (int)centerX, (int)centerY, 0.0F, radius);
                AnimatorSet animatorSet = new AnimatorSet();
                // Both animators run together so the property state and the clip stay in step.
                animatorSet.playTogether(revealAnimator, circularReveal);
                animatorSet.addListener(new RevealListener(revealLayout, 0));
                // The layout has to be visible before the animation starts, or nothing would be
                // drawn.
                revealLayout.setVisibility(View.VISIBLE);
                trigger.setVisibility(View.GONE);
                animatorSet.start();
                break;
            case 6:
                ((VoipHost)source).trackEvent(null);
                break;
            case 7:
                ContextMenuActivity menuActivity = (ContextMenuActivity)source;
                int stability = ContextMenuActivity.NO_ACTION;
                menuActivity.finishAfterTransition();
                break;
            case 9:
                LabeledSequence sequence = (LabeledSequence)source;
                int defaultState = IssuesView.DEFAULT_STATE;
                sequence.action.invoke();
                break;
            case 22:
                Navigation.popBack((ComposeFragment2)source);
                break;
            case 25:
                ((MenuActionProvider)source).listener.invoke();
                break;
            case 26:
                ((ChatScreen)source).close();
                break;
            case 5: case 8: case 10: case 12: case 13: case 14: case 15: case 16: case 17: case 18: case 19: case 20: case 21: case 24:
            case 11: case 23: case 27: case 28:
                // Nothing creates these kinds; their bodies stand in ClickHandlerSetAside.
                throw new IllegalStateException("ClickHandler kind " + this.kind);
            default:
                androidx.fragment.app.Fragment parent = ((SheetHost)source).parentScreen;
                // Dismisses only when the parent is a SheetFragment; otherwise nothing happens.
                if(parent instanceof SheetFragment) {
                    sheet = (SheetFragment)parent;
                }

                if(sheet != null) {
                    sheet.dismissSheet();
                }
        }

    }
}
