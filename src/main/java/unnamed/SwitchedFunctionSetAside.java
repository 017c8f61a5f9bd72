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

/*
 * SwitchedFunction's set-aside kinds 1-4, 7-9, 12-28 and its default branch. This file stays out
 * of the build. SwitchedFunction is R8's merge of many small two-argument lambdas; app code creates
 * kinds 0 (AbstractChannelFlowWrapper), 6 (LazyItemsBuilder), 10 (LilyBotTips.kt) and 11
 * (DateInputComponents); kind 5 compiles as it stands. Nothing creates the kinds below (grep of
 * "SwitchedFunction(" over src and stubs, Java and Kotlin, and of Kotlin import aliases; no kind
 * above 28 reaches the default branch), and each needs more than small mends: missing classes
 * whose content nothing shows (StoreHolder, ScopeOperation, SaverScope, ...) and an
 * Objects3.combine that Objects3 lacks. The lines below are SwitchedFunction's own invoke branches,
 * unchanged; SwitchedFunction throws for these kinds.
 * Kind 6: its only creator, LazyItemsBuilder, is created by nothing; it needs
 * GridSpanScope, GridSpans and a GridSpan(long), the lazy grid's span internals.
 */
final class SwitchedFunctionSetAside {
    private SwitchedFunctionSetAside() {
    }

    // The set-aside branches of public final Object invoke(Object first, Object second).
    static Object setAside0(SwitchedFunction switchedFunction, Object... args) {
        switch (switchedFunction.kind) {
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
            case 6:
                {
                    GridSpanScope spanScope = (GridSpanScope) first;
                    ((Integer) second).intValue();
                    // Every item gets a span of one, whatever the scope or index.
                    long span = GridSpans.of(1);
                    return new GridSpan(span);
                }
        }
        throw new IllegalStateException("SwitchedFunction kind " + switchedFunction.kind);
    }
}
