package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * Set aside from ChatStartButtonsLambda; stays out of the build (not in build/sources.txt).
 * Variant 0 (the chat start buttons: text, video and voice chat with a contact), moved here
 * unchanged: nothing creates it (the only creator, SignInScreenKt, makes variant 1, the sign-in
 * method selector), and it needs LayoutScope, Modifier4, TextChatIcon/VideoCallIcon/VoiceCallIcon,
 * RoomTransactor.text, ResourceUtils.formatString and an ActionCallback(int, UnaryFunction)
 * constructor, none of which exist. ChatStartButtonsLambda throws IllegalStateException for it.
 */
final class ChatStartButtonsLambdaSetAside {
    // The lambda's flags, under the names the moved lines read (this.primaryFlag, this.secondaryFlag).
    private final boolean primaryFlag;
    private final boolean secondaryFlag;

    private ChatStartButtonsLambdaSetAside(ChatStartButtonsLambda lambda) {
        this.primaryFlag = lambda.primaryFlag;
        this.secondaryFlag = lambda.secondaryFlag;
    }

    static Object invokeVariant0(ChatStartButtonsLambda lambda, final Object o, final Object o2, final Object o3) {
        return new ChatStartButtonsLambdaSetAside(lambda).invoke(lambda, o, o2, o3);
    }

    private Object invoke(ChatStartButtonsLambda lambda, final Object o, final Object o2, final Object o3) {
        // The lambda's state, under the names the moved lines read.
        final Unit unit = Unit.INSTANCE;
        final Object empty = ComposerDefaults.EMPTY;
        final UnaryFunction onAction = lambda.onAction;
        final Object argument = lambda.argument;
        {
                final String name = (String) argument;
                final LayoutScope scope = (LayoutScope) o;
                final Composer composer = (Composer) o2;
                final int changed = (Integer) o3;
                // Bit 0 of changed forces rendering; 0x11 equal to 16 means no inputs changed, so
                // the group can be skipped.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The contact name is shown as a label above the button column.
                    RoomTransactor.text(name, null, 0L, 0L, null, null, null, null, 0, ((MaterialTheme.Values) composer.consume(ThemeLocals.LOCAL_THEME)).getTypography().getLabelLarge(), 0L, composer, 0, 0, 458750);
                    final Modifier4 padded = PaddingCalculator.padding(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 4.0F, 1);
                    final Alignment.Horizontal start = DimensionTokens.horizontalStart;
                    final MeasurePolicy policy = StyleCache.columnPolicy(Arrangements.top, start, composer, 6);
                    final long hash = composer.getCompositeKeyHashCode();
                    // The 64-bit compound key is folded to an int by XOR of its halves.
                    final int keyHash = (int) (hash ^ hash >>> 32);
                    final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    final Modifier4 modifier = ComposeNode.materialize(composer, padded);
                    ComposeNodes.Companion.getClass();
                    // startNode and end(true) must stay paired; a new node is created only while
                    // inserting, otherwise the existing one is reused.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, locals, key hash and modifier are set on the node in
                    // this order before its children are emitted.
                    PainterHelpers.set(MultiRoleNodeFactory.setMeasurePolicy, composer, policy);
                    PainterHelpers.set(MultiRoleNodeFactory.setLocals, composer, locals);
                    final Integer boxedKeyHash = keyHash;
                    PainterHelpers.set(MultiRoleNodeFactory.setKeyHash, composer, boxedKeyHash);
                    PainterHelpers.updateKeyHash(composer);
                    PainterHelpers.set(MultiRoleNodeFactory.setModifier, composer, modifier);
                    // Each callback is remembered and rebuilt only when onAction changes, so the
                    // buttons keep stable lambdas across recompositions.
                    final boolean textChanged = composer.changed(onAction);
                    Object textCallback = composer.rememberedValue();
                    if (textChanged || textCallback == empty) {
                        // Action codes 0, 1 and 2 select text, video and voice chat in the shared
                        // ActionCallback.
                        textCallback = new ActionCallback(0, onAction);
                        composer.updateRememberedValue(textCallback);
                    }
                    // Text chat is always enabled; video and voice depend on primaryFlag and
                    // secondaryFlag.
                    UiHelpers.StyledTextContent(48, 16, (Function0) textCallback, composer, TextChatIcon.vector(), null, ResourceUtils.formatString(R.string.start_text_chat, new Object[] { name }, composer), true);
                    final boolean videoChanged = composer.changed(onAction);
                    Object videoCallback = composer.rememberedValue();
                    if (videoChanged || videoCallback == empty) {
                        videoCallback = new ActionCallback(1, onAction);
                        composer.updateRememberedValue(videoCallback);
                    }
                    UiHelpers.StyledTextContent(0, 16, (Function0) videoCallback, composer, VideoCallIcon.vector(), null, ResourceUtils.formatString(R.string.start_video_chat, new Object[] { name }, composer), this.primaryFlag);
                    final boolean voiceChanged = composer.changed(onAction);
                    Object voiceCallback = composer.rememberedValue();
                    if (voiceChanged || voiceCallback == empty) {
                        voiceCallback = new ActionCallback(2, onAction);
                        composer.updateRememberedValue(voiceCallback);
                    }
                    UiHelpers.StyledTextContent(0, 16, (Function0) voiceCallback, composer, VoiceCallIcon.vector(), null, ResourceUtils.formatString(R.string.start_voice_chat, new Object[] { name }, composer), this.secondaryFlag);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
