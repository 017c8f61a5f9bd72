/*
 * AsyncImageContent is a restartable composable that first works out which of its list, callback
 * and slot arguments changed. It then fills in a default modifier and list state and renders a
 * LazyColumn. The column's item builder, an ImageRequestHandler, is remembered and rebuilt only
 * when an argument, the current user's id or the context changes. Without a current user that has
 * a uuid, it draws nothing. createTextContent decides how a message appears: as an Emotion backed
 * by sticker state, or as a Text2 whose string coroutines fill in. defaultPrivacyMode is fixed
 * once from the SDK level.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.ui.Alignment;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.os.Build;

import java.util.Map;
import java.util.Objects;

import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.font.FontStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public abstract class ComposableHelpers {
    /**
     * Android 12 (API S) and newer get Minimal; older versions get None.
     */
    public static final PrivacyMode defaultPrivacyMode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            ? PrivacyMode.Minimal
            : PrivacyMode.None;

    public static final void AsyncImageContent(ItemList primaryItems, Function2 header, Function1 onHeaderClick,
            Function1 onSearchClick, ChatSelection image, QuizDescription session, Function1 onOpen, Function1 onRefresh,
            ItemList secondaryItems, Function1 onCreate, Function1 onEdit, ItemList pinnedItems, Function1 onPin,
            Function1 onUnpin, ItemList archivedItems, Function1 onArchive, ItemList mutedItems, Function1 onMute,
            Function0 dialog, Function3 itemContent, Function3 leadingContent, Function3 trailingContent,
            Function3 headerContent, Function3 footerContent, Modifier modifier,
            LazyListState listState, Composer composer, int changed, int changed1, int changed2, int defaults) {
        // Each path below reaches endRestartGroup once, which balances this group.
        composer.startRestartGroup(-308182143);

        // After bit 0, each argument has a three-bit slot in dirty, dirty1 or dirty2, where 2
        // means unchanged and 4 means changed. For example, primaryItems uses bits 1 to 3 and adds
        // 2 or 4, while header uses bits 4 to 6 and adds 16 or 32. A guarded slot is computed only
        // when the caller's bits for it are 0.
        int dirty = (composer.changed(primaryItems) ? 4 : 2) | changed | (composer.changed(header) ? 32 : 16) |
                (composer.changedInstance(onHeaderClick) ? 256 : 128);
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onSearchClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            // When the caller sets bit 32768, image is compared by identity with changedInstance;
            // otherwise it is compared with changed, which uses equals.
            dirty |= ((changed & 32768) == 0 ? composer.changed(image) : composer.changedInstance(image)) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.changed(session) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.changedInstance(onOpen) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composer.changedInstance(onRefresh) ? 8388608 : 4194304;
        }
        dirty |= composer.changed(secondaryItems) ? 67108864 : 33554432;
        if ((changed & 805306368) == 0) {
            dirty |= composer.changedInstance(onCreate) ? 536870912 : 268435456;
        }
        int dirty1 = changed1;
        if ((changed1 & 6) == 0) {
            dirty1 |= composer.changedInstance(onEdit) ? 4 : 2;
        }
        dirty1 |= composer.changed(pinnedItems) ? 32 : 16;
        if ((changed1 & 384) == 0) {
            dirty1 |= composer.changedInstance(onPin) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            dirty1 |= composer.changedInstance(onUnpin) ? 2048 : 1024;
        }
        dirty1 |= composer.changed(archivedItems) ? 16384 : 8192;
        if ((changed1 & 196608) == 0) {
            dirty1 |= composer.changedInstance(onArchive) ? 131072 : 65536;
        }
        dirty1 |= composer.changed(mutedItems) ? 1048576 : 524288;
        if ((changed1 & 12582912) == 0) {
            dirty1 |= composer.changedInstance(onMute) ? 8388608 : 4194304;
        }
        if ((changed1 & 100663296) == 0) {
            dirty1 |= composer.changedInstance(dialog) ? 67108864 : 33554432;
        }
        dirty1 |= composer.changedInstance(itemContent) ? 536870912 : 268435456;
        int dirty2 = changed2 | (composer.changedInstance(leadingContent) ? 4 : 2) | (composer.changedInstance(trailingContent) ? 32 : 16)
                | (composer.changedInstance(headerContent) ? 256 : 128) | (composer.changedInstance(footerContent) ? 2048 : 1024);
        // Default bit 16777216 marks modifier as not passed, so its slot is set to 3 (24576)
        // without any comparison.
        if ((defaults & 16777216) != 0) {
            dirty2 |= 24576;
        } else if ((changed2 & 24576) == 0) {
            dirty2 |= composer.changed(modifier) ? 16384 : 8192;
        }
        // A defaulted listState, flagged by bit 33554432, counts as unchanged here; its slot is
        // cleared later, once the real state is known.
        dirty2 |= (defaults & 33554432) == 0 && composer.changed(listState) ? 131072 : 65536;

        Modifier modifier2 = modifier;
        LazyListState participantState = listState;

        // The masks keep bit 0 and the lowest bit of each slot, and 306783378 and 74898 are the
        // same masks without bit 0. The body is therefore skipped only when every argument reports
        // unchanged and bit 0 does not force a run.
        if (composer.shouldExecute((dirty & 306783379) != 306783378 || (dirty1 & 306783379) != 306783378
                || (dirty2 & 74899) != 74898, dirty & 1)) {
            composer.startDefaults();

            // With bit 0 set and the defaults still valid, the default expressions are skipped and
            // the passed modifier and list state stay in use.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();

                if ((defaults & 33554432) != 0) {
                    dirty2 &= ~0x00070000;
                }
            } else {
                if ((defaults & 16777216) != 0) {
                    modifier2 = Modifier.Companion;
                }
                if ((defaults & 33554432) != 0) {
                    // rememberLazyListState keeps one state across recompositions, so the
                    // defaulted list keeps its scroll position. Bits 16 to 18 are cleared because
                    // the change status of this state is unknown.
                    participantState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
                    dirty2 &= ~0x00070000;
                }
            }

            composer.endDefaults();

            Context context = (Context) composer.consume(ResourcesKey.localContext);

            CallerIdentity accountInfo = (CallerIdentity) PreviewFixtures.rememberDefaultUser(composer).getValue();
            Uuid accountId;

            // With no current user, or a user without a uuid, nothing is drawn and the else branch
            // below returns.
            if (accountInfo != null && (accountId = accountInfo.uuid) != null) {
                Modifier columnModifier = modifier2.then(Padding.fillFractionBoth);

                Alignment.Horizontal boxAlignment = DimensionTokens.VERTICAL_CENTER;

                // Throws if no responsive dimensions are provided; the value itself is not used.
                Objects.requireNonNull(ResponsiveDimensProvider.current(composer));
                PaddingValues spacerPadding = Paddings.paddingValuesWithDefaults(0.0F, 0.0F, 0.0F, 56.0F, 7);

                // Single | is used so that every changedInstance call runs on each pass in the
                // same order, which the composer's sequential slot reads depend on. The image term
                // alone uses ||, so it calls changedInstance only when image is not already marked
                // changed and bit 32768 is set.
                boolean keySetChanged = (dirty2 & 896) == 256 | (dirty1 & 57344) == 16384
                        | (dirty1 & 458752) == 131072 | (dirty1 & 3670016) == 1048576
                        | (dirty1 & 29360128) == 8388608 | (dirty & 458752) == 131072
                        | (dirty & 3670016) == 1048576 | (dirty & 29360128) == 8388608
                        | (dirty & 234881024) == 67108864 | (dirty1 & 14) == 4
                        | (dirty & 1879048192) == 536870912 | (dirty1 & 112) == 32 | (dirty1 & 7168) == 2048
                        | (dirty2 & 14) == 4 | (dirty1 & 896) == 256 | (dirty & 14) == 4 | composer.changedInstance(accountId)
                        | (dirty1 & 1879048192) == 536870912 | composer.changedInstance(context) | (dirty & 112) == 32
                        | (dirty2 & 7168) == 2048
                        | ((dirty & 57344) == 16384 || (dirty & 32768) != 0 && composer.changedInstance(image))
                        | (dirty & 896) == 256 | (dirty & 7168) == 2048 | (dirty2 & 112) == 32
                        | (dirty1 & 234881024) == 67108864;

                Object contentRowState = composer.rememberedValue();

                // The item builder is built on first composition, when the slot still holds EMPTY,
                // or when any key above changed; otherwise the remembered one is reused.
                if (keySetChanged || contentRowState == Composers.EMPTY) {
                    ImageRequestHandler requestHandler = new ImageRequestHandler(archivedItems, mutedItems, session,
                            secondaryItems, pinnedItems, primaryItems, dialog, headerContent, onArchive, onMute,
                            onOpen, onRefresh, onEdit, onCreate, onUnpin, leadingContent, onPin, accountId,
                            itemContent, header, footerContent, image, onHeaderClick, onSearchClick,
                            trailingContent, context);
                    composer.updateRememberedValue(requestHandler);
                    contentRowState = requestHandler;
                }

                // (dirty2 >> 12) & 112 moves listState's slot from bits 16 to 18 down to bits 4 to
                // 6. That is the slot of LazyColumn's second argument, participantState.
                LazyDslKt.LazyColumn(columnModifier, participantState, spacerPadding, false, null, boxAlignment, null,
                        true, null, (Function1) contentRowState, composer, ((dirty2 >> 12) & 112) | 196608, 472);
            } else {
                // This early exit closes the restart group itself, so the shared tail below is not
                // reached a second time.
                ScopeUpdateScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateScope(new AsyncImageContentUpdate(primaryItems, header, onHeaderClick,
                            onSearchClick, image, session, onOpen, onRefresh, secondaryItems, onCreate, onEdit,
                            pinnedItems, onPin, onUnpin, archivedItems, onArchive, mutedItems, onMute, dialog,
                            itemContent, leadingContent, trailingContent, headerContent, footerContent, modifier2,
                            participantState, changed, changed1, changed2, defaults, 0));
                }
                return;
            }
        } else {
            composer.skipToGroupEnd();
        }

        // The restart block handed to the composer is built from the current arguments together
        // with the resolved modifier2 and participantState.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new AsyncImageContentUpdate(primaryItems, header, onHeaderClick, onSearchClick,
                    image, session, onOpen, onRefresh, secondaryItems, onCreate, onEdit, pinnedItems, onPin, onUnpin,
                    archivedItems, onArchive, mutedItems, onMute, dialog, itemContent, leadingContent,
                    trailingContent, headerContent, footerContent, modifier2, participantState, changed, changed1,
                    changed2, defaults, 1));
        }
    }

    /**
     * The divider under the quiz banner's item (AnimatedBorderComposable), animated as the list's items.
     * The first commit's lines (ComposableHelpersSetAside) build animateItem's element by hand from
     * Compose internals; this hands on to the same divider (QuizBannerParts.kt).
     */
    public static final void SpringAnimation(androidx.compose.foundation.lazy.LazyItemScope scope, Composer composer) {
        // Passes 0 as the changed flags, so the divider receives no change information from this
        // call.
        QuizBannerPartsKt.QuizBannerDivider(scope, composer, 0);
    }

    public static final PlayIcon createTextContent(ChatInfo2 chatInfo, ChatMessage message, Function2 onMessageSent,
            Function3 fileAccessor, Composer composer) {
        ChatRecord2 chatConfig = chatInfo.record;
        boolean deleted = message.deleted;
        CharSequence ellipsis = "\u2026";

        // The sticker path needs an emotion message that is not deleted, with stickers enabled for
        // the chat, and either alwaysShow set or the message not muted.
        if (message.isEmotion() && !deleted && (chatConfig.alwaysShow || !MessageHelper.isMuted(message, chatInfo))
                && chatConfig.stickersEnabled) {
            composer.startReplaceGroup(-496855853);
            Object stickerBytes = null;
            String emojiToSearch = message.senderXavatar(chatInfo);
            if (emojiToSearch != null) {
                stickerBytes = emojiToSearch.getBytes(kotlin.text.Charsets.UTF_8);
            }

            if (stickerBytes != null) {
                composer.startReplaceGroup(-496789916);
                State stickerSourceCast = (State) fileAccessor.invoke(stickerBytes, composer, 0);
                Emotion emotion = new Emotion(stickerSourceCast);
                composer.endReplaceGroup();
                // The inner and outer replace groups both close before the return, so the group
                // stack stays balanced.
                composer.endReplaceGroup();
                return emotion;
            } else {
                composer.startReplaceGroup(-496725343);
                composer.endReplaceGroup();
                // With no sender value, the result is a Text2 that holds only the ellipsis.
                AnnotatedString annotatedError = new AnnotatedString("\u2026", java.util.Collections.emptyList(), java.util.Collections.emptyList());
                Text2 errorText = new Text2(annotatedError);
                composer.endReplaceGroup();
                return errorText;
            }
        } else {
            composer.startReplaceGroup(-496637489);
            Context context = (Context) composer.consume(ResourcesKey.localContext);

            boolean messageSyncStateChanged = composer.changedInstance(context) | composer.changed(message) | composer.changedInstance(onMessageSent)
                    | composer.changed(chatInfo);
            // Three remembered slots are read here in a fixed order: the sync coroutine, the text
            // state and the launching coroutine. That order must stay the same between
            // compositions.
            Object messageSyncState = composer.rememberedValue();
            Object empty = Empty.MARKER;

            // The sync coroutine is rebuilt on first composition and whenever the context,
            // message, send callback or chat changes.
            if (messageSyncStateChanged || messageSyncState == empty) {
                messageSyncState = new AvatarSyncCoroutine(context, message, onMessageSent, chatInfo, null);
                composer.updateRememberedValue(messageSyncState);
            }
            Function2 messageSyncFunction = (Function2) messageSyncState;

            Object avatarStateObj = composer.rememberedValue();
            // Created once, starting at null, and never replaced by later compositions.
            if (avatarStateObj == empty) {
                avatarStateObj = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(avatarStateObj);
            }

            MutableState runningFlag = (MutableState) avatarStateObj;

            boolean avatarRunningChanged = composer.changedInstance(messageSyncFunction);
            Object avatarRunningCoroutine = composer.rememberedValue();

            // A new launching coroutine is made only when the sync function instance changes,
            // which follows a rebuild above.
            if (avatarRunningChanged || avatarRunningCoroutine == empty) {
                avatarRunningCoroutine = new MessageSendCoroutine(messageSyncFunction, runningFlag, null, 1);
                composer.updateRememberedValue(avatarRunningCoroutine);
            }

            BlurEffectKt.launch((Function2) avatarRunningCoroutine, composer, chatInfo);
            // While the state still holds null, the ellipsis is shown in its place.
            CharSequence avatarText = (CharSequence) runningFlag.getValue();

            AnnotatedString textFromCharSeq = TextFactory.fromText(avatarText != null ? avatarText : ellipsis, null, 14);
            FontStyle marker = null;
            // Replies and deleted messages are shown in italics; all other messages get no font
            // style.
            if (message.replyTo != null || deleted) {
                marker = FontStyles.italic;
            }
            Text2 textContent = new Text2(textFromCharSeq, marker);

            composer.endReplaceGroup();
            return textContent;
        }
    }
}
