package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.res.Resources;
import com.garvivel.android.messenger.R;
import java.time.LocalDate;
import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * OnboardingScreensKt's LabeledTextRow, set aside: this file stays out of the build. OnboardingScreensKt is
 * R8's merge of many small classes' static helpers; no file calls these members (no caller under any name,
 * Java or Kotlin), and each needs more than small mends: LabeledTextRow (7 errors) needs the missing
 * BundleFactory, InputState, Insets, InterpolableValue, SpacerFactory. The lines are OnboardingScreensKt's
 * own, unchanged; they return with the code that calls them.
 *
 * Also set aside, for the same reasons: FindFriendPermissionDialog (28 errors),
 * InviteFriendScreen (40), ParentDateOfBirthDialog (2), createStyledText (4) and mapCameraError (2).
 * The three screens are called only by their own restart lambdas (FindFriendPermissionScopeUpdate,
 * InviteFriendScopeUpdate, ParentDateOfBirthScopeUpdate, which only they create) and, for
 * InviteFriendScreen, by ComposeBinding, which nothing creates; createStyledText only by
 * NotificationManagerHelperSetAside; mapCameraError by no file. They need the missing Dims,
 * SlotHolder(s), ScaffoldFactory, SurfaceFactory, StateInitializer, ScreenPadding, Insets,
 * DividerFactory, UserInfo, PlatformService, HorizontalAlignModifier, PermissionState,
 * InviteHeaderLambda, InviteFieldsLambda, InviteSubmitHandler, DateOfBirthStep (ParentDateOfBirth's
 * content), TextCompanion, TextConverter.parse, Text2.styled, CameraStatus and CameraErrorNames,
 * whose content nothing shows. The restart lambdas return with them.
 * Also set aside, for the same reasons: resourceText (2 errors). Its callers are InviteSectionLambda's
 * default kind (InviteSectionLambda is created only in this file, kinds 1 to 3) and SwitchedContentLambdaSetAside;
 * it needs the missing TextFormatter (a Function5 built over the palette) and TextStyler.format, whose bodies
 * nothing shows. rememberColorPalette, which it calls, compiles and stays in OnboardingScreensKt.
 */
final class OnboardingScreensKtSetAside {
    private OnboardingScreensKtSetAside() {
    }

    /**
     * Fixed-height pill input field with a label as its trailing content. It forwards the caller's
     * change bits to inputField, re-slotted to that function's argument order.
     */
    public static final void LabeledTextRow(InputState inputText, String label, InterpolableValue interpolableValue, Function0 onReset, boolean isError, boolean enabled, Composer $composer, int $changed) {
        SpacerFactory.instance.getClass();
        Insets padding = new Insets(2.0f, 6.0f, 2.0f, 6.0f);
        Modifier m = Modifier3.minHeight(Modifier.Companion, 36.0f, 0.0f, 2);
        ComposableLambda trailingIcon = ComposeLambdaFactory.composableLambda(-134695414, new StringBoundLambda(label, 13, (byte) 0), $composer);
        int shifted = $changed << 3;
        // Each shifted group moves one argument's slot from this function's position to
        // inputField's. 24576 marks the modifier slot as static.
        BundleFactory.inputField(inputText, enabled, onReset, interpolableValue, m, isError, padding, LocalConfiguration.pill, trailingIcon, $composer,
                ($changed & 14) | 24576 | (($changed >> 12) & 112) | (($changed >> 3) & 896) | (shifted & 7168) | (shifted & 458752), 352);
    }

    /**
     * Renders a column of text buttons. The first button and divider appear only when onDismiss is
     * non-null. The settings button always appears. The cancel button appears only when contacts
     * access is granted, or in inspection mode. showCancel is passed to every button as its
     * enabled flag.
     */
    public static final void FindFriendPermissionDialog(Function0 onDismiss, Function0 onConfirm, Function0 onCancel, boolean showCancel, Modifier closeButtonModifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1484325460);
        // Bits of $dirty record which arguments changed since the last composition.
        int $dirty;
        // Each argument owns a 3-bit slot in $dirty: bits 1-3 onDismiss, 4-6 onConfirm, 7-9
        // onCancel, 10-12 showCancel, 13-15 closeButtonModifier. The low bit of each slot means
        // "same", the next means "changed". The check is skipped when the caller has already
        // settled that slot in $changed.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(onDismiss) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(onConfirm) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changedInstance(onCancel) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changed(showCancel) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.changed(closeButtonModifier) ? 16384 : 8192;
        }
        // 9362 is 0x2492, the "same" bit set in all five slots. The body is skipped only when no
        // argument changed and bit 0 does not force execution.
        if (!$composer.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
            $composer.skipToGroupEnd();
        } else {
            // A null value means the permission state is not known yet. Nothing is emitted, and
            // the function asks to be recomposed with the same arguments.
            Boolean havePermissions = (Boolean) PermissionState.rememberState($composer).getValue();
            if (havePermissions == null) {
                ScopeUpdateScope pendingScope = $composer.endRestartGroup();
                if (pendingScope == null) {
                    return;
                }
                // The trailing 0 marks this early-exit restart, unlike the 1 used at the normal
                // end of the body.
                pendingScope.updateScope(new FindFriendPermissionScopeUpdate(onDismiss, onConfirm, onCancel, showCancel, closeButtonModifier, $changed, 0));
                return;
            }
            boolean canAccessContacts = havePermissions.booleanValue();
            ImageVector deniedIcon = AttachmentUtils.getIcon();
            // ($dirty & 112) forwards onConfirm's slot, so the dialog's own change check can reuse
            // it. The same string resource is passed for both text arguments.
            PermissionDialogSpec dialogSpec = AlertFactory.rememberDialog(onConfirm, ResourceUtils.stringResource(R.string.find_friend_permission_denied, $composer), ResourceUtils.stringResource(R.string.find_friend_permission_denied, $composer), deniedIcon, null, $composer, ($dirty & 112) | 6, 32);
            Alignment.Horizontal contentAlignment = DimensionTokens.horizontalCenter;
            MeasurePolicy measurePolicy = ProvidedValueCache.rememberHolder(Arrangement.INSTANCE.getTop(), contentAlignment, $composer, 48);
            long compoundKey = $composer.getCompositeKeyHashCode();
            // Folds the 64-bit compound key into an int by XOR-ing its high and low halves. This
            // is the form the node's key-hash setter takes.
            int keyHash = (int) (compoundKey ^ (compoundKey >>> 32));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNode.materializeModifier($composer, closeButtonModifier);
            Layout2.companion.getClass();
            $composer.startReusableNode();
            // A new layout node is created only on first insertion. On recomposition the existing
            // node is reused and only its properties are re-set below.
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }
            PainterHelpers.set(ComposeNodes.setMeasurePolicy, $composer, measurePolicy);
            PainterHelpers.set(ComposeNodes.setLocals, $composer, localMap);
            Integer num = keyHash;
            PainterHelpers.set(ComposeNodes.setCompositeKeyHash, $composer, num);
            PainterHelpers.syncKeyHash($composer);
            PainterHelpers.set(ComposeNodes.setModifier, $composer, materialized);
            Modifier emptyModifier = Modifier.Companion;
            if (onDismiss != null) {
                // Each branch opens its own replace group, empty or not, so the slot table keeps
                // the same group structure whichever branch runs.
                $composer.startReplaceGroup(1680058020);
                Modifier itemModifier = ScaffoldFactory.itemModifier(emptyModifier, $composer, 3);
                float spacing = Dims.spacing;
                float startInset = Dims.start;
                float verticalInset = Dims.vertical;
                float endInset = Dims.end;
                // ($dirty & 14) forwards onDismiss's slot and ($dirty & 7168) forwards
                // showCancel's slot, both at the positions textButton expects.
                SurfaceFactory.textButton(onDismiss, itemModifier, null, showCancel, null, null, new Insets(startInset, verticalInset, endInset, verticalInset), ComposeLambdaFactory.composableLambda(-1910995274, new InviteSectionLambda(showCancel, 1), $composer), $composer, ($dirty & 14) | 805306368 | ($dirty & 7168), 372);
                DividerFactory.divider(SizeModifiers.fillMaxWidth(PaddingCalculator.symmetricPaddingDefaults(emptyModifier, 0.0f, 12.0f, 1), 0.4f).then(new HorizontalAlignModifier(contentAlignment)), 0.0f, 0L, $composer, 0, 6);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1681345760);
                $composer.endReplaceGroup();
            }
            Modifier itemModifier = ScaffoldFactory.itemModifier(emptyModifier, $composer, 3);
            float spacing = Dims.spacing;
            float startInset = Dims.start;
            float verticalInset = Dims.vertical;
            float endInset = Dims.end;
            Insets padding = new Insets(startInset, verticalInset, endInset, verticalInset);
            // The settings handler is rebuilt only when dialogSpec changes. Otherwise the
            // remembered instance is reused, so the button keeps a stable callback.
            boolean changed = $composer.changed(dialogSpec);
            Object remembered = $composer.rememberedValue();
            if (changed || remembered == Empty.INSTANCE) {
                remembered = new PermissionChangeHandler(dialogSpec, 0);
                $composer.updateRememberedValue(remembered);
            }
            Function0 onOpenSettings = (Function0) remembered;
            ComposableLambda settingsContent = ComposeLambdaFactory.composableLambda(1842986075, new InviteSectionLambda(showCancel, 2), $composer);
            int enabledBits = $dirty & 7168;
            SurfaceFactory.textButton(onOpenSettings, itemModifier, null, showCancel, null, null, padding, settingsContent, $composer, enabledBits | 805306368, 372);
            if (((Boolean) $composer.consume(InspectionModeLocal.key)).booleanValue() || canAccessContacts) {
                $composer.startReplaceGroup(1682591619);
                DividerFactory.divider(SizeModifiers.fillMaxWidth(PaddingCalculator.symmetricPaddingDefaults(emptyModifier, 0.0f, 12.0f, 1), 0.4f).then(new HorizontalAlignModifier(contentAlignment)), 0.0f, 0L, $composer, 0, 6);
                // ($dirty >> 6) & 14 moves onCancel's slot (bits 7-9) down to the first-argument
                // slot of textButton. enabledBits keeps showCancel in place.
                SurfaceFactory.textButton(onCancel, ScaffoldFactory.itemModifier(emptyModifier, $composer, 3), null, showCancel, null, null, new Insets(startInset, verticalInset, endInset, verticalInset), ComposeLambdaFactory.composableLambda(-2101833683, new InviteSectionLambda(showCancel, 3), $composer), $composer, (($dirty >> 6) & 14) | 805306368 | enabledBits, 372);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1683972576);
                $composer.endReplaceGroup();
            }
            // Closes the reusable column node opened above.
            $composer.endNode();
        }
        ScopeUpdateScope endScope = $composer.endRestartGroup();
        if (endScope == null) {
            return;
        }
        // Registers the recompose-with-same-arguments block. $changed is passed unchanged so the
        // next run redoes its own change checks.
        endScope.updateScope(new FindFriendPermissionScopeUpdate(onDismiss, onConfirm, onCancel, showCancel, closeButtonModifier, $changed, 1));
    }

    /**
     * Invite form. It shows a title, header, input fields and an invite button, then the
     * find-friend actions, plus a scrim when showProgress is true. Bits 0x80-0x2000 of $default
     * mark the last seven parameters as omitted. Omitted ones are replaced by remembered or
     * saveable state.
     */
    public static final void InviteFriendScreen(Function1 onInvite, boolean isBusy, Function0 onDismiss, Function0 onConfirm, Function0 onCancel, Modifier modifier, boolean showProgress, MutableState nameState, SlotHolder nameSlot, MutableState surnameState, PhoneField phoneField, MutableState phoneState, SlotHolder contactSlot, MutableState emailState, Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(-1573105480);
        // Bits of the dirty masks record which arguments changed since the last composition.
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(onInvite) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(isBusy) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onDismiss) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onConfirm) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changedInstance(onCancel) ? 16384 : 8192;
        }
        // Bit 0x20 of $default means modifier was omitted. Its slot is then marked "static"
        // (0x30000), so it is never compared.
        int modifierDefault = $default & 0x20;
        int dirtyWithModifier;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            dirtyWithModifier = $dirty | 0x30000;
            modifierValue = modifier;
        } else {
            modifierValue = modifier;
            dirtyWithModifier = $dirty | ($composer.changed(modifier) ? 131072 : 65536);
        }
        // The name, name-slot and surname slots are compared only when the caller supplied them.
        // An omitted argument is recorded as "same", because its real value is created further
        // down.
        int dirtyPartial = (($changed & 0x180000) == 0 ? dirtyWithModifier | ($composer.changed(showProgress) ? 1048576 : 524288) : dirtyWithModifier)
                | (($default & 0x80) == 0 && $composer.changed(nameState) ? 8388608 : 4194304)
                | (($default & 0x100) == 0 && $composer.changed(nameSlot) ? 67108864 : 33554432);
        int surnameBits;
        MutableState surnameValue;
        if (($default & 0x200) == 0) {
            surnameValue = surnameState;
            if ($composer.changed(surnameState)) {
                surnameBits = 536870912;
            } else {
                surnameBits = 268435456;
            }
        } else {
            surnameValue = surnameState;
            surnameBits = 268435456;
        }
        // $dirtyMain holds ten 3-bit slots. The last four parameters spill into $dirty1, starting
        // again at bit 1 with phoneField.
        int $dirtyMain = dirtyPartial | surnameBits;
        int phoneFieldBits;
        PhoneField phoneFieldValue;
        if (($default & 0x400) == 0) {
            phoneFieldValue = phoneField;
            if ($composer.changed(phoneField)) {
                phoneFieldBits = 4;
            } else {
                phoneFieldBits = 2;
            }
        } else {
            phoneFieldValue = phoneField;
            phoneFieldBits = 2;
        }
        // $dirty1 slots: bits 1-3 phoneField, 4-6 phoneState, 7-9 contactSlot, 10-12 emailState.
        int $dirty1 = phoneFieldBits | (($default & 0x800) == 0 && $composer.changed(phoneState) ? 32 : 16) | (($default & 0x1000) == 0 && $composer.changed(contactSlot) ? 256 : 128)
                | (($default & 0x2000) == 0 && $composer.changed(emailState) ? 2048 : 1024);
        MutableState nameValue;
        SlotHolder nameSlotResult;
        MutableState surnameResult;
        PhoneField phoneFieldResult;
        SlotHolder contactSlotResult;
        MutableState phoneStateResult;
        MutableState emailStateResult;
        // 306783378 is 0x12492492 and 1170 is 0x492, the "same" bits across every slot of each
        // mask. The body runs when any argument in either mask changed, or when bit 0 forces it.
        if ($composer.shouldExecute(($dirtyMain & 0x12492493) != 306783378 || ($dirty1 & 0x493) != 1170, $dirtyMain & 1)) {
            $composer.startDefaults();
            Modifier emptyModifier = Modifier.Companion;
            Object empty = Empty.INSTANCE;
            MutableState phoneStateValue;
            MutableState emailStateValue;
            SlotHolder contactSlotValue;
            SlotHolder nameSlotValue;
            // On a forced recomposition with valid defaults, the defaults block is skipped and
            // previously stored values are kept. The slots of omitted parameters are still
            // cleared, because their values come from remembered state and never from the caller.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 0x80) != 0) {
                    $dirtyMain &= 0xfe3fffff;
                }
                if (($default & 0x100) != 0) {
                    $dirtyMain &= 0xf1ffffff;
                }
                if (($default & 0x200) != 0) {
                    $dirtyMain &= 0x8fffffff;
                }
                if (($default & 0x400) != 0) {
                    $dirty1 &= ~0xe;
                }
                if (($default & 0x800) != 0) {
                    $dirty1 &= ~0x70;
                }
                if (($default & 0x1000) != 0) {
                    $dirty1 &= ~0x380;
                }
                $dirty1 = ($default & 0x2000) != 0 ? $dirty1 & ~0x1c00 : $dirty1;
                nameValue = nameState;
                phoneStateValue = phoneState;
                emailStateValue = emailState;
                nameSlotValue = nameSlot;
                contactSlotValue = contactSlot;
            } else {
                if (modifierDefault != 0) {
                    modifierValue = emptyModifier;
                }
                // Omitted text states come from rememberSaveable, so their contents survive
                // configuration changes. Each initializer is cached once, so the saveable call
                // always receives the same factory instance.
                if (($default & 0x80) != 0) {
                    Object initializer = $composer.rememberedValue();
                    if (initializer == empty) {
                        initializer = new StateInitializer(14);
                        $composer.updateRememberedValue(initializer);
                    }
                    nameValue = (MutableState) ComposeHelpers.rememberSaveable(MutableState.class, (Function0) initializer, $composer, 48);
                    // The slot is cleared, which makes later comparisons of this parameter treat
                    // it as unknown rather than as "same".
                    $dirtyMain &= 0xfe3fffff;
                } else {
                    nameValue = nameState;
                }
                if (($default & 0x100) != 0) {
                    nameSlotValue = SlotHolders.remember(null, $composer, 0, 3);
                    $dirtyMain &= 0xf1ffffff;
                } else {
                    nameSlotValue = nameSlot;
                }
                if (($default & 0x200) != 0) {
                    Object initializer = $composer.rememberedValue();
                    if (initializer == empty) {
                        initializer = new StateInitializer(15);
                        $composer.updateRememberedValue(initializer);
                    }
                    surnameValue = (MutableState) ComposeHelpers.rememberSaveable(MutableState.class, (Function0) initializer, $composer, 48);
                    $dirtyMain &= 0x8fffffff;
                }
                if (($default & 0x400) != 0) {
                    phoneFieldValue = DialogUtilsKt.rememberPhoneNumberState(null, null, $composer, 7);
                    $dirty1 &= ~0xe;
                }
                if (($default & 0x800) != 0) {
                    Object initializer = $composer.rememberedValue();
                    if (initializer == empty) {
                        initializer = new StateInitializer(16);
                        $composer.updateRememberedValue(initializer);
                    }
                    phoneStateValue = (MutableState) ComposeHelpers.rememberSaveable(MutableState.class, (Function0) initializer, $composer, 48);
                    $dirty1 &= ~0x70;
                } else {
                    phoneStateValue = phoneState;
                }
                if (($default & 0x1000) != 0) {
                    contactSlotValue = SlotHolders.remember(null, $composer, 0, 3);
                    $dirty1 &= ~0x380;
                } else {
                    contactSlotValue = contactSlot;
                }
                if (($default & 0x2000) != 0) {
                    Object initializer = $composer.rememberedValue();
                    if (initializer == empty) {
                        initializer = new StateInitializer(17);
                        $composer.updateRememberedValue(initializer);
                    }
                    emailStateValue = (MutableState) ComposeHelpers.rememberSaveable(MutableState.class, (Function0) initializer, $composer, 48);
                    $dirty1 &= ~0x1c00;
                } else {
                    emailStateValue = emailState;
                }
            }
            $composer.endDefaults();
            Context context = (Context) $composer.consume(ResourcesKey.context);
            ResultContract contract = new ResultContract(5);
            boolean contextChanged = $composer.changedInstance(context);
            // XOR with 0x180 leaves more than 256 only when the contactSlot slot held neither
            // "same" nor "static". In that case the value must be compared. A slot equal to 256
            // ("changed") counts as changed without comparing.
            int contactSlotBits = $dirty1 & 0x380 ^ 0x180;
            boolean contactSlotChanged;
            if ((contactSlotBits <= 256 || !$composer.changed(contactSlotValue)) && ($dirty1 & 0x180) != 256) {
                contactSlotChanged = false;
            } else {
                contactSlotChanged = true;
            }
            boolean handlerChanged = contextChanged | contactSlotChanged;
            Object resultHandler = $composer.rememberedValue();
            // The activity-result handler is rebuilt when the context or contactSlot changes, so
            // results are always delivered to the current slot.
            if (handlerChanged || resultHandler == empty) {
                resultHandler = new ResultHandler(21, context, contactSlotValue);
                $composer.updateRememberedValue(resultHandler);
            }
            ManagedActivityResultLauncher launcher = CallUtils.rememberLauncher(contract, (Function1) resultHandler, $composer, 0);
            MutableState userStateRaw = UserStates.rememberCurrent($composer);
            Resources resources = (Resources) $composer.consume(ResourcesKey.resources);
            PlatformService service = (PlatformService) $composer.consume(Locals.platformService);
            // The submit handler captures all of these values. It is rebuilt when any of them
            // changes, and the same XOR test is used per slot as for contactSlot. ($dirtyMain &
            // 0xe) == 4 means onInvite changed.
            boolean inputsChanged = (($dirtyMain & 0x1c00000 ^ 0xc00000) > 8388608 && $composer.changed(nameValue) || ($dirtyMain & 0xc00000) == 8388608)
                    | (($dirtyMain & 0xe000000 ^ 0x6000000) > 67108864 && $composer.changed(nameSlotValue) || ($dirtyMain & 0x6000000) == 67108864)
                    | (($dirtyMain & 0x70000000 ^ 0x30000000) > 536870912 && $composer.changed(surnameValue) || ($dirtyMain & 0x30000000) == 536870912)
                    | $composer.changedInstance(resources) | $composer.changed(userStateRaw) | $composer.changed(service) | ($dirtyMain & 0xe) == 4
                    | (($dirty1 & 0xe ^ 6) > 4 && $composer.changed(phoneFieldValue) || ($dirty1 & 6) == 4)
                    | (($dirty1 & 0x70 ^ 0x30) > 32 && $composer.changed(phoneStateValue) || ($dirty1 & 0x30) == 32);
            boolean submitChanged = (contactSlotBits > 256 && $composer.changed(contactSlotValue) || ($dirty1 & 0x180) == 256) | inputsChanged
                    | (($dirty1 & 0x1c00 ^ 0xc00) > 2048 && $composer.changed(emailStateValue) || ($dirty1 & 0xc00) == 2048);
            Object cachedSubmit = $composer.rememberedValue();
            State userState;
            PhoneField phoneFieldCached;
            Object submitHandler;
            MutableState surnameCached;
            // When nothing changed, the cached submit handler is reused and the current values are
            // only copied into the locals used further down.
            if (!submitChanged && cachedSubmit != empty) {
                userState = userStateRaw;
                surnameCached = surnameValue;
                phoneStateResult = phoneStateValue;
                phoneFieldCached = phoneFieldValue;
                emailStateResult = emailStateValue;
                submitHandler = cachedSubmit;
            } else {
                MutableState userStateCopy;
                submitHandler = new InviteSubmitHandler(nameValue, nameSlotValue, surnameCached = surnameValue, resources, userStateCopy = userStateRaw, service, onInvite, phoneFieldCached = phoneFieldValue, phoneStateResult = phoneStateValue, contactSlotValue,
                        emailStateResult = emailStateValue);
                userState = userStateCopy;
                $composer.updateRememberedValue(submitHandler);
            }
            Function0 onSubmit = (Function0) submitHandler;
            // The caller's modifier applies to the outer column only. Inner nodes all start from
            // the empty modifier.
            Modifier fullWidth = SizeModifiers.fillMaxWidth(modifierValue, 1.0f);
            ScreenPadding screenPadding = ScaffoldFactory.current($composer);
            // These empty replace groups keep the group layout fixed around the padding reads.
            $composer.startReplaceGroup(-688757742);
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-688756603);
            screenPadding.getClass();
            float topPadding = ScreenPadding.verticalPadding($composer);
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-688753582);
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-688751342);
            $composer.endReplaceGroup();
            Modifier paddedModifier = PaddingCalculator.padding(fullWidth, 0.0f, topPadding, 0.0f, 0.0f);
            Alignment.Horizontal startAlignment = DimensionTokens.horizontalStart;
            ComposeValue topArrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPolicy = ProvidedValueCache.rememberHolder(topArrangement, startAlignment, $composer, 0);
            long columnKey = $composer.getCompositeKeyHashCode();
            int columnKeyHash = (int) (columnKey ^ (columnKey >>> 32));
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposeNode.materializeModifier($composer, paddedModifier);
            Layout2.companion.getClass();
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodes.setMeasurePolicy;
            PainterHelpers.set(setMeasurePolicy, $composer, columnPolicy);
            Function2 setLocals = ComposeNodes.setLocals;
            PainterHelpers.set(setLocals, $composer, columnLocals);
            Integer columnHash = columnKeyHash;
            Function2 setCompositeKeyHash = ComposeNodes.setCompositeKeyHash;
            PainterHelpers.set(setCompositeKeyHash, $composer, columnHash);
            PainterHelpers.syncKeyHash($composer);
            Function2 setModifier = ComposeNodes.setModifier;
            PainterHelpers.set(setModifier, $composer, columnModifier);
            ScreenPadding innerPadding = ScaffoldFactory.current($composer);
            $composer.startReplaceGroup(1918796959);
            innerPadding.getClass();
            float horizontalPadding = ScreenPadding.horizontalPadding($composer);
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1918800298);
            $composer.endReplaceGroup();
            Modifier headerModifier = PaddingCalculator.paddingDefaults(PaddingCalculator.symmetricPadding(emptyModifier, horizontalPadding, 0.0f), 0.0f, 0.0f, 0.0f, 4.0f, 7);
            MeasurePolicy headerPolicy = ProvidedValueCache.rememberHolder(topArrangement, startAlignment, $composer, 0);
            long headerKey = $composer.getCompositeKeyHashCode();
            int headerKeyHash = (int) (headerKey ^ (headerKey >>> 32));
            CompositionLocalMap headerLocals = $composer.getCurrentCompositionLocalMap();
            Modifier headerNodeModifier = ComposeNode.materializeModifier($composer, headerModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            PainterHelpers.set(setMeasurePolicy, $composer, headerPolicy);
            PainterHelpers.set(setLocals, $composer, headerLocals);
            ComposeHelpers.setKeyHash(headerKeyHash, $composer, setCompositeKeyHash, $composer);
            PainterHelpers.set(setModifier, $composer, headerNodeModifier);
            String title = ResourceUtils.stringResource(R.string.invite_friend_request_title, $composer);
            ProvidableCompositionLocal themeKey = ThemeLocals.LOCAL_THEME;
            TextStyle titleStyle = ((MaterialTheme.Values) $composer.consume(themeKey)).getTypography().getTitleMedium();
            TextComponents.text(title, null, 0L, null, 0L, null, FontWeights.titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer, 1572864, 0,
                    131006);
            Sections.section(PaddingCalculator.paddingDefaults(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 0.0f, 16.0f, 0.0f, 0.0f, 13), 0.0f, ComposeLambdaFactory.composableLambda(85038807, new InviteHeaderLambda(isBusy, nameValue, showProgress), $composer),
                    $composer, 390);
            Alignment.Vertical centerVertically = DimensionTokens.verticalCenter;
            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangement.INSTANCE.getStart(), centerVertically, $composer, 48);
            long rowKey = $composer.getCompositeKeyHashCode();
            int rowKeyHash = (int) (rowKey ^ (rowKey >>> 32));
            CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposeNode.materializeModifier($composer, emptyModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            PainterHelpers.set(setMeasurePolicy, $composer, rowPolicy);
            PainterHelpers.set(setLocals, $composer, rowLocals);
            ComposeHelpers.setKeyHash(rowKeyHash, $composer, setCompositeKeyHash, $composer);
            PainterHelpers.set(setModifier, $composer, rowModifier);
            ProvidableCompositionLocal textStyleKey = TextComponents.localTextStyle;
            Function0 submit;
            // Fields are drawn with the ambient text style copied at 14sp.
            LocalProviders.provide(textStyleKey.provides(ConnectionConfig.copy((TextStyle) $composer.consume(textStyleKey), 0L, TextUnits.sp(14), null, null, null, 0L, null, 0L, null, 16777213)),
                    ComposeLambdaFactory.composableLambda(-435701336,
                    new InviteFieldsLambda(nameValue, isBusy, showProgress, surnameResult = surnameCached, submit = onSubmit, nameSlotResult = nameSlotValue, phoneStateResult, phoneFieldResult = phoneFieldCached, emailStateResult, context, contactSlotResult = contactSlotValue,
                    launcher), $composer), $composer, 56);
            // The invite button is disabled while isBusy is true.
            SurfaceFactory.primaryButton(ResourceUtils.stringResource(R.string.invite, $composer), submit, PaddingCalculator.paddingDefaults(emptyModifier, 8.0f, 8.0f, 0.0f, 0.0f, 12), !isBusy, $composer, 0, 0);
            $composer.endNode();
            $composer.endNode();
            MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(DimensionTokens.CENTER, false);
            long boxKey = $composer.getCompositeKeyHashCode();
            int boxKeyHash = (int) (boxKey ^ (boxKey >>> 32));
            CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposeNode.materializeModifier($composer, emptyModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            PainterHelpers.set(setMeasurePolicy, $composer, boxPolicy);
            PainterHelpers.set(setLocals, $composer, boxLocals);
            ComposeHelpers.setKeyHash(boxKeyHash, $composer, setCompositeKeyHash, $composer);
            PainterHelpers.set(setModifier, $composer, boxModifier);
            MeasurePolicy actionsPolicy = ProvidedValueCache.rememberHolder(topArrangement, DimensionTokens.horizontalCenter, $composer, 48);
            long actionsKey = $composer.getCompositeKeyHashCode();
            int actionsKeyHash = (int) (actionsKey ^ (actionsKey >>> 32));
            CompositionLocalMap actionsLocals = $composer.getCurrentCompositionLocalMap();
            Modifier actionsModifier = ComposeNode.materializeModifier($composer, emptyModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            PainterHelpers.set(setMeasurePolicy, $composer, actionsPolicy);
            PainterHelpers.set(setLocals, $composer, actionsLocals);
            ComposeHelpers.setKeyHash(actionsKeyHash, $composer, setCompositeKeyHash, $composer);
            PainterHelpers.set(setModifier, $composer, actionsModifier);
            DividerFactory.divider(null, 0.0f, 0L, $composer, 0, 7);
            UserInfo user = (UserInfo) userState.getValue();
            Account account;
            Function0 findAction;
            // The find-friend dismiss action is passed only for a signed-in user whose account is
            // enabled. A null action hides the dialog's first button and its divider.
            if (user != null && (account = user.account) != null && account.isEnabled()) {
                findAction = onDismiss;
            } else {
                findAction = null;
            }
            // The dialog buttons are disabled while busy or while the progress scrim is shown.
            boolean actionsEnabled = !isBusy && !showProgress;
            Modifier scrollModifier = ScrollModifiers.verticalScroll(emptyModifier, ScrollModifiers.rememberScrollState($composer), false, 14);
            float startPadding = GroupHelpers.startPadding(-688758713, -688755694, $composer, $composer, false);
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-688754553);
            float endPadding = ScreenPadding.horizontalPadding($composer);
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-688752251);
            float bottomPadding = ScreenPadding.verticalPadding($composer);
            $composer.endReplaceGroup();
            // >> 6 & 0x3f0 moves onConfirm's slot (bits 10-12) and onCancel's slot (bits 13-15)
            // into the dialog's onConfirm (bits 4-6) and onCancel (bits 7-9) slots. The onDismiss
            // slot is left 0, so findAction is always compared.
            FindFriendPermissionDialog(findAction, onConfirm, onCancel, actionsEnabled, PaddingCalculator.paddingDefaults(PaddingCalculator.padding(scrollModifier, startPadding, 0.0f, endPadding, bottomPadding), 0.0f, 20.0f, 0.0f, 0.0f, 13), $composer, $dirtyMain >> 6 & 0x3f0);
            $composer.endNode();
            // While showProgress is true, an 80%-alpha scrim covers the whole screen on top of the
            // form.
            if (showProgress) {
                $composer.startReplaceGroup(-1359825201);
                long scrimColor = ColorStop.withAlpha(0.8f, ThemeColorReads.scrim((MaterialTheme.Values) $composer.consume(themeKey)));
                BackgroundBox.box(Modifier3.fillMaxSize, null, scrimColor, 0L, 0.0f, 0.0f, null, LocalConfiguration.rectangle, $composer, 12582918, 122);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1358712890);
                $composer.endReplaceGroup();
            }
            $composer.endNode();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
            nameValue = nameState;
            nameSlotResult = nameSlot;
            phoneStateResult = phoneState;
            emailStateResult = emailState;
            surnameResult = surnameValue;
            phoneFieldResult = phoneFieldValue;
            contactSlotResult = contactSlot;
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Defaulted state values are handed to the restart block. A recomposition then keeps
            // the same remembered instances and does not create new ones.
            scope.updateScope(new InviteFriendScopeUpdate(onInvite, isBusy, onDismiss, onConfirm, onCancel, modifierValue, showProgress, nameValue, nameSlotResult, surnameResult, phoneFieldResult, phoneStateResult, contactSlotResult, emailStateResult, $changed, $default));
        }
    }

    /**
     * Onboarding step asking for a parent's date of birth. The attributionModifier argument is not
     * used by the body, which always passes the empty modifier.
     */
    public static final void ParentDateOfBirthDialog(LocalDate date, Function1 updateState, String message, LocalDate localDate, LocalDate maxDate, Function0 onSkip, Function0 onDismiss, Function0 onSave, Modifier attributionModifier, Composer composer2, int $changed) {
        composer2.startRestartGroup(1488252121);
        // All argument slots are computed here. Slot 9 (attributionModifier) is forced to "static"
        // via 0x6000000 and is never compared.
        int $dirty = $changed | (composer2.changed(date) ? 4 : 2) | (composer2.changedInstance(updateState) ? 32 : 16) | (composer2.changed(message) ? 256 : 128) | (composer2.changed(localDate) ? 2048 : 1024) | (composer2.changed(maxDate) ? 16384 : 8192) | (composer2.changedInstance(onSkip) ? 131072 : 65536) | (composer2.changedInstance(onDismiss) ? 1048576 : 524288) | (composer2.changedInstance(onSave) ? 8388608 : 4194304) | 0x6000000;
        Modifier arg;
        // 38347922 is 0x2492492, the "same" pattern for all nine slots.
        if (composer2.shouldExecute((0x2492493 & $dirty) != 38347922, $dirty & 1)) {
            String title = ResourceUtils.stringResource(R.string.onboarding_parent_date_of_birth_title, composer2);
            String body = ResourceUtils.stringResource(R.string.onboarding_parent_date_of_birth_message, composer2);
            ComposableLambda content = ComposeLambdaFactory.composableLambda(1612419314, new DateOfBirthStep(date, updateState, localDate, maxDate, message, onSave, onSkip, onDismiss), composer2);
            Modifier emptyModifier = Modifier.Companion;
            OnboardingContent.content(title, body, emptyModifier, content, composer2, 3456, 0);
            // The empty modifier used in the body is what the restart block receives. The caller's
            // modifier is kept only when the body is skipped.
            arg = emptyModifier;
        } else {
            composer2.skipToGroupEnd();
            arg = attributionModifier;
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new ParentDateOfBirthScopeUpdate(date, updateState, message, localDate, maxDate, onSkip, onDismiss, onSave, arg, $changed));
    }

    /**
     * Parses the text, then styles it with the theme palette. The styler is rebuilt only when the
     * palette changes.
     */
    public static final Text2 createStyledText(String text, Composer composer) {
        TextCompanion companion = Text2.companion;
        Text2 text2 = TextConverter.parse(text, null, null);
        Function2 palette = rememberColorPalette(composer);
        boolean changed = composer.changed(palette);
        Object it = composer.rememberedValue();
        if (changed || it == Empty.INSTANCE) {
            it = new TaskContinuation(16, palette);
            composer.updateRememberedValue(it);
        }
        return text2.styled((Function1) it);
    }

    /**
     * Maps an error code to a CameraError. 0, 5, 7, 8, 11, 12 and 13 become 6. 1 and 6 become 2, 2
     * becomes 1, 3 becomes 5, 4 becomes 3, 9 becomes 4, and 10 becomes 7. Any other code is logged
     * and yields null.
     */
    public static CameraError mapCameraError(int error) {
        int mapped = 6;
        if (error != 0) {
            int alternate = 1;
            if (error != 1) {
                if (error != 2) {
                    // alternate is reassigned as the chain descends. It is used only by the
                    // branches for 2 (value 1), 3 (value 5) and 10 (value 7).
                    alternate = 5;
                    if (error != 3) {
                        if (error == 4) {
                            mapped = 3;
                        } else if (error != 5) {
                            if (error == 6) {
                                mapped = 2;
                            } else {
                                alternate = 7;
                                // For 7 and 8, alternate is set but never applied, so mapped stays
                                // 6.
                                if (error != 7 && error != 8) {
                                    if (error == 9) {
                                        mapped = 4;
                                    } else if (error != 10) {
                                        if (error != 11 && error != 12 && error != 13) {
                                            Logger3.log("Unexpected CameraError: ", CameraErrorNames.name(error));
                                            // Callers must handle null for unknown codes.
                                            return null;
                                        }
                                    } else {
                                        mapped = alternate;
                                    }
                                }
                            }
                        }
                    } else {
                        mapped = alternate;
                    }
                } else {
                    mapped = alternate;
                }
            } else {
                mapped = 2;
            }
        }
        return new CameraError(mapped);
    }

    public static final Text2 resourceText(int resId, Composer composer) {
        // getText keeps the resource's styled spans, which the formatter then recolors using the
        // palette.
        CharSequence resourceText = ((Resources) composer.consume(ResourcesKey.resources)).getText(resId);
        Function2 palette = rememberColorPalette(composer);
        boolean changed = composer.changed(palette);
        Object it = composer.rememberedValue();
        if (changed || it == Empty.INSTANCE) {
            it = new TextFormatter(palette);
            composer.updateRememberedValue(it);
        }
        return TextStyler.format(resourceText, (Function5) it, 6);
    }
}
