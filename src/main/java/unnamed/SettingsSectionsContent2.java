/*
 * Renders a group of settings rows into a dialog content scope as a Compose lambda, choosing
 * between two row sets by kind. Kind 0 shows welcome, children, wishlist and contact rows; any
 * other kind shows password, phone and email rows. Each row appears only when its entry in
 * settings is non-null. It is drawn by one DialogContent.renderContent call given a label, an
 * icon, the theme's primary color and that entry. session decides the password label and whether
 * the children and email rows get extra content.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SettingsSectionsContent2 implements Function3 {

    /**
     * 0 selects the first row set; every other value selects the account row set.
     */
    public final int kind;
    public final SettingsSectionParams settings;
    /**
     * Read for hasPassword, isEmailValidated and managedChildren, and handed to the children row's
     * SwitchLambda5.
     */
    public final AccountSettingsState session;

    public SettingsSectionsContent2(SettingsSectionParams settings, AccountSettingsState session, int kind) {
        this.kind = kind;
        this.settings = settings;
        this.session = session;
    }

    @Override
    public Object invoke(Object dialogContent, Object composer, Object changed) {
        // Both branches return Unit.INSTANCE whether or not any row was drawn.
        switch (kind) {
            case 0: {
                DialogContent dialogContent2 = (DialogContent) dialogContent;
                Composer c = (Composer) composer;
                int changed2 = (Integer) changed;

                int dirty = changed2;
                // When the caller has not flagged dialogContent, it is compared by equals when bit
                // 8 is clear and by identity when set, adding 4 if changed or 2 if not.
                if ((dirty & 6) == 0) {
                    dirty |= ((changed2 & 8) == 0 ? c.changed(dialogContent2) : c.changedInstance(dialogContent2)) ? 4 : 2;
                }
                // With dialogContent unchanged and the caller's bits giving 18 under mask 19,
                // shouldExecute may return false, and every row is then skipped.
                if (!c.shouldExecute((dirty & 19) != 18, dirty & 1)) {
                    c.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Each row opens a replaceable group with its own key whether present or not. This
                // keeps the present and absent branches as distinct groups when an entry switches
                // between null and set.
                if (settings.welcome != null) {
                    c.startReplaceableGroup(-531240445);
                    // dirty << 18 & 3670016 moves dialogContent's change bits, those under mask
                    // 14, into bits 19 to 21 (3670016 is 7 << 19) for renderContent.
                    dialogContent2.renderContent(ResourceUtils.loadString(R.string.settings_parent_welcome, c), ComposeTabs.getHomeIcon(), ThemeColorReads.primary((MaterialTheme.Values) c.consume(ThemeLocals.LOCAL_THEME)), settings.welcome, false, null, c, (dirty << 18 & 3670016) | 2097152, 48);
                    c.endReplaceGroup();
                } else {
                    c.startReplaceableGroup(-530961755);
                    c.endReplaceGroup();
                }
                if (settings.children != null) {
                    c.startReplaceableGroup(-530880411);
                    // Only this row passes composable content, a SwitchLambda5 built from session,
                    // instead of null.
                    dialogContent2.renderContent(ResourceUtils.loadString(R.string.settings_my_children, c), PeopleIcons.getIcon(), ThemeColorReads.primary((MaterialTheme.Values) c.consume(ThemeLocals.LOCAL_THEME)), settings.children, false, ComposeLambdaFactory.rememberComposableLambda(1790506582, new SwitchLambda5(0, session), c), c, (dirty << 18 & 3670016) | 2293760, 16);
                    c.endReplaceGroup();
                } else {
                    c.startReplaceableGroup(-529804091);
                    c.endReplaceGroup();
                }
                // The wishlist and contact rows follow the welcome row's pattern, differing only
                // in string resource, icon and entry.
                if (settings.wishlist != null) {
                    c.startReplaceableGroup(-432729665);
                    dialogContent2.renderContent(ResourceUtils.loadString(R.string.settings_children_wishlist, c), OnboardingScreensKt.getGiftsIcon(), ThemeColorReads.primary((MaterialTheme.Values) c.consume(ThemeLocals.LOCAL_THEME)), settings.wishlist, false, null, c, (dirty << 18 & 3670016) | 2097152, 48);
                    c.endReplaceGroup();
                } else {
                    c.startReplaceableGroup(-529469787);
                    c.endReplaceGroup();
                }
                if (settings.contact != null) {
                    c.startReplaceableGroup(-529407229);
                    dialogContent2.renderContent(ResourceUtils.loadString(R.string.settings_suggest_contact, c), AtomicHelper.getContactIcon(), ThemeColorReads.primary((MaterialTheme.Values) c.consume(ThemeLocals.LOCAL_THEME)), settings.contact, false, null, c, (dirty << 18 & 3670016) | 2097152, 48);
                    c.endReplaceGroup();
                } else {
                    c.startReplaceableGroup(-529128539);
                    c.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            // Shares the change check and group pattern of kind 0, but reads the primary color
            // through Theme.current rather than the LOCAL_THEME composition local.
            default: {
                DialogContent dialogContent2 = (DialogContent) dialogContent;
                Composer c = (Composer) composer;
                int changed2 = (Integer) changed;

                int dirty = changed2;
                if ((dirty & 6) == 0) {
                    dirty |= ((changed2 & 8) == 0 ? c.changed(dialogContent2) : c.changedInstance(dialogContent2)) ? 4 : 2;
                }
                if (!c.shouldExecute((dirty & 19) != 18, dirty & 1)) {
                    c.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (settings.password != null) {
                    c.startReplaceableGroup(1978321481);
                    // session.hasPassword picks settings_password_update when true and
                    // settings_password when false.
                    String label = ResourceUtils.loadString(session.hasPassword ? R.string.settings_password_update : R.string.settings_password, c);
                    // The icon is built only while ComposeWidgets.defaultShape is null, then
                    // stored there, so later compositions and other readers of that static field
                    // reuse the same ImageVector.
                    ImageVector icon = ComposeWidgets.defaultShape;
                    if (icon == null) {
                        // Builds a vector named Light.Lock, filled with a SolidBrush from
                        // ArgbColors.of, from one path whose commands below are closed five times
                        // by addPathClose.
                        AudioBarsPainter builder = new AudioBarsPainter("Light.Lock", 40.0f, 40.0f, 48.0f, 48.0f, 0, 0, false, 224);
                        long l = ArgbColors.of(0xFF000000L);
                        SolidBrush fillBrush = new SolidBrush(l);
                        int primaryColor = ColorTokens.primary;
                        // Changing any command alters the cached icon everywhere
                        // ComposeWidgets.defaultShape is read.
                        ObjectHolder path = CanvasHelpers.createOffsetPoint(12.75f, 42.0f);
                        path.addCubicTo(11.65f, 42.0f, 10.825f, 41.175f);
                        path.addCubicTo(10.0f, 40.35f, 10.0f, 39.25f);
                        path.addHorizontalTo(20.9f);
                        path.addCubicTo(10.0f, 19.75f, 10.825f, 18.95f);
                        path.addCubicTo(11.65f, 18.15f, 12.75f, 18.15f);
                        path.addRelHorizontalTo(16.25f);
                        path.addHorizontalTo(13.75f);
                        path.addCubicTo(16.25f, 10.5f, 18.5f, 8.25f);
                        path.addCubicTo(20.75f, 6.0f, 24.0f, 6.0f);
                        path.addCubicTo(27.25f, 6.0f, 29.5f, 8.25f);
                        path.addCubicTo(31.75f, 10.5f, 31.75f, 13.75f);
                        path.addHorizontalTo(18.15f);
                        path.addRelHorizontalTo(35.25f);
                        path.addCubicTo(36.35f, 18.15f, 37.175f, 18.95f);
                        path.addCubicTo(38.0f, 19.75f, 38.0f, 20.9f);
                        path.addHorizontalTo(39.25f);
                        path.addCubicTo(38.0f, 40.35f, 37.175f, 41.175f);
                        path.addCubicTo(36.35f, 42.0f, 35.25f, 42.0f);
                        path.addPathClose();
                        path.addLineTo(12.75f, 40.45f);
                        path.addRelHorizontalTo(35.25f);
                        path.addCubicTo(35.75f, 40.45f, 36.1f, 40.1f);
                        path.addCubicTo(36.45f, 39.75f, 36.45f, 39.25f);
                        path.addHorizontalTo(20.9f);
                        path.addCubicTo(36.45f, 20.4f, 36.1f, 20.05f);
                        path.addCubicTo(35.75f, 19.7f, 35.25f, 19.7f);
                        path.addRelHorizontalTo(12.75f);
                        path.addCubicTo(12.25f, 19.7f, 11.9f, 20.05f);
                        path.addCubicTo(11.55f, 20.4f, 11.55f, 20.9f);
                        path.addHorizontalTo(39.25f);
                        path.addCubicTo(11.55f, 39.75f, 11.9f, 40.1f);
                        path.addCubicTo(12.25f, 40.45f, 12.75f, 40.45f);
                        path.addPathClose();
                        path.addLineTo(24.0f, 33.0f);
                        path.addCubicTo(25.2f, 33.0f, 26.075f, 32.15f);
                        path.addCubicTo(26.95f, 31.3f, 26.95f, 30.1f);
                        path.addCubicTo(26.95f, 28.95f, 26.075f, 28.05f);
                        path.addCubicTo(25.2f, 27.15f, 24.0f, 27.15f);
                        path.addCubicTo(22.8f, 27.15f, 21.925f, 28.05f);
                        path.addCubicTo(21.05f, 28.95f, 21.05f, 30.1f);
                        path.addCubicTo(21.05f, 31.3f, 21.925f, 32.15f);
                        path.addCubicTo(22.8f, 33.0f, 24.0f, 33.0f);
                        path.addPathClose();
                        path.addLineTo(17.75f, 18.15f);
                        path.addRelHorizontalTo(30.25f);
                        path.addHorizontalTo(13.75f);
                        path.addCubicTo(30.25f, 11.15f, 28.425f, 9.35f);
                        path.addCubicTo(26.6f, 7.55f, 24.0f, 7.55f);
                        path.addCubicTo(21.4f, 7.55f, 19.575f, 9.35f);
                        path.addCubicTo(17.75f, 11.15f, 17.75f, 13.75f);
                        path.addPathClose();
                        path.addLineTo(11.55f, 40.45f);
                        path.addCubicTo(11.55f, 40.45f, 11.55f, 40.1f);
                        path.addCubicTo(11.55f, 39.75f, 11.55f, 39.25f);
                        path.addHorizontalTo(20.9f);
                        path.addCubicTo(11.55f, 20.4f, 11.55f, 20.05f);
                        path.addCubicTo(11.55f, 19.7f, 11.55f, 19.7f);
                        path.addCubicTo(11.55f, 19.7f, 11.55f, 20.05f);
                        path.addCubicTo(11.55f, 20.4f, 11.55f, 20.9f);
                        path.addHorizontalTo(39.25f);
                        path.addCubicTo(11.55f, 39.75f, 11.55f, 40.1f);
                        path.addCubicTo(11.55f, 40.45f, 11.55f, 40.45f);
                        path.addPathClose();
                        ArrayList shapePaths = (ArrayList) path.nodes;
                        // path.nodes holds every command added above and becomes the single path
                        // given to builder before build.
                        AudioBarsPainter.addPath(builder, shapePaths, 0, fillBrush, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
                        icon = builder.build();
                        ComposeWidgets.defaultShape = icon;
                    }
                    MaterialTheme.Values defaults = Theme.current(c);
                    long primaryColor = ThemeColorReads.primary(Theme.current(c));
                    // Same flag arithmetic as the other rows; no extra content is passed here,
                    // unlike the children row and, in some cases, the email row.
                    dialogContent2.renderContent(label, icon, primaryColor, settings.password, false, null, c, (dirty << 18 & 3670016) | 2097152, 48);
                    c.endReplaceGroup();
                } else {
                    c.startReplaceableGroup(1978657831);
                    c.endReplaceGroup();
                }
                // The phone and email icons come from PhoneIcons and EmailIcons getters rather
                // than the cached lock path.
                if (settings.phone != null) {
                    c.startReplaceableGroup(1978714220);
                    String label = ResourceUtils.loadString(R.string.settings_phone, c);
                    ImageVector icon = PhoneIcons.getIcon();
                    MaterialTheme.Values defaults = Theme.current(c);
                    long primaryColor = ThemeColorReads.primary(Theme.current(c));
                    dialogContent2.renderContent(label, icon, primaryColor, settings.phone, false, null, c, (dirty << 18 & 3670016) | 2097152, 48);
                    c.endReplaceGroup();
                } else {
                    c.startReplaceableGroup(1978986183);
                    c.endReplaceGroup();
                }
                if (settings.email != null) {
                    c.startReplaceableGroup(1979052151);
                    String label = ResourceUtils.loadString(R.string.settings_email, c);
                    ImageVector icon = EmailIcons.getIcon();
                    MaterialTheme.Values defaults = Theme.current(c);
                    long primaryColor = ThemeColorReads.primary(Theme.current(c));
                    // The click handler is passed only when the email is unvalidated and session
                    // manages at least one child. For example, isEmailValidated false with
                    // managedChildren 2 passes SettingsClickHandlers.onEmailClick, while a
                    // validated email or managedChildren 0 passes null.
                    dialogContent2.renderContent(label, icon, primaryColor, settings.email, false, (!session.isEmailValidated && session.managedChildren > 0) ? SettingsClickHandlers.onEmailClick : null, c, (dirty << 18 & 3670016) | 2097152, 16);
                    c.endReplaceGroup();
                } else {
                    c.startReplaceableGroup(1979651815);
                    c.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
