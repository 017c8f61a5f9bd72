package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The call screen's click callbacks over its binder (PeerRepository), told apart by kind, handed to
 * the buttons that follow a call's video state (ScreenStateFragment.bindActionButton / bindClick,
 * whose click listener runs the callback before acting). Kind 0 is the animation library button's,
 * kind 1 the camera button's (VoipAnimationFragment). Both count as user interaction with the
 * controls: like the binders' ::rearmControlsTimer callbacks (PeerBinder, ControlsBarBinder), they
 * restart the controls' auto-hide countdown, so the controls stay up while the user works them.
 */
public final class BinderClickAction implements Function0 {
    public final PeerRepository binder;
    public final int kind;

    public BinderClickAction(PeerRepository binder, int kind) {
        this.binder = binder;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 1:
                this.binder.rearmControlsTimer();
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("BinderClickAction kind " + this.kind);
        }
    }
}
