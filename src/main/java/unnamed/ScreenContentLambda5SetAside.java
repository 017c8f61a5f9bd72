/*
 * Draws the content of several screens for a ScreenContentLambda5. invokeSetAside reads the
 * lambda's kind and captured target, hands the target to a fresh renderer, and then either draws
 * the kind inline or calls one render method; each path takes an untyped scope, a Composer and a
 * changed-flags int. Most kinds take a WindowInsetsPadding scope, fold its padding into the flags,
 * skip when nothing changed, and otherwise emit one box layout node whose measure policy, locals,
 * key hash and modifier are set in a fixed order before the screen itself. Inside the node, each
 * callback and flow sits in a remembered slot that is rebuilt only when a value it captures
 * changes, and collected flows and view-model results pick which branch draws. Kinds 0, 3, 4 and 8
 * take other scopes; 3 and 8 return a collected avatar state instead of Unit.
 */
package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.IntState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import androidx.compose.runtime.snapshots.SnapshotStateSet;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.parent.welcome.WelcomeActivity;
import com.garvivel.phonenumbers.Region;
import java.time.LocalDate;
import java.time.Month;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;

/*
 * ScreenContentLambda5's set-aside kinds 1, 3, 4, 7, 9, 10, 11, 12, 13, 17 and 20 (and its old
 * default branch, which now throws). This file stays out of the build. ScreenContentLambda5 is R8's merge of many small
 * composable lambdas; app code creates kinds 0 (ChatItemRenderer), 2 (AddParentFragment), 5
 * (ChildDetailEditFragment), 6 (HiltFragment4), 8 (AppContentLambda), 14 (ComposeContentLambda5),
 * 15 (HiltComposeFragment2), 16 (PlaybackFragment), 18 (ChildDetailFragment) and 19
 * (SchoolPickerComposable). Nothing creates the kinds below (grep of "ScreenContentLambda5(" over
 * src and stubs, Java and Kotlin), and each needs more
 * than small mends: missing classes whose content nothing shows (InsetValues, ClassroomHost,
 * IconLibrary, LayoutNodes, KeyValue, LoadPending, AvatarViewerFragment, AvatarStore, NavContent,
 * MainContentHost, IntroHost, IntroScreen, BookHolder, SetupScreens, ConsentManager, ...) and
 * StateBinder.systemInsets, which StateBinder lacks. The lines below are ScreenContentLambda5's own,
 * unchanged: the invoke branches of these kinds and the render methods only they call
 * (renderMainContent, renderBirthdayPicker, renderSignInFooter, renderSetupDone,
 * renderAvatarPicker, renderCatalog); ScreenContentLambda5 throws for these kinds.
 * Kinds 0, 6, 8 and 15 with renderAvatar, the render method only kind 15 calls:
 * their creators are created by nothing (ChatItemRenderer, HiltFragment4, AppContentLambda and
 * HiltComposeFragment2: no file builds them; the other files only cast to HiltFragment4 and
 * HiltComposeFragment2); they need missing classes whose content nothing shows (Toggles,
 * ToggleDefaults, DeviceVerifyFragment, VerifyModel, TokenLoader, VerifyScreen,
 * AvatarGalleryFragment, AvatarStore). Kind 19 (the school picker, renderSchoolPicker) is back in
 * ScreenContentLambda5.
 * Kinds 2, 5, 16 and 18 with renderQuiz and renderResetId, the render methods only kinds 16 and
 * 18 call: their creators are fragments nothing creates (AddParentFragment,
 * ChildDetailEditFragment, PlaybackFragment, ChildDetailFragment: no constructor call, no
 * navigation declaration; PlaybackFragment only in ValueFactory kind 14, whose KIND_14 no file
 * reads); they need missing classes whose content nothing shows (AddParentModel, ResultState,
 * ResultLoading, ChallengeModel, QuizHost, ResetIdModel, ResetIdHost, PlatformButton, ...).
 * Kind 14 with renderContent (a ScreenState's content in the app scaffold) is in
 * ScreenContentLambda5.
 * Kind 18 with renderResetId (ChildDetailFragment's content, the child's reset-id screen) is back in
 * ScreenContentLambda5, with ChildDetailFragment.
 * Kinds 2 and 5 (AddParentFragment's and ChildDetailEditFragment's content) are drawn in
 * ScreenContentLambda5 by ChildEditScreens; their lines below are another version's (a ChildEntry
 * with a profile and an account id, a school label, AddParentScreen, AddParentModel) and stay here.
 * The former default branch, WelcomeActivity's content (kind 21), is back in ScreenContentLambda5
 * (renderWelcome) with its screen.
 */
final class ScreenContentLambda5SetAside {
    /**
     * The object the lambda captured: a view model, fragment or host, depending on the kind.
     * invokeSetAside copies it here before any render method runs, and each render method casts it
     * to the one type its screen needs, so a kind paired with the wrong target fails with
     * ClassCastException at that cast.
     */
    private Object target;

    /**
     * Private, and called only from invokeSetAside, which makes one renderer per call and sets
     * target on it before any render method reads the field.
     */
    private ScreenContentLambda5SetAside() {
    }

    /**
     * Draws the invite form for the account from EmptySlot.rememberDefaultUser. It collects the
     * invite and dialog results, mirrors three text fields into plain string states, remembers
     * every callback keyed on what it captures, and below the form shows either the contacts
     * dialog or the invite dialog, never both. Returns Unit.
     */
    private final Object renderMainContent(Object scope, Object composerArg, Object flagsArg) {
        // The scope arrives untyped; only its padding value is used, both for the change check on
        // the flags and for the padding modifier of the box.
        InsetValues padding = ((WindowInsetsPadding) scope).value;
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        // Bits 1 and 2 of flags describe the padding argument. When neither is set, the caller
        // made no claim about it, so it is compared here: 4 means changed and 2 means unchanged.
        if ((flags & 6) == 0) {
            // Worked through: incoming flags 16 with an unchanged padding become 18, which the
            // test below treats as skippable; with a changed padding they become 20, and 20 & 0x13
            // is 16, which is not 18, so the body runs.
            flags |= composer.changed(padding) ? 4 : 2;
        }
        // 0x13 keeps bits 0, 1 and 4. The body is skipped only when that masked value is exactly
        // 18: padding known unchanged (2) plus bit 16, with bit 1 clear. Any other combination
        // recomposes.
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            // The scaffold padding is applied first, so the weight and inset steps that follow add
            // to a modifier that already holds it.
            Modifier insets = PaddingKt.padding(Modifier.Companion, padding);
            // The captured target is cast here, inside the execute branch, so a skipped pass never
            // touches it; a target of another type throws ClassCastException at this line.
            InviteViewModel viewModel = (InviteViewModel) target;
            Alignment alignment = DimensionTokens.TOP_CENTER;
            Modifier weighted = IconLibrary.applyInsets(composer, SizeModifiers.weight(insets, 1.0F));
            // The second argument is propagateMinConstraints: with true, the box passes its
            // minimum size down to its child, which is then placed at the top centre.
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, true);
            long compositionId = composer.getCompositeKeyHashCode();
            // Folds the 64-bit composition id into an int by XOR-ing its high half into its low
            // half. For example, 0x0000000100000002 gives 1 ^ 2 = 3.
            int keyHash = (int) (compositionId ^ compositionId >>> 32);
            // The current composition locals are read here and written to the node by the
            // SET_DENSITY setter below, so values such as density reach the layout node.
            CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
            Modifier applied = ComposeNode.applyModifier(composer, weighted);
            LayoutNodes.ROOT.getClass();
            // startReusableNode pairs with the endNode near the end of the execute branch;
            // everything emitted between the two becomes a child of this box.
            composer.startReusableNode();
            // On the first composition the layout node is created. On later ones the existing node
            // is reused, so the setters below must run in the same order every time.
            if (composer.getInserting()) {
                // The node is built from ComposeUiNode's constructor only while the composer is
                // inserting, which is the first composition of this slot.
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // Each setter writes its value only when it differs from the one stored on the node.
            // The measure policy and density are set before the modifier.
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MEASURE_POLICY, composer, policy);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_DENSITY, composer, density);
            Integer integer = keyHash;
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_COMPOSITE_KEY_HASH, composer, integer);
            // rememberInit sits between the key-hash setter and the modifier setter, in the same
            // sequence every render method in this file uses, so a reused node always sees one
            // order of writes.
            PainterHelpers.rememberInit(composer);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MODIFIER, composer, applied);
            // The group opened here must be closed on every path: the null-account branch closes
            // it at once, and the other branch closes it at the end.
            composer.startReplaceGroup(652951859);
            // The account is read each composition; a change in it recomposes this scope and can
            // move drawing between the empty path and the full form.
            Account account = (Account) EmptySlot.rememberDefaultUser(composer).getValue();
            // No default user means no form is drawn, but the node is still closed by the
            // endGroup(true) below.
            if (account == null) {
                // Closes the 652951859 group at once on this path; the endNode further down still
                // runs, because it sits after the whole if-else.
                composer.endReplaceGroup();
            } else {
                // Remembered values are read back strictly in call order. Adding, removing or
                // reordering any rememberedValue call shifts every later slot.
                Object inviteFactory = composer.rememberedValue();
                // The marker a slot holds before it is first written; every remembered value below
                // is compared to it by reference.
                Object empty = ComposerSlots.EMPTY;
                // A factory is stored only the first time. On later passes the slot already holds
                // it and EMPTY is never seen again.
                if (inviteFactory == empty) {
                    // A static factory captures nothing from this composition, so it is stored
                    // once and never compared again on later passes.
                    inviteFactory = Providers.ACCOUNT_INVITE;
                    composer.updateRememberedValue(inviteFactory);
                }
                // inviteState is an int state: 0 leaves the contacts dialog closed, and any other
                // value opens it, as the check after the form shows.
                IntState inviteState = (IntState) StateBinder.bind(IntState.class, (Function0) inviteFactory, composer, 48);
                // Collecting the view model's inviteResult into state means a new result
                // recomposes this screen and reaches ResultHandlers.handle further down.
                ObservedState inviteResult = StateCollectors.collectStateValue(viewModel.getState().inviteResult, composer);
                Object selectionFactory = composer.rememberedValue();
                if (selectionFactory == empty) {
                    selectionFactory = Providers.ACCOUNT_LOCK;
                    composer.updateRememberedValue(selectionFactory);
                }
                // selection is handed both to the form and to the error callback, so a change in
                // it reaches both; its factory is stored once, like the one above.
                MutableState selection = (MutableState) StateBinder.bind(MutableState.class, (Function0) selectionFactory, composer, 48);
                // Each rememberTextState call takes a slot of its own, so the name, message and
                // dialog fields stay separate even though their calls look the same.
                TextState nameField = Remembers.rememberTextState(null, composer, 0, 3);
                Object nameTextSlot = composer.rememberedValue();
                if (nameTextSlot == empty) {
                    // An empty string with structural equality: writing text equal to the stored
                    // text does not count as a change and does not recompose readers of nameText.
                    nameTextSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(nameTextSlot);
                }
                MutableState nameText = (MutableState) nameTextSlot;
                // changed is called before rememberedValue, so its slot comes first on every pass;
                // swapping the two would make each call read the other's slot on recomposition.
                boolean nameFieldChanged = composer.changed(nameField);
                Object nameReader = composer.rememberedValue();
                // The reader is rebuilt whenever the name field instance changes, so it never
                // keeps reading a field that has been replaced.
                if (nameFieldChanged || nameReader == empty) {
                    // The name reader is TextStateLambda case 0 over the name field; the message,
                    // dialog and password readers use cases 2, 1 and 4 of the same class.
                    nameReader = new TextStateLambda(nameField, 0);
                    composer.updateRememberedValue(nameReader);
                }
                Function0 readName = (Function0) nameReader;
                boolean nameTextChanged = composer.changed(nameText);
                Object nameWriter = composer.rememberedValue();
                if (nameTextChanged || nameWriter == empty) {
                    // StateWriter case 0 targets nameText; phoneText and messageText use cases 1
                    // and 2 below, and passwordError in renderSignInFooter uses case 4.
                    nameWriter = new StateWriter(nameText, 0);
                    composer.updateRememberedValue(nameWriter);
                }
                // The name field's text is mirrored into nameText, so the form and the callbacks
                // below can read it as plain state.
                SnapshotEffects.observe(readName, (Function0) nameWriter, composer, 0);
                // The phone field comes from TextFieldFactory.create rather than
                // rememberTextState, so its reader is a FlowArray (case 11) instead of a
                // TextStateLambda.
                PhoneField phoneField = TextFieldFactory.create(null, null, composer, 7);
                Object phoneTextSlot = composer.rememberedValue();
                if (phoneTextSlot == empty) {
                    phoneTextSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(phoneTextSlot);
                }
                MutableState phoneText = (MutableState) phoneTextSlot;
                boolean phoneFieldChanged = composer.changed(phoneField);
                Object phoneReader = composer.rememberedValue();
                if (phoneFieldChanged || phoneReader == empty) {
                    phoneReader = new FlowArray(11, phoneField);
                    composer.updateRememberedValue(phoneReader);
                }
                Function0 readPhone = (Function0) phoneReader;
                boolean phoneTextChanged = composer.changed(phoneText);
                Object phoneWriter = composer.rememberedValue();
                if (phoneTextChanged || phoneWriter == empty) {
                    phoneWriter = new StateWriter(phoneText, 1);
                    composer.updateRememberedValue(phoneWriter);
                }
                // Same mirroring for the phone text as for the name. The three observe calls each
                // take the composer, so they stay in this order like every other slot-using call
                // here.
                SnapshotEffects.observe(readPhone, (Function0) phoneWriter, composer, 0);
                TextState messageField = Remembers.rememberTextState(null, composer, 0, 3);
                Object messageTextSlot = composer.rememberedValue();
                if (messageTextSlot == empty) {
                    messageTextSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(messageTextSlot);
                }
                MutableState messageText = (MutableState) messageTextSlot;
                boolean messageFieldChanged = composer.changed(messageField);
                Object messageReader = composer.rememberedValue();
                if (messageFieldChanged || messageReader == empty) {
                    messageReader = new TextStateLambda(messageField, 2);
                    composer.updateRememberedValue(messageReader);
                }
                Function0 readMessage = (Function0) messageReader;
                boolean messageTextChanged = composer.changed(messageText);
                Object messageWriter = composer.rememberedValue();
                if (messageTextChanged || messageWriter == empty) {
                    messageWriter = new StateWriter(messageText, 2);
                    composer.updateRememberedValue(messageWriter);
                }
                SnapshotEffects.observe(readMessage, (Function0) messageWriter, composer, 0);
                // help is read from the view model on each pass, not from a remembered slot, so a
                // replaced controller is picked up at once.
                HelpController help = viewModel.help;
                if (help == null) {
                    // help is a late-initialised field. Reading it before it is set throws instead
                    // of continuing with null.
                    Checks.throwNotInitialized("help");
                    throw null;
                }
                ObservedState helpState = StateCollectors.collectStateValue(help.state, composer);
                Object helpValue = helpState.getValue();
                // | is used rather than || so both changed calls run on every pass; each one
                // records a slot, and skipping the second would shift every slot after it.
                boolean helpChanged = composer.changed(helpState) | composer.changed(nameField);
                Object helpEffect = composer.rememberedValue();
                if (helpChanged || helpEffect == empty) {
                    // ComposeBlock case 18 captures the help state and the name field; it is
                    // rebuilt when either of them changes.
                    helpEffect = new ComposeBlock(helpState, nameField, null, 18);
                    composer.updateRememberedValue(helpEffect);
                }
                // Keyed on helpValue, so the block starts again each time the help state's value
                // changes, not only when the block object itself is rebuilt.
                Effects.launch((Function0) helpEffect, composer, helpValue);
                // Context and resources come from composition locals, so the callbacks built below
                // capture the ones in effect for this composition.
                Context context = (Context) composer.consume(ResourcesKey.CONTEXT);
                Resources resources = (Resources) composer.consume(ResourcesKey.RESOURCES);
                // The invite result's value is read now but handled only after both of its
                // callbacks exist.
                ResultState inviteValue = (ResultState) inviteResult.getValue();
                // The success callback captures the view model, the resources and all three
                // fields. A change to any of them replaces the remembered callback.
                boolean inviteSuccessChanged = composer.changedInstance(viewModel) | composer.changedInstance(resources) | composer.changed(nameField) | composer.changed(phoneField) | composer.changed(messageField);
                Object inviteSuccessSlot = composer.rememberedValue();
                TextState nameFieldRef;
                Resources resourcesRef;
                // Both branches assign the *Ref locals, so later code can use them whatever path
                // was taken.
                if (!inviteSuccessChanged && inviteSuccessSlot != empty) {
                    resourcesRef = resources;
                    nameFieldRef = nameField;
                } else {
                    TextState messageFieldRef;
                    PhoneField phoneFieldRef;
                    // MultiCaptureLambda case 2 is built with the view model, resources and the
                    // three fields; the assignments inside the argument list copy each value into
                    // its Ref local as it is passed.
                    inviteSuccessSlot = new MultiCaptureLambda(viewModel, resourcesRef = resources, nameFieldRef = nameField, phoneFieldRef = phoneField, messageFieldRef = messageField, 2);
                    // Both lines store the same objects back, so the form further down gets
                    // exactly the fields the success callback captured.
                    phoneField = phoneFieldRef;
                    messageField = messageFieldRef;
                    composer.updateRememberedValue(inviteSuccessSlot);
                }
                // The cast is unchecked at compile time: a slot holding something other than a
                // Function1 would throw ClassCastException here.
                Function1 onInviteSuccess = (Function1) inviteSuccessSlot;
                // The error callback captures the plain text states rather than the fields. It is
                // rebuilt when any of them changes.
                boolean inviteErrorChanged = composer.changedInstance(viewModel) | composer.changed(selection) | composer.changed(nameText) | composer.changed(phoneText) | composer.changed(messageText);
                Object inviteErrorSlot = composer.rememberedValue();
                MutableState messageTextRef;
                MutableState phoneTextRef;
                MutableState nameTextRef;
                MutableState selectionRef;
                if (!inviteErrorChanged && inviteErrorSlot != empty) {
                    messageTextRef = messageText;
                    phoneTextRef = phoneText;
                    nameTextRef = nameText;
                    selectionRef = selection;
                } else {
                    // Case 3 of MultiCaptureLambda is the error callback, captured with the view
                    // model, the selection and the three plain text states.
                    MultiCaptureLambda onInviteError = new MultiCaptureLambda(viewModel, selectionRef = selection, nameTextRef = nameText, phoneTextRef = phoneText, messageTextRef = messageText, 3);
                    composer.updateRememberedValue(onInviteError);
                    // The slot local is set to the new callback so the handler call below sees it
                    // on this very pass.
                    inviteErrorSlot = onInviteError;
                }
                // The success or error callback runs according to the current invite result state.
                ResultHandlers.handle(inviteValue, onInviteSuccess, (Function1) inviteErrorSlot, composer, 0);
                // A new contract object is built on every pass; only the result callback below is
                // remembered.
                ResultContract contract = new ResultContract(3);
                boolean launcherChanged = composer.changedInstance(viewModel);
                Object launcherResultSlot = composer.rememberedValue();
                if (launcherChanged || launcherResultSlot == empty) {
                    // ActivityLambda case 11 captures the view model and receives the launcher's
                    // result; it is rebuilt whenever the view model instance changes.
                    launcherResultSlot = new ActivityLambda(11, viewModel);
                    composer.updateRememberedValue(launcherResultSlot);
                }
                // The launcher reaches the form's pick action through FlowArray case 10 further
                // down, so a result started there comes back to the callback above.
                ManagedActivityResultLauncher launcher = CallUtils.rememberLauncher(contract, (Function1) launcherResultSlot, composer, 8);
                // A fourth text field, for the invite dialog, kept apart from the form's three.
                TextState dialogField = Remembers.rememberTextState(null, composer, 0, 3);
                ObservedState dialogResult = StateCollectors.collectStateValue(viewModel.getState().dialogResult, composer);
                Object dialogFactory = composer.rememberedValue();
                if (dialogFactory == empty) {
                    dialogFactory = Providers.INVITE_DIALOG;
                    composer.updateRememberedValue(dialogFactory);
                }
                // dialogState holds the InviteDialog drawn below the form, or null when none is
                // shown; its factory is static and stored once.
                MutableState dialogState = (MutableState) StateBinder.bind(MutableState.class, (Function0) dialogFactory, composer, 48);
                boolean dialogFieldChanged = composer.changed(dialogField);
                Object dialogReader = composer.rememberedValue();
                if (dialogFieldChanged || dialogReader == empty) {
                    dialogReader = new TextStateLambda(dialogField, 1);
                    composer.updateRememberedValue(dialogReader);
                }
                Function0 readDialogText = (Function0) dialogReader;
                // This group wraps the previous-text tracking. It is closed after both branches
                // below.
                composer.startReplaceGroup(-536854470);
                // The dialog text is read through the remembered reader on every pass; this read
                // is the value the tracking below compares.
                Object dialogText = readDialogText.invoke();
                // Holds the text from the previous composition, so a change in the dialog text can
                // be detected across recompositions.
                Object previousSlot = composer.rememberedValue();
                if (previousSlot == empty) {
                    // On the first pass the tracker is made with the current text, so the first
                    // comparison finds nothing changed.
                    previousSlot = new PreviousValue(dialogText);
                    composer.updateRememberedValue(previousSlot);
                }
                PreviousValue previous = (PreviousValue) previousSlot;
                boolean initialized = previous.initialized;
                // One shared reset value; writing it into dialogState replaces an error dialog.
                InviteDialogReset resetDialog = InviteDialogReset.INSTANCE;
                // A pending error dialog is reset whenever the typed text changes.
                if (!initialized) {
                    composer.startReplaceGroup(1026893711);
                    // The first pass only marks the tracker as initialised; previous.value already
                    // holds this text from its constructor.
                    previous.initialized = true;
                    CharSequence sequence = (CharSequence) dialogText;
                    // Only an error dialog is replaced by the reset state. Other dialog states are
                    // left as they are.
                    if ((InviteDialog) dialogState.getValue() instanceof InviteDialogError) {
                        dialogState.setValue(resetDialog);
                    }
                    composer.endReplaceGroup();
                } else {
                    // An empty group with its own key marks this path, so moving between this path
                    // and the first-pass path replaces a group instead of misreading slots.
                    composer.startReplaceGroup(1027009992);
                    composer.endReplaceGroup();
                    Object previousText = previous.value;
                    // The reference check short-circuits the equality call when the text object is
                    // unchanged.
                    if (previousText != dialogText && !Checks.areEqual(previousText, dialogText)) {
                        composer.startReplaceGroup(1027155971);
                        // The stored text is updated before the dialog is reset, so the same
                        // change is not handled twice.
                        previous.value = dialogText;
                        CharSequence sequence = (CharSequence) dialogText;
                        CharSequence sequence1 = (CharSequence) previousText;
                        if ((InviteDialog) dialogState.getValue() instanceof InviteDialogError) {
                            dialogState.setValue(resetDialog);
                        }
                        composer.endReplaceGroup();
                    } else {
                        // Unchanged text still emits an empty group, with a third key, so every
                        // outcome leaves one group at this position.
                        composer.startReplaceGroup(1027222280);
                        composer.endReplaceGroup();
                    }
                }
                // Closes the -536854470 group opened before the text read, after whichever inner
                // branch ran.
                composer.endReplaceGroup();
                ResultState dialogValue = (ResultState) dialogResult.getValue();
                // Both changed calls run on every pass because of |, as above.
                boolean dialogSuccessChanged = composer.changed(dialogState) | composer.changed(dialogField);
                Object dialogSuccessSlot = composer.rememberedValue();
                if (dialogSuccessChanged || dialogSuccessSlot == empty) {
                    // PairLambda case 2 captures the dialog field and the dialog state, and is the
                    // success action of the dialog request.
                    dialogSuccessSlot = new PairLambda(2, dialogField, dialogState);
                    composer.updateRememberedValue(dialogSuccessSlot);
                }
                Function0 onDialogSuccess = (Function0) dialogSuccessSlot;
                boolean dialogErrorChanged = composer.changedInstance(viewModel) | composer.changed(dialogState);
                Object dialogErrorSlot = composer.rememberedValue();
                if (dialogErrorChanged || dialogErrorSlot == empty) {
                    // PairLambda case 3 captures the view model and the dialog state, and is the
                    // error action of the dialog request.
                    dialogErrorSlot = new PairLambda(3, viewModel, dialogState);
                    composer.updateRememberedValue(dialogErrorSlot);
                }
                // handleSuspending takes two no-argument callbacks, unlike ResultHandlers.handle
                // above, whose callbacks each take one argument.
                ResultHandlers.handleSuspending(dialogValue, onDialogSuccess, (Function0) dialogErrorSlot, composer, 0);
                // The form shows as sending only while the invite request is loading.
                boolean sending = (ResultState) inviteResult.getValue() instanceof ResultLoading;
                Function0 onContacts;
                // Accepted accounts open the contacts screen through the view model. Other
                // accounts only change inviteState, which opens the contacts dialog further down.
                if (account.accepted) {
                    // The accepted and not-accepted paths use different group keys, 659155082 and
                    // 659185276, so a change in acceptance replaces the whole group.
                    composer.startReplaceGroup(659155082);
                    boolean contactsChanged = composer.changedInstance(viewModel);
                    Object contactsSlot = composer.rememberedValue();
                    if (contactsChanged || contactsSlot == empty) {
                        InviteViewModel viewModelRef;
                        // A bound reference to the view model's showInviteContacts, taking no
                        // arguments; it is rebuilt only when the view model instance changes.
                        MemberFunctionReference reference = new MemberFunctionReference(0, viewModelRef = viewModel, InviteViewModel.class, "showInviteContacts", "showInviteContacts()V", 0, 18);
                        // Stores the same object back, as the other Ref assignments in this method
                        // do.
                        viewModel = viewModelRef;
                        composer.updateRememberedValue(reference);
                        contactsSlot = reference;
                    }
                    FunctionReference contactsReference = (FunctionReference) contactsSlot;
                    composer.endReplaceGroup();
                    onContacts = (Function0) contactsReference;
                } else {
                    composer.startReplaceGroup(659185276);
                    boolean inviteStateChanged = composer.changed(inviteState);
                    Object contactsSlot = composer.rememberedValue();
                    if (inviteStateChanged || contactsSlot == empty) {
                        // ViewLambda case 6 captures inviteState; case 7 further down captures it
                        // again as the contacts dialog's close action.
                        contactsSlot = new ViewLambda(inviteState, 6);
                        composer.updateRememberedValue(contactsSlot);
                    }
                    onContacts = (Function0) contactsSlot;
                    composer.endReplaceGroup();
                }
                // Throws NullPointerException when no theme is current; the theme value is not
                // kept.
                Themes.current(composer).getClass();
                // 56 is the bottom padding only. Every other side is 0.
                Modifier formModifier = Paddings.padding(Modifier.Companion, 0.0F, 0.0F, 0.0F, 56.0F, 7);
                // helpShown follows the help state's current value, so it flips each time a new
                // help state arrives.
                boolean helpShown = helpState.getValue() instanceof HelpShown;
                // Five changed calls joined by |, so each slot is recorded on every pass; the
                // submit callback is rebuilt when any captured value changes.
                boolean submitChanged = composer.changedInstance(context) | composer.changed(account) | composer.changed(inviteState) | composer.changedInstance(viewModel) | composer.changed(nameFieldRef);
                Object submitSlot = composer.rememberedValue();
                Object submitAction;
                TextState nameFieldFinal;
                if (!submitChanged && submitSlot != empty) {
                    submitAction = submitSlot;
                    nameFieldFinal = nameFieldRef;
                } else {
                    InviteViewModel viewModelRef;
                    // Case 1 of MultiCaptureLambda is the submit action, captured with the
                    // context, account, invite state, view model and name field.
                    submitAction = new MultiCaptureLambda(context, account, inviteState, viewModelRef = viewModel, nameFieldFinal = nameFieldRef, 1);
                    viewModel = viewModelRef;
                    composer.updateRememberedValue(submitAction);
                }
                Function1 onSubmit = (Function1) submitAction;
                boolean dialogStateChanged = composer.changed(dialogState);
                Object dismissSlot = composer.rememberedValue();
                if (dialogStateChanged || dismissSlot == empty) {
                    // DialogStateLambda case 0 is the form's dialog dismissal over dialogState;
                    // case 1 further down is the invite dialog's cancel.
                    dismissSlot = new DialogStateLambda(dialogState, 0);
                    composer.updateRememberedValue(dismissSlot);
                }
                Function0 onDismissDialog = (Function0) dismissSlot;
                boolean launcherInstanceChanged = composer.changedInstance(launcher);
                Object pickSlot = composer.rememberedValue();
                if (launcherInstanceChanged || pickSlot == empty) {
                    // FlowArray case 10 captures the launcher, so the form's pick action runs
                    // through it; it is rebuilt when the launcher instance changes.
                    pickSlot = new FlowArray(10, launcher);
                    composer.updateRememberedValue(pickSlot);
                }
                // The form gets the Ref and Final locals, which hold the objects the callbacks
                // captured; the two trailing zeros are changed masks that claim nothing about the
                // arguments, so the form compares them itself.
                FormScreens.inviteFriendForm(onSubmit, sending, onDismissDialog, onContacts, (Function0) pickSlot, formModifier, helpShown, selectionRef, nameFieldFinal, nameTextRef, phoneField, phoneTextRef, messageField, messageTextRef, composer, 0, 0);
                // A non-zero inviteState shows the contacts dialog instead of any invite dialog.
                // The two are never drawn together.
                if (inviteState.getIntValue() != 0) {
                    composer.startReplaceGroup(659841980);
                    // The contacts dialog is a single shared instance; only its arguments change
                    // from pass to pass.
                    ContactsDialog contactsDialog = ContactsDialog.INSTANCE;
                    boolean inviteStateChanged = composer.changed(inviteState);
                    Object closeSlot = composer.rememberedValue();
                    if (inviteStateChanged || closeSlot == empty) {
                        closeSlot = new ViewLambda(inviteState, 7);
                        composer.updateRememberedValue(closeSlot);
                    }
                    // The dialog is given the view model, and its close action is ViewLambda case
                    // 7, which captures inviteState.
                    contactsDialog.show(viewModel, (Function0) closeSlot, composer, 384);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(660181740);
                    // Read inside this group, so a change to dialogState recomposes this part of
                    // the screen.
                    InviteDialog dialog = (InviteDialog) dialogState.getValue();
                    // A null dialog state draws nothing, but it still opens and closes a group so
                    // the slot layout stays stable.
                    if (dialog == null) {
                        composer.startReplaceGroup(660181739);
                        composer.endReplaceGroup();
                    } else {
                        // The inner group reuses the outer key 660181740 while the null path uses
                        // 660181739, so the shown and hidden dialog paths stay distinct in the
                        // slot table.
                        composer.startReplaceGroup(660181740);
                        // The dialog shows loading while its own request is in flight,
                        // independently of the invite request.
                        boolean dialogLoading = (ResultState) dialogResult.getValue() instanceof ResultLoading;
                        // Four changed calls joined by |; confirm is rebuilt when the field, the
                        // state, the resources or the view model changes.
                        boolean confirmChanged = composer.changed(dialogField) | composer.changed(dialogState) | composer.changedInstance(resourcesRef) | composer.changedInstance(viewModel);
                        Object confirmSlot = composer.rememberedValue();
                        if (confirmChanged || confirmSlot == empty) {
                            TextState dialogFieldRef;
                            MutableState dialogStateRef;
                            // ResourceLambda case 2 captures the dialog field, resources, view
                            // model and dialog state; the Ref assignments copy the same objects
                            // back into the locals.
                            ResourceLambda confirm = new ResourceLambda(dialogFieldRef = dialogField, resourcesRef, 2, viewModel, dialogStateRef = dialogState);
                            dialogState = dialogStateRef;
                            dialogField = dialogFieldRef;
                            composer.updateRememberedValue(confirm);
                            confirmSlot = confirm;
                        }
                        Function0 onConfirm = (Function0) confirmSlot;
                        boolean dialogStateChanged2 = composer.changed(dialogState);
                        Object cancelSlot = composer.rememberedValue();
                        if (dialogStateChanged2 || cancelSlot == empty) {
                            cancelSlot = new DialogStateLambda(dialogState, 1);
                            composer.updateRememberedValue(cancelSlot);
                        }
                        // The dialog gets its own loading flag, taken from dialogResult, not the
                        // form's sending flag.
                        InviteDialogs.dialog(dialogField, dialog, dialogLoading, onConfirm, (Function0) cancelSlot, composer, 64);
                        composer.endReplaceGroup();
                    }
                    // Closes the 660181740 group opened in this else branch.
                    composer.endReplaceGroup();
                }
                // Closes the 652951859 group on the full path; the path without an account closed
                // it earlier instead.
                composer.endReplaceGroup();
            }
            // Ends the node started by startReusableNode, on both account paths.
            composer.endNode();
        } else {
            // Skipping jumps to the end of this group and leaves the node and its children as the
            // previous composition left them.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a birthday picker for the captured ScreenLambdaHolder: a remembered date and error
     * text, a load effect that fills the date, and confirm, back and skip actions, all in one box
     * node. Returns Unit on both paths.
     */
    private final Object renderBirthdayPicker(Object scope, Object composerArg, Object flagsArg) {
        InsetValues padding = ((WindowInsetsPadding) scope).value;
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        if ((flags & 6) == 0) {
            flags |= composer.changed(padding) ? 4 : 2;
        }
        // The skip rule is the same as in the other padding-based screens: skip only when the
        // masked flags equal 18.
        boolean execute = composer.shouldExecute((flags & 0x13) != 18, flags & 1);
        Unit unit = Unit.INSTANCE;
        if (execute) {
            Modifier insets = PaddingKt.padding(Modifier.Companion, padding);
            // These two groups are opened here and closed by the single endGroup(true) that also
            // ends the node.
            composer.startReplaceGroup(-664351804);
            composer.startReplaceGroup(-495221787);
            // withInsets gets the padded modifier and StateBinder.systemInsets with both booleans
            // false; its result is the base of the weighted modifier below.
            Modifier padded = ComposeHelpers.withInsets(composer, insets, StateBinder.systemInsets(composer, composer), false, false);
            ScreenLambdaHolder holder = (ScreenLambdaHolder) target;
            Alignment alignment = DimensionTokens.TOP_CENTER;
            Modifier weighted = IconLibrary.applyInsets(composer, SizeModifiers.weight(padded, 1.0F));
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, true);
            long compositionId = composer.getCompositeKeyHashCode();
            // Same fold as in renderMainContent; for example 0xFFFFFFFF00000000 XOR
            // 0x00000000FFFFFFFF is all ones, which is -1 as an int.
            int keyHash = (int) (compositionId ^ compositionId >>> 32);
            CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
            Modifier applied = ComposeNode.applyModifier(composer, weighted);
            LayoutNodes.ROOT.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // The setters keep the order measure policy, locals, key hash, rememberInit and
            // modifier, matching the other render methods.
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MEASURE_POLICY, composer, policy);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_DENSITY, composer, density);
            Integer integer = keyHash;
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_COMPOSITE_KEY_HASH, composer, integer);
            PainterHelpers.rememberInit(composer);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MODIFIER, composer, applied);
            Object errorSlot = composer.rememberedValue();
            Object empty = ComposerSlots.EMPTY;
            if (errorSlot == empty) {
                // The error text starts empty; the confirm action can write a message into it.
                errorSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(errorSlot);
            }
            // Typed as ObservedState but created as a MutableState; this method only reads its
            // value, and the confirm action gets the state object itself.
            ObservedState error = (MutableState) errorSlot;
            Object dateSlot = composer.rememberedValue();
            if (dateSlot == empty) {
                // Starts with no date, so the picker opens with nothing selected until the load
                // effect fills it in.
                dateSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(dateSlot);
            }
            MutableState date = (MutableState) dateSlot;
            // The loader is rebuilt when the holder or the date state changes; | keeps both
            // changed calls recorded.
            boolean loadChanged = composer.changedInstance(holder) | composer.changed(date);
            Object loadSlot = composer.rememberedValue();
            if (loadChanged || loadSlot == empty) {
                // ProgressLambda case 1 captures the holder and the date state, with null in its
                // third argument.
                loadSlot = new ProgressLambda(holder, date, null, 1);
                composer.updateRememberedValue(loadSlot);
            }
            // Keyed on Unit, so the load runs once for as long as this call stays in the
            // composition.
            Effects.launch((Function0) loadSlot, composer, unit);
            // The date is null until the load effect or the user sets one, and the picker receives
            // it as it is.
            LocalDate selected = (LocalDate) date.getValue();
            boolean dateChanged = composer.changed(date);
            Object dateChangeSlot = composer.rememberedValue();
            if (dateChanged || dateChangeSlot == empty) {
                // DateLambda case 0 captures the date state and is the picker's change action.
                dateChangeSlot = new DateLambda(date, 0);
                composer.updateRememberedValue(dateChangeSlot);
            }
            Function1 onDateChange = (Function1) dateChangeSlot;
            String errorText = (String) error.getValue();
            // Earliest date the picker accepts.
            LocalDate minDate = LocalDate.of(1920, Month.JANUARY, 1);
            minDate.getClass();
            Object maxDateSlot = composer.rememberedValue();
            if (maxDateSlot == empty) {
                // The upper bound is three years before today. It is remembered, so it is computed
                // once and stays fixed while this composition lives, even across midnight.
                maxDateSlot = LocalDate.now().minusYears(3L);
                composer.updateRememberedValue(maxDateSlot);
            }
            LocalDate maxDate = (LocalDate) maxDateSlot;
            // Throws NullPointerException if the remembered slot held null; the date is otherwise
            // used as stored.
            maxDate.getClass();
            boolean confirmChanged = composer.changed(date) | composer.changedInstance(holder) | composer.changed(error);
            Object confirmSlot = composer.rememberedValue();
            if (confirmChanged || confirmSlot == empty) {
                // Confirming reads the chosen date and can write a message into error, which is
                // shown through errorText.
                confirmSlot = new TripleCaptureLambda(holder, date, 3, error);
                composer.updateRememberedValue(confirmSlot);
            }
            Function0 onConfirm = (Function0) confirmSlot;
            boolean backChanged = composer.changedInstance(holder);
            Object backSlot = composer.rememberedValue();
            if (backChanged || backSlot == empty) {
                // A bound reference to the holder's back method; it is rebuilt only for a new
                // holder.
                MemberFunctionReference reference = new MemberFunctionReference(0, holder, ScreenLambdaHolder.class, "back", "back()V", 0, 28);
                composer.updateRememberedValue(reference);
                backSlot = reference;
            }
            Function0 onBack = (Function0) (FunctionReference) backSlot;
            boolean skipChanged = composer.changedInstance(holder);
            Object skipSlot = composer.rememberedValue();
            if (skipChanged || skipSlot == empty) {
                // FlowArray case 16 captures the holder and is the skip action.
                skipSlot = new FlowArray(16, holder);
                composer.updateRememberedValue(skipSlot);
            }
            FormScreens.birthdayPicker(selected, onDateChange, errorText, minDate, maxDate, onConfirm, onBack, (Function0) skipSlot, null, composer, 0);
            composer.endNode();
            return unit;
        }
        // The skipped path also returns Unit.
        composer.skipToGroupEnd();
        return unit;
    }

    /**
     * Draws the password step of sign-in for the captured SignInHost. It needs an activity and a
     * stored login, handles the forgot-password and login results, and after closing the form's
     * node can show a forgot-password confirmation.
     */
    private final Object renderSignInFooter(Object scope, Object composerArg, Object flagsArg) {
        InsetValues padding = ((WindowInsetsPadding) scope).value;
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        // The host and its lazy view model are read before the skip check; the view model's value
        // is taken only on the drawing path.
        SignInHost host = (SignInHost) target;
        LazyValue viewModel = host.viewModel;
        if ((flags & 6) == 0) {
            flags |= composer.changed(padding) ? 4 : 2;
        }
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            // The hosting activity is captured by both forgot-password actions below.
            Activity activity = (Activity) composer.consume(LocalActivity.KEY);
            // Without an activity nothing is drawn at all.
            if (activity != null) {
                Object dialogFactory = composer.rememberedValue();
                Object empty = ComposerSlots.EMPTY;
                if (dialogFactory == empty) {
                    dialogFactory = Providers.SIGN_IN;
                    composer.updateRememberedValue(dialogFactory);
                }
                // forgotDialog is an int state: 0 hides the confirmation and any other value shows
                // it.
                IntState forgotDialog = (IntState) StateBinder.bind(IntState.class, (Function0) dialogFactory, composer, 48);
                Context context = (Context) composer.consume(ResourcesKey.CONTEXT);
                Object loginFlow = composer.rememberedValue();
                if (loginFlow == empty) {
                    // The stored-login flow is created once per composition and remembered, so it
                    // is not opened again on every pass.
                    loginFlow = DataStores.of(context).read(StaticLambdas.SELECT_LOGIN);
                    composer.updateRememberedValue(loginFlow);
                }
                // With a null initial value, the first passes see null until the data store emits,
                // so login starts as null and nothing is drawn until then.
                StoredLogin stored = (StoredLogin) StateCollectors.collectAsState((Flow) loginFlow, null, composer, 48).getValue();
                String login;
                if (stored != null) {
                    login = stored.login;
                } else {
                    login = null;
                }
                // The password form needs a known login. Until the stored login is read, or when
                // none is stored, nothing is drawn.
                if (login != null) {
                    // The forgot-password result and its handlers are set up before the box node
                    // is opened, so they sit outside the node.
                    ObservedState forgotResult = StateCollectors.collectStateValue(((SignInState) viewModel.getValue()).forgotResult, composer);
                    ResultState forgotValue = (ResultState) forgotResult.getValue();
                    boolean forgotSuccessChanged = composer.changedInstance(host);
                    Object forgotSuccessSlot = composer.rememberedValue();
                    if (forgotSuccessChanged || forgotSuccessSlot == empty) {
                        // SignInLambda case 0 handles a successful forgot-password request and
                        // case 1 a failed one; both capture only the host.
                        forgotSuccessSlot = new SignInLambda(host, 0);
                        composer.updateRememberedValue(forgotSuccessSlot);
                    }
                    Function1 onForgotSuccess = (Function1) forgotSuccessSlot;
                    boolean forgotErrorChanged = composer.changedInstance(host);
                    Object forgotErrorSlot = composer.rememberedValue();
                    if (forgotErrorChanged || forgotErrorSlot == empty) {
                        forgotErrorSlot = new SignInLambda(host, 1);
                        composer.updateRememberedValue(forgotErrorSlot);
                    }
                    ResultHandlers.handle(forgotValue, onForgotSuccess, (Function1) forgotErrorSlot, composer, 0);
                    Modifier insets = PaddingKt.padding(Modifier.Companion, padding);
                    composer.startReplaceGroup(-664351804);
                    composer.startReplaceGroup(-495221787);
                    Modifier padded = ComposeHelpers.withInsets(composer, insets, StateBinder.systemInsets(composer, composer), false, false);
                    Alignment alignment = DimensionTokens.TOP_CENTER;
                    Modifier weighted = IconLibrary.applyInsets(composer, SizeModifiers.weight(padded, 1.0F));
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, true);
                    long compositionId = composer.getCompositeKeyHashCode();
                    // Same fold again; for example 0x0000123400001234 gives 0x1234 XOR 0x1234,
                    // which is 0.
                    int keyHash = (int) (compositionId ^ compositionId >>> 32);
                    CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
                    Modifier applied = ComposeNode.applyModifier(composer, weighted);
                    LayoutNodes.ROOT.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MEASURE_POLICY, composer, policy);
                    PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_DENSITY, composer, density);
                    Integer integer = keyHash;
                    PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_COMPOSITE_KEY_HASH, composer, integer);
                    PainterHelpers.rememberInit(composer);
                    PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MODIFIER, composer, applied);
                    // The password field is remembered inside the node, after the node's setters.
                    TextState passwordField = Remembers.rememberTextState(null, composer, 0, 3);
                    Object errorFactory = composer.rememberedValue();
                    if (errorFactory == empty) {
                        errorFactory = Providers.FORGOT_PASSWORD;
                        composer.updateRememberedValue(errorFactory);
                    }
                    MutableState passwordError = (MutableState) StateBinder.bind(MutableState.class, (Function0) errorFactory, composer, 48);
                    boolean passwordFieldChanged = composer.changed(passwordField);
                    Object passwordReader = composer.rememberedValue();
                    if (passwordFieldChanged || passwordReader == empty) {
                        // TextStateLambda case 4 is the password reader.
                        passwordReader = new TextStateLambda(passwordField, 4);
                        composer.updateRememberedValue(passwordReader);
                    }
                    Function0 readPassword = (Function0) passwordReader;
                    boolean passwordErrorChanged = composer.changed(passwordError);
                    Object errorWriter = composer.rememberedValue();
                    if (passwordErrorChanged || errorWriter == empty) {
                        errorWriter = new StateWriter(passwordError, 4);
                        composer.updateRememberedValue(errorWriter);
                    }
                    // Watches the password field's text. The writer updates passwordError, which
                    // is shown under the field.
                    SnapshotEffects.observe(readPassword, (Function0) errorWriter, composer, 0);
                    // The login result is collected and read in one step; only its value is needed
                    // here.
                    ResultState loginValue = (ResultState) StateCollectors.collectStateValue(((SignInState) viewModel.getValue()).loginResult, composer).getValue();
                    Object loginSuccessSlot = composer.rememberedValue();
                    if (loginSuccessSlot == empty) {
                        // A successful login needs no screen-side action, so a shared no-op is
                        // stored.
                        loginSuccessSlot = StaticLambdas.NO_OP;
                        composer.updateRememberedValue(loginSuccessSlot);
                    }
                    Function1 onLoginSuccess = (Function1) loginSuccessSlot;
                    // Three changed calls joined by |, all recorded on every pass.
                    boolean loginErrorChanged = composer.changed(forgotDialog) | composer.changed(passwordError) | composer.changedInstance(host);
                    Object loginErrorSlot = composer.rememberedValue();
                    if (loginErrorChanged || loginErrorSlot == empty) {
                        // A login error can open the forgot-password dialog or set passwordError.
                        loginErrorSlot = new DialogLambda(forgotDialog, host, passwordError, 5);
                        composer.updateRememberedValue(loginErrorSlot);
                    }
                    ResultHandlers.handle(loginValue, onLoginSuccess, (Function1) loginErrorSlot, composer, 48);
                    // changed(login) compares the login string, so a different stored login
                    // rebuilds the submit action.
                    boolean submitChanged = composer.changed(passwordField) | composer.changedInstance(host) | composer.changed(login);
                    Object submitSlot = composer.rememberedValue();
                    if (submitChanged || submitSlot == empty) {
                        // TripleCaptureLambda case 5 captures the password field, the host and the
                        // login.
                        submitSlot = new TripleCaptureLambda(passwordField, host, 5, login);
                        composer.updateRememberedValue(submitSlot);
                    }
                    Function0 onSubmit = (Function0) submitSlot;
                    boolean backChanged = composer.changedInstance(host);
                    Object backSlot = composer.rememberedValue();
                    if (backChanged || backSlot == empty) {
                        // FlowArray case 18 captures the host and is the back action.
                        backSlot = new FlowArray(18, host);
                        composer.updateRememberedValue(backSlot);
                    }
                    Function0 onBack = (Function0) backSlot;
                    boolean forgotChanged = composer.changedInstance(host) | composer.changed(login) | composer.changedInstance(activity);
                    Object forgotSlot = composer.rememberedValue();
                    if (forgotChanged || forgotSlot == empty) {
                        // ForgotLambda case 0 is the form's forgot action; case 1 below is the
                        // confirmation's confirm action, both built with host, login and activity.
                        forgotSlot = new ForgotLambda(host, login, activity, 0);
                        composer.updateRememberedValue(forgotSlot);
                    }
                    // The forgot-password request's loading state is the form's busy flag, and
                    // passwordError's text is passed as the field's error.
                    SignInForms.passwordForm(login, passwordField, onSubmit, onBack, (Function0) forgotSlot, (ResultState) forgotResult.getValue() instanceof ResultLoading, null,
                            (String) passwordError.getValue(), composer, 24576, 128);
                    // Closes the column node before the dialog, so the dialog is not laid out
                    // inside it.
                    composer.endNode();
                    // A non-zero value opens the forgot-password confirmation.
                    if (forgotDialog.getIntValue() != 0) {
                        composer.startReplaceGroup(1730034682);
                        String title = ResourceUtils.getString(R.string.onboarding_signin_forgot_password, composer);
                        boolean confirmChanged = composer.changedInstance(host) | composer.changed(login) | composer.changedInstance(activity);
                        Object confirmSlot = composer.rememberedValue();
                        if (confirmChanged || confirmSlot == empty) {
                            confirmSlot = new ForgotLambda(host, login, activity, 1);
                            composer.updateRememberedValue(confirmSlot);
                        }
                        Function0 onConfirm = (Function0) confirmSlot;
                        boolean dialogChanged = composer.changed(forgotDialog);
                        Object dismissSlot = composer.rememberedValue();
                        if (dialogChanged || dismissSlot == empty) {
                            // ViewLambda case 9 captures forgotDialog and dismisses the
                            // confirmation.
                            dismissSlot = new ViewLambda(forgotDialog, 9);
                            composer.updateRememberedValue(dismissSlot);
                        }
                        ConfirmDialogs.show(title, onConfirm, (Function0) dismissSlot, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        // The hidden case emits an empty group with its own key, so showing or
                        // hiding the confirmation replaces one group.
                        composer.startReplaceGroup(1730448873);
                        composer.endReplaceGroup();
                    }
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the setup-done screen for the captured BookHolder: one box node around
     * SetupScreens.done, whose action is the holder's onSetupDone.
     */
    private final Object renderSetupDone(Object scope, Object composerArg, Object flagsArg) {
        InsetValues padding = ((WindowInsetsPadding) scope).value;
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        if ((flags & 6) == 0) {
            flags |= composer.changed(padding) ? 4 : 2;
        }
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            Modifier insets = PaddingKt.padding(Modifier.Companion, padding);
            composer.startReplaceGroup(-664351804);
            composer.startReplaceGroup(-495221787);
            Modifier padded = ComposeHelpers.withInsets(composer, insets, StateBinder.systemInsets(composer, composer), false, false);
            BookHolder holder = (BookHolder) target;
            Alignment alignment = DimensionTokens.TOP_CENTER;
            Modifier weighted = IconLibrary.applyInsets(composer, SizeModifiers.weight(padded, 1.0F));
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, true);
            long compositionId = composer.getCompositeKeyHashCode();
            int keyHash = (int) (compositionId ^ compositionId >>> 32);
            CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
            Modifier applied = ComposeNode.applyModifier(composer, weighted);
            LayoutNodes.ROOT.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MEASURE_POLICY, composer, policy);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_DENSITY, composer, density);
            Integer integer = keyHash;
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_COMPOSITE_KEY_HASH, composer, integer);
            PainterHelpers.rememberInit(composer);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MODIFIER, composer, applied);
            boolean holderChanged = composer.changedInstance(holder);
            Object doneSlot = composer.rememberedValue();
            // This method reads one remembered slot, so the empty marker is compared directly
            // instead of being kept in a local.
            if (holderChanged || doneSlot == ComposerSlots.EMPTY) {
                // A bound reference to onSetupDone, rebuilt only when the holder instance changes.
                MemberFunctionReference reference = new MemberFunctionReference(0, holder, BookHolder.class, "onSetupDone", "onSetupDone()V", 0, 29);
                composer.updateRememberedValue(reference);
                doneSlot = reference;
            }
            SetupScreens.done((Function0) (FunctionReference) doneSlot, null, composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws an avatar chooser in a centred box for the captured AvatarPickerHost, fed by the
     * catalog flow of the host's xavatars.
     */
    private final Object renderAvatarPicker(Object scope, Object composerArg, Object flagsArg) {
        InsetValues padding = ((WindowInsetsPadding) scope).value;
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        if ((flags & 6) == 0) {
            flags |= composer.changed(padding) ? 4 : 2;
        }
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            // This screen uses a centred box with a background and no weight, unlike the
            // column-based screens.
            Modifier background = BackgroundModifiers.background(Modifier.Companion, null, composer, 1);
            Alignment alignment = DimensionTokens.CENTER;
            AvatarPickerHost host = (AvatarPickerHost) target;
            // propagateMinConstraints is false here, so the child measures with its own minimum
            // size inside the centred box.
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            long compositionId = composer.getCompositeKeyHashCode();
            int keyHash = (int) (compositionId ^ compositionId >>> 32);
            CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
            Modifier applied = ComposeNode.applyModifier(composer, background);
            LayoutNodes.ROOT.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MEASURE_POLICY, composer, policy);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_DENSITY, composer, density);
            Integer integer = keyHash;
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_COMPOSITE_KEY_HASH, composer, integer);
            PainterHelpers.rememberInit(composer);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MODIFIER, composer, applied);
            // The flow itself is remembered, so collectAsState below keeps one subscription
            // instead of being handed a new flow each pass.
            Object catalogFlow = composer.rememberedValue();
            Object empty = ComposerSlots.EMPTY;
            if (catalogFlow == empty) {
                AvatarRepository xavatars = host.xavatars;
                // xavatars is read only while the slot is empty; later passes use the remembered
                // flow and never read the field again.
                if (xavatars == null) {
                    Checks.throwNotInitialized("xavatars");
                    throw null;
                }
                catalogFlow = xavatars.catalog;
                composer.updateRememberedValue(catalogFlow);
            }
            MutableState catalog = StateCollectors.collectAsState((Flow) catalogFlow, null, composer, 48);
            boolean selectChanged = composer.changedInstance(host);
            Object selectSlot = composer.rememberedValue();
            if (selectChanged || selectSlot == empty) {
                // AvatarPickerLambda case 0 is the select action and case 1 the close action; both
                // capture only the host.
                selectSlot = new AvatarPickerLambda(host, 0);
                composer.updateRememberedValue(selectSlot);
            }
            Function0 onSelect = (Function0) selectSlot;
            boolean closeChanged = composer.changedInstance(host);
            Object closeSlot = composer.rememberedValue();
            if (closeChanged || closeSlot == empty) {
                closeSlot = new AvatarPickerLambda(host, 1);
                composer.updateRememberedValue(closeSlot);
            }
            Function0 onClose = (Function0) closeSlot;
            // Here the scaffold padding goes on the chooser's modifier rather than on the box.
            Modifier insets = IconLibrary.applyInsets(composer, PaddingKt.padding(Modifier.Companion, padding));
            composer.startReplaceGroup(-664351804);
            composer.startReplaceGroup(-495221787);
            // The chooser gets the catalog state itself, not its value, so the value is read
            // inside the chooser.
            CommonDialogs.avatarChooser(catalog, onSelect, onClose, ComposeHelpers.withInsets(composer, insets, StateBinder.systemInsets(composer, composer), false, false), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the item catalog for the captured CatalogFragment. It waits for owned items and the
     * catalog to load, builds a map from item key to chosen variant id, shows the catalog list,
     * and with an item selected and an activity present opens a purchase bottom sheet.
     */
    private final Object renderCatalog(Object scope, Object composerArg, Object flagsArg) {
        InsetValues padding = ((WindowInsetsPadding) scope).value;
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        if ((flags & 6) == 0) {
            flags |= composer.changed(padding) ? 4 : 2;
        }
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            Modifier filled = SizeModifiers.fraction(PaddingKt.padding(Modifier.Companion, padding), 1.0F);
            Alignment alignment = DimensionTokens.CENTER;
            CatalogFragment fragment = (CatalogFragment) target;
            Modifier weighted = IconLibrary.applyInsets(composer, SizeModifiers.weight(filled, 1.0F));
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, true);
            long compositionId = composer.getCompositeKeyHashCode();
            int keyHash = (int) (compositionId ^ compositionId >>> 32);
            CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
            Modifier applied = ComposeNode.applyModifier(composer, weighted);
            LayoutNodes.ROOT.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MEASURE_POLICY, composer, policy);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_DENSITY, composer, density);
            Integer integer = keyHash;
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_COMPOSITE_KEY_HASH, composer, integer);
            PainterHelpers.rememberInit(composer);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MODIFIER, composer, applied);
            // Each outcome below closes this group itself before endNode: owned not loaded,
            // catalog not loaded, no catalog items, no owned data, or the full draw.
            composer.startReplaceGroup(-1607035740);
            // Both states start as null until their flows emit; the null checks below wait on
            // exactly these two values.
            ObservedState ownedState = StateCollectors.collectAsState(fragment.getModel().repository.owned, null, composer, 48);
            ObservedState catalogState = StateCollectors.collectAsState(fragment.getModel().catalog, null, composer, 48);
            LoadState owned = (LoadState) ownedState.getValue();
            // Both owned items and the catalog must have loaded before anything is drawn.
            if (owned != null) {
                LoadState catalog = (LoadState) catalogState.getValue();
                if (catalog != null) {
                    ObservedState purchaseResult = StateCollectors.collectStateValue(fragment.getModel().purchaseResult, composer);
                    Object selectedFactory = composer.rememberedValue();
                    Object empty = ComposerSlots.EMPTY;
                    if (selectedFactory == empty) {
                        // CatalogLambda case 11 is the factory of the selected-item state; it is
                        // stored once.
                        selectedFactory = new CatalogLambda(11);
                        composer.updateRememberedValue(selectedFactory);
                    }
                    MutableState selectedItem = (MutableState) StateBinder.bind(MutableState.class, (Function0) selectedFactory, composer, 48);
                    // data() can be null for a catalog state without data; that case is checked
                    // after the purchase handling.
                    ItemList items = (ItemList) catalog.data();
                    Activity activity = (Activity) composer.consume(LocalActivity.KEY);
                    // The purchase handler is attached only when an activity is available, since
                    // its callback captures the activity.
                    if (activity != null) {
                        composer.startReplaceGroup(-1606549041);
                        ResultState purchaseValue = (ResultState) purchaseResult.getValue();
                        boolean purchaseChanged = composer.changed(selectedItem) | composer.changedInstance(fragment) | composer.changedInstance(activity);
                        Object purchaseSuccessSlot = composer.rememberedValue();
                        if (purchaseChanged || purchaseSuccessSlot == empty) {
                            // PurchaseLambda case 3 captures the fragment, the activity and the
                            // selected-item state.
                            purchaseSuccessSlot = new PurchaseLambda(fragment, activity, 3, selectedItem);
                            composer.updateRememberedValue(purchaseSuccessSlot);
                        }
                        Function0 onPurchased = (Function0) purchaseSuccessSlot;
                        boolean purchaseErrorChanged = composer.changedInstance(fragment);
                        Object purchaseErrorSlot = composer.rememberedValue();
                        if (purchaseErrorChanged || purchaseErrorSlot == empty) {
                            purchaseErrorSlot = new PurchaseErrorLambda(fragment);
                            composer.updateRememberedValue(purchaseErrorSlot);
                        }
                        ResultHandlers.handleSuspending(purchaseValue, onPurchased, (Function0) purchaseErrorSlot, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        // Without an activity an empty group takes this position, so the slot
                        // layout matches the activity path's group count.
                        composer.startReplaceGroup(-1605273794);
                        composer.endReplaceGroup();
                    }
                    // A catalog state without data shows that state's error content in place of
                    // the list.
                    if (items == null) {
                        composer.startReplaceGroup(-1605234021);
                        // The catalog state's own error content is drawn in place of the list.
                        fragment.errorContent(catalog, composer, 0);
                        composer.endReplaceGroup();
                        // Closes the -1607035740 group, since this path does not reach the close
                        // after the list.
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1605138882);
                        composer.endReplaceGroup();
                        IndexedMap ownedItems = (IndexedMap) owned.data();
                        // Owned items without data show the error content of the owned state.
                        if (ownedItems != null) {
                            composer.startReplaceGroup(-1604958338);
                            composer.endReplaceGroup();
                            // A fresh map on every pass: it is not remembered, so it always
                            // reflects the current owned items.
                            IndexedMap variants = new IndexedMap();
                            Object[] keys = ownedItems.keys;
                            Object[] values = ownedItems.values;
                            long[] metadata = ownedItems.metadata;
                            // metadata carries one extra trailing word, so lastGroup is the index
                            // of the last real group. An empty metadata array makes lastGroup
                            // negative, and the walk is then skipped.
                            int lastGroup = metadata.length - 2;
                            // Walks the map's slot groups and keeps the chosen variant id of every owned item.
                            if (lastGroup >= 0) {
                                int group = 0;
                                // The walk ends either after a group with fewer than eight slots
                                // or when group reaches lastGroup.
                                while (true) {
                                    // Each metadata word holds the control bytes of eight slots,
                                    // the lowest byte for the first slot.
                                    long word = metadata[group];
                                    // The constant is 0x8080808080808080, so the test is true only
                                    // when at least one of the eight metadata bytes in this word
                                    // is not an empty marker. A group made only of empty slots is
                                    // skipped without looking at its slots.
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // This gives 8 slots for every group before the last one
                                        // and 7 for the last one. For example, with lastGroup 2
                                        // and group 0, ~(0 - 2) is 1 and 1 >>> 31 is 0, so slots
                                        // is 8. With group 2, ~0 is -1 and -1 >>> 31 is 1, so
                                        // slots is 7.
                                        int slots = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slots; slot++) {
                                            // The low byte of the word holds this slot's metadata.
                                            // A value below 128 (high bit clear) marks a full
                                            // slot. Empty and deleted markers have the high bit
                                            // set and are skipped.
                                            if ((word & 0xffL) < 128L) {
                                                // Each group covers eight slots, so the slot's index
                                                // in keys and values is group * 8 + slot. For
                                                // example, group 2, slot 3 gives index 19.
                                                int index = (group << 3) + slot;
                                                // keys and values share one index, so the same index
                                                // gives an item and its key.
                                                Object key = keys[index];
                                                OwnedItem item = (OwnedItem) values[index];
                                                String itemKey = (String) key;
                                                // The variant comes from the owned item's entry; an
                                                // entry without one gives a null variant id.
                                                ItemVariant variant = item.entry.variant();
                                                String variantId;
                                                if (variant != null) {
                                                    variantId = variant.id;
                                                } else {
                                                    variantId = null;
                                                }
                                                // Items without a chosen variant are left out of the
                                                // map entirely, so variants never holds a null
                                                // value.
                                                if (variantId != null) {
                                                    variants.put(itemKey, variantId);
                                                }
                                            }
                                            // Shifting by one byte brings the next slot's metadata
                                            // into the low byte. This keeps the byte test above
                                            // aligned with slot.
                                            word >>= 8;
                                        }
                                        // Only the last group yields fewer than 8 slots, so this
                                        // ends the walk after it.
                                        if (slots != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                            String title = fragment.getModel().title;
                            // Rebuilt when the fragment or the items list changes; | keeps both
                            // changed calls running.
                            boolean itemChanged = composer.changedInstance(fragment) | composer.changed(items);
                            Object itemSlot = composer.rememberedValue();
                            if (itemChanged || itemSlot == empty) {
                                // ItemLambda case 10 captures the fragment and the items list.
                                itemSlot = new ItemLambda(10, fragment, items);
                                composer.updateRememberedValue(itemSlot);
                            }
                            Function0 onItem = (Function0) itemSlot;
                            CatalogModel model = fragment.getModel();
                            boolean modelChanged = composer.changedInstance(model);
                            Object buySlot = composer.rememberedValue();
                            if (modelChanged || buySlot == empty) {
                                // A bound reference to the model's onBuyItem, taking one argument;
                                // rebuilt when getModel returns a different instance.
                                buySlot = new ItemFunctionReference(1, model, CatalogModel.class, "onBuyItem",
                                        "onBuyItem(Lcom/garvivel/messenger/xavatar/catalog/XavatarItem;)V", 0, 7);
                                composer.updateRememberedValue(buySlot);
                            }
                            Function1 onBuyItem = (Function1) (FunctionReference) buySlot;
                            // getModel is called again here, and the changed check compares
                            // whatever instance it returns this time.
                            CatalogModel randomModel = fragment.getModel();
                            boolean randomModelChanged = composer.changedInstance(randomModel);
                            Object buyRandomSlot = composer.rememberedValue();
                            if (randomModelChanged || buyRandomSlot == empty) {
                                buyRandomSlot = new ItemFunctionReference(1, randomModel, CatalogModel.class, "onBuyRandomItem",
                                        "onBuyRandomItem(Lcom/garvivel/messenger/xavatar/catalog/ItemRarity;)V", 0, 8);
                                composer.updateRememberedValue(buyRandomSlot);
                            }
                            Function1 onBuyRandom = (Function1) (FunctionReference) buyRandomSlot;
                            boolean closeChanged = composer.changedInstance(fragment);
                            Object closeSlot = composer.rememberedValue();
                            if (closeChanged || closeSlot == empty) {
                                // CatalogCloseLambda case 1 captures the fragment and is the close
                                // action.
                                closeSlot = new CatalogCloseLambda(fragment, 1);
                                composer.updateRememberedValue(closeSlot);
                            }
                            CatalogScreens.catalog(title, null, items, variants, onItem, onBuyItem, onBuyRandom, (Function0) closeSlot, null, composer, 48, 256);
                            // selectedItem holds a Uuid, or null when nothing is selected.
                            Uuid selected = (Uuid) selectedItem.getValue();
                            // The purchase sheet opens only for a selected item while an activity
                            // is present.
                            if (selected != null && activity != null) {
                                composer.startReplaceGroup(-1603789483);
                                boolean sheetChanged = composer.changedInstance(fragment) | composer.changedInstance(selected) | composer.changed(selectedItem);
                                Object sheetDismissSlot = composer.rememberedValue();
                                if (sheetChanged || sheetDismissSlot == empty) {
                                    // PurchaseDialogLambda case 0 dismisses the sheet; it is
                                    // rebuilt when the fragment, the selected id or the state
                                    // object changes.
                                    sheetDismissSlot = new PurchaseDialogLambda(fragment, selected, selectedItem, 0);
                                    composer.updateRememberedValue(sheetDismissSlot);
                                }
                                // The sheet's content is a composable lambda with its own key,
                                // capturing the selection, items, variant map, activity and
                                // selected-item state.
                                BottomSheets.show((Function0) sheetDismissSlot, new SheetSettings(1), false,
                                        ComposableLambdaFactory.lambda(453843150, new PurchaseContentLambda(selected, fragment, items, variants, activity, selectedItem), composer), composer, 3120, 4);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-1602181730);
                                composer.endReplaceGroup();
                            }
                            // Closes the -1607035740 group on the full path.
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1605053477);
                            // The owned state's error content is drawn, then both the inner group
                            // and the -1607035740 group close.
                            fragment.errorContent(owned, composer, 0);
                            composer.endReplaceGroup();
                            composer.endReplaceGroup();
                        }
                    }
                } else {
                    // The catalog has not loaded: the group closes and nothing else is drawn.
                    composer.endReplaceGroup();
                }
            } else {
                // Owned items have not loaded: the group closes and nothing else is drawn.
                composer.endReplaceGroup();
            }
            // Ends the node on every loaded and not-loaded path alike.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs the content of a ScreenContentLambda5 by kind. Kinds 0 to 13, 15 to 17 and 20 are drawn
     * here or by a render method; 14, 18, 19 and any other kind reach the default and throw
     * IllegalStateException.
     */
    static Object invokeSetAside(ScreenContentLambda5 lambda, Object scope, Object composerArg, Object flagsArg) {
        int mode = lambda.kind;
        // The empty modifier and the node constructor are fetched once and shared by the inline
        // cases.
        Modifier emptyModifier = Modifier.Companion;
        kotlin.jvm.functions.Function0 createNode = ComposeUiNode.Companion.getConstructor();
        Unit unit = Unit.INSTANCE;
        Object empty = ComposerSlots.EMPTY;
        // The target is read once; the inline cases use it directly and the render methods reach
        // it through the renderer.
        Object captured = lambda.target;
        ScreenContentLambda5SetAside renderer = new ScreenContentLambda5SetAside();
        renderer.target = captured;
        // skipped stays false; case 0 uses it as the other arm of its skip test, which then
        // matches the padding screens' test.
        boolean skipped = false;
        switch (mode) {
            case 2:
                {
                    // 4 is the bit for a changed argument and 2 the bit for an unchanged one.
                    int changedFlag = 4;
                    InsetValues padding = ((WindowInsetsPadding) scope).value;
                    Composer composer = (Composer) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    // Saved before the body, so the compound key hash can be put back when no
                    // child is loaded.
                    int savedKeyHash = composer.getCompositeKeyHashCode();
                    if ((flags & 6) == 0) {
                        // For example, flags 0 with a padding equal to last time's become 2, and
                        // with a new padding they become 4.
                        flags |= !composer.changed(padding) ? 2 : changedFlag;
                    }
                    if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                        Modifier insets = PaddingKt.padding(Modifier.Companion, padding);
                        AddParentHost host = (AddParentHost) captured;
                        LazyValue viewModel = host.viewModel;
                        Alignment alignment = DimensionTokens.TOP_CENTER;
                        Modifier weighted = IconLibrary.applyInsets(composer, SizeModifiers.weight(insets, 1.0F));
                        MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, true);
                        long compositionId = composer.getCompositeKeyHashCode();
                        int keyHash = (int) (compositionId ^ compositionId >>> 32);
                        CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
                        Modifier applied = ComposeNode.applyModifier(composer, weighted);
                        LayoutNodes.ROOT.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(createNode);
                        } else {
                            composer.useNode();
                        }
                        PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MEASURE_POLICY, composer, policy);
                        PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_DENSITY, composer, density);
                        Integer integer = keyHash;
                        PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_COMPOSITE_KEY_HASH, composer, integer);
                        PainterHelpers.rememberInit(composer);
                        PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MODIFIER, composer, applied);
                        // This group is closed on both the no-child and the child paths, each
                        // before its endNode.
                        composer.startReplaceGroup(801654240);
                        // The result is collected before the child check, so its slot is taken on
                        // both paths.
                        ObservedState addResult = StateCollectors.collectStateValue(((AddParentModel) viewModel.getValue()).result, composer);
                        // The child comes from the host's child model and is null until that flow
                        // emits.
                        ChildEntry child = (ChildEntry) StateCollectors.collectAsState(((ChildModel) host.childModel.getValue()).child, null, composer, 48).getValue();
                        // With no child entry the screen draws nothing, restores the key hash and
                        // closes the group and the node.
                        if (child == null) {
                            composer.restoreCompoundKeyHash(savedKeyHash);
                            composer.endReplaceGroup();
                            composer.endNode();
                        } else {
                            ResultState addValue = (ResultState) addResult.getValue();
                            boolean successChanged = composer.changedInstance(host);
                            Object successSlot = composer.rememberedValue();
                            if (successChanged || successSlot == empty) {
                                // AddParentLambda case 0 handles a successful add and case 1 a
                                // failed one; both capture only the host.
                                successSlot = new AddParentLambda(host, 0);
                                composer.updateRememberedValue(successSlot);
                            }
                            Function1 onAdded = (Function1) successSlot;
                            boolean errorChanged = composer.changedInstance(host);
                            Object errorSlot = composer.rememberedValue();
                            if (errorChanged || errorSlot == empty) {
                                errorSlot = new AddParentLambda(host, 1);
                                composer.updateRememberedValue(errorSlot);
                            }
                            ResultHandlers.handle(addValue, onAdded, (Function1) errorSlot, composer, 0);
                            // The child's account id is what the add-parent screen receives.
                            AccountId accountId = child.profile.accountId;
                            AddParentModel model = (AddParentModel) viewModel.getValue();
                            boolean modelChanged = composer.changedInstance(model);
                            Object addSlot = composer.rememberedValue();
                            if (modelChanged || addSlot == empty) {
                                // A bound reference to addParent, taking three arguments; rebuilt
                                // when the view model instance changes.
                                addSlot = new ParentFunctionReference(3, model, AddParentModel.class, "addParent",
                                        "addParent-uVQy8Iw(Ljava/lang/String;Lcom/garvivel/messenger/model/messages/ApiParentRole;Z)V",
                                        0, 2);
                                composer.updateRememberedValue(addSlot);
                            }
                            // insetsPadding gets the keys -664351804 and -495221787 with the
                            // composer, the same pair the other screens open directly.
                            AddParentScreen.content(accountId, (Function3) (FunctionReference) addSlot, (ResultState) addResult.getValue() instanceof ResultLoading,
                                    CommonUtils.withPadding(composer, emptyModifier, CommonUtils.insetsPadding(composer, -664351804, -495221787, composer, composer), false, false), composer, 0);
                            composer.endReplaceGroup();
                            composer.endNode();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    InsetValues padding = ((WindowInsetsPadding) scope).value;
                    Composer composer = (Composer) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(padding) ? 4 : 2;
                    }
                    if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                        Modifier insets = PaddingKt.padding(Modifier.Companion, padding);
                        // The captured target is a ChildProfileFragment; its child model and view
                        // model feed the form.
                        ChildProfileFragment fragment = (ChildProfileFragment) captured;
                        Alignment alignment = DimensionTokens.TOP_CENTER;
                        Modifier weighted = IconLibrary.applyInsets(composer, SizeModifiers.weight(insets, 1.0F));
                        MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, true);
                        long compositionId = composer.getCompositeKeyHashCode();
                        int keyHash = (int) (compositionId ^ compositionId >>> 32);
                        CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
                        Modifier applied = ComposeNode.applyModifier(composer, weighted);
                        LayoutNodes.ROOT.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(createNode);
                        } else {
                            composer.useNode();
                        }
                        PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MEASURE_POLICY, composer, policy);
                        PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_DENSITY, composer, density);
                        Integer integer = keyHash;
                        PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_COMPOSITE_KEY_HASH, composer, integer);
                        PainterHelpers.rememberInit(composer);
                        PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MODIFIER, composer, applied);
                        // Closed after the child check on both paths, so a missing child leaves an
                        // empty group in the node.
                        composer.startReplaceGroup(-928800213);
                        ChildEntry child = (ChildEntry) StateCollectors.collectAsState(fragment.getChildModel().child, null, composer, 48).getValue();
                        if (child != null) {
                            Profile profile = child.profile;
                            AccountId accountId = profile.accountId;
                            LocalDate birthDate = profile.birthDate;
                            String displayName = profile.displayName;
                            String label = profile.details.label;
                            // A missing detail label is passed as an empty string, so the form
                            // never receives null.
                            ProfileForm form = ProfileForms.remember(true, accountId, birthDate, displayName, label == null ? "" : label, composer, 0);
                            ObservedState saveResult = StateCollectors.collectStateValue(((ProfileModel) fragment.viewModel.getValue()).saveResult, composer);
                            ResultState saveValue = (ResultState) saveResult.getValue();
                            boolean successChanged = composer.changedInstance(fragment);
                            Object successSlot = composer.rememberedValue();
                            if (successChanged || successSlot == empty) {
                                // ProfileLambda case 0 handles a saved profile and case 1 a failed
                                // save.
                                successSlot = new ProfileLambda(fragment, 0);
                                composer.updateRememberedValue(successSlot);
                            }
                            Function1 onSaved = (Function1) successSlot;
                            boolean errorChanged = composer.changedInstance(fragment);
                            Object errorSlot = composer.rememberedValue();
                            if (errorChanged || errorSlot == empty) {
                                errorSlot = new ProfileLambda(fragment, 1);
                                composer.updateRememberedValue(errorSlot);
                            }
                            ResultHandlers.handle(saveValue, onSaved, (Function1) errorSlot, composer, 0);
                            boolean formChanged = composer.changed(form);
                            Object validSlot = composer.rememberedValue();
                            // The form is valid only with a birth date, an avatar, a non-empty
                            // name and a non-empty school label. The result is cached until the
                            // form instance changes.
                            if (formChanged || validSlot == empty) {
                                // For example, a name of length 0 makes valid false even when the
                                // date, avatar and label are all set.
                                validSlot = form.birthDate() != null && form.avatar() != null && form.name().length() > 0
                                        && form.school.selection().label.length() > 0;
                                composer.updateRememberedValue(validSlot);
                            }
                            boolean valid = (Boolean) validSlot;
                            // The save request's loading state is passed to the edit screen as its
                            // saving flag.
                            boolean saving = (ResultState) saveResult.getValue() instanceof ResultLoading;
                            Modifier formModifier = CommonUtils.withPadding(composer, emptyModifier, CommonUtils.insetsPadding(composer, -664351804, -495221787, composer, composer), false, false);
                            boolean saveChanged = composer.changedInstance(fragment) | composer.changed(form);
                            Object saveSlot = composer.rememberedValue();
                            if (saveChanged || saveSlot == empty) {
                                // SaveProfileLambda case 10 captures the fragment and the form.
                                saveSlot = new SaveProfileLambda(10, fragment, form);
                                composer.updateRememberedValue(saveSlot);
                            }
                            ProfileScreen.edit(form, saving, (Function0) saveSlot, formModifier, valid, composer, 0);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                return renderer.renderQuiz(scope, composerArg, flagsArg);
            case 0:
                {
                    int changedFlag = 4;
                    // The scope is a Boolean unboxed into checked; a null scope throws
                    // NullPointerException here.
                    boolean checked = (Boolean) scope;
                    Composer composer = (Composer) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    if ((flags & 6) == 0) {
                        // Same rule as the padding screens, but here the compared argument is the
                        // checked flag.
                        flags |= !composer.changed(checked) ? 2 : changedFlag;
                    }
                    // skipped is false, so this test reduces to the padding screens' test: skip
                    // only when the masked flags are 18.
                    if (composer.shouldExecute((flags & 0x13) != 18 ? true : skipped, flags & 1)) {
                        // flags << 9 & 0x1c00 moves the three state bits of checked to the
                        // position of the fourth argument. 0x1b0 adds fixed bits for the two
                        // middle arguments.
                        Toggles.row((ObservedState) captured, ToggleDefaults.INSTANCE, false, checked, composer, flags << 9 & 0x1c00 | 0x1b0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // The device-check screen for the captured DeviceVerifyFragment, with
                    // verifying and online flags, a device token and two actions.
                    int changedFlag = 4;
                    InsetValues padding = ((WindowInsetsPadding) scope).value;
                    Composer composer = (Composer) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    if ((flags & 6) == 0) {
                        flags |= !composer.changed(padding) ? 2 : changedFlag;
                    }
                    if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                        Modifier insets = PaddingKt.padding(Modifier.Companion, padding);
                        DeviceVerifyFragment fragment = (DeviceVerifyFragment) captured;
                        LazyValue viewModel = fragment.viewModel;
                        Alignment alignment = DimensionTokens.TOP_CENTER;
                        Modifier weighted = IconLibrary.applyInsets(composer, SizeModifiers.weight(insets, 1.0F));
                        MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, true);
                        long compositionId = composer.getCompositeKeyHashCode();
                        int keyHash = (int) (compositionId ^ compositionId >>> 32);
                        CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
                        Modifier applied = ComposeNode.applyModifier(composer, weighted);
                        LayoutNodes.ROOT.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(createNode);
                        } else {
                            composer.useNode();
                        }
                        PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MEASURE_POLICY, composer, policy);
                        PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_DENSITY, composer, density);
                        Integer integer = keyHash;
                        PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_COMPOSITE_KEY_HASH, composer, integer);
                        PainterHelpers.rememberInit(composer);
                        PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MODIFIER, composer, applied);
                        // verifying starts as FALSE until the model's flow emits.
                        ObservedState verifying = StateCollectors.collectAsState(((VerifyModel) viewModel.getValue()).verifying, Boolean.FALSE, composer, 48);
                        ApiMonitor apiMonitor = fragment.apiMonitor;
                        if (apiMonitor == null) {
                            Checks.throwNotInitialized("apiMonitor");
                            throw null;
                        }
                        // Online is assumed (TRUE) until the monitor reports otherwise, so the
                        // screen does not start in an offline state.
                        ObservedState online = StateCollectors.collectAsState(apiMonitor.online(), Boolean.TRUE, composer, 48);
                        Object tokenLoader = composer.rememberedValue();
                        if (tokenLoader == empty) {
                            // The loader is remembered, so the token is produced once per
                            // composition.
                            tokenLoader = new TokenLoader(2, 20, null);
                            composer.updateRememberedValue(tokenLoader);
                        }
                        String token = (String) Producers.produce((Function0) tokenLoader, composer).getValue();
                        // Until the token is produced, the header carries an empty value rather
                        // than null.
                        String headerValue = token == null ? "" : token;
                        // The header pairs a fixed name with the token and is a new object on
                        // every pass.
                        KeyValue header = new KeyValue("X-Device-Token", headerValue);
                        boolean isVerifying = (Boolean) verifying.getValue();
                        boolean isOnline = (Boolean) online.getValue();
                        VerifyModel model = (VerifyModel) viewModel.getValue();
                        boolean modelChanged = composer.changedInstance(model);
                        Object verifiedSlot = composer.rememberedValue();
                        if (modelChanged || verifiedSlot == empty) {
                            // A bound reference to the model's onVerificationCompleted, rebuilt
                            // for a new model instance.
                            verifiedSlot = new MemberFunctionReference(0, model, VerifyModel.class, "onVerificationCompleted", "onVerificationCompleted()V",
                                    0, 16);
                            composer.updateRememberedValue(verifiedSlot);
                        }
                        FunctionReference onVerified = (FunctionReference) verifiedSlot;
                        boolean fragmentChanged = composer.changedInstance(fragment);
                        Object continueSlot = composer.rememberedValue();
                        if (fragmentChanged || continueSlot == empty) {
                            // A bound reference to the fragment's onContinue, rebuilt for a new
                            // fragment instance.
                            continueSlot = new MemberFunctionReference(0, fragment, DeviceVerifyFragment.class, "onContinue", "onContinue()V", 0, 17);
                            composer.updateRememberedValue(continueSlot);
                        }
                        FunctionReference onContinue = (FunctionReference) continueSlot;
                        Modifier screenModifier = CommonUtils.withPadding(composer, emptyModifier, CommonUtils.insetsPadding(composer, -664351804, -495221787, composer, composer), false, false);
                        VerifyScreen.show(header, isVerifying, (Function0) onVerified, (Function0) onContinue, isOnline, screenModifier, composer, 0, 0);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Like kind 3, kind 8 returns the avatar state for a uuid, here read from the
                    // AvatarGalleryFragment's store; the flags are unboxed but unused.
                    Uuid uuid = (Uuid) scope;
                    Composer composer = (Composer) composerArg;
                    ((Number) flagsArg).intValue();
                    // A null uuid throws NullPointerException before any group is opened.
                    uuid.getClass();
                    composer.startReplaceGroup(-172320317);
                    boolean uuidChanged = composer.changed(uuid);
                    AvatarGalleryFragment fragment = (AvatarGalleryFragment) captured;
                    Object avatarFlow = composer.rememberedValue();
                    // The flow is rebuilt when the uuid changes, so the state follows the id
                    // passed in.
                    if (uuidChanged || avatarFlow == empty) {
                        AvatarStore xavatars = fragment.xavatars;
                        if (xavatars == null) {
                            Checks.throwNotInitialized("xavatars");
                            throw null;
                        }
                        avatarFlow = xavatars.observe(uuid);
                        composer.updateRememberedValue(avatarFlow);
                    }
                    MutableState avatar = StateCollectors.collectAsState((Flow) avatarFlow, null, composer, 48);
                    composer.endReplaceGroup();
                    // The state is returned to the caller to read; nothing is drawn.
                    return avatar;
                }
            case 15:
                return renderer.renderAvatar(scope, composerArg, flagsArg);
            case 1:
                {
                    // The classroom lists screen for the captured ClassroomHost: two item lists,
                    // or a spinner while loading.
                    InsetValues padding = ((WindowInsetsPadding) scope).value;
                    Composer composer = (Composer) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(padding) ? 4 : 2;
                    }
                    if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                        Modifier insets = PaddingKt.padding(Modifier.Companion, padding);
                        ClassroomHost host = (ClassroomHost) captured;
                        Alignment alignment = DimensionTokens.TOP_CENTER;
                        Modifier weighted = IconLibrary.applyInsets(composer, SizeModifiers.weight(insets, 1.0F));
                        MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, true);
                        long compositionId = composer.getCompositeKeyHashCode();
                        int keyHash = (int) (compositionId ^ compositionId >>> 32);
                        CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
                        Modifier applied = ComposeNode.applyModifier(composer, weighted);
                        LayoutNodes.ROOT.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(createNode);
                        } else {
                            composer.useNode();
                        }
                        PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MEASURE_POLICY, composer, policy);
                        PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_DENSITY, composer, density);
                        Integer integer = keyHash;
                        PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_COMPOSITE_KEY_HASH, composer, integer);
                        PainterHelpers.rememberInit(composer);
                        PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MODIFIER, composer, applied);
                        composer.startReplaceGroup(1880840006);
                        ObservedState listsState = StateCollectors.collectAsState(((ClassroomState) host.viewModel.getValue()).lists, null, composer, 48);
                        LoadState lists = (LoadState) listsState.getValue();
                        KeyValue pair;
                        if (lists != null) {
                            // data() gives a KeyValue pair of two item lists, or null.
                            pair = (KeyValue) lists.data();
                        } else {
                            pair = null;
                        }
                        // Lists are shown when either list has items, or when loading has finished
                        // (the state is not LoadPending), even if both lists are empty. Otherwise
                        // a spinner is shown.
                        if (pair != null && (!((ItemList) pair.first).isEmpty() || !((ItemList) pair.second).isEmpty()) || !(listsState.getValue() instanceof LoadPending)) {
                            // For example, a loaded state with two empty lists still shows the
                            // lists, while a pending state with no list holding items shows the
                            // spinner.
                            composer.startReplaceGroup(1881399679);
                            composer.endReplaceGroup();
                            // ResultContract case 1 is built anew on each pass.
                            ResultContract contract = new ResultContract(1);
                            boolean hostChanged = composer.changedInstance(host);
                            Object launcherResultSlot = composer.rememberedValue();
                            if (hostChanged || launcherResultSlot == empty) {
                                // ClassroomLambda case 2 captures the host and receives the
                                // launcher's result.
                                launcherResultSlot = new ClassroomLambda(2, host);
                                composer.updateRememberedValue(launcherResultSlot);
                            }
                            ManagedActivityResultLauncher launcher = CallUtils.rememberLauncher(contract, (Function1) launcherResultSlot, composer, 0);
                            Context context = (Context) composer.consume(ResourcesKey.CONTEXT);
                            ItemList first;
                            // Missing lists fall back to the shared empty list, so the screen
                            // always gets two non-null lists.
                            if (pair == null || (first = (ItemList) pair.first) == null) {
                                first = ItemLists.EMPTY;
                                first.getClass();
                            }
                            ItemList second;
                            if (pair == null || (second = (ItemList) pair.second) == null) {
                                second = ItemLists.EMPTY;
                                second.getClass();
                            }
                            // HostLambda case 6 is built on every pass and not remembered, so the
                            // lists get a new open action each time.
                            HostLambda onOpen = new HostLambda(6, host);
                            boolean actionChanged = composer.changedInstance(host);
                            Object actionSlot = composer.rememberedValue();
                            if (actionChanged || actionSlot == empty) {
                                actionSlot = new ClassroomAction(host);
                                composer.updateRememberedValue(actionSlot);
                            }
                            Function0 onAction = (Function0) actionSlot;
                            // Three changed calls joined by |, all recorded on every pass.
                            boolean launchChanged = composer.changedInstance(launcher) | composer.changedInstance(context) | composer.changedInstance(host);
                            Object launchSlot = composer.rememberedValue();
                            if (launchChanged || launchSlot == empty) {
                                // TriLambda case 6 captures the launcher, context and host.
                                launchSlot = new TriLambda(launcher, context, 6, host);
                                composer.updateRememberedValue(launchSlot);
                            }
                            ClassroomScreens.lists(first, second, onOpen, onAction, (Function0) launchSlot, null, composer, 0, 32);
                        } else {
                            composer.startReplaceGroup(1881283398);
                            Loaders.spinner(6, 6, 0L, composer, SizeModifiers.wrapContent(emptyModifier, null, 3));
                            composer.endReplaceGroup();
                        }
                        // Closes the 1880840006 group after either the lists or the spinner.
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // This variant returns a state instead of Unit, and always opens and closes
                    // its own group.
                    Uuid uuid = (Uuid) scope;
                    Composer composer = (Composer) composerArg;
                    ((Number) flagsArg).intValue();
                    // A null uuid throws NullPointerException here, before the group opens.
                    uuid.getClass();
                    composer.startReplaceGroup(1767843515);
                    boolean uuidChanged = composer.changed(uuid);
                    // The captured target is read inside the group, but the store is touched only
                    // when the flow is rebuilt.
                    AvatarViewerFragment fragment = (AvatarViewerFragment) captured;
                    Object avatarFlow = composer.rememberedValue();
                    // The avatar flow is rebuilt whenever the uuid changes, so the state follows
                    // the current id.
                    if (uuidChanged || avatarFlow == empty) {
                        AvatarStore xavatars = fragment.xavatars;
                        if (xavatars == null) {
                            Checks.throwNotInitialized("xavatars");
                            throw null;
                        }
                        avatarFlow = xavatars.observe(uuid);
                        composer.updateRememberedValue(avatarFlow);
                    }
                    MutableState avatar = StateCollectors.collectAsState((Flow) avatarFlow, null, composer, 48);
                    composer.endReplaceGroup();
                    return avatar;
                }
            case 4:
                {
                    // The NavContent scope is checked for null and otherwise unused; the captured
                    // MainContentHost draws with a 0 mask.
                    NavContent content = (NavContent) scope;
                    Composer composer = (Composer) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    content.getClass();
                    // 0x11 keeps bits 0 and 4: flags 16 may skip, while 17 (bit 0 set) or 0 always
                    // execute.
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        ((MainContentHost) captured).content(0, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                return renderer.renderMainContent(scope, composerArg, flagsArg);
            case 9:
                {
                    int changedFlag = 4;
                    InsetValues padding = ((WindowInsetsPadding) scope).value;
                    Composer composer = (Composer) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    if ((flags & 6) == 0) {
                        flags |= !composer.changed(padding) ? 2 : changedFlag;
                    }
                    if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                        Modifier insets = PaddingKt.padding(Modifier.Companion, padding);
                        // The same pair of group keys the birthday picker opens, before its inset
                        // padding.
                        composer.startReplaceGroup(-664351804);
                        composer.startReplaceGroup(-495221787);
                        Modifier padded = ComposeHelpers.withInsets(composer, insets, StateBinder.systemInsets(composer, composer), false, false);
                        // The captured target is an IntroHost; its only use here is the next
                        // action.
                        IntroHost host = (IntroHost) captured;
                        Alignment alignment = DimensionTokens.TOP_CENTER;
                        Modifier weighted = IconLibrary.applyInsets(composer, SizeModifiers.weight(padded, 1.0F));
                        MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, true);
                        long compositionId = composer.getCompositeKeyHashCode();
                        int keyHash = (int) (compositionId ^ compositionId >>> 32);
                        CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
                        Modifier applied = ComposeNode.applyModifier(composer, weighted);
                        LayoutNodes.ROOT.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(createNode);
                        } else {
                            composer.useNode();
                        }
                        PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MEASURE_POLICY, composer, policy);
                        PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_DENSITY, composer, density);
                        Integer integer = keyHash;
                        PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_COMPOSITE_KEY_HASH, composer, integer);
                        PainterHelpers.rememberInit(composer);
                        PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MODIFIER, composer, applied);
                        boolean hostChanged = composer.changedInstance(host);
                        Object nextSlot = composer.rememberedValue();
                        if (hostChanged || nextSlot == empty) {
                            // FlowArray case 15 captures the host and is the intro screen's next
                            // action.
                            nextSlot = new FlowArray(15, host);
                            composer.updateRememberedValue(nextSlot);
                        }
                        IntroScreen.show((Function0) nextSlot, null, composer, 0);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    // The code-of-conduct screen for the captured CodeOfConductHost, drawn only
                    // once an account is known.
                    int changedFlag = 4;
                    InsetValues padding = ((WindowInsetsPadding) scope).value;
                    Composer composer = (Composer) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    if ((flags & 6) == 0) {
                        flags |= !composer.changed(padding) ? 2 : changedFlag;
                    }
                    if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                        Modifier insets = PaddingKt.padding(Modifier.Companion, padding);
                        composer.startReplaceGroup(-664351804);
                        composer.startReplaceGroup(-495221787);
                        Modifier padded = ComposeHelpers.withInsets(composer, insets, StateBinder.systemInsets(composer, composer), false, false);
                        CodeOfConductHost host = (CodeOfConductHost) captured;
                        Alignment alignment = DimensionTokens.TOP_CENTER;
                        Modifier weighted = IconLibrary.applyInsets(composer, SizeModifiers.weight(padded, 1.0F));
                        MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, true);
                        long compositionId = composer.getCompositeKeyHashCode();
                        int keyHash = (int) (compositionId ^ compositionId >>> 32);
                        CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
                        Modifier applied = ComposeNode.applyModifier(composer, weighted);
                        LayoutNodes.ROOT.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(createNode);
                        } else {
                            composer.useNode();
                        }
                        PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MEASURE_POLICY, composer, policy);
                        PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_DENSITY, composer, density);
                        Integer integer = keyHash;
                        PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_COMPOSITE_KEY_HASH, composer, integer);
                        PainterHelpers.rememberInit(composer);
                        PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MODIFIER, composer, applied);
                        // Closed after the account check on both paths, before endNode.
                        composer.startReplaceGroup(-1049853192);
                        Account account = (Account) EmptySlot.rememberDefaultUser(composer).getValue();
                        if (account != null) {
                            Resources resources = (Resources) composer.consume(ResourcesKey.RESOURCES);
                            // isChild is given the context from the composition locals.
                            boolean child = account.isChild((Context) composer.consume(ResourcesKey.CONTEXT));
                            // The lines are rebuilt only when the child status changes. A change
                            // in acceptance alone keeps the cached list.
                            boolean childChanged = composer.changed(child);
                            Object linesSlot = composer.rememberedValue();
                            if (childChanged || linesSlot == empty) {
                                // A fresh list is built and stored each time the child status
                                // changes.
                                ItemList lines = new ItemList();
                                linesSlot = lines;
                                // For a child account, the lines are in this order: the validate
                                // line (only while not accepted), the child intro lines, the
                                // shared rules, then the child outro lines. Other accounts get
                                // only the shared rules.
                                if (child) {
                                    if (!account.accepted) {
                                        CharSequence text = resources.getText(R.string.code_of_conduct_validate);
                                        text.getClass();
                                        lines.add(TextLabels.fromText(text, null, 14));
                                    }
                                    // An empty array adds no lines, and the loop then moves on to
                                    // the next array.
                                    CharSequence[] textArray = resources.getTextArray(R.array.code_of_conduct_child_before);
                                    textArray.getClass();
                                    for (CharSequence sequence : textArray) {
                                        sequence.getClass();
                                        lines.add(TextLabels.fromText(sequence, null, 14));
                                    }
                                    CharSequence[] textArray1 = resources.getTextArray(R.array.code_of_conduct);
                                    textArray1.getClass();
                                    for (CharSequence sequence : textArray1) {
                                        sequence.getClass();
                                        lines.add(TextLabels.fromText(sequence, null, 14));
                                    }
                                    CharSequence[] textArray2 = resources.getTextArray(R.array.code_of_conduct_child_after);
                                    textArray2.getClass();
                                    for (CharSequence sequence : textArray2) {
                                        sequence.getClass();
                                        lines.add(TextLabels.fromText(sequence, null, 14));
                                    }
                                } else {
                                    CharSequence[] textArray = resources.getTextArray(R.array.code_of_conduct);
                                    textArray.getClass();
                                    for (CharSequence sequence : textArray) {
                                        sequence.getClass();
                                        lines.add(TextLabels.fromText(sequence, null, 14));
                                    }
                                }
                                // Stored only after the list is full; later passes return this
                                // same list until child changes.
                                composer.updateRememberedValue(linesSlot);
                            }
                            ItemList lines = (ItemList) linesSlot;
                            boolean hostChanged = composer.changedInstance(host);
                            Object acceptSlot = composer.rememberedValue();
                            if (hostChanged || acceptSlot == empty) {
                                // IndexLambda case 17 captures the host and is the accept action.
                                acceptSlot = new IndexLambda(17, host);
                                composer.updateRememberedValue(acceptSlot);
                            }
                            ConductScreen.show(lines, (Function0) acceptSlot, null, composer, 0);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                return renderer.renderBirthdayPicker(scope, composerArg, flagsArg);
            case 12:
                return renderer.renderSignInFooter(scope, composerArg, flagsArg);
            case 13:
                return renderer.renderSetupDone(scope, composerArg, flagsArg);
            case 17:
                return renderer.renderAvatarPicker(scope, composerArg, flagsArg);
            case 20:
                return renderer.renderCatalog(scope, composerArg, flagsArg);
            default:
                // Kind 21 (WelcomeActivity's content) is back in ScreenContentLambda5.
                throw new IllegalStateException("ScreenContentLambda5 kind " + mode);
        }
    }

    /**
     * Draws the avatar editor for the captured AvatarHost: it waits for the challenge model's
     * current value mapped to an avatar, then subscribes to the catalog and shows the editor with
     * select and close actions.
     */
    private final Object renderAvatar(Object scope, Object composerArg, Object flagsArg) {
        InsetValues padding = ((WindowInsetsPadding) scope).value;
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        if ((flags & 6) == 0) {
            flags |= composer.changed(padding) ? 4 : 2;
        }
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            Modifier insets = PaddingKt.padding(Modifier.Companion, padding);
            AvatarHost host = (AvatarHost) target;
            Alignment alignment = DimensionTokens.TOP_CENTER;
            Modifier weighted = IconLibrary.applyInsets(composer, SizeModifiers.weight(insets, 1.0F));
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, true);
            long compositionId = composer.getCompositeKeyHashCode();
            int keyHash = (int) (compositionId ^ compositionId >>> 32);
            CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
            Modifier applied = ComposeNode.applyModifier(composer, weighted);
            LayoutNodes.ROOT.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MEASURE_POLICY, composer, policy);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_DENSITY, composer, density);
            Integer integer = keyHash;
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_COMPOSITE_KEY_HASH, composer, integer);
            PainterHelpers.rememberInit(composer);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MODIFIER, composer, applied);
            composer.startReplaceGroup(-1136801870);
            Object avatarFlow = composer.rememberedValue();
            Object empty = ComposerSlots.EMPTY;
            if (avatarFlow == empty) {
                // The challenge model's current flow is read only while the slot is empty.
                Flow current = ((ChallengeModel) host.viewModel.getValue()).current;
                // The mapped flow is wrapped in distinct and remembered, so the screen recomposes
                // only on a new avatar value.
                avatarFlow = Flows.distinct(new MappedFlow(current, 18));
                composer.updateRememberedValue(avatarFlow);
            }
            AvatarData avatar = (AvatarData) StateCollectors.collectAsState((Flow) avatarFlow, null, composer, 48).getValue();
            // No avatar yet means an empty column. The catalog is not subscribed until one
            // arrives.
            if (avatar != null) {
                Object catalogFlow = composer.rememberedValue();
                if (catalogFlow == empty) {
                    AvatarRepository xavatars = host.xavatars;
                    // xavatars is late-initialised. Reading it before it is set throws.
                    if (xavatars == null) {
                        Checks.throwNotInitialized("xavatars");
                        throw null;
                    }
                    catalogFlow = xavatars.catalog;
                    composer.updateRememberedValue(catalogFlow);
                }
                MutableState catalog = StateCollectors.collectAsState((Flow) catalogFlow, null, composer, 48);
                boolean selectChanged = composer.changedInstance(host);
                Object selectSlot = composer.rememberedValue();
                if (selectChanged || selectSlot == empty) {
                    // AvatarLambda case 0 is the select action and case 1 the close action.
                    selectSlot = new AvatarLambda(host, 0);
                    composer.updateRememberedValue(selectSlot);
                }
                Function0 onSelect = (Function0) selectSlot;
                boolean closeChanged = composer.changedInstance(host);
                Object closeSlot = composer.rememberedValue();
                if (closeChanged || closeSlot == empty) {
                    closeSlot = new AvatarLambda(host, 1);
                    composer.updateRememberedValue(closeSlot);
                }
                Function0 onClose = (Function0) closeSlot;
                // insetsPadding gets the keys -664351804 and -495221787, as in the other screens.
                float insetSize = CommonUtils.insetsPadding(composer, -664351804, -495221787, composer, composer);
                AvatarScreens.edit(catalog, avatar, onSelect, onClose, CommonUtils.withPadding(composer, Modifier.Companion, insetSize, false, false), composer, 0);
            }
            // Closes the -1136801870 group on both avatar paths.
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the current quiz question for the captured QuizHost: answers, a button whose label
     * follows progress, and an explanation dialog. Nothing is drawn until the model gives a
     * progress with a step.
     */
    private final Object renderQuiz(Object scope, Object composerArg, Object flagsArg) {
        InsetValues padding = ((WindowInsetsPadding) scope).value;
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        if ((flags & 6) == 0) {
            flags |= composer.changed(padding) ? 4 : 2;
        }
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            Modifier insets = PaddingKt.padding(Modifier.Companion, padding);
            QuizHost host = (QuizHost) target;
            LazyValue viewModel = host.viewModel;
            Alignment alignment = DimensionTokens.TOP_CENTER;
            Modifier weighted = IconLibrary.applyInsets(composer, SizeModifiers.weight(insets, 1.0F));
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, true);
            long compositionId = composer.getCompositeKeyHashCode();
            int keyHash = (int) (compositionId ^ compositionId >>> 32);
            CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
            Modifier applied = ComposeNode.applyModifier(composer, weighted);
            LayoutNodes.ROOT.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MEASURE_POLICY, composer, policy);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_DENSITY, composer, density);
            Integer integer = keyHash;
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_COMPOSITE_KEY_HASH, composer, integer);
            PainterHelpers.rememberInit(composer);
            PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MODIFIER, composer, applied);
            composer.startReplaceGroup(1142841250);
            // progress is null until the model's current flow emits.
            QuizProgress progress = (QuizProgress) StateCollectors.collectAsState(((ChallengeModel) viewModel.getValue()).current, null, composer, 48).getValue();
            if (progress != null) {
                Quiz quiz = progress.quiz;
                QuizStep step = progress.step;
                // A progress without a step draws nothing; its group closes in the else branch.
                if (step != null) {
                    Question question = step.question;
                    // Keying the selection on the question id starts a fresh, empty selection for
                    // each new question.
                    Object[] keys = {question.id};
                    Object selectedFactory = composer.rememberedValue();
                    Object empty = ComposerSlots.EMPTY;
                    if (selectedFactory == empty) {
                        // SaverLambda case 20 builds the selection set and case 21 the explanation
                        // state.
                        selectedFactory = new SaverLambda(20);
                        composer.updateRememberedValue(selectedFactory);
                    }
                    SnapshotStateSet selected = (SnapshotStateSet) Saveables.remember(48, (Function0) selectedFactory, composer, keys);
                    // No keys, so the explanation text survives question changes and is cleared
                    // only by its dismiss callback.
                    Object[] noKeys = new Object[0];
                    Object explanationFactory = composer.rememberedValue();
                    if (explanationFactory == empty) {
                        explanationFactory = new SaverLambda(21);
                        composer.updateRememberedValue(explanationFactory);
                    }
                    MutableState explanation = (MutableState) Saveables.remember(48, (Function0) explanationFactory, composer, noKeys);
                    ObservedState submitResult = StateCollectors.collectStateValue(((ChallengeModel) viewModel.getValue()).submitResult, composer);
                    String questionText = question.text;
                    // The answers are a composable lambda keyed 736695149, capturing the step and
                    // the host.
                    ComposableLambda answers = ComposableLambdaFactory.lambda(736695149, new QuizLambda(29, step, host), composer);
                    boolean multiple = question.multiple;
                    boolean answerChanged = composer.changedInstance(step) | composer.changedInstance(host) | composer.changed(selected);
                    Object answerSlot = composer.rememberedValue();
                    if (answerChanged || answerSlot == empty) {
                        // TriLambda case 24 captures the step, host and selection set.
                        answerSlot = new TriLambda(step, host, 24, selected);
                        composer.updateRememberedValue(answerSlot);
                    }
                    Function0 onAnswer = (Function0) answerSlot;
                    String buttonLabel;
                    if (question.isAnswered()) {
                        composer.startReplaceGroup(1144063269);
                        ChallengeModel model = (ChallengeModel) viewModel.getValue();
                        quiz.getClass();
                        // For example, index 1 in a quiz of three questions is compared with 2 and
                        // gets the next-question label.
                        IndexState questionIndex = model.questionIndex;
                        // With a valid index (0 or more), the result label appears only on the
                        // last question; for example, index 2 of a 3-question quiz. With a
                        // negative index, it appears when answeredCount is above zero.
                        buttonLabel = (((Number) questionIndex.getValue()).intValue() >= 0
                                ? ((Number) questionIndex.getValue()).intValue() == quiz.questions.size() - 1 : quiz.info.answeredCount > 0L)
                                ? ComposeHelpers.groupString(-1764207260, R.string.quiz_see_the_result, composer, composer, false)
                                : ComposeHelpers.groupString(-1764203997, R.string.quiz_next_question, composer, composer, false);
                        composer.endReplaceGroup();
                    } else {
                        // An unanswered question always gets the validate label, under its own
                        // group key.
                        buttonLabel = ComposeHelpers.groupString(1144322925, R.string.quiz_validate_answer, composer, composer, false);
                    }
                    ScrollState scroll = ScrollModifiers.rememberScroll(composer);
                    Modifier scrollable = ScrollModifiers.scrollable(Modifier.Companion, scroll, false, 14);
                    composer.startReplaceGroup(-664351804);
                    composer.startReplaceGroup(-495221787);
                    // For example, an unanswered question with one answer selected is enabled
                    // while submit is idle, and disabled while it is loading.
                    Themes.current(composer).getClass();
                    // The button is enabled when the question is already answered, or when
                    // something is selected and no submit is in progress.
                    QuizScreens.question(questionText, answers, multiple, onAnswer, buttonLabel, ComposeHelpers.withInsets(composer, scrollable, InsetSources.navigationBars(composer), false, false), (ResultState) submitResult.getValue() instanceof ResultLoading,
                            question.isAnswered() || !selected.isEmpty() && !((ResultState) submitResult.getValue() instanceof ResultLoading),
                            ComposableLambdaFactory.lambda(-1744281278, new AnswerLambda(step, explanation, 3, selected), composer), composer, 100663344, 0);
                    // A non-empty explanation opens the info dialog. Dismissing it clears the
                    // text, which closes it again.
                    if (((CharSequence) explanation.getValue()).length() > 0) {
                        composer.startReplaceGroup(1145959694);
                        String title = ResourceUtils.getString(R.string.quiz_explanation_title, composer);
                        String message = (String) explanation.getValue();
                        ImageVector illustration = Illustrations.explanation();
                        // A new button value is built on each pass with the understood label.
                        PlatformButton understood = new PlatformButton(ResourceUtils.getString(R.string.quiz_understood, composer), false, null, 14);
                        boolean explanationChanged = composer.changed(explanation);
                        Object dismissSlot = composer.rememberedValue();
                        if (explanationChanged || dismissSlot == empty) {
                            dismissSlot = new ClearLambda(explanation, 18);
                            composer.updateRememberedValue(dismissSlot);
                        }
                        CommonDialogs.info(title, message, illustration, 0L, understood, null, (Function0) dismissSlot, null, null, composer, 0, 872);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1146417130);
                        composer.endReplaceGroup();
                    }
                    // Closes the 1142841250 group on the full path; the two else branches close it
                    // when there is no step or no progress.
                    composer.endReplaceGroup();
                } else {
                    composer.endReplaceGroup();
                }
            } else {
                composer.endReplaceGroup();
            }
            // Ends the node on every path of the execute branch.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }


}
