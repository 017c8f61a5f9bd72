package unnamed;

import kotlinx.coroutines.CoroutineStart;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.appcompat.widget.Toolbar;
import androidx.media3.ui.TrackSelectionView;

import com.garvivel.messenger.coreui.utils.TypedUri;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.MainCoroutineDispatcher;
import androidx.media3.common.TrackGroup;
/*
 * ViewClickHandler's set-aside kinds 0, 2-8, 10 and its default branch, with the onClick locals only
 * they read (unit, launchMode, message). This file stays out of the build. ViewClickHandler is R8's
 * merge of many small click listeners; app code creates only kind 9 (ComposeLambda, the sliding
 * pane's reset) and kind 1 (ActionCoroutine variant 1, the disabled-account screen's "recreate
 * account" button: SetupRestart), which stand in ViewClickHandler. Nothing creates the others (grep of "ViewClickHandler(" over src
 * and stubs, Java and Kotlin), and each needs more than small mends: missing classes whose content
 * nothing shows (LaunchMode, ContextViewModel, ScreenHost, ActionModeBase, ActionHost, AlertDialogHelper, CameraViewModel, VoipHost's
 * ContactViewModel, ClassicNameOnboardingFragment, ExpandedActionViewMenuPresenter, MenuItemImpl,
 * PathEntry, TrackGroupEntry, IndexSelection, ColumnFactory) and library members the real
 * libraries keep private (MaterialCalendar's selector and month setters (kind 8),
 * Toolbar.mExpandedMenuPresenter; media3 TrackSelectionView's
 * overrides, disableView, defaultView, isDisabled, allowMultipleOverrides, ...: the default branch
 * is media3-ui's own TrackSelectionView click listener). The lines below are onClick's own,
 * unchanged; ViewClickHandler now throws for these kinds.
 */
final class ViewClickHandlerSetAside {
    private ViewClickHandlerSetAside() {
    }

    static void setAside(ViewClickHandler self, View view) {
        Object target = self.target;
        int kind = self.kind;
        Unit unit = Unit.INSTANCE;
        LaunchMode launchMode = CoroutineStart.DEFAULT;
        Message message;
        switch (kind) {
            case 0: {
                ContextViewModel viewModel = (ContextViewModel) ((ScreenHost) target).viewModelLazy.getValue();
                StateHolder stateFlow = viewModel.stateFlow;
                ScopedResource scopedResource = ScopeFactory.create(viewModel);
                MainCoroutineDispatcher mainDispatcher = MainDispatcherHolder.INSTANCE;
                MainDispatchers mainDispatchers = MainDispatchers.INSTANCE;
                // The job only starts when the state is not already an ActiveState, so repeated
                // taps while it is active start no second launch.
                if (!((RequestState) stateFlow.getValue() instanceof Loading)) {
                    stateFlow.setValue(new Loading(unit));
                    CoroutineLauncher.launch(scopedResource, mainDispatchers, launchMode, new PermissionChecker(stateFlow, null, viewModel, 0));
                }
                return;
            }
            case 2:
                ((ActionModeBase) target).finish();
                return;
            case 3:
                ((ActionHost) target).actions.perform(unit, null);
                return;
            case 4: {
                AlertDialogHelper dialogHelper = (AlertDialogHelper) target;
                // A copy of the stored message is sent, because a sent Message is handed to its
                // handler and recycled, while the stored one must stay usable for later clicks.
                if (view == dialogHelper.positiveButton && (message = dialogHelper.positiveButtonMessage) != null) {
                    message = Message.obtain(message);
                } else if (view == dialogHelper.negativeButton && (message = dialogHelper.negativeButtonMessage) != null) {
                    message = Message.obtain(message);
                } else {
                    message = (view != dialogHelper.neutralButton || (message = dialogHelper.neutralButtonMessage) == null) ? null : Message.obtain(message);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // This message is sent on every click, even when the view matched no button or
                // that button had no message.
                dialogHelper.buttonHandler.obtainMessage(1, dialogHelper.dialog).sendToTarget();
                return;
            }
            case 5: {
                StateHolder photoUri = ((CameraViewModel) ((ViewModelHost) target).viewModelLazy.getValue()).photoUri;
                TypedUri typedUri = (TypedUri) photoUri.getValue();
                // A null URI means nothing was captured, so nothing is deleted. The file is
                // deleted before the URI is cleared, since the path comes from that value.
                if (typedUri != null) {
                    ConverterUtils.deleteFile(UriFiles.toFile(typedUri.uri));
                    photoUri.setValue(null);
                }
                return;
            }
            case 6: {
                ContactViewModel contactViewModel = ((VoipHost) target).getContactViewModel();
                StateHolder stateFlow = contactViewModel.stateFlow;
                Uuid uuid = contactViewModel.uuid;
                ScopedResource scopedResource = ScopeFactory.create(contactViewModel);
                MainCoroutineDispatcher mainDispatcher = MainDispatcherHolder.INSTANCE;
                MainDispatchers mainDispatchers = MainDispatchers.INSTANCE;
                // The same guard as kind 0: no second launch while the state is already active.
                if (!((RequestState) stateFlow.getValue() instanceof Loading)) {
                    stateFlow.setValue(new Loading(uuid));
                    CoroutineLauncher.launch(scopedResource, mainDispatchers, launchMode, new ContactStateTask(stateFlow, uuid, null, contactViewModel, 9));
                }
                return;
            }
            case 7: {
                ClassicNameOnboardingFragment fragment = (ClassicNameOnboardingFragment) target;
                AnalyticsTracker analyticsTracker = fragment.analytics;
                // The tracker is assigned after construction, and a click before that throws
                // instead of tracking and navigating.
                if (analyticsTracker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("analytics");
                    throw null;
                }
                AnchorTypes.track(analyticsTracker, "Setup", "chooseName", true, 8);
                Navigator navigator = Navigation.findNavigator(fragment);
                NavigationUtils.navigate(navigator, ApiPaths.DATE_OF_BIRTH, null, null, 6);
                return;
            }
            case 8: {
                com.google.android.material.datepicker.MaterialCalendar calendar = (com.google.android.material.datepicker.MaterialCalendar) target;
                // Only selector values 1 and 2 swap with each other. Any other value is kept, but
                // the current month is reapplied either way.
                if (calendar.calendarSelector == 2) {
                    calendar.setSelector(1);
                } else if (calendar.calendarSelector == 1) {
                    calendar.setSelector(2);
                }
                calendar.setCurrentMonth(calendar.current);
                return;
            }
            case 10: {
                ExpandedActionViewMenuPresenter menuPresenter = ((Toolbar) target).mExpandedMenuPresenter;
                // There is nothing to collapse when there is no presenter or it holds no expanded
                // item.
                MenuItemImpl menuItemImpl = menuPresenter == null ? null : menuPresenter.mCurrentExpandedItem;
                if (menuItemImpl != null) {
                    menuItemImpl.collapseActionView();
                }
                return;
            }
            default: {
                TrackSelectionView trackSelectionView = (TrackSelectionView) target;
                HashMap hashMap = trackSelectionView.overrides;
                // Both the disable and default views drop every override and differ only in
                // isDisabled.
                if (view == trackSelectionView.disableView) {
                    trackSelectionView.isDisabled = true;
                    hashMap.clear();
                } else if (view == trackSelectionView.defaultView) {
                    trackSelectionView.isDisabled = false;
                    hashMap.clear();
                } else {
                    trackSelectionView.isDisabled = false;
                    Object tag = view.getTag();
                    // Each track view carries a PathEntry tag whose depth is used as the track's
                    // index within its group.
                    PathEntry trackInfo = (PathEntry) tag;
                    TrackGroupEntry groupEntry = trackInfo.node;
                    TrackGroup trackGroup = groupEntry.trackGroup;
                    int trackIndex = trackInfo.depth;
                    IndexSelection trackSelection = (IndexSelection) hashMap.get(trackGroup);
                    if (trackSelection == null) {
                        // Without multiple overrides, a new group's override replaces all others,
                        // so at most one group is ever overridden.
                        if (!trackSelectionView.allowMultipleOverrides && !hashMap.isEmpty()) {
                            hashMap.clear();
                        }
                        hashMap.put(trackGroup, new IndexSelection(trackGroup, ColumnFactory.singleton(trackIndex)));
                    } else {
                        boolean isEnabled;
                        boolean isSelected;
                        boolean isEnabled2;

                        // Work on a copy so the existing selection's index list is never changed
                        // in place.
                        ArrayList trackIndices = new ArrayList<>(trackSelection.indices);
                        isEnabled = ((CheckedTextView) view).isChecked();
                        isSelected = trackSelectionView.allowAdaptiveSelections && groupEntry.adaptive;
                        // A click can toggle one track inside an existing set only for adaptive
                        // groups, or when multiple overrides are allowed and there is more than
                        // one group.
                        isEnabled2 = isSelected || (trackSelectionView.allowMultipleOverrides && trackSelectionView.trackGroups.size() > 1);

                        if (isEnabled && isEnabled2) {
                            // This removes the track by value. remove(int) would remove by
                            // position instead.
                            trackIndices.remove(Integer.valueOf(trackIndex));
                            // Unchecking the last track drops the group's override entirely, so no
                            // empty selection is stored.
                            if (trackIndices.isEmpty()) {
                                hashMap.remove(trackGroup);
                            } else {
                                hashMap.put(trackGroup, new IndexSelection(trackGroup, trackIndices));
                            }
                        } else if (!isEnabled) {
                            if (isSelected) {
                                trackIndices.add(Integer.valueOf(trackIndex));
                                hashMap.put(trackGroup, new IndexSelection(trackGroup, trackIndices));
                            } else {
                                hashMap.put(trackGroup, new IndexSelection(trackGroup, ColumnFactory.singleton(trackIndex)));
                            }
                        }
                    }
                }
                // The views are refreshed after every branch so the check marks match the
                // overrides map.
                trackSelectionView.updateViewStates();
                return;
            }
        }
    }
}
