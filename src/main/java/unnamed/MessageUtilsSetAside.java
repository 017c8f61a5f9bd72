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
import com.garvivel.phonenumbers.Region;
import java.util.List;
import java.util.Objects;

/**
 * Set aside, out of the build: members R8 merged into MessageUtils that no file calls, moved here
 * unchanged: defaultConfig and its static initializer, toReplySnapshot, loadContactPhones,
 * collectNodes and collectNodesDepth. Each needs more than small mends: PreviewSamples (out of the
 * build), AvatarEntity/AvatarRecord, ItemList's phone entries and Region lookups, Task2,
 * NodeCollector and ScrollableNode (Compose semantics internals) whose content nothing shows.
 * MessageUtils keeps bindReply (the message rows), getFormattedString and rethrow.
 */
final class MessageUtilsSetAside {
    private MessageUtilsSetAside() {
    }

   public static final ComposableLambda defaultConfig;
   static {
      PreviewSamples samples = new PreviewSamples(4);
      defaultConfig = new ComposableLambdaImpl(361556060, false, samples);
   }
   public static final AvatarEntity toReplySnapshot(AvatarRecord record) {
      return new AvatarEntity(record.id, record.name, record.url, record.version, record.type.value);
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
}
