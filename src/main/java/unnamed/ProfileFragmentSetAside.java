package unnamed;

import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.viewbinding.ViewBinding;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.compose.ui.platform.ComposeView;
import com.garvivel.android.messenger.R;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import java.time.LocalDate;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.ClassReference;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;

/*
 * ProfileFragment's ChildrenContent, set aside, lines unchanged: this file
 * (DeleteAccountContent went back to ProfileFragment: the profile screen's second pane,
 * ProfilePanes.SectionPane, calls it for the "more" section.)
 * stays out of the build. No file calls them but their own restarts (ChainedInvoker, which only ChildrenContent
 * creates, and RestartLambda case 27, set aside with them); the screen's content (ComposeLambda kinds 0-2) calls
 * only ProfileHeader. They need more than small mends: ChildrenListKt.ChildrenList, DeleteAccountDialog.show,
 * ProfileActions.showAction, AnnotatedStrings, AccountValue, CountPair, SchemaNode.COMBINER,
 * CallerIdentity.pendingEmailToken, Notifier.showMessageCard in this form, and the lambdas ComposeLambdaRef,
 * ReferenceCallback, HappeningsWorkerContinuation3Ref, ProvidedValueCacheRef, IntStateCallback,
 * SuspendDispatcher2Ref and DispatchTaskRef are declared nowhere.
 */
final class ProfileFragmentSetAside {
    // The set-aside members, in a nested class that gives them ProfileFragment's name and fields.
    static final class ProfileFragment {
    public ChildrenRepository childrenRepository;
    public SystemMonitor monitor;
    public ViewModelLazy viewModel$delegate;

    /** Children section: alerts for missing notifications or email, then the children list. */
    public final void ChildrenContent(
            final CallerIdentity account,
            boolean reachedMaxChildren,
            final Function0 onAddChild,
            final Modifier modifier,
            Composer composer,
            int changed) {
        // Changed flags use two bits per parameter: 4 means changed, 2 means unchanged. account
        // uses bits 1 and 2, reachedMaxChildren bits 4 and 5, onAddChild bits 7 and 8, and this
        // bits 13 and 14.
        composer.startRestartGroup(-439106730);
        int marker = composer.getCurrentMarker();
        int dirtyArgs = changed
                | (composer.changed(account) ? 4 : 2)
                | (composer.changed(reachedMaxChildren) ? 32 : 16)
                | (composer.changedInstance(onAddChild) ? 256 : 128);
        int dirty = (composer.changedInstance(this) ? 16384 : 8192) | dirtyArgs;
        ScopeUpdateScope scope;
        ChainedInvoker restart;
        // The body is skipped only when bit 0 is clear and every slot, including the modifier slot
        // at bit 10, reports unchanged; any changed slot makes the masked value differ from 9362.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Object value = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            // The combined flow is built on the first composition and reused on later ones, so a
            // new collection does not start on each recomposition.
            if (value == empty) {
                ChildrenRepository repository = this.childrenRepository;
                Flow parents = repository.observeParents(new HappeningsWorkerContinuation3Ref(12, repository));
                SuspendDispatcher2 memberColor = new SuspendDispatcher2(parents, 23);

                Flow memberColor2 = ChildrenRepository.observeChildList(this.childrenRepository);
                SystemMonitor wifiMonitor = this.monitor;
                Flow wifiState = wifiMonitor.wifiState;
                value = FlowOps.combine3(memberColor, memberColor2,
                        FlowUtils2.wrap(new SuspendDispatcher2(wifiState, 24)), SchemaNode.COMBINER);
                composer.updateRememberedValue(value);
            }
            State state2 = ComposeStateUtils.collectAsStateWithLifecycle(
                    (Flow) value, null, composer, 48);
            MeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(
                    Arrangements.TOP, DimensionTokens.VERTICAL_TOP, composer, 0);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int: the high 32 bits are XORed into the low 32
            // bits.
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNode.applyModifier(composer, modifier);

            // Emits the column layout node.
            composer.startReusableNode();
            // A new node is created only while inserting; otherwise the node already in the slot
            // table is reused.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, localMap);
            Integer compoundKeyValue = compoundKey;
            NodeUpdater.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, compoundKeyValue);
            NodeUpdater.reconcile(composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            composer.startReplaceableGroup(780168987);

            AccountValue tag = (AccountValue) state2.getValue();
            // Until the combined flow emits, nothing is drawn. endToMarker closes every group
            // opened since the marker, so the group stack stays balanced on this early return.
            if (tag == null) {
                composer.endToMarker(marker);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ChainedInvoker(this, account, reachedMaxChildren, onAddChild, modifier, changed, 1);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }

            CountPair counts = tag.childCounts;
            // Both alerts depend on the first count being above zero.
            boolean hasChildren = ((Number) counts.first).intValue() > 0;
            StatusType status = StatusType.Important;
            Modifier base = Modifier.Companion;
            // The empty group in the else branch keeps the group structure the same in both
            // branches.
            if (hasChildren && tag.notificationsDisabled) {
                composer.startReplaceableGroup(780303650);
                String loadString = ResourceUtils.loadString(R.string.profile_children_no_notifications_alert, composer);
                String loadString2 = ResourceUtils.loadString(R.string.settings_notifications, composer);
                boolean changedThis = composer.changedInstance(this);
                Object value4 = composer.rememberedValue();
                // The click callback is rebuilt only when the fragment instance changes.
                if (changedThis || value4 == empty) {
                    value4 = new ComposeLambdaRef(this, 1);
                    composer.updateRememberedValue(value4);
                }
                Notifier.showMessageCard(
                        status,
                        loadString,
                        loadString2,
                        (Function0) (ReferenceCallback) value4,
                        PaddingModifiers.paddingSymmetricOptional(base, 0.0F, 6.0F, 1),
                        false,
                        composer,
                        96);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(780722646);
                composer.endReplaceGroup();
            }
            emailAlert:
            {
                // With children, the email alert is skipped only when a pending email exists and
                // its token is null or empty. For example, a pending email with token "" shows no
                // alert, and no pending email shows it.
                if (hasChildren) {
                    if (account.pendingEmail != null) {
                        String token = account.pendingEmailToken;
                        if (token == null || token.length() == 0) {
                            composer.startReplaceableGroup(781294038);
                            composer.endReplaceGroup();
                            break emailAlert;
                        }
                    }
                    // With children, the alert shows when there is no pending email or when the
                    // pending email has a non-empty token.
                    composer.startReplaceableGroup(780901950);
                    String loadString3 = ResourceUtils.loadString(R.string.profile_children_no_email_alert, composer);
                    String loadString4 = ResourceUtils.loadString(R.string.settings_email, composer);
                    boolean changedThis = composer.changedInstance(this);
                    Object value5 = composer.rememberedValue();
                    if (changedThis || value5 == empty) {
                        value5 = new ComposeLambdaRef(this, 2);
                        composer.updateRememberedValue(value5);
                    }
                    Notifier.showMessageCard(
                            status,
                            loadString3,
                            loadString4,
                            (Function0) (ReferenceCallback) value5,
                            PaddingModifiers.paddingSymmetricOptional(base, 0.0F, 6.0F, 1),
                            false,
                            composer,
                            96);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(781294038);
                    composer.endReplaceGroup();
                }
            }
            ChildrenListKt.ChildrenList(
                    this,
                    tag.children,
                    reachedMaxChildren,
                    tag.notificationsDisabled,
                    ((Number) counts.first).intValue(),
                    ((Number) counts.second).intValue(),
                    onAddChild,
                    ((StateHolderBase) viewModel$delegate.getValue()).errorState,
                    null,
                    composer,
                    dirty >> 12 & 0xe | dirty << 3 & 0x380 | 0x380000 & dirty << 12);
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The restart scope reruns this function with the same arguments when state it read
        // changes.
        restart = new ChainedInvoker(this, account, reachedMaxChildren, onAddChild, modifier, changed, 0);
        scope.updateScope(restart);
    }

    }
}
