package unnamed;

import androidx.media3.common.Player;

import android.app.Activity;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.IssuesView;
import com.garvivel.messenger.qrcode.QRCodePicker;

import java.util.Collection;

import kotlin.uuid.Uuid;
import kotlinx.coroutines.flow.MutableStateFlow;

/*
 * ClickHandler's set-aside kinds 0-5, 8, 10-20, 23, 27, 28 and the old default branch. This file stays out of the build.
 * ClickHandler is R8's merge of many small View.OnClickListener lambdas; app code creates kinds 0,
 * 1 (AnimationOverlayView.kt, as OverlayClickListener(1, this)), 2, 3, 4, 6, 11, 21, 22, 24, 25, 26
 * and the default branch (HiltFragment3's kind 29; of these, 0-4 and the default branch are set aside
 * below, their creators being created by nothing), and kinds 7 (ContextMenuActivity.kt) and 9
 * compile as they stand. Nothing creates the kinds below (grep of "ClickHandler(" over src and
 * stubs, Java and Kotlin; kind 5's only creator, ClearTextEndIconDelegate, is itself created by
 * nothing), and each needs more than small mends: kind 5 the missing ClearTextDelegate and a
 * refreshState() that ClearTextEndIconDelegate lacks; kinds 14-18 are media3 PlayerControlView's
 * own listeners, reading its private members (B1, A1, z0, E0, T0, A0, C0, R1) and its internal
 * adapters (TrackSelectionAdapter, SettingsViewHolder, OverflowController); kind 19 a screen no
 * file declares (qrcode.QRCodePicker); kind 10 material's obfuscated DatePicker class g; kinds 8,
 * 12, 13, 20, 23, 27, 28 the missing ToggleController, FragmentHolder, PasswordToggleDelegate,
 * Dismissible/DialogHolder, SentRequestsScreen, Presenter/SelectionArgs and
 * SettingsScreen/ToggleState, whose content nothing shows. The lines below are ClickHandler's own
 * onClick branches, unchanged; ClickHandler throws for these kinds.
 * Kind 11 (ProfileCardFragment's print button) stands in ClickHandler again.
 * Kinds 0-4 and the old default branch: each kind's creator is created
 * by nothing live. Kind 0: no creator at all. Kind 1: AnimationOverlayView (as OverlayClickListener),
 * which only ActionRunner4SetAside creates. Kind 2: OnboardingClassicFragment (the live rules screen
 * is setup/onboarding/CodeOfConductFragment.kt). Kind 3: BotChoicesFragment. Kind 4:
 * camera.CameraExtensionFragment. Default (kind 29): HiltFragment3, which only
 * FragmentConstructorReference.CONSTRUCTOR builds, and nothing reads that. No constructor call,
 * class reference or navigation declaration creates any of these fragments. The bodies need
 * classes shown nowhere (NavHandle/NavLookup/BaseScreen/RouteTable/NavCallback, RulesScreen/
 * SetupRoutes, ScrollableScreen, RevealController and its binding, SheetHost/SheetFragment).
 * Kinds 21 and 24 stand in ClickHandler again: their
 * fragments, DualViewModelFragment and ViewModelBindingFragment, are the contact report dialog's
 * steps, which FragmentFlowBlock kind 24 (ComposeFragment2's step collector) creates.
 * Kind 25 stands in ClickHandler again: its creator
 * MenuActionProvider (the menu action provider's button and text view) is the chat screen's call
 * action (ChatMessagesFragment.updateCallMenuItems), with BaseActionProvider and MenuItemData written.
 */
final class ClickHandlerSetAside {
    private ClickHandlerSetAside() {
    }

    static void onClickSetAside(ClickHandler handler, View view) {
        Object source = handler.target;
        switch (handler.kind) {
            case 5:
                ClearTextDelegate clearDelegate = (ClearTextDelegate)source;
                EditText editText = clearDelegate.editText;
                if(editText != null) {
                    Editable text = editText.getText();
                    // Focus moves back to the field only when the clear button itself had focus.
                    if(view.hasFocus()) {
                        clearDelegate.editText.requestFocus();
                    }

                    if(text != null) {
                        text.clear();
                    }

                    // Runs after clearing so state reflects the empty text.
                    clearDelegate.refreshState();
                }
                break;
            case 8:
                ((ToggleController)source).toggle();
                break;
            case 10:
                ((com.google.android.material.datepicker.g)source).r0();
                // Always throws after r0().
                throw null;
            case 12:
                FragmentHolder holderScreen = (FragmentHolder)source;
                Navigation.popBack(holderScreen.fragment);
                break;
            case 13:
                PasswordToggleDelegate toggle = (PasswordToggleDelegate)source;
                TextView field = toggle.editText;
                if(field != null) {
                    boolean masked = true;
                    // The caret is read before the transformation changes, since changing it can
                    // reset the selection.
                    int selectionEnd = field.getSelectionEnd();
                    TextView current = toggle.editText;
                    // Masked means the field currently uses a password transformation.
                    if(current == null || !(current.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        masked = false;
                    }

                    TextView editor = toggle.editText;
                    // Toggling either unmasks or masks the field.
                    if(masked) {
                        editor.setTransformationMethod(null);
                    } else {
                        editor.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }

                    if(selectionEnd >= 0) {
                        toggle.editText.setSelection(selectionEnd);
                    }

                    toggle.refreshState();
                }
                break;
            case 14:
                PlayerControlView controlView = (PlayerControlView)source;
                boolean showState = true;
                float[] speedSteps = PlayerControlView.R1;
                // Passes the opposite of B1 to o().
                if(controlView.B1) {
                    showState = false;
                }

                controlView.o(showState);
                break;
            case 15:
                PlayerControlView audioPlayerView = ((TrackSelectionAdapter)source).playerView;
                Player marker = audioPlayerView.A1;
                // Command 29 must be available before the track parameters are changed.
                if(marker != null && ((PlayerImpl)marker).hasCommand(29)) {
                    TrackParams tracks = ((PlayerImpl)audioPlayerView.A1).getTrackParameters();
                    Player player = audioPlayerView.A1;
                    String deviceInfo = PlatformInfo.DESCRIPTION;
                    DefaultTrackParams defaults = (DefaultTrackParams)tracks;
                    defaults.getClass();
                    TrackParamsBuilder builder = new TrackParamsBuilder(defaults);
                    // Track type 1 overrides are cleared and the type enabled, giving automatic
                    // selection.
                    builder.clearOverrides(1);
                    builder.setTypeDisabled(1, false);
                    TrackParams updated = builder.build();
                    ((PlayerImpl)player).setTrackParameters(updated);
                    SettingsAdapter settings = audioPlayerView.z0;
                    String autoLabel = audioPlayerView.getResources().getString(R.string.exo_track_selection_auto);
                    // Slot 1 of the settings subtexts shows the auto label.
                    settings.subtexts[1] = autoLabel;
                    audioPlayerView.E0.dismiss();
                }
                break;
            case 16:
                SettingsViewHolder holder = (SettingsViewHolder)source;
                PlayerControlView settingsPlayerView = holder.owner;
                RecyclerAdapter boundAdapter = holder.bindingAdapter;
                // Stays -1 unless the holder is still bound and attached to a list.
                int position = -1;
                if(boundAdapter != null) {
                    RecyclerView ownerList = holder.ownerRecyclerView;
                    if(ownerList != null) {
                        RecyclerAdapter adapter = ownerList.getAdapter();
                        if(adapter != null) {
                            int localPosition = holder.ownerRecyclerView.K(holder);
                            if(localPosition != -1) {
                                position = adapter.findRelativePosition(holder.bindingAdapter, holder, localPosition);
                            }
                        }
                    }
                }

                float[] speedValues = PlayerControlView.R1;
                View anchor = settingsPlayerView.T0;
                // Row 0 opens speed settings, row 1 audio tracks; any other row dismisses the
                // popup.
                if(position == 0) {
                    SpeedAdapter speedAdapter = settingsPlayerView.A0;
                    anchor.getClass();
                    settingsPlayerView.d(speedAdapter, anchor);
                } else if(position == 1) {
                    TrackSelectionAdapter audioAdapter = settingsPlayerView.C0;
                    anchor.getClass();
                    settingsPlayerView.d(audioAdapter, anchor);
                } else {
                    settingsPlayerView.E0.dismiss();
                }
                break;
            case 17:
                PlayerControlView textPlayerView = ((TrackSelectionAdapter)source).playerView;
                Player textMarker = textPlayerView.A1;
                if(textMarker != null && ((PlayerImpl)textMarker).hasCommand(29)) {
                    TrackParams textTracks = ((PlayerImpl)textPlayerView.A1).getTrackParameters();
                    Player textPlayer = textPlayerView.A1;
                    DefaultTrackParams textDefaults = (DefaultTrackParams)textTracks;
                    textDefaults.getClass();
                    TrackParamsBuilder textBuilder = new TrackParamsBuilder(textDefaults);
                    // Type 3 overrides and the text preferences are reset.
                    textBuilder.clearOverrides(3);
                    textBuilder.resetTextFlags();
                    textBuilder.resetTextLanguages();
                    textBuilder.resetTextRoles();
                    TrackParams textUpdated = textBuilder.build();
                    ((PlayerImpl)textPlayer).setTrackParameters(textUpdated);
                    textPlayerView.E0.dismiss();
                }
                break;
            case 18:
                OverflowController overflow = (OverflowController)source;
                // Any press restarts the hide timer, even for an unmatched view id.
                overflow.resetHideTimer();
                int viewId = view.getId();
                if(viewId == R.id.exo_overflow_show) {
                    overflow.showAnimator.start();
                } else if(view.getId() == R.id.exo_overflow_hide) {
                    overflow.hideAnimator.start();
                }
                break;
            case 19:
                Activity picker = (QRCodePicker)source;
                int noFlags = QRCodePicker.NO_FLAGS;
                // Result 0 reports cancellation to the caller.
                picker.setResult(0);
                picker.finish();
                break;
            case 20:
                ((Dismissible)((DialogHolder)source).dialog).dismiss();
                break;
            case 23:
                ((FriendRequestViewModel)((SentRequestsScreen)source).viewModel.getValue()).emit(null);
                break;
            case 27:
                Presenter presenter = (Presenter)source;
                NavHandle presenterNav = NavLookup.find((Presenter)source);
                // Copies the selected ids into an array for the navigation arguments.
                Uuid[] uuids = (Uuid[])((Collection)((Presenter.State)presenter.state.getValue()).selectedIds).toArray(new Uuid[0]);
                presenterNav.getClass();
                Navigation.navigate(presenterNav, ContactRoutes.target, new SelectionArgs(uuids, 1), null, 4);
                break;
            case 28:
                MutableStateFlow visibleState = ((ToggleState)((SettingsScreen)source).viewModel.getValue()).visible;
                Boolean hidden = Boolean.FALSE;
                visibleState.getClass();
                // Sets the visibility flag to false.
                visibleState.setValue(hidden);
                break;
            case 0:
                NavHandle handle = NavLookup.find((BaseScreen)source);
                // getClass() acts as a null check and throws if no handle was found.
                handle.getClass();
                String route = RouteTable.path;
                route.getClass();
                Navigation.navigateWithCallback(handle, route, null, new NavCallback(25, handle));
                break;
            case 1:
                ((LottieAnimationView)((AnimationOverlayView)source).binding.animationView).c();
                break;
            case 2:
                AnalyticsTracker analytics = ((RulesScreen)source).analytics;
                // analytics must be set before a click; otherwise this throws.
                if (analytics == null) {
                    Objects3.throwUninitialized("analytics");
                    throw null;
                }

                AnchorTypes.logEvent(analytics, "Setup", "acceptRules", true, 8);
                NavHandle rulesNav = NavLookup.find((RulesScreen)source);
                rulesNav.getClass();
                Navigation.navigate(rulesNav, SetupRoutes.next, null, null, 6);
                break;
            case 4:
                RevealController reveal = (RevealController)source;
                View trigger = reveal.trigger;
                // The reveal starts at the trigger's centre and grows to the container width, e.g.
                // 200 px wide gives centre x 100 and radius 200.
                float centerX = (float)trigger.getWidth() / 2.0F;
                float centerY = (float)trigger.getHeight() / 2.0F;
                View container = reveal.container;
                float radius = (float)container.getWidth();
                ObjectAnimator revealAnimator = ObjectAnimator.ofObject(reveal.revealLayout, RevealProperty.REVEAL, RevealEvaluator.REVEAL, new RevealInfo[]{new RevealInfo(centerX, centerY, 0.0F), new RevealInfo(centerX, centerY, radius)});
                CircularRevealLinearLayout revealLayout = reveal.revealLayout;
                Animator circularReveal = ViewAnimationUtils.createCircularReveal(revealLayout, (int)centerX, (int)centerY, 0.0F, radius);
                AnimatorSet animatorSet = new AnimatorSet();
                // Both animators run together so the property state and the clip stay in step.
                animatorSet.playTogether(revealAnimator, circularReveal);
                animatorSet.addListener(new RevealListener(revealLayout, 0));
                // The layout has to be visible before the animation starts, or nothing would be
                // drawn.
                revealLayout.setVisibility(View.VISIBLE);
                trigger.setVisibility(View.GONE);
                animatorSet.start();
                break;
            default:
                throw new IllegalStateException("ClickHandler kind " + handler.kind);
        }
    }

    /** ClickHandler's old default branch (HiltFragment3's kind 29), unchanged. */
    static void onClickDefaultSetAside(ClickHandler handler, View view) {
        SheetFragment sheet = null;
        Object source = handler.target;
        switch (handler.kind) {
            default:
                androidx.fragment.app.Fragment parent = ((SheetHost)source).parentScreen;
                // Dismisses only when the parent is a SheetFragment; otherwise nothing happens.
                if(parent instanceof SheetFragment) {
                    sheet = (SheetFragment)parent;
                }

                if(sheet != null) {
                    sheet.dismissSheet();
                }
        }
    }
}
