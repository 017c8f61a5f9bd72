/*
 * Packs several unrelated one-argument functions into one Kotlin Function1 whose kind, fixed at
 * construction, picks the branch that invoke runs. Database kinds run a fixed SQL query on the
 * given SupportDatabase, read every row, and close the statement in a finally block even when
 * reading a row throws. Other kinds cast the argument and return a constant label, a derived key
 * or length, a unit result, or a filtered coroutine element. A kind with no branch throws
 * IllegalStateException when invoked, not when constructed.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.collections.CollectionsKt;

import androidx.datastore.core.CorruptionException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

import kotlin.uuid.Uuid;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.sync.Mutex;
import kotlin.jvm.functions.Function1;

public final class MultiTaskFunction implements Function1 {
   // Selects which of the bundled functions this instance performs.
   public final int kind;

   public MultiTaskFunction(Placeholder placeholder) {
      this.kind = 28;
   }

   public MultiTaskFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object input) {
      switch (this.kind) {
         case 0: {
            SupportDatabase database = (SupportDatabase)input;
            // Calling getClass throws NullPointerException on a null argument, so a null database
            // fails before any query is issued.
            database.getClass();
            SqlStatement statement = database.query("SELECT id FROM SharedChildRequest WHERE discarded");

            ArrayList ids;
            try {
               ids = new ArrayList();

               // Each step moves to the next row and returns false after the last one, so a query
               // with no matching rows yields an empty list rather than null.
               while(statement.step()) {
                  ids.add(Long.valueOf(statement.getLong(0)));
               }
            } finally {
               statement.close();
            }

            return ids;
         }
         case 2: {
            SupportDatabase database = (SupportDatabase)input;
            database.getClass();
            SqlStatement statement = database.query("SELECT COUNT(*) > 0 FROM Child JOIN ChildParent ON Child.uuid == ChildParent.childId WHERE isSelf");

            boolean hasSelf;
            try {
               // If no row comes back, the short-circuit gives false without reading column 0;
               // otherwise the comparison arrives as 1 or 0, so 1 gives true.
               hasSelf = statement.step() && (int)statement.getLong(0) != 0;
            } finally {
               statement.close();
            }

            return hasSelf;
         }
         case 3: {
            ((Marker)input).getClass();
            return UnitResult.INSTANCE;
         }
         case 5: {
            // Returns true for any holder that is not a Modifier3 and false for a Modifier3.
            boolean isModifier = ((ModifierHolder)input instanceof Modifier3);
            return !isModifier;
         }
         case 7: {
            Argument argument = (Argument)input;
            argument.getClass();
            // A first value that is not a String fails the cast with ClassCastException before any
            // length is taken.
            return ((CharSequence)((String)argument.first)).length();
         }
         case 8: {
            SupportDatabase database = (SupportDatabase)input;
            database.getClass();
            SqlStatement statement = database.query("SELECT uuid FROM FriendData WHERE blocked");

            ArrayList uuids;
            try {
               uuids = new ArrayList();

               while(statement.step()) {
                  byte[] blob;
                  // A SQL NULL is checked before getBlob, so it becomes a null blob and then a
                  // null uuid, which is rejected below.
                  if (statement.isNull(0)) {
                     blob = null;
                  } else {
                     blob = statement.getBlob(0);
                  }

                  Uuid uuid;
                  if (blob != null) {
                     uuid = UuidUtils.parse(blob);
                  } else {
                     uuid = null;
                  }

                  // A row whose blob is NULL, or whose blob parses to null, aborts the whole read,
                  // and rows already collected are not returned.
                  if (uuid == null) {
                     throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                  }

                  uuids.add(uuid);
               }
            } finally {
               statement.close();
            }

            return uuids;
         }
         case 9: {
            SupportDatabase database = (SupportDatabase)input;
            database.getClass();
            // The join keeps only friends that have a matching User row, and each row yields a
            // uuid and an avatar blob.
            SqlStatement statement = database.query("SELECT uuid, profile_xavatar AS xavatar FROM FriendData JOIN User USING(uuid)");

            ArrayList pairs;
            try {
               pairs = new ArrayList();

               while(statement.step()) {
                  byte[] uuidBlob;
                  if (statement.isNull(0)) {
                     uuidBlob = null;
                  } else {
                     uuidBlob = statement.getBlob(0);
                  }

                  Uuid uuid;
                  if (uuidBlob != null) {
                     uuid = UuidUtils.parse(uuidBlob);
                  } else {
                     uuid = null;
                  }

                  if (uuid == null) {
                     throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                  }

                  // Unlike the uuid, a NULL avatar is allowed, and the pair is then built with a
                  // null avatar.
                  byte[] avatarBlob;
                  if (statement.isNull(1)) {
                     avatarBlob = null;
                  } else {
                     avatarBlob = statement.getBlob(1);
                  }

                  ItemData avatar;
                  if (avatarBlob != null) {
                     avatar = ItemDecoder.decode(avatarBlob);
                  } else {
                     avatar = null;
                  }

                  pairs.add(new FriendXavatar(uuid, avatar));
               }
            } finally {
               statement.close();
            }

            return pairs;
         }
         case 10: {
            Suggestion suggestion = (Suggestion)input;
            suggestion.getClass();
            // Builds the key from the suggestion id and the text "suggestion:".
            return LayoutUtils.buildStringWithLong(suggestion.id, "suggestion:");
         }
         // These kinds use the argument only for the null check and return a fixed type label.
         case 11:
            ((Suggestion)input).getClass();
            return "suggestion";
         case 14:
            ((CallTarget)input).getClass();
            return "contact";
         case 17:
            ((BotUserRecord)input).getClass();
            return "bot";
         case 26: {
            Tag tag = (Tag)input;
            // Returns the unit result without touching the tag, so unlike kind 3 a null argument
            // does not throw here.
            return UnitResult.INSTANCE;
         }
         case 27: {
            CoroutineContext.Element base = (CoroutineContext.Element)input;
            // Any element that is not a CoroutineDispatcher, including null, maps to null.
            return base instanceof CoroutineDispatcher ? (CoroutineDispatcher)base : null;
         }
         default:
            // Kinds 1, 4, 6, 12, 13, 15, 16, 18 to 25, 28 and any kind above 28 stand in
            // MultiTaskFunctionSetAside.java, out of the build: nothing creates them.
            throw new IllegalStateException("MultiTaskFunction kind " + this.kind);
      }
   }
}
