/*
 * Composable content for a QR dialog fragment, with its role chosen by kind. Kind 0 collects the
 * fragment's avatar flow as state and reads the remembered default user. If there is a user, it
 * formats the profile QR URL from the user's code and shows QrCodeCard in landscape or
 * QrCodeScreen otherwise. Any other kind wraps a new kind-0 instance in a composable lambda and
 * passes it to ComposeUtils.supportedRegions, so the kind-0 content runs inside that wrapper.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import android.content.res.Resources;

import com.garvivel.android.messenger.R;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

public final class ProfileQrCodeContent implements SuspendFunction2 {
    public final int kind;
    public final QrDialogFragment fragment;

    public ProfileQrCodeContent(QrDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        QrDialogFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.startReplaceGroup(2101911062);
                    Object avatars = composer.rememberedValue();
                    // The flow is read from the fragment only on the first composition and then
                    // kept in the slot, so a later change to messengerSession is not seen.
                    if (avatars == Empty.defaultSpacing) {
                        ResourceHolder resourceHolder = fragment.messengerSession;
                        // messengerSession must be set before this content first composes;
                        // otherwise throwUninitialized is called with "xavatars" and a
                        // NullPointerException follows.
                        if (resourceHolder == null) {
                            Objects3.throwUninitialized("xavatars");
                            throw null;
                        }
                        avatars = resourceHolder.flow;
                        composer.updateRememberedValue(avatars);
                    }
                    State avatarsState = FlowStates.collectAsState((Flow) avatars, null, composer, 48);
                    CallerIdentity user = (CallerIdentity) PreviewFixtures.rememberDefaultUser(composer).getValue();
                    // With no user, nothing is drawn, but the outer replace group is still closed
                    // below.
                    if (user != null) {
                        String qrCodeUrl = ResourceUtils.loadFormattedString(R.string.profile_qrcode_url, new Object[]{user.code}, composer);
                        Resources resources = (Resources) composer.consume(ResourcesKey.c);
                        // The layout choice comes from the is_landscape boolean resource, not from
                        // measuring the screen.
                        if (resources.getBoolean(R.bool.is_landscape)) {
                            // Each branch has its own group key so switching orientation replaces
                            // the content instead of reusing the other branch's slots.
                            composer.startReplaceGroup(2102277357);
                            QrCodeUi.QrCodeCard(
                                    avatarsState,
                                    Contacts.contactName(user),
                                    user.username,
                                    qrCodeUrl,
                                    null,
                                    composer,
                                    0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(2102527062);
                            QrCodeUi.QrCodeScreen(
                                    avatarsState,
                                    Contacts.contactName(user),
                                    user.username,
                                    qrCodeUrl,
                                    null,
                                    composer,
                                    0);
                            composer.endReplaceGroup();
                        }
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    // Builds a fresh kind-0 ProfileQrCodeContent for the same fragment as the
                    // inner content.
                    ComposeUtils.supportedRegions(
                            Boolean.FALSE,
                            ComposeLambdaFactory.d(
                                    -975464251, new ProfileQrCodeContent(fragment, 0), composer2),
                            composer2,
                            384,
                            2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
