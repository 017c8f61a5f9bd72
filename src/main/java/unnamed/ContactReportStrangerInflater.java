/*
 * A Kotlin function reference to ContactReportDialogStrangerBinding.inflate, taking
 * (LayoutInflater, ViewGroup, Boolean). It inflates the contact_report_dialog_stranger layout,
 * attaches it to the parent if asked, and then looks up six child views by id. When all six are
 * present it builds the binding from the root LinearLayout and five of them. Otherwise it passes a
 * message naming the first missing id to Errors.throwNullPointer.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.NoteView;
import com.garvivel.messenger.coreui.view.theme.MessengerButton;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function3;

public final class ContactReportStrangerInflater extends FunctionReferenceImpl implements Function3 {
   /**
    * A shared stateless instance. Arity 3, the owner class, the name and the JVM signature
    * identify the referenced inflate method.
    */
   public static final ContactReportStrangerInflater INSTANCE = new ContactReportStrangerInflater(3, ContactReportDialogStrangerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garvivel/messenger/contacts/databinding/ContactReportDialogStrangerBinding;", 0);

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      LayoutInflater inflater = (LayoutInflater) o;
      ViewGroup group = (ViewGroup) o1;
      boolean attachToParent = (Boolean) o2;
      // Inflates with attachToRoot false so the parent only supplies layout params, and attaches
      // by hand below. group must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      View view = inflater.inflate(R.layout.contact_report_dialog_stranger, group, false);
      if (attachToParent) {
         group.addView(view);
      }
      // i is set to each id just before that id is looked up. When the chain falls through, i
      // holds the first id whose view was not found.
      int i = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(view, R.id.back);
      if (back != null) {
         i = R.id.comment;
         TextInputLayout comment = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.comment);
         if (comment != null) {
            i = R.id.comment_label;
            TextView commentLabel = (TextView) ViewBindings.findChildViewById(view, R.id.comment_label);
            if (commentLabel != null) {
               i = R.id.send;
               MessengerButton send = (MessengerButton) ViewBindings.findChildViewById(view, R.id.send);
               if (send != null) {
                  i = R.id.title;
                  TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                  if (title != null) {
                     i = R.id.warning;
                     // The warning NoteView must exist, but it is not passed to the binding.
                     if ((NoteView) ViewBindings.findChildViewById(view, R.id.warning) != null) {
                        return new ContactReportDialogStrangerBinding((LinearLayout) view, back, comment, commentLabel, send, title);
                     }
                  }
               }
            }
         }
      }
      // getResourceName turns the numeric id into a readable resource name for the message. The
      // null return is reached only if the call returns normally.
      Errors.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
      return null;
   }

   public ContactReportStrangerInflater(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
