package unnamed;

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
 * Other kinds throw.
 */
public final class CoroutineTask9 implements Function2<Object, Object, Object> {
    public final Flow flow;
    public final Object target;
    public final int kind;

    public CoroutineTask9(Flow flow, Continuation completion, Object target, int kind) {
        this.flow = flow;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        FlowCollector collector;
        switch (kind) {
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
