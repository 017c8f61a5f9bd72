package unnamed;

import android.view.View;
import android.widget.TextView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Static helpers of the onboarding screens' toolbar header (VideoCallPeerBinding's toolbar kind,
 * bound by bind2: firstView the back icon, secondView the privacy-policy text button, thirdView the
 * title). Only the members the files call are here.
 */
public final class AppUtils2 {
    private AppUtils2() {
    }

    /** Shows the back icon; a tap runs the callback. */
    public static void showIconButton(VideoCallPeerBinding header, Function0 onClick) {
        View icon = header.firstView;
        icon.setVisibility(View.VISIBLE);
        icon.setOnClickListener(view -> onClick.invoke());
    }

    /** The header's title view. */
    public static TextView findTextView(VideoCallPeerBinding header) {
        return (TextView) header.thirdView;
    }

    /** Shows the text button; a tap runs the action with the tapped view. */
    public static void showTextButton(VideoCallPeerBinding header, Function1 onClick) {
        View button = header.secondView;
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(view -> onClick.invoke(view));
    }
}
