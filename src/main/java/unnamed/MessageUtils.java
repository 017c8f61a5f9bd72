/*
 * Static helpers for message rows. bindReply shows or hides a reply preview inflated from a
 * ViewStub and caches the reply views on the binding root's tag, so inflation and colour setup run
 * only on the first bind of a row. getFormattedString only delegates joining an int and a string.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.viewbinding.ViewBinding;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.BubbleView;

import java.util.List;
import java.util.Objects;

public abstract class MessageUtils {

   /**
    * A null reply hides the stub. The sent flag chooses sent or received colours, but these are
    * applied only on the first inflation, so a row bound again keeps the colours it got the first
    * time.
    */
   public static final void bindReply(ViewBinding binding, ViewStub stub, LabeledText reply, boolean sent) {
      if (reply == null) {
         stub.setVisibility(8);
      } else {
         Object tag = binding.getRoot().getTag();
         ReplyViews views;
         if (tag instanceof ReplyViews) {
            views = (ReplyViews) tag;
         } else {
            views = null;
         }

         // No cached views on this root yet, so the stub is inflated. Later binds reuse the tagged
         // views, because a ViewStub cannot be inflated a second time once it has left its parent.
         if (views == null) {
            View view = stub.inflate();
            int id = R.id.reply_message;
            BubbleView replyMessage = (BubbleView) ViewFinder.findChildViewById(view, R.id.reply_message);
            if (replyMessage == null) {
               // After ErrorLog.fail the method returns without tagging the root, so the reply
               // text is left unset.
               ErrorLog.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
               return;
            }

            id = R.id.reply_user;
            TextView replyUser = (TextView) ViewFinder.findChildViewById(view, R.id.reply_user);
            if (replyUser == null) {
               ErrorLog.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
               return;
            }

            LinearLayout layout = (LinearLayout) view;
            views = new ReplyViews(layout, replyMessage, replyUser);
            Context context = layout.getContext();
            layout.setBackgroundTintList(ContextCompat.getColorStateList(context, sent ? R.color.message_reply_sent_background : R.color.message_reply_received_background));
            context = layout.getContext();
            ColorStateList textColor = ContextCompat.getColorStateList(context, sent ? R.color.message_reply_sent_text : R.color.message_reply_received_text);
            replyUser.setTextColor(textColor);
            replyMessage.setTextColor(textColor);
            context = layout.getContext();
            replyMessage.setLinkTextColor(ContextCompat.getColorStateList(context, sent ? R.color.message_reply_sent_link : R.color.message_reply_received_link));
            binding.getRoot().setTag(views);
         }

         // Once a ViewStub has been inflated, setVisibility passes through to the inflated layout,
         // so 0 (VISIBLE) and 8 (GONE) show or hide the reply view itself.
         stub.setVisibility(0);
         views.replyUser.setText(reply.label);
         views.replyMessage.setText(reply.value);
      }
   }

   public static String getFormattedString(int value, String arg) {
      return ReflectionUtils.concatIntAndString(value, arg);
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

}
