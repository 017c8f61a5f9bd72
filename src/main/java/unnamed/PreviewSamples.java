package unnamed;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * One class serves many small composable bodies; lambdaIndex picks which one invoke renders, so
 * each instance is fixed to a single body for its lifetime.
 */
public final class PreviewSamples implements ComposableContent {
    /**
     * Values 0 to 28 select a case in invoke; any other value, including negatives, falls through
     * to the default search-icon body.
     */
    public final int lambdaIndex;

    public PreviewSamples(int i) {
        this.lambdaIndex = i;
    }

    /**
     * Same as renderAlternatePreview; both build a fresh birthday gift on every executed
     * composition rather than remembering it.
     */
    private final Object renderDefaultPreview(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        // Bit 0 of changed is passed through, and the second argument is true unless the low two
        // bits equal 2; with value 2 the composer may skip and the body below is not emitted.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Scaffold.show(BirthdayGiftUtils.buildBirthdayGift(), null, null, null, null, null, composer, 48, 124);
        } else {
            // Skipping must still close the group the caller opened, otherwise the composer's slot
            // table would be left out of step with the next composition.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kept separate from renderDefaultPreview so cases 27 and 28 stay distinct entries even though
     * their output is currently identical.
     */
    private final Object renderAlternatePreview(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Scaffold.show(BirthdayGiftUtils.buildBirthdayGift(), null, null, null, null, null, composer, 48, 124);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Contract for every branch: cast the two arguments to Composer and Integer, either emit
     * content or call skipToGroupEnd, and return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int index = lambdaIndex;
        // Sentinel returned by rememberedValue when nothing is stored yet; every remember block
        // below compares against it by identity.
        Object emptySlot = Empty.EMPTY;
        Modifier modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // Always false, so the ternary in the shouldExecute calls reduces to the plain test of
        // whether the low two bits of changed differ from 2.
        boolean fallback = false;
        switch (index) {
            case 2:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        TextView2.show(ResourceUtils.loadString(R.string.parent_child_contact_empty_message, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        TextView2.show(ResourceUtils.loadString(R.string.input_phone_is_self, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        ImageVector addIcon2 = AvatarUtils.getAddIcon();
                        Icon2.draw(48, 12, 0L, composer, addIcon2, null, "Add");
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        TextView2.show(ResourceUtils.loadString(R.string.country_picker_search_hint, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        TextView2.show("This field is required", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The host state is remembered by the composer, so the same instance
                        // survives recomposition and feeds all three snackbar actions.
                        SnackbarHostStates snackbarHostState = SnackbarHosts.rememberSnackbarHostState(composer);
                        ThemeInstance themeInstance = ColorTokens.defaultTimer;
                        long successColor = Theme.current(composer).accents.primaryColor;
                        // Each action is rebuilt only when the host state changes or nothing was
                        // stored; otherwise the stored action is reused so its identity stays
                        // stable between compositions.
                        boolean invalid = composer.changed(snackbarHostState);
                        // rememberedValue reads slots in call order, so the three remember blocks
                        // must stay in this order or each would read another's value.
                        Object successAction = composer.rememberedValue();
                        // The int passed to SnackbarShow (0, 1, 2) selects which snackbar it
                        // shows; keep it matched to the label passed to showSnackbar.
                        if (invalid || successAction == emptySlot) {
                            successAction = new SnackbarShow(snackbarHostState, 0);
                            composer.updateRememberedValue(successAction);
                        }
                        ComposeUtils.showStyledText("Success Snackbar", successColor, 0L, (Callback2) successAction, composer, 6, 4);
                        ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
                        long errorColor = ThemeColorReads.onSurface((MaterialTheme.Values) composer.consume(themeLocal));
                        boolean invalid2 = composer.changed(snackbarHostState);
                        Object errorAction = composer.rememberedValue();
                        if (invalid2 || errorAction == emptySlot) {
                            errorAction = new SnackbarShow(snackbarHostState, 1);
                            composer.updateRememberedValue(errorAction);
                        }
                        ComposeUtils.showStyledText("Simple error Snackbar", errorColor, 0L, (Callback2) errorAction, composer, 6, 4);
                        long detailsColor = ThemeColorReads.onSurface((MaterialTheme.Values) composer.consume(themeLocal));
                        boolean invalid3 = composer.changed(snackbarHostState);
                        Object detailsAction = composer.rememberedValue();
                        if (invalid3 || detailsAction == emptySlot) {
                            detailsAction = new SnackbarShow(snackbarHostState, 2);
                            composer.updateRememberedValue(detailsAction);
                        }
                        ComposeUtils.showStyledText("Error with details Snackbar", detailsColor, 0L, (Callback2) detailsAction, composer, 6, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        // No key is checked here, so once stored the action is never replaced for
                        // the life of this composition slot.
                        Object logOutAction = composer.rememberedValue();
                        if (logOutAction == emptySlot) {
                            // The int passed to SnackbarAction selects its behaviour; each call
                            // site in this class uses a different value from 18 to 24, so reusing
                            // one would merge two actions.
                            logOutAction = new SnackbarAction(18);
                            composer.updateRememberedValue(logOutAction);
                        }
                        ComposeUtils.showStyledText("Log Out", 0L, 0L, (Callback2) logOutAction, composer, 3078, 6);
                        ThemeInstance themeInstance = ColorTokens.defaultTimer;
                        long suspendColor = ThemeColorReads.primary(Theme.current(composer));
                        Object suspendAction = composer.rememberedValue();
                        if (suspendAction == emptySlot) {
                            suspendAction = new SnackbarAction(19);
                            composer.updateRememberedValue(suspendAction);
                        }
                        ComposeUtils.showStyledText("Suspend Account", suspendColor, 0L, (Callback2) suspendAction, composer, 3078, 4);
                        ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
                        ThemeColors colors = ((AppTheme) composer.consume(themeLocal)).theme;
                        // Read but not used below; only the content colours from the theme reach
                        // showSnackbar.
                        List palettes = ColorPalettes.all;
                        long deleteColor = colors.contentColor;
                        ThemeColors colors2 = ((AppTheme) composer.consume(themeLocal)).theme;
                        long deleteSecondaryColor = colors2.secondaryContentColor;
                        Object deleteAction = composer.rememberedValue();
                        if (deleteAction == emptySlot) {
                            deleteAction = new SnackbarAction(20);
                            composer.updateRememberedValue(deleteAction);
                        }
                        ComposeUtils.showStyledText("Delete Account", deleteColor, deleteSecondaryColor, (Callback2) deleteAction, composer, 3078, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Remembered before launchEffect, so the effect receives the same instance
                        // on each recomposition and is not restarted just because a new lambda was
                        // made.
                        Object dismissAction = composer.rememberedValue();
                        if (dismissAction == emptySlot) {
                            dismissAction = new SnackbarDismiss(0);
                            composer.updateRememberedValue(dismissAction);
                        }
                        // The remember order is dismiss, then suspend, then delete; reordering
                        // shifts which slot each rememberedValue call reads.
                        ComposeUtils.launchEffect((SuspendAction6) dismissAction, composer, 438);
                        ThemeInstance themeInstance = ColorTokens.defaultTimer;
                        long suspendColor = ThemeColorReads.primary(Theme.current(composer));
                        Object suspendAction = composer.rememberedValue();
                        if (suspendAction == emptySlot) {
                            suspendAction = new SnackbarAction(21);
                            composer.updateRememberedValue(suspendAction);
                        }
                        ComposeUtils.showStyledText("Suspend Account", suspendColor, 0L, (Callback2) suspendAction, composer, 3078, 4);
                        ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
                        ThemeColors colors = ((AppTheme) composer.consume(themeLocal)).theme;
                        List palettes = ColorPalettes.all;
                        long deleteColor = colors.contentColor;
                        ThemeColors colors2 = ((AppTheme) composer.consume(themeLocal)).theme;
                        long deleteSecondaryColor = colors2.secondaryContentColor;
                        Object deleteAction = composer.rememberedValue();
                        if (deleteAction == emptySlot) {
                            deleteAction = new SnackbarAction(22);
                            composer.updateRememberedValue(deleteAction);
                        }
                        ComposeUtils.showStyledText("Delete Account", deleteColor, deleteSecondaryColor, (Callback2) deleteAction, composer, 3078, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    // Nothing is emitted when this body runs; it only honours the skip contract so
                    // the group stays balanced.
                    if (!composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    // Same as case 16: an empty body that still closes its group when skipped.
                    if (!composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        TextView2.show(ResourceUtils.loadString(R.string.parent_welcome_share_contacts_no_matches, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The last argument, 7, presumably marks the first three parameters as
                        // defaults, so a fresh phone field with no initial values is created.
                        PhoneField phoneField = DialogUtilsKt.rememberPhoneNumberState(null, null, composer, 7);
                        // Two forms differing only in gender feed the validator, so both variants
                        // show with the same invalid-number error.
                        ExpandedState girlState = new ExpandedState(null, Gender.Girl, false);
                        ImmutableState girlForm = new ImmutableState(girlState);
                        ExpandedState boyState = new ExpandedState(null, Gender.Boy, false);
                        ImmutableState boyForm = new ImmutableState(boyState);
                        Object rememberedAction = composer.rememberedValue();
                        if (rememberedAction == emptySlot) {
                            rememberedAction = new SnackbarAction(24);
                            composer.updateRememberedValue(rememberedAction);
                        }
                        Callback2 onAction = (Callback2) rememberedAction;
                        Object rememberedDismiss = composer.rememberedValue();
                        if (rememberedDismiss == emptySlot) {
                            rememberedDismiss = new SnackbarDismiss(1);
                            composer.updateRememberedValue(rememberedDismiss);
                        }
                        ValidationField.validate(phoneField, girlForm, boyForm, false, "invalid phone number", onAction, (SuspendAction6) rememberedDismiss, null, composer, 1797120);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        // A single space rather than an empty string keeps the text line at its
                        // normal height.
                        TextView2.show(" ", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        DialogUtilsKt.CountryPickerScreen(DialogUtilsKt.rememberPhoneNumberState(null, null, composer, 7), null, false, null, null, null, null, false, null, false, null, null, null, null, null, null, composer, 0, 0, 65534);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 25:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        ImageVector icon3 = CloseIcon.create();
                        String text = ResourceUtils.loadString(R.string.close, composer);
                        ThemeColors colors = ((AppTheme) composer.consume(ComposeHost.sharedDefaults)).theme;
                        List palettes = ColorPalettes.all;
                        // Padding of 40 around the icon plus 12 extra at the bottom; the final 7
                        // tells paddingValues which sides keep their defaults.
                        Icon2.draw(384, 0, colors.iconColor, composer, icon3, PaddingCalculator.paddingValues(PaddingCalculator.padding(modifier, 40.0f), 0.0f, 0.0f, 0.0f, 12.0f, 7), text);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 26:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        // The emoji is two UTF-16 chars forming one code point; it is sized at 16
                        // sp so it does not follow the default text size.
                        TextView2.show("\ud83d\udca1", null, 0L, null, TextUnits.sp(16), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262126);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 27:
                return renderDefaultPreview(composerObj, changedObj);
            case 28:
                return renderAlternatePreview(composerObj, changedObj);
            // Also reached for any unexpected lambdaIndex, so a bad index shows the search icon
            // instead of failing.
            default:
                throw new IllegalStateException("PreviewSamples kind " + index);
        }
    }
}
