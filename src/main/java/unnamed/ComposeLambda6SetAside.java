package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function1;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;
import com.garvivel.phonenumbers.Region;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;

/*
 * ComposeLambda6's set-aside variants 1, 2, 4-11 and its default branch, with the
 * (Object, TypedCallback2, boolean, TypedCallback2, Modifier, int, int) constructor. This file
 * stays out of the build. ComposeLambda6 is R8's merge of many small composable restart and
 * content lambdas; app code creates variant 0 (SharedRequestsFragment) and variant 3
 * (ShareDialogs). Nothing creates the variants below (grep of "ComposeLambda6(" over src and
 * stubs, Java and Kotlin, and of Kotlin import aliases: RequestUtilsKt's nine-argument call
 * matches no constructor; no file calls the variant 7, 8 and 9 constructors or the
 * TypedCallback2 one), and each needs missing classes whose content nothing shows: the
 * composables they restart or draw (ConfirmDialog, SelectionList, MenuItemContent, AttachmentView,
 * TextPromptDialog, ResetDialog, RegionPicker, SelectionView, ProfileCard, ...) and their argument
 * types (IconContent, RowConfig, MenuColors, SlotContent, Attachment, SelectionCallback,
 * AvatarSpec, ActionSet, TypedCallback2). The lines below are ComposeLambda6's own, unchanged;
 * ComposeLambda6 throws for these variants.
 * Variant 0: the sheet of SharedRequestsFragment, which opens only for a request
 * record that nothing in this version sets; it needs EntryMapper, StudentEntry, ClassAction,
 * PairAction, SpacingValues and ClassRow.
 * Variant 3: see setAsideVariant3 below.
 */
final class ComposeLambda6SetAside {
    private ComposeLambda6SetAside() {
    }

   public ComposeLambda6(Object first, TypedCallback2 second, boolean flag, TypedCallback2 third, Modifier fourth, int changed, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.flag = flag;
      this.third = third;
      this.fourth = fourth;
   }


    // The set-aside branches of public final Object invoke(Object arg, Object changedArg).
    static Object setAside0(ComposeLambda6 composeLambda6, Object... args) {
        switch (composeLambda6.variant) {
         case 1:
            {
               Function0 onDismiss = (Function0) firstValue;
               Modifier modifier = (Modifier) secondValue;
               ImageVector icon = (ImageVector) thirdValue;
               String description = (String) fourthValue;
               Composer composer = (Composer) arg;
               int changed = (Integer) changedArg;
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  ComposableBlock confirmButton = ComposableLambdaFactory.create(-1301085432, new IconContent(icon, description, 0), composer);
                  ConfirmDialog.show(onDismiss, modifier, flag, null, null, null, confirmButton, composer, 1572864, 56);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 2:
            {
               ItemList items = (ItemList) firstValue;
               RowConfig config = (RowConfig) secondValue;
               Function1 onSelect = (Function1) thirdValue;
               Modifier modifier = (Modifier) fourthValue;
               Composer composer = (Composer) arg;
               ((Integer) changedArg).getClass();
               // The incoming mask is ignored; update(1) forces the inner call to recompose.
               int changed = ChangedFlags.update(1);
               SelectionList.show(items, config, onSelect, modifier, flag, composer, changed);
               return unit;
            }
         case 4:
            {
               InviteState state = (InviteState) firstValue;
               Function0 onInvite = (Function0) secondValue;
               Function0 onClose = (Function0) thirdValue;
               InputState nameInput = (InputState) fourthValue;
               Composer composer = (Composer) arg;
               int changed = (Integer) changedArg;
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  composer.startReplaceGroup(905126560);
                  composer.startReplaceGroup(820735881);
                  Spacing.current(composer).getClass();
                  // Content is padded by the theme's horizontal and vertical spacing.
                  Modifier contentPadding = PaddingCalculator.symmetric(emptyModifier, SpacingValues.horizontal(composer), SpacingValues.vertical(composer));
                  composer.endReplaceGroup();
                  composer.endReplaceGroup();
                  MeasurePolicy columnPolicy = ColumnPolicies.create(VerticalArrangements.TOP, Alignments.START, composer, 0);
                  long keyHash = composer.getCompositeKeyHashCode();
                  // Folds the 64-bit compound key into an int by XOR of its high and low halves,
                  // e.g. 0x0000000100000002 gives 3.
                  int hash = (int) (keyHash ^ keyHash >>> 32);
                  CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                  Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, contentPadding);
                  Layout2.COMPANION.getClass();
                  // A reusable layout node is created on first insertion and reused afterwards;
                  // the setters below then update only changed properties.
                  composer.startReusableNode();
                  boolean inserting = composer.getInserting();
                  kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
                  if (inserting) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }
                  Function2 setPolicy = ComposeNodes.SET_POLICY;
                  PainterHelpers.updateIfChanged(setPolicy, composer, columnPolicy);
                  Function2 setLocals = ComposeNodes.SET_LOCALS;
                  PainterHelpers.updateIfChanged(setLocals, composer, locals);
                  Integer hashValue = hash;
                  Function2 setHash = ComposeNodes.SET_HASH;
                  PainterHelpers.updateIfChanged(setHash, composer, hashValue);
                  PainterHelpers.rememberInit(composer);
                  Function2 setModifier = ComposeNodes.SET_MODIFIER;
                  PainterHelpers.updateIfChanged(setModifier, composer, columnModifier);
                  String title = StringResource.get(R.string.friend_request_invite_by_name_title, composer);
                  TextOption titleOption = new TextOption(5);
                  ProvidableCompositionLocal themeKey = ThemeLocals.THEME;
                  TextLabel.draw(title, null, 0L, null, 0L, null, null, 0L, null, titleOption, 0L, 0, false, 0, 0, null,
                        TypeStyles.title(((MaterialTheme.Values) composer.consume(themeKey)).getTypography()), composer, 0, 0, 130046);
                  String message = StringResource.get(R.string.friend_request_invite_by_name_message, composer);
                  TypeScale typography = ((MaterialTheme.Values) composer.consume(themeKey)).getTypography();
                  typography.getClass();
                  TextLabel.draw(message, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.body, composer, 0,
                        0, 131070);
                  // Box for the name field has a minimum width of 148 and vertical padding of 12.
                  Modifier fieldBoxModifier = PaddingCalculator.symmetricDefaults(SizeModifiers.minSizeDefaults(emptyModifier, 148.0F, 0.0F, 2), 0.0F, 12.0F, 1);
                  MeasurePolicy boxPolicy = BoxPolicies.create(Alignments.TOP_START, false);
                  long boxKeyHash = composer.getCompositeKeyHashCode();
                  int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
                  CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                  Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fieldBoxModifier);
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }
                  PainterHelpers.updateIfChanged(setPolicy, composer, boxPolicy);
                  PainterHelpers.updateIfChanged(setLocals, composer, boxLocals);
                  ComposeHelpers.setHash(boxHash, composer, setHash, composer);
                  PainterHelpers.updateIfChanged(setModifier, composer, boxModifier);
                  boolean sent = state instanceof InviteSent;
                  // While busy, the field is read-only and the busy flag is passed to the invite
                  // button.
                  boolean busy = flag;
                  // The name field is only shown until the invitation has been sent
                  if (!sent) {
                     composer.startReplaceGroup(421021077);
                     boolean loading = state instanceof InviteLoading;
                     InputMode inputMode = InputMode.PRIMARY;
                     ImeSettings imeSettings = new ImeSettings();
                     KeyboardSettings keyboardSettings = new KeyboardSettings(inputMode, imeSettings);
                     // Keyboard config copied from the default with only the first overridden
                     // field changed.
                     KeyboardConfig keyboardConfig = KeyboardConfig.copy(KeyboardConfig.DEFAULT, 2, 0, 0, 126);
                     boolean editable = !busy;
                     Object focusCallback = composer.rememberedValue();
                     // The focus callback has no inputs, so it is created once and remembered
                     // forever.
                     if (focusCallback == empty) {
                        focusCallback = new FocusCallback(19);
                        composer.updateRememberedValue(focusCallback);
                     }
                     Modifier fieldModifier = PaddingCalculator.symmetricDefaults(SemanticsModifiers.apply(emptyModifier, false, (Function1) focusCallback), 0.0F, 8.0F, 1);
                     Object fieldBlock = composer.rememberedValue();
                     if (fieldBlock == empty) {
                        fieldBlock = new ModifierBlock(19);
                        composer.updateRememberedValue(fieldBlock);
                     }
                     Modifier taggedField = ModifierHelpers.then(fieldModifier, (Callback3) fieldBlock);
                     ComposableBlock supportingText = ComposableLambdaFactory.create(1845146623, new InviteContent(6, state), composer);
                     InputField.show(nameInput, taggedField, editable, false, null, null, FieldDefaults.STYLE, null, null, null, supportingText, loading, keyboardSettings, null, keyboardConfig, null,
                           null, null, null, null, composer, 1572864, 24960, 0, 33460152);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(422231534);
                     composer.endReplaceGroup();
                  }
                  Modifier statusModifier;
                  // Before sending, the status banner gets a modifier from a remembered block;
                  // after sending it uses the plain modifier.
                  if (!sent) {
                     composer.startReplaceGroup(422360246);
                     Object statusBlock = composer.rememberedValue();
                     if (statusBlock == empty) {
                        statusBlock = new ModifierBlock(20);
                        composer.updateRememberedValue(statusBlock);
                     }
                     statusModifier = ModifierHelpers.then(emptyModifier, (Callback3) statusBlock);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(422690830);
                     composer.endReplaceGroup();
                     statusModifier = emptyModifier;
                  }
                  String successText = StringResource.format(R.string.friend_request_invite_by_name_success,
                        new Object[]{sent ? ((InviteSent) state).name : "Name Placeholder"}, composer);
                  ParentShareComposablesKt.showStatusText(StatusType.Success, successText, statusModifier, null, composer, 6, 8);
                  // Closes the box node opened above; the next end closes the column.
                  composer.endNode();
                  // Unsent state shows the invite button, sent state shows only the close button.
                  if (!sent) {
                     composer.startReplaceGroup(2026881344);
                     Buttons.primary(StringResource.get(R.string.invite, composer), onInvite, busy, Spacing.insetPadding(emptyModifier, composer, 3), false, composer, 0, 16);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(2027174418);
                     Buttons.secondary(StringResource.get(R.string.close, composer), onClose, Spacing.insetPadding(emptyModifier, composer, 3), false, composer, 0, 24);
                     composer.endReplaceGroup();
                  }
                  composer.endNode();
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 5:
            {
               Function0 leadingIcon = (Function0) firstValue;
               MenuColors colors = (MenuColors) secondValue;
               Function0 trailingIcon = (Function0) thirdValue;
               ComposableBlock text = (ComposableBlock) fourthValue;
               Composer composer = (Composer) arg;
               int changed = (Integer) changedArg;
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  // Each optional icon slot still opens an empty group when absent, keeping group
                  // keys aligned between recompositions.
                  if (leadingIcon != null) {
                     composer.startReplaceGroup(-864613344);
                     ProvidableCompositionLocal contentColor = ContentColors.LOCAL;
                     // Icon and text colors switch to their disabled variants when flag is false.
                     LocalProviders.provide(ComposeHelpers.provideValue(enabled ? colors.leadingIconColor : colors.disabledLeadingIconColor, contentColor), ComposableLambdaFactory.create(1241781204, new SlotContent(leadingIcon, 4, (byte) 0), composer), composer, 56);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(-864297175);
                     composer.endReplaceGroup();
                  }
                  ProvidableCompositionLocal contentColor = ContentColors.LOCAL;
                  LocalProviders.provide(ComposeHelpers.provideValue(enabled ? colors.textColor : colors.disabledTextColor, contentColor), ComposableLambdaFactory.create(-893579015, new MenuItemContent(leadingIcon, trailingIcon, 22, text), composer), composer, 56);
                  if (trailingIcon != null) {
                     composer.startReplaceGroup(-863398950);
                     LocalProviders.provide(ComposeHelpers.provideValue(enabled ? colors.trailingIconColor : colors.disabledTrailingIconColor, contentColor), ComposableLambdaFactory.create(-782441013, new SlotContent(trailingIcon, 5, (byte) 0), composer), composer, 56);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(-863077015);
                     composer.endReplaceGroup();
                  }
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 6:
            {
               Attachment attachment = (Attachment) firstValue;
               Function1 onSelect = (Function1) secondValue;
               Function0 onDismiss = (Function0) thirdValue;
               Modifier modifier = (Modifier) fourthValue;
               Composer composer = (Composer) arg;
               ((Integer) changedArg).getClass();
               int changed = ChangedFlags.update(1);
               AttachmentView.show(attachment, onSelect, flag, onDismiss, modifier, composer, changed);
               return unit;
            }
         case 7:
            {
               String title = (String) firstValue;
               String message = (String) secondValue;
               Function0 onConfirm = (Function0) thirdValue;
               Function0 onDismiss = (Function0) fourthValue;
               Composer composer = (Composer) arg;
               ((Integer) changedArg).getClass();
               int changed = ChangedFlags.update(1);
               TextPromptDialog.show(title, message, onConfirm, flag, onDismiss, composer, changed);
               return unit;
            }
         case 8:
            {
               Function0 onClick = (Function0) firstValue;
               String text = (String) secondValue;
               Function1 onChange = (Function1) thirdValue;
               Modifier modifier = (Modifier) fourthValue;
               Composer composer = (Composer) arg;
               ((Integer) changedArg).getClass();
               int changed = ChangedFlags.update(1);
               ResetDialog.show(onClick, flag, text, onChange, modifier, composer, changed);
               return unit;
            }
         case 9:
            {
               ItemList regions = (ItemList) firstValue;
               Region region = (Region) secondValue;
               Function1 onSelect = (Function1) thirdValue;
               ItemList selection = (ItemList) fourthValue;
               Composer composer = (Composer) arg;
               int changed = (Integer) changedArg;
               // The extra ternary yields the same boolean as the other cases: skip only when the
               // low bits equal 2.
               if (composer.shouldExecute((changed & 3) != 2 ? true : falseValue, changed & 1)) {
                  boolean selectable = !enabled;
                  Modifier modifier = PaddingCalculator.edgesDefaults(Modifier.Companion, 8.0F, 0.0F, 0.0F, 0.0F, 14);
                  // The selection callback is recreated only when onSelect or the selection list
                  // changes.
                  boolean invalid = composer.changed(onSelect) | composer.changed(selection);
                  Object callback = composer.rememberedValue();
                  if (invalid || callback == empty) {
                     callback = new SelectionCallback(onSelect, selection);
                     composer.updateRememberedValue(callback);
                  }
                  RegionPicker.show(modifier, regions, region, (Function1) callback, null, selectable, false, composer, 12582918, 80);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 10:
            {
               ItemList items = (ItemList) firstValue;
               SelectionMode mode = (SelectionMode) secondValue;
               Function1 onSelect = (Function1) thirdValue;
               Modifier modifier = (Modifier) fourthValue;
               Composer composer = (Composer) arg;
               ((Integer) changedArg).getClass();
               int changed = ChangedFlags.update(1);
               SelectionView.show(items, mode, flag, onSelect, modifier, composer, changed);
               return unit;
            }
         case 11:
            {
               // Moves the dragged handle and applies the adjusted selection to the field
               PointerOffset dragTotal = (PointerOffset) firstValue;
               SelectionController controller = (SelectionController) secondValue;
               HandleKind handle = (HandleKind) thirdValue;
               PointerOffset startOffset = (PointerOffset) fourthValue;
               PointerChange change = (PointerChange) arg;
               DragDelta delta = (DragDelta) changedArg;
               // Deltas are accumulated so the handle position is start offset plus total drag,
               // not the last delta alone.
               dragTotal.value = DragDelta.add(dragTotal.value, delta.offset);
               LayoutHolder layoutHolder = controller.layoutHolder;
               FieldState fieldState = controller.fieldState;
               LayoutResult layoutResult = layoutHolder.result();
               // Without a text layout no offsets can be computed, so the drag only updates the
               // running total.
               if (layoutResult != null) {
                  TextLayout layout = layoutResult.layout;
                  controller.updateHandle(handle, DragDelta.add(startOffset.value, dragTotal.value));
                  boolean isStartHandle = flag;
                  int start;
                  // The dragged handle's end takes the offset under the pointer; the other end
                  // keeps the current selection.
                  if (isStartHandle) {
                     start = layout.offsetFor(controller.currentOffset());
                  } else {
                     long selection = fieldState.current().selection;
                     int none = SelectionRanges.NONE;
                     // The high 32 bits of the packed selection hold the start, the low 32 bits
                     // the end.
                     start = (int) (selection >> 32);
                  }
                  int end;
                  if (isStartHandle) {
                     long selection = fieldState.current().selection;
                     int none = SelectionRanges.NONE;
                     end = (int) (selection & 0xffffffffL);
                  } else {
                     end = layout.offsetFor(controller.currentOffset());
                  }
                  long previous = fieldState.current().selection;
                  long adjusted = controller.adjust(fieldState.current(), start, end, isStartHandle, Token.ADJUST, false, false, new AdjustmentCallback(9));
                  // A non-collapsed selection is never replaced by a collapsed one; a collapsed
                  // selection always takes the adjusted value.
                  if (SelectionRanges.isCollapsed(previous) || !SelectionRanges.isCollapsed(adjusted)) {
                     fieldState.setSelection(adjusted);
                  }
               }
               return unit;
            }
         default:
            {
               ProfileData profile = (ProfileData) firstValue;
               AvatarSpec avatar = (AvatarSpec) secondValue;
               Modifier modifier = (Modifier) thirdValue;
               ActionSet actions = (ActionSet) fourthValue;
               Composer composer = (Composer) arg;
               ((Integer) changedArg).getClass();
               int changed = ChangedFlags.update(1);
               ProfileCard.show(profile, avatar, modifier, actions, flag, composer, changed);
               return unit;
            }
         case 0:
            {
               ItemHolder childEntry = (ItemHolder) firstValue;
               TimestampedRecord schoolClass = (TimestampedRecord) secondValue;
               SharedRequestsFragment viewModel = (SharedRequestsFragment) thirdValue;
               MutableState renameFlag = (MutableState) fourthValue;
               Composer composer = (Composer) arg;
               int changed = (Integer) changedArg;
               String tag = SharedRequestsFragment.TAG;
               // Bit 0 forces execution; a low-bits value of 2 means nothing changed and the body
               // may be skipped.
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  String gradeName = childEntry.getName();
                  String description = schoolClass.label;
                  // A null class description is shown as an empty string.
                  String classDescription = description == null ? "" : description;
                  ItemList studentNames = schoolClass.owner;
                  ItemList mapped;
                  // An empty student list reuses the shared empty list instead of allocating one.
                  if (studentNames.isEmpty()) {
                     mapped = ItemLists.EMPTY;
                     mapped.getClass();
                  } else {
                     mapped = new ItemList(studentNames.size);
                     // Capacity is grown once to the final size so the mapping loop never resizes.
                     int required = mapped.size + studentNames.size;
                     Object[] storage = mapped.content;
                     if (storage.length < required) {
                        mapped.resizeStorage(required, storage);
                     }
                     Object[] source = studentNames.content;
                     int count = studentNames.size;
                     for (int index = 0; index < count; index++) {
                        mapped.add(EntryMapper.map((StudentEntry) source[index]));
                     }
                  }
                  ClassAction onLongPress = new ClassAction(10, viewModel);
                  // The click action is rebuilt only when the view model instance or the class
                  // changes, keeping the same callback across recompositions otherwise.
                  boolean invalid = composer.changedInstance(viewModel) | composer.changed(schoolClass);
                  Object remembered = composer.rememberedValue();
                  if (invalid || remembered == empty) {
                     remembered = new PairAction(19, viewModel, schoolClass);
                     composer.updateRememberedValue(remembered);
                  }
                  Function1 onClick = (Function1) remembered;
                  // The rename action also depends on the rename flag, so it has its own
                  // remembered slot; the order of remembered reads must stay fixed between
                  // recompositions.
                  boolean renameInvalid = composer.changed(schoolClass) | composer.changedInstance(viewModel) | composer.changed(renameFlag);
                  Object rememberedRename = composer.rememberedValue();
                  if (renameInvalid || rememberedRename == empty) {
                     rememberedRename = new SuspendTask6(schoolClass, viewModel, 8, renameFlag);
                     composer.updateRememberedValue(rememberedRename);
                  }
                  Function0 onRenamed = (Function0) rememberedRename;
                  SpacingValues spacing = Spacing.current(composer);
                  // The empty replace group keeps the group structure stable for the composer.
                  composer.startReplaceGroup(427883590);
                  composer.endReplaceGroup();
                  composer.startReplaceGroup(427885049);
                  spacing.getClass();
                  float smallSpacing = SpacingValues.vertical(composer);
                  composer.endReplaceGroup();
                  Modifier padding = PaddingCalculator.symmetric(emptyModifier, 0.0F, smallSpacing);
                  ClassRow.render(gradeName, classDescription, mapped, onLongPress, onClick, onRenamed, flag, padding, composer, 0);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
        }
        throw new IllegalStateException("ComposeLambda6 kind " + composeLambda6.variant);
    }

    // Variant 3: its only creator, ShareDialogs.NotificationsPermissionDialog, is
    // called only by this variant and now stands in ShareDialogsSetAside.
    static Object setAsideVariant3(ComposeLambda6 composeLambda6, Object... args) {
        switch (composeLambda6.variant) {
         case 3:
            {
               ItemList items = (ItemList) firstValue;
               Function1 onSelect = (Function1) secondValue;
               Function0 onDismiss = (Function0) thirdValue;
               Modifier modifier = (Modifier) fourthValue;
               Composer composer = (Composer) arg;
               ((Integer) changedArg).getClass();
               int changed = ChangedFlags.update(1);
               ShareDialogs.NotificationsPermissionDialog(flag, items, onSelect, onDismiss, modifier, composer, changed);
               return unit;
            }
        }
        return null;
    }
}
