package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import android.content.res.Resources;
import com.garvivel.android.messenger.R;
import java.util.Set;
import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/*
 * ComposableLambdaBody's set-aside kinds 1, 4, 6-10, 12-15, 17, 18, 20, 21, 23, 25, 26 and 28, with
 * the CharSequence constructor of kind 1. This file stays out of the build. ComposableLambdaBody
 * is R8's merge of many small composable lambdas; app code creates kinds 0 (RoleScreenKt), 2
 * (DelegatingSubscriber), 3 (ProfileComposables), 5 (ChatFragment), 11 (CameraUseCases), 16
 * (AddContactFragment), 19 (InjectedFragment2), 22 (ContentUtils), 24 (HiltFragment), 27
 * (RoleScreenKt) and the default branch (CallViewModel's kind 29). Nothing creates the kinds below
 * (grep of "ComposableLambdaBody(" over src and stubs, Java and Kotlin; no file calls the
 * CharSequence constructor), and each needs more than small mends: missing classes whose content
 * nothing shows (AvatarStore, ViewState, InviteOptionsState, PlacementBlock, ...) and a
 * Composer.emitNode that the Compose runtime does not have. The lines below are
 * ComposableLambdaBody's own, unchanged: these kinds' invoke branches and the kind-1 constructor;
 * ComposableLambdaBody throws for these kinds.
 * Kind 19: its only creator, InjectedFragment2, is a fragment nothing creates (no
 * constructor call, no navigation declaration); it needs MembersFragment and AvatarStore.
 * Kinds 0, 3 and 27: their creators are composables only their own restart
 * lambdas call (RoleScreenKt.swipeDismissRoleContent via RoleContentBlock for 0 and 27,
 * ProfileComposables.SectionTitle via SectionTitleLambda for 3); they need InviteOptionsState,
 * IconSet, IconView, ItemModeMapping and the title model's text/fallback fields.
 * Kinds 11 and 22: kind 11's only creator stands in
 * CameraUseCasesSetAside, and kind 22's only creator is ContentUtils.ClipboardPanel, which no file
 * calls; they need Rank (with Rank.Champion) and PlacementBlock, missing, content shown nowhere.
 * The default body (kind 29) returns with its screen: CallViewModel (the
 * xavatar gifts screen), its only creator, which nothing creates (see WebServiceBaseSetAside.kt); the
 * screen needs ViewModelState and ItemListEffect, whose content nothing shows. Its payload cast and
 * contacts source are already joined to CallViewModel (contacts -> dataStore, observe ->
 * observeContact). ComposableLambdaBody throws for kinds above 28 now.
 */
final class ComposableLambdaBodySetAside {
    private ComposableLambdaBodySetAside() {
    }

   public ComposableLambdaBody(CharSequence sequence) {
      // This constructor fixes the index at 1, the case that wraps the text in TextContent.
      this.switchIndex = 1;
      androidx.compose.runtime.internal.ComposableLambda content = SingletonHolder.DEFAULT;
      this.payload = sequence;
   }

    // The set-aside branches of public final Object invoke(Object first, Object second, Object third).
    static Object setAside0(ComposableLambdaBody composableLambdaBody, Object... args) {
        switch (composableLambdaBody.switchIndex) {
         case 1: {
            androidx.compose.runtime.internal.ComposableLambda content = SingletonHolder.DEFAULT;
            CharSequence sequence = (CharSequence) target;
            LayoutScope scope = (LayoutScope) first;
            Composer composer = (Composer) second;
            int changed = (Integer) third;
            scope.getClass();
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               content.invoke(new TextContent(sequence), composer, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 4: {
            AddContactFragment fragment = (AddContactFragment) target;
            Uuid uuid = (Uuid) first;
            Composer composer = (Composer) second;
            ((Integer) third).getClass();
            uuid.getClass();
            composer.startReplaceableGroup(-1781996176);
            // The field is null until it has been injected, so reading it before then throws
            // instead of returning null.
            AvatarStore avatars = fragment.xavatars;
            if (avatars == null) {
               RuntimeHelpers.throwUninitialized("xavatars");
               throw null;
            }
            // The same group key must be used on every call so that the collected state stays
            // attached to the same slot across recompositions.
            MutableState state = StateCollectors.collectAsState(avatars.cache.observe(uuid), null, composer, 48);
            composer.endReplaceGroup();
            return state;
         }
         case 6: {
            ContactsFragment fragment = (ContactsFragment) target;
            Uuid uuid = (Uuid) first;
            Composer composer = (Composer) second;
            ((Integer) third).getClass();
            uuid.getClass();
            composer.startReplaceableGroup(-1794458810);
            MutableState state = StateCollectors.collectAsState(((ViewState) fragment.viewModel.getValue()).avatars.observe(uuid), null, composer, 48);
            composer.endReplaceGroup();
            return state;
         }
         case 7: {
            ChildContactItem item = (ChildContactItem) target;
            InviteOptionsState scope = (InviteOptionsState) first;
            Composer composer = (Composer) second;
            int changed = (Integer) third;
            scope.getClass();
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               if (item.isNew) {
                  composer.startReplaceableGroup(-68257977);
                  String badge = ResourceUtils.stringResource(R.string.parent_child_contact_new_badge, composer)
                        .toUpperCase(((LocaleInfo) composer.consume(CompositionLocals.LOCALE)).locale);
                  badge.getClass();
                  Badge.render(badge, null, composer, 2);
               } else {
                  // The non-new branch opens a group with a different key, and the shared end call
                  // below closes whichever group was started.
                  composer.startReplaceableGroup(-2115909834);
               }
               composer.endReplaceGroup();
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 8: {
            ContactRequestsFragment fragment = (ContactRequestsFragment) target;
            Uuid uuid = (Uuid) first;
            Composer composer = (Composer) second;
            ((Integer) third).getClass();
            uuid.getClass();
            composer.startReplaceableGroup(427147911);
            MutableState state = StateCollectors.collectAsState(((ViewState) fragment.viewModel.getValue()).avatars.observe(uuid), null, composer, 48);
            composer.endReplaceGroup();
            return state;
         }
         case 9: {
            BaseContactsFragment fragment = (ChildParentFragment) target;
            ChildParentRelation relation = (ChildParentRelation) first;
            Composer composer = (Composer) second;
            ((Integer) third).getClass();
            relation.getClass();
            composer.startReplaceableGroup(1559351397);
            ViewState value = (ViewState) fragment.viewModel.getValue();
            CacheEntryHolder entry = relation.entry;
            // The own entry uses the profile avatar, others are looked up by id.
            MutableState state = StateCollectors.collectAsState(entry.isSelf ? value.ownProfile.avatar : value.contactAvatars.observe(entry.id), null, composer, 48);
            composer.endReplaceGroup();
            return state;
         }
         case 10: {
            GalleryFragment fragment = (GalleryFragment) target;
            Uuid uuid = (Uuid) first;
            Composer composer = (Composer) second;
            ((Integer) third).getClass();
            String tag = GalleryFragment.TAG;
            uuid.getClass();
            composer.startReplaceableGroup(831804457);
            MutableState state = StateCollectors.collectAsState(fragment.getViewState().avatars.observe(uuid), null, composer, 48);
            composer.endReplaceGroup();
            return state;
         }
         case 12: {
            // Applies a new selection; offsets are mapped back to the original text unless already original.
            SelectionController controller = (SelectionController) target;
            int start = (Integer) first;
            int end = (Integer) second;
            boolean isOriginal = (Boolean) third;
            // Offsets that are not original are mapped through offsetMapping before being compared
            // or stored.
            if (!isOriginal) {
               start = controller.offsetMapping.toOriginal(start);
            }
            if (!isOriginal) {
               end = controller.offsetMapping.toOriginal(end);
            }
            boolean updated;
            if (controller.enabled) {
               long selection = controller.currentValue.selection;
               int offset = TextRangeSupport.OFFSET;
               // The selection packs start in the high 32 bits and end in the low 32 bits. A
               // selection of 3..7 is stored as (3L << 32) | 7. An unchanged range returns false
               // without side effects.
               if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                  int min = Math.min(start, end);
                  Affinity affinity = Affinity.None;
                  // Both ends must lie within 0..text length, with start and end allowed in either
                  // order. An out-of-range selection hides the handle and is rejected with false.
                  if (min >= 0 && Math.max(start, end) <= controller.currentValue.annotated.text.length()) {
                     // Only a non-empty, non-original range marks the handle as dragging; a
                     // collapsed or original range hides the handle instead.
                     if (!isOriginal && start != end) {
                        controller.selectionHandle.setDragging(true);
                     } else {
                        SelectionHandle handle = controller.selectionHandle;
                        handle.setVisible(false);
                        handle.setAffinity(affinity);
                     }
                     controller.fieldState.listener.accept(new TextValue(controller.currentValue.annotated, RuntimeHelpers.packRange(start, end), null));
                     updated = true;
                  } else {
                     SelectionHandle handle = controller.selectionHandle;
                     handle.setVisible(false);
                     handle.setAffinity(affinity);
                     updated = false;
                  }
               } else {
                  updated = false;
               }
            } else {
               updated = false;
            }
            return updated;
         }
         case 13: {
            AlertSpec spec = (AlertSpec) target;
            ColumnScope scope = (ColumnScope) first;
            Composer composer = (Composer) second;
            int changed = (Integer) third;
            scope.getClass();
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               AlertViews.render(spec, null, null, null, null, null, false, null, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 14: {
            Placeholder placeholder = (Placeholder) target;
            Composer composer = (Composer) second;
            int changed = (Integer) third;
            // When bits 1 and 2 are unset, the change state is computed here. Bit 4 means changed
            // and bit 2 means same. Bit 8 selects an instance comparison instead of an equality
            // comparison.
            if ((changed & 6) == 0) {
               changed |= ((changed & 8) == 0 ? composer.changed(first) : composer.changedInstance(first)) ? 4 : 2;
            }
            // Skipping is allowed only when the masked bits equal 18, meaning the argument is the
            // same and execution is not forced.
            if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
               composer.emitNode(placeholder, composer.getCompositeKeyHashCode(), first, false);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 15: {
            ProfileFragment fragment = (ProfileFragment) target;
            Uuid uuid = (Uuid) first;
            Composer composer = (Composer) second;
            ((Integer) third).getClass();
            uuid.getClass();
            composer.startReplaceableGroup(1674090107);
            AvatarStore avatars = fragment.xavatars;
            if (avatars == null) {
               RuntimeHelpers.throwUninitialized("xavatars");
               throw null;
            }
            MutableState state = StateCollectors.collectAsState(avatars.cache.observe(uuid), null, composer, 48);
            composer.endReplaceGroup();
            return state;
         }
         case 17: {
            RichText text = (RichText) target;
            InviteOptionsState scope = (InviteOptionsState) first;
            Composer composer = (Composer) second;
            int changed = (Integer) third;
            scope.getClass();
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               TextViews.richText(text, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0,
                     524286);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 18: {
            CallViewModel owner = (CallViewModel) target;
            Uuid uuid = (Uuid) first;
            Composer composer = (Composer) second;
            ((Integer) third).getClass();
            PropertyHandle properties = CallViewModel.PROPERTIES;
            uuid.getClass();
            composer.startReplaceableGroup(3228094);
            MutableState state = StateCollectors.collectAsState(((ViewState) owner.viewModel.getValue()).avatars.observe(uuid), null, composer, 48);
            composer.endReplaceGroup();
            return state;
         }
         case 20: {
            KeyedContainer container = (KeyedContainer) target;
            KeyedItem item = (KeyedItem) first;
            Composer composer = (Composer) second;
            int changed = (Integer) third;
            // The item's change state is computed only when the caller did not supply it; 4 means
            // changed and 2 means unchanged.
            if ((changed & 6) == 0) {
               changed |= composer.changed(item) ? 4 : 2;
            }
            if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
               container.content(item.key, ComposeLambdaFactory.rememberLambda(121262920, new ComposableLambda(item, 1), composer), composer, 48);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 21: {
            ContentCache cache = (ContentCache) target;
            KeyedItem item = (KeyedItem) first;
            Composer composer = (Composer) second;
            int changed = (Integer) third;
            if ((changed & 6) == 0) {
               changed |= composer.changed(item) ? 4 : 2;
            }
            if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
               Object key = item.key;
               // Keys in the excluded set render nothing, but still open an empty group so the
               // group structure stays consistent.
               if (!((Set) composer.consume(SetHolder.EXCLUDED)).contains(key)) {
                  composer.startReplaceableGroup(1574916499);
                  // A movable group keyed by the item lets its remembered state follow the item
                  // when the list is reordered.
                  composer.startMovableGroup(1159182959, key);
                  Object remembered = composer.rememberedValue();
                  if (remembered == empty) {
                     // Reuse the content lambda cached for this key, creating it on first use.
                     Object cached = cache.get(key);
                     // The cache outlives composition, so a key that leaves and later returns
                     // reuses the same lambda and node placeholder.
                     if (cached == null) {
                        Placeholder placeholder = new Placeholder();
                        ComposableLambdaBody body = new ComposableLambdaBody(14, placeholder);
                        cached = new ComposableLambdaImpl(1032736913, true, body);
                        cache.put(key, cached);
                     }
                     remembered = (Function3) cached;
                     composer.updateRememberedValue(remembered);
                  }
                  ((Function3) remembered).invoke(ComposeLambdaFactory.rememberLambda(-804085656, new ComposableLambda(item, 2), composer), composer, 54);
                  // Two end calls are needed because both the replaceable group and the movable
                  // group were opened above.
                  composer.endReplaceGroup();
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceableGroup(1576267665);
                  composer.endReplaceGroup();
               }
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 23: {
            SelectionManager manager = (SelectionManager) target;
            Modifier modifier = (Modifier) first;
            Composer composer = (Composer) second;
            ((Integer) third).getClass();
            composer.startReplaceableGroup(-1914520728);
            Density density = (Density) composer.consume(CompositionLocals.DENSITY);
            Object stateSlot = composer.rememberedValue();
            // The remembered slots are read in a fixed order: state, then producer, then callback.
            // Changing that order would pair the slots with the wrong values.
            if (stateSlot == empty) {
               stateSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new LongValue(0L), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
               composer.updateRememberedValue(stateSlot);
            }
            MutableState state = (MutableState) stateSlot;
            boolean managerChanged = composer.changedInstance(manager);
            Object producerSlot = composer.rememberedValue();
            // The producer is rebuilt whenever the manager instance changes, so it never holds a
            // stale manager.
            if (managerChanged || producerSlot == empty) {
               producerSlot = new StateLambda(7, manager, state);
               composer.updateRememberedValue(producerSlot);
            }
            ValueProducer producer = (ValueProducer) producerSlot;
            boolean densityChanged = composer.changed(density);
            Object callbackSlot = composer.rememberedValue();
            // The callback captures density, so it is recreated whenever density changes.
            if (densityChanged || callbackSlot == empty) {
               callbackSlot = new MagnifierLambda(0, density, state);
               composer.updateRememberedValue(callbackSlot);
            }
            Function1 callback = (Function1) callbackSlot;
            MagnifierStyle style = MagnifierDefaults.STYLE;
            Modifier result = ModifierFactory.composed(modifier, new ComposeContentLambda(17, producer, callback));
            composer.endReplaceGroup();
            return result;
         }
         case 25: {
            AccountHolder holder = (AccountHolder) target;
            ChildEntry child = (ChildEntry) first;
            Composer composer = (Composer) second;
            ((Integer) third).getClass();
            child.getClass();
            composer.startReplaceableGroup(-311632429);
            ProfileInfo profile = holder.account.currentProfile();
            String template = ResourceUtils.stringResource(R.string.msg_parent_welcome_share_contacts_children_friend_of, composer);
            long[] emptyArray = LongArrays.EMPTY;
            ReportCoordinator arguments = new ReportCoordinator();
            String name = child.contact.name;
            name.getClass();
            arguments.put("name", name);
            arguments.put("gender", GenderFormatter.keyOf(profile));
            String text = TemplateFormatter.format(template, arguments, composer);
            composer.endReplaceGroup();
            return text;
         }
         case 26: {
            ShareContactsState shareState = (ShareContactsState) target;
            ChildEntry child = (ChildEntry) first;
            Composer composer = (Composer) second;
            ((Integer) third).getClass();
            child.getClass();
            composer.startReplaceableGroup(-1166655615);
            ProfileSource source = shareState.source;
            // When there is no source, a null profile is passed to the gender key lookup.
            ProfileInfo profile = source != null ? source.profile() : null;
            String template = ResourceUtils.stringResource(R.string.msg_parent_welcome_share_contacts_parents_parent_of, composer);
            long[] emptyArray = LongArrays.EMPTY;
            ReportCoordinator arguments = new ReportCoordinator();
            String name = child.contact.name;
            name.getClass();
            arguments.put("name", name);
            arguments.put("gender", GenderFormatter.keyOf(profile));
            String text = TemplateFormatter.format(template, arguments, composer);
            composer.endReplaceGroup();
            return text;
         }
         case 28: {
            SelectionHandle handle = (SelectionHandle) target;
            Modifier modifier = (Modifier) first;
            Composer composer = (Composer) second;
            ((Integer) third).getClass();
            composer.startReplaceableGroup(1980580247);
            Density density = (Density) composer.consume(CompositionLocals.DENSITY);
            Object stateSlot = composer.rememberedValue();
            if (stateSlot == empty) {
               stateSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new LongValue(0L), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
               composer.updateRememberedValue(stateSlot);
            }
            MutableState state = (MutableState) stateSlot;
            boolean handleChanged = composer.changedInstance(handle);
            Object producerSlot = composer.rememberedValue();
            if (handleChanged || producerSlot == empty) {
               producerSlot = new StateLambda(16, handle, state);
               composer.updateRememberedValue(producerSlot);
            }
            ValueProducer producer = (ValueProducer) producerSlot;
            boolean densityChanged = composer.changed(density);
            Object callbackSlot = composer.rememberedValue();
            if (densityChanged || callbackSlot == empty) {
               callbackSlot = new MagnifierLambda(2, density, state);
               composer.updateRememberedValue(callbackSlot);
            }
            Function1 callback = (Function1) callbackSlot;
            MagnifierStyle style = MagnifierDefaults.STYLE;
            Modifier result = ModifierFactory.composed(modifier, new ComposeContentLambda(17, producer, callback));
            composer.endReplaceGroup();
            return result;
         }
         case 19: {
            MembersFragment fragment = (MembersFragment) target;
            Uuid uuid = (Uuid) first;
            Composer composer = (Composer) second;
            ((Integer) third).getClass();
            uuid.getClass();
            composer.startReplaceableGroup(-901138556);
            AvatarStore avatars = fragment.xavatars;
            if (avatars == null) {
               RuntimeHelpers.throwUninitialized("xavatars");
               throw null;
            }
            MutableState state = StateCollectors.collectAsState(avatars.cache.observe(uuid), null, composer, 48);
            composer.endReplaceGroup();
            return state;
         }
         case 0: {
            ItemProvider provider = (ItemProvider) target;
            InviteOptionsState scope = (InviteOptionsState) first;
            Composer composer = (Composer) second;
            int changed = (Integer) third;
            scope.getClass();
            // Bit 0 of changed forces execution. Otherwise the body runs unless the masked value
            // is exactly 16, which means the argument is unchanged and the body can be skipped.
            // For example, changed = 0x10 skips and changed = 0x11 runs.
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               ItemMode mode = provider.mode();
               // The ordinal is mapped through a lookup table first, so case 1 here is the table's
               // value, not the enum's ordinal.
               switch (ItemModeMapping.ORDINALS[mode.ordinal()]) {
                  case 1: {
                     composer.startReplaceableGroup(2056082126);
                     ImageVector icon = IconSet.removeIcon();
                     Modifier modifier = PaddingCalculator.paddingAll(SizeModifiers.wrapContent(ColorBlend.background(SizeModifiers.BASE, ColorStop.BACKGROUND, ShapeDefaults.DEFAULT), Alignments.ICON, 2), 12.0F);
                     IconView.render(3504, 0, ColorStop.TINT, composer, icon, modifier, "Remove item");
                     composer.endReplaceGroup();
                     break;
                  }
                  // An empty group with its own key keeps the group structure stable when the mode
                  // switches between branches.
                  default:
                     composer.startReplaceableGroup(2056563494);
                     composer.endReplaceGroup();
                     break;
               }
            } else {
               // The skip branch must still close the current group; leaving this out would
               // unbalance the composer's group stack.
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 3: {
            TextLabel label = (TextLabel) target;
            ColumnScope scope = (ColumnScope) first;
            Composer composer = (Composer) second;
            int changed = (Integer) third;
            scope.getClass();
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               Resources resources = (Resources) composer.consume(ResourceHolder.RESOURCES);
               resources.getClass();
               String resolved = label.text.resolve(resources);
               // A null from resolving against resources falls back to the label's fallback text.
               String text = resolved == null ? label.fallback : resolved;
               TextStyle style = ((MaterialTheme.Values) composer.consume(ThemeLocals.THEME)).getTypography().getBodyLarge();
               TextViews.text(text, SizeModifiers.fillWidth(PaddingCalculator.paddingSymmetric(Modifier.Companion, 4.0F, 0.0F, 2), 1.0F), 0L, null, 0L, null, null, 0L, null,
                     new TextAlignment(3), 0L, 0, false, 1, 0, null, style, composer, 48, 24576, 113660);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 27: {
            androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) target;
            InviteOptionsState scope = (InviteOptionsState) first;
            Composer composer = (Composer) second;
            int changed = (Integer) third;
            scope.getClass();
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               content.invoke(composer, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 11: {
            Rank rank = (Rank) target;
            BoxScope scope = (BoxScope) first;
            Composer composer = (Composer) second;
            int changed = (Integer) third;
            scope.getClass();
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               // Only the Champion rank draws anything; other ranks emit an empty group.
               if (rank == Rank.Champion) {
                  composer.startReplaceableGroup(-403667199);
                  long size = ColorFactory.sp(20);
                  TextViews.text("\ud83c\udfc6", PaddingCalculator.paddingSides(Modifier.Companion, 0.0F, 6.0F, 6.0F, 0.0F, 9), 0L, null, size, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 24630, 0, 262124);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceableGroup(-403519732);
                  composer.endReplaceGroup();
               }
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 22: {
            Function1 callback = (Function1) target;
            MeasureScope scope = (MeasureScope) first;
            Measurable measurable = (Measurable) second;
            androidx.compose.ui.unit.Constraints constraints = (androidx.compose.ui.unit.Constraints) third;
            scope.getClass();
            measurable.getClass();
            // The callback receives the constraints before measurement takes place.
            callback.invoke(constraints);
            Placeable placement = MeasureCalls.measure(measurable, ConstraintsUtils.packed(constraints));
            int width = placement.getWidth();
            int height = placement.getHeight();
            PlacementBlock block = new PlacementBlock(placement, 6);
            return scope.layout(width, height, EmptyMaps.NONE, block);
         }
         default: {
            CallViewModel fragment = (CallViewModel) target;
            Uuid uuid = (Uuid) first;
            Composer composer = (Composer) second;
            ((Integer) third).getClass();
            uuid.getClass();
            composer.startReplaceableGroup(1012641765);
            boolean uuidChanged = composer.changed(uuid);
            Object remembered = composer.rememberedValue();
            // The contacts flow is re-created only when the uuid changes. Without remembering it,
            // a new flow would be collected on every recomposition.
            if (uuidChanged || remembered == empty) {
               ExportHandler contacts = fragment.dataStore;
               if (contacts == null) {
                  RuntimeHelpers.throwUninitialized("contacts");
                  throw null;
               }
               remembered = contacts.observeContact(uuid);
               composer.updateRememberedValue(remembered);
            }
            MutableState state = StateCollectors.collectAsState((Flow) remembered, null, composer, 48);
            composer.endReplaceGroup();
            return state;
         }
        }
        throw new IllegalStateException("ComposableLambdaBody kind " + composableLambdaBody.index);
    }
}
