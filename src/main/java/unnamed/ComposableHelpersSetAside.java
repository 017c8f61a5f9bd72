package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.runtime.Composer;
import android.content.Context;

import java.util.Map;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

/*
 * ComposableHelpers' set-aside members: SpringAnimation and createTextContent. This file stays out
 * of the build: its lines are ComposableHelpers' own static methods as they stood (put them back to
 * restore one). ComposableHelpers is a holder R8 filled with the static members of several files.
 *
 * No live file calls them: createTextContent is called by no file; SpringAnimation only by
 * AnimatedBorderComposable, which no file creates. They need more than small mends (names whose
 * content nothing shows, or copies of library internals): TweenSpec, AnimationSpecs.spring, Offset,
 * AnimationDefaults.visibilityThresholds, LazyAnimateItemElement (Compose's internal animateItem
 * element), TimeUtils.render; PlayIcon, StickerSource, Emotion, ChatRecord2.alwaysShow and
 * stickersEnabled, MessageHelper.isMuted's MessageNameResolver2, AvatarSyncCoroutine, TextFactory,
 * TextMarker and Text2(AnnotatedString).
 */
final class ComposableHelpersSetAside {
    private ComposableHelpersSetAside() {
    }

    public static final void SpringAnimation(LazyListState state, Composer composer) {
        // The fade-in and exit specs are built the same way; only the entrance spec carries an
        // explicit Offset.
        TweenSpec fadeInSpec = AnimationSpecs.spring(0.0F, 400.0F, null, 5);

        Map animationMap = AnimationDefaults.visibilityThresholds;
        // 4294967297 is 2^32 + 1, which is 1 in both the high and the low 32-bit halves.
        TweenSpec entranceNode = AnimationSpecs.spring(0.0F, 400.0F, new Offset(4294967297L), 1);
        TweenSpec exitGestureDetector = AnimationSpecs.spring(0.0F, 400.0F, null, 5);

        LazyAnimateItemElement scrollState = new LazyAnimateItemElement(fadeInSpec, entranceNode, exitGestureDetector);
        TimeUtils.render(scrollState, 0.0F, 0L, composer, 0, 6);
    }

    public static final PlayIcon createTextContent(ChatInfo2 chatInfo, ChatMessage message, Function2 onMessageSent,
            SuspendFunction3 fileAccessor, Composer composer) {
        ChatRecord2 chatConfig = chatInfo.record;
        boolean deleted = message.deleted;
        CharSequence ellipsis = "\u2026";

        // Stickers need an emotion that is not deleted, stickers enabled, and either alwaysShow
        // set or the message not muted.
        if (message.isEmotion() && !deleted && (chatConfig.alwaysShow || !MessageHelper.isMuted(message, chatInfo))
                && chatConfig.stickersEnabled) {
            // Every return path calls r(false) once for each c0 it opened: twice on the sticker
            // and ellipsis paths, once on the text path.
            composer.startReplaceGroup(-496855853);
            Object stickerBytes = null;
            // A null sender leaves stickerBytes null, and the ellipsis is shown instead.
            String emojiToSearch = message.sender;
            if (emojiToSearch != null) {
                stickerBytes = emojiToSearch.getBytes(Charsets.a);
            }

            if (stickerBytes != null) {
                composer.startReplaceGroup(-496789916);
                StickerSource stickerSourceCast = (StickerSource) fileAccessor.invoke(stickerBytes, composer, 0);
                Emotion emotion = new Emotion(stickerSourceCast);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return emotion;
            } else {
                composer.startReplaceGroup(-496725343);
                composer.endReplaceGroup();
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
            Object messageSyncState = composer.rememberedValue();
            EmptyMarker empty = ComposableSingletons3.EMPTY;

            // The sync coroutine is recreated whenever context, message, onMessageSent or chatInfo
            // changes.
            if (messageSyncStateChanged || messageSyncState == empty) {
                messageSyncState = new AvatarSyncCoroutine(context, message, onMessageSent, chatInfo, null);
                composer.updateRememberedValue(messageSyncState);
            }
            Function2 messageSyncFunction = (Function2) messageSyncState;

            Object avatarStateObj = composer.rememberedValue();
            // The text holder is created once with null and then kept across recompositions.
            if (avatarStateObj == empty) {
                avatarStateObj = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(avatarStateObj);
            }

            MutableState runningFlag = (MutableState) avatarStateObj;

            boolean avatarRunningChanged = composer.changedInstance(messageSyncFunction);
            Object avatarRunningCoroutine = composer.rememberedValue();

            if (avatarRunningChanged || avatarRunningCoroutine == empty) {
                avatarRunningCoroutine = new MessageSendCoroutine(messageSyncFunction, runningFlag, null, 1);
                composer.updateRememberedValue(avatarRunningCoroutine);
            }

            BlurEffectKt.launch((Function2) avatarRunningCoroutine, composer, chatInfo);
            CharSequence avatarText = (CharSequence) runningFlag.getValue();

            // An ellipsis is shown until the coroutine stores a value in the holder.
            AnnotatedString textFromCharSeq = TextFactory.fromText(avatarText != null ? avatarText : ellipsis, null, 14);
            TextMarker marker = null;
            // Replies and deleted messages get a TextMarker(1); all other messages get none.
            if (message.replyTo != null || deleted) {
                marker = new TextMarker(1);
            }
            Text2 textContent = new Text2(textFromCharSeq, marker);

            composer.endReplaceGroup();
            return textContent;
        }
    }
}
