/*
 * Tags 0, 2 and 3 write user fields into a ContentValuesWriter or an InsertBuilder. Tags 1 and 4
 * add rows to a LazyListScope, and tag 5 sets a bubble's text and primary action. Three
 * constructors fix the tag at 4, 2 and 5; the four-argument one accepts any tag. Every branch
 * returns Unit.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.reflect.KProperty;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.util.ArrayList;
import java.util.Map;

import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 for six behaviours chosen by tag; value, extra and flag change meaning per tag and
 * are cast accordingly.
 */
public final class UserPropertiesWriter implements Function1 {
    /**
     * Chooses the branch in invoke; any value outside 0 to 4 falls to the default branch, which
     * tag 5 uses.
     */
    public final int tag;
    /**
     * Tag 0: phone number; 1: ItemList; 2: owner name; 3: user Uuid; 4: Catalog2 of sections;
     * default: bubble text.
     */
    public final Object value;
    /**
     * Tag 0: ParentRelation; 1 and 4: item click Function1; 2: owner Uuid; 3: ItemList of
     * selections; default: ConfigHolder.
     */
    public final Object extra;
    /**
     * Tag 0: is_admin; 1 and 4: passed to each row's content; 2: IS_CHILD_KEY value; 3: add_random
     * when nothing is selected; default: whether order is set to 0.
     */
    public final boolean flag;

    public UserPropertiesWriter(Catalog2 catalog, boolean flag, Function1 itemClickCallback) {
        this.tag = 4;
        this.value = catalog;
        this.flag = flag;
        this.extra = itemClickCallback;
    }

    @Override
    public final Object invoke(Object target) {
        // Tag 4 keeps the slot position across the inner loop and resets it per group.
        int slotInGroup = 0;
        kotlin.Unit unit = UnitValue.INSTANCE;
        switch (this.tag) {
            case 0: {
                String phoneNumber = (String) this.value;
                ParentRelation role = (ParentRelation) this.extra;
                ContentValuesWriter contentValuesWriter = (ContentValuesWriter) target;
                contentValuesWriter.putString("phone_number", phoneNumber);
                // The role is stored as the name Roles.nameOf gives it.
                contentValuesWriter.putElement("role", Roles.nameOf(role));
                contentValuesWriter.putBoolean("is_admin", this.flag);
                return unit;
            }
            case 1: {
                ItemList items = (ItemList) this.value;
                Function1 onClick = (Function1) this.extra;
                LazyListScope holder = (LazyListScope) target;
                IndexedFunction keyFunction = new IndexedFunction(9);
                int count = items.size;
                ClickDispatcher itemKey = new ClickDispatcher(27, keyFunction, items);
                IntConsumerAdapter itemType = new IntConsumerAdapter(5, items);
                ComposeLambdaWrapper content = new ComposeLambdaWrapper(items, onClick, this.flag);
                // Adds items.size rows whose key and content type come from wrappers over items,
                // and whose content receives items, onClick and flag.
                holder.items(count, itemKey, itemType, new ComposableLambdaImpl(-1298009452, true, content));
                return unit;
            }
            case 2: {
                Uuid userCodeUuid = (Uuid) this.extra;
                String ownerName = (String) this.value;
                InsertBuilder builder = (InsertBuilder) target;
                builder.setUuid(ChildAttributeKeys.OWNER_KEY, userCodeUuid);
                builder.set(ChildAttributeKeys.OWNER_NAME_KEY, ownerName);
                builder.set(ChildAttributeKeys.IS_CHILD_KEY, this.flag);
                return unit;
            }
            case 3: {
                Uuid uuid = (Uuid) this.value;
                ItemList selectedItems = (ItemList) this.extra;
                ContentValuesWriter contentValuesWriter = (ContentValuesWriter) target;
                contentValuesWriter.putUuid("user_uuid", uuid);
                // With no selections only add_random is written; otherwise add_random is left out
                // and the ids go in as "items", e.g. two selected items with ids a and b give
                // items = [a, b].
                if (selectedItems.isEmpty()) {
                    contentValuesWriter.putBoolean("add_random", this.flag);
                } else {
                    Map entries = contentValuesWriter.content;
                    // Calling getClass fails with NullPointerException if config is null, before
                    // anything is added.
                    contentValuesWriter.config.getClass();
                    ArrayList selectedIds = new ArrayList<>();
                    Object[] elements = selectedItems.elements;
                    int size = selectedItems.size;
                    for (int i = 0; i < size; i++) {
                        // Only the first size elements are read, in order, each cast to ItemKey2.
                        PrimitiveValue id = Primitives.of(((ItemKey2) elements[i]).id);
                        selectedIds.add(id);
                    }
                    entries.put("items", new ValueArray(selectedIds));
                }
                return unit;
            }
            case 4: {
                Catalog2 catalog = (Catalog2) this.value;
                Function1 itemClickCallback = (Function1) this.extra;
                LazyListScope holder = (LazyListScope) target;
                Object[] keys = catalog.keys;
                Object[] values = catalog.values;
                long[] metadata = catalog.metadata;
                // Groups 0 through length − 2 are scanned, so the final metadata word is never
                // read as a group.
                int lastIndex = metadata.length - 2;
                // Walks the occupied slots of the catalog's hash table, eight per group
                if (lastIndex >= 0) {
                    int group = 0;
                    while (true) {
                        long slot = metadata[group];
                        // The constant is the 0x80-per-byte mask written as a signed long; the
                        // group is entered unless every byte has its top bit set and its lowest
                        // bit clear, a pattern that marks no entries.
                        if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                            // The shift yields 0 while group < lastIndex and 1 when group ==
                            // lastIndex, so earlier groups scan 8 slots and the last scans 7.
                            int bitCount = 8 - (~(group - lastIndex) >>> 31);
                            for (; slotInGroup < bitCount; slotInGroup++) {
                                // A slot byte below 128 marks an entry; its array index is group ×
                                // 8 + slot, e.g. group 2, slot 3 gives 19.
                                if ((slot & 0xffL) < 128L) {
                                    int index = (group << 3) + slotInGroup;
                                    Object key = keys[index];
                                    ItemList items = (ItemList) values[index];
                                    String sectionName = (String) key;
                                    ChatMemberContent header = new ChatMemberContent(1, sectionName);
                                    // Each section adds a header row keyed by its name with
                                    // content type "section", followed by that section's item
                                    // rows.
                                    holder.item(sectionName, "section", new ComposableLambdaImpl(1354147598, true, header));
                                    SwitchFunction keyFunction = new SwitchFunction(25);
                                    SwitchFunction typeFunction = new SwitchFunction(26);
                                    int count = items.size;
                                    DispatchLambda5 itemKey = new DispatchLambda5(13, keyFunction, items);
                                    DispatchLambda5 itemType = new DispatchLambda5(14, typeFunction, items);
                                    ComposeLambdaWrapper content = new ComposeLambdaWrapper(items, this.flag, itemClickCallback);
                                    holder.items(count, itemKey, itemType, new ComposableLambdaImpl(-1298009452, true, content));
                                }
                                // Moves the next slot's byte into the low position.
                                slot >>= 8;
                            }
                            // Only the last group scans fewer than 8 slots, so finishing it ends
                            // the walk.
                            if (bitCount != 8) {
                                return unit;
                            }
                        }
                        if (group == lastIndex) {
                            return unit;
                        }
                        group++;
                        // The next group starts again from its first slot.
                        slotInGroup = 0;
                    }
                }
                return unit;
            }
            default: {
                String text = (String) this.value;
                ConfigHolder config = (ConfigHolder) this.extra;
                BubbleState state = (BubbleState) target;
                // When flag is set, order is set to 0 before the action and the text are written.
                if (this.flag) {
                    DataUtils.setOrder(state, 0);
                }
                ConfigAction action = new ConfigAction(config, 1);
                KProperty[] properties = DataUtils.PROPERTIES;
                // The primary action has no label and wraps config in ConfigAction(config, 1).
                state.set(ActionKeys.PRIMARY_ACTION, new LabeledAction(null, action));
                DataUtils.setText(state, text);
                return unit;
            }
        }
    }

    /**
     * Callers must match value and extra to the types invoke casts for the tag, or a
     * ClassCastException follows when invoke runs.
     */
    public UserPropertiesWriter(Object value, Object extra, boolean flag, int tag) {
        this.tag = tag;
        this.value = value;
        this.extra = extra;
        this.flag = flag;
    }

    /**
     * Tag 2: the string is written under OWNER_NAME_KEY, the Uuid under OWNER_KEY, and the boolean
     * under IS_CHILD_KEY.
     */
    public UserPropertiesWriter(String phoneNumber, Uuid uuid, boolean isAdmin) {
        this.tag = 2;
        this.extra = uuid;
        this.value = phoneNumber;
        this.flag = isAdmin;
    }

    /**
     * Tag 5 is handled by invoke's default branch.
     */
    public UserPropertiesWriter(boolean flag, String text, ConfigHolder config) {
        this.tag = 5;
        this.flag = flag;
        this.value = text;
        this.extra = config;
    }
}
