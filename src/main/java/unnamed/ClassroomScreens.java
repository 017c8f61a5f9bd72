/*
 * Composables for an AvatarEditor screen. ClassroomContent resolves the avatar's items into
 * title-grouped slot lists and remembers the result as an ItemsState. It then lays out an
 * ActionRow and an ItemBody stacked or side by side, depending on whether the measured size is
 * taller than wide. All three composables fold per-argument change flags into one int and skip
 * their body when shouldExecute reports nothing changed. They cache objects through
 * rememberedValue and updateRememberedValue, and register a restart lambda that calls them again.
 * OnResumeEffect attaches a lifecycle observer, and the static helpers format nanosecond
 * durations, log task events and compare two cache entries.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.compose.foundation.layout.Arrangement;
import androidx.lifecycle.LifecycleObserver;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.lifecycle.LifecycleRegistry;

import androidx.lifecycle.Lifecycle;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Logger;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class ClassroomScreens {
   public static Method cachedMethod;
   public static boolean initialized;
   public static final Object lock;

   static {
      lock = new Object();
   }

   /**
    * changed carries the caller's flags for the leading arguments and changed1 the rest. In
    * changed1, bit 128 marks items as omitted and bit 256 marks onDismiss as omitted. In those
    * cases an empty list and a remembered passthrough function are used instead of the arguments.
    */
   public static final void ClassroomContent(AvatarEditor editor, NamedRegistryEntry registry, Gender gender, Function1 onPrimaryAction, Function1 onSecondaryAction, Function0 dialogContent, Modifier modifier, Filter items, Function1 onDismiss, Composer composer, int changed, int changed1) {
      Function2 byte24 = MultiRoleNodeFactory.BYTE_24;
      Function2 byte27 = MultiRoleNodeFactory.BYTE_27;
      Function2 byte25 = MultiRoleNodeFactory.BYTE_25;
      Function2 byte26 = MultiRoleNodeFactory.BYTE_26;
      // editor, onPrimaryAction, onSecondaryAction and dialogContent must be non-null: getClass on
      // a null reference throws NullPointerException before any composer call.
      editor.getClass();
      MutableState avatarState = editor.avatarState;
      onPrimaryAction.getClass();
      onSecondaryAction.getClass();
      dialogContent.getClass();
      composer.startReplaceGroup(1147272617);
      // Each argument owns a small bit field in bits. The editor field becomes 4 when the composer
      // reports a change and 2 otherwise, the registry field 32 or 16, and so on up the word.
      // Fields the caller already filled in changed, tested with masks such as 384 or 3072, are
      // kept as passed.
      int bits = changed | (composer.changed(editor) ? 4 : 2) | (composer.changed(registry) ? 32 : 16);
      if ((changed & 384) == 0) {
         // The enum is keyed by its ordinal, or -1 when absent.
         bits |= composer.changed(gender == null ? -1 : gender.ordinal()) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         bits |= composer.changedInstance(onPrimaryAction) ? 2048 : 1024;
      }

      if ((changed & 24576) == 0) {
         bits |= composer.changedInstance(onSecondaryAction) ? 16384 : 8192;
      }

      bits |= composer.changedInstance(dialogContent) ? 131072 : 65536;
      bits |= composer.changed(modifier) ? 1048576 : 524288;
      Filter resolvedItems = items;
      // An omitted items argument gets the fixed flag 4194304, so the placeholder value is never
      // compared.
      if ((changed1 & 128) == 0) {
         bits |= composer.changed(items) ? 8388608 : 4194304;
      } else {
         bits |= 4194304;
      }

      int dismissDefault = changed1 & 256;
      if (dismissDefault != 0) {
         // An omitted onDismiss sets both of its flags, 33554432 | 67108864 = 100663296, so it is
         // never compared; the remembered default is chosen below.
         bits |= 100663296;
      } else {
         bits |= composer.changedInstance(onDismiss) ? 67108864 : 33554432;
      }

      Function1 resolvedDismiss;
      // The first argument is false only when the bits under mask 38347923 equal 38347922, meaning
      // every field carries its lower flag (2, 16, 128, …) and bit 1 is clear. For example, a
      // changed editor puts 4 in its field, bit 2 is missing, and the body runs.
      if (composer.shouldExecute((bits & 38347923) != 38347922, bits & 1)) {
         composer.startDefaults();
         Object empty = Empty.EMPTY;
         // When changed bit 1 is set and the composer is not skipping, the defaults group is
         // skipped and the incoming arguments are kept. -29360129 clears the three items flag bits
         // 4194304, 8388608 and 16777216.
         if ((changed & 1) != 0 && !composer.getSkipping()) {
            composer.skipToGroupEnd();
            if ((changed1 & 128) != 0) {
               bits &= -29360129;
            }
            resolvedDismiss = onDismiss;
         } else {
            if ((changed1 & 128) != 0) {
               resolvedItems = ImmutableLists.EMPTY_LIST;
               resolvedItems.getClass();
               bits &= -29360129;
            }

            if (dismissDefault != 0) {
               // The passthrough default is stored in the slot table, so ItemBody's
               // changedInstance check on onDismiss sees the same instance on every recomposition.
               Object func = composer.rememberedValue();
               if (func == empty) {
                  func = RouteBuilderFunction.VALUE_PASSTHROUGH;
                  composer.updateRememberedValue(func);
               }
               resolvedDismiss = (Function1)func;
            } else {
               resolvedDismiss = onDismiss;
            }
         }
         composer.endDefaults();
         // Remembered slots are matched by position, so adding, removing or reordering any
         // rememberedValue call here or in a branch below shifts every later slot.
         Object rememberedScope = composer.rememberedValue();
         if (rememberedScope == empty) {
            rememberedScope = EffectsFactory.rememberScope(composer);
            composer.updateRememberedValue(rememberedScope);
         }

         CoroutineScope scope = (CoroutineScope)rememberedScope;
         Object connectionFactory = composer.rememberedValue();
         if (connectionFactory == empty) {
            connectionFactory = new SnackbarAction(0);
            composer.updateRememberedValue(connectionFactory);
         }

         // The connection state and the selected-slot state come from
         // CanvasHelpers.lookupByClassName, keyed by class, with a SnackbarAction as factory. The
         // factory objects are remembered so the same instances are passed each time.
         ConnectionState connectionState = (ConnectionState)CanvasHelpers.lookupByClassName(ConnectionState.class, (Function0)connectionFactory, composer, 48);
         Object slotFactory = composer.rememberedValue();
         if (slotFactory == empty) {
            slotFactory = new SnackbarAction(1);
            composer.updateRememberedValue(slotFactory);
         }

         MutableState selectedSlot = (MutableState)CanvasHelpers.lookupByClassName(MutableState.class, (Function0)slotFactory, composer, 48);
         // The tracker is rebuilt on every execution; only its expandedState comes through the
         // keyed lookup. The FlagSetter2 instances below capture this tracker.
         CallTracker tracker = new CallTracker();
         Object expandedFactory = composer.rememberedValue();
         if (expandedFactory == empty) {
            expandedFactory = new SnackbarAction(2);
            composer.updateRememberedValue(expandedFactory);
         }

         tracker.expandedState = CanvasHelpers.lookupByClassName(MutableIntState.class, (Function0)expandedFactory, composer, 48);
         boolean connected = connectionState.isConnected();
         boolean dispatchChanged = composer.changedInstance(scope) | composer.changedInstance(connectionState);
         Object rememberedValue = composer.rememberedValue();
         // The DispatchTask is rebuilt whenever the scope or connection-state instance changes, so
         // EffectRunner.run never holds a task bound to an old pair. Its first argument is the
         // connection flag read just above.
         if (dispatchChanged || rememberedValue == empty) {
            rememberedValue = new DispatchTask(17, scope, connectionState);
            composer.updateRememberedValue(rememberedValue);
         }

         EffectRunner.run(connected, (Function0)rememberedValue, composer, 0);
         boolean changedInstance = composer.changed(selectedSlot) | composer.changedInstance(connectionState) | composer.changedInstance(scope);
         Object invokable2 = composer.rememberedValue();
         // onSelect is rebuilt when the selected-slot state, the connection state or the scope
         // changes, and is handed to ItemBody in both layouts.
         if (changedInstance || invokable2 == empty) {
            invokable2 = new ObservationEffect(selectedSlot, connectionState, scope);
            composer.updateRememberedValue(invokable2);
         }

         Function1 onSelect = (Function1)invokable2;
         // The grouped item state is recomputed only when the avatar's ItemsData, the registry or
         // the gender changes. Otherwise the cached ItemsState is reused.
         boolean itemsChanged = composer.changed((ItemsData)((MutableState)avatarState).getValue()) | (bits & 112) == 32 | (bits & 896) == 256;
         Object rememberedState = composer.rememberedValue();
         // The avatar's entries are resolved against a base list and a hair tint, and each matched
         // registry icon becomes a SlotEntry grouped by category title. The groups are then
         // flattened into a list that is sorted when it holds more than one group.
         if (itemsChanged || rememberedState == empty) {
            ItemsData value = (ItemsData)((MutableState)avatarState).getValue();
            Clock clock = Clock.defaultClock();
            value.getClass();
            AvatarItems avatarItems = AvatarItems.instance;
            ApiXavatarColors key = AvatarItems.resolveHairTint(value, registry);
            ItemList defaultItems = value.defaultItems;
            // With mode 1 and a non-null gender, the base list comes from
            // AvatarItems.defaultsFor(gender); in every other case the avatar's own defaultItems
            // are used.
            ItemList baseItems = value.mode == 1 && gender != null ? AvatarItems.defaultsFor(gender) : defaultItems;
            ResolutionResult resolution = ResolutionFactory.resolve(value.entries, baseItems, key, registry);
            ApiXavatarColors colors = (ApiXavatarColors)resolution.colors;
            Filter filter = (Filter)resolution.filter;
            ItemLookup lookup = new ItemLookup(filter, clock);
            Catalog2 grouped = new Catalog2();
            ItemList specs = (ItemList)resolution.items;
            Object[] specElements = specs.elements;
            int specCount = specs.size;
            // A spec whose key has no registry entry is dropped without adding a group.
            for (int specIndex = 0; specIndex < specCount; specIndex++) {
               ItemSpec selectionKey = (ItemSpec)specElements[specIndex];
               String specKey = selectionKey.key;
               boolean isPrimary = selectionKey.primary;
               int variant = selectionKey.variant;
               ListEntry entry = registry.find(specKey);
               if (entry != null) {
                  Set rawTags = entry.tags;
                  String categoryName = entry.resolveTitle(isPrimary);
                  Set slotTags;
                  // Every spec's tag set includes a BodySlot for its category title. When the
                  // entry has raw tags, a HashSet sized for them plus one holds both; for example,
                  // three raw tags give an initial capacity of 4.
                  if (rawTags.isEmpty()) {
                     slotTags = Collections2.singleton(new BodySlot(categoryName));
                  } else {
                     int size = rawTags.size();
                     HashSet newSet = new HashSet<>(size + 1);
                     slotTags = newSet;
                     newSet.add(new BodySlot(categoryName));
                     newSet.addAll((Collection)rawTags);
                  }

                  ItemList entryItems = entry.icon;
                  Object[] itemElements = entryItems.elements;
                  int itemCount = entryItems.size;
                  for (int itemIndex = 0; itemIndex < itemCount; itemIndex++) {
                     ItemEntry2 iconEntry = (ItemEntry2)itemElements[itemIndex];
                     // The lookup may swap the icon for an AttachItem's replacement; a null
                     // replacement skips the icon instead of falling back to the original.
                     AttachItem attach = lookup.find(iconEntry.slotKey, isPrimary);
                     if (attach != null) {
                        iconEntry = attach.replacement;
                     }

                     if (iconEntry != null) {
                        Frame artwork = iconEntry.frame;
                        int colorIndex = ColorValue.resolveColor(variant, colors);
                        // Variant 2 forces the glyph to count as included and variant 1 forces it
                        // optional, on top of the icon's own required and optional flags; other
                        // variants keep just those flags.
                        boolean included = iconEntry.required || variant == 2;
                        boolean optional = iconEntry.optional || variant == 1;
                        boolean isMapped = selectionKey.primary;
                        AnimationSource source = iconEntry.animation;
                        AnimationSpec animation;
                        // Animation data is copied into an AnimationSpec only when the icon has a
                        // source; otherwise the glyph carries null.
                        if (source != null) {
                           Frame[] frames = (Frame[])source.frames;
                           int x = source.x;
                           int y = source.y;
                           int w = source.w;
                           int h = source.h;
                           animation = new AnimationSpec(frames, x, y, w, h);
                        } else {
                           animation = null;
                        }

                        ResponseInfo glyph = new ResponseInfo(artwork, colorIndex, included, optional, isMapped, animation);
                        // A fresh BodySlot is built as the map key for every icon, so icons share
                        // a bucket only when BodySlot instances compare equal. The bucket list is
                        // created on the first icon for that key.
                        BodySlot descriptor = new BodySlot(categoryName);
                        Object bucket = grouped.get(descriptor);
                        if (bucket == null) {
                           ItemList newBucket = new ItemList();
                           grouped.put(descriptor, newBucket);
                           bucket = newBucket;
                        }

                        ItemList slotItems = (ItemList)bucket;
                        int priority = iconEntry.priority;
                        slotItems.add(new SlotEntry(glyph, priority, slotTags));
                     }
                  }
               }
            }

            int groupCount = grouped.count;
            ItemList sceneBuilder = new ItemList(groupCount);
            Object[] groupKeys = grouped.keys;
            Object[] groupValues = grouped.values;
            long[] control = grouped.control;
            // lastGroup is the index of the final eight-byte control word; an array shorter than
            // two words leaves nothing to scan.
            int lastGroup = control.length - 2;
            // Scan the control bytes of the grouped map and collect every occupied slot.
            if (lastGroup >= 0) {
               int group = 0;

               while (true) {
                  long word = control[group];
                  // A group whose masked test gives exactly 0x8080808080808080 is passed over
                  // without a per-slot loop.
                  if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                     // Groups before the last cover eight slots and the last covers seven. For
                     // group < lastGroup, ~(group - lastGroup) is non-negative and shifts to 0; at
                     // group == lastGroup it is ~0, which shifts to 1. With a three-word array,
                     // lastGroup is 1, so group 0 covers indexes 0–7 and group 1 covers 8–14.
                     int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                     for (int slot = 0; slot < slotsInGroup; slot++) {
                        // A low byte under 128 marks an occupied slot. The word shifts right by
                        // eight after each slot to bring the next byte down, and the entry index
                        // is group × 8 + slot.
                        if ((word & 255L) < 128L) {
                           int idx = (group << 3) + slot;
                           Object rawKey = groupKeys[idx];
                           ItemList descriptors = (ItemList)groupValues[idx];
                           BodySlot srcEntry = (BodySlot)rawKey;
                           String slotTitle = srcEntry.title;
                           sceneBuilder.add(new ListResultEntry(srcEntry, descriptors));
                        }

                        word >>= 8;
                     }

                     // This break ends the scan after a shortened last group; the check below ends
                     // it when the last group was passed over by the mask test.
                     if (slotsInGroup != 8) {
                        break;
                     }
                  }

                  if (group == lastGroup) {
                     break;
                  }

                  group++;
               }
            }

            // Groups come out in map slot order, so they are sorted with SortOrders(23) whenever
            // there is more than one.
            ListResult currentSlot = sceneBuilder.build();
            if (((ItemList)currentSlot.list).size > 1) {
               ListUtils.sort(new SortOrders(23), currentSlot);
            }

            // The lookup's hasChanges flag is stored in the remembered ItemsState along with the
            // resolved colors and the group list.
            boolean result = lookup.hasChanges;
            rememberedState = new ItemsState(colors, sceneBuilder, result);
            composer.updateRememberedValue(rememberedState);
         }

         ItemsState state = (ItemsState)rememberedState;
         // While connected, a load is launched only when nothing is selected or the editor finds
         // no item for the selected title. The loader is rebuilt when the editor field reads 4
         // (bits & 14), or when the slot or connection state changes.
         if (connectionState.isConnected()) {
            composer.startReplaceableGroup(-949833824);
            BodySlot current = (BodySlot)selectedSlot.getValue();
            String selectedTitle;
            if (current != null) {
               selectedTitle = current.title;
            } else {
               selectedTitle = null;
            }

            if ((selectedTitle != null ? editor.findItem(selectedTitle) : null) == null) {
               composer.startReplaceableGroup(-949759052);
               boolean reload = (bits & 14) == 4 | composer.changed(selectedSlot) | composer.changedInstance(connectionState);
               Object loader = composer.rememberedValue();
               if (reload || loader == empty) {
                  loader = new ItemLoader(editor, selectedSlot, connectionState, null, 17);
                  composer.updateRememberedValue(loader);
               }

               EffectsFactory.launchedEffect((SuspendBlock)loader, composer, Unit.INSTANCE);
               composer.endReplaceGroup();
            } else {
               // The empty groups in the other branches give each branch its own key, so switching
               // branches replaces the slot contents instead of misaligning them.
               composer.startReplaceableGroup(-949046951);
               composer.endReplaceGroup();
            }

            composer.endReplaceGroup();
         } else {
            composer.startReplaceableGroup(-949040999);
            composer.endReplaceGroup();
         }

         // Height greater than width gives a column with ActionRow above ItemBody. Equal or wider
         // gives a row with ActionRow beside a nested column that holds ItemBody.
         SizeInfo targetSize = ItemResolver.measure(composer).size;
         int height = targetSize.height;
         int width = targetSize.width;
         kotlin.jvm.functions.Function0 rootConstructor = ComposeUiNode.Companion.getConstructor();
         Marker columnArrangement = Arrangement.INSTANCE.getCenter();
         Alignment fullModifier = Alignment.FULL;
         // Taller than wide: actions above the body; otherwise side by side.
         if (height > width) {
            composer.startReplaceableGroup(-948880822);
            Alignment.Horizontal vc = DimensionTokens.VERTICAL_CENTER;
            // bodyBits maps flags onto ItemBody's layout. Shifting right by 18 moves the items
            // flags 4194304/8388608 to 16/32 (mask 112) and the onDismiss flags 33554432/67108864
            // to 128/256 (mask 896). The editor field, bits & 14, passes unshifted.
            int bodyBits = bits >> 18;
            MeasurePolicy columnPolicy = StateHolder.measurePolicy(columnArrangement, vc, composer, 48);
            long compositionKey = composer.getCompositeKeyHashCode();
            int keyHash = (int)(compositionKey ^ compositionKey >>> 32);
            CompositionLocalMap updater = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNode.materialize(composer, modifier);
            Layout2.MEASURE.getClass();
            // The node is created only while inserting and reused on later compositions. Its
            // measure policy, locals, key hash and modifier are set before any child is emitted.
            composer.startNode();
            if (composer.getInserting()) {
               composer.createNode(rootConstructor);
            } else {
               composer.useNode();
            }

            NodeSetters.set(byte26, composer, columnPolicy);
            NodeSetters.set(byte25, composer, updater);
            CanvasHelpers.setKeyHash(keyHash, composer, byte27, composer);
            NodeSetters.set(byte24, composer, materialized);
            // The tracker goes into FlagSetter2 with kind 2 here and kind 3 in the row layout, so
            // the two layouts give ActionRow different expand callbacks.
            FlagSetter2 onExpand = new FlagSetter2(tracker, 2);
            Modifier actionModifier = RotationModifiers.rotate(45.0F, Modifier3.weighted(fullModifier, 1.0F), true);
            int ownBits = bits & 14;
            // Shifting by three moves onPrimaryAction's 1024/2048 to ActionRow's 128/256 (mask
            // 896) and onSecondaryAction's 8192/16384 to 1024/2048 (mask 7168). dialogContent's
            // 65536/131072 already match ActionRow's position and pass through bits & 458752.
            // ActionRow's state field gets no flags, so ActionRow compares the ItemsState itself.
            int actionBits = bits >> 3;
            ActionRow(editor, state, onPrimaryAction, onSecondaryAction, onExpand, dialogContent, actionModifier, composer, bits & 458752 | (actionBits & 7168 | (actionBits & 896 | ownBits)));
            ProgressIndicators.draw(null, 0.0F, 0L, composer, 0, 7);
            BodySlot selected = (BodySlot)selectedSlot.getValue();
            ItemBody(editor, resolvedItems, resolvedDismiss, connectionState, selected != null ? selected.title : null, onSelect, RotationModifiers.rotate(55.0F, Modifier3.weighted(fullModifier, 1.0F), true), composer, bodyBits & 112 | ownBits | bodyBits & 896);
            composer.endNode();
            composer.endReplaceGroup();
         } else {
            composer.startReplaceableGroup(-947812035);
            MeasurePolicy rowPolicy = StyleCache.rememberCachedStyle(Arrangement.INSTANCE.getStart(), DimensionTokens.HORIZONTAL_START, composer, 0);
            int bodyBits = bits >> 18;
            long compositionKey = composer.getCompositeKeyHashCode();
            int keyHash = (int)(compositionKey ^ compositionKey >>> 32);
            CompositionLocalMap updater = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNode.materialize(composer, modifier);
            Layout2.MEASURE.getClass();
            composer.startNode();
            if (composer.getInserting()) {
               composer.createNode(rootConstructor);
            } else {
               composer.useNode();
            }

            NodeSetters.set(byte26, composer, rowPolicy);
            NodeSetters.set(byte25, composer, updater);
            CanvasHelpers.setKeyHash(keyHash, composer, byte27, composer);
            NodeSetters.set(byte24, composer, materialized);
            FlagSetter2 onExpand = new FlagSetter2(tracker, 3);
            Modifier fillModifier = Modifier3.fillMax(fullModifier, 1.0F);
            float actionWeight = 4.0F;
            // The fixed values 4.0 for the actions and 6.0 for the body pass the positive check
            // and the Float.MAX_VALUE cap unchanged before going into BorderModifierElement.
            if (!(4.0F > 0.0)) {
               ContentRenderer.fail("invalid weight; must be greater than zero");
            }

            float clampedActionWeight = 4.0F > Float.MAX_VALUE ? Float.MAX_VALUE : actionWeight;
            Modifier actionModifier = fillModifier.then(new BorderModifierElement(clampedActionWeight, true));
            int ownBits = bits & 14;
            int actionBits = bits >> 3;
            ActionRow(editor, state, onPrimaryAction, onSecondaryAction, onExpand, dialogContent, actionModifier, composer, actionBits & 7168 | (ownBits | actionBits & 896) | bits & 458752);
            ProgressIndicators.drawSmall(null, 0.0F, 0L, composer, 0);
            float bodyWeight = 6.0F;
            if (!(6.0F > 0.0)) {
               ContentRenderer.fail("invalid weight; must be greater than zero");
            }

            float clampedBodyWeight = 6.0F > Float.MAX_VALUE ? Float.MAX_VALUE : bodyWeight;
            BorderModifierElement bodyModifier = new BorderModifierElement(clampedBodyWeight, true);
            MeasurePolicy columnPolicy = StateHolder.measurePolicy(columnArrangement, DimensionTokens.VERTICAL_TOP, composer, 0);
            long bodyKey = composer.getCompositeKeyHashCode();
            int bodyKeyHash = (int)(bodyKey ^ bodyKey >>> 32);
            CompositionLocalMap bodyUpdater = composer.getCurrentCompositionLocalMap();
            // The body column is a second node nested inside the row node, so two endNode calls
            // follow ItemBody: the first closes the column and the second closes the row.
            Modifier bodyMaterialized = ComposeNode.materialize(composer, bodyModifier);
            composer.startNode();
            if (composer.getInserting()) {
               composer.createNode(rootConstructor);
            } else {
               composer.useNode();
            }

            NodeSetters.set(byte26, composer, columnPolicy);
            NodeSetters.set(byte25, composer, bodyUpdater);
            CanvasHelpers.setKeyHash(bodyKeyHash, composer, byte27, composer);
            NodeSetters.set(byte24, composer, bodyMaterialized);
            ProgressIndicators.draw(null, 0.0F, 0L, composer, 0, 7);
            BodySlot selected = (BodySlot)selectedSlot.getValue();
            ItemBody(editor, resolvedItems, resolvedDismiss, connectionState, selected != null ? selected.title : null, onSelect, new BorderModifierElement(1.0F, true), composer, ownBits | bodyBits & 112 | bodyBits & 896);
            composer.endNode();
            composer.endNode();
            composer.endReplaceGroup();
         }

         // A non-zero expandedState shows a card. Its options copy DefaultOptions except for the
         // fourth flag, which is set to false; the card gets a kind-1 FlagSetter2 and content
         // built from the editor and the tracker.
         if (((MutableIntState)tracker.expandedState).getIntValue() != 0) {
            composer.startReplaceableGroup(-946698732);
            ActionOptions defaultOptions = DefaultOptions.DEFAULT;
            defaultOptions.getClass();
            boolean enabled = defaultOptions.enabled;
            boolean visible = defaultOptions.visible;
            ButtonTint tint = defaultOptions.tint;
            boolean loading = defaultOptions.loading;
            String label = defaultOptions.label;
            ActionOptions options = new ActionOptions(enabled, visible, tint, false, loading, label, 192);
            Modifier componentModifier = Modifier3.fixedHeight(
               ModifierHelpers.applyInsets(composer, fullModifier, ModifierHelpers.resolveInsets(composer, -664351804, -495221787, composer, composer), false, false), 0.0F, 660.0F, 1
            );
            NotificationHelper.showCard(
               new FlagSetter2(tracker, 1),
               componentModifier,
               options,
               false,
               ComposableLambdaFactory.composable(
                  1218223260, new ComposeContent(5, editor, tracker), composer
               ),
               composer,
               24576,
               8
            );
            composer.endReplaceGroup();
         } else {
            composer.startReplaceableGroup(-946165191);
            composer.endReplaceGroup();
         }
      } else {
         // When nothing changed, the caller's onDismiss is kept so the restart lambda gets a
         // value.
         composer.skipToGroupEnd();
         resolvedDismiss = onDismiss;
      }

      // The restart lambda calls ClassroomContent again with the resolved items and dismiss
      // function and the original flag words.
      ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(new ClassroomRecomposer(
            editor, registry, gender, onPrimaryAction, onSecondaryAction, dialogContent, modifier, resolvedItems, resolvedDismiss, changed, changed1
         ));
      }
   }

   /**
    * Each argument is compared only when the caller left its field empty. connectionState is
    * compared by equality unless bit 4096 is set, in which case it is compared by instance.
    * selectedTitle is wrapped in a new BodySlot before comparison, and null stays null.
    */
   public static final void ItemBody(AvatarEditor editor, Filter items, Function1 onDismiss, ConnectionState connectionState, String selectedTitle, Function1 onSelect, Modifier modifier, Composer composer, int changed) {
      composer.startReplaceGroup(692708334);
      int bits = changed;
      if ((changed & 6) == 0) {
         bits = changed | (composer.changed(editor) ? 4 : 2);
      }

      if ((changed & 48) == 0) {
         bits |= composer.changed(items) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         bits |= composer.changedInstance(onDismiss) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         bits |= ((changed & 4096) == 0 ? composer.changed(connectionState) : composer.changedInstance(connectionState)) ? 2048 : 1024;
      }

      if ((changed & 24576) == 0) {
         bits |= composer.changed(selectedTitle != null ? new BodySlot(selectedTitle) : null) ? 16384 : 8192;
      }

      if ((changed & 196608) == 0) {
         bits |= composer.changedInstance(onSelect) ? 131072 : 65536;
      }

      if ((changed & 1572864) == 0) {
         bits |= composer.changed(modifier) ? 1048576 : 524288;
      }

      // The body runs unless the bits under mask 599187 equal 599186, that is, unless every field
      // carries its lower flag and bit 1 is clear.
      if (composer.shouldExecute((bits & 599187) != 599186, bits & 1)) {
         // bits >> 18 & 14 moves the modifier flags 524288/1048576 down to 2/4, the field of
         // ModalDialogs.show's first argument. The other values reach the dialog only through the
         // ClassroomHeaderRecomposer content lambda.
         ModalDialogs.show(
            modifier,
            null,
            true,
            ComposableLambdaFactory.composable(
               -1567520572,
               new ClassroomHeaderRecomposer(editor, items, onDismiss, onSelect, connectionState, selectedTitle, 0),
               composer
            ),
            composer,
            bits >> 18 & 14 | 3456,
            2
         );
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
      if (scopeUpdateScope != null) {
         scopeUpdateScope.updateScope(new HeaderRecomposer(
            editor, items, onDismiss, connectionState, selectedTitle, onSelect, modifier, changed
         ));
      }
   }

   /**
    * Uses the same seven-field flag layout as ItemBody, from editor at 2/4 up to modifier at
    * 524288/1048576.
    */
   public static final void ActionRow(AvatarEditor editor, ItemsState state, Function1 primaryAction, Function1 secondaryAction, Function0 onExpand, Function0 dialogContent, Modifier modifier, Composer composer, int changed) {
      composer.startReplaceGroup(1253923131);
      int bits = changed;
      if ((changed & 6) == 0) {
         bits = changed | (composer.changed(editor) ? 4 : 2);
      }

      if ((changed & 48) == 0) {
         bits |= composer.changed(state) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         bits |= composer.changedInstance(primaryAction) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         bits |= composer.changedInstance(secondaryAction) ? 2048 : 1024;
      }

      if ((changed & 24576) == 0) {
         bits |= composer.changedInstance(onExpand) ? 16384 : 8192;
      }

      if ((changed & 196608) == 0) {
         bits |= composer.changedInstance(dialogContent) ? 131072 : 65536;
      }

      if ((changed & 1572864) == 0) {
         bits |= composer.changed(modifier) ? 1048576 : 524288;
      }

      if (composer.shouldExecute((bits & 599187) != 599186, bits & 1)) {
         // A coroutine scope, a ChannelSink, a PendingTarget and a nullable structural-equality
         // state are remembered in this order. They keep their identity across recompositions and
         // are shared by the header lambda, the setter and the ScreenContent lambda.
         Object rememberedValue = composer.rememberedValue();
         Object empty = Empty.EMPTY;
         if (rememberedValue == empty) {
            rememberedValue = EffectsFactory.rememberScope(composer);
            composer.updateRememberedValue(rememberedValue);
         }

         CoroutineScope coroutineScope = (CoroutineScope)rememberedValue;
         Object rememberedSink = composer.rememberedValue();
         if (rememberedSink == empty) {
            rememberedSink = new ChannelSink();
            composer.updateRememberedValue(rememberedSink);
         }

         ChannelSink sink = (ChannelSink)rememberedSink;
         Object rememberedTarget = composer.rememberedValue();
         if (rememberedTarget == empty) {
            rememberedTarget = new PendingTarget();
            composer.updateRememberedValue(rememberedTarget);
         }

         PendingTarget pendingTarget = (PendingTarget)rememberedTarget;
         Object rememberedWindow = composer.rememberedValue();
         if (rememberedWindow == empty) {
            rememberedWindow = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedWindow);
         }

         MutableState winMut = (MutableState)rememberedWindow;
         Composable2 header = ComposableLambdaFactory.composable(1233126487, new StateBinder(winMut, 1), composer);
         Object rememberedSetter = composer.rememberedValue();
         if (rememberedSetter == empty) {
            // The StateSetter over the same state is remembered once, so showExpandable always
            // receives one stable callback.
            rememberedSetter = new StateSetter(winMut, 3);
            composer.updateRememberedValue(rememberedSetter);
         }

         Function0 onWindowChange = (Function0)rememberedSetter;
         // bits >> 18 & 14 again moves the modifier flags down to 2/4 for showExpandable's
         // modifier.
         PendingParentCards.showExpandable(
            bits >> 18 & 14 | 3504,
            header,
            ComposableLambdaFactory.composable(
               1964463982,
               new ScreenContent(editor, dialogContent, primaryAction, onExpand, sink, state, secondaryAction, pendingTarget, coroutineScope, winMut),
               composer
            ),
            onWindowChange,
            composer,
            modifier
         );
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
      if (scopeUpdateScope != null) {
         scopeUpdateScope.updateScope(new HeaderRecomposer(editor, state, primaryAction, secondaryAction, onExpand, dialogContent, modifier, changed));
      }
   }

   public static final void OnResumeEffect(LifecycleSource source, Lifecycle.Event event, Composer composer, int changed) {
      source.getClass();
      composer.startReplaceGroup(1872529775);
      // The event field is forced to 48, so the incoming event is never compared. Inside the body,
      // event is replaced with ON_RESUME, so the caller's value never reaches the observer.
      int bits = changed | (composer.changed(source) ? 4 : 2) | 48;
      if (composer.shouldExecute((bits & 19) != 18, bits & 1)) {
         event = Lifecycle.Event.ON_RESUME;
         boolean changed1 = (bits & 14) == 4;
         Object rememberedValue = composer.rememberedValue();
         Object empty = Empty.EMPTY;
         if (changed1 || rememberedValue == empty) {
            // The observer is rebuilt only when the source field reads 4 (changed), keeping it
            // paired with the current source.
            rememberedValue = new ResumeObserver(event, source);
            composer.updateRememberedValue(rememberedValue);
         }

         LifecycleObserver resumeObserver = (LifecycleObserver)rememberedValue;
         // The lifecycle comes from the LifecycleOwner provided through OwnerLocal.LOCAL. The
         // disposable effect is keyed on that lifecycle and the observer, and its SwitchInvokable
         // body is rebuilt when either instance changes.
         Lifecycle lifecycleRegistry = ((LifecycleOwner)composer.consume(OwnerLocal.LOCAL)).getLifecycle();
         boolean changedInstance = composer.changedInstance(lifecycleRegistry) | composer.changedInstance(resumeObserver);
         Object disposer = composer.rememberedValue();
         if (changedInstance || disposer == empty) {
            disposer = new SwitchInvokable(20, lifecycleRegistry, resumeObserver);
            composer.updateRememberedValue(disposer);
         }

         EffectsFactory.disposableEffect(lifecycleRegistry, resumeObserver, (Function1)disposer, composer);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(new ComposeContent(changed, 22, source, event));
      }
   }

   /**
    * Takes nanoseconds and picks a unit by magnitude. It rounds half away from zero by adding or
    * subtracting half a unit before Java's truncating division. For example, 1,500,000 gives
    * (1,500,000 + 500,000) / 1,000,000 = 2 with " ms". 999,499 gives 999 µs, while 999,500 takes
    * the ms branch and gives 1. Zero takes the non-positive branch, where (0 - 500) / 1000
    * truncates to 0.
    */
   public static final String formatDuration(long v) {
      String formatted;
      if (v <= -999500000L) {
         formatted = ItemFactory.appendValue(new StringBuilder(), (v - 500000000L) / 1000000000L, " s ");
      } else if (v <= -999500L) {
         formatted = ItemFactory.appendValue(new StringBuilder(), (v - 500000L) / 1000000L, " ms");
      } else if (v <= 0L) {
         formatted = ItemFactory.appendValue(new StringBuilder(), (v - 500L) / 1000L, " µs");
      } else if (v < 999500L) {
         formatted = ItemFactory.appendValue(new StringBuilder(), (v + 500L) / 1000L, " µs");
      } else if (v < 999500000L) {
         formatted = ItemFactory.appendValue(new StringBuilder(), (v + 500000L) / 1000000L, " ms");
      } else {
         formatted = ItemFactory.appendValue(new StringBuilder(), (v + 500000000L) / 1000000000L, " s ");
      }

      // The text is right-aligned in a six-character field; a longer string is not cut.
      return String.format("%6s", Arrays.copyOf(new Object[]{formatted}, 1));
   }

   /**
    * Logs at FINE level: the listener name, a space, the message left-aligned and padded to 22
    * characters, ": ", then the task name. A longer message is kept whole.
    */
   public static final void logTaskEvent(Logger logger, TimedTask task, TaskListener listener, String message) {
      logger.fine(
         new StringBuilder(listener.name)
            .append(' ')
            .append(String.format("%-22s", Arrays.copyOf(new Object[]{message}, 1)))
            .append(": ")
            .append(task.name)
            .toString()
      );
   }

   /**
    * entry must be non-null and other may be null. The result is true when other is null, or when
    * other is a FreshEntry and entry a StaleEntry. It is false when entry is a FreshEntry and
    * other a StaleEntry. Otherwise it is true when version or checksum differ, or when other
    * scores higher for the given type. For example, with equal version and checksum, scores of 3
    * for entry and 5 for other give true, and 5 and 3 give false.
    */
   public static final boolean shouldReplace(CacheEntry entry, CacheEntry other, LoadType type) {
      entry.getClass();
      return other == null
         || other instanceof FreshEntry && entry instanceof StaleEntry
         || ((!(entry instanceof FreshEntry) || !(other instanceof StaleEntry)) && (entry.version != other.version
            || entry.checksum != other.checksum
            || other.score(type) > entry.score(type)));
   }
}
