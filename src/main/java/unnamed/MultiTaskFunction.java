package unnamed;

import kotlin.collections.CollectionsKt;

import androidx.datastore.core.CorruptionException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

import kotlin.uuid.Uuid;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.sync.Mutex;

/**
 * Bundles many unrelated single-argument functions in one class; the kind field picks the branch
 * in invoke, and any kind above 28 falls through to RoomTransactor.handle.
 */
public final class MultiTaskFunction implements SuspendAction6 {
   // Selects which of the bundled functions this instance performs.
   public final int kind;

   /**
    * The placeholder argument is ignored; this constructor always yields kind 28.
    */
   public MultiTaskFunction(Placeholder placeholder) {
      this.kind = 28;
   }

   public MultiTaskFunction(int kind) {
      // Values 0 through 28 select a bundled branch; any other value routes input to the default
      // handler.
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object input) {
      switch (this.kind) {
         case 0: {
            SupportDatabase database = (SupportDatabase)input;
            // Forces a NullPointerException on null input before the query runs; the same call
            // plays this role in the other branches.
            database.getClass();
            SqlStatement statement = database.query("SELECT id FROM SharedChildRequest WHERE discarded");

            ArrayList ids;
            try {
               ids = new ArrayList();

               while(statement.step()) {
                  ids.add(Long.valueOf(statement.getLong(0)));
               }
            } finally {
               // The statement is closed even if stepping or reading throws, so a failing row
               // never leaks the cursor.
               statement.close();
            }

            return ids;
         }
         case 1: {
            Entity entity = (Entity)input;
            entity.getClass();
            Row row = (Row)entity;
            row.flagged = false;
            EntityChanges.markDirty(row);
            return Boolean.FALSE;
         }
         case 2: {
            SupportDatabase database = (SupportDatabase)input;
            database.getClass();
            SqlStatement statement = database.query("SELECT COUNT(*) > 0 FROM Child JOIN ChildParent ON Child.uuid == ChildParent.childId WHERE isSelf");

            boolean hasSelf;
            try {
               // An empty result counts as false; the count is narrowed to int before the zero
               // test.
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
         case 4: {
            Layout2 layout = (Layout2)input;
            Node node = null;
            if (layout instanceof Node) {
               node = (Node)layout;
            }

            if (node != null && node.deactivated) {
               StringBuilder message = new StringBuilder("Apply is called on deactivated node ");
               message.append(layout);
               Log.warn(message.toString());
            }

            return UnitResult.INSTANCE;
         }
         case 5: {
            // Returns true for every holder that is not a Modifier3, including null input, since
            // instanceof is false for null.
            boolean isModifier = ((ModifierHolder)input instanceof Modifier3);
            return !isModifier;
         }
         case 6:
            // Returns the first element stored under the root key; the cast to Iterable means that
            // entry must be iterable.
            return (Flow)CollectionsKt.first((Iterable)((Holder2)input).get(Keys.ROOT));
         case 7: {
            Argument argument = (Argument)input;
            argument.getClass();
            return ((CharSequence)((String)argument.value)).length();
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
                  // A SQL NULL uuid column becomes a null blob here and then fails the non-null
                  // check below, aborting the whole read.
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

                  // Both a NULL column and a blob that fails to parse end up here and stop the
                  // query with this exception.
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

                  // Unlike the uuid, a NULL or undecodable avatar is allowed and stored as null in
                  // the pair.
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

                  pairs.add(new UuidPair(uuid, avatar));
               }
            } finally {
               statement.close();
            }

            return pairs;
         }
         case 10: {
            Suggestion suggestion = (Suggestion)input;
            suggestion.getClass();
            // Key strings follow a prefix-plus-identifier pattern, such as "suggestion:" followed
            // by the reference value; the branches that return a bare word give the matching type
            // label.
            return LayoutUtils.buildStringWithLong(suggestion.id, "suggestion:");
         }
         case 11:
            ((Suggestion)input).getClass();
            return "suggestion";
         case 12:
            ((Clock)input).getClass();
            return new Timestamp(Log2.timestamp(Clock.SOURCE));
         case 13: {
            CallTarget target = (CallTarget)input;
            target.getClass();
            return CanvasHelpers.concatUuid("contact:", target.address.value);
         }
         case 14:
            ((CallTarget)input).getClass();
            return "contact";
         case 15: {
            Envelope envelope = (Envelope)input;
            envelope.getClass();
            return "received:".concat(envelope.describe());
         }
         case 16: {
            BotUserRecord bot = (BotUserRecord)input;
            bot.getClass();
            return CanvasHelpers.concatUuid("bot:", bot.uuid);
         }
         case 17:
            ((BotUserRecord)input).getClass();
            return "bot";
         case 18:
            ((Clock)input).getClass();
            return new Timestamp(Log2.timestamp(Clock.SOURCE));
         case 19:
            ((Envelope)input).getClass();
            return "received-request";
         case 20: {
            Envelope envelope = (Envelope)input;
            envelope.getClass();
            return "sent:".concat(envelope.describe());
         }
         case 21:
            ((Envelope)input).getClass();
            return "sent-request";
         case 22: {
            Repository repository = (Repository)input;
            repository.getClass();
            Encoders encodersState = (Encoders)repository.state;
            EncoderMap encoders = encodersState.encoders;
            EncoderMap qualities = encodersState.qualities;
            StringBuilder header = new StringBuilder();
            // Builds a comma-separated header from encoder names in map iteration order, so the
            // output order depends on that map.
            Iterator iterator = ((ValueSet)encoders.values()).iterator();

            while(true) {
               ValueIterator values = (ValueIterator)iterator;
               if (!values.hasNext()) {
                  String accepted = header.toString();
                  StringHolder holder = new StringHolder(accepted, null, 1);
                  // The header and both pipeline steps are registered only after every encoder has
                  // been checked, so an invalid quality leaves the repository unchanged.
                  repository.put(MultiRoleNodeFactory.KIND_6, holder);
                  repository.put(MultiRoleHelper.instanceOne, new RequestPipelineStep(repository, encoders, null));
                  repository.put(EmptySlot.KEY, new MigrationCheck(encoders, null, 1));
                  return UnitResult.INSTANCE;
               }

               Encoder encoder = (Encoder)values.next();
               // A comma goes before every entry except the first, giving for example
               // "gzip;q=0.5,deflate".
               if (header.length() > 0) {
                  header.append(',');
               }

               header.append(encoder.getName());
               // Encoders with no quality entry are listed without a q parameter.
               Float quality = (Float)qualities.get(encoder.getName());
               if (quality != null) {
                  float qualityValue = quality.floatValue();
                  double qualityDouble = (double)qualityValue;
                  // Quality must lie in the closed range 0 to 1; a value outside it, or NaN, fails
                  // this test and aborts setup with an exception.
                  if (0.0D <= qualityDouble && qualityDouble <= 1.0D) {
                     StringBuilder parameter = new StringBuilder(";q=");
                     // Quality text is passed through StringSplitter.pad with a width of 5.
                     parameter.append(StringSplitter.pad(5, String.valueOf(quality.floatValue())));
                     header.append(parameter.toString());
                  } else {
                     StringBuilder builder = new StringBuilder("Invalid quality value: ");
                     builder.append(quality.floatValue());
                     builder.append(" for encoder: ");
                     builder.append(encoder);
                     String message = builder.toString();
                     throw new IllegalStateException(message.toString());
                  }
               }
            }
         }
         case 23: {
            Repository repository = (Repository)input;
            repository.getClass();
            SelectionState2 selection = (SelectionState2)repository.state;
            ArrayList pendingItems = selection.pendingItems;
            Set selectedKeys = selection.selectedKeys;
            // The lambda and the updater get the same pending list and key set objects, so each
            // one sees changes made by the other.
            ListSetSuspendLambda listSetLambda = new ListSetSuspendLambda(repository, null, pendingItems, selectedKeys);
            repository.put(MultiRoleNodeFactory.KIND_8, listSetLambda);
            SelectionUpdater updater = new SelectionUpdater(repository, null, pendingItems, selectedKeys);
            repository.put(Registry.SLOT, updater);
            return UnitResult.INSTANCE;
         }
         case 24: {
            Spec spec = (Spec)input;
            spec.getClass();
            return spec.value.toString();
         }
         case 25: {
            CorruptionException exception = (CorruptionException)input;
            exception.getClass();
            Mutex log = WysistatLog.INSTANCE;
            Log2.report("analytics.wysistat", exception);
            // A corrupt store is reported and then replaced by an empty collection, so reading can
            // continue with no items.
            return EasingValues.empty(Arrays.copyOf(new Item[0], 0));
         }
         case 26: {
            Tag tag = (Tag)input;
            return UnitResult.INSTANCE;
         }
         case 27: {
            Base base = (Base)input;
            // Returns null, not an exception, when the input is not a Derived.
            return base instanceof Derived ? (Derived)base : null;
         }
         case 28: {
            ListHolder holder = (ListHolder)input;
            holder.getClass();
            // Clears the dirty flag before queuing the change entry.
            holder.dirty = false;
            Change change = new Change(2, null);
            holder.entries.add(change);
            return UnitResult.INSTANCE;
         }
         default:
            return RoomTransactor.handle(input);
      }
   }
}
