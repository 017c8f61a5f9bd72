/*
 * Turns a stored action into a no-argument function, for the app's UI to run later. The action's
 * kind and up to five untyped values are captured at construction. Each call to invoke switches on
 * the kind and casts the stored values back to the types that branch needs. Kind 2 opens a share
 * chooser inviting a contact about a child's request. Kind 3 checks a typed phone number and
 * passes it on, and any other kind throws.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import androidx.navigation.NavController;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaFormat;

import com.garvivel.android.messenger.R;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.uuid.Uuid;
import kotlin.collections.builders.MapBuilder;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.MainCoroutineDispatcher;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.Animatable;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public final class ActionRunner3 implements Function0 {
    /**
     * Selects the branch in invoke; only 2 and 3 are handled there, and every other value throws
     * IllegalStateException.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;

    /**
     * Fixes kind to 1 and spreads the arguments over the slots in the order primary, tertiary,
     * quaternary, quinary, with the callback in secondary.
     */
    public ActionRunner3(CoroutineScope coroutineScope, Animatable firstAnimatable, AnimationSpec motionSpec, Animatable secondAnimatable, Function0 function0) { super(); this.kind = 1; this.primary = coroutineScope; this.tertiary = firstAnimatable; this.quaternary = motionSpec; this.quinary = secondAnimatable; this.secondary = function0; }

    /**
     * Stores the five values in order and takes the kind from the last argument, so the caller
     * must put the values in the slot order that kind's branch casts them from.
     */
    public ActionRunner3(Object arg1, Object obj, Object arg3, Object obj1, Object arg5, int i) {
        super();
        this.kind = i;
       this.primary = arg1;
       this.secondary = obj;
       this.tertiary = arg3;
       this.quaternary = obj1;
       this.quinary = arg5;
    }

    /**
     * Fixes kind to 8 and, as in the kind 1 constructor, keeps the callback in secondary, with the
     * two strings in quaternary then tertiary.
     */
    public ActionRunner3(Context arg1, String str, String str1, PhoneNumberHelper phoneNumberHelper, Function0 function0) { this.kind = 8; this.primary = arg1; this.quaternary = str; this.tertiary = str1; this.quinary = phoneNumberHelper; this.secondary = function0; }

    @Override
    public final Object invoke() {
        int k = this.kind;
        // Empty fallback, used wherever the contact has no name.
        String str = "";
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.quinary;
        Object obj0 = this.quaternary;
        Object obj1 = this.tertiary;
        Object obj = this.secondary;
        Object obj5 = this.primary;
        switch (k) {
            case 2: {
                ItemHolder entry = (ItemHolder) obj5;
                Context context = (Context) obj;
                ActivityResultLauncher launcher = (ActivityResultLauncher) obj1;
                Resources resources = (Resources) obj0;
                SharedChildRequest contact = (SharedChildRequest) obj4;
                String defaultText = str;
                ChildInfo2 profile = entry.getChild().info;
                Gender gender = profile.gender;
                String body = context.getString(R.string.msg_parent_child_request_message_body);
                // Collects the four placeholders that the localized message body refers to by
                // name.
                MapBuilder builder = new MapBuilder(8);
                builder.put("id", entry.getChildId());
                builder.put("child", profile.firstName);
                String contactName = contact.getName();
                // A null contact name becomes the empty string, so the message and the subject
                // still format.
                builder.put("contact", contactName != null ? contactName : str);
                builder.put("gender", GenderFormatter.forGender(gender));
                Map arguments = builder.build();
                Locale locale = Locale.getDefault();
                StringBuffer buffer = AnchorTypes.newBuffer(locale);
                // Formats the body with the device's default locale and appends the result to the
                // buffer read on the next line.
                new MessageFormatter(context, body, locale).format(0, null, null, arguments, new BufferAppender(buffer), null);
                String message = buffer.toString();
                // The chooser title and the subject both take the child's first name, and the
                // subject also takes the contact name or the empty fallback.
                String chooserTitle = resources.getString(R.string.parent_child_request_children_picker_invite, profile.firstName);
                String subject = resources.getString(R.string.parent_pending_request_title, profile.firstName, contactName != null ? contactName : str);
                // A plain-text send intent, so the user picks the app that carries the invitation.
                Intent intent = new Intent("android.intent.action.SEND")
                        .putExtra("android.intent.extra.SUBJECT", subject).putExtra("android.intent.extra.TEXT", message)
                        .setType("text/plain");
                Intent chooser = Intent.createChooser(intent, chooserTitle);
                // The chooser goes through the activity result launcher rather than a direct
                // startActivity, so the caller's registered launcher handles it.
                launcher.launch(chooser, null);
                return unit;
            }
            case 3: {
                // Reads the relation chosen so far, which may still be null.
                ParentRelation requestRelation = (ParentRelation)((MutableState)obj5).getValue();
                Result2 phone = ((PhoneField)obj).getParsedNumber();
                // An error text is shown only when the number fails to parse; a number that parses
                // but is not valid sets no error and is not sent.
                if(phone == null) {
                    ((MutableState)obj1).setValue(((Resources)obj0).getString(R.string.input_phone_invalid));
                }
                // The callback runs only when all three checks pass. It gets the formatted number,
                // the relation and true.
                if(requestRelation != null && phone != null && ((PhoneField)obj).isNumberValid()) {
                    String formatted = phone.format();
                    ((Function3)obj4).invoke(new Text3(formatted), requestRelation, true);
                }
                return unit;
            }
            default: {
                // Kinds 1 and 8 from the dedicated constructors also land here.
                throw new IllegalStateException("ActionRunner3 kind " + k);
            }
        }
    }
}
