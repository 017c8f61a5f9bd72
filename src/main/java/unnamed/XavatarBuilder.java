/*
 * Edits an avatar as a list of registry elements plus one body element per slot, together with
 * skin, hair and per-location item colours; each committed change is registered with an
 * UndoManager. Edits only change fields and then call scheduleUpdate, which posts a task to a
 * main-looper async handler only when none is already marked as posted, so a burst of edits is
 * coalesced. Preview colours stand in for committed ones while they are non-zero, and committing
 * clears them. collectElements resolves the colours for one element and claims its keys, so
 * earlier elements win against later conflicting ones. The static build and draw methods turn
 * ItemData into a layered Xavatar without a builder.
 */
package unnamed;

import androidx.collection.MutableScatterSet;
import androidx.core.os.HandlerCompat;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.collections.SetsKt;
import kotlin.ranges.IntRange;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public final class XavatarBuilder {
    /**
     * Location of the active item-colour preview. It is read together with cachedColor, which
     * holds the previewed colour, or 0 when no preview is active.
     */
    public String lastColorKey;
    /**
     * While set, scheduleUpdate posts nothing more, so only one update task is queued at a time.
     */
    public boolean updatePosted;
    /**
     * Set by any call to scheduleUpdate that is not colour-only; colour-only calls leave it alone,
     * so an earlier element change is not lost when updates are coalesced.
     */
    public boolean elementsChanged;
    public final XavatarRegistry registry;
    public final UndoManager undoManager;
    public final Handler handler;
    /**
     * Committed skin colour. previewSkinColor overrides it while non-zero, and 0 in the preview
     * means no preview is active; the hair pair works the same way.
     */
    public int skinColor;
    public int previewSkinColor;
    public int hairColor;
    public int previewHairColor;
    public final ItemList<XavatarElement> elements;
    /**
     * Holds one body element per BodySlot location, and a new element for a location replaces the
     * old one.
     */
    public final HashMap bodyElements;
    /**
     * Committed item colours keyed by location; a location with no entry reads as colour 0 in
     * getColor.
     */
    public final HashMap itemColors;
    public int cachedColor;
    public final MutableStateFlow itemDataFlow;
    public final ReadOnlyState itemData;
    public final MutableStateFlow colorsFlow;
    public final MutableStateFlow layersFlow;
    public final ReadOnlyState layers;
    public final MutableStateFlow previewColorsFlow;
    /** The gender the avatar is made for (the change room's and the avatar creator's builders). */
    public Gender gender;

    public XavatarBuilder(XavatarRegistry registry, ItemData initialData) {
        registry.getClass();
        initialData.getClass();
        this.registry = registry;
        undoManager = new UndoManager();
        Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
        handler.getClass();
        this.handler = handler;
        XavatarColor.Companion.getClass();
        skinColor = 0;
        previewSkinColor = 0;
        hairColor = 0;
        previewHairColor = 0;
        elements = new ItemList(16);
        bodyElements = new HashMap<>(8);
        itemColors = new HashMap<>(24);
        XavatarItemColor.Companion.getClass();
        cachedColor = 0;
        // Must stay after the handler and the collections are assigned: reset fills elements,
        // bodyElements and itemColors and ends in scheduleUpdate, which posts to handler. Passing
        // true starts the builder with empty undo history.
        reset(initialData, true);
        // The flows start from empty values rather than from initialData, so they reflect the
        // loaded avatar only once something writes to them.
        itemDataFlow = FlowFactory.create(new ItemData(null, null, null, null, 31));
        itemData = FlowAdapters.asStateFlow(itemDataFlow);
        Map emptyMap = EmptyMap.INSTANCE;
        colorsFlow = FlowFactory.create(emptyMap);
        layersFlow = FlowFactory.create(EmptyListValue.INSTANCE);
        layers = FlowAdapters.asStateFlow(layersFlow);
        previewColorsFlow = FlowFactory.create(emptyMap);
    }

    /**
     * A builder for an avatar of the given gender (AvatarLoader's form, with the gender kept for
     * the screens that switch between a boy's and a girl's builder).
     */
    public XavatarBuilder(XavatarRegistry registry, Gender gender, ItemData initialData) {
        this(registry, initialData);
        gender.getClass();
        this.gender = gender;
    }

    /** The avatar as edited so far, updated after each batch of changes (itemData). */
    public final StateFlow<ItemData> getAvatar() {
        return (StateFlow<ItemData>) (StateFlow) itemData;
    }

    /** The avatar as this builder's registry draws it (build, for an edited avatar). */
    public final Xavatar draw(ItemData data) {
        return draw(registry, data);
    }

    /**
     * Handles one element of an update pass; colors, usedKeys and collected are shared across
     * calls. A Skin or Hair body element writes its slot's colour (the preview if non-zero, else
     * the committed colour) and is stored in the matching tracker. The element is then kept only
     * if neither its resolved slot nor any of its tags or options is already in usedKeys, and a
     * kept element claims all of them. A kept element with no body action also adds its item
     * colour when that colour resolves to a non-zero value.
     */
    public static final void collectElements(HashMap colors, XavatarBuilder builder, CallTracker skinElement, CallTracker hairElement,
            MutableScatterSet usedKeys, ArrayList collected, XavatarElement element) {
        XavatarRegistryEntry entry = element.entry;
        LabeledItem item = entry.item;
        ListEntry placement = entry.placement;
        BodyRegion bodyAction = entry.item.primaryAction;
        if (bodyAction != null) {
            switch (bodyAction) {
                case Skin: {
                    String location = item.defaultText;
                    BodySlot key = new BodySlot(location);
                    int preview = builder.previewSkinColor;
                    int color = preview == 0 ? builder.skinColor : preview;
                    colors.put(key, new XavatarColor(color));
                    skinElement.value = element;
                    break;
                }
                case Hair: {
                    String location = item.defaultText;
                    BodySlot key = new BodySlot(location);
                    int preview = builder.previewHairColor;
                    int color = preview == 0 ? builder.hairColor : preview;
                    colors.put(key, new XavatarColor(color));
                    hairElement.value = element;
                    break;
                }
                default:
                    // Any other body action goes to Failures.noWhenBranchMatched, and the element
                    // is not checked or collected.
                    Failures.noWhenBranchMatched();
                    return;
            }
        }
        String slot = placement.resolveTitle(element.alternate);
        // Order decides conflicts: whichever element comes first claims its keys, and any later
        // element that shares even one key is skipped.
        if (!usedKeys.contains(new BodySlot(slot)) && !SetChecks.containsAny(usedKeys, (Collection) placement.tags)
                && !SetChecks.containsAny(usedKeys, (Collection) placement.options)) {
            usedKeys.add(new BodySlot(slot));
            usedKeys.addAll((Iterable) placement.tags);
            usedKeys.addAll((Iterable) placement.options);
            // collected may be null when only the colours and the claimed keys are needed.
            if (collected != null) {
                collected.add(element);
            }
            if (item.primaryAction == null) {
                HashMap itemColors = builder.itemColors;
                String location = item.defaultText;
                XavatarItemColor itemColor = (XavatarItemColor) itemColors.get(new BodySlot(location));
                int color;
                if (itemColor != null) {
                    // resolve receives the committed skin and hair colours, not the previews;
                    // stored values 1 and 2 are the "skin" and "hair" markers that
                    // XavatarItemColorType reads and writes.
                    color = XavatarItemColor.resolve(itemColor.value, new ApiXavatarColors(builder.skinColor, builder.hairColor));
                } else {
                    XavatarColor.Companion.getClass();
                    color = 0;
                }
                if (color != 0) {
                    String colorLocation = item.defaultText;
                    colors.put(new BodySlot(colorLocation), new XavatarColor(color));
                }
            }
        }
    }

    /**
     * Adds the registry element for key and returns it. It returns null when the key is unknown or
     * is already present as a non-alternate element. A selected item replaces the body element at
     * its location instead of joining the list. Otherwise conflicting elements are removed from
     * the end of the list backwards, the new element is appended, and an undo action that receives
     * the removed elements is registered before the update is scheduled.
     */
    public final XavatarElement setElement(String key) {
        key.getClass();
        XavatarRegistryEntry entry = this.registry.get(key);
        if (entry != null) {
            LabeledItem item = entry.item;
            XavatarElement element = new XavatarElement(entry, false);
            if (item.selected) {
                setBodyElement(item.defaultText, element);
                return element;
            }
            ItemList elements = this.elements;
            Object[] content = elements.content;
            int size = elements.size;
            for (int i = 0; i < size; i++) {
                XavatarElement existing = (XavatarElement) content[i];
                if (Equality.areEqual(existing.key(), key) && !existing.alternate) {
                    return null;
                }
            }
            // drop, from the last one down, every element the new one conflicts with
            ItemList removed = new ItemList();
            // Walking downwards means removeAt never shifts an index that has not been visited
            // yet; with 4 elements, for example, the indices visited are 3, 2, 1 and 0.
            IntRange range = Ranges.until(0, elements.size);
            int first = range.getFirst();
            int index = range.getLast();
            // Guards the empty list: until(0, 0) gives first 0 and last -1, so the loop is
            // skipped.
            if (first <= index) {
                while (true) {
                    XavatarElement existing = (XavatarElement) elements.get(index);
                    existing.getClass();
                    ListEntry placement = entry.placement;
                    // An existing element is removed if it conflicts with the new entry's options,
                    // its resolved slot or its tags, checked in that order and stopping at the
                    // first match.
                    boolean conflicts = existing.conflictsWith(placement.options);
                    boolean remove = true;
                    if (!conflicts) {
                        // element was built with alternate false above, so the non-alternate slot
                        // is the one checked.
                        String slot = placement.resolveTitle(element.alternate);
                        if (!existing.conflictsWith(SetsKt.setOf(new BodySlot(slot)))) {
                            remove = existing.conflictsWith(placement.tags);
                        }
                    }
                    if (remove) {
                        removed.add(elements.removeAt(index));
                    }
                    if (index == first) {
                        break;
                    }
                    index--;
                }
            }
            if (Logger.isLoggable(3, "xavatar.builder")) {
                String description = ItemKey.describe(element.key());
                Logger.log(3, "xavatar.builder", "set xavatar element: " + item + " / " + description, null);
            }
            elements.add(element);
            MultiTaskRunnable task = new MultiTaskRunnable(removed, this, 9, key);
            this.undoManager.registerAction("set element", task);
            scheduleUpdate(false);
            return element;
        }
        return null;
    }

    /**
     * Returns the colour for a location: the active preview when it targets this location,
     * otherwise the committed item colour, otherwise 0.
     */
    public final int getColor(String location) {
        // a previewed color for the same location takes precedence
        if (cachedColor != 0) {
            String lastColorKey = this.lastColorKey;
            // A null lastColorKey means no location is being previewed, so the lookup falls
            // through to the committed colours.
            if (lastColorKey == null ? false : lastColorKey.equals(location)) {
                return cachedColor;
            }
        }
        BodySlot key = new BodySlot(location);
        XavatarItemColor color = (XavatarItemColor) itemColors.get(key);
        if (color != null) {
            return color.value;
        }
        XavatarItemColor.Companion.getClass();
        return 0;
    }

    /**
     * Coalesces updates: the first call posts a RunnableTask to the main-looper handler, and while
     * updatePosted stays set, later calls post nothing and only record elementsChanged. A
     * colour-only call never clears elementsChanged, so a mixed burst still counts as an element
     * change.
     */
    public final void scheduleUpdate(boolean colorsOnly) {
        if (!colorsOnly) {
            elementsChanged = true;
        }
        if (!updatePosted) {
            updatePosted = true;
            RunnableTask task = new RunnableTask(21, this);
            handler.post(task);
        }
    }

    /**
     * Removes the first non-alternate element with key and registers a "remove item" undo action.
     * For a selected item it clears the body element at that location instead, unless the item is
     * enabled, in which case it only logs a warning. Unknown keys and elements that are not
     * present are ignored.
     */
    public final void removeElement(String key) {
        key.getClass();
        XavatarRegistryEntry entry = this.registry.get(key);
        if (entry != null) {
            LabeledItem item = entry.item;
            String location = item.defaultText;
            if (!item.selected) {
                ItemList elements = this.elements;
                Object[] content = elements.content;
                int size = elements.size;
                int i = 0;
                while (true) {
                    if (i >= size) {
                        // -1 marks "not found", and the early return below then skips both the
                        // undo registration and the update.
                        i = -1;
                        break;
                    }
                    XavatarElement element = (XavatarElement) content[i];
                    if (Equality.areEqual(element.key(), key) && !element.alternate) {
                        break;
                    }
                    i++;
                }
                if (i < 0) {
                    return;
                }
                elements.removeAt(i);
                ElementRemovalTask task = new ElementRemovalTask(24, this, key);
                this.undoManager.registerAction("remove item", task);
                scheduleUpdate(false);
                return;
            }
            if (!item.enabled) {
                setBodyElement(location, null);
                return;
            }
            if (Logger.isLoggable(5, "xavatar.builder")) {
                Logger.log(5, "xavatar.builder",
                        StringUtils.concat("trying to remove mandatory body element: ", BodySlot.describe(location), " / ", ItemKey.describe(key)), null);
                return;
            }
        }
    }

    /**
     * Reloads everything from data, using its own skin and hair colours and an empty colour map,
     * so item colours come only from data's entries.
     */
    public final void reset(ItemData data, boolean clearHistory) {
        data.getClass();
        if (Logger.isLoggable(3, "xavatar.builder")) {
            Logger.log(3, "xavatar.builder", "resetting xavatar", null);
        }
        ApiXavatarColors colors = data.colors;
        resetWithState(data, colors.skin, colors.hair, EmptyMap.INSTANCE, clearHistory);
    }

    /**
     * Replaces the whole edit state. With clearHistory false, the current item data, skin, hair
     * and item colours are first registered as a "reset" undo action. With true, the undo and redo
     * stacks are emptied only when the manager is idle (state 0, with no open undo or redo group);
     * otherwise an error is logged and the history is kept. Items are then added in data order,
     * and any item whose keys overlap an earlier one is dropped.
     */
    public final void resetWithState(ItemData data, int skinColor, int hairColor, Map colors, boolean clearHistory) {
        UndoManager undoManager = this.undoManager;
        HashMap itemColors = this.itemColors;
        if (!clearHistory) {
            int previousSkinColor = this.skinColor;
            int previousHairColor = this.hairColor;
            ItemData previous = (ItemData) this.itemDataFlow.getValue();
            Map previousColors = MapUtils.copyOf(itemColors);
            undoManager.registerAction("reset", new CacheWriteTask(this, previous, previousSkinColor, previousHairColor, previousColors));
        } else if (undoManager.state == 0 && undoManager.undoGroup == null && undoManager.redoGroup == null) {
            undoManager.undoStack.clear();
            undoManager.redoStack.clear();
            MutableStateFlow pastAvailable = undoManager.canUndo;
            if (pastAvailable != null) {
                // With both stacks cleared, neither undo nor redo is available.
                pastAvailable.setValue(Boolean.FALSE);
            }
            MutableStateFlow futureAvailable = undoManager.canRedo;
            if (futureAvailable != null) {
                futureAvailable.setValue(Boolean.FALSE);
            }
        } else if (Logger.isLoggable(6, "undo-manager")) {
            Logger.log(6, "undo-manager", "Trying to reset undo manager in the middle of undo/redo operation", null);
        }
        itemColors.clear();
        // colors is applied before the item loops, so a non-zero colour stored on an item or body
        // entry below overwrites the caller's colour for that location.
        itemColors.putAll(colors);
        this.skinColor = skinColor;
        this.hairColor = hairColor;
        ItemList entries = data.items;
        ItemList elements = this.elements;
        elements.clear();
        HashSet usedKeys = new HashSet<>(32);
        Object[] content = entries.content;
        int size = entries.size;
        XavatarRegistry registry = this.registry;
        for (int i = 0; i < size; i++) {
            AvatarItem elementEntry = (AvatarItem) content[i];
            String key = elementEntry.id;
            boolean alternate = elementEntry.mirror;
            XavatarRegistryEntry registryEntry = registry.get(key);
            if (registryEntry != null) {
                ListEntry placement = registryEntry.placement;
                XavatarElement element = new XavatarElement(registryEntry, alternate);
                // The first entry wins: a later item whose slot, tags or options overlap keys
                // already claimed is dropped.
                if (element.conflictsWith(usedKeys)) {
                    if (Logger.isLoggable(5, "xavatar.builder")) {
                        Logger.log(5, "xavatar.builder", "dropping overridden item: ".concat(ItemKey.describe(elementEntry.id)), null);
                    }
                } else {
                    String slot = placement.resolveTitle(alternate);
                    usedKeys.add(new BodySlot(slot));
                    usedKeys.addAll((Collection) placement.tags);
                    usedKeys.addAll((Collection) placement.options);
                    elements.add(element);
                    int color = elementEntry.color;
                    // 0 means no colour, so nothing is stored and the location keeps whatever
                    // colors supplied.
                    if (color != 0) {
                        String location = registryEntry.item.defaultText;
                        itemColors.put(new BodySlot(location), new XavatarItemColor(color));
                    }
                }
            }
        }
        ItemList bodyEntries = data.bodyItems;
        HashMap bodyElements = this.bodyElements;
        bodyElements.clear();
        Object[] bodyContent = bodyEntries.content;
        int bodySize = bodyEntries.size;
        for (int i = 0; i < bodySize; i++) {
            AvatarItem elementEntry = (AvatarItem) bodyContent[i];
            XavatarRegistryEntry registryEntry = registry.get(elementEntry.id);
            if (registryEntry != null) {
                LabeledItem item = registryEntry.item;
                XavatarElement element = new XavatarElement(registryEntry, elementEntry.mirror);
                String location = item.defaultText;
                // Body entries are not checked for conflicts; a later entry for the same location
                // replaces the earlier one.
                bodyElements.put(new BodySlot(location), element);
                if (item.primaryAction == BodyRegion.Hair) {
                    int currentHairColor = this.hairColor;
                    // A hair body element takes the builder's hair colour, converted by fromColor,
                    // instead of its own stored colour; when the hair colour is 0 its location
                    // keeps whatever colors supplied.
                    if (currentHairColor != 0) {
                        BodySlot locationKey = new BodySlot(location);
                        XavatarItemColor.Companion.getClass();
                        int itemColor = XavatarItemColor.fromColor(currentHairColor);
                        itemColors.put(locationKey, new XavatarItemColor(itemColor));
                    }
                } else {
                    int color = elementEntry.color;
                    if (color != 0) {
                        itemColors.put(new BodySlot(location), new XavatarItemColor(color));
                    }
                }
            }
        }
        scheduleUpdate(false);
    }

    /**
     * Replaces the body element at location, or clears it when element is null. Only when the
     * result differs from the previous element does it register an undo action that receives the
     * previous one and schedule an update, so setting the same element again does nothing.
     */
    public final void setBodyElement(String location, XavatarElement element) {
        BodySlot key = new BodySlot(location);
        HashMap bodyElements = this.bodyElements;
        XavatarElement previous = (XavatarElement) bodyElements.remove(key);
        if (element != null) {
            bodyElements.put(new BodySlot(location), element);
        }
        if (!Equality.areEqual(element, previous)) {
            MultiTaskRunnable task = new MultiTaskRunnable(this, location, 10, previous);
            undoManager.registerAction("set body element", task);
            scheduleUpdate(false);
        }
    }

    /**
     * Sets or previews the colour of item's location; an item without an icon has no colour and is
     * only warned about. A hair item takes any colour except the skin marker 1 as its hair colour,
     * and a skin item takes any colour except the hair marker 2 as its skin colour. Those markers
     * on the other kind of item fall through and are stored as the location's item colour.
     */
    public final void setColor(LabeledItem item, int color, boolean preview) {
        item.getClass();
        String location = item.defaultText;
        if (item.icon == null) {
            if (Logger.isLoggable(5, "xavatar.builder")) {
                Logger.log(5, "xavatar.builder", "trying to set color in colorless location: ".concat(BodySlot.describe(location)), null);
                return;
            }
        } else {
            BodyRegion bodyAction = item.primaryAction;
            if (bodyAction == BodyRegion.Hair && color != 1) {
                setHairColorInternal(location, XavatarItemColor.resolve(color, new ApiXavatarColors(this.skinColor, this.hairColor)), preview);
                return;
            }
            if (bodyAction == BodyRegion.Skin && color != 2) {
                setSkinColorInternal(XavatarItemColor.resolve(color, new ApiXavatarColors(this.skinColor, this.hairColor)), preview);
                return;
            }
            int previous = 0;
            if (preview) {
                String lastColorKey = this.lastColorKey;
                // A preview is recorded and an update scheduled only when the location or the
                // colour differs from the current preview, so repeating the same preview does
                // nothing.
                if (!(lastColorKey != null && lastColorKey.equals(location)) || this.cachedColor != color) {
                    this.lastColorKey = location;
                    this.cachedColor = color;
                    scheduleUpdate(true);
                    return;
                }
            } else {
                XavatarItemColor.Companion.getClass();
                // Committing ends any preview, so cachedColor is cleared even when the stored
                // colour does not change; hadPreview then still triggers a redraw, which drops the
                // preview.
                boolean hadPreview = this.cachedColor != 0;
                this.cachedColor = 0;
                BodySlot key = new BodySlot(location);
                XavatarItemColor newColor = new XavatarItemColor(color);
                XavatarItemColor oldColor = (XavatarItemColor) itemColors.put(key, newColor);
                if (oldColor != null) {
                    previous = oldColor.value;
                }
                if (previous != color) {
                    // previous is 0 when the location had no stored colour before.
                    SwitchableTask task = new SwitchableTask(this, item, previous, 5);
                    undoManager.registerAction("set color", task);
                    scheduleUpdate(true);
                    return;
                } else if (hadPreview) {
                    scheduleUpdate(true);
                }
            }
        }
    }

    /**
     * A preview changes only previewHairColor. A commit stores the colour both as hairColor and,
     * through fromColor, as the location's item colour; it also registers undo with the old hair
     * colour and clears the preview. Committing the current colour only clears a pending preview.
     */
    public final void setHairColorInternal(String location, int color, boolean preview) {
        if (preview) {
            if (this.previewHairColor != color) {
                this.previewHairColor = color;
                scheduleUpdate(true);
                return;
            }
        } else {
            int previous = this.hairColor;
            if (previous != color) {
                SwitchableTask task = new SwitchableTask(this, location, previous, 6);
                undoManager.registerAction("set hair color", task);
                BodySlot key = new BodySlot(location);
                XavatarItemColor.Companion.getClass();
                int itemColor = XavatarItemColor.fromColor(color);
                XavatarItemColor newColor = new XavatarItemColor(itemColor);
                itemColors.put(key, newColor);
                XavatarColor.Companion.getClass();
                this.previewHairColor = 0;
                this.hairColor = color;
                scheduleUpdate(true);
                return;
            } else if (this.previewHairColor != 0) {
                this.previewHairColor = 0;
                scheduleUpdate(true);
            }
        }
    }

    /**
     * Works like the hair setter, except that skin has no item-colour entry, so a commit touches
     * only skinColor and the preview.
     */
    public final void setSkinColorInternal(int color, boolean preview) {
        if (preview) {
            if (this.previewSkinColor != color) {
                this.previewSkinColor = color;
                scheduleUpdate(true);
                return;
            }
        } else {
            int previous = this.skinColor;
            if (previous != color) {
                IntStateTask task = new IntStateTask(this, previous, 6);
                undoManager.registerAction("set skin color", task);
                XavatarColor.Companion.getClass();
                this.previewSkinColor = 0;
                this.skinColor = color;
                scheduleUpdate(true);
                return;
            } else if (this.previewSkinColor != 0) {
                this.previewSkinColor = 0;
                scheduleUpdate(true);
            }
        }
    }

    /**
     * The avatar a stored xavatar draws as, its parts looked up in registry: bytes (the stored
     * ItemData JSON, as ItemDecoder reads it) with the gender's default parts in any slot it leaves
     * empty, or the registry's default look for the gender when there are no bytes or they hold no
     * xavatar. Each part expands into the layers its catalog entry draws; parts the registry does
     * not know are skipped.
     */
    public static Xavatar build(XavatarRegistry registry, Gender gender, byte[] bytes) {
        registry.getClass();
        gender.getClass();
        ItemData stored = bytes != null ? ItemDecoder.decode(bytes) : null;
        ItemData data;
        if (stored != null) {
            data = AvatarItems.addMissingDefaults(stored, gender, registry);
        } else {
            // Girl uses the registry's valueHash look, and every other gender uses nameHash.
            data = gender == Gender.Girl ? registry.valueHash : registry.nameHash;
        }
        return draw(registry, data);
    }

    /**
     * The avatar of data as registry draws it: each part expands into the layers its catalog entry
     * draws; parts the registry does not know are skipped.
     */
    public static Xavatar draw(XavatarRegistry registry, ItemData data) {
        ApiXavatarColors colors = data.colors;
        ArrayList placed = new ArrayList();
        // Body items are placed before regular items, so at equal layer priority a body layer ends
        // up drawn first, under the items.
        ItemList[] parts = {data.bodyItems, data.items};
        for (ItemList items : parts) {
            for (int i = 0; i < items.size(); i++) {
                AvatarItem item = (AvatarItem) items.get(i);
                WishlistItem entry = registry.findEntry(item.id);
                if (entry != null) {
                    placeLayers(entry.pack, item, colors, placed);
                }
            }
        }
        return layered(colors, placed);
    }

    /**
     * The same for the avatar catalog the app keeps (AvatarCache's state, a NamedRegistryEntry):
     * the stored parts, their hair tint as older data gives it (AvatarItems.resolveHairTint), and
     * the gender's default parts (AvatarItems.defaultsFor) in every slot no stored part takes; the
     * default parts alone, in the default colours, when there are no bytes or they hold no xavatar.
     * Unknown parts are reported to the catalog (its onMissing) and skipped.
     */
    public static Xavatar build(NamedRegistryEntry registry, Gender gender, byte[] bytes) {
        registry.getClass();
        gender.getClass();
        ItemData stored = bytes != null ? ItemDecoder.decode(bytes) : null;
        ApiXavatarColors colors = stored != null ? AvatarItems.resolveHairTint(stored, registry) : ApiXavatarColors.DEFAULT;
        ArrayList placed = new ArrayList();
        HashSet takenSlots = new HashSet();
        if (stored != null) {
            ItemList[] parts = {stored.bodyItems, stored.items};
            for (ItemList items : parts) {
                for (int i = 0; i < items.size(); i++) {
                    AvatarItem item = (AvatarItem) items.get(i);
                    ListEntry entry = registry.get(item.id);
                    if (entry != null) {
                        // Stored parts are always placed, even when two share a title; only the
                        // defaults are filtered by takenSlots.
                        takenSlots.add(entry.title);
                        placeLayers(entry, item, colors, placed);
                    }
                }
            }
        }
        ItemList defaults = AvatarItems.defaultsFor(gender);
        for (int i = 0; i < defaults.size(); i++) {
            AvatarItem item = (AvatarItem) defaults.get(i);
            ListEntry entry = registry.get(item.id);
            // HashSet.add returns false for a title already taken, so a default fills only slots
            // that no stored part used, and of two defaults for one slot only the first is placed.
            if (entry != null && takenSlots.add(entry.title)) {
                placeLayers(entry, item, colors, placed);
            }
        }
        return layered(colors, placed);
    }

    /**
     * The avatar of data wearing an emotion (the emotion picker's cells, EmotionFetcher): the
     * emotion's catalog entry is placed first, as the first commit's findEmotionSpanWithName puts it
     * first, so it beats any emotion the avatar wears (a stored part of the same slot is left out);
     * then data's parts as the registry draws them, in data's colours with their hair tint.
     */
    public static Xavatar build(NamedRegistryEntry registry, ItemData data, ListEntry emotion) {
        ApiXavatarColors colors = AvatarItems.resolveHairTint(data, registry);
        ArrayList placed = new ArrayList();
        // The emotion's layers go into the list first, and the stable sort keeps them ahead of the
        // avatar's layers when priorities are equal.
        placeLayers(emotion, new AvatarItem(0, 6, emotion.key), colors, placed);
        ItemList[] parts = {data.bodyItems, data.items};
        for (ItemList items : parts) {
            for (int i = 0; i < items.size(); i++) {
                AvatarItem item = (AvatarItem) items.get(i);
                ListEntry entry = registry.get(item.id);
                // Parts with the emotion's title are skipped, so the emotion replaces them rather
                // than being drawn over them.
                if (entry != null && !entry.title.equals(emotion.title)) {
                    placeLayers(entry, item, colors, placed);
                }
            }
        }
        return layered(colors, placed);
    }

    /**
     * Adds the drawn layers of one part: the part's colour as the avatar's colours resolve it, the
     * skin colour for layers that always take it or parts coloured as skin, the hair colour
     * likewise, and mirrored when the part is.
     */
    private static void placeLayers(ListEntry entry, AvatarItem item, ApiXavatarColors colors, ArrayList placed) {
        ItemList layers = entry.icon;
        // The colour is resolved once per part and shared by all of its layers.
        int color = XavatarItemColor.resolve(item.color, colors);
        for (int j = 0; j < layers.size(); j++) {
            LayerEntry layer = (LayerEntry) layers.get(j);
            // Part colours 1 and 2 are the skin and hair markers, so such a part sets the flag on
            // every layer it places; a layer's own required or optional flag sets it whatever the
            // part's colour.
            boolean usesSkin = layer.required || item.color == 1;
            boolean usesHair = layer.optional || item.color == 2;
            ResponseInfo element = new ResponseInfo(layer.frame, color, usesSkin, usesHair, item.mirror, layer.animation);
            placed.add(new PlacedLayer(element, layer.priority));
        }
    }

    /**
     * The avatar of the placed layers in drawing order: a layer with a higher priority is drawn over
     * lower ones, so it comes later; the sort is stable, so equal priorities keep the order the
     * parts were placed in.
     */
    private static Xavatar layered(ApiXavatarColors colors, ArrayList placed) {
        // For example, priorities [2, 0, 2, 1] come out as 0, 1, 2, 2, with the two 2s in the
        // order they were placed.
        Collections.sort(placed, (a, b) -> Integer.compare(((PlacedLayer) a).priority, ((PlacedLayer) b).priority));
        ItemList elements = new ItemList(placed.size());
        for (int i = 0; i < placed.size(); i++) {
            elements.add(((PlacedLayer) placed.get(i)).element);
        }
        return new Xavatar(colors, elements);
    }

    /** One drawn layer of a built avatar with the priority it is ordered by. */
    private static final class PlacedLayer {
        final ResponseInfo element;
        final int priority;

        PlacedLayer(ResponseInfo element, int priority) {
            this.element = element;
            this.priority = priority;
        }
    }
}
