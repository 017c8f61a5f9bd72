package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.viewbinding.ViewBinding;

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
import com.garvivel.phonenumbers.Region;

import java.util.List;
import java.util.Objects;

/**
 * Static helpers for message rows, contact phone lookup and semantics-tree scanning.
 */
public abstract class MessageUtils {
   public static final ComposableLambda defaultConfig;

   public static final AvatarEntity toReplySnapshot(AvatarRecord record) {
      return new AvatarEntity(record.id, record.name, record.url, record.version, record.type.value);
   }

   /**
    * Hides the stub when reply is null. Otherwise it inflates the reply views once and caches them
    * on the root's tag. Colors for sent or received are applied only at that first inflation, so a
    * later call with a different sent flag keeps the first colors.
    */
   public static final void bindReply(ViewBinding binding, ViewStub stub, LabeledText reply, boolean sent) {
      if (reply == null) {
         // 8 is View.GONE.
         stub.setVisibility(8);
      } else {
         Object tag = binding.getRoot().getTag();
         ReplyViews views;
         // A tag of any other type counts as not yet inflated.
         if (tag instanceof ReplyViews) {
            views = (ReplyViews) tag;
         } else {
            views = null;
         }

         if (views == null) {
            View view = stub.inflate();
            int id = R.id.reply_message;
            BubbleView replyMessage = (BubbleView) ViewFinder.findChildViewById(view, R.id.reply_message);
            // A layout missing a required child aborts the bind. Nothing is cached and the stub is
            // not made visible.
            if (replyMessage == null) {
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
            // Caching on the root lets later binds of the same row skip inflate(), which a
            // ViewStub allows only once.
            binding.getRoot().setTag(views);
         }

         // 0 is View.VISIBLE. Text is set on every bind, whether the views came from the cache or
         // were just inflated.
         stub.setVisibility(0);
         views.replyUser.setText(reply.author);
         views.replyMessage.setText(reply.text);
      }
   }

   /**
    * Returns the contact's phone numbers, at most one per E.164 form. data1 is the number as
    * stored and data4 the stored normalized number. Rows that cannot be normalized are skipped. A
    * null cursor yields an empty list.
    */
   public static ItemList loadContactPhones(Context context, String contactId) {
      try {
         ItemList phones = new ItemList();
         Filter emptyFilter = ImmutableLists.EMPTY_LIST;
         Filter seen = new Filter();
         String[] projection = new String[]{"data1", "data4"};
         PhoneNumberHelper2 helper = (PhoneNumberHelper2) ColorFactory.from(context);
         Region region = helper.getDefaultRegion(context);
         // The id is bound as a selection argument, not concatenated into the query.
         Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, "contact_id=?", new String[]{contactId}, null);
         if (cursor != null) {
            try {
               while (cursor.moveToNext()) {
                  int numberIndex = cursor.getColumnIndex("data1");
                  // A missing number column skips the row rather than failing the whole lookup.
                  if (numberIndex < 0) {
                     continue;
                  }
                  String number = cursor.getString(numberIndex);
                  int normalizedIndex = cursor.getColumnIndex("data4");
                  String normalized = null;
                  if (normalizedIndex >= 0) {
                     // A stored normalized value wins. Parsing against the default region is only
                     // the fallback when it is null or the column is absent.
                     String stored = cursor.getString(normalizedIndex);
                     if (stored != null) {
                        normalized = stored;
                     } else {
                        Result2 parsed = helper.parseNumber(number, region);
                        if (parsed != null) {
                           normalized = parsed.toE164();
                        }
                     }
                  } else {
                     Result2 parsed = helper.parseNumber(number, region);
                     if (parsed != null) {
                        normalized = parsed.toE164();
                     }
                  }
                  // skip numbers without a normalized form and numbers already added
                  if (normalized == null || !seen.accept(new E164PhoneNumber(normalized))) {
                     continue;
                  }
                  phones.add(new PhoneNumber(Objects.requireNonNull(number), normalized));
               }
            } catch (Throwable error) {
               try {
                  throw error;
               } finally {
                  DialogUtilsKt.closeQuietly(cursor, error);
               }
            }
            cursor.close();
            return phones;
         }
         return phones;
      } catch (Throwable thrown) {
         // Rethrows checked exceptions unchanged instead of wrapping them.
         throw rethrow(thrown);
      }
   }

   public static void collectNodes(Task2 node, NodeCollector collector) {
      collectNodesDepth(node, 0, collector);
   }

   /**
    * Depth-first walk with an explicit stack. Merge boundaries, hidden nodes and nodes with empty
    * clipped bounds are dropped together with their subtrees. A scrollable node is recorded at
    * depth + 1 and its subtree is scanned by a recursive call. Any other visible node only has its
    * children queued.
    */
   public static final void collectNodesDepth(Task2 node, int depth, NodeCollector collector) {
      ArrayBuffer stack = new ArrayBuffer(0, new Task2[16]);
      List children = node.children(false, false);

      while (true) {
         // Children go on the end and are popped from the end, so the last child is visited first.
         stack.addAll(stack.size, children);
         while (true) {
            int size = stack.size;
            if (size == 0) {
               return;
            }

            size--;
            Task2 child = (Task2) stack.removeAt(size);
            boolean mergeBoundary = SemanticsUtils.isMergeBoundary(child);
            SemanticsConfiguration config = child.config;
            Catalog2 properties = config.properties;
            if (!mergeBoundary && !properties.contains(BindingConstants.HIDDEN)) {
               ScreenFragment coordinator = child.coordinator();
               if (coordinator == null) {
                  throw AnchorTypes.illegalState("Expected semantics node to have a coordinator.");
               }

               IntRect bounds = DialogArrangementScope.toIntRect(ContextHelpers.getClippedBounds(coordinator, true));
               // Zero-width or zero-height bounds, for example left 10 and right 10, end this
               // branch.
               if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                  Column scrollByKey = SemanticsPropertyKeys.SCROLL_BY;
                  SuspendFunction2 scrollBy = (SuspendFunction2) config.properties.get(scrollByKey);
                  ScrollAxisRange range = (ScrollAxisRange) properties.get(BindingConstants.SCROLL_RANGE);
                  // A node counts as scrollable only with a scroll action and a range whose max is
                  // above zero.
                  if (scrollBy != null && range != null && ((Number) range.maxValue.invoke()).floatValue() > 0.0F) {
                     int childDepth = 1 + depth;
                     collector.add(new ScrollableNode(child, childDepth, bounds, coordinator));
                     collectNodesDepth(child, childDepth, collector);
                     continue;
                  }

                  children = child.children(false, false);
                  break;
               }
            }
         }
      }
   }

   public static String getFormattedString(int value, String arg) {
      return ReflectionUtils.concatIntAndString(value, arg);
   }

   /**
    * The unchecked cast lets any Throwable escape without a throws clause.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      PreviewSamples samples = new PreviewSamples(4);
      defaultConfig = new ComposableLambdaImpl(361556060, false, samples);
   }
}
