package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.Context;

import com.garvivel.messenger.bots.model.BotsDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;

/**
 * Holds many unrelated two-argument functions in one class; kind picks which body invoke runs, so
 * each kind value must keep its meaning for every place that constructs one.
 */
public final class SwitchedFunction implements SuspendFunction2 {
    public final int kind;

    public SwitchedFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Each case casts both arguments to the types that kind expects; a mismatched pair fails
        // with ClassCastException rather than a null result.
        int kind = this.kind;
        Object result = null;
        int index = 0;
        switch (kind) {
            case 0:
                {
                    boolean flag = (Boolean) first;
                    ScopeOperation operation = (ScopeOperation) second;
                    // Returns the flag unchanged and ignores the operation argument.
                    return flag;
                }
            case 1:
                return ((ScopeChain) first).combine((ScopeOperation) second);
            case 2:
                return ((ScopeChain) first).combine((ScopeOperation) second);
            case 3:
                {
                    StoreHolder storeHolder = (StoreHolder) first;
                    Throwable cause = (Throwable) second;
                    // A null cause still completes the scope exceptionally, with a
                    // CancellationException, so waiters never see normal completion.
                    storeHolder.scope.completeExceptionally(cause == null
                            ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                            : cause);
                    return Unit.INSTANCE;
                }
            case 4:
                return Objects3.combine(first, second);
            case 5:
                {
                    char character = (Character) first;
                    ((Integer) second).intValue();
                    // index is always zero here, so this yields true only for a space character.
                    return character == ' ' ? true : index != 0;
                }
            case 6:
                {
                    GridSpanScope spanScope = (GridSpanScope) first;
                    ((Integer) second).intValue();
                    // Every item gets a span of one, whatever the scope or index.
                    long span = GridSpans.of(1);
                    return new GridSpan(span);
                }
            case 7:
                {
                    SaverScope scope = (SaverScope) first;
                    ListScrollState state = (ListScrollState) second;
                    // Saves the scroll position as [index, offset], in that order; restoring must
                    // read the two numbers in the same order.
                    return AwaitKt.mutableListOf(new Integer[]{state.scrollPosition.getIndex(), state.scrollPosition.getScrollOffset()});
                }
            case 8:
                {
                    SaverScope scope = (SaverScope) first;
                    GridScrollState state = (GridScrollState) second;
                    return AwaitKt.mutableListOf(new Integer[]{state.scrollPosition.getIndex(), state.scrollPosition.getScrollOffset()});
                }
            case 9:
                {
                    SaverScope scope = (SaverScope) first;
                    Map map = ((StateRegistry) second).performSave();
                    // An empty saved map becomes null, so nothing is stored for a registry with no
                    // entries.
                    return !map.isEmpty() ? map : result;
                }
            case 10:
                {
                    Context context = (Context) first;
                    BotManager botManager = (BotManager) second;
                    Flow preferences = Preference2.createPreferences(context).map(new PreferenceSelector(19));
                    MappedFlow mappedFlow = new MappedFlow(preferences, 16);
                    SwitchedFlow settingsFlow = new SwitchedFlow(9, mappedFlow);
                    StateFlowSource stateFlow = FlowUtils.asFlow(AppRegistry.instance.settings.source);
                    DatabaseHolder database = botManager.database;
                    Flow botsFlow;
                    // When the database is already open, its DAO is observed at once; otherwise
                    // the query waits behind a deferred flow until the database is ready.
                    if (database.initialized) {
                        botsFlow = ((BotsDatabase) database.get()).botsDao().observeAll();
                    } else {
                        DeferredQuery query = new DeferredQuery(database, null, 20);
                        botsFlow = new SwitchedFlow(11, query);
                    }
                    BotsCombiner combiner = new BotsCombiner(context, null);
                    Flow[] flows = {settingsFlow, stateFlow, botsFlow};
                    // Combines settings, the settings state and the bots list in that array order;
                    // the combiner receives the values in this order.
                    CombinedFlow combined = new CombinedFlow((Object) flows, (Continuation) null, (Object) combiner, 0);
                    return new SwitchedFlow(11, combined);
                }
            case 11:
                {
                    SaverScope scope = (SaverScope) first;
                    MutableState state = (MutableState) second;
                    // Only StateHolder can be saved here; any other MutableState throws before
                    // anything is returned.
                    if (state instanceof StateHolder) {
                        StateHolder stateHolder = (StateHolder) state;
                        Object value = stateHolder.getValue();
                        Object saved = ((SuspendFunction2) SaverRegistry.defaultSaver.save).invoke(scope, value);
                        // A value the default saver cannot save gives null, and then no state is
                        // saved.
                        if (saved != null) {
                            EqualityChecker policy = stateHolder.getPolicy();
                            result = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(saved, policy);
                        }
                    } else {
                        ThrowHelper.throwIllegalArgument("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()");
                    }
                    return result;
                }
            case 12:
                {
                    int count = (Integer) first;
                    ScopeOperation operation = (ScopeOperation) second;
                    // Counts calls by returning the previous count plus one; the operation is
                    // ignored.
                    return count + 1;
                }
            case 13:
                {
                    SaverScope scope = (SaverScope) first;
                    NodeMapHolder nodeMapHolder = (NodeMapHolder) second;
                    Map map = nodeMapHolder.restored;
                    SlotMap registries = nodeMapHolder.registries;
                    Object[] keys = registries.keys;
                    Object[] values = registries.values;
                    long[] metadata = registries.metadata;
                    // The metadata array has one more word than the number of slot groups, so the
                    // last group sits at length minus two; a length below two means there are no
                    // groups.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // skip groups of eight slots that hold no entry
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Gives 8 slots for every group before the last and 7 for the last
                                // one, whose eighth byte is not a real slot.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A control byte below 128 marks a filled slot; empty and
                                    // deleted slots have the top bit set.
                                    if ((0xffL & word) < 128L) {
                                        int slotIndex = (group << 3) + slot;
                                        Object key = keys[slotIndex];
                                        Map savedMap = ((ChildRegistry) values[slotIndex]).performSave();
                                        // A child with nothing to save has its old entry removed,
                                        // so restored state does not outlive it.
                                        if (savedMap.isEmpty()) {
                                            map.remove(key);
                                        } else {
                                            map.put(key, savedMap);
                                        }
                                    }
                                    // Moves the next slot's control byte into the low eight bits.
                                    word >>= 8;
                                }
                                // Only the last group has fewer than eight slots, so the scan ends
                                // after it.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    return !map.isEmpty() ? map : result;
                }
            case 14:
                {
                    SaverScope scope = (SaverScope) first;
                    return second;
                }
            case 15:
                {
                    SaverScope scope = (SaverScope) first;
                    StyledText styledText = (StyledText) second;
                    // Saved as [text, saved annotations]; a restore depends on this order.
                    return AwaitKt.listOf(styledText.text, Savers.save(styledText.annotations, Savers.annotationListSaver, scope));
                }
            case 16:
                {
                    SaverScope scope = (SaverScope) first;
                    return ((DecorationMask) second).value;
                }
            case 17:
                {
                    SaverScope scope = (SaverScope) first;
                    Float2 transform = (Float2) second;
                    // Saved as [first, second] floats.
                    return AwaitKt.listOf(new Float[]{transform.first, transform.second});
                }
            case 18:
                {
                    SaverScope scope = (SaverScope) first;
                    UnitPair unitPair = (UnitPair) second;
                    long firstValue = unitPair.first;
                    kotlin.Unit firstUnit = new UnitValue(firstValue);
                    ValueSaver unitSaver = Savers.unitSaver;
                    Object savedFirst = Savers.save(firstUnit, unitSaver, scope);
                    long secondValue = unitPair.second;
                    // Each unit value goes through the unit saver on its own; the list holds the
                    // first then the second.
                    return AwaitKt.listOf(savedFirst, Savers.save(new UnitValue(secondValue), unitSaver, scope));
                }
            case 19:
                {
                    SaverScope scope = (SaverScope) first;
                    return ((WeightValue) second).value;
                }
            case 20:
                {
                    SaverScope scope = (SaverScope) first;
                    KeyedValue keyedValue = (KeyedValue) second;
                    return AwaitKt.listOf(keyedValue.key, Savers.save(keyedValue.value, Savers.styleSaver, scope));
                }
            case 21:
                {
                    SaverScope scope = (SaverScope) first;
                    return ((ShiftValue) second).value;
                }
            case 22:
                {
                    SaverScope scope = (SaverScope) first;
                    List list = (List) second;
                    ArrayList savedList = new ArrayList<>(list.size());
                    int size = list.size();
                    for (; index < size; index++) {
                        savedList.add(Savers.save((AnnotationRange) list.get(index), Savers.annotationRangeSaver, scope));
                    }
                    return savedList;
                }
            case 23:
                {
                    SaverScope scope = (SaverScope) first;
                    PackedRange range = (PackedRange) second;
                    // Splits the packed long into high and low 32 bits, so packed
                    // 0x0000000300000007 is saved as [3, 7].
                    return AwaitKt.listOf(new Integer[]{(int) (range.packed >> 32), (int) (range.packed & 0xffffffffL)});
                }
            case 24:
                {
                    SaverScope scope = (SaverScope) first;
                    ShadowSpec shadow = (ShadowSpec) second;
                    long color = shadow.color;
                    Object savedColor = Savers.save(new ColorValue(color), Savers.colorSaver, scope);
                    long offset = shadow.offset;
                    // Saved as [color, offset, blur radius]; the first two go through their own
                    // savers.
                    return AwaitKt.listOf(savedColor, Savers.save(new OffsetValue(offset), Savers.offsetSaver, scope), shadow.blurRadius);
                }
            case 25:
                {
                    SaverScope scope = (SaverScope) first;
                    return ((DirectionValue) second).value;
                }
            case 26:
                {
                    SaverScope scope = (SaverScope) first;
                    return ((AlignValue) second).value;
                }
            case 27:
                {
                    SaverScope scope = (SaverScope) first;
                    return ((HeightValue) second).value;
                }
            case 28:
                {
                    SaverScope scope = (SaverScope) first;
                    return ((StyleValue) second).value;
                }
            default:
                {
                    SaverScope scope = (SaverScope) first;
                    return ((SynthesisValue) second).value;
                }
        }
    }
}
