/*
 * Gives a screen typed access to the nineteen buttons of the developer layout, all held in a
 * LinearLayout root. inflate builds the view tree and passes it to bind, which looks each button
 * up by id in alphabetical order and either returns a finished binding or throws at the first id
 * it cannot find. The constructor takes the root followed by the buttons in that same order.
 * Nothing changes after construction: every field is final, and getRoot only returns the stored
 * root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;

/**
 * View binding over R.layout.fragment_developer: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class FragmentDeveloperBinding implements ViewBinding {
    /**
     * Private and reached through getRoot, which returns it typed as LinearLayout instead of the
     * plain View that ViewBinding declares.
     */
    private final LinearLayout rootView;
    /**
     * When the binding is built through bind, every Button field is non-null, because bind throws
     * before construction if any lookup comes back empty; the public constructor itself does not
     * check.
     */
    public final Button accountValidationRequestButton;
    public final Button botsButton;
    public final Button clearEventsButton;
    public final Button deletedButton;
    public final Button emojiPopUpButton;
    public final Button imagePopUpButton;
    public final Button limiterButton;
    public final Button linksButton;
    public final Button logOutButton;
    public final Button permissionsRequestButton;
    public final Button placeholderButton;
    public final Button randomMessageButton;
    public final Button settingsButton;
    public final Button suspendedButton;
    public final Button testAlertButton;
    public final Button testNotificationButton;
    public final Button unreadNotificationButton;
    public final Button xavatarArchivesButton;
    public final Button xavatarPopUpButton;

    /**
     * All nineteen button parameters share the type Button, so the compiler cannot catch two
     * swapped arguments; the order must match bind's call exactly.
     */
    public FragmentDeveloperBinding(LinearLayout rootView, Button accountValidationRequestButton, Button botsButton, Button clearEventsButton, Button deletedButton, Button emojiPopUpButton, Button imagePopUpButton, Button limiterButton, Button linksButton, Button logOutButton, Button permissionsRequestButton, Button placeholderButton, Button randomMessageButton, Button settingsButton, Button suspendedButton, Button testAlertButton, Button testNotificationButton, Button unreadNotificationButton, Button xavatarArchivesButton, Button xavatarPopUpButton) {
        this.rootView = rootView;
        this.accountValidationRequestButton = accountValidationRequestButton;
        this.botsButton = botsButton;
        this.clearEventsButton = clearEventsButton;
        this.deletedButton = deletedButton;
        this.emojiPopUpButton = emojiPopUpButton;
        this.imagePopUpButton = imagePopUpButton;
        this.limiterButton = limiterButton;
        this.linksButton = linksButton;
        this.logOutButton = logOutButton;
        this.permissionsRequestButton = permissionsRequestButton;
        this.placeholderButton = placeholderButton;
        this.randomMessageButton = randomMessageButton;
        this.settingsButton = settingsButton;
        this.suspendedButton = suspendedButton;
        this.testAlertButton = testAlertButton;
        this.testNotificationButton = testNotificationButton;
        this.unreadNotificationButton = unreadNotificationButton;
        this.xavatarArchivesButton = xavatarArchivesButton;
        this.xavatarPopUpButton = xavatarPopUpButton;
    }

    /**
     * The covariant return type lets callers use LinearLayout methods on the root without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentDeveloperBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is not attached; the
        // caller places it in a hierarchy.
        return inflate(inflater, null, false);
    }

    public static FragmentDeveloperBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater create layout params for parent
        // without adding the view yet.
        View root = inflater.inflate(R.layout.fragment_developer, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static FragmentDeveloperBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        // The block never ends normally: it either returns a binding or breaks, and a break always
        // goes to the throw below.
        missingId: {
            // Ids are checked in alphabetical order, so when several are missing the first
            // alphabetically is reported. For example, with both bots_button and settings_button
            // absent, the loop stops at bots_button and id still holds R.id.bots_button.
            id = R.id.account_validation_request_button;
            // The generic result is cast to Button at this assignment, so a view that exists under
            // this id but is not a Button throws ClassCastException here instead of producing the
            // missing-view message.
            Button accountValidationRequestButton = ViewBindings.findChildViewById(rootView, id);
            // A null result means no view under rootView carries this id; id was set just before,
            // so it already names the view that was sought.
            if (accountValidationRequestButton == null) {
                break missingId;
            }
            id = R.id.bots_button;
            Button botsButton = ViewBindings.findChildViewById(rootView, id);
            if (botsButton == null) {
                break missingId;
            }
            id = R.id.clear_events_button;
            Button clearEventsButton = ViewBindings.findChildViewById(rootView, id);
            if (clearEventsButton == null) {
                break missingId;
            }
            id = R.id.deleted_button;
            Button deletedButton = ViewBindings.findChildViewById(rootView, id);
            if (deletedButton == null) {
                break missingId;
            }
            id = R.id.emoji_pop_up_button;
            Button emojiPopUpButton = ViewBindings.findChildViewById(rootView, id);
            if (emojiPopUpButton == null) {
                break missingId;
            }
            id = R.id.image_pop_up_button;
            Button imagePopUpButton = ViewBindings.findChildViewById(rootView, id);
            if (imagePopUpButton == null) {
                break missingId;
            }
            id = R.id.limiter_button;
            Button limiterButton = ViewBindings.findChildViewById(rootView, id);
            if (limiterButton == null) {
                break missingId;
            }
            id = R.id.links_button;
            Button linksButton = ViewBindings.findChildViewById(rootView, id);
            if (linksButton == null) {
                break missingId;
            }
            id = R.id.log_out_button;
            Button logOutButton = ViewBindings.findChildViewById(rootView, id);
            if (logOutButton == null) {
                break missingId;
            }
            id = R.id.permissions_request_button;
            Button permissionsRequestButton = ViewBindings.findChildViewById(rootView, id);
            if (permissionsRequestButton == null) {
                break missingId;
            }
            id = R.id.placeholder_button;
            Button placeholderButton = ViewBindings.findChildViewById(rootView, id);
            if (placeholderButton == null) {
                break missingId;
            }
            id = R.id.random_message_button;
            Button randomMessageButton = ViewBindings.findChildViewById(rootView, id);
            if (randomMessageButton == null) {
                break missingId;
            }
            id = R.id.settings_button;
            Button settingsButton = ViewBindings.findChildViewById(rootView, id);
            if (settingsButton == null) {
                break missingId;
            }
            id = R.id.suspended_button;
            Button suspendedButton = ViewBindings.findChildViewById(rootView, id);
            if (suspendedButton == null) {
                break missingId;
            }
            id = R.id.test_alert_button;
            Button testAlertButton = ViewBindings.findChildViewById(rootView, id);
            if (testAlertButton == null) {
                break missingId;
            }
            id = R.id.test_notification_button;
            Button testNotificationButton = ViewBindings.findChildViewById(rootView, id);
            if (testNotificationButton == null) {
                break missingId;
            }
            id = R.id.unread_notification_button;
            Button unreadNotificationButton = ViewBindings.findChildViewById(rootView, id);
            if (unreadNotificationButton == null) {
                break missingId;
            }
            id = R.id.xavatar_archives_button;
            Button xavatarArchivesButton = ViewBindings.findChildViewById(rootView, id);
            if (xavatarArchivesButton == null) {
                break missingId;
            }
            // Last lookup; getting past this check means all nineteen buttons were found.
            id = R.id.xavatar_pop_up_button;
            Button xavatarPopUpButton = ViewBindings.findChildViewById(rootView, id);
            if (xavatarPopUpButton == null) {
                break missingId;
            }
            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException even though every button was found.
            return new FragmentDeveloperBinding((LinearLayout) rootView, accountValidationRequestButton, botsButton, clearEventsButton, deletedButton, emojiPopUpButton, imagePopUpButton, limiterButton, linksButton, logOutButton, permissionsRequestButton, placeholderButton, randomMessageButton, settingsButton, suspendedButton, testAlertButton, testNotificationButton, unreadNotificationButton, xavatarArchivesButton, xavatarPopUpButton);
        }
        // getResourceName yields the full name, of the form package:id/bots_button, so the message
        // identifies the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing child always surfaces as a NullPointerException whose text is the fixed prefix
        // followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
