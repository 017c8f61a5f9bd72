/*
 * Static helpers that post and cancel parent-side notifications through an AppNotifier, plus
 * helpers for child profiles and responses. Each args3 is cast to AppNotifier, so any other Args3
 * fails with ClassCastException. A notification is addressed by a string and an int id. Each
 * cancel helper derives its id the same way as its show helper, so both must get matching inputs.
 * Titles and messages are string resources filled with names from Contacts, and each notification
 * carries an action built from args3.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;

import com.garvivel.android.messenger.R;

import java.time.LocalDate;
import java.time.Month;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.text.StringsKt;
import kotlin.uuid.Uuid;

import okhttp3.Response;
import okhttp3.ResponseBody;

import com.garvivel.messenger.webservices.Device;

import coil3.request.CachePolicy;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;

public abstract class ParentNotifications {
    public static final MapJson defaultConfig = new MapJson(0);

    public static void cancelChildRequestNotification(final Args3 args3, Uuid eventId) {
        args3.getClass();
        eventId.getClass();
        AppNotifier notificationManagerWrapperA = (AppNotifier) args3;

        // Uses the same hash and string as showChildRequestNotification, which hashes the child's
        // uuid. An eventId equal to that uuid therefore targets that notification.
        int iHashOf = NotificationManagerHelper.uuidHash(eventId);
        notificationManagerWrapperA.cancelNotification(iHashOf, "parent.children-requests");
    }

    public static void cancelPendingRequestNotification(final Args3 args3, long j) {
        args3.getClass();
        AppNotifier notificationManagerWrapperA = (AppNotifier) args3;
        // Uses the same masked narrowing of j as showPendingRequestNotification, so both compute
        // one id for a given j. Values of j that differ only in bits the mask clears share an id.
        notificationManagerWrapperA.cancelNotification((int) ((j & 0xCFFFFFFFL) | 0), "parent.pending-requests");
    }

    public static void showNewChildrenNotification(final Args3 args3, final ApiChild childrenUpdate) {
        args3.getClass();
        childrenUpdate.getClass();

        ChildInfo2 childData = childrenUpdate.toDomain();
        String string = childrenUpdate.uuid.toString();

        AppNotifier notificationManagerWrapperA = (AppNotifier) args3;
        Context context = notificationManagerWrapperA.context;

        String title = context.getString(R.string.parent_new_children_title);
        String message = context.getString(R.string.parent_new_children_message, Contacts.nameOf(childData));

        ParentConsentLauncher action1 = new ParentConsentLauncher(args3, 4);
        // Every new-children notification uses id 1 under the child's uuid string, so a later one
        // for the same child reuses that id.
        notificationManagerWrapperA.showNotification(string, 1, NotificationChannelType.Default, title, message, action1);
    }

    public static void showNewContactNotification(final Args3 args3, final ChildEntry entry, final ContactSummary contactSummary) {
        args3.getClass();
        entry.getClass();
        contactSummary.getClass();

        ChildInfo2 childData = entry.info;
        String string = childData.uuid.toString();

        // The id comes from the contact's uuid, giving each contact its own id under the child's
        // uuid string.
        int iHashOf = NotificationManagerHelper.uuidHash(contactSummary.uuid);
        Gender g = ChildMapperKt.toEntity(contactSummary.gender);

        AppNotifier notificationManagerWrapperA = (AppNotifier) args3;
        Context context = notificationManagerWrapperA.context;

        String string2 = context.getString(R.string.msg_parent_new_contact_title);
        string2.getClass();

        // The title resource is used as a message pattern. Name and gender go into a map, and
        // MessageFormatter writes the result into buffer through BufferCallback, so the pattern
        // can use both values.
        ItemRegistry builder = new ItemRegistry(8);

        String str = Contacts.nameOf(childData);
        str.getClass();
        builder.put("name", str);
        builder.put("gender", GenderFormatter.forGender(g));
        Map map = builder.build();
        Locale locale = Locale.getDefault();

        StringBuffer buffer = new StringBuffer();
        new MessageFormatter(context, string2, locale).format(0, null, null, map, new BufferCallback(buffer), null);
        String string3 = buffer.toString();
        string3.getClass();

        String object = context.getString(R.string.parent_new_contact_message, str, Contacts.formatContact(Contacts.displayName(ChildMapperKt.toEntity(contactSummary.profile)), contactSummary.name));
        ParentConsentLauncher action1 = new ParentConsentLauncher(args3, 5);
        notificationManagerWrapperA.showNotification(string, iHashOf, NotificationChannelType.Default, string3, object, action1);
    }

    public static void showNewConnectionNotification(final Args3 args3, final ChildEntry entry, final Device connectionInfo) {
        args3.getClass();
        connectionInfo.getClass();

        ChildInfo2 childData = entry.info;
        String string = childData.uuid.toString();

        // The id is the hash of the device uid, so notifications for the same device share an id.
        int iHashCode = connectionInfo.getUid().hashCode();
        AppNotifier notificationManagerWrapperA = (AppNotifier) args3;

        Context context = notificationManagerWrapperA.context;
        String name = Contacts.nameOf(childData);

        String title = context.getString(R.string.parent_new_connection_title, name);
        String label = connectionInfo.getManufacturer();
        String subjectName = connectionInfo.getName();
        // The device text is the manufacturer, " - ", then the name, or nothing after the dash
        // when the name is null.
        String message = context.getString(R.string.parent_new_connection_message, name, label + " - " + (subjectName == null ? "" : subjectName));
        ParentConsentLauncher action1 = new ParentConsentLauncher(args3, 3);

        notificationManagerWrapperA.showNotification(string, iHashCode, NotificationChannelType.Default, title, message, action1);
    }

    public static void showNewGroupContactNotification(final Args3 args3, final ChildEntry entry, final ContactWithUser contactDetails, final ApiBasicUserDetails userDetails) {
        args3.getClass();
        entry.getClass();
        contactDetails.getClass();
        userDetails.getClass();

        ChildInfo2 childData = entry.info;
        String string = childData.uuid.toString();

        int iHashOf = NotificationManagerHelper.uuidHash(contactDetails.uuid);
        AppNotifier notificationManagerWrapperA = (AppNotifier) args3;

        Context context = notificationManagerWrapperA.context;
        String name = Contacts.nameOf(childData);

        String title = context.getString(R.string.parent_new_group_contact_title, name);
        // A null user first name becomes an empty string before it is combined with the last name.
        String message = context.getString(R.string.parent_new_group_contact_message, name, Contacts.formatContact(Contacts.displayName(contactDetails.profile), contactDetails.firstName), Contacts.formatName(userDetails.firstName != null ? (String) userDetails.firstName : "", userDetails.lastName));

        ParentConsentLauncher action1 = new ParentConsentLauncher(args3, 6);
        notificationManagerWrapperA.showNotification(string, iHashOf, NotificationChannelType.Default, title, message, action1);
    }

    public static void showChildRequestNotification(final Args3 args3, final ChildEntry entry, String displayName) {
        args3.getClass();
        displayName.getClass();

        ChildInfo2 childData = entry.info;
        int h = NotificationManagerHelper.uuidHash(childData.uuid);
        AppNotifier notificationManagerWrapperA = (AppNotifier) args3;

        String title = notificationManagerWrapperA.context.getString(R.string.parent_child_request_notification_title, Contacts.nameOf(childData), displayName);
        SwitchTask2 action1 = new SwitchTask2(23, args3, entry);
        // Only a title is shown here; the message is null. The action is built from args3 and
        // entry.
        notificationManagerWrapperA.showNotification("parent.children-requests", h, NotificationChannelType.Default, title, null, action1);
    }

    public static void showPendingRequestNotification(final Args3 args3, final long j, String displayName, String requestId) {
        args3.getClass();

        AppNotifier notificationManagerWrapperA = (AppNotifier) args3;
        Context context = notificationManagerWrapperA.context;

        String title = context.getString(R.string.parent_pending_request_notification_title, displayName, requestId);
        String message = context.getString(R.string.parent_pending_request_notification_message);
        SocialNavigationAction action1 = new SocialNavigationAction(args3, j, 0);

        notificationManagerWrapperA.showNotification("parent.pending-requests", (int) ((j & 0xCFFFFFFFL) | 0), NotificationChannelType.Default, title, message, action1);
    }

    public static final ChildInfo2 createChildProfile(String name, String gender, String email, Gender g) {
        name.getClass();
        gender.getClass();
        email.getClass();
        g.getClass();

        // The uuid depends on the name alone, so two profiles with the same name get the same
        // uuid. The date and the timestamp are constants, not arguments.
        Uuid uuidNameToUuid = nameToUuid(name);
        LocalDate dateOf = Objects.requireNonNull(LocalDate.of(2018, Month.APRIL, 16));

        return new ChildInfo2(uuidNameToUuid, name, gender, g, dateOf, 1735689600000L, new ProfileData(gender, email, null, null));
    }

    public static final Uuid nameToUuid(String name) {
        name.getClass();
        // encodeToByteArray gives UTF-8 bytes. Arrays.copyOf cuts or zero-pads the digest to 16
        // bytes before it becomes a Uuid, so one name always maps to one uuid.
        byte[] bt = StringsKt.encodeToByteArray(name);
        return UuidUtils.fromBytes(Arrays.copyOf(new HashDigest().digest(bt), 16));
    }

    public static final Response withDefaultSettings(Response request) {
        request.getClass();
        // Rebuilds the response with a NoContentResponseBody that keeps only the original content
        // type and length, so the returned response does not carry the original body object.
        Response.Builder request3 = request.newBuilder();

        ResponseBody body = request.body();
        request3.body(new NoContentResponseBody(body.contentType(), body.contentLength()));
        return request3.build();
    }
}
