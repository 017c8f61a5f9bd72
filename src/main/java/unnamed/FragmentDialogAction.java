package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;

/**
 * A bound reference to one of the account screen's show...Dialog(Fragment) functions: invoking it
 * opens that dialog over the fragment it was made with. kind picks the function, so kind and owner
 * are set together by the caller.
 */
public final /* synthetic */ class FragmentDialogAction extends FunctionReference implements Function0 {
    public final /* synthetic */ int kind;

    public /* synthetic */ FragmentDialogAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = (Fragment) this.receiver;
        switch (this.kind) {
            case 0:
                QrCodeUi.showQrCodeDialog(fragment);
                break;
            case 1:
            case 2:
            case 3:
            case 6:
                throw new IllegalStateException("FragmentDialogAction kind " + this.kind);
            case 4:
                MemberCardIcons.showAccountNotificationsDialog(fragment);
                break;
            case 5:
                PhoneVerificationDialogs.showPhoneVerificationDialog(fragment);
                break;
            case 7:
                NotificationHelper.showParentConsent(fragment);
                break;
            default:
                MemberCardDialogs.showMemberCardDialog(fragment);
                break;
        }
        return Unit2.INSTANCE;
    }
}
