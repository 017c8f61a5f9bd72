/*
 * Packs many unrelated one-argument actions into one Function1 class, with the body chosen by the
 * id fixed at construction. Each call casts its input to the type that branch expects and
 * null-checks it. It then configures the input (serializer schema, navigation animations,
 * semantics, Room migrations), runs one SQL statement against a SupportDatabase, or maps a cursor
 * row to a value. Most branches return UnitValue.INSTANCE; the database and mapping branches
 * return lists, records, counts or null. Ids 10, 11, 12 and 28 throw, and ids outside 0 to 28 do
 * nothing.
 */
package unnamed;

import androidx.compose.ui.autofill.ContentDataType;
import androidx.compose.ui.autofill.ContentType;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import android.database.Cursor;
import android.view.View;

import androidx.room.RoomDatabase;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.messages.attachments.PendingAttachmentDatabase;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.uuid.Uuid;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ActionDispatcher2 implements Function1 {
   // Selects which of the bodies below this instance runs.
   public final int id;

   /**
    * No range check happens here; an id below 0 or above 28 only makes invoke a no-op.
    */
   public ActionDispatcher2(int id) {
      this.id = id;
   }

   public ActionDispatcher2(boolean flag, int id) {
      this.id = id;
   }

   @Override
   public final Object invoke(Object input) {
      // A wrong input type for the chosen id fails with ClassCastException at the cast, and the
      // getClass() call after each cast throws NullPointerException on null input.
      switch(this.id) {
      case 0: {
         ClassSerialDescriptorBuilder schema = (ClassSerialDescriptorBuilder)input;
         // Describes a two-field schema: "type" as a String and "value" as an element-less class
         // descriptor named "Any"; both carry no annotations and are marked non-optional, so both
         // are required.
         schema.element("type", BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor(), CollectionsKt.emptyList(), false);
         schema.element("value", SerialDescriptorsKt.buildClassSerialDescriptor("Any", new SerialDescriptor[0], builder -> UnitValue.INSTANCE), CollectionsKt.emptyList(), false);
         return UnitValue.INSTANCE;
      }
      // Ids 1, 2 and 3 run identical bodies: set the four enter, exit, pop-enter and pop-exit
      // animations, then register "children/" through WorkScheduler.initWithName.
      case 1: {
         NavigationBuilder nav = (NavigationBuilder)input;
         nav.getClass();
         NavAnimOptions options = nav.optionsBuilder;
         options.enterAnim = R.anim.nav_enter;
         options.exitAnim = R.anim.nav_exit;
         options.popEnterAnim = R.anim.nav_pop_enter;
         options.popExitAnim = R.anim.nav_pop_exit;
         String root = Routes.root;
         WorkScheduler.initWithName(nav, "children/");
         return UnitValue.INSTANCE;
      }
      case 2: {
         NavigationBuilder nav = (NavigationBuilder)input;
         nav.getClass();
         NavAnimOptions options = nav.optionsBuilder;
         options.enterAnim = R.anim.nav_enter;
         options.exitAnim = R.anim.nav_exit;
         options.popEnterAnim = R.anim.nav_pop_enter;
         options.popExitAnim = R.anim.nav_pop_exit;
         String root = Routes.root;
         WorkScheduler.initWithName(nav, "children/");
         return UnitValue.INSTANCE;
      }
      case 3: {
         NavigationBuilder nav = (NavigationBuilder)input;
         nav.getClass();
         NavAnimOptions options = nav.optionsBuilder;
         options.enterAnim = R.anim.nav_enter;
         options.exitAnim = R.anim.nav_exit;
         options.popEnterAnim = R.anim.nav_pop_enter;
         options.popExitAnim = R.anim.nav_pop_exit;
         String root = Routes.root;
         WorkScheduler.initWithName(nav, "children/");
         return UnitValue.INSTANCE;
      }
      // Unlike ids 1 to 3, no animations are set; only "parent/phone_number/" is registered.
      case 4: {
         NavigationBuilder nav = (NavigationBuilder)input;
         nav.getClass();
         WorkScheduler.initWithName(nav, "parent/phone_number/");
         return UnitValue.INSTANCE;
      }
      // Ids 5, 6 and 7 only set the four animations and register no name.
      case 5: {
         NavigationBuilder nav = (NavigationBuilder)input;
         nav.getClass();
         NavAnimOptions options = nav.optionsBuilder;
         options.enterAnim = R.anim.nav_enter;
         options.exitAnim = R.anim.nav_exit;
         options.popEnterAnim = R.anim.nav_pop_enter;
         options.popExitAnim = R.anim.nav_pop_exit;
         return UnitValue.INSTANCE;
      }
      case 6: {
         NavigationBuilder nav = (NavigationBuilder)input;
         nav.getClass();
         NavAnimOptions options = nav.optionsBuilder;
         options.enterAnim = R.anim.nav_enter;
         options.exitAnim = R.anim.nav_exit;
         options.popEnterAnim = R.anim.nav_pop_enter;
         options.popExitAnim = R.anim.nav_pop_exit;
         return UnitValue.INSTANCE;
      }
      case 7: {
         NavigationBuilder nav = (NavigationBuilder)input;
         nav.getClass();
         NavAnimOptions options = nav.optionsBuilder;
         options.enterAnim = R.anim.nav_enter;
         options.exitAnim = R.anim.nav_exit;
         options.popEnterAnim = R.anim.nav_pop_enter;
         options.popExitAnim = R.anim.nav_pop_exit;
         return UnitValue.INSTANCE;
      }
      case 8: {
         NavigationBuilder nav = (NavigationBuilder)input;
         nav.getClass();
         String route = Default.VALUE;
         route.getClass();
         // Passes the Default.VALUE route to popUpTo, then sets popUpToId to -1 and inclusive to
         // false before applying the same four animations.
         nav.popUpTo(route);
         nav.popUpToId = -1;
         nav.inclusive = false;
         NavAnimOptions options = nav.optionsBuilder;
         options.enterAnim = R.anim.nav_enter;
         options.exitAnim = R.anim.nav_exit;
         options.popEnterAnim = R.anim.nav_pop_enter;
         options.popExitAnim = R.anim.nav_pop_exit;
         return UnitValue.INSTANCE;
      }
      case 9: {
         InsertBuilder insert = (InsertBuilder)input;
         insert.getClass();
         // Writes ENABLED = false into the insert being built; no other column is set here.
         insert.put(Config.ENABLED, Boolean.FALSE);
         return UnitValue.INSTANCE;
      }
      case 10:
      case 11:
      case 12:
      case 28:
         // These ids have no body, so invoking one fails; for example id 11 gives the message
         // "ActionDispatcher2 kind 11".
         throw new IllegalStateException("ActionDispatcher2 kind " + this.id);
      case 13: {
         SupportDatabase db = (SupportDatabase)input;
         db.getClass();
         // Returns one OrderItem per joined item row of orders in status created or paid whose
         // state is not 2, sorted by slug; id 15 is what moves orders to state 2, so running it
         // removes them from this result.
         SqlStatement statement = db.query("SELECT slug, status, isRandom FROM OrderItemWithFlags JOIN OrderWithFlags ON OrderItemWithFlags.orderId = OrderWithFlags.uuid WHERE (status = 'created' OR status = 'paid') AND state != 2 ORDER BY slug");

         ArrayList items;
         try {
            items = new ArrayList();

            // step() advances one row at a time; with no matching rows the loop never runs and an
            // empty list is returned.
            while(statement.step()) {
               String slug = statement.getText(0);
               // A NULL slug throws NullPointerException here, and the finally block still closes
               // the statement.
               slug.getClass();
               String statusText;
               if (statement.isNull(1)) {
                  statusText = null;
               } else {
                  statusText = statement.getText(1);
               }

               OrderStatus status;
               // Linear scan comparing each OrderStatus constant's value field with the stored
               // text; breaking out of the labeled block keeps the matched constant, while falling
               // through sets null.
               lookup: {
                  if (statusText != null) {
                     OrderStatus[] statuses = OrderStatus.values();
                     int count = statuses.length;

                     for(int i = 0; i < count; ++i) {
                        status = statuses[i];
                        if (status.value.equals(statusText)) {
                           break lookup;
                        }
                     }
                  }

                  status = null;
               }

               // An unknown or NULL status text makes the whole query fail rather than skipping
               // the row.
               if (status == null) {
                  throw new IllegalStateException("Expected NON-NULL 'com.garvivel.messenger.xavatar.store.OrderStatus', but it was NULL.");
               }

               // The column counts as true when nonzero after narrowing to int: 1 gives true, 0
               // gives false.
               boolean isRandom = (int)statement.getLong(2) != 0;
               items.add(new OrderItem(slug, status, isRandom));
            }
         } finally {
            // Closing in finally releases the statement even when a row throws.
            statement.close();
         }

         return items;
      }
      case 14: {
         SupportDatabase db = (SupportDatabase)input;
         db.getClass();
         // Picks the single most recent order by creationDate.
         SqlStatement statement = db.query("SELECT * FROM OrderWithFlags ORDER BY creationDate DESC LIMIT 1");

         try {
            // SELECT * gives no fixed column order, so each index is resolved by name before the
            // first step.
            int uuidIndex = StatementColumns.getColumnIndex(statement, "uuid");
            int statusIndex = StatementColumns.getColumnIndex(statement, "status");
            int creationDateIndex = StatementColumns.getColumnIndex(statement, "creationDate");
            int updateDateIndex = StatementColumns.getColumnIndex(statement, "updateDate");
            int userIndex = StatementColumns.getColumnIndex(statement, "user");
            int stateIndex = StatementColumns.getColumnIndex(statement, "state");
            // No row means no order exists: null is returned, and finally still closes the
            // statement.
            if (!statement.step()) {
               return null;
            }

            byte[] bytes;
            // uuid and user are stored as blobs and converted by UuidUtils.fromByteArray; a NULL
            // column leaves the Uuid null and throws below.
            if (statement.isNull(uuidIndex)) {
               bytes = null;
            } else {
               bytes = statement.getBlob(uuidIndex);
            }

            Uuid uuid = null;
            if (bytes != null) {
               uuid = UuidUtils.fromByteArray(bytes);
            }

            if (uuid == null) {
               throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
            }

            String statusText;
            if (statement.isNull(statusIndex)) {
               statusText = null;
            } else {
               statusText = statement.getText(statusIndex);
            }

            OrderStatus status;
            // Same status scan as id 13, but here an unknown or NULL status is not rejected:
            // OrderWithFlags receives null.
            lookup: {
               if (statusText != null) {
                  OrderStatus[] statuses = OrderStatus.values();
                  int count = statuses.length;

                  for(int i = 0; i < count; ++i) {
                     status = statuses[i];
                     if (status.value.equals(statusText)) {
                        break lookup;
                     }
                  }
               }

               status = null;
            }

            long creationDate = statement.getLong(creationDateIndex);
            long updateDate = statement.getLong(updateDateIndex);
            if (statement.isNull(userIndex)) {
               bytes = null;
            } else {
               bytes = statement.getBlob(userIndex);
            }

            Uuid user = null;
            if (bytes != null) {
               user = UuidUtils.fromByteArray(bytes);
            }

            if (user == null) {
               throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
            }

            int state = (int)statement.getLong(stateIndex);
            return new OrderWithFlags(uuid, status, creationDate, updateDate, user, state);
         } finally {
            statement.close();
         }
      }
      case 15: {
         SupportDatabase db = (SupportDatabase)input;
         db.getClass();
         // Moves every order in state 1 to state 2; the single step executes the update and yields
         // no rows.
         SqlStatement statement = db.query("UPDATE OrderWithFlags SET state = 2 WHERE state = 1");

         int changes;
         try {
            statement.step();
            // The change count is read while the statement is still open, before finally closes
            // it, and is returned boxed, e.g. 3 when three orders moved.
            changes = LogUtils.countChanges(db);
         } finally {
            statement.close();
         }

         return changes;
      }
      case 16: {
         SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver)input;
         semantics.getClass();
         ContentDataType.Companion.getClass();
         // Marks the node's content data as text for autofill.
         SemanticsPropertiesKt.setContentDataType(semantics, ContentDataType.Companion.getText());
         return UnitValue.INSTANCE;
      }
      case 17: {
         Function0 callback = (Function0)input;
         callback.getClass();
         // The callback's own return value is discarded; the caller always gets
         // UnitValue.INSTANCE.
         callback.invoke();
         return UnitValue.INSTANCE;
      }
      case 18: {
         SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver)input;
         semantics.getClass();
         ContentType.Companion.getClass();
         // Marks the field as a password for autofill and tags it "password" so tests can find it.
         SemanticsPropertiesKt.setContentType(semantics, ContentType.Companion.getPassword());
         SemanticsPropertiesKt.setTestTag(semantics, "password");
         return UnitValue.INSTANCE;
      }
      case 19: {
         ChildParentRelation relation = (ChildParentRelation)input;
         relation.getClass();
         return relation.parent.uuid;
      }
      case 20: {
         ((ItemListSource)input).getClass();
         // The same EMPTY instance fills both halves of the pair; the source is only null-checked.
         ItemList empty = ItemLists.EMPTY;
         empty.getClass();
         return new ItemListPair(empty, empty);
      }
      case 21: {
         RoomDatabase.Builder builder = (RoomDatabase.Builder)input;
         builder.getClass();
         // Registering 1→2 and 2→3 lets Room upgrade a database at version 1 or 2 by chaining the
         // migrations in order.
         builder.addMigrations(PendingAttachmentDatabase.MIGRATION_1_2, PendingAttachmentDatabase.MIGRATION_2_3);
         return UnitValue.INSTANCE;
      }
      // Ids 22, 23, 25 and 26 only null-check the input and return UnitValue.INSTANCE.
      case 22:
         ((KeyValuePair)input).getClass();
         return UnitValue.INSTANCE;
      case 23:
         ((ContentValuesWriter)input).getClass();
         return UnitValue.INSTANCE;
      case 24: {
         Cursor cursor = (Cursor)input;
         cursor.getClass();
         String key;
         String value;
         // Column 0 is the key and column 1 the value; a NULL key yields null for the whole row.
         if (cursor.isNull(0)) {
            key = null;
         } else {
            key = cursor.getString(0);
         }

         if (key == null) {
            return null;
         } else {
            if (cursor.isNull(1)) {
               value = null;
            } else {
               value = cursor.getString(1);
            }

            // A value equal to its key is dropped: ("a", "a") becomes KeyValuePair("a", null),
            // while ("a", "b") is kept as is.
            if (Objects3.equal(value, key)) {
               value = null;
            }

            return new KeyValuePair(key, value);
         }
      }
      case 25:
         ((View)input).getClass();
         return UnitValue.INSTANCE;
      case 26:
         ((View)input).getClass();
         return UnitValue.INSTANCE;
      case 27: {
         SupportDatabase db = (SupportDatabase)input;
         db.getClass();
         // Clears every PopUpEntity row; the statement is closed even if the step throws.
         SqlStatement statement = db.query("DELETE FROM PopUpEntity");

         try {
            statement.step();
         } finally {
            statement.close();
         }

         return UnitValue.INSTANCE;
      }
      // Ids below 0 or above 28 land here and do nothing.
      default:
         return UnitValue.INSTANCE;
      }
   }
}
