/*
 * Bundles several two-argument callbacks in one Function2, and the integer id fixed at
 * construction chooses which body runs and how the captured object and both call arguments are
 * cast. The composable bodies (ids 0, 6, 14, 13 and the default) take a Composer and an int of
 * changed flags. The dialog bodies (2, 5 and 27) take a fragment and a DialogViewBinder, and id 23
 * takes a header name with its value list. Each call that does not throw returns Unit.INSTANCE.
 * Ids 1, 3, 4, 7 to 12, 15 to 22, 24 to 26 and 28 throw IllegalStateException naming the id.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleKt;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelLazy;
import kotlin.reflect.KClass;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import viewmodels.FactoryProducer;
import owners.OwnerProducer;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.dialog.DialogButtonsLayout;
import com.garvivel.messenger.changeroom.ChangeRoomActivity;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import com.garvivel.messenger.main.debug.DeveloperActivity;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import kotlin.Unit;











public final class SwitchLambda5 implements Function2 {
    /**
     * Chooses the branch of invoke and never changes after construction.
     */
    public final int caseId;
    /**
     * Read by the chosen branch and cast to the type that branch needs, so pairing an id with an
     * object of the wrong type fails with ClassCastException only when invoke runs.
     */
    public final Object captured;

    public SwitchLambda5(int caseId, Object captured) {
        this.caseId = caseId;
        this.captured = captured;
    }

    /**
     * Stores the same two values as the other constructor, in a different argument order; the
     * middle int is never stored.
     */
    public SwitchLambda5(Object captured, int ignored, int caseId) {
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // These locals are built before the switch and shared by the branches; only some branches
        // read them.
        RowScope rowScope = RowScopeInstance.INSTANCE;
        Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
        Modifier modifier = Modifier.Companion;
        kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        kotlin.Unit unit = Unit.INSTANCE;
        Object target = this.captured;
        // Ids 0 to 28 have their own case. Any other value, negative ones included, runs the
        // default case (kind 29, DeveloperActivity's restart).
        switch (this.caseId) {
            case 0: {
                AccountSettingsState state = (AccountSettingsState) target;
                int badgeCount = state.managedChildren;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // Compose skip check: the body runs unless the low two bits of changed equal 2.
                // For example, changed = 2 gives 2 & 3 = 2, so the composer may skip to the group
                // end, while changed = 3 gives 3 and always runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, Alignment.Companion.getCenterVertically(), composer, 48);
                    long keyHash = composer.getCompositeKeyHashCode();
                    // Folds the 64-bit key hash into an int by XOR of its high and low halves. For
                    // example, 0x0000000100000002 gives 2 ^ 1 = 3.
                    int compoundKey = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ModifierMaterializer.materialize(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    // Starts the row's layout node. A new node is created only while the composer
                    // is inserting; otherwise the existing one is reused, and endNode at the close
                    // of this branch must balance this call.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, locals and key hash are written before reconcile, and
                    // the modifier after it, in the order the node setters are applied here.
                    NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
                    NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
                    NodeUpdater.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(compoundKey));
                    NodeUpdater.reconcile(composer);
                    NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, rowModifier);
                    // The count appears only when above zero, so zero or a negative count shows
                    // nothing in that slot.
                    if (badgeCount > 0) {
                        // Each side of a condition opens its own replace group with a distinct
                        // key, and the empty else groups keep the group structure balanced when
                        // the condition flips between recompositions.
                        composer.startReplaceGroup(831102648);
                        String countText = String.valueOf(badgeCount);
                        ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
                        TextStyle badgeStyle = ((MaterialTheme.Values) composer.consume(themeLocal)).getTypography().getLabelSmall();
                        long textColor = ThemeColorReads.onSurfaceVariant((MaterialTheme.Values) composer.consume(themeLocal));
                        // Draws the count in the theme's small label style and on-surface-variant
                        // colour, padded by 8 on every side.
                        TextComposables.text(countText, Paddings.padding(modifier, 8.0F), textColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle, composer, 48, 0, 131064);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(831490024);
                        composer.endReplaceGroup();
                    }
                    // An extra composable is shown after the count only while some child is
                    // awaiting validation.
                    if (state.hasValidationPendingChildren) {
                        composer.startReplaceGroup(831565168);
                        SettingsClickHandlers.parentValidation.invoke(composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(831649736);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                throw new IllegalStateException("SwitchLambda5 kind " + this.caseId);
            }
            case 2: {
                MessengerAlert alertDialogFragment = (MessengerAlert) target;
                androidx.fragment.app.Fragment fragment = (BaseDialogFragment) first;
                DialogViewBinder builder = (DialogViewBinder) second;
                // Builds the alert's dialog content against the fragment's host activity, and
                // requireActivity throws if the fragment is not attached.
                alertDialogFragment.buildDialog(fragment.requireActivity(), builder);
                return unit;
            }
            case 3: {
                throw new IllegalStateException("SwitchLambda5 kind " + this.caseId);
            }
            case 4: {
                throw new IllegalStateException("SwitchLambda5 kind " + this.caseId);
            }
            case 5: {
                AttachmentRecord pendingAttachmentRow = (AttachmentRecord) target;
                MessageComposeFragment chatInfo = (MessageComposeFragment) first;
                DialogViewBinder builder = (DialogViewBinder) second;
                builder.setTitleRes(R.string.attachment_load_failure);
                // The stored error text is used only when status is -1. Any other status, or a
                // null message, falls back to the fixed text below.
                String str = pendingAttachmentRow.status == -1 ? pendingAttachmentRow.errorMessage : null;
                if (str == null) {
                    str = "undefined error";
                }
                builder.setMessage(str);
                // The OK button runs a DispatchTask of kind 6 that captures both the fragment and
                // the attachment row.
                builder.addPositiveButton(R.string.ok, new DispatchTask(6, chatInfo, pendingAttachmentRow), false);
                return unit;
            }
            case 6: {
                Function3 content = (Function3) target;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Runs the wrapped content in the shared RowScope instance with changed flags
                    // of 0.
                    content.invoke(rowScope, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                throw new IllegalStateException("SwitchLambda5 kind " + this.caseId);
            }
            case 8: {
                throw new IllegalStateException("SwitchLambda5 kind " + this.caseId);
            }
            case 9: {
                throw new IllegalStateException("SwitchLambda5 kind " + this.caseId);
            }
            case 10: {
                throw new IllegalStateException("SwitchLambda5 kind " + this.caseId);
            }
            case 11: {
                throw new IllegalStateException("SwitchLambda5 kind " + this.caseId);
            }
            case 12: {
                throw new IllegalStateException("SwitchLambda5 kind " + this.caseId);
            }
            case 13: {
                // ChangeRoomActivity's restart: its content again, with the changed flags forced.
                ChangeRoomActivity changeRoomActivity = (ChangeRoomActivity) target;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Flag 1 passed through updateChangedFlags forces the activity's content to
                // recompose instead of skipping.
                changeRoomActivity.setContent(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
            }
            case 14: {
                LabeledItem labeledItem = (LabeledItem) target;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Resolves the item's text with the Resources from the current composition, so
                    // the label follows the configuration that composition sees, then draws it
                    // with default styling.
                    TextComposables.text(labeledItem.getText((Resources) composer.consume(AndroidCompositionLocals_androidKt.getLocalResources())), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                throw new IllegalStateException("SwitchLambda5 kind " + this.caseId);
            }
            case 16: {
                throw new IllegalStateException("SwitchLambda5 kind " + this.caseId);
            }
            case 17: {
                throw new IllegalStateException("SwitchLambda5 kind " + this.caseId);
            }
            case 18: {
                throw new IllegalStateException("SwitchLambda5 kind " + this.caseId);
            }
            case 19: {
                throw new IllegalStateException("SwitchLambda5 kind " + this.caseId);
            }
            case 20: {
                throw new IllegalStateException("SwitchLambda5 kind " + this.caseId);
            }
            case 21: {
                throw new IllegalStateException("SwitchLambda5 kind " + this.caseId);
            }
            case 22: {
                throw new IllegalStateException("SwitchLambda5 kind " + this.caseId);
            }
            case 23: {
                io.ktor.http.HeadersBuilder headers = (io.ktor.http.HeadersBuilder) target;
                String name = (String) first;
                List list = (List) second;
                // Copies each header name and all its values into the builder, except
                // Content-Encoding and Content-Length, matched without regard to case. For
                // example, "content-length" is dropped while "Content-Type" is appended.
                if (!name.equalsIgnoreCase("Content-Encoding") && !name.equalsIgnoreCase("Content-Length")) {
                    headers.appendAll(name, list);
                }
                return unit;
            }
            case 24: {
                throw new IllegalStateException("SwitchLambda5 kind " + this.caseId);
            }
            case 25: {
                throw new IllegalStateException("SwitchLambda5 kind " + this.caseId);
            }
            case 26: {
                throw new IllegalStateException("SwitchLambda5 kind " + this.caseId);
            }
            case 27: {
                ChatMessage chatMessage = (ChatMessage) target;
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) first;
                DialogViewBinder builder = (DialogViewBinder) second;
                // Builds a lazily resolved ChatViewModel in the fragment's scope. The store owner
                // comes from a producer chain wrapped in an unsynchronized lazy, and the store,
                // extras and factory all read that same lazy.
                OwnerProducer ownerProducer = new OwnerProducer(0, fragment);
                OwnerProducer storeOwnerProducer = new OwnerProducer(9, ownerProducer);
                Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
                KClass viewModelClass = Reflection.getOrCreateKotlinClass(ChatViewModel.class);
                ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(storeOwner, 4);
                ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(storeOwner, 5);
                FactoryProducer factoryProducer = new FactoryProducer(fragment, storeOwner, 0);
                // ViewModelLazy only asks its producers for the store and factory when the value
                // is first read, so nothing is resolved while the dialog is being built.
                ViewModelLazy viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
                builder.setTitleRes(R.string.message_error_title);
                builder.setMessageRes(R.string.message_error_message);
                // Send and delete share the same message and view-model handle and differ only in
                // the action kind, 0 for send and 1 for delete, while cancel does nothing beyond
                // what the builder does for a negative button.
                builder.addPositiveButton(R.string.send, new MessageErrorAction(chatMessage, viewModel, 0), false);
                builder.addNegativeButton(R.string.cancel, () -> kotlin.Unit.INSTANCE);
                MessageErrorAction deleteAction = new MessageErrorAction(chatMessage, viewModel, 1);
                CharSequence deleteText = builder.context.getText(R.string.delete);
                DialogButtonsLayout dialogButtonsLayout = builder.binding.dialogButtons;
                ButtonRole role = ButtonRole.Negative;
                // Delete is added straight to the buttons layout with the negative role, so it
                // goes through addButton and setButtonAction instead of the builder's helpers.
                dialogButtonsLayout.addButton(role, deleteText, true);
                DialogBindingKt.setButtonAction(dialogButtonsLayout, role, true, deleteAction);
                return unit;
            }
            case 28: {
                throw new IllegalStateException("SwitchLambda5 kind " + this.caseId);
            }
            default: {
                // DeveloperActivity's restart (kind 29): its content again, with the changed flags forced.
                DeveloperActivity developerActivity = (DeveloperActivity) target;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Flag 1 passed through updateChangedFlags forces the activity's content to
                // recompose instead of skipping.
                developerActivity.setContent(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
            }
        }
    }
}
