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

/**
 * Static helpers for contact cards, searching a sorted line list, break iterators, serialization
 * errors and camera use cases.
 */
public abstract class CameraUseCases {
    /**
     * Has to be set before simulateAddUseCases runs, otherwise that method fails with an illegal
     * state.
     */
    public static UseCaseAdapterProvider cameraProvider;

    /**
     * Draws a contact card; it is only clickable when the entry has an alias.
     */
    public static final void showContactAction(ContactEntry entry, StateHolder stateHolder, SuspendAction6 onClick,
            SuspendAction6 onSelect, SuspendFunction0 onDismiss, boolean visible, Composer composer, int changed) {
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
