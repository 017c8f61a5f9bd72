/*
 * Deferred action that sends a resend support email for a fragment, using a captured tag, text and
 * PhoneNumberHelper. It looks up the fragment's context only when invoked and returns Unit on
 * every path.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentTaskRunner implements Function0 {

    public final int kind;
    public final androidx.fragment.app.Fragment fragment;
    public final String tag;
    public final String text;
    public final PhoneNumberHelper listener;

    public FragmentTaskRunner(final androidx.fragment.app.Fragment fragment, final String tag, final String text, final PhoneNumberHelper listener, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.tag = tag;
        this.text = text;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final kotlin.Unit unit = UnitValue.INSTANCE;
        final PhoneNumberHelper listener = this.listener;
        final String text = this.text;
        final String tag = this.tag;
        final androidx.fragment.app.Fragment fragment = this.fragment;

        // Kind 0 and every other kind take the same path: context lookup, then the SupportHelper
        // call only for a non-null context, then Unit.
        switch (kind) {
            case 0: {
                final Context context = fragment.getContext();
                // getContext returns null while the fragment is not attached to a host, and then
                // the email step is skipped.
                if (context != null) {
                    SupportHelper.sendResendSupportEmail(context, tag, text, listener);
                }
                return unit;
            }
            default: {
                final Context context = fragment.getContext();

                if (context != null) {
                    SupportHelper.sendResendSupportEmail(context, tag, text, listener);
                }
                return unit;
            }
        }
    }
}
