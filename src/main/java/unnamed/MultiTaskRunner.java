/*
 * One Function1 whose behaviour is picked by taskIndex. It holds up to five captured values in
 * untyped fields and casts them back in each branch of invoke. The branches fill a text-input
 * config, show a popup, run a SQL UPDATE of a user profile, register lazy-list items, launch
 * coroutines, build dispose handles, pass newly reached list entries to a listener, and write
 * request fields to a writer. Each constructor decides which value lands in which field, and
 * invoke must get the param type that its branch casts to.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.PopupLayout;
import androidx.compose.ui.window.PopupProperties;
import kotlin.jvm.internal.Ref;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.MutableState;
import android.os.Bundle;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import kotlin.NoWhenBranchMatchedException;
import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.geometry.Offset;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public final class MultiTaskRunner implements Function1 {
    /**
     * Every branch casts the fields to its own types, so values stored for another index fail with
     * ClassCastException.
     */
    public final int taskIndex;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;

    /**
     * Builds task 10. The fourth parameter goes to fifthArg and the fifth goes to fourthArg, which
     * matches the way case 10 reads them.
     */
    public MultiTaskRunner(List list, Gender gender, Function3 thirdArg, Function1 fifthArg, Function1 fourthArg) {
        this.taskIndex = 10;
        this.firstArg = list;
        this.secondArg = gender;
        this.thirdArg = thirdArg;
        this.fifthArg = fifthArg;
        this.fourthArg = fourthArg;
    }

    /**
     * The parameter order differs from the field order: the second parameter fills fifthArg.
     */
    public MultiTaskRunner(Object firstArg, Function1 fifthArg, Object secondArg, Object thirdArg, MutableState fourthArg, int taskIndex) {
        this.taskIndex = taskIndex;
        this.firstArg = firstArg;
        this.fifthArg = fifthArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    @Override
    public final Object invoke(Object param) {
        // Any Throwable, checked ones included, is rethrown unchanged through sneakyThrow, so
        // invoke needs no throws clause.
        try {
            switch(this.taskIndex) {
            case 0: {
                TextState textState = (TextState)this.firstArg;
                TextLayoutOwner layoutOwner = (TextLayoutOwner)this.secondArg;
                ImeOptions imeOptions = (ImeOptions)this.thirdArg;
                KeyboardHandler keyboardHandler = (KeyboardHandler)this.fourthArg;
                Function1 onAction = (Function1)this.fifthArg;
                InputConfig config = (InputConfig)param;
                NodeCoordinator coordinator = layoutOwner.coordinator;
                // Copies the captured text state, IME options, keyboard handler and action
                // callback into the InputConfig passed in. The three values taken from the
                // coordinator become null when the layout owner has no coordinator.
                config.textState = textState;
                config.imeOptions = imeOptions;
                config.keyboardHandler = keyboardHandler;
                config.onAction = onAction;
                config.primaryValue = coordinator != null ? coordinator.primaryValue : null;
                config.secondaryValue = coordinator != null ? coordinator.secondaryValue : null;
                config.resolvedStyle = coordinator != null ? (ResolvedStyle)Preconditions.readLocal(coordinator, CompositionLocals.LOCAL_STYLE) : null;
                return Unit.INSTANCE;
            }
            case 1: {
                PopupLayout popup = (PopupLayout)this.firstArg;
                Function0 onDismiss = (Function0)this.secondArg;
                PopupProperties properties = (PopupProperties)this.thirdArg;
                String testTag = (String)this.fourthArg;
                LayoutDirection direction = (LayoutDirection)this.fifthArg;
                // The popup is shown first, then given the dismiss callback, properties, test tag
                // and layout direction. The Handle that is returned wraps the same popup.
                popup.show();
                popup.updateParameters(onDismiss, properties, testTag, direction);
                return new Handle(1, popup);
            }
            case 2: {
                String firstName = (String)this.firstArg;
                String lastName = (String)this.secondArg;
                LocalDate birthDate = (LocalDate)this.thirdArg;
                Gender gender = (Gender)this.fourthArg;
                Uuid uuid = (Uuid)this.fifthArg;
                SupportDatabase db = (SupportDatabase)param;
                db.getClass();
                // Updates the one User row matched by uuid. Placeholders are numbered from 1 in
                // SET-list order, and the uuid is number 5.
                SqlStatement statement = db.prepare("UPDATE User SET profile_firstName = ?, profile_lastName = ?, birthDate = ?, gender = ? WHERE uuid = ?");

                byte[] uuidBytes;
                try {
                    statement.bindText(1, firstName);
                    // A null last name is stored as SQL NULL instead of being bound as text.
                    if (lastName == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindText(2, lastName);
                    }

                    // ISO_LOCAL_DATE stores the birth date as year-month-day text.
                    String formattedDate = birthDate.format(DateTimeFormatter.ISO_LOCAL_DATE);
                    formattedDate.getClass();
                    statement.bindText(3, formattedDate);
                    String genderName;
                    if (gender == null) {
                        genderName = null;
                    } else {
                        // Only Girl and Boy are mapped, to "female" and "male". Any other constant
                        // throws NoWhenBranchMatchedException, and a null gender binds NULL.
                        switch(gender) {
                        case Girl:
                            genderName = "female";
                            break;
                        case Boy:
                            genderName = "male";
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                        }
                    }

                    if (genderName == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindText(4, genderName);
                    }

                    if (uuid == null) {
                        uuidBytes = null;
                    } else {
                        // The UUID becomes a 16-byte blob, with the high 64 bits written at offset
                        // 0 and the low 64 bits at offset 8.
                        uuidBytes = new byte[16];
                        ByteBufferUtils.writeLong(uuid.getMostSignificantBits(), 0, uuidBytes);
                        ByteBufferUtils.writeLong(uuid.getLeastSignificantBits(), 8, uuidBytes);
                    }

                    if (uuidBytes == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindBlob(5, uuidBytes);
                    }

                    statement.step();
                } finally {
                    // Closing here releases the statement even when a bind or step throws.
                    statement.close();
                }

                return Unit.INSTANCE;
            }
            case 3: {
                ItemList items = (ItemList)this.firstArg;
                ItemStyle style = (ItemStyle)this.secondArg;
                // primaryAction is read from fifthArg and secondaryAction from thirdArg, which
                // matches the task-3 constructor.
                Function1 primaryAction = (Function1)this.fifthArg;
                Function1 secondaryAction = (Function1)this.thirdArg;
                Function0 onUpdate = (Function0)this.fourthArg;
                ListScope scope = (ListScope)param;
                scope.getClass();
                KeyLambda keyLambda = new KeyLambda(15);
                int count = items.size;
                ClickDispatcher key = new ClickDispatcher(19, keyLambda, items);
                ContentTypeLambda contentType = new ContentTypeLambda(4, items);
                ComposableBlock block = new ComposableBlock(items, style, primaryAction, secondaryAction, onUpdate);
                // Registers items.size lazy items with a key lambda, a content-type lambda and a
                // composable block that holds the list, style, both actions and onUpdate. null is
                // passed as the third argument.
                scope.items(count, key, null, contentType, new ComposableLambdaImpl(-1143914217, true, block));
                return Unit.INSTANCE;
            }
            case 4: {
                CoroutineScope coroutineScope = (CoroutineScope)this.firstArg;
                MutableState toggled = (MutableState)this.secondArg;
                ParticipantState participant = (ParticipantState)this.thirdArg;
                MediaDevice device = (MediaDevice)this.fourthArg;
                CallSession session = (CallSession)this.fifthArg;
                int index = ((Integer)param).intValue();
                // param is the index. The Boolean in toggled is flipped before the capture
                // coroutine is launched with that index, and a non-Boolean value would fail the
                // cast.
                toggled.setValue(!((Boolean)toggled.getValue()).booleanValue());
                CoroutineLauncher.launch(coroutineScope, null, null, new CaptureCoroutine(participant, index, device, session, null, 3), 3);
                return Unit.INSTANCE;
            }
            case 5: {
                Set firstSet = (Set)this.secondArg;
                Set secondSet = (Set)this.thirdArg;
                MutableState firstState = (MutableState)this.fourthArg;
                MutableState secondState = (MutableState)this.fifthArg;
                // param is ignored. The handle is built from the captured object, both sets and
                // both states.
                return new DisposeHandle(this.firstArg, firstSet, secondSet, firstState, secondState);
            }
            case 6: {
                MutableIntState counter = (MutableIntState)this.firstArg;
                Function0 callback = (Function0)this.secondArg;
                MutableState state = (MutableState)this.thirdArg;
                CoroutineScope coroutineScope = (CoroutineScope)this.fourthArg;
                MutableInteractionSource channel = (MutableInteractionSource)this.fifthArg;
                // param is also ignored here. The handle is built from the counter, callback,
                // state, scope and interaction source.
                return new DisposeHandle(counter, callback, state, coroutineScope, channel);
            }
            case 7: {
                MutableIntState counter = (MutableIntState)this.firstArg;
                Function1 onOffset = (Function1)this.fifthArg;
                CoroutineScope coroutineScope = (CoroutineScope)this.secondArg;
                MutableInteractionSource channel = (MutableInteractionSource)this.thirdArg;
                MutableState interactionState = (MutableState)this.fourthArg;
                Offset offset = (Offset) param;
                // The counter is set to 1, a coroutine is started on the interaction source with a
                // new InteractionToken, and that token is stored in interactionState. Only then is
                // the offset passed to onOffset.
                counter.setIntValue(1);
                InteractionToken interaction = new InteractionToken();
                CoroutineLauncher.launch(coroutineScope, null, null, new InteractionCoroutine(channel, interaction, null, 1), 3);
                interactionState.setValue(interaction);
                onOffset.invoke(offset);
                return Unit.INSTANCE;
            }
            case 8: {
                RepositoryHolder holder = (RepositoryHolder)this.firstArg;
                ArrayList entries = (ArrayList)this.secondArg;
                Ref.IntRef collected = (Ref.IntRef)this.thirdArg;
                EntryListener listener = (EntryListener)this.fourthArg;
                Bundle bundle = (Bundle)this.fifthArg;
                PlayerHost entry = (PlayerHost)param;
                // handled is set before the lookup, so it is true even when the entry is missing.
                holder.handled = true;
                // indexOf uses equals, so the first matching entry wins.
                int position = entries.indexOf(entry);
                List newEntries;
                if (position == -1) {
                    // A missing entry gives an empty list and leaves collected.element unchanged.
                    newEntries = (List)EmptyList.INSTANCE;
                } else {
                    // Passes only the entries added since the last call, from collected.element
                    // through the found position; collected.element then moves past it.
                    newEntries = entries.subList(collected.element, position + 1);
                    collected.element = position + 1;
                }

                listener.onEntryAdded(entry.destination, bundle, entry, newEntries);
                return Unit.INSTANCE;
            }
            case 9: {
                String parentToken = (String)this.firstArg;
                String firstName = (String)this.secondArg;
                String lastName = (String)this.thirdArg;
                LocalDate birthDate = (LocalDate)this.fourthArg;
                ApiUserCodeValue gender = (ApiUserCodeValue)this.fifthArg;
                ContentValuesWriter writer = (ContentValuesWriter)param;
                writer.getClass();
                writer.putString("parent_token", parentToken);
                writer.putString("first_name", firstName);
                writer.putString("last_name", lastName);
                // A LocalDate has no offset, so ISO_DATE prints year-month-day only.
                String formattedDate = birthDate.format(DateTimeFormatter.ISO_DATE);
                formattedDate.getClass();
                writer.putString("date_birth", formattedDate);
                writer.putObject("gender", gender);
                // Locale and time zone come from the device defaults at the time this runs, not
                // from the captured values.
                writer.putString("locale", Locale.getDefault().toString());
                writer.putString("timezone", TimeZone.getDefault().getID());
                return Unit.INSTANCE;
            }
            case 10: {
                List list = (List)this.firstArg;
                Gender gender = (Gender)this.secondArg;
                Function3 content = (Function3)this.thirdArg;
                Function1 primaryAction = (Function1)this.fifthArg;
                Function1 secondaryAction = (Function1)this.fourthArg;
                // Has the same shape as case 3 but for a plain List and LazyListScope. Here items
                // takes four arguments, and the block gets primaryAction from fifthArg and
                // secondaryAction from fourthArg.
                LazyListScope holder = (LazyListScope)param;
                holder.getClass();
                ActionDispatcher2 keyFactory = new ActionDispatcher2(19);
                int size = list.size();
                KeyedLambda key = new KeyedLambda(9, keyFactory, list);
                SwitchLambda2 contentType = new SwitchLambda2(18, list);
                ComposableBlock block = new ComposableBlock(list, gender, content, primaryAction, secondaryAction);
                holder.items(size, key, contentType, new ComposableLambdaImpl(802480018, true, block));
                return Unit.INSTANCE;
            }
            default: {
                // Every other index, including those above 10, launches a PermissionRequest
                // coroutine for the target with both states and then passes the offset to
                // onOffset.
                CoroutineScope coroutineScope = (CoroutineScope)this.firstArg;
                Function1 onOffset = (Function1)this.fifthArg;
                PermissionTarget target = (PermissionTarget)this.secondArg;
                MutableState firstState = (MutableState)this.thirdArg;
                MutableState secondState = (MutableState)this.fourthArg;
                Offset offset = (Offset) param;
                CoroutineLauncher.launch(coroutineScope, null, null, new PermissionRequest(target, firstState, secondState, null, 7), 3);
                onOffset.invoke(offset);
                return Unit.INSTANCE;
            }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public MultiTaskRunner(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Object fifthArg, int taskIndex) {
        this.taskIndex = taskIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
    }

    /**
     * Builds task 3. The third parameter goes to fifthArg, the fourth to thirdArg and the fifth to
     * fourthArg, which matches the way case 3 reads them.
     */
    public MultiTaskRunner(ItemList items, ItemStyle style, Function1 fifthArg, Function1 thirdArg, Function0 fourthArg) {
        this.taskIndex = 3;
        this.firstArg = items;
        this.secondArg = style;
        this.fifthArg = fifthArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    /**
     * T is inferred as RuntimeException at the call site, so the erased cast lets any Throwable
     * leave unwrapped. The return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
