package unnamed;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.os.Build;

import com.garvivel.android.messenger.R;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.geometry.Offset;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import kotlin.jvm.functions.Function2;

public abstract class SignInScreenKt {

    public static final void observeStateChanges(Modifier.Node node, Function0 block) {
        StateObserver observer = node.stateObserver;
        if (observer == null) {
            observer = new StateObserver((ObserverHost) node);
            node.stateObserver = observer;
        }
        SnapshotObserverHolder snapshotObserver = ((OwnerView) OwnerLookup.requireOwner(node)).getSnapshotObserver();
        StateObserverKey value = StateObserver.CALLBACK;
        snapshotObserver.observer.observeReads(observer, value, block);
    }

    public static final char[] toCharArray(String str) {
        char[] data = new char[str.length()];
        for (int i = 0; i < data.length; i++) {
            data[i] = str.charAt(i);
        }

        return data;
    }

    public static final boolean containsPoint(long l, Bounds2 bounds2) {
        float left = bounds2.left;
        float right = bounds2.right;
        float f = Float.intBitsToFloat((int) (l >> 32));
        if (left <= f && f <= right) {
            float top = bounds2.top;
            float bottom = bounds2.bottom;
            float f2 = Float.intBitsToFloat((int) (l & 0xFFFFFFFFL));
            return top <= f2 && f2 <= bottom;
        }
        return false;
    }

    public static final void SignInScreen(SignInMethod signInMethod, Function1 onPhoneChanged, Function0 showMoreOptions,
                                          boolean isWaiting, boolean showCloseButton, Function0 onClose,
                                          boolean showSingleSignInButton, boolean showLoginSeparator, Function0 onQrCodeClick,
                                          Modifier modifier, TextStyle style, String phoneNumber,
                                          PhoneField phoneField, String message, TextStyle style2,
                                          String helpText, Composer composer, int $changed, int $changed1, int $default) {
        Alignment.Horizontal center = DimensionTokens.VERTICAL_CENTER;
        composer.startRestartGroup(-1417119131);
        int marker = composer.getCurrentMarker();
        int $changed2 = $changed | (composer.changed(signInMethod.ordinal()) ? 4 : 2);
        if (($changed & 48) == 0) {
            $changed2 |= composer.changedInstance(onPhoneChanged) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $changed2 |= composer.changedInstance(showMoreOptions) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $changed2 |= composer.changed(isWaiting) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $changed2 |= composer.changed(showCloseButton) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $changed2 |= composer.changedInstance(onClose) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $changed2 |= composer.changed(showSingleSignInButton) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $changed2 |= composer.changed(showLoginSeparator) ? 8388608 : 4194304;
        }
        int $dirty = (($changed & 100663296) == 0 ? $changed2 | (composer.changedInstance(onQrCodeClick) ? 67108864 : 33554432) : $changed2)
                | (composer.changed(modifier) ? 536870912 : 268435456);

        int $dirty1 = $changed1 | (($default & 1024) == 0 && composer.changed(style) ? 4 : 2);
        if (($changed1 & 48) == 0) {
            $dirty1 |= composer.changed(phoneNumber) ? 32 : 16;
        }
        $dirty1 |= ($default & 4096) == 0 && composer.changed(phoneField) ? 256 : 128;
        if (($changed1 & 3072) == 0) {
            $dirty1 |= composer.changed(message) ? 2048 : 1024;
        }
        $dirty1 |= ($default & 16384) == 0 && composer.changed(style2) ? 16384 : 8192;
        if (($changed1 & 196608) == 0) {
            $dirty1 |= composer.changed(helpText) ? 131072 : 65536;
        }

        TextStyle textStyle2;
        TextStyle textStyle3;
        PhoneField phoneField2;
        if (composer.shouldExecute(($dirty & 306783379) != 306783378 || ($dirty1 & 74899) != 74898, $dirty & 1)) {
            composer.startDefaults();
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                int $dirty2 = ($default & 1024) != 0 ? $dirty1 & -15 : $dirty1;
                if (($default & 4096) != 0) {
                    $dirty2 &= -897;
                }
                textStyle3 = style2;
                $dirty1 = ($default & 16384) != 0 ? $dirty2 & -57345 : $dirty2;
                textStyle2 = style;
                phoneField2 = phoneField;
            } else {
                if (($default & 1024) != 0) {
                    textStyle2 = ComposeHost.rememberTextStyle(null, composer, 0, 3);
                    $dirty1 &= -15;
                } else {
                    textStyle2 = style;
                }
                if (($default & 4096) != 0) {
                    phoneField2 = DialogUtilsKt.rememberPhoneNumberState(null, null, composer, 7);
                    $dirty1 &= -897;
                } else {
                    phoneField2 = phoneField;
                }
                if (($default & 16384) != 0) {
                    textStyle3 = ComposeHost.rememberTextStyle(null, composer, 0, 3);
                    $dirty1 &= -57345;
                } else {
                    textStyle3 = style2;
                }
            }
            composer.endDefaults();

            Alignment topCenter = DimensionTokens.TOP_CENTER;
            Modifier emptyModifier = Modifier.Companion;
            Modifier m = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topCenter, false);
            long k = composer.getCompositeKeyHashCode();
            CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier = ModifierMaterializer.materialize(composer, m);
            composer.endReplaceableGroup();
            int keyHash = (int) (k ^ (k >>> 32));
            boolean restarted = composer.getInserting();
            kotlin.jvm.functions.Function0 updateFactoryOrNull1 = ComposeUiNode.Companion.getConstructor();
            if (restarted) {
                composer.createNode(updateFactoryOrNull1);
            } else {
                composer.useNode();
            }
            Function2 effectfulSet = MultiRoleNodeFactory.SET_MEASURE_POLICY;
            PainterHelpers.update(effectfulSet, composer, measurePolicy);
            Function2 effectfulSet9 = MultiRoleNodeFactory.SET_DENSITY;
            PainterHelpers.update(effectfulSet9, composer, density);
            Integer boxedKeyHash = keyHash;
            Function2 keyHashSet = MultiRoleNodeFactory.SET_KEY_HASH;
            PainterHelpers.update(keyHashSet, composer, boxedKeyHash);
            PainterHelpers.reconcileKeyHash(composer);
            Function2 effectfulSet2 = MultiRoleNodeFactory.SET_MODIFIER;
            PainterHelpers.update(effectfulSet2, composer, composedModifier);
            composer.startReplaceGroup(-1114000642);
            ThemeHelper.resolve(composer);

            Modifier root = SizeModifiers.widthIn(modifier, 0.0f, 520.0f, 1);
            MeasurePolicy columnMeasureBlocks = ProvidedValueCache.rememberHolder(Arrangements.TOP, DimensionTokens.horizontalStart, composer, 0);
            long k2 = composer.getCompositeKeyHashCode();
            int columnKeyHash = (int) (k2 ^ (k2 >>> 32));
            CompositionLocalMap density2 = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier2 = ModifierMaterializer.materialize(composer, root);
            composer.endReplaceableGroup();
            if (composer.getInserting()) {
                composer.createNode(updateFactoryOrNull1);
            } else {
                composer.useNode();
            }
            PainterHelpers.update(effectfulSet, composer, columnMeasureBlocks);
            PainterHelpers.update(effectfulSet9, composer, density2);
            CanvasHelpers.applyKeyHash(columnKeyHash, composer, keyHashSet, composer);
            PainterHelpers.update(effectfulSet2, composer, composedModifier2);
            composer.startReplaceGroup(396412322);

            String title = ResourceUtils.stringResource(R.string.onboarding_signin_title, composer);
            CompositionLocal sharedDefaults = ThemeLocals.sharedDefaults;
            TextView2.text(title, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyles.titleStyle(((MaterialTheme.Values) composer.consume(sharedDefaults)).getColorScheme()), composer, 0, 0, 131070);
            TextView2.text(ResourceUtils.stringResource(R.string.onboarding_signin_message, composer),
                    PaddingCalculator.padding(emptyModifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), 0L, null, 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, TextStyles.bodyStyle(((MaterialTheme.Values) composer.consume(sharedDefaults)).getColorScheme()), composer,
                    48, 0, 131068);

            Boolean stateValue = (Boolean) InjectedObjectHelpers.observeState(composer).getValue();
            if (stateValue == null) {
                composer.endToMarker(marker);
                ScopeUpdateScope effectBlock = composer.endRestartGroup();
                if (effectBlock != null) {
                    effectBlock.updateScope(new ContentRenderer4(signInMethod, onPhoneChanged, showMoreOptions, isWaiting, showCloseButton,
                            onClose, showSingleSignInButton, showLoginSeparator, onQrCodeClick, modifier, textStyle2, phoneNumber,
                            phoneField2, message, textStyle3, helpText, $changed, $changed1, $default, 1));
                    return;
                }
                return;
            }
            boolean show3DsHelp = stateValue;
            ScreenWidgets.header(PaddingCalculator.padding(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 0.0f, 12.0f, 0.0f, 8.0f, 5), 0.0f,
                    ComposeLambdaFactory.rememberLambda(-872605258, new ChatStartButtonsLambda(show3DsHelp, signInMethod, onPhoneChanged, showCloseButton), composer),
                    composer, 390);

            Object o6 = composer.rememberedValue();
            Object empty = Sentinels.EMPTY;
            if (o6 == empty) {
                o6 = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(o6);
            }
            MutableIntState retryCountState = (MutableIntState) o6;
            SignInMethod garvivelId = SignInMethod.GarvivelID;
            kotlin.Unit unit = Unit2.INSTANCE;
            if (signInMethod == garvivelId) {
                composer.startReplaceGroup(398988762);
                Object o7 = composer.rememberedValue();
                if (o7 == empty) {
                    o7 = new FocusRequester();
                    composer.updateRememberedValue(o7);
                }
                FocusRequester controller = (FocusRequester) o7;
                boolean hasError = phoneNumber.length() > 0;
                KeyboardOptions spacing = Keyboard.copy(Keyboard.copy(Keyboard.DEFAULT, 0, 0, 0, 124), 0, 0, 6, 119);
                Modifier fieldModifier = PaddingCalculator.padding(LayoutModifiers.align(emptyModifier, center), 0.0f, 8.0f, 0.0f, 0.0f, 13);
                Object o8 = composer.rememberedValue();
                if (o8 == empty) {
                    o8 = new RoomMapper(18);
                    composer.updateRememberedValue(o8);
                }
                Modifier m22 = ThemeHelper.decorate(FocusRequesterModifierKt.focusRequester(SemanticsModifierKt.semantics(fieldModifier, false, (Function1) o8), controller), composer, 3);
                ComposableLambda initialMetrics = ComposeLambdaFactory.rememberLambda(-1684646580, new TextStyleLambda(phoneNumber, 3, (byte) 0), composer);
                SurfaceHelpers.outlinedField(textStyle2, m22, false, false, null, null, ImageLoaders.ID_LABEL, ImageLoaders.ID_PLACEHOLDER,
                        null, null, initialMetrics, hasError, null, null, spacing, null,
                        null, null, null, null, composer, $dirty1 & 14 | 14155776, 384, 0, 33476412);
                Object o9 = composer.rememberedValue();
                if (o9 == empty) {
                    o9 = new MigrationCheck(retryCountState, controller, null);
                    composer.updateRememberedValue(o9);
                }
                Effects.launch((SuspendFunction2) o9, composer, unit);
                composer.endReplaceGroup();
            } else if (signInMethod == SignInMethod.PhoneNumber) {
                composer.startReplaceGroup(400327590);
                Object o10 = composer.rememberedValue();
                if (o10 == empty) {
                    o10 = new FocusRequester();
                    composer.updateRememberedValue(o10);
                }
                FocusRequester phoneController = (FocusRequester) o10;
                KeyboardOptions defaultKeyboardOptions = PhoneDefaults.KEYBOARD_OPTIONS;
                boolean hasPhoneNumber = message.length() > 0;
                KeyboardOptions nextFocus = Keyboard.copy(Keyboard.DEFAULT, 0, 0, 6, 119);
                Modifier m32 = ThemeHelper.decorate(FocusRequesterModifierKt.focusRequester(PaddingCalculator.padding(LayoutModifiers.align(emptyModifier, center), 0.0f, 8.0f, 0.0f, 0.0f, 13), phoneController), composer, 3);
                ComposableLambda initialMetrics2 = ComposeLambdaFactory.rememberLambda(-294451875, new TextStyleLambda(message, 4, (byte) 0), composer);
                DialogUtilsKt.CountryPickerScreen(phoneField2, m32, false, null, ImageLoaders.PHONE_LABEL, null, null, hasPhoneNumber, initialMetrics2, false,
                        defaultKeyboardOptions, nextFocus, null, null, null, null, composer, $dirty1 >> 6 & 14 | 100687872, 0, 62060);
                Object o12 = composer.rememberedValue();
                if (o12 == empty) {
                    o12 = new ResendLambda(retryCountState, phoneController, null, 13);
                    composer.updateRememberedValue(o12);
                }
                Effects.launch((SuspendFunction2) o12, composer, unit);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(401245345);
                composer.endReplaceGroup();
            }
            if (signInMethod == SignInMethod.SignInToken) {
                composer.startReplaceGroup(401315963);
                String qrMessage = ResourceUtils.stringResource(R.string.onboarding_signin_qrcode_message, composer);
                TextAppearance noteStyle = TextStyles.noteStyle(((MaterialTheme.Values) composer.consume(sharedDefaults)).getColorScheme(), composer);
                TextView2.text(qrMessage, PaddingCalculator.paddingAxes(emptyModifier, 0.0f, 20.0f, 1), 0L, null, 0L, null, null, 0L, null,
                        new TextAlignment(3), 0L, 0, false, 0, 0, null, noteStyle, composer, 48, 0, 130044);
                String scanLabel = ResourceUtils.stringResource(R.string.onboarding_signin_qrcode_scan, composer);
                ImageVector image = IconSet.scanIcon();
                Modifier buttonModifier = LayoutModifiers.align(emptyModifier, center);
                ActionButtons.secondaryButton(onQrCodeClick, buttonModifier, !showCloseButton, null,
                        ComposeLambdaFactory.rememberLambda(604137765, new ComposeContentLambda(3, scanLabel, image), composer), composer, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(402028157);
                boolean hasHelpText = helpText.length() > 0;
                boolean posted = ($dirty & 896) == 256;
                Object o13 = composer.rememberedValue();
                if (posted || o13 == empty) {
                    o13 = new ClickEventCallback(showMoreOptions);
                    composer.updateRememberedValue(o13);
                }
                KeyboardActionHandler onTap1 = (KeyboardActionHandler) o13;
                Modifier aligned = LayoutModifiers.align(emptyModifier, center);
                Object a12 = composer.rememberedValue();
                if (a12 == empty) {
                    a12 = new RoomMapper(19);
                    composer.updateRememberedValue(a12);
                }
                Modifier m4 = SemanticsModifierKt.semantics(aligned, false, (Function1) a12);
                Object o14 = composer.rememberedValue();
                if (o14 == empty) {
                    o14 = new VariadicLambda(12, retryCountState);
                    composer.updateRememberedValue(o14);
                }
                Modifier value = ThemeHelper.decorate(ScrollModifiers.onEvent(m4, (Function1) o14), composer, 3);
                ComposableLambda ariaAttributes = ComposeLambdaFactory.rememberLambda(-359195700, new TextStyleLambda(helpText, 2, (byte) 0), composer);
                SurfaceHelpers.secureField(textStyle3, value, false, null, null, ImageLoaders.PASSWORD_LABEL, ariaAttributes, hasHelpText, '\u0000', null, onTap1,
                        null, null, null, false, composer, $dirty1 >> 12 & 14 | 196608, 6, 0, 4158428);

                Modifier m5 = LayoutModifiers.align(emptyModifier, DimensionTokens.horizontalEnd);
                Alignment.Vertical rowAlignment = DimensionTokens.HORIZONTAL_CENTER;
                MeasurePolicy col = RowPolicies.rememberCachedStyle(Arrangements.START, rowAlignment, composer, 48);
                long k3 = composer.getCompositeKeyHashCode();
                int rowKeyHash = (int) (k3 ^ (k3 >>> 32));
                CompositionLocalMap density1 = composer.getCurrentCompositionLocalMap();
                Modifier m33 = ModifierMaterializer.materialize(composer, m5);
                composer.endReplaceableGroup();
                if (composer.getInserting()) {
                    composer.createNode(updateFactoryOrNull1);
                } else {
                    composer.useNode();
                }
                PainterHelpers.update(effectfulSet, composer, col);
                PainterHelpers.update(effectfulSet9, composer, density1);
                CanvasHelpers.applyKeyHash(rowKeyHash, composer, keyHashSet, composer);
                PainterHelpers.update(effectfulSet2, composer, m33);
                if (showLoginSeparator) {
                    composer.startReplaceGroup(-55413702);
                    ProgressIndicators.spinner(0, 7, 0L, composer, null);
                } else {
                    composer.startReplaceGroup(-1717799774);
                }
                composer.endReplaceGroup();
                int closeFlags = $dirty >> 15 & 14 | 805306368;
                ScreenWidgets.textButton(onClose, null, showSingleSignInButton && !showLoginSeparator && !showCloseButton, null, null, null,
                        ImageLoaders.CLOSE_LABEL, composer, closeFlags, 506);
                composer.endNode();
                composer.endReplaceGroup();
            }
            Spacers.spacer(composer, LayoutModifiers.weight(1.0f, emptyModifier, true));
            ActionButtons.primaryButton(ResourceUtils.stringResource(R.string.onboarding_signin_button, composer), showMoreOptions, showCloseButton,
                    LayoutModifiers.align(TestTagKt.testTag(ThemeHelper.decorate(emptyModifier, composer, 3), "signIn_cta"), center), isWaiting, composer,
                    $dirty >> 3 & 112 | $dirty >> 6 & 896 | $dirty << 3 & 57344, 0);
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            textStyle2 = style;
            phoneField2 = phoneField;
            textStyle3 = style2;
        }
        ScopeUpdateScope effectBlock = composer.endRestartGroup();
        if (effectBlock != null) {
            effectBlock.updateScope(new ContentRenderer4(signInMethod, onPhoneChanged, showMoreOptions, isWaiting, showCloseButton,
                    onClose, showSingleSignInButton, showLoginSeparator, onQrCodeClick, modifier, textStyle2, phoneNumber,
                    phoneField2, message, textStyle3, helpText, $changed, $changed1, $default, 0));
        }
    }

}
