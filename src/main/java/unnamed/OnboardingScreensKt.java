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

public abstract class OnboardingScreensKt {
    public static ImageVector giftsIcon;

    /**
     * Renders a column of text buttons. The first button and divider appear only when onDismiss is
     * non-null. The settings button always appears. The cancel button appears only when contacts
     * access is granted, or in inspection mode. showCancel is passed to every button as its
     * enabled flag.
     */
    public static final void FindFriendPermissionDialog(Callback2 onDismiss, Callback2 onConfirm, Callback2 onCancel, boolean showCancel, Modifier closeButtonModifier, Composer $composer, int $changed) {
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
            Callback2 onOpenSettings = (Callback2) remembered;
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
    public static final void InviteFriendScreen(Invokable onInvite, boolean isBusy, Callback2 onDismiss, Callback2 onConfirm, Callback2 onCancel, Modifier modifier, boolean showProgress, MutableState nameState, SlotHolder nameSlot, MutableState surnameState, PhoneField phoneField, MutableState phoneState, SlotHolder contactSlot, MutableState emailState, Composer $composer, int $changed, int $default) {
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
                    nameValue = (MutableState) ComposeHelpers.rememberSaveable(MutableState.class, (Callback2) initializer, $composer, 48);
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
                    surnameValue = (MutableState) ComposeHelpers.rememberSaveable(MutableState.class, (Callback2) initializer, $composer, 48);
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
                    phoneStateValue = (MutableState) ComposeHelpers.rememberSaveable(MutableState.class, (Callback2) initializer, $composer, 48);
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
                    emailStateValue = (MutableState) ComposeHelpers.rememberSaveable(MutableState.class, (Callback2) initializer, $composer, 48);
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
            ManagedActivityResultLauncher launcher = CallUtils.rememberLauncher(contract, (Invokable) resultHandler, $composer, 0);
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
            Callback2 onSubmit = (Callback2) submitHandler;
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
            NodeSetter setMeasurePolicy = ComposeNodes.setMeasurePolicy;
            PainterHelpers.set(setMeasurePolicy, $composer, columnPolicy);
            NodeSetter setLocals = ComposeNodes.setLocals;
            PainterHelpers.set(setLocals, $composer, columnLocals);
            Integer columnHash = columnKeyHash;
            NodeSetter setCompositeKeyHash = ComposeNodes.setCompositeKeyHash;
            PainterHelpers.set(setCompositeKeyHash, $composer, columnHash);
            PainterHelpers.syncKeyHash($composer);
            NodeSetter setModifier = ComposeNodes.setModifier;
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
            Callback2 submit;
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
            Callback2 findAction;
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
    public static final void ParentDateOfBirthDialog(LocalDate date, Invokable updateState, String message, LocalDate localDate, LocalDate maxDate, Callback2 onSkip, Callback2 onDismiss, Callback2 onSave, Modifier attributionModifier, Composer composer2, int $changed) {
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

    // Builds the gifts icon once and caches it.
    public static final ImageVector getGiftsIcon() {
        // The built icon is stored in giftsIcon, so after the first call the same ImageVector
        // instance is returned.
        ImageVector vectorAsset = giftsIcon;
        if (vectorAsset != null) {
            return vectorAsset;
        }
        VectorBuilder builder = new VectorBuilder("Gifts", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        ArrayList arrayList = new ArrayList(32);
        // The first clip group is the full 24x24 viewport.
        arrayList.add(new BarSegment(0.0f, 0.0f));
        arrayList.add(new BarGap(24.0f));
        arrayList.add(new BarHeight(24.0f));
        arrayList.add(new BarGap(-24.0f));
        BarEnd close = BarEnd.INSTANCE;
        arrayList.add(close);
        builder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, arrayList);
        builder.clearGroup();
        // Each gift shape sits in its own clip group. Each group is cleared before the next one
        // starts, so the two fills do not share a clip.
        ArrayList clipNodes = new ArrayList(32);
        clipNodes.add(new BarSegment(-3.0f, 5.408f));
        clipNodes.add(new BarCurve(14.418f, -4.408f));
        CameraHelpers.addRelativeLines(4.408f, 14.418f, clipNodes, -14.418f, 4.408f);
        clipNodes.add(close);
        builder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, clipNodes);
        SolidBrush fill = new SolidBrush(ColorFactory.color(4278190080L));
        int fillType = ColorTokens.fillType;
        ObjectHolder path = ItemFactory.startPath(3.13f, 16.369f, 1.413f, 10.75f);
        path.lineTo(1.205f, 10.814f);
        path.curveTo(1.058f, 10.859f, 0.917f, 10.846f, 0.782f, 10.776f);
        path.curveTo(0.647f, 10.706f, 0.557f, 10.596f, 0.511f, 10.445f);
        path.lineTo(0.037f, 8.897f);
        path.curveTo(-0.008f, 8.75f, 0.006f, 8.609f, 0.078f, 8.473f);
        path.curveTo(0.15f, 8.338f, 0.259f, 8.248f, 0.406f, 8.203f);
        path.lineTo(3.023f, 7.403f);
        path.curveTo(2.86f, 7.332f, 2.727f, 7.227f, 2.625f, 7.087f);
        path.curveTo(2.522f, 6.947f, 2.445f, 6.794f, 2.394f, 6.628f);
        path.curveTo(2.275f, 6.239f, 2.31f, 5.867f, 2.499f, 5.512f);
        path.curveTo(2.688f, 5.157f, 2.977f, 4.92f, 3.365f, 4.801f);
        path.curveTo(3.595f, 4.731f, 3.828f, 4.722f, 4.065f, 4.773f);
        path.curveTo(4.303f, 4.824f, 4.515f, 4.922f, 4.703f, 5.066f);
        path.curveTo(4.777f, 4.841f, 4.899f, 4.64f, 5.067f, 4.466f);
        path.curveTo(5.235f, 4.291f, 5.434f, 4.169f, 5.663f, 4.099f);
        path.curveTo(6.052f, 3.98f, 6.424f, 4.015f, 6.779f, 4.204f);
        path.curveTo(7.134f, 4.392f, 7.371f, 4.681f, 7.49f, 5.07f);
        path.curveTo(7.541f, 5.236f, 7.562f, 5.405f, 7.555f, 5.579f);
        path.curveTo(7.547f, 5.752f, 7.497f, 5.914f, 7.402f, 6.064f);
        path.lineTo(10.157f, 5.222f);
        path.curveTo(10.304f, 5.177f, 10.445f, 5.19f, 10.581f, 5.262f);
        path.curveTo(10.716f, 5.334f, 10.806f, 5.444f, 10.851f, 5.591f);
        path.lineTo(11.324f, 7.139f);
        path.curveTo(11.37f, 7.29f, 11.357f, 7.432f, 11.285f, 7.565f);
        path.curveTo(11.212f, 7.699f, 11.102f, 7.788f, 10.955f, 7.833f);
        path.lineTo(10.748f, 7.896f);
        path.lineTo(12.465f, 13.515f);
        path.curveTo(12.538f, 13.753f, 12.514f, 13.985f, 12.393f, 14.212f);
        path.curveTo(12.272f, 14.439f, 12.093f, 14.589f, 11.856f, 14.661f);
        path.lineTo(4.277f, 16.979f);
        path.curveTo(4.039f, 17.051f, 3.807f, 17.027f, 3.58f, 16.906f);
        path.curveTo(3.353f, 16.786f, 3.203f, 16.607f, 3.13f, 16.369f);
        path.close();
        path.moveTo(5.823f, 4.606f);
        path.curveTo(5.572f, 4.682f, 5.387f, 4.832f, 5.269f, 5.054f);
        path.curveTo(5.151f, 5.276f, 5.13f, 5.512f, 5.207f, 5.763f);
        path.curveTo(5.284f, 6.014f, 5.433f, 6.199f, 5.654f, 6.317f);
        path.curveTo(5.875f, 6.436f, 6.11f, 6.457f, 6.36f, 6.38f);
        path.curveTo(6.612f, 6.303f, 6.798f, 6.154f, 6.917f, 5.933f);
        path.curveTo(7.037f, 5.711f, 7.058f, 5.476f, 6.982f, 5.226f);
        path.curveTo(6.905f, 4.974f, 6.755f, 4.788f, 6.533f, 4.669f);
        path.curveTo(6.311f, 4.55f, 6.074f, 4.529f, 5.823f, 4.606f);
        path.close();
        path.moveTo(2.901f, 6.468f);
        path.curveTo(2.978f, 6.719f, 3.127f, 6.904f, 3.349f, 7.022f);
        path.curveTo(3.571f, 7.14f, 3.808f, 7.161f, 4.059f, 7.084f);
        path.curveTo(4.31f, 7.007f, 4.494f, 6.858f, 4.613f, 6.637f);
        path.curveTo(4.731f, 6.416f, 4.752f, 6.181f, 4.676f, 5.931f);
        path.curveTo(4.598f, 5.679f, 4.449f, 5.493f, 4.228f, 5.374f);
        path.curveTo(4.007f, 5.254f, 3.771f, 5.233f, 3.521f, 5.309f);
        path.curveTo(3.269f, 5.386f, 3.084f, 5.536f, 2.965f, 5.758f);
        path.curveTo(2.845f, 5.98f, 2.824f, 6.217f, 2.901f, 6.468f);
        path.close();
        path.moveTo(0.539f, 8.718f);
        path.lineTo(1.026f, 10.313f);
        path.lineTo(5.67f, 8.893f);
        PathHelpers.closeWithLines(path, 5.183f, 7.298f, 0.539f, 8.718f);
        path.moveTo(7.657f, 15.389f);
        path.lineTo(5.826f, 9.401f);
        path.lineTo(1.892f, 10.604f);
        path.lineTo(3.609f, 16.223f);
        path.curveTo(3.642f, 16.33f, 3.705f, 16.408f, 3.799f, 16.455f);
        path.curveTo(3.892f, 16.503f, 3.989f, 16.511f, 4.092f, 16.479f);
        ItemFactory.lineCloseMove(path, 7.657f, 15.389f, 8.165f, 15.234f);
        path.lineTo(11.73f, 14.144f);
        path.curveTo(11.832f, 14.113f, 11.909f, 14.052f, 11.96f, 13.96f);
        path.curveTo(12.01f, 13.869f, 12.019f, 13.769f, 11.986f, 13.662f);
        path.lineTo(10.268f, 8.043f);
        PathHelpers.closeWithLines(path, 6.334f, 9.246f, 8.165f, 15.234f);
        path.moveTo(10.823f, 7.317f);
        path.lineTo(10.336f, 5.723f);
        path.lineTo(5.691f, 7.143f);
        PathHelpers.closeWithLines(path, 6.179f, 8.737f, 10.823f, 7.317f);
        VectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        builder.clearGroup();
        ArrayList clipNodes2 = new ArrayList(32);
        clipNodes2.add(new BarSegment(13.872f, 6.0f));
        clipNodes2.add(new BarCurve(13.664f, 6.372f));
        CameraHelpers.addRelativeLines(-6.372f, 13.664f, clipNodes2, -13.664f, -6.372f);
        clipNodes2.add(close);
        builder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, clipNodes2);
        SolidBrush fill2 = new SolidBrush(ColorFactory.color(4278190080L));
        ObjectHolder path2 = ItemFactory.startPath(11.093f, 18.247f, 13.576f, 12.923f);
        path2.lineTo(13.379f, 12.831f);
        path2.curveTo(13.24f, 12.766f, 13.144f, 12.662f, 13.09f, 12.52f);
        path2.curveTo(13.037f, 12.378f, 13.044f, 12.235f, 13.111f, 12.092f);
        path2.lineTo(13.795f, 10.625f);
        path2.curveTo(13.86f, 10.486f, 13.964f, 10.39f, 14.108f, 10.337f);
        path2.curveTo(14.252f, 10.285f, 14.394f, 10.291f, 14.533f, 10.356f);
        path2.lineTo(17.013f, 11.512f);
        path2.curveTo(16.939f, 11.351f, 16.911f, 11.184f, 16.928f, 11.011f);
        path2.curveTo(16.945f, 10.839f, 16.991f, 10.673f, 17.064f, 10.516f);
        path2.curveTo(17.236f, 10.147f, 17.511f, 9.894f, 17.889f, 9.757f);
        path2.curveTo(18.267f, 9.619f, 18.64f, 9.636f, 19.008f, 9.808f);
        path2.curveTo(19.226f, 9.909f, 19.405f, 10.059f, 19.548f, 10.255f);
        path2.curveTo(19.69f, 10.452f, 19.782f, 10.667f, 19.825f, 10.9f);
        path2.curveTo(20.031f, 10.782f, 20.255f, 10.715f, 20.497f, 10.697f);
        path2.curveTo(20.739f, 10.68f, 20.969f, 10.722f, 21.186f, 10.824f);
        path2.curveTo(21.555f, 10.995f, 21.807f, 11.27f, 21.945f, 11.648f);
        path2.curveTo(22.083f, 12.026f, 22.066f, 12.399f, 21.894f, 12.767f);
        path2.curveTo(21.82f, 12.925f, 21.723f, 13.066f, 21.601f, 13.189f);
        path2.curveTo(21.48f, 13.313f, 21.334f, 13.399f, 21.163f, 13.448f);
        path2.lineTo(23.774f, 14.665f);
        path2.curveTo(23.914f, 14.73f, 24.009f, 14.835f, 24.062f, 14.979f);
        path2.curveTo(24.114f, 15.123f, 24.108f, 15.264f, 24.043f, 15.404f);
        path2.lineTo(23.359f, 16.871f);
        path2.curveTo(23.292f, 17.014f, 23.187f, 17.111f, 23.044f, 17.162f);
        path2.curveTo(22.901f, 17.212f, 22.76f, 17.205f, 22.62f, 17.14f);
        path2.lineTo(22.423f, 17.048f);
        path2.lineTo(19.94f, 22.373f);
        path2.curveTo(19.835f, 22.598f, 19.662f, 22.754f, 19.42f, 22.843f);
        path2.curveTo(19.178f, 22.931f, 18.945f, 22.922f, 18.72f, 22.817f);
        path2.lineTo(11.537f, 19.468f);
        path2.curveTo(11.312f, 19.363f, 11.156f, 19.189f, 11.068f, 18.948f);
        path2.curveTo(10.98f, 18.706f, 10.988f, 18.473f, 11.093f, 18.247f);
        path2.close();
        path2.moveTo(20.965f, 11.307f);
        path2.curveTo(20.727f, 11.196f, 20.49f, 11.184f, 20.254f, 11.269f);
        path2.curveTo(20.018f, 11.356f, 19.844f, 11.517f, 19.733f, 11.755f);
        path2.curveTo(19.622f, 11.993f, 19.609f, 12.23f, 19.694f, 12.466f);
        path2.curveTo(19.78f, 12.702f, 19.941f, 12.875f, 20.177f, 12.986f);
        path2.curveTo(20.416f, 13.097f, 20.654f, 13.11f, 20.891f, 13.026f);
        path2.curveTo(21.128f, 12.941f, 21.301f, 12.78f, 21.412f, 12.543f);
        path2.curveTo(21.523f, 12.304f, 21.536f, 12.066f, 21.451f, 11.829f);
        path2.curveTo(21.365f, 11.592f, 21.203f, 11.418f, 20.965f, 11.307f);
        path2.close();
        path2.moveTo(17.548f, 10.736f);
        path2.curveTo(17.437f, 10.974f, 17.424f, 11.212f, 17.51f, 11.448f);
        path2.curveTo(17.596f, 11.684f, 17.758f, 11.858f, 17.996f, 11.968f);
        path2.curveTo(18.234f, 12.079f, 18.471f, 12.092f, 18.707f, 12.007f);
        path2.curveTo(18.943f, 11.922f, 19.116f, 11.761f, 19.226f, 11.524f);
        path2.curveTo(19.338f, 11.285f, 19.351f, 11.048f, 19.266f, 10.811f);
        path2.curveTo(19.182f, 10.574f, 19.021f, 10.401f, 18.784f, 10.29f);
        path2.curveTo(18.545f, 10.179f, 18.307f, 10.166f, 18.07f, 10.251f);
        path2.curveTo(17.833f, 10.337f, 17.659f, 10.498f, 17.548f, 10.736f);
        path2.close();
        path2.moveTo(14.287f, 10.828f);
        path2.lineTo(13.582f, 12.339f);
        path2.lineTo(17.984f, 14.391f);
        PathHelpers.closeWithLines(path2, 18.688f, 12.88f, 14.287f, 10.828f);
        path2.moveTo(15.113f, 20.548f);
        path2.lineTo(17.759f, 14.873f);
        path2.lineTo(14.03f, 13.134f);
        path2.lineTo(11.547f, 18.459f);
        path2.curveTo(11.5f, 18.562f, 11.495f, 18.661f, 11.532f, 18.759f);
        path2.curveTo(11.57f, 18.856f, 11.637f, 18.928f, 11.734f, 18.973f);
        ItemFactory.lineCloseMove(path2, 15.113f, 20.548f, 15.594f, 20.773f);
        path2.lineTo(18.972f, 22.348f);
        path2.curveTo(19.07f, 22.393f, 19.168f, 22.399f, 19.267f, 22.365f);
        path2.curveTo(19.365f, 22.331f, 19.438f, 22.263f, 19.486f, 22.161f);
        path2.lineTo(21.969f, 16.836f);
        PathHelpers.closeWithLines(path2, 18.241f, 15.098f, 15.594f, 20.773f);
        path2.moveTo(22.867f, 16.668f);
        path2.lineTo(23.571f, 15.157f);
        path2.lineTo(19.17f, 13.105f);
        PathHelpers.closeWithLines(path2, 18.465f, 14.616f, 22.867f, 16.668f);
        VectorBuilder.addPath(builder, (ArrayList) path2.nodes, 0, fill2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f);
        builder.clearGroup();
        ImageVector icon = builder.build();
        giftsIcon = icon;
        return icon;
    }

    /**
     * Returns true for codes 1, 2, 4 and 6, and false for all others, including 0.
     */
    public static boolean isPermissionGranted(int i) {
        return i == 6 || i == 1 || i == 2 || i == 4;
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
        return text2.styled((Invokable) it);
    }

    /**
     * Returns a color lookup built from the current theme. Note that "common" uses neutral, "rare"
     * reuses primary, and "legendary" switches color with the dark theme.
     */
    public static final Function2 rememberColorPalette(Composer $composer) {
        ColorScheme currentTheme = ((MaterialTheme.Values) $composer.consume(ThemeLocals.LOCAL_THEME)).getColorScheme();
        // The map is rebuilt on every call, but the returned wrapper is replaced only when the
        // built map is a different instance.
        $composer.startReplaceGroup(1864152169);
        SerializerMap colors = new SerializerMap();
        long j = ThemeColorReads.primary(currentTheme);
        colors.put("primary", ColorStop.box(j));
        long j2 = ThemeColorReads.secondary(currentTheme);
        colors.put("secondary", ColorStop.box(j2));
        long j3 = ThemeColorReads.tertiary(currentTheme);
        colors.put("tertiary", ColorStop.box(j3));
        long j4 = ThemeColorReads.surfaceVariant(currentTheme);
        colors.put("common", ColorStop.box(j4));
        long j5 = ThemeColorReads.primary(currentTheme);
        colors.put("rare", ColorStop.box(j5));
        long j6 = ColorFactory.color(ThemeState.isDarkTheme($composer) ? 4294946726L : 4294936182L);
        colors.put("legendary", ColorStop.box(j6));
        SerializerMap palette = colors.build();
        $composer.endReplaceGroup();
        boolean changed = $composer.changedInstance(palette);
        Object it = $composer.rememberedValue();
        if (changed || it == Empty.INSTANCE) {
            it = new RequestInitializer(9, palette);
            $composer.updateRememberedValue(it);
        }
        return (Function2) it;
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
}
