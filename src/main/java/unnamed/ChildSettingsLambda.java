/*
 * Compose content lambda that draws one of two screens into a padded box layout node. It is called
 * with a scope carrying content padding, the composer and change flags. Variant 0 shows a child
 * account's profile with its management actions and, while the int state is nonzero, a delete
 * confirmation dialog. Variant 1 shows one parent relation of a child through ViewText.render with
 * an update-parent callback. The generic fields hold different objects per variant. Callbacks are
 * kept in the composer's remembered slots and rebuilt only when their inputs change.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.content.Context;

import com.garvivel.android.messenger.R;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public final class ChildSettingsLambda implements Function3 {
    /**
     * Set only by the constructors: 0 for the settings screen and 1 for the relation row; the
     * switch's default shares the variant 1 code.
     */
    public final int variant;
    /**
     * Variant 0 reads a nullable ChildEntry from it; variant 1 passes it unchanged to
     * ViewText.render.
     */
    public final State state;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Read as a State in invoke; when its value is a LoadedState, the loaded flag given to the
     * dialog or the row is true.
     */
    public final MutableState fourth;

    /**
     * Variant 0 constructor: context, view model, dialog int state and action state go to first,
     * second, third and fourth.
     */
    public ChildSettingsLambda(MutableState childState, Context context, ParentViewModel viewModel, MutableIntState deleteDialogState, MutableState actionState) {
        this.variant = 0;
        this.state = childState;
        this.first = context;
        this.second = viewModel;
        this.third = deleteDialogState;
        this.fourth = actionState;
    }

    /**
     * Variant 1 constructor: entry, relation and fragment go to first, second and third, and the
     * action state goes to fourth.
     */
    public ChildSettingsLambda(ChildEntry entry, ChildParentRelation relation, MutableState childState, ComposeHiltFragment fragment, MutableState actionState) {
        this.variant = 1;
        this.first = entry;
        this.second = relation;
        this.state = childState;
        this.third = fragment;
        this.fourth = actionState;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object flagsObj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        // Compared with rememberedValue() to spot a slot that has never been written, so the first
        // composition always builds each callback.
        Object emptySlot = Empty.defaultSpacing;
        // Used by createNode only when the composer is inserting new content.
        kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        State stateValue = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0: {
                PaddingValues padding = ((ChildrenScope) scope).contentPadding;
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                // When bits 0x6 are zero, the caller gave no change information for the padding,
                // so it is compared here: a change sets 4 and no change sets 2.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(padding) ? 4 : 2;
                }
                // Runs unless the flags masked by 0x13 equal 18, which means padding reported
                // unchanged with bit 16 set and bit 0 clear. Flags 18 skip to the group end; flags
                // 4 or 19 compose.
                if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    Modifier modifier = PaddingKt.padding(Modifier.Companion, padding);
                    Context context = (Context) first;
                    ParentViewModel viewModel = (ParentViewModel) second;
                    MutableIntState intState = (MutableIntState) third;
                    Alignment alignment = DimensionTokens.TOP_CENTER;
                    Modifier modifier2 = IconLibrary.applyModifier(composer, SizeModifiers.weight(modifier, 1.0F));
                    LayoutMeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, true);
                    // Folds the 64-bit key hash into an int by XOR of its halves: 0x1_00000002
                    // gives 1 ^ 2 = 3.
                    long stamp = composer.getCompositeKeyHashCode();
                    int stampHash = (int) (stamp ^ (stamp >>> 32));
                    CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
                    Modifier modifier3 = ComposeNode.withModifier(composer, modifier2);
                    Layout2.instance.getClass();
                    // A new layout node is created on first insertion; on recomposition the
                    // existing node is reused and only the setters below run.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    PainterHelpers.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                    PainterHelpers.set(NodeSetters.SET_LOCAL_MAP, composer, density);
                    PainterHelpers.set(NodeSetters.SET_KEY_HASH, composer, stampHash);
                    PainterHelpers.rememberInit(composer);
                    PainterHelpers.set(NodeSetters.SET_MODIFIER, composer, modifier3);
                    // While there is no child entry, an empty replace group with its own key keeps
                    // the group layout of later compositions lined up.
                    ChildEntry value = (ChildEntry) this.state.getValue();
                    if (value != null) {
                        ChildInfo2 child = value.child;
                        composer.startReplaceGroup(1278212856);
                        boolean canManage = value.canManage(context);
                        MutableState uiState = ToggleUiHelper.collectAsStateWithLifecycle((Flow) viewModel.accountFlow.getValue(), null, composer, 48);
                        // Uses plain | rather than || so every changed check runs each time. Each
                        // check records its argument in the composer's slots, and skipping one
                        // would misalign the slots that follow.
                        boolean parentAction1Changed = composer.changedInstance(viewModel) | composer.changed(value);
                        Object parentAction1 = composer.rememberedValue();
                        if (parentAction1Changed || parentAction1 == emptySlot) {
                            parentAction1 = new ParentAction(viewModel, value, 1);
                            composer.updateRememberedValue(parentAction1);
                        }
                        Function0 onParentAction1 = (Function0) parentAction1;
                        // Lazily computed once and cached for later compositions
                        Boolean enabled = ClientCache.enabledCache;
                        if (enabled == null) {
                            enabled = Boolean.valueOf(ClientCache.factory.isSupported(context));
                            ClientCache.enabledCache = enabled;
                        }
                        // The remembered callback is still built above when the feature is
                        // unsupported, so slot usage does not depend on this flag; only the value
                        // passed on becomes null.
                        if (!enabled.booleanValue()) {
                            onParentAction1 = null;
                        }
                        // canManage is an input here because UuidAction captures it, so a change
                        // in it rebuilds the callback.
                        boolean uuidAction0Changed = composer.changed(canManage) | composer.changedInstance(viewModel) | composer.changed(value);
                        Object uuidAction0 = composer.rememberedValue();
                        if (uuidAction0Changed || uuidAction0 == emptySlot) {
                            uuidAction0 = new UuidAction(canManage, viewModel, value, 0);
                            composer.updateRememberedValue(uuidAction0);
                        }
                        Function0 onUuidAction0 = (Function0) uuidAction0;
                        boolean taskChanged = composer.changedInstance(viewModel) | composer.changedInstance(context) | composer.changed(value);
                        Object task = composer.rememberedValue();
                        if (taskChanged || task == emptySlot) {
                            task = new SuspendTask6(viewModel, context, 7, value);
                            composer.updateRememberedValue(task);
                        }
                        Function0 onTask = (Function0) task;
                        boolean parentAction2Changed = composer.changedInstance(viewModel) | composer.changed(value);
                        Object parentAction2 = composer.rememberedValue();
                        if (parentAction2Changed || parentAction2 == emptySlot) {
                            parentAction2 = new ParentAction(viewModel, value, 2);
                            composer.updateRememberedValue(parentAction2);
                        }
                        Function0 onParentAction2 = (Function0) parentAction2;
                        boolean uuidAction1Changed = composer.changed(canManage) | composer.changedInstance(viewModel) | composer.changed(value);
                        Object uuidAction1 = composer.rememberedValue();
                        if (uuidAction1Changed || uuidAction1 == emptySlot) {
                            uuidAction1 = new UuidAction(canManage, viewModel, value, 1);
                            composer.updateRememberedValue(uuidAction1);
                        }
                        Function0 onUuidAction1 = (Function0) uuidAction1;
                        boolean parentAction3Changed = composer.changedInstance(viewModel) | composer.changed(value);
                        Object parentAction3 = composer.rememberedValue();
                        if (parentAction3Changed || parentAction3 == emptySlot) {
                            parentAction3 = new ParentAction(viewModel, value, 3);
                            composer.updateRememberedValue(parentAction3);
                        }
                        Function0 onParentAction3 = (Function0) parentAction3;
                        boolean uuidAction2Changed = composer.changed(canManage) | composer.changedInstance(viewModel) | composer.changed(value);
                        Object uuidAction2 = composer.rememberedValue();
                        if (uuidAction2Changed || uuidAction2 == emptySlot) {
                            uuidAction2 = new UuidAction(canManage, viewModel, value, 2);
                            composer.updateRememberedValue(uuidAction2);
                        }
                        Function0 onUuidAction2 = (Function0) uuidAction2;
                        boolean parentAction4Changed = composer.changedInstance(viewModel) | composer.changed(value);
                        Object parentAction4 = composer.rememberedValue();
                        if (parentAction4Changed || parentAction4 == emptySlot) {
                            parentAction4 = new ParentAction(viewModel, value, 4);
                            composer.updateRememberedValue(parentAction4);
                        }
                        Function0 onParentAction4 = (Function0) parentAction4;
                        // The delete callback also captures the dialog int state, so a new state
                        // object rebuilds it as well.
                        boolean deleteChanged = composer.changed(canManage) | composer.changed(intState) | composer.changedInstance(viewModel) | composer.changed(value);
                        Object deleteAction = composer.rememberedValue();
                        if (deleteChanged || deleteAction == emptySlot) {
                            deleteAction = new DeleteAction(intState, viewModel, value, canManage, 2);
                            composer.updateRememberedValue(deleteAction);
                        }
                        Function0 onDelete = (Function0) deleteAction;
                        // Ten arguments: canManage followed by nine callbacks, the first of which
                        // may be null.
                        ChildProfileActions actions = new ChildProfileActions(canManage, onParentAction1, onUuidAction0, onTask, onParentAction2, onUuidAction1, onParentAction3, onUuidAction2, onParentAction4, onDelete);
                        Modifier modifier4 = PaddingModifiers.padding(Modifier3.MODIFIER, CommonUtils.layoutSize(composer, -664351804, -495221787, composer, composer), ResponsiveDimens.getTabletGutter(composer));
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                        ScreenScaffold.show(value, uiState, actions, RoomFlows.getDefaults(modifier4, RoomFlows.rememberDefault(composer), false, 14), composer, 0);
                        // Zero keeps the dialog hidden; any other value, for example 1, composes
                        // it in its own replace group.
                        if (intState.getIntValue() != 0) {
                            composer.startReplaceGroup(1281091454);
                            // Title and message are both formatted with the child's display name
                            // as their only argument.
                            String title = ResourceUtils.loadFormattedString(R.string.parent_child_delete_account_title, new Object[]{Contacts.getDisplayName(child)}, composer);
                            String message = ResourceUtils.loadFormattedString(R.string.parent_child_delete_account_message, new Object[]{Contacts.getDisplayName(child)}, composer);
                            AnnotatedString confirmText = TextResources.textRes(R.string.parent_child_delete_account_confirm_id, null, null, composer, 14);
                            String confirmId = value.loginId;
                            // Throws NullPointerException when the entry has no login id, before
                            // the dialog is built.
                            confirmId.getClass();
                            // Taken from fourth, so the confirm dialog's flag follows that state's
                            // current value.
                            boolean loaded = stateValue.getValue() instanceof LoadedState;
                            boolean parentAction0Changed = composer.changedInstance(viewModel) | composer.changed(value);
                            Object parentAction0 = composer.rememberedValue();
                            if (parentAction0Changed || parentAction0 == emptySlot) {
                                parentAction0 = new ParentAction(viewModel, value, 0);
                                composer.updateRememberedValue(parentAction0);
                            }
                            Function0 onConfirm = (Function0) parentAction0;
                            // The dismiss callback depends only on the int state, so it survives
                            // changes to the child entry.
                            boolean dismissChanged = composer.changed(intState);
                            Object dismissAction = composer.rememberedValue();
                            if (dismissChanged || dismissAction == emptySlot) {
                                dismissAction = new StateAction(intState, 3);
                                composer.updateRememberedValue(dismissAction);
                            }
                            ConfirmDialog.show(title, message, confirmText, confirmId, loaded, onConfirm, (Function0) dismissAction, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            // An empty group with a distinct key makes the dialog's presence or
                            // absence a structural change Compose can track.
                            composer.startReplaceGroup(1281831424);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1281849280);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    // The changed flags allow skipping, so the content emitted last time is kept
                    // as is.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1:
            default: {
                PaddingValues padding = ((ChildrenScope) scope).contentPadding;
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(padding) ? 4 : 2;
                }
                if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    Modifier modifier = PaddingKt.padding(Modifier.Companion, padding);
                    // Variant 1 casts: first is the child entry, second the relation and third the
                    // fragment.
                    ChildEntry entry = (ChildEntry) first;
                    ChildParentRelation relation = (ChildParentRelation) second;
                    ComposeHiltFragment hilt = (ComposeHiltFragment) third;
                    Alignment alignment = DimensionTokens.TOP_CENTER;
                    Modifier modifier2 = IconLibrary.applyModifier(composer, SizeModifiers.weight(modifier, 1.0F));
                    LayoutMeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, true);
                    long stamp = composer.getCompositeKeyHashCode();
                    int stampHash = (int) (stamp ^ (stamp >>> 32));
                    CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
                    Modifier modifier3 = ComposeNode.withModifier(composer, modifier2);
                    Layout2.instance.getClass();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    PainterHelpers.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                    PainterHelpers.set(NodeSetters.SET_LOCAL_MAP, composer, density);
                    PainterHelpers.set(NodeSetters.SET_KEY_HASH, composer, stampHash);
                    PainterHelpers.rememberInit(composer);
                    PainterHelpers.set(NodeSetters.SET_MODIFIER, composer, modifier3);
                    ProfileData profile = entry.child.profile;
                    String label = ParentLabels.label(relation, composer);
                    RelationKind kind = relation.kind;
                    boolean active = relation.active;
                    // Editing needs both a non-self parent and a relation that is not pending;
                    // either flag alone blocks it.
                    boolean editable = !relation.parent.isSelf && !relation.pending;
                    // The role object is fetched from the fragment's view model provider on each
                    // composition.
                    ParentRole role = (ParentRole) hilt.viewModelProvider.getValue();
                    boolean roleChanged = composer.changedInstance(role);
                    Object updateParentRef = composer.rememberedValue();
                    // Rebuilt only when the role instance changes, so the updateParent reference
                    // stays bound to the current role.
                    if (roleChanged || updateParentRef == emptySlot) {
                        updateParentRef = new ParentRoleFunction(2, role, ParentRole.class, "updateParent", "updateParent(Lcom/garvivel/messenger/model/messages/ApiParentRole;Z)V", 0, 3);
                        composer.updateRememberedValue(updateParentRef);
                    }
                    SuspendFunction2 updateParent = (SuspendFunction2) ((FunctionReference) updateParentRef);
                    // The same LoadedState test as variant 0, read from fourth.
                    boolean loaded = stateValue.getValue() instanceof LoadedState;
                    float spacing = CommonUtils.layoutSize(composer, -664351804, -495221787, composer, composer);
                    Modifier modifier4 = CommonUtils.createPainter(composer, Alignment.DEFAULT_ALIGNMENT, spacing, false, false);
                    // Also receives this.state, the child state given to the constructor.
                    ViewText.render(profile, label, kind, active, editable, this.state, updateParent, loaded, modifier4, composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
