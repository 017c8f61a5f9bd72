package callbacks;

import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import databinding.ParentPhoneBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.ActionDispatcher2;
import unnamed.Group2;
import unnamed.NavControllers;
import unnamed.PathLookup;
import unnamed.PathType;
import unnamed.UriAction;
import unnamed.WebViewRoutes;

/**
 * The classic onboarding steps' small callbacks, by kind. Kinds 19 (ClassicParentPhone), 23
 * (FirstName) and 24 (LastName) are the toolbar's privacy-policy item (Helpers.setMenuAction):
 * they open the privacy policy page in the app's web view, as the other onboarding screens do
 * (LinkClickHandler kind 1, the phone screen's DispatchAction kind 3). Kind 20 is
 * ClassicParentPhone's phone-number watcher (PhoneNumberEditText.addPhoneNumberWatcher, called with
 * the number as typed, null while it is not a valid number): an edit clears the error that the
 * last validation showed, the next validation shows it again if it still holds.
 */
public final class FragmentCallback implements Function0<Unit>, Function1<Object, Unit> {
    public final int kind;
    public final Object target;

    public FragmentCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke() {
        switch (this.kind) {
            case 19:
            case 23:
            case 24: {
                Fragment fragment = (Fragment) this.target;
                NavController navigator = NavControllers.find(fragment);
                Uri uri = PathLookup.buildUri(PathType.LOOKUP, fragment, PathType.PrivacyPolicy);
                Group2.navigate(navigator, WebViewRoutes.WEBVIEW_URI, new UriAction(uri, 0), new ActionDispatcher2(false, 5));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("FragmentCallback kind " + this.kind);
        }
    }

    @Override
    public Unit invoke(Object phoneNumber) {
        switch (this.kind) {
            case 6:
                // The invite screen's contacts permission (InviteFragment): once granted, the
                // contact picker opens for the phone field.
                if (Boolean.TRUE.equals(phoneNumber)) {
                    ((com.garvivel.messenger.invite.InviteFragment) this.target).contactPicker.launch(null);
                }
                return Unit.INSTANCE;
            case 20:
                ((ParentPhoneBinding) this.target).phoneLayout.setError(null);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("FragmentCallback kind " + this.kind);
        }
    }
}
