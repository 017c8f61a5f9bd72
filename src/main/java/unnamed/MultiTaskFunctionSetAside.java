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

/*
 * MultiTaskFunction's set-aside kinds 1, 4, 6, 12, 13, 15, 16, 18 to 25, 28 and its former default branch (any kind
 * above 28). This file stays out of the build. Files create only kinds 2 (ProducerSwitchSetAside, itself set aside),
 * 4, 7, 9 and 27. Kind 4 is MultiRoleNodeFactory.PAIR_4, read only in ReductionOperator's default branch, and no file
 * creates a ReductionOperator kind that reaches it (they create 3, 4, 6, 11, 12 and 13). Kind 28 comes only from the
 * Placeholder constructor, which no file calls. Each needs more than small mends:
 *  1   Entity, Row, EntityChanges: missing
 *  4   compose-ui's LayoutNode deactivation check (Node.deactivated is internal) and Log.warn: missing
 *  6   Holder2, Keys.ROOT: missing
 *  12, 18  Clock, Timestamp: missing
 *  13, 16, 24  address/uuid/value members that their input types lack
 *  15, 19, 20, 21  Envelope: missing
 *  22  Ktor ContentEncoding's install (Encoder, EncoderMap, Encoders, ...): missing
 *  23  ListSetSuspendLambda, Registry, SelectionState2, SelectionUpdater: missing
 *  25  WysistatLog, EasingValues.empty of that form: missing
 *  28  Change: missing
 *  default  RoomTransactor.handle: missing
 * The lines below are MultiTaskFunction's cases for these kinds as the class had them (this stands for the function);
 * MultiTaskFunction throws for them.
 */
final class MultiTaskFunctionSetAside {
    private MultiTaskFunctionSetAside() {
    }

    static Object invokeSetAside(MultiTaskFunction self, Object input) {
      switch (self.kind) {
         case 1: {
            Entity entity = (Entity)input;
            entity.getClass();
            Row row = (Row)entity;
            row.flagged = false;
            EntityChanges.markDirty(row);
            return Boolean.FALSE;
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
         case 6:
            // Returns the first element stored under the root key; the cast to Iterable means that
            // entry must be iterable.
            return (Flow)CollectionsKt.first((Iterable)((Holder2)input).get(Keys.ROOT));
         case 12:
            ((Clock)input).getClass();
            return new Timestamp(Log2.timestamp(Clock.SOURCE));
         case 13: {
            CallTarget target = (CallTarget)input;
            target.getClass();
            return CanvasHelpers.concatUuid("contact:", target.address.value);
         }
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
