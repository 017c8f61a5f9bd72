package unnamed;

import com.google.android.material.button.MaterialButton;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A suspend block that collects a flow into a screen's views, told apart by kind; the screens run it
 * in their view lifecycle (ContinuationTask's repeat-on-lifecycle kinds), so collection stops with the
 * view. Kinds written so far (the onboarding success screen, unnamed.OnboardingFragment):
 *  21  the bot's xavatar: shown as the avatar of both bot message blocks;
 *  22  the signed-in account (non-null values of the services state): its code in the garvivel_id text.
 * The contact report's reason step (DualViewModelFragment, binding ContactReportDialogReasonBinding):
 *   8  Pair(the report request's state, the selected reason): send is enabled once a reason is
 *      picked and while no request runs (so a report never goes out without its reason);
 *   9  the report request's state: the list and the comment are locked while the request runs.
 * The call screen's speaker button (CallControlClickListener kind 1), run on the IO dispatcher:
 *  19  the call's audio (a CallInfoBuilder) goes to the picked route (SpeakerButton.switchRoute),
 *      then the button, disabled while it switches, takes taps again.
 * Other kinds throw.
 */
public final class CoroutineTask9 implements Function2<Object, Object, Object> {
    public final Flow flow;
    public final Object target;
    public final int kind;
    public final CallInfoBuilder audio;
    public final CallEndpoint route;

    public CoroutineTask9(Flow flow, Continuation completion, Object target, int kind) {
        this.flow = flow;
        this.target = target;
        this.kind = kind;
        this.audio = null;
        this.route = null;
    }

    public CoroutineTask9(CallInfoBuilder audio, CallEndpoint route, MaterialButton button, Continuation completion, int kind) {
        this.flow = null;
        this.target = button;
        this.kind = kind;
        this.audio = audio;
        this.route = route;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        FlowCollector collector;
        switch (kind) {
            case 19:
                return SpeakerButtonKt.switchRoute(audio, route, (MaterialButton) target, (Continuation) continuation);
            case 21: {
                OnboardingBinding binding = (OnboardingBinding) target;
                collector = (value, cont) -> {
                    Xavatar xavatar = (Xavatar) value;
                    binding.botMessages.avatar.setXavatar(xavatar);
                    binding.message.avatar.setXavatar(xavatar);
                    return kotlin.Unit.INSTANCE;
                };
                break;
            }
            case 22: {
                OnboardingBinding binding = (OnboardingBinding) target;
                collector = (value, cont) -> {
                    binding.garvivelId.setText(((CallerIdentity) value).code);
                    return kotlin.Unit.INSTANCE;
                };
                break;
            }
            case 8: {
                ContactReportDialogReasonBinding binding = (ContactReportDialogReasonBinding) target;
                collector = (value, cont) -> {
                    kotlin.Pair pair = (kotlin.Pair) value;
                    binding.actionButton.setEnabled(pair.getSecond() != null && !(pair.getFirst() instanceof Loading));
                    return kotlin.Unit.INSTANCE;
                };
                break;
            }
            case 9: {
                ContactReportDialogReasonBinding binding = (ContactReportDialogReasonBinding) target;
                collector = (value, cont) -> {
                    boolean running = value instanceof Loading;
                    binding.listView.setEnabled(!running);
                    binding.inputLayout.setEnabled(!running);
                    return kotlin.Unit.INSTANCE;
                };
                break;
            }
            default:
                throw new IllegalStateException("CoroutineTask9 kind " + kind);
        }
        return FlowOps.collect(flow, collector, (Continuation) continuation);
    }
}
