package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The rows of the profile screen's section list (PaneContent, the first pane), as the row groups
 * read them (SettingsSectionsContent kinds 0-3, SettingsSectionsContent2 kinds 0 and 1): each field
 * is the action of one row, run when the row is tapped; a null field hides its row (every group
 * but the "more" row checks it). The actions are built by ProfilePanes.sectionParams: most select
 * their section and open the second pane, the QR code row opens the QR code dialog.
 */
public final class SettingsSectionParams {
    public final Function0 welcome;
    public final Function0 children;
    public final Function0 wishlist;
    public final Function0 contact;
    public final Function0 password;
    public final Function0 phone;
    public final Function0 email;
    public final Function0 notifications;
    public final Function0 verifyPhone;
    public final Function0 parentPhone;
    public final Function0 parentValidation;
    public final Function0 memberCard;
    public final Function0 qrCode;
    public final Function0 more;

    public SettingsSectionParams(Function0 welcome, Function0 children, Function0 wishlist, Function0 contact,
            Function0 password, Function0 phone, Function0 email, Function0 notifications, Function0 verifyPhone,
            Function0 parentPhone, Function0 parentValidation, Function0 memberCard, Function0 qrCode, Function0 more) {
        this.welcome = welcome;
        this.children = children;
        this.wishlist = wishlist;
        this.contact = contact;
        this.password = password;
        this.phone = phone;
        this.email = email;
        this.notifications = notifications;
        this.verifyPhone = verifyPhone;
        this.parentPhone = parentPhone;
        this.parentValidation = parentValidation;
        this.memberCard = memberCard;
        this.qrCode = qrCode;
        this.more = more;
    }
}
