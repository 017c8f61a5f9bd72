/*
 * Wraps the contact dialog layout: inflate builds the view tree, bind looks up each required child
 * by id, and the constructor stores the found views so callers reach them as fields instead of
 * searching again. bind walks the ids in a fixed order and stops at the first one missing,
 * reporting its resource name and returning null. The family and profile includes are searched
 * inside their own container views and packed into FamilySectionBinding and ProfileSectionBinding
 * before the top-level binding is built.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.divider.MaterialDivider;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.AsyncSwitch;
import com.garvivel.messenger.coreui.view.theme.MessengerButton;
import com.garvivel.messenger.coreui.xavatar.XavatarView;

public final class ContactDialogBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, the same object bind received, cast to ConstraintLayout;
     * getRoot hands it out.
     */
    public final ConstraintLayout root;

    // Other fields (chat, defaultRingtoneIcon, etc.)
    public final MessengerButton chatButton;
    public final ImageView defaultRingtoneIcon;
    public final FamilySectionBinding familySection; // From a separate binding object
    public final MaterialDivider familyDivider;
    public final Button popupMenuButton;
    public final ProfileSectionBinding profileSection; // From a separate binding object
    public final TextView ringtoneText;
    /**
     * A ConstraintLayout Group helper, whose visibility setting applies to the views it
     * references, so one call can show or hide that set together.
     */
    public final Group ringtoneGroup;
    public final TextView screenName;
    public final Button videoButton;
    public final Button voiceButton;

    /**
     * Stores every view as passed with no null checks; only bind guarantees each was found before
     * calling it.
     */
    public ContactDialogBinding(
            ConstraintLayout root,
            MessengerButton chat,
            ImageView defaultRingtone,
            FamilySectionBinding familySection,
            MaterialDivider familyDivider,
            Button popupMenu,
            ProfileSectionBinding profileSection,
            TextView ringtone,
            Group ringtoneGroup,
            TextView screenName,
            Button video,
            Button voice
    ) {
        this.root = root;
        this.chatButton = chat;
        this.defaultRingtoneIcon = defaultRingtone;
        this.familySection = familySection;
        this.familyDivider = familyDivider;
        this.popupMenuButton = popupMenu;
        this.profileSection = profileSection;
        this.ringtoneText = ringtone;
        this.ringtoneGroup = ringtoneGroup;
        this.screenName = screenName;
        this.videoButton = video;
        this.voiceButton = voice;
    }

    /**
     * Required by ViewBinding so generic code can reach the layout's top view.
     */
    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates with attachToRoot false and adds the view by hand afterwards, so bind always
     * receives the inflated layout's own root rather than the parent. Passing parent still lets
     * the inflater build layout params for it, and parent must be non-null whenever attachToParent
     * is true, since addView is called on it.
     */
    public static ContactDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.contact_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // findChildViewById searches only under the given view, so attaching it to the parent
        // first does not change what the lookups find.
        return bind(view);
    }

    /**
     * Checks ids in a fixed order and returns at the first one missing, so only that one is
     * reported; for example, if both chat and voice are absent, the message names chat because it
     * is checked earlier. Casts of the root and include views assume their layout types and throw
     * ClassCastException on a mismatch.
     */
    private static ContactDialogBinding bind(View rootView) {
        // Set only on a failing branch, to the id that was not found, and used just to build the
        // message.
        int id;

        // Only checked for presence, not kept
        MaterialDivider buttonsDivider = ViewBindings.findChildViewById(rootView, R.id.buttons_divider);
        if (buttonsDivider == null) {
            id = R.id.buttons_divider;
            // getResourceName turns the int id into its full resource name so the message
            // identifies the view; after Errors.fail the method returns null, leaving no partial
            // binding.
            Errors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        MessengerButton chat = ViewBindings.findChildViewById(rootView, R.id.chat);
        if (chat == null) {
            id = R.id.chat;
            Errors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        ImageView defaultRingtone = ViewBindings.findChildViewById(rootView, R.id.default_ringtone);
        if (defaultRingtone == null) {
            id = R.id.default_ringtone;
            Errors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        // Binding for the included family section
        View familyView = ViewBindings.findChildViewById(rootView, R.id.family);
        if (familyView == null) {
            id = R.id.family;
            Errors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }
        // Looked up under familyView rather than rootView, so only the switch inside the family
        // include counts, and the message uses familyView's resources.
        AsyncSwitch isFamilySwitch = ViewBindings.findChildViewById(familyView, R.id.isFamily);
        if (isFamilySwitch == null) {
            id = R.id.isFamily;
            Errors.fail("Missing required view with ID: ".concat(familyView.getResources().getResourceName(id)));
            return null;
        }
        // The include's top view is cast to LinearLayout; any other root type in that layout fails
        // here.
        FamilySectionBinding familyBinding = new FamilySectionBinding((LinearLayout) familyView, isFamilySwitch, 0);

        MaterialDivider familyDivider = ViewBindings.findChildViewById(rootView, R.id.family_divider);
        if (familyDivider == null) {
            id = R.id.family_divider;
            Errors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        Button popupMenu = ViewBindings.findChildViewById(rootView, R.id.popup_menu);
        if (popupMenu == null) {
            id = R.id.popup_menu;
            Errors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        // Binding for the included profile section
        View userSectionView = ViewBindings.findChildViewById(rootView, R.id.profile);
        if (userSectionView == null) {
            id = R.id.profile;
            Errors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        // This and the next six lookups all search under userSectionView, so same-named ids
        // elsewhere in the dialog are not picked up; each failure message uses that view's
        // resources.
        TextView profileBirthday = ViewBindings.findChildViewById(userSectionView, R.id.profile_birthday);
        if (profileBirthday == null) {
            id = R.id.profile_birthday;
            Errors.fail("Missing required view with ID: ".concat(userSectionView.getResources().getResourceName(id)));
            return null;
        }

        ImageView profileBirthdayIcon = ViewBindings.findChildViewById(userSectionView, R.id.profile_birthday_icon);
        if (profileBirthdayIcon == null) {
            id = R.id.profile_birthday_icon;
            Errors.fail("Missing required view with ID: ".concat(userSectionView.getResources().getResourceName(id)));
            return null;
        }

        ImageView profileBlocked = ViewBindings.findChildViewById(userSectionView, R.id.profile_blocked);
        if (profileBlocked == null) {
            id = R.id.profile_blocked;
            Errors.fail("Missing required view with ID: ".concat(userSectionView.getResources().getResourceName(id)));
            return null;
        }

        ImageView profileFamily = ViewBindings.findChildViewById(userSectionView, R.id.profile_family);
        if (profileFamily == null) {
            id = R.id.profile_family;
            Errors.fail("Missing required view with ID: ".concat(userSectionView.getResources().getResourceName(id)));
            return null;
        }

        TextView profileFullname = ViewBindings.findChildViewById(userSectionView, R.id.profile_fullname);
        if (profileFullname == null) {
            id = R.id.profile_fullname;
            Errors.fail("Missing required view with ID: ".concat(userSectionView.getResources().getResourceName(id)));
            return null;
        }

        TextView profileMemberSince = ViewBindings.findChildViewById(userSectionView, R.id.profile_member_since);
        if (profileMemberSince == null) {
            id = R.id.profile_member_since;
            Errors.fail("Missing required view with ID: ".concat(userSectionView.getResources().getResourceName(id)));
            return null;
        }

        XavatarView profileXavatar = ViewBindings.findChildViewById(userSectionView, R.id.profile_xavatar);
        if (profileXavatar == null) {
            id = R.id.profile_xavatar;
            Errors.fail("Missing required view with ID: ".concat(userSectionView.getResources().getResourceName(id)));
            return null;
        }

        // share is a MessengerButton in the profile include, kept apart from the dialog's chat
        // button, which is searched under rootView.
        MessengerButton share = ViewBindings.findChildViewById(userSectionView, R.id.share);
        if (share == null) {
            id = R.id.share;
            Errors.fail("Missing required view with ID: ".concat(userSectionView.getResources().getResourceName(id)));
            return null;
        }

        // Built only after all eight profile children are found, with the include's top view cast
        // to LinearLayout like the family section.
        ProfileSectionBinding userSectionBinding = new ProfileSectionBinding((LinearLayout) userSectionView,
                profileBirthday, profileBirthdayIcon, profileBlocked, profileFamily, profileFullname,
                profileMemberSince, profileXavatar, share);

        // Lookups return to rootView here; the remaining ids belong to the dialog itself.
        TextView ringtone = ViewBindings.findChildViewById(rootView, R.id.ringtone);
        if (ringtone == null) {
            id = R.id.ringtone;
            Errors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        // Only checked for presence, not kept
        MaterialDivider ringtoneDivider = ViewBindings.findChildViewById(rootView, R.id.ringtone_divider);
        if (ringtoneDivider == null) {
            id = R.id.ringtone_divider;
            Errors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        Group ringtoneGroup = ViewBindings.findChildViewById(rootView, R.id.ringtone_group);
        if (ringtoneGroup == null) {
            id = R.id.ringtone_group;
            Errors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        TextView screenName = ViewBindings.findChildViewById(rootView, R.id.screen_name);
        if (screenName == null) {
            id = R.id.screen_name;
            Errors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        // video and voice are plain Buttons while chat is a MessengerButton; a different declared
        // type in the layout would fail the implicit cast when the lookup result is assigned.
        Button video = ViewBindings.findChildViewById(rootView, R.id.video);
        if (video == null) {
            id = R.id.video;
            Errors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        Button voice = ViewBindings.findChildViewById(rootView, R.id.voice);
        if (voice == null) {
            id = R.id.voice;
            Errors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            return null;
        }

        // Reached only when every lookup succeeded; rootView is cast to ConstraintLayout, so the
        // contact_dialog layout must use that type at its top.
        return new ContactDialogBinding(
                (ConstraintLayout) rootView,
                chat,
                defaultRingtone,
                familyBinding,
                familyDivider,
                popupMenu,
                userSectionBinding,
                ringtone,
                ringtoneGroup,
                screenName,
                video,
                voice
        );
    }
}
