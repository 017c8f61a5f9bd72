package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.camera.core.internal.CameraUseCaseAdapter.CameraException;
import com.garvivel.android.messenger.R;
import java.text.BreakIterator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlinx.serialization.MissingFieldException;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;

/*
 * CameraUseCases's uncalled members searchTextLine, getCachedBreakIterator, withMissingField, cameraProvider, toKeySet,
 * simulateAddUseCases, set aside: this file stays out of the build. CameraUseCases is R8's merge of
 * many small classes' static helpers; no file calls these members (grep of each name over src and stubs, Java and
 * Kotlin; calls among the set-aside members themselves only), and each needs more than small mends: ByteSeq, BreakIteratorHolder, ByteConstants: missing;
 * toKeySet: ElementDescriptor, missing; cameraProvider and simulateAddUseCases (CameraX's ProcessCameraProvider /
 * CameraUseCaseAdapter internals): UseCaseAdapterProvider, UseCaseAdapter, CameraRepositoryHandle, RequestInfo, SessionInfo,
 * TypedHolder, LayoutSpec and the other camera handles, missing.
 * showContactAction (a contact card) is set aside too: its only caller is its own restart lambda,
 * ComposeLambda3 kind 1, which only showContactAction itself creates; it needs TlsUtilKt.ComposeLabel,
 * ContactEntry/ContactRecord/ContactAlias, WindowSizeSource, ScreenContent2's contact form and
 * ComposableLambdaBody kind 11, whose content nothing shows. With it set aside, ComposeLambda3 is named
 * only by ComposeLambda7, which nothing creates.
 * The lines are CameraUseCases's own, unchanged.
 */
final class CameraUseCasesSetAside {
    private CameraUseCasesSetAside() {
    }

    /**
     * Draws a contact card; it is only clickable when the entry has an alias.
     */
    public static final void showContactAction(ContactEntry entry, StateHolder stateHolder, Function1 onClick,
            Function1 onSelect, SuspendFunction0 onDismiss, boolean visible, Composer composer, int changed) {
        entry.getClass();
        ContactRecord contact = entry.contact;
        ContactAlias alias = entry.alias;
        stateHolder.getClass();
        onClick.getClass();
        onSelect.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(-606911721);
        // Each argument adds a pair of change bits; 0x30000 marks the last two parameters as
        // static.
        int dirty = 0x30000 | (changed | (composer.changed(entry) ? 4 : 2) | (composer.changed(stateHolder) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128)
                | (composer.changedInstance(onSelect) ? 2048 : 1024)
                | (composer.changedInstance(onDismiss) ? 16384 : 8192));
        // 74898 is the mask value when all five tracked arguments are unchanged, and in that case
        // the pass skips.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            AvatarImage avatar;
            // The avatar is hidden while the contact is pending removal, or when it has no alias
            // and its avatar is not set visible.
            if (alias == null && !entry.avatarVisible || contact.pendingRemoval != null) {
                avatar = null;
            } else {
                avatar = contact.avatar;
            }
            WindowInfoProvider.current(composer).getClass();
            // Wider card on windows at least 360dp wide.
            float width = Dps.compare(DpSizes.width(
                    ((WindowSizeInfo) (WindowSizeSource) composer.consume(Locals.windowInfo)).containerSize()),
                    360.0F) >= 0 ? 156.0F : 140.0F;
            ComposableLambda avatarContent = ComposeLambdaFactory.composableLambda(-1238433514,
                    new ComposableLambdaBody(11, avatar), composer);
            SuspendFunction0 onClickAction;
            if (alias != null) {
                composer.startReplaceGroup(1306112717);
                // The click action is rebuilt only when onClick or the entry changed, or when
                // nothing has been remembered yet.
                int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
                Object remembered = composer.rememberedValue();
                if (invalid != 0 || remembered == ComposerSentinel.EMPTY) {
                    remembered = new DispatchTask3(0, onClick, entry);
                    composer.updateRememberedValue(remembered);
                }
                onClickAction = (SuspendFunction0) remembered;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1306178374);
                composer.endReplaceGroup();
                onClickAction = null;
            }
            String name;
            // Without an alias display name, the member's first and last names are used instead.
            if (alias == null || (name = alias.displayName()) == null) {
                MemberInfo member = contact.member;
                name = Contacts.fullName(member.firstName, member.lastName);
            }
            String label = ResourceUtils.formatString(R.string.contact_action_show, new Object[]{name}, composer);
            visible = true;
            TlsUtilKt.ComposeLabel(width, stateHolder, avatarContent, onClickAction, label, null,
                    ComposeLambdaFactory.composableLambda(1214997433,
                            new ScreenContent2(entry, avatar, 4, onDismiss, onSelect), composer),
                    composer, dirty & 0x70 | 0x180180);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Registers a restart block so this card can recompose later with the same arguments.
            scopeUpdateScope.updateScope(new ComposeLambda3(entry, stateHolder, onClick, onSelect, onDismiss, visible, changed));
        }
    }

    /**
     * Binary search over newline-separated entries in {@code bytes} for the entry equal to
     * {@code labels} joined with dots, starting at {@code labelIndex}.
     */
    public static String searchTextLine(ByteSeq bytes, ByteSeq[] labels, int labelIndex) {
        // The range low..high spans byte offsets; every line, including the last, must end with a
        // newline byte (10).
        int high = bytes.size();
        int low = 0;
        while (low < high) {
            int mid;
            // Back up to the start of the line containing the midpoint.
            for (mid = (low + high) / 2; mid > -1 && bytes.byteAt(mid) != 10; mid--) {}
            int lineStart = mid + 1;
            int lineLength = 1;
            int lineEnd;
            while (true) {
                lineEnd = lineStart + lineLength;
                if (bytes.byteAt(lineEnd) == 10) {
                    break;
                }
                lineLength++;
            }
            int length = lineEnd - lineStart;
            // Compares the line bytewise to the labels joined with dots, from labelIndex, as
            // unsigned bytes.
            int currentLabel = labelIndex;
            int expectDot = 0;
            int labelByteIndex = 0;
            int lineByteIndex = 0;
            int compareResult;
            while (true) {
                int labelByte;
                if (expectDot != 0) {
                    labelByte = 46;
                    expectDot = 0;
                } else {
                    byte current = labels[currentLabel].byteAt(labelByteIndex);
                    byte[] table = ByteConstants.TABLE;
                    labelByte = current & 0xff;
                }
                byte lineByte = bytes.byteAt(lineStart + lineByteIndex);
                byte[] table = ByteConstants.TABLE;
                compareResult = labelByte - (lineByte & 0xff);
                if (compareResult != 0) {
                    break;
                }
                lineByteIndex++;
                labelByteIndex++;
                if (lineByteIndex == length) {
                    break;
                }
                if (labels[currentLabel].size() != labelByteIndex) {
                    continue;
                }
                if (currentLabel == labels.length - 1) {
                    break;
                }
                currentLabel++;
                // Set to -1 because the increment after the dot byte brings it back to 0 for the
                // next label.
                labelByteIndex = -1;
                expectDot = 1;
            }
            // A positive result means the target comes after this line; a negative one means it
            // comes before it.
            if (compareResult >= 0) {
                if (compareResult > 0) {
                    low = lineEnd + 1;
                    continue;
                }
                int remainingLine = length - lineByteIndex;
                int remainingLabels = labels[currentLabel].size() - labelByteIndex;
                currentLabel++;
                int count = labels.length;
                for (; currentLabel < count; currentLabel++) {
                    remainingLabels += labels[currentLabel].size();
                }
                // Equal remaining lengths mean an exact match. Leftover label bytes mean the
                // target is longer and sorts after this line.
                if (remainingLabels >= remainingLine) {
                    if (remainingLabels <= remainingLine) {
                        return bytes.slice(lineStart, length + lineStart).decode(TextCharsets.DEFAULT);
                    }
                    low = lineEnd + 1;
                    continue;
                }
            }
            // The target sorts before this line, so the search continues in the lower half.
            high = mid;
        }
        return null;
    }

    /**
     * Creates the shared holder once. Later calls return the same iterator whatever locale they
     * pass.
     */
    public static BreakIteratorHolder getCachedBreakIterator(Locale locale) {
        BreakIteratorHolder holder = BreakIteratorHolder.instance;
        if (holder == null) {
            holder = new BreakIteratorHolder(0);
            holder.iterator = BreakIterator.getCharacterInstance(locale);
            BreakIteratorHolder.instance = holder;
        }
        return holder;
    }

    /**
     * Builds a new exception with the given message, keeping the original as the cause along with
     * its X and Y values.
     */
    public static final MissingFieldException withMissingField(MissingFieldException missingFieldException, String string) {
        return new MissingFieldException(string, missingFieldException, missingFieldException.X, missingFieldException.Y);
    }

    /**
     * Has to be set before simulateAddUseCases runs, otherwise that method fails with an illegal
     * state.
     */
    public static UseCaseAdapterProvider cameraProvider;

    public static final Set toKeySet(ElementDescriptor descriptor) {
        descriptor.getClass();
        return MiscUtils.toSet(descriptor);
    }

    /**
     * Works out specs for the current use cases plus the new ones, without attaching them, and
     * throws if the combination is unsupported.
     */
    public static final void simulateAddUseCases(RequestInfo requestInfo, SessionInfo sessionInfo, TypedHolder featureGroup)
            throws CameraException {
        UseCaseAdapterProvider provider = CameraUseCases.cameraProvider;
        if (provider != null) {
            String cameraId = requestInfo.getCameraId();
            cameraId.getClass();
            CameraHandle camera = ((CameraRepositoryHandle) provider.cameraRepository).getCamera(cameraId);
            ComposeSessionWrapper cameraInfo = new ComposeSessionWrapper(camera.getCameraInfo(), DefaultCameraConfig.INSTANCE);
            LayoutSpec layout = LayoutSpec.DEFAULT;
            UseCaseAdapter adapter = new UseCaseAdapter(camera, null, cameraInfo, null, layout, layout,
                    (CoordinatorHandle) provider.cameraCoordinator, (SurfaceManagerHandle) provider.surfaceManager,
                    (ConfigFactoryHandle) provider.configFactory);
            adapter.setViewPort(sessionInfo.viewPort);
            adapter.setEffects(sessionInfo.effects);
            adapter.setTargetFrameRate(sessionInfo.getTargetFrameRate());
            adapter.setMode(sessionInfo.mode);
            List useCases = sessionInfo.useCases;
            AnalyticsLogger.debug("CameraUseCaseAdapter",
                    "simulateAddUseCases: appUseCasesToAdd = " + useCases + ", featureGroup = " + featureGroup);
            CalculatedSpecs specs;
            synchronized (adapter.lock) {
                CameraInternalHandle primary = adapter.camera;
                CameraConfigHandle cameraConfig = adapter.cameraConfig;
                primary.setExtendedConfig(cameraConfig);
                CameraInternalHandle secondary = adapter.secondaryCamera;
                if (secondary != null) {
                    secondary.setExtendedConfig(cameraConfig);
                }
                // A linked set keeps the existing use cases first and drops duplicates.
                LinkedHashSet set = new LinkedHashSet<>(adapter.appUseCases);
                set.addAll(useCases);
                HashMap configs = UseCaseAdapter.applyFeatureGroup(set, featureGroup);
                try {
                    specs = adapter.calculateSpecs(set, adapter.secondaryCamera != null);
                } catch (IllegalArgumentException e) {
                    throw new CameraException(e);
                } finally {
                    // Configs changed for the feature group are always restored, even when the
                    // spec calculation throws.
                    UseCaseAdapter.restoreConfigs(configs);
                }
            }
            specs.getClass();
            return;
        }
        Preconditions2.illegalState("mCameraUseCaseAdapterProvider must be initialized first!");
    }
}
