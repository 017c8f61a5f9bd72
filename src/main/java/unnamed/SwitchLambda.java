/*
 * Routes calls from several unrelated callbacks through a single two-argument invoke. The index
 * fixed at construction chooses the body, and the three stored values are that body's inputs, cast
 * to whatever types that body expects. Cases 0, 8, 15 and 26 are composable bodies: they take a
 * Composer and an Integer changed mask, and all but case 0 skip their work when the mask allows
 * it. Case 5 instead takes an Activity and a Menu and builds a chat options menu, which may start
 * a coroutine that updates it later. Every index without a body throws IllegalStateException.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import com.garvivel.android.messenger.R;

import java.util.Iterator;
import java.util.List;

import kotlin.uuid.Uuid;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import com.garvivel.messenger.main.debug.DeveloperActivity;
import androidx.collection.ScatterMapKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

// One class shared by many small callbacks; caseIndex selects which body runs.
public final class SwitchLambda implements Function2, SuspendFunction2 {
    /**
     * Chooses the switch branch in invoke; it is set once and never changes, so each instance
     * always runs the same body.
     */
    public final int caseIndex;
    /**
     * The first captured input. Its type depends on caseIndex, and a wrong type fails with
     * ClassCastException only when invoke runs.
     */
    public final Object value1;
    public final Object value2;
    public final Object value3;

    /**
     * Stores the index and three inputs. The leading int argument is not kept.
     */
    public SwitchLambda(int i, int caseIndex, Object o, Object o1, Object o2) {
        this.caseIndex = caseIndex;
        value1 = o;
        value2 = o1;
        value3 = o2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int i = caseIndex;
        BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
        Arrangement.Vertical columnTop = LayoutArrangement.columnTop;
        Modifier modifier = Modifier.Companion;
        Object empty = ComposerConstants.EMPTY;
        String trimmedText = null;
        Object found = null;
        kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        kotlin.Unit unit = Unit2.INSTANCE;
        // The stored inputs are copied into locals here, then cast per case below.
        Object third = value3;
        Object second = value2;
        Object first = value1;
        switch (i) {
            case 0:
                {
                    androidx.lifecycle.LifecycleOwner panelState = (androidx.lifecycle.LifecycleOwner) first;
                    Function1 onAction = (Function1) second;
                    Function0 onDismiss = (Function0) third;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    ChatTypingUtils.IconContent(panelState, onAction, onDismiss, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 8:
                {
                    Gender gender = (Gender) first;
                    Gender contactGender = (Gender) second;
                    String contact = (String) third;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // The body runs unless the low two bits of the mask equal 2 and the composer
                    // agrees to skip. For example, a mask of 6 (binary 110) has low bits 2, so it
                    // may skip, while a mask of 1 always runs the body.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        String template = StringResource.get(R.string.msg_chat_member_invite_message, composer);
                        long[] emptyLongs = ScatterMapKt.EmptyGroup;
                        // The three keys here must match the placeholders in the invite template,
                        // because MessageFormatter fills them by name.
                        ItemRegistry args = new ItemRegistry();
                        args.put("contact_gender", GenderFormatter.format(contactGender));
                        // Fails with NullPointerException on a null contact before anything is
                        // stored, so a null is never placed into the arguments.
                        contact.getClass();
                        args.put("contact", contact);
                        args.put("gender", GenderFormatter.format(gender));
                        // Keeping skipToGroupEnd in the else branch keeps the composer's groups
                        // balanced when the text is not emitted.
                        ComposeWidgets.TextLabel(MessageFormatter.format(template, args, composer), PaddingCalculator.only(Modifier.Companion, 0.0F, 0.0F, 0.0F, 8.0F, 7), composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 26:
                {
                    StatusType payload = (StatusType) first;
                    kotlin.jvm.functions.Function2 onChosen = (kotlin.jvm.functions.Function2) second;
                    kotlin.jvm.functions.Function3 moreContent = (kotlin.jvm.functions.Function3) third;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // The status icon is drawn first, then the caller's extra content is
                        // invoked with the row scope and a zero changed mask, so it is composed
                        // after the icon.
                        ParentShareComposablesKt.drawStatusIcon(payload, onChosen, composer);
                        Integer flags = 0;
                        moreContent.invoke(RowScopeInstance.INSTANCE, composer, flags);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    DeveloperActivity activity = (DeveloperActivity) first;
                    MutableState suspendFlag = (MutableState) second;
                    MutableState deleteFlag = (MutableState) third;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Each action follows the remember pattern: the remembered slot is reused
                        // unless the input changed or the slot is still empty. Remembered slots
                        // are read by position, so the three rememberedValue calls must keep this
                        // order and count on every composition.
                        boolean activityChanged = composer.changedInstance(activity);
                        Object logoutAction = composer.rememberedValue();
                        if (activityChanged || logoutAction == empty) {
                            // Wraps the activity's logout method as a Function0. It is rebuilt
                            // only when a different activity instance arrives.
                            logoutAction = new MethodReference(0, activity, DeveloperActivity.class, "logout", "logout()V", 0, 15);
                            composer.updateRememberedValue(logoutAction);
                        }
                        ColorPicker.button("Log Out", 0L, 0L, (kotlin.jvm.functions.Function0) logoutAction, composer, 6, 6);
                        long accentColor = Preferences.current(composer).accent.container;
                        boolean suspendChanged = composer.changed(suspendFlag);
                        Object suspendAction = composer.rememberedValue();
                        if (suspendChanged || suspendAction == empty) {
                            // The updater captures the suspend flag state; the code 10 picks its
                            // behaviour inside StateUpdater3.
                            suspendAction = new StateUpdater3(suspendFlag, 10);
                            composer.updateRememberedValue(suspendAction);
                        }
                        ColorPicker.button("Suspend Account", accentColor, 0L, (kotlin.jvm.functions.Function0) suspendAction, composer, 6, 4);
                        ProvidableCompositionLocal themeKey = ThemeLocals.current;
                        // The theme values are read from the composition local twice, once for the
                        // error background and once for the on-error content colour used by the
                        // delete button.
                        MaterialTheme.Values colors = (MaterialTheme.Values) composer.consume(themeKey);
                        colors.getClass();
                        long dangerBackground = ThemeColorReads.error(colors);
                        MaterialTheme.Values contentColors = (MaterialTheme.Values) composer.consume(themeKey);
                        contentColors.getClass();
                        long dangerContent = ThemeColorReads.onError(contentColors);
                        boolean deleteChanged = composer.changed(deleteFlag);
                        Object deleteAction = composer.rememberedValue();
                        if (deleteChanged || deleteAction == empty) {
                            // This is the same kind of updater as for suspend, but bound to the
                            // delete flag with code 11.
                            deleteAction = new StateUpdater3(deleteFlag, 11);
                            composer.updateRememberedValue(deleteAction);
                        }
                        ColorPicker.button("Delete Account", dangerBackground, dangerContent, (kotlin.jvm.functions.Function0) deleteAction, composer, 6, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    ChatInfo2 state = (ChatInfo2) first;
                    Uuid uuidChild = (Uuid) second;
                    ChatMessagesFragment fragment = (ChatMessagesFragment) third;
                    Activity activity = (Activity) o;
                    Menu menu = (Menu) o1;
                    // Null checks on the callback arguments, which throw before any menu work
                    // starts.
                    activity.getClass();
                    menu.getClass();
                    ChatRecord2 chat = state.record;
                    boolean active = chat.active;
                    // Inflates the admin menu only when ErrorHandler.areEqual matches the chat's
                    // adminId to uuidChild. Otherwise it inflates the plain group menu.
                    int menuRes = ErrorHandler.areEqual(chat.adminId, uuidChild) ? R.menu.group_chat_admin : R.menu.group_chat;
                    activity.getMenuInflater().inflate(menuRes, menu);
                    int next;
                    // Shows every item except report and archive when the chat is active, and
                    // hides them when it is not; report and archive keep their inflated
                    // visibility. A null item ends the loop with IndexOutOfBoundsException.
                    for (int index = 0; index < menu.size(); index = next) {
                        next = index + 1;
                        MenuItem item = menu.getItem(index);
                        if (item == null) {
                            throw new IndexOutOfBoundsException();
                        }
                        if (item.getItemId() != R.id.report && item.getItemId() != R.id.archive) {
                            item.setVisible(active);
                        }
                    }
                    // Mute and delete items are updated in both states, after the visibility pass,
                    // so these calls can override it.
                    ChatMessagesFragment.updateMuteItems(menu, state);
                    ChatMessagesFragment.updateDeleteItem(menu, state, uuidChild);
                    if (active) {
                        List members = state.members;
                        boolean hasFlagged;
                        // Sets hasFlagged to true as soon as one member has non-null info with
                        // enabled set. For example, members whose info is null, then disabled,
                        // then enabled give true at the third member, while an empty list or no
                        // enabled info gives false.
                        search: {
                            scan: {
                                if (!members.isEmpty()) {
                                    Iterator iterator = members.iterator();
                                    ContactInfoRecord status;
                                    do {
                                        if (!iterator.hasNext()) {
                                            break scan;
                                        }
                                        status = ((MappedItem) iterator.next()).info;
                                    } while (status == null || !status.enabled);
                                    hasFlagged = true;
                                    break search;
                                }
                            }
                            hasFlagged = false;
                        }
                        fragment.updateCallMenuItems(activity, menu, hasFlagged, state, uuidChild);
                        // Any earlier menu job is cancelled before a new one may start, so a stale
                        // update cannot run against this freshly built menu.
                        kotlinx.coroutines.Job job = fragment.menuJob;
                        if (job != null) {
                            job.cancel(null);
                        }
                        // A follow-up update is launched only for group chats where uuidChild is
                        // not the admin. In every other case menuJob keeps the job that was just
                        // cancelled.
                        if (ReflectionUtils.isGroupChat(state) && !ReflectionUtils.isAdmin(state, uuidChild)) {
                            androidx.lifecycle.LifecycleOwner owner = fragment.getViewLifecycleOwner();
                            owner.getLifecycle();
                            // The task runs in the view lifecycle's coroutine scope, so it is tied
                            // to that lifecycle, and its Job is kept so the next menu build can
                            // cancel it.
                            fragment.menuJob = CoroutineLauncher.launch(LifecycleScopes.scopeOf(owner.getLifecycle()), null, null, new MenuUpdateTask(fragment, activity, menu, hasFlagged, state, uuidChild, null, 1),
                                    3);
                        }
                    }
                    return unit;
                }
            case 28:
            // These indices have no body and fail the same way as unknown ones, and the message
            // reports the index.
            case 1: case 2: case 3: case 4: case 6: case 7: case 9: case 10: case 11: case 12: case 14: case 16: case 17: case 18: case 19: case 20: case 21: case 22: case 23: case 24: case 25: case 27:
            default:
                throw new IllegalStateException("SwitchLambda kind " + i);
        }
    }

    /**
     * Has the same effect as the other constructor, with the index taken from the third argument
     * and the three inputs stored in order.
     */
    public SwitchLambda(Object o, Object o1, int caseIndex, Object o2) {
        this.caseIndex = caseIndex;
        value1 = o;
        value2 = o1;
        value3 = o2;
    }
}
