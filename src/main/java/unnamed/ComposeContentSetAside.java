// ComposeContent's set-aside kinds: 0, 1, 3, 6-8, 10-13, 15-20, 23, 27 and the former default
// branch (kinds above 28). This file stays out of the build.
//
// ComposeContent is built outside the class as kinds 2 (CommonUtilsKt), 4 (ComposeContent2), 5 and
// 22 (ClassroomScreens), 9 (DateInputComponents), 14 (QuizItemView), 21 (ComposeOnboardingFragment),
// 24 (SpacedItemRow), 25 (SupportHelper), 26 (MediaSurfaceController) and 28 (PlaybackFragment);
// of those only 26 stays (see the later set-aside below). Nothing creates the kinds below (no `new ComposeContent(...)` with their number
// anywhere, but for kind 3), and each needs classes that are missing and whose content nothing shows:
//  0  HeaderModel, HeaderViews          1  ViewStyle, StyledContainers
//  3  built only by TooltipComposables.describeTooltip, which only layoutTooltip calls, and nothing
//     calls layoutTooltip (a creator nothing reaches); it needs TextLambdas, SemanticsElement,
//     UiNode and ContentEmitter, which are missing
//  6  ParentContactCallable, KeyboardActionHandler and a clickableCard form no file has
//  7  ContactView(Impl), ContactLabels, ColumnLayouts, FontWeightSpec, UiNode
//  8  SectionModel, SectionView          10 DateFieldState, DateFormats, TextFieldStates
//  11 LinkStyle, SemanticsElement, TextLambdas
//  12, 13 MenuData, MenuDataSource, MenuPopupState, ContextMenuViews, DerivedStates
//  15 DownloadsFragment, DownloadsBinding, DownloadRequest, DownloadMessages, Alerts, AlertLambdas
//  16 ThemeValues, CommonShapes and an image(...) form no file has
//  17 ContactList, ContactEntry, FriendRequest, UserRef, NoticeViews, NoticeLevel
//  18 LayoutHandle, MeasuredNode, OffsetSink, PointerSample, Clamps
//  19 EmailListModel, EmailAddress, EmailLambdas, EmailRows, InlineGroups
//  20 NoticeLevel, NoticeViews           23 SnapshotValue and a `title` field no class has
//  27 StaggeredGridItem                  default DownloadQueue, DownloadPanel, DownloadItem's state checks
//
// Set aside later (kinds 2, 4, 5, 9, 14, 21, 22, 24, 25, 28), so that ComposeContent keeps only
// kind 26 (MediaSurfaceController's player listener) and enters the build with it. Each of these
// is created only by a screen or helper that is not in the build, and each returns with it:
//  2  bindEffect's restart: returns with CommonUtilsKt (0 own errors; it waits on ActionRunner4,
//     OnboardingActionTask, ComposeFunctionWrapper and ColorFactory, not in the build)
//  4  built only by ComposeContent2's dropdown item with (editor, LabeledItem), which does not fit;
//     needs Conversation, ConversationStyle, ConversationViews, which are missing
//  5  built only by ClassroomScreens with (editor, tracker), which does not fit; needs
//     Conversation, ContactSnapshot, ActionViews, ParentContactCallable, which are missing
//  9  returns with its screen: DateInputComponents; needs StringPairLambdas and SemanticsElement
//  14 renderItems' restart: returns with its screen: QuizItemView
//  21 returns with its screen: ComposeOnboardingFragment; needs StateInitializers, SaveableStates,
//     TextFieldFactory, FieldLambdas, DialogLambdas, BackHandlers, OnboardingModel,
//     ResourceLambdas, Scaffolds, which are missing
//  22 its only creator is ClassroomScreens.OnResumeEffect's restart (LifecycleSource, Event), which
//     does not fit and which nothing calls; needs NavigationHost, OnboardingViewModel, NavigationViews
//  24 render's restart: returns with its screen: SpacedItemRow
//  25 SupportContent's restart: returns with its screen: SupportHelper; needs VideoPlayer (missing)
//  28 PlaybackContent's restart: returns with its screen: PlaybackFragment; needs PlaybackItem
// The lines below are ComposeContent.invoke's branches for these kinds as the class had them.

package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.res.Resources;
import com.garvivel.android.messenger.R;
import java.time.LocalDate;
import java.util.Iterator;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.text.input.KeyboardActionHandler;

final class ComposeContentSetAside {

    static Object invokeSetAside(ComposeContent self, Object p0, Object p1) {
        Composer composer;
        Object found;
        final Object obj = p0;
        switch (self.kind) {
            case 3:
                String name = (String) self.first;
                ComposableLambda block = (ComposableLambda) self.second;
                Composer composer3 = (Composer) obj;
                int flags3 = (Integer) p1;
                // Bit 0 of the flags forces execution; low bits equal to 2 mean nothing changed,
                // so the group can be skipped.
                if (composer3.shouldExecute((flags3 & 3) != 2, flags3 & 1)) {
                    boolean modified = composer3.changed(name);
                    Object remembered3 = composer3.rememberedValue();
                    // The semantics lambda is rebuilt only when the name changes or nothing has
                    // been remembered yet, so recomposition reuses it.
                    if (modified || remembered3 == Empty.VALUE) {
                        remembered3 = new TextLambdas(name, 1);
                        composer3.updateRememberedValue(remembered3);
                    }
                    Function1 semantics3 = (Function1) remembered3;
                    Modifier semanticsModifier = new SemanticsElement(semantics3, false);
                    MeasurePolicy boxPolicy = BoxLayouts.policyFor(Alignments.BOX_DEFAULT, false);
                    long keyHash3 = composer3.getCompositeKeyHashCode();
                    // Folds the 64-bit key hash into an int by XOR of its high and low halves; for
                    // example, 0x0000000100000002 gives 3.
                    int hash3 = (int) (keyHash3 ^ (keyHash3 >>> 32));
                    CompositionLocalMap locals3 = composer3.getCurrentCompositionLocalMap();
                    Modifier materialized3 = ModifierMaterializer.materialize(composer3, semanticsModifier);
                    UiNode.COMPANION.getClass();
                    composer3.startReusableNode();
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused.
                    if (composer3.getInserting()) {
                        composer3.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer3.useNode();
                    }
                    // The measure policy, locals, key hash and modifier are set on the node before
                    // the block emits its children.
                    NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer3, boxPolicy);
                    NodeUpdater.set(NodeSetters.SET_LOCALS, composer3, locals3);
                    NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer3, Integer.valueOf(hash3));
                    NodeUpdater.syncKeyHash(composer3);
                    NodeUpdater.set(NodeSetters.SET_MODIFIER, composer3, materialized3);
                    ContentEmitter.emit(0, block, composer3, true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 0:
                HeaderModel header = (HeaderModel) self.first;
                Modifier headerModifier = (Modifier) self.second;
                Composer composer0 = (Composer) obj;
                ((Integer) p1).intValue();
                // The body is delegated with a fixed flags value instead of the incoming p1, which
                // is only unboxed.
                HeaderViews.header(header, headerModifier, composer0, ComposeSupport.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 1:
                ViewStyle viewStyle = (ViewStyle) self.first;
                Function1 styledContent = (Function1) self.second;
                composer = (Composer) obj;
                ((Integer) p1).intValue();
                StyledContainers.styled(viewStyle, styledContent, composer, ComposeSupport.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                ItemList contacts = (ItemList) self.first;
                KeyboardActionHandler editEventCallback = (KeyboardActionHandler) self.second;
                composer = (Composer) obj;
                int flags6 = (Integer) p1;
                if (composer.shouldExecute((flags6 & 3) != 2, flags6 & 1)) {
                    Modifier widthModifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
                    // Caps the height at 148, while fillMaxWidth takes the full width.
                    Modifier cardModifier = SizeModifiers.heightIn(widthModifier, 148.0f, 0.0f, 2);
                    boolean changed = composer.changed(contacts);
                    boolean changed2 = composer.changed(editEventCallback);
                    Object remembered6 = composer.rememberedValue();
                    // Both captured values feed the click callback, so a change in either one
                    // rebuilds it.
                    if ((changed | changed2) || remembered6 == Empty.VALUE) {
                        remembered6 = new ParentContactCallable(16, contacts, editEventCallback);
                        composer.updateRememberedValue(remembered6);
                    }
                    ComposeSupport.clickableCard(cardModifier, null, null, null, null, null, false, null, (Function1) remembered6, composer, 6, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                ContactLabels contactData = (ContactLabels) self.first;
                ContactView contactView = (ContactView) self.second;
                composer = (Composer) obj;
                int flags7 = (Integer) p1;
                if (composer.shouldExecute((flags7 & 3) != 2, flags7 & 1)) {
                    String detail = (String) contactData.detail;
                    // A null or empty detail drops the title-and-detail column and shows the
                    // contact's display name instead.
                    if (detail != null && detail.length() != 0) {
                        // The two branches use different replace-group keys so that switching
                        // between them replaces the content rather than reusing it.
                        composer.startReplaceGroup(-1911459966);
                        MeasurePolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.TOP, Alignments.COLUMN_DEFAULT, composer, 0);
                        long keyHash7 = composer.getCompositeKeyHashCode();
                        int hash7 = (int) (keyHash7 ^ (keyHash7 >>> 32));
                        CompositionLocalMap locals7 = composer.getCurrentCompositionLocalMap();
                        Modifier baseModifier = Modifier.Companion;
                        Modifier materialized7 = ModifierMaterializer.materialize(composer, baseModifier);
                        UiNode.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
                        NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals7);
                        NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, Integer.valueOf(hash7));
                        NodeUpdater.syncKeyHash(composer);
                        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized7);
                        String title = (String) contactData.title;
                        TextStyle titleStyle = ((MaterialTheme.Values) composer.consume(ThemeLocals.CURRENT)).getTypography().getLabelLarge();
                        FontWeightSpec titleWeight = FontWeightSpec.TITLE;
                        TextViews.text(title, PaddingModifiers.paddingEach(baseModifier, 0.0f, 0.0f, 0.0f, 8.0f, 7), 0L, null, 0L, null, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572912, 0, 131004);
                        TextViews.text((String) contactData.detail, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                        // Closes the column node first, then the replace group it was opened in.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1911533467);
                        String text3 = (String) ((ContactViewImpl) contactView).contact.displayName;
                        TextViews.text(text3, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                SectionView section = (SectionView) self.first;
                SectionModel sectionModel = (SectionModel) self.second;
                composer = (Composer) obj;
                ((Integer) p1).intValue();
                section.render(sectionModel, composer, ComposeSupport.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                DateFieldState datePicker = (DateFieldState) self.first;
                DateFormatter formatter = (DateFormatter) self.second;
                LocalDate date = (LocalDate) p0;
                LocalDate date2 = (LocalDate) p1;
                // The text is rewritten only when the date actually changes; a null new date
                // clears the field to an empty string.
                if (!Equality.areEqual(date, date2)) {
                    String label2 = date2 != null ? DateFormats.format(formatter, date2) : "";
                    TextFieldStates.setText(datePicker, label2);
                }
                return Unit.INSTANCE;
            case 11:
                String label3 = (String) self.first;
                LinkStyle linkStyle = (LinkStyle) self.second;
                Composer composer5 = (Composer) obj;
                int flags11 = (Integer) p1;
                if (composer5.shouldExecute((flags11 & 3) != 2, flags11 & 1)) {
                    boolean changed4 = composer5.changed(label3);
                    Object remembered11 = composer5.rememberedValue();
                    if (changed4 || remembered11 == Empty.VALUE) {
                        remembered11 = new TextLambdas(label3, 10);
                        composer5.updateRememberedValue(remembered11);
                    }
                    Function1 semantics11 = (Function1) remembered11;
                    Modifier semanticsModifier11 = new SemanticsElement(semantics11, false);
                    long color11 = linkStyle.color;
                    TextViews.text(label3, semanticsModifier11, color11, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 262136);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                MenuDataSource menuSource = (MenuDataSource) self.first;
                MenuPopupState popupState = (MenuPopupState) self.second;
                composer = (Composer) obj;
                int flags12 = (Integer) p1;
                if (composer.shouldExecute((flags12 & 3) != 2, flags12 & 1)) {
                    boolean changed6 = composer.changed(menuSource);
                    Object remembered12 = composer.rememberedValue();
                    if (changed6 || remembered12 == Empty.VALUE) {
                        // derivedStateOf recomputes the menu data only when the state it reads
                        // changes, and it is rebuilt only when menuSource changes.
                        remembered12 = DerivedStates.derivedStateOf(new PropertyReference(0, menuSource, MenuDataSource.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 3));
                        composer.updateRememberedValue(remembered12);
                    }
                    ContextMenuViews.menu(popupState, (MenuData) ((State) remembered12).getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                MenuPopupState popupState13 = (MenuPopupState) self.first;
                MenuData menuData = (MenuData) self.second;
                composer = (Composer) obj;
                ((Integer) p1).intValue();
                ContextMenuViews.menu(popupState13, menuData, composer, ComposeSupport.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 15:
                androidx.fragment.app.Fragment fragment = (DownloadsFragment) self.first;
                DownloadsBinding binding = (DownloadsBinding) self.second;
                DownloadRequest request = (DownloadRequest) p0;
                DownloadItem item = (DownloadItem) p1;
                request.getClass();
                item.getClass();
                // A pending alert takes priority; otherwise a message describing the item is
                // shown.
                if (request.pendingAlert != null) {
                    Alerts.show(fragment, "messenger.alert", new AlertLambdas(1, request));
                } else {
                    Context context = binding.root.getContext();
                    context.getClass();
                    String targetText = DownloadMessages.describe(context, item);
                    fragment.startActivity(targetText);
                }
                return Unit.INSTANCE;
            case 16:
                State imageState = (State) self.first;
                ImageRequest imageRequest = (ImageRequest) self.second;
                composer = (Composer) obj;
                int flags16 = (Integer) p1;
                if (composer.shouldExecute((flags16 & 3) != 2, flags16 & 1)) {
                    Modifier sizeModifier = SizeModifiers.size(Modifier.Companion, 80.0f);
                    long avatarColor = ((ThemeValues) composer.consume(ThemeLocals.CURRENT)).colors.avatarBackground;
                    Shape circle = CommonShapes.CIRCLE;
                    Modifier clippedModifier = ClipModifiers.clip(BackgroundModifiers.background(sizeModifier, avatarColor, circle), circle);
                    ImageViews.image(imageState, clippedModifier, null, imageRequest, false, composer, 0, 20);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                State alreadyInList2 = (MutableState) self.first;
                FriendRequest friendRequest = (FriendRequest) self.second;
                composer = (Composer) obj;
                int flags17 = (Integer) p1;
                if (composer.shouldExecute((flags17 & 3) != 2, flags17 & 1)) {
                    ContactList contactList = (ContactList) alreadyInList2.getValue();
                    if (contactList != null) {
                        ItemList items = contactList.entries;
                        if (items != null) {
                            Object[] list = items.content;
                            int count = items.size;
                            // Only the first size entries of content are scanned; slots past size
                            // are not read.
                            for (int index = 0; index < count; index++) {
                                UserRef listEntry = ((ContactEntry) list[index]).user;
                                String username = listEntry != null ? listEntry.username : null;
                                String otherUsername = friendRequest.otherUsername;
                                // An existing contact with the same username shows nothing; an
                                // empty group is still opened and closed so the group structure
                                // stays the same on both branches.
                                if (username != null && username.equals(otherUsername)) {
                                    composer.startReplaceGroup(1990094315);
                                    composer.endReplaceGroup();
                                    return Unit.INSTANCE;
                                }
                            }
                        }
                    }
                    // The stranger warning is shown when the list is null or has no entry whose
                    // username matches.
                    composer.startReplaceGroup(341281242);
                    String stringResource = ResourceUtils.string(R.string.friend_request_stranger_warning, composer);
                    float spacing = GroupHelpers.groupedMargin(427882619, 427885958, composer, composer, false);
                    composer.endReplaceGroup();
                    Modifier paddedModifier = PaddingModifiers.paddingAxes(Modifier.Companion, spacing, 0.0f);
                    Modifier noticeModifier = PaddingModifiers.paddingAxesMasked(paddedModifier, 0.0f, 8.0f, 1);
                    NoticeViews.notice(NoticeLevel.Important, stringResource, noticeModifier, null, composer, 6, 8);
                    // This end closes the group opened before the warning; the earlier end closes
                    // the group used to resolve spacing.
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                OffsetSink sink = (OffsetSink) self.first;
                LayoutHandle layoutHandle = (LayoutHandle) self.second;
                PointerSample sample = (PointerSample) p0;
                sample.getClass();
                long position = sample.position;
                // The position packs the x float bits in the high 32 bits and the y float bits in
                // the low 32 bits.
                float x = Float.intBitsToFloat((int) (position >> 32));
                float y = Float.intBitsToFloat((int) (position & 0xFFFFFFFFL));
                // Each coordinate is clamped to the node's size, stored as width in the high half
                // and height in the low half, so the offset stays inside the node.
                float clampedX = Clamps.clamp(x, 0.0f, (int) (((MeasuredNode) layoutHandle).size >> 32));
                MeasuredNode node = (MeasuredNode) layoutHandle;
                float clampedY = Clamps.clamp(y, 0.0f, (int) (node.size & 0xFFFFFFFFL));
                // Repacks the clamped pair; the low half is masked so the sign bits of y cannot
                // overwrite x.
                sink.onOffset((long) Float.floatToRawIntBits(clampedX) << 32 | Float.floatToRawIntBits(clampedY) & 0xFFFFFFFFL, node.size);
                return Unit.INSTANCE;
            case 19:
                EmailAddress email = (EmailAddress) self.first;
                EmailListModel emailListModel = (EmailListModel) self.second;
                composer = (Composer) obj;
                int flags19 = (Integer) p1;
                if (composer.shouldExecute((flags19 & 3) != 2, flags19 & 1)) {
                    String address = email.value;
                    boolean changed7 = composer.changed(emailListModel);
                    Object remembered19 = composer.rememberedValue();
                    if (changed7 || remembered19 == Empty.VALUE) {
                        remembered19 = new EmailLambdas(emailListModel, 4);
                        composer.updateRememberedValue(remembered19);
                    }
                    Function0 onEmailClick = (Function0) remembered19;
                    EmailRows.row(address, onEmailClick, InlineGroups.groupedModifier(composer, Modifier.Companion, InlineGroups.groupedValue(composer, -664351804, -495221787, composer, composer), false, false), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                NoticeLevel level = (NoticeLevel) self.first;
                ComposableLambda block20 = (ComposableLambda) self.second;
                composer = (Composer) obj;
                int flags20 = (Integer) p1;
                if (composer.shouldExecute((flags20 & 3) != 2, flags20 & 1)) {
                    NoticeViews.noticeIcon(level, null, composer);
                    block20.invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                PhoneField field2 = (PhoneField) self.first;
                TextStyle style3 = (TextStyle) self.second;
                composer = (Composer) obj;
                int flags23 = (Integer) p1;
                if (composer.shouldExecute((flags23 & 3) != 2, flags23 & 1)) {
                    TextViews.text((String) ((SnapshotValue) field2.title).getValue(), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style3, composer, 0, 24960, 110590);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                StaggeredGridItem gridItem = (StaggeredGridItem) self.first;
                Modifier gridModifier = (Modifier) self.second;
                Composer composer9 = (Composer) obj;
                ((Integer) p1).intValue();
                gridItem.content(gridModifier, composer9, ComposeSupport.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                RequestState requestState = (RequestState) self.first;
                Function1 onRequestResult = (Function1) self.second;
                composer = (Composer) obj;
                ((Integer) p1).intValue();
                CommonUtilsKt.bindEffect(requestState, onRequestResult, composer, ComposeSupport.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                Conversation conversation = (Conversation) self.first;
                ConversationStyle conversationStyle = (ConversationStyle) self.second;
                composer = (Composer) obj;
                int flags4 = (Integer) p1;
                if (composer.shouldExecute((flags4 & 3) != 2, flags4 & 1)) {
                    ConversationViews.row(conversation, conversationStyle, false, null, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Conversation conversation5 = (Conversation) self.first;
                ContactSnapshot locations = (ContactSnapshot) self.second;
                composer = (Composer) obj;
                int flags5 = (Integer) p1;
                if (composer.shouldExecute((flags5 & 3) != 2, flags5 & 1)) {
                    ActionViews.action(new ParentContactCallable(10, conversation5, locations), null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                String label = (String) self.first;
                String value2 = (String) self.second;
                Composer composer4 = (Composer) obj;
                int flags9 = (Integer) p1;
                if (composer4.shouldExecute((flags9 & 3) != 2, flags9 & 1)) {
                    boolean changed3 = composer4.changed(label) | composer4.changed(value2);
                    Object remembered9 = composer4.rememberedValue();
                    if (changed3 || remembered9 == Empty.VALUE) {
                        remembered9 = new StringPairLambdas(2, label, value2);
                        composer4.updateRememberedValue(remembered9);
                    }
                    Function1 semantics9 = (Function1) remembered9;
                    Modifier semanticsModifier9 = new SemanticsElement(semantics9, false);
                    TextViews.text(label, semanticsModifier9, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 262140);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Contact banner = (Contact) self.first;
                Modifier bannerModifier = (Modifier) self.second;
                composer = (Composer) obj;
                ((Integer) p1).intValue();
                QuizItemView.renderItems(banner, bannerModifier, composer, ComposeSupport.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 21:
                ComposeOnboardingFragment friendRequestFragment = (ComposeOnboardingFragment) self.first;
                BotUserRecord viewModel3 = (BotUserRecord) self.second;
                composer = (Composer) obj;
                int flags21 = (Integer) p1;
                if (composer.shouldExecute((flags21 & 3) != 2, flags21 & 1)) {
                    Resources res = (Resources) composer.consume(AndroidLocals.RESOURCES);
                    Object rememberedInit = composer.rememberedValue();
                    // The initializer has no inputs, so it is created once and never rebuilt.
                    if (rememberedInit == Empty.VALUE) {
                        rememberedInit = new StateInitializers(12);
                        composer.updateRememberedValue(rememberedInit);
                    }
                    MutableState confirmationDialog = (MutableState) SaveableStates.rememberSaveable(MutableState.class, (Function0) rememberedInit, composer, 48);
                    PhoneField field = TextFieldFactory.create(null, null, composer, 7);
                    boolean changed9 = composer.changed(field);
                    Object rememberedField = composer.rememberedValue();
                    if (changed9 || rememberedField == Empty.VALUE) {
                        rememberedField = new FieldLambdas(field, 1);
                        composer.updateRememberedValue(rememberedField);
                    }
                    Function0 fieldCallback = (Function0) rememberedField;
                    boolean changed10 = composer.changed(confirmationDialog);
                    Object rememberedDialog = composer.rememberedValue();
                    if (changed10 || rememberedDialog == Empty.VALUE) {
                        rememberedDialog = new DialogLambdas(confirmationDialog, 7);
                        composer.updateRememberedValue(rememberedDialog);
                    }
                    SuspendFunction2 dialogCallback = (SuspendFunction2) rememberedDialog;
                    BackHandlers.handle(fieldCallback, dialogCallback, composer, 0);
                    State requestStateValue = FlowStates.collect(((OnboardingModel) friendRequestFragment.viewModelLazy.getValue()).requestFlow, composer);
                    RequestState currentRequestState = (RequestState) requestStateValue.getValue();
                    // changedInstance compares by identity, so the result handler is rebuilt when
                    // the resources object or the fragment instance changes.
                    boolean changed11 = composer.changed(confirmationDialog) | composer.changedInstance(res) | composer.changedInstance(friendRequestFragment);
                    Object rememberedResult = composer.rememberedValue();
                    if (changed11 || rememberedResult == Empty.VALUE) {
                        rememberedResult = new ResourceLambdas(res, friendRequestFragment, 22, confirmationDialog);
                        composer.updateRememberedValue(rememberedResult);
                    }
                    CommonUtilsKt.bindEffect(currentRequestState, (Function1) rememberedResult, composer, 0);
                    Scaffolds.scaffold(null, ComposableLambdas.remember(1634219052, new FriendRequestContent(field, confirmationDialog, res, friendRequestFragment, viewModel3, requestStateValue, 3), composer), composer, 384, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                NavigationHost navController = (NavigationHost) self.first;
                OnboardingViewModel onBoardingViewModel2 = (OnboardingViewModel) self.second;
                Composer composer8 = (Composer) obj;
                ((Integer) p1).intValue();
                NavigationViews.host(navController, onBoardingViewModel2, composer8, ComposeSupport.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 24:
                SpacedItemRow emailVM = (SpacedItemRow) self.first;
                ComposableLambda navController2 = (ComposableLambda) self.second;
                Composer composer6 = (Composer) obj;
                ((Integer) p1).intValue();
                emailVM.render(navController2, composer6, ComposeSupport.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 25:
                VideoPlayer surfacePlayer = (VideoPlayer) self.first;
                Modifier surfaceModifier = (Modifier) self.second;
                composer = (Composer) obj;
                ((Integer) p1).intValue();
                SupportHelper.SupportContent(surfacePlayer, surfaceModifier, composer, ComposeSupport.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 28:
                PlaybackFragment panel = (PlaybackFragment) self.first;
                PlaybackItem entry = (PlaybackItem) self.second;
                composer = (Composer) obj;
                ((Integer) p1).intValue();
                panel.PlaybackContent(entry, composer, ComposeSupport.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                DownloadQueue playQueueState = (DownloadQueue) self.first;
                DownloadPanel panel2 = (DownloadPanel) self.second;
                composer = (Composer) obj;
                int flagsDefault = (Integer) p1;
                if (composer.shouldExecute((flagsDefault & 3) != 2, flagsDefault & 1)) {
                    Iterator iterator = playQueueState.items.iterator();
                    while (true) {
                        // Picks the first entry that is downloading, queued, paused or failed;
                        // when none matches, found is null and is passed on as null.
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                        DownloadItem candidate = (DownloadEntry) found;
                        if (candidate.isDownloading() || candidate.isQueued() || candidate.isPaused() || candidate.isFailed()) {
                            break;
                        }
                    }
                    panel2.show((DownloadEntry) found, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
