package unnamed;
import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/*
 * ComposeWidgets2's set-aside members, lines unchanged: this file stays out of the
 * build. ComposeWidgets2 keeps ContainerBox (the onboarding parent success screen's content, shown
 * by ParentSuccessFragment) and mapPixelFormatForSdk (compiles as it stands).
 * - SwipeToDismissBox: called only by RoleScreenKt.swipeDismissRoleContent, which no file calls but
 *   its own restart (RoleContentBlock), and by its own restart SwipeDismissBlock. It needs SwipeState,
 *   Animator2, DismissValue, Coroutines2.applyGesture, ColumnLayouts, ActionSlot, SwipeActionLambda,
 *   DragModifiers, PersistentCompositionLocalMap and ButtonStyles.INSTANCE.getDefaultStyle(), which
 *   no file holds.
 * - consumeSeiMessages, consumeCcData (media3's CeaUtil): no file calls them (CallbackAdapter2SetAside
 *   calls another class, SeiReaderUtil); they need NibbleSource and AppLogger (held nowhere) and
 *   TrackOutput's SampleCryptoData/ParsableBytes.
 * - withOffset: no file calls ComposeWidgets2.withOffset; OverflowNodeElement needs NodeElement and
 *   OverflowNode (held nowhere).
 */
final class ComposeWidgets2SetAside {
    private ComposeWidgets2SetAside() {
    }

    /**
     * Each parameter owns a 3-bit slot in the dirty flags: bits 2/4 for swipeState, 16/32 for
     * background, 128/256 for modifier, 1024/2048 for enabled. Slots the caller already filled in
     * changed are kept as given.
     */
    public static final void SwipeToDismissBox(SwipeState swipeState, ComposableLambda background, Modifier modifier, boolean enabled, boolean startEnabled, boolean endEnabled, Function1 onDismissed, ComposableLambda dismissContent, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-741495334);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(swipeState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(background) ? 32 : 16;
        }
        int modifierDefaulted = defaults & 4;
        Modifier currentModifier;
        if (modifierDefaulted != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        // 0x36000 fills the startEnabled and endEnabled slots as static; 0x1b6000 also fills
        // onDismissed's slot when it is defaulted (defaults bit 0x40).
        int dirtyFlags = 0x36000 | dirty;
        int onDismissedDefaulted = defaults & 0x40;
        Function1 currentOnDismissed;
        if (onDismissedDefaulted != 0) {
            dirtyFlags = 0x1b6000 | dirty;
            currentOnDismissed = onDismissed;
        } else if ((0x180000 & changed) == 0) {
            currentOnDismissed = onDismissed;
            dirtyFlags |= composer.changedInstance(onDismissed) ? 1048576 : 524288;
        } else {
            currentOnDismissed = onDismissed;
        }
        if ((0xc00000 & changed) == 0) {
            dirtyFlags |= composer.changedInstance(dismissContent) ? 8388608 : 4194304;
        }
        Function1 rememberedOnDismissed;
        if (composer.shouldExecute((0x492493 & dirtyFlags) != 4793490, dirtyFlags & 1)) {
            Modifier defaultModifier = Modifier.Companion;
            if (modifierDefaulted != 0) {
                currentModifier = defaultModifier;
            }
            Object emptySlot = Empty.defaultSpacing;
            if (onDismissedDefaulted != 0) {
                // A defaulted onDismissed becomes a callback remembered in the slot table, so it
                // is created only on first composition.
                Object nextSlot = composer.rememberedValue();
                if (nextSlot == emptySlot) {
                    nextSlot = new OpCodeFunction(17);
                    composer.updateRememberedValue(nextSlot);
                }
                currentOnDismissed = (Function1) nextSlot;
            }
            Animator2 animator = swipeState.animator;
            Animator2 dragAnimator = swipeState.animator;
            boolean settled = (DismissValue) ((MutableState) (ObservableState) animator.stateHolder).getValue() == DismissValue.Settled;
            SpringAnimator springAnimator;
            // Both branches open a replaceable group with distinct keys, so slot positions stay
            // consistent when positionalThreshold switches between null and non-null.
            if (swipeState.positionalThreshold != null) {
                composer.startReplaceableGroup(387580721);
                SpringSpec springSpec = ComposeHelpers2.DefaultAnimationSpec;
                Function1 positionalThreshold = swipeState.positionalThreshold;
                springAnimator = ComposeHelpers2.rememberDefaultSpec(dragAnimator, positionalThreshold, null, composer, ComposeHelpers2.DEFAULT_SIZE << 9, 4);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-869697757);
                composer.endReplaceGroup();
                springAnimator = null;
            }
            Orientation orientation = Orientation.Horizontal;
            Modifier applyGesture = Coroutines2.applyGesture(currentModifier, animator, orientation, settled, springAnimator, 24);
            Layout2 resolveSpec = BoxKt.maybeCachedBoxMeasurePolicy(DimensionTokens.TOP_START, true);
            long boxKey = composer.getCompositeKeyHashCode();
            // Folds the 64-bit composition id into an int by XOR of its halves, e.g.
            // 0x0000000100000002 gives 3.
            int boxHash = (int) (boxKey ^ boxKey >>> 32);
            PersistentCompositionLocalMap currentUpdater = composer;
            Modifier composedModifier = ComposeNode.applyComposable(composer, applyGesture);
            composer.startNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 lazySupplier = ComposeUiNode.Companion.getConstructor();
            // A node is created only while inserting; on recomposition the existing node is reused
            // and each setter runs only if its value changed.
            if (inserting) {
                composer.createNode(lazySupplier);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = MultiRoleNodeFactory.BYTE_26;
            PainterHelpers.updateIfChanged(setPolicy, composer, resolveSpec);
            Function2 setLocals = MultiRoleNodeFactory.BYTE_25;
            PainterHelpers.updateIfChanged(setLocals, composer, currentUpdater);
            Integer boxHashValue = boxHash;
            Function2 setHash = MultiRoleNodeFactory.BYTE_27;
            PainterHelpers.updateIfChanged(setHash, composer, boxHashValue);
            PainterHelpers.applyPending(composer);
            Function2 setModifier = MultiRoleNodeFactory.BYTE_24;
            PainterHelpers.updateIfChanged(setModifier, composer, composedModifier);
            Modifier modifier2_2 = ButtonStyles.INSTANCE.getDefaultStyle();
            // Moves background's slot (0x30) up to 0xc00; line 228 shifts it back down to 0x30 and
            // adds 6, so the lambda sees its own change bits in its second slot and a static first
            // argument.
            int backgroundFlags = dirtyFlags << 6 & 0x1c00;
            Alignment.Horizontal left = DimensionTokens.horizontalStart;
            Arrangement.Vertical arrangement = Arrangements.DEFAULT;
            ColumnMeasurePolicy backgroundPolicy = ColumnLayouts.measurePolicy(arrangement, left, composer, 0);
            long backgroundKey = composer.getCompositeKeyHashCode();
            int compoundHash2 = (int) (backgroundKey ^ backgroundKey >>> 32);
            PersistentCompositionLocalMap currentUpdater2 = composer;
            Modifier composedModifier2 = ComposeNode.applyComposable(composer, modifier2_2);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(lazySupplier);
            } else {
                composer.useNode();
            }
            PainterHelpers.updateIfChanged(setPolicy, composer, backgroundPolicy);
            PainterHelpers.updateIfChanged(setLocals, composer, currentUpdater2);
            CanvasHelpers.encodeAndRelease(compoundHash2, composer, setHash, composer);
            PainterHelpers.updateIfChanged(setModifier, composer, composedModifier2);
            Integer backgroundChanged = backgroundFlags >> 6 & 0x70 | 6;
            ActionSlot actionSlot = ActionSlot.INSTANCE;
            background.invoke(actionSlot, composer, backgroundChanged);
            // Closes the background node; the outer box stays open.
            composer.endNode();
            // The drag handler is rebuilt on first composition or when enabled or swipeState
            // report a change.
            boolean swipeChanged = (dirtyFlags & 0x1c00) == 2048 | (0xe000 & dirtyFlags) == 16384 | composer.changedInstance(swipeState);
            Object nextSlot3 = composer.rememberedValue();
            if (swipeChanged || nextSlot3 == emptySlot) {
                nextSlot3 = new SwipeActionLambda(swipeState, enabled, 2);
                composer.updateRememberedValue(nextSlot3);
            }
            Modifier dragModifier = DragModifiers.applyDrag(defaultModifier, dragAnimator, orientation, (SuspendFunction2) nextSlot3);
            // dismissContent's slot (0xc00000) is shifted the same way as background's and arrives
            // at the lambda as 0x30.
            int contentFlags = dirtyFlags >> 12 & 0x1c00;
            ColumnMeasurePolicy contentPolicy = ColumnLayouts.measurePolicy(arrangement, left, composer, 0);
            long contentKey = composer.getCompositeKeyHashCode();
            int compoundHash3 = (int) (contentKey ^ contentKey >>> 32);
            PersistentCompositionLocalMap currentUpdater3 = composer;
            Modifier composedModifier3 = ComposeNode.applyComposable(composer, dragModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(lazySupplier);
            } else {
                composer.useNode();
            }
            PainterHelpers.updateIfChanged(setPolicy, composer, contentPolicy);
            PainterHelpers.updateIfChanged(setLocals, composer, currentUpdater3);
            CanvasHelpers.encodeAndRelease(compoundHash3, composer, setHash, composer);
            PainterHelpers.updateIfChanged(setModifier, composer, composedModifier3);
            dismissContent.invoke(actionSlot, composer, contentFlags >> 6 & 0x70 | 6);
            composer.endNode();
            // The first close ends the content node, the second ends the outer box node.
            composer.endNode();
            DismissValue dismissValue = (DismissValue) ((MutableState) (ObservableState) dragAnimator.stateHolder).getValue();
            // The dismiss effect is rebuilt when swipeState changes or onDismissed's slot reports
            // a change (1048576).
            boolean dismissChanged = composer.changedInstance(swipeState) | (0x380000 & dirtyFlags) == 1048576;
            Object nextSlot4 = composer.rememberedValue();
            if (!dismissChanged && nextSlot4 != emptySlot) {
                rememberedOnDismissed = currentOnDismissed;
            } else {
                nextSlot4 = new Request(swipeState, rememberedOnDismissed = currentOnDismissed, null, 17);
                composer.updateRememberedValue(nextSlot4);
            }
            BlurEffectKt.applyEffect(dismissValue, rememberedOnDismissed, (SuspendFunction2) nextSlot4, composer);
            // After a full run, the restart block always passes true for both flags, whatever the
            // caller supplied.
            startEnabled = true;
            endEnabled = true;
        } else {
            composer.skipToGroupEnd();
            // When skipped, the last resolved callback is handed to the restart block unchanged.
            rememberedOnDismissed = currentOnDismissed;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SwipeDismissBlock(swipeState, background, currentModifier, enabled, startEnabled, endEnabled, rememberedOnDismissed, dismissContent, changed, defaults));
        }
    }

    public static void consumeSeiMessages(long timeUs, NibbleSource nibbleSource, TrackOutput[] outputs) {
        // Reads consecutive SEI messages while more than one byte remains. Each message is a type,
        // a size and then the payload.
        while (nibbleSource.bytesLeft() > 1) {
            // Type and size are each a run of 255 bytes plus a final byte, summed.
            int payloadType = 0;
            int typeByte;
            // For example, the bytes 255, 255, 10 sum to 520. Running out of data mid-field marks
            // the value as -1.
            do {
                if (nibbleSource.bytesLeft() == 0) {
                    payloadType = -1;
                    break;
                }
                typeByte = nibbleSource.readUnsignedByte();
                payloadType += typeByte;
            } while (typeByte == 255);
            int payloadSize = 0;
            int sizeByte;
            do {
                if (nibbleSource.bytesLeft() == 0) {
                    payloadSize = -1;
                    break;
                }
                sizeByte = nibbleSource.readUnsignedByte();
                payloadSize += sizeByte;
            } while (sizeByte == 255);
            int nextPosition = nibbleSource.position + payloadSize;
            // An unterminated size or a payload longer than the remaining data moves to the limit,
            // which ends the loop.
            if (payloadSize == -1 || payloadSize > nibbleSource.bytesLeft()) {
                AppLogger.warn("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                nextPosition = nibbleSource.limit;
            } else if (payloadType == 4 && payloadSize >= 8) {
                int headerByte = nibbleSource.readUnsignedByte();
                int providerCode = nibbleSource.readUnsignedShort();
                int identifier = providerCode == 49 ? nibbleSource.readInt() : 0;
                int typeCode = nibbleSource.readUnsignedByte();
                if (providerCode == 47) {
                    // With provider code 47, one more byte sits before the cc data and is skipped.
                    nibbleSource.skipBytes(1);
                }
                boolean supported = headerByte == 181 && (providerCode == 49 || providerCode == 47) && typeCode == 3;
                if (providerCode == 49) {
                    // With provider code 49, the 4-byte identifier must match as well.
                    supported &= identifier == 1195456820;
                }
                if (supported) {
                    consumeCcData(timeUs, nibbleSource, outputs);
                }
            }
            // Jumps to the end of the message however much the parsing above consumed.
            nibbleSource.setPosition(nextPosition);
        }
    }

    public static void consumeCcData(long timeUs, NibbleSource nibbleSource, TrackOutput[] outputs) {
        int header = nibbleSource.readUnsignedByte();
        // Bit 64 gates the data. The low five bits count 3-byte entries, so a count of 5 gives 15
        // bytes.
        if ((header & 64) != 0) {
            nibbleSource.skipBytes(1);
            int sampleLength = (header & 31) * 3;
            int start = nibbleSource.position;
            for (TrackOutput trackOutput : outputs) {
                // Rewinds for each output, so every track receives the same bytes.
                nibbleSource.setPosition(start);
                trackOutput.appendSampleData(sampleLength, nibbleSource);
                // Each sample needs a real timestamp; the value -9223372036854775807 is rejected
                // before metadata is written.
                Preconditions.checkArgument(timeUs != -9223372036854775807L);
                trackOutput.sampleMetadata(timeUs, 1, sampleLength, 0, null);
            }
        }
    }

    public static final Modifier withOffset(Modifier modifier2, float x, float y) {
        return modifier2.then(new OverflowNodeElement(x, y));
    }
}
