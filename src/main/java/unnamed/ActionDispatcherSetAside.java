package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.util.JsonWriter;
import android.view.Menu;
import android.view.MenuItem;
import com.garvivel.android.messenger.R;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.HashMap;
import kotlin.uuid.Uuid;
import androidx.compose.foundation.lazy.LazyItemScope;

/*
 * ActionDispatcher's set-aside kinds, set aside; their lines stand here
 * unchanged, and this file stays out of the build. ActionDispatcher is R8's merge of small
 * two-argument lambdas. Files create it with kinds 3 (SharedRequestsFragment) and 6
 * (ComposeLambdaWrapper) only (and, kind 1: ChatPaneMenus.bindBotChatMenu); nothing calls the ItemList constructor (kind 5), and
 * ComposeLambdaWrapper is made only by UserPropertiesWriter, which nothing creates. Nothing live
 * creates the kinds below, and each needs more than small mends:
 *  0  CachedMedia, NavigatorRef, NavigationUtils, ScreenHost, Destinations: missing
 *  1  back in ActionDispatcher: the bot chat pane's toolbar menu (ChatPaneMenus.bindBotChatMenu);
 *     its BotChatScreen is the pane's header Owner, its BotChat the header's BotChat2 (the one with archived)
 *  3  (from ActionDispatcher) the game screen's playback at a position: its only creator,
 *     SharedRequestsFragment, is out of the build; GameScreen, GameViewModel, MediaEntry, CachedMedia,
 *     PlaybackReady, PlaybackLoading, PlaybackState, LoadMediaTask, Launchers, MutableStateRef: missing
 *  2  ComposerFragment, StickerItem, ComposerHost, ComposerUiState, ChatActions: missing (another
 *     version's sticker send; the live composer sends a picked emotion itself: MessageComposeFragment
 *     .onEmotionsResult)
 *  4  ComposeScript, InfoRow, TextRenderer, MeasurePolicyRef, CompositionLocalKey: missing
 *  5  (and the ItemList constructor) ListItemResult, ItemMapper: missing
 *  6  ComposeUtils.SchoolCard(ApiSchool, Modifier, Composer, int): no such member (SwitchLambda7's
 *     set-aside kind 0 wants a SchoolItem of the same shape; no file has either)
 *  the former default body (7): ActionScope, PlaybackState, PlaybackReady, ConversationView,
 *     RemoteMedia, MediaSource, SnackbarProvider: missing
 * ActionDispatcher.invoke now throws IllegalStateException for these kinds.
 */
final class ActionDispatcherSetAside {
    final int type;
    final Object data;

    ActionDispatcherSetAside(ActionDispatcher self) {
        this.type = self.type;
        this.data = self.data;
    }

    /**
     * Builds the list item mapper case (type 5), which maps an index into itemList.
     */
    public ActionDispatcher(ItemList itemList) {
        this.type = 5;
        ItemMapper mapper = ItemMapper.INSTANCE;
        this.data = itemList;
    }

    final Object invoke(Object object, Object object2) throws Throwable {
            int n = this.type;
            Modifier base = Modifier.Companion;
            boolean defaultResult = false;
            kotlin.Unit unit = UnitValue.INSTANCE;
            Object data = this.data;
            switch(n) {
                case 0: {
                    CachedMedia media = (CachedMedia) object;
                    String matchId = ((Text3) object2).value;
                    media.getClass();
                    matchId.getClass();
                    NavigatorRef navigator = NavigationUtils.findNavigator((ScreenHost) data);
                    navigator.getClass();
                    Group2.navigate(navigator, Destinations.MAIN, null, null, 6);
                    return unit;
                }
                case 2: {
                    StickerItem sticker = (StickerItem) object;
                    Uuid uuid = (Uuid) object2;
                    sticker.getClass();
                    uuid.getClass();
                    // Only acts when the fragment tagged "composer" is a ComposerFragment;
                    // anything else is ignored.
                    androidx.fragment.app.Fragment fragment = ((ComposerHost) data).s().G("composer");
                    ComposerFragment composerFragment;
                    if (fragment instanceof ComposerFragment) {
                        composerFragment = (ComposerFragment) fragment;
                    } else {
                        composerFragment = null;
                    }
                    if (composerFragment != null) {
                        // Serialize {"target": uuid} as the payload.
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        Charset charset = TextCharsets.DEFAULT;
                        OutputStreamWriter writer = new OutputStreamWriter(stream, charset);
                        BufferedWriter bufferedWriter = new BufferedWriter(writer, 8192);
                        Throwable failure;
                        // Any failure while writing or closing the JSON lands here, and the
                        // buffered writer is closed with it before it is rethrown.
                        writeFailed: {
                            JsonWriter jsonWriter;
                            try {
                                jsonWriter = new JsonWriter(bufferedWriter);
                            } catch (Throwable e) {
                                failure = e;
                                break writeFailed;
                            }
                            try {
                                jsonWriter.beginObject();
                                String target = uuid.toString();
                                jsonWriter.name("target");
                                jsonWriter.value(target);
                                jsonWriter.endObject();
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } catch (Throwable rethrown) {
                                    try {
                                        CloseUtils.closeFinally(jsonWriter, e);
                                        throw rethrown;
                                    } catch (Throwable closeFailure) {
                                        failure = closeFailure;
                                        break writeFailed;
                                    }
                                }
                            }
                            try {
                                jsonWriter.close();
                            } catch (Throwable e) {
                                failure = e;
                                break writeFailed;
                            }
                            bufferedWriter.close();
                            byte[] bytes = stream.toByteArray();
                            bytes.getClass();
                            // The payload is decoded with the same charset it was written in.
                            String payload = new String(bytes, charset);
                            ChatActions.sendPayload(composerFragment.m0(),
                                    ((ComposerUiState) composerFragment.viewModel$delegate.getValue()).chatId, payload,
                                    sticker.id, null, null, 16);
                            ComposerAnimator animator = composerFragment.animator;
                            if (animator == null) {
                                // The animator is set late; reaching here before it is set throws.
                                LateinitChecks.uninitialized("animator");
                                throw null;
                            }
                            animator.play(new StickerAnimation(sticker, false));
                            return unit;
                        }
                        try {
                            throw failure;
                        } finally {
                            CloseUtils.closeFinally(bufferedWriter, failure);
                        }
                    }
                    return unit;
                }
                case 3: {
                    long longValue = ((Number) object).longValue();
                    String mediaId = ((Text3) object2).value;
                    mediaId.getClass();
                    GameScreen screen = (GameScreen) data;
                    String tag = GameScreen.TAG;
                    GameViewModel viewModel = screen.getViewModel();
                    MutableStateRef playback = viewModel.playback;
                    HashMap cache = viewModel.cache;
                    // A cached media entry starts playback at the requested position straight
                    // away, without loading.
                    if (cache.containsKey(mediaId)) {
                        MediaEntry entry = (MediaEntry) cache.get(mediaId);
                        PlaybackReady ready = new PlaybackReady(new CachedMedia(entry), longValue);
                        playback.getClass();
                        playback.updateState(null, ready);
                    } else {
                        Long position = longValue;
                        ScopedResource scope = ScopeProvider.scopeOf(viewModel);
                        CoroutineDispatcher dispatcher = DispatcherHolder.DEFAULT;
                        CoroutineContext context = EmptyCoroutineContext.INSTANCE;
                        // Start loading only if no load is already in progress.
                        if (!((PlaybackState) playback.getValue() instanceof PlaybackLoading)) {
                            playback.updateState(null, new PlaybackLoading(position));
                            LoadMediaTask task = new LoadMediaTask(playback, position, null, viewModel, mediaId, longValue);
                            Launchers.launch(scope, context, CoroutineStart.DEFAULT, task);
                        }
                    }
                    return unit;
                }
                case 4: {
                    Composer composer = (Composer) object;
                    int intValue = ((Number) object2).intValue();
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        float horizontalPadding = GroupHelpers.groupedMargin(427882619, 427885958, composer, composer, false);
                        composer.endReplaceGroup();
                        Modifier modifier = PaddingCalculator.paddingSides(
                                PaddingCalculator.padding(base, horizontalPadding, 0.0F), 0.0F, 4.0F, 1);
                        InfoRow row = (InfoRow) data;
                        MeasurePolicyRef policy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
                        long keyHash = composer.getCompositeKeyHashCode();
                        // Folds the 64-bit key hash into an int by XOR-ing its upper half into its
                        // lower half.
                        int hash = (int) (keyHash ^ keyHash >>> 32);
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        UiNodes.FACTORY.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        ComposeScript.updateIfChanged(MultiRoleNodeFactory.BYTE_26, composer, policy);
                        ComposeScript.updateIfChanged(MultiRoleNodeFactory.BYTE_25, composer, locals);
                        Integer hashValue = hash;
                        ComposeScript.updateIfChanged(MultiRoleNodeFactory.BYTE_27, composer, hashValue);
                        ComposeScript.rememberInit(composer);
                        ComposeScript.updateIfChanged(MultiRoleNodeFactory.BYTE_24, composer, materialized);
                        String title = row.title;
                        CompositionLocalKey themeKey = ThemeLocals.LOCAL_THEME;
                        TextRenderer.text(title, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                                ((MaterialTheme.Values) composer.consume(themeKey)).getTypography().getBodyLarge(), composer, 0, 24576, 114686);
                        TextRenderer.text(row.subtitle, null, ThemeColorReads.onSurfaceVariant((MaterialTheme.Values) composer.consume(themeKey)), null,
                                0L, new TextOverflowSpec(1), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                                0, 262106);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                case 5: {
                    LazyItemScope scope = (LazyItemScope) object;
                    int intValue = ((Number) object2).intValue();
                    scope.getClass();
                    // Maps the item at this index; an index out of range fails inside
                    // ItemList.get.
                    return (ListItemResult) ItemMapper.INSTANCE.invoke(scope, ((ItemList) data).get(intValue));
                }
                case 6: {
                    Composer composer = (Composer) object;
                    int intValue = ((Number) object2).intValue();
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : defaultResult, intValue & 1)) {
                        ComposeUtils.SchoolCard((ApiSchool) data, PaddingCalculator.padding(base, 12.0F, 8.0F), composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                default: {
                    ActionScope scope = (ActionScope) object;
                    PlaybackState state = (PlaybackState) object2;
                    scope.getClass();
                    state.getClass();
                    ConversationView conversation = (ConversationView) data;
                    if (state instanceof PlaybackReady) {
                        PlaybackReady ready = (PlaybackReady) state;
                        if (!ready.consumed) {
                            // Marks the state as consumed so later emissions of the same ready
                            // state show no second snackbar.
                            ready.consumed = true;
                            MediaSource media = ready.media;
                            if (media instanceof RemoteMedia) {
                                RemoteMedia remote = (RemoteMedia) media;
                                SnackbarProvider provider = MediaUtils2.findSnackbarProvider(conversation);
                                if (provider != null) {
                                    provider.show(remote);
                                }
                            }
                        }
                    }
                    return unit;
                }
            }
    }
}
