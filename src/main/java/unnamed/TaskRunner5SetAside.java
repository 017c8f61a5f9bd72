package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;
import android.content.Context;
import android.content.Intent;
import android.graphics.Path;
import android.hardware.camera2.CameraCharacteristics;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import androidx.camera.camera2.compat.quirk.AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk;
import androidx.camera.camera2.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.compat.quirk.AspectRatioLegacyApi21Quirk;
import androidx.camera.camera2.compat.quirk.CamcorderProfileResolutionQuirk;
import androidx.camera.camera2.compat.quirk.CameraNoResponseWhenEnablingFlashQuirk;
import androidx.camera.camera2.compat.quirk.CaptureSessionStuckQuirk;
import androidx.camera.camera2.compat.quirk.CloseCaptureSessionOnVideoQuirk;
import androidx.camera.camera2.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.compat.quirk.FinalizeSessionOnCloseQuirk;
import androidx.camera.camera2.compat.quirk.FlashTooSlowQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFlashNotFireQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureWashedOutImageQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureWithFlashUnderexposureQuirk;
import androidx.camera.camera2.compat.quirk.JpegCaptureDownsizingQuirk;
import androidx.camera.camera2.compat.quirk.JpegHalCorruptImageQuirk;
import androidx.camera.camera2.compat.quirk.PreviewDelayWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.compat.quirk.PreviewStretchWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk;
import androidx.camera.camera2.compat.quirk.TemporalNoiseQuirk;
import androidx.camera.camera2.compat.quirk.TextureViewIsClosedQuirk;
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk;
import androidx.camera.camera2.compat.quirk.YuvImageOnePixelShiftQuirk;
import com.garvivel.messenger.camera.CameraControlsFragment;
import com.garvivel.messenger.changeroom.ChangeRoomActivity;
import com.garvivel.messenger.model.messages.MessagesDatabase;
import com.garvivel.messenger.voip.ui.CallActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import kotlin.uuid.Uuid;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.MainCoroutineDispatcher;
import androidx.camera.core.impl.QuirkSettings;
import androidx.camera.core.impl.QuirkSettingsHolder;

/**
 * Set aside from TaskRunner5; stays out of the build (not in build/sources.txt).
 * The bodies of TaskRunner5.invoke() kinds 0 to 23, 25 to 28 and the default body (kind 29 and
 * any other), and the camera constructor TaskRunner5(CameraCharacteristicsHolder,
 * AeFpsRangeLegacyQuirk) for kind 2 (kept as comment lines), moved here unchanged. The only file
 * that creates a TaskRunner5 is ChatViewModel, with kind 24 (its lazy message flow); nothing creates
 * any of these kinds (every constructor form and kind number grepped; nothing calls the camera
 * constructor), and each needs classes whose content nothing shows or library internals:
 * 0 TaskSignal, 1 TaskSignalOther (and TaskUtils.navigateUp), 2 and 19 CameraCharacteristicsHolder,
 * CharacteristicsGetter, QuirkRequest, CameraUtils and QuirkSettingsHolder's private mObservable,
 * 3 ResultHolder3, 4 AppFragment (PermissionLauncher.launch), 5 StateHolder2.flow, 6 Presenter2,
 * 7 PathBuilder2, 8 CornerShape, 9 ViewBinder, 10 SettingsHolder.getMessagesViewModel, 11 Listener3,
 * 12 CallActivityRef/CallSession4/CallState2, 13 AudioRouter/AudioRouteHandler, 14 ToggleSwitch,
 * 15 CameraX's CamcorderProfileResolutionQuirk private field, 16 ProviderHolder/ProcessorResult,
 * 17 CameraControlsFragment (a screen not in the build, 46 errors of its own; d0 is its
 * requireContext), 18 CatalogContext/ScopeTask, 20 ListenerHolder and BotDatabase.execute,
 * 21 RepositoryHolder/ViewModelValue, 22 RepositoryProvider.ref, 23 ChatRepositoryHolder and
 * ChangeRoomActivity.savedStateHolder, 25 ChatState/ChatFlow and ChatViewModel.getArgs (another
 * class under the ChatViewModel name), 26 ChatFragmentBase/ChatScope/ReadReceiptTask,
 * 27 SessionFragment/SessionViewModel/ProfileRepository, 28 TaskUtils.navigateUp,
 * default ContactViewModel.select.
 * TaskRunner5 throws IllegalStateException for these kinds.
 */
final class TaskRunner5SetAside {
    public final int kind;
    public final Object target;

    TaskRunner5SetAside(TaskRunner5 runner) {
        this.kind = runner.kind;
        this.target = runner.target;
    }

    // The camera constructor of TaskRunner5, unchanged:
    // /**
    //  * The quirk argument is not stored. This constructor always builds a kind 2 task over the
    //  * given characteristics.
    //  */
    // public TaskRunner5(CameraCharacteristicsHolder characteristicsHolder, AeFpsRangeLegacyQuirk quirk) {
    //     this.kind = 2;
    //     this.target = characteristicsHolder;
    // }

    final Object invoke() {
        switch (this.kind) {
            case 0: {
                TaskSignal taskSignal = (TaskSignal) this.target;
                TaskUtils.navigateUp(taskSignal);
                return Unit2.INSTANCE;
            }
            case 1: {
                TaskSignalOther taskSignalOther = (TaskSignalOther) this.target;
                TaskUtils.navigateUp(taskSignalOther);
                return Unit2.INSTANCE;
            }
            case 2: {
                CameraCharacteristicsHolder characteristicsHolder = (CameraCharacteristicsHolder) this.target;
                // Returns the AE target fps range with an upper bound of 30 and the lowest lower
                // bound. It returns null when the key is absent, the array is empty, or no range
                // tops out at 30.
                CameraCharacteristics.Key availableTargetFpsRangesKey = CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES;
                availableTargetFpsRangesKey.getClass();
                Range[] rangeArray = (Range[]) ((CharacteristicsGetter) characteristicsHolder).get(availableTargetFpsRangesKey);
                if (rangeArray == null || rangeArray.length == 0) {
                    return null;
                }
                int count = rangeArray.length;
                Range selected = null;
                for (int i = 0; i < count; ++i) {
                    Range unwrapped = rangeArray[i];
                    Integer upper = (Integer) unwrapped.getUpper();
                    Integer lower = (Integer) unwrapped.getLower();
                    // bounds of 1000 and above are scaled down by 1000
                    if (((Number) unwrapped.getUpper()).intValue() >= 1000) {
                        upper = ((Number) unwrapped.getUpper()).intValue() / 1000;
                    }
                    if (((Number) unwrapped.getLower()).intValue() >= 1000) {
                        lower = ((Number) unwrapped.getLower()).intValue() / 1000;
                    }
                    Range updated = new Range<>(lower, upper);
                    Integer updatedUpper = (Integer) updated.getUpper();
                    // keep the 30 fps range with the lowest lower bound
                    if (updatedUpper != null && updatedUpper.intValue() == 30 && (selected == null
                            || ((Number) updated.getLower()).intValue() < ((Number) selected.getLower()).intValue())) {
                        selected = updated;
                    }
                }
                return selected;
            }
            case 3: {
                ResultHolder3 resultHolder3 = (ResultHolder3) this.target;
                return resultHolder3.getResult();
            }
            case 4: {
                AppFragment appFragment = (AppFragment) this.target;
                try {
                    PermissionLauncher permissionLauncher = appFragment.permissionLauncher;
                    Context context = appFragment.d0();
                    // Opens the system details page for this app. Any failure is reported under
                    // "attachments" and swallowed, so the task returns Unit2.INSTANCE either way.
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null));
                    permissionLauncher.launch(intent, null);
                }
                catch (Throwable throwable) {
                    CrashReporter.report("attachments", throwable);
                }
                return Unit2.INSTANCE;
            }
            case 5: {
                StateHolder2 stateHolder2 = (StateHolder2) this.target;
                stateHolder2.flow.setValue(Boolean.FALSE);
                return Unit2.INSTANCE;
            }
            case 6: {
                FlowSource flowSource = (FlowSource) this.target;
                return new Presenter2(new FlowCollector(flowSource));
            }
            case 7: {
                PathBuilder2 pathBuilder2 = (PathBuilder2) this.target;
                return PathBuilder2.build(pathBuilder2);
            }
            case 8: {
                CornerShape cornerShape = (CornerShape) this.target;
                // Three nested squares under the WINDING rule. The outer square is clockwise and
                // the middle one counter-clockwise, so their windings cancel inside the middle
                // square. That leaves a filled ring one cell wide. If the middle square were
                // clockwise, the whole 7-cell square would fill. The inner clockwise square brings
                // the winding back to 1, so its area is filled.
                Path path = new Path();
                path.setFillType(Path.FillType.WINDING);
                int cell = cornerShape.cellSize;
                // The outer square is 7 cells on a side. With cell = 10 it spans 0..70.
                float outerRect = cell * 7.0f;
                Path.Direction outer = Path.Direction.CW;
                path.addRect(0f, 0f, outerRect, outerRect, outer);
                float offset = cell;
                float innerStart = 0f + offset;
                float doubleCell = cell * 2;
                // The middle square is 5 cells on a side and starts one cell in. With cell = 10 it
                // spans 10..60.
                float innerSize = outerRect - doubleCell;
                float innerEnd = innerStart + innerSize;
                path.addRect(innerStart, innerStart, innerEnd, innerEnd, Path.Direction.CCW);
                float eye = innerStart + offset;
                // The inner square is 3 cells on a side and starts two cells in. With cell = 10,
                // eye = 20 and eyeSize = 50 - 20 + 20 = 50, so it spans 20..50.
                float eyeSize = innerSize - doubleCell + eye;
                path.addRect(eye, eye, eyeSize, eyeSize, outer);
                return path;
            }
            case 9: {
                ViewBinder viewBinder = (ViewBinder) this.target;
                viewBinder.painter.bind(viewBinder);
                return Unit2.INSTANCE;
            }
            case 10: {
                SettingsHolder settingsHolder = (SettingsHolder) this.target;
                settingsHolder.getMessagesViewModel().setEnabled(true);
                return Unit2.INSTANCE;
            }
            case 11: {
                Listener3 listener3 = (Listener3) this.target;
                listener3.endDrag(false);
                return Unit2.INSTANCE;
            }
            case 12: {
                CallActivityRef callActivityRef = (CallActivity) this.target;
                int flags = CallActivity.defaultFlags;
                CallSession4 callSession4 = (CallSession4) callActivityRef.getSession();
                CallState2 callState2 = new CallState2(callSession4);
                return callState2;
            }
            case 13: {
                AudioRouter audioRouter = (AudioRouter) this.target;
                return new AudioRouteHandler(audioRouter);
            }
            case 14: {
                ToggleSwitch toggleSwitch = (ToggleSwitch) this.target;
                toggleSwitch.setChecked(false);
                return Unit2.INSTANCE;
            }
            case 15: {
                List object;
                CamcorderProfileResolutionQuirk camcorderProfileResolutionQuirk = (CamcorderProfileResolutionQuirk) this.target;
                // A null result falls back to Collections2.INSTANCE instead of returning null.
                Size[] sizeArray = camcorderProfileResolutionQuirk.a.a(34);
                if (sizeArray != null) {
                    List<Size> list = Arrays.asList(sizeArray);
                    list.getClass();
                    object = list;
                } else {
                    object = Collections2.INSTANCE;
                }
                // Logging is guarded so the list is only turned into a string when debug is
                // enabled for "CXCP".
                if (AnalyticsLogger.isDebugEnabled("CXCP")) {
                    Log.d("CXCP", "supportedResolutions = " + object);
                }
                return object;
            }
            case 16: {
                ProviderHolder providerHolder = (ProviderHolder) this.target;
                ProcessorResult processorResult = (ProcessorResult) providerHolder.provider.get();
                return processorResult;
            }
            case 17: {
                CameraControlsFragment cameraControlsFragment = (CameraControlsFragment) this.target;
                Context context = cameraControlsFragment.d0();
                try {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null));
                    context.startActivity(intent);
                }
                catch (Throwable throwable) {
                    CrashReporter.report("core", throwable);
                }
                return Unit2.INSTANCE;
            }
            case 18: {
                CatalogContext catalogContext = (CatalogContext) this.target;
                IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
                CoroutineLauncher.launch(ioDispatcher, null, null, new ScopeTask(catalogContext, null, 1), 3);
                return Unit2.INSTANCE;
            }
            case 19: {
                QuirkRequest quirkRequest = (QuirkRequest) this.target;
                QuirkSettingsHolder quirkSettingsHolder = QuirkSettingsHolder.DEFAULT;
                QuirkSettings quirkSettings;
                try {
                    // Blocks until the settings are available. A failure or interrupt escapes
                    // run() as an AssertionError.
                    quirkSettings = (QuirkSettings) quirkSettingsHolder.mObservable.fetchData().get();
                } catch (ExecutionException | InterruptedException e) {
                    throw new AssertionError("Unexpected error in QuirkSettings StateObservable", e);
                }
                ArrayList quirks = new ArrayList<>();
                CameraCharacteristicsHolder characteristicsHolder = quirkRequest.characteristics;
                // Without camera characteristics no quirk is added. This includes the ones whose
                // checks do not read the characteristics.
                if (characteristicsHolder == null) {
                    if (AnalyticsLogger.isErrorEnabled()) {
                        Log.e("CXCP", "Failed to enable quirks: camera metadata injection failed");
                    }
                    ComponentList list = new ComponentList(quirks);
                    return list;
                }
                CharacteristicsGetter characteristics = (CharacteristicsGetter) characteristicsHolder;
                CameraCharacteristics.Key<Integer> lensFacingKey = CameraCharacteristics.LENS_FACING;
                // For each quirk, the second argument is what the device checks computed, and
                // quirkSettings decides whether it is added. The order of these checks is the
                // order of the returned list and of the log line.
                if (quirkSettings.shouldEnableQuirk(AeFpsRangeLegacyQuirk.class, CameraUtils.isLegacyDevice(characteristicsHolder))) {
                    quirks.add(new AeFpsRangeLegacyQuirk(characteristicsHolder));
                }
                String manufacturer = Build.MANUFACTURER;
                boolean isSamsung = manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung");
                boolean flipAfRegion = false;
                // Applies only to Samsung below API 33 on a front lens (LENS_FACING 0). A missing
                // lens facing counts as not affected.
                if (isSamsung && Build.VERSION.SDK_INT < 33) {
                    Integer lensFacing = (Integer) characteristics.get(lensFacingKey);
                    flipAfRegion = lensFacing != null && lensFacing.intValue() == 0;
                }
                if (quirkSettings.shouldEnableQuirk(AfRegionFlipHorizontallyQuirk.class, flipAfRegion)) {
                    quirks.add(new AfRegionFlipHorizontallyQuirk());
                }
                CameraUtils.isLegacyDevice(characteristicsHolder);
                if (quirkSettings.shouldEnableQuirk(AspectRatioLegacyApi21Quirk.class, false)) {
                    quirks.add(new AspectRatioLegacyApi21Quirk());
                }
                if (quirkSettings.shouldEnableQuirk(CamcorderProfileResolutionQuirk.class, CameraUtils.isLegacyDevice(characteristicsHolder))) {
                    quirks.add(new CamcorderProfileResolutionQuirk(quirkRequest.profiles));
                }
                String model = Build.MODEL;
                // Locale.ROOT keeps case mapping independent of the device locale. The lists below
                // are matched against either the upper or the lower form, so their entries must be
                // in that case to match.
                String modelUpper = model.toUpperCase(Locale.ROOT);
                String modelLower = model.toLowerCase(Locale.ROOT);
                boolean noResponseWhenEnablingFlash = false;
                // Applies only to listed models with a back lens (LENS_FACING 1).
                if (CameraNoResponseWhenEnablingFlashQuirk.a.contains(modelUpper)) {
                    Integer lensFacing = (Integer) characteristics.get(lensFacingKey);
                    noResponseWhenEnablingFlash = lensFacing != null && lensFacing.intValue() == 1;
                }
                if (quirkSettings.shouldEnableQuirk(CameraNoResponseWhenEnablingFlashQuirk.class, noResponseWhenEnablingFlash)) {
                    quirks.add(new CameraNoResponseWhenEnablingFlashQuirk());
                }
                if (quirkSettings.shouldEnableQuirk(CaptureSessionStuckQuirk.class, false)) {
                    quirks.add(new CaptureSessionStuckQuirk());
                }
                if (quirkSettings.shouldEnableQuirk(CloseCaptureSessionOnVideoQuirk.class, true)) {
                    quirks.add(new CloseCaptureSessionOnVideoQuirk());
                }
                if (quirkSettings.shouldEnableQuirk(ConfigureSurfaceToSecondarySessionFailQuirk.class, CameraUtils.isLegacyDevice(characteristicsHolder))) {
                    quirks.add(new ConfigureSurfaceToSecondarySessionFailQuirk());
                }
                if (quirkSettings.shouldEnableQuirk(FinalizeSessionOnCloseQuirk.class, true)) {
                    quirks.add(new FinalizeSessionOnCloseQuirk());
                }
                // the first matching model prefix decides, by the lens facing
                boolean flashTooSlow = false;
                // Unlike the exact set lookups around it, each entry here is tested with
                // StringFactory.contains against the upper-case model.
                for (Object prefix : FlashTooSlowQuirk.a) {
                    if (!StringFactory.contains(modelUpper, (String) prefix, false)) {
                        continue;
                    }
                    Integer lensFacing = (Integer) characteristics.get(lensFacingKey);
                    flashTooSlow = lensFacing != null && lensFacing.intValue() == 1;
                    break;
                }
                if (quirkSettings.shouldEnableQuirk(FlashTooSlowQuirk.class, flashTooSlow)) {
                    quirks.add(new FlashTooSlowQuirk());
                }
                boolean failWithAutoFlash = false;
                // Applies only to listed models, matched in lower case, with a front lens.
                if (ImageCaptureFailWithAutoFlashQuirk.a.contains(modelLower)) {
                    Integer lensFacing = (Integer) characteristics.get(lensFacingKey);
                    failWithAutoFlash = lensFacing != null && lensFacing.intValue() == 0;
                }
                if (quirkSettings.shouldEnableQuirk(ImageCaptureFailWithAutoFlashQuirk.class, failWithAutoFlash)) {
                    quirks.add(new ImageCaptureFailWithAutoFlashQuirk());
                }
                boolean flashNotFireFront = false;
                // Models in b are affected only on a front lens. Models in a are affected on any
                // lens.
                if (ImageCaptureFlashNotFireQuirk.b.contains(modelLower)) {
                    Integer lensFacing = (Integer) characteristics.get(lensFacingKey);
                    flashNotFireFront = lensFacing != null && lensFacing.intValue() == 0;
                }
                boolean flashNotFire = flashNotFireFront || ImageCaptureFlashNotFireQuirk.a.contains(modelLower);
                if (quirkSettings.shouldEnableQuirk(ImageCaptureFlashNotFireQuirk.class, flashNotFire)) {
                    quirks.add(new ImageCaptureFlashNotFireQuirk());
                }
                boolean washedOutImage = false;
                // Applies only to listed models, matched in upper case, with a back lens.
                if (ImageCaptureWashedOutImageQuirk.a.contains(modelUpper)) {
                    Integer lensFacing = (Integer) characteristics.get(lensFacingKey);
                    washedOutImage = lensFacing != null && lensFacing.intValue() == 1;
                }
                if (quirkSettings.shouldEnableQuirk(ImageCaptureWashedOutImageQuirk.class, washedOutImage)) {
                    quirks.add(new ImageCaptureWashedOutImageQuirk());
                }
                boolean flashUnderexposure = false;
                if (ImageCaptureWithFlashUnderexposureQuirk.a.contains(modelLower)) {
                    Integer lensFacing = (Integer) characteristics.get(lensFacingKey);
                    flashUnderexposure = lensFacing != null && lensFacing.intValue() == 1;
                }
                if (quirkSettings.shouldEnableQuirk(ImageCaptureWithFlashUnderexposureQuirk.class, flashUnderexposure)) {
                    quirks.add(new ImageCaptureWithFlashUnderexposureQuirk());
                }
                String device = Build.DEVICE;
                // Matched on Build.DEVICE in lower case, not on the model, and without regard to
                // the lens.
                if (quirkSettings.shouldEnableQuirk(JpegHalCorruptImageQuirk.class, JpegHalCorruptImageQuirk.a.contains(device.toLowerCase(Locale.ROOT)))) {
                    quirks.add(new JpegHalCorruptImageQuirk());
                }
                // The shared instance a is added instead of a new object.
                JpegCaptureDownsizingQuirk downsizingQuirk = JpegCaptureDownsizingQuirk.a;
                boolean jpegDownsizing = false;
                // Applies only to listed models, matched in lower case, with a front lens.
                if (JpegCaptureDownsizingQuirk.b.contains(modelLower)) {
                    Integer lensFacing = (Integer) characteristics.get(lensFacingKey);
                    jpegDownsizing = lensFacing != null && lensFacing.intValue() == 0;
                }
                if (quirkSettings.shouldEnableQuirk(JpegCaptureDownsizingQuirk.class, jpegDownsizing)) {
                    quirks.add(downsizingQuirk);
                }
                if (quirkSettings.shouldEnableQuirk(PreviewOrientationIncorrectQuirk.class, CameraUtils.isLegacyDevice(characteristicsHolder))) {
                    quirks.add(new PreviewOrientationIncorrectQuirk());
                }
                // Enabled by default on API 23 and below.
                boolean textureViewClosed = Build.VERSION.SDK_INT <= 23;
                if (quirkSettings.shouldEnableQuirk(TextureViewIsClosedQuirk.class, textureViewClosed)) {
                    quirks.add(new TextureViewIsClosedQuirk());
                }
                // the first matching model decides, by the lens facing
                boolean torchFlashRequired = false;
                // Exact, case-sensitive match against the upper-case model, and only for a front
                // lens.
                for (Object affectedModel : TorchFlashRequiredFor3aUpdateQuirk.a) {
                    if (!modelUpper.equals(affectedModel)) {
                        continue;
                    }
                    Integer lensFacing = (Integer) characteristics.get(lensFacingKey);
                    torchFlashRequired = lensFacing != null && lensFacing.intValue() == 0;
                    break;
                }
                if (quirkSettings.shouldEnableQuirk(TorchFlashRequiredFor3aUpdateQuirk.class, torchFlashRequired)) {
                    quirks.add(new TorchFlashRequiredFor3aUpdateQuirk());
                }
                boolean isMotorola = manufacturer.equalsIgnoreCase("Motorola") || Build.BRAND.equalsIgnoreCase("Motorola");
                boolean isXiaomi = manufacturer.equalsIgnoreCase("Xiaomi") || Build.BRAND.equalsIgnoreCase("Xiaomi");
                // && binds tighter than ||, so each model name counts only together with its own
                // brand check. Model names compare ignoring case.
                boolean yuvOnePixelShift = isMotorola && "MotoG3".equalsIgnoreCase(Build.MODEL)
                        || isSamsung && "SM-G532F".equalsIgnoreCase(Build.MODEL)
                        || isSamsung && "SM-J700F".equalsIgnoreCase(Build.MODEL)
                        || isSamsung && "SM-A920F".equalsIgnoreCase(Build.MODEL)
                        || isSamsung && "SM-J415F".equalsIgnoreCase(Build.MODEL)
                        || isXiaomi && "Mi A1".equalsIgnoreCase(Build.MODEL);
                if (quirkSettings.shouldEnableQuirk(YuvImageOnePixelShiftQuirk.class, yuvOnePixelShift)) {
                    quirks.add(new YuvImageOnePixelShiftQuirk());
                }
                boolean isHuawei = manufacturer.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("Huawei");
                boolean isOppo = manufacturer.equalsIgnoreCase("Oppo") || Build.BRAND.equalsIgnoreCase("Oppo");
                // The same brand-and-model pairing applies here. The lower-case entries still
                // match because the comparison ignores case.
                boolean previewStretch = isHuawei && "HUAWEI ALE-L04".equalsIgnoreCase(Build.MODEL)
                        || isSamsung && "sm-j320f".equalsIgnoreCase(Build.MODEL)
                        || isSamsung && "sm-j700f".equalsIgnoreCase(Build.MODEL)
                        || isSamsung && "sm-j111f".equalsIgnoreCase(Build.MODEL)
                        || isOppo && "A37F".equalsIgnoreCase(Build.MODEL)
                        || isSamsung && "sm-j510fn".equalsIgnoreCase(Build.MODEL);
                if (quirkSettings.shouldEnableQuirk(PreviewStretchWhenVideoCaptureIsBoundQuirk.class, previewStretch)) {
                    quirks.add(new PreviewStretchWhenVideoCaptureIsBoundQuirk());
                }
                // Enabled by default for every Huawei device, whatever the model.
                if (quirkSettings.shouldEnableQuirk(PreviewDelayWhenVideoCaptureIsBoundQuirk.class, isHuawei)) {
                    quirks.add(new PreviewDelayWhenVideoCaptureIsBoundQuirk());
                }
                // Samsung devices only when the camera is a legacy device.
                boolean quickSuccessiveCaptureFails = isSamsung && CameraUtils.isLegacyDevice(characteristicsHolder);
                if (quirkSettings.shouldEnableQuirk(QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk.class, quickSuccessiveCaptureFails)) {
                    quirks.add(new QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk());
                }
                // The Pixel 4 XL entry counts only on API 29. The other checks do not depend on
                // the API level.
                boolean failsWhenVideoBound = AppUtils2.isBluDevice() || AppUtils2.isItelDevice() || AppUtils2.isVivo1805() || AppUtils2.isPositivoDevice()
                        || "pixel 4 xl".equalsIgnoreCase(Build.MODEL) && Build.VERSION.SDK_INT == 29 || AppUtils2.isMotoE13Device()
                        || AppUtils2.isSamsungGta8() || AppUtils2.isSamsungSmA536() || DeviceUtils.isKnownDevice();
                if (quirkSettings.shouldEnableQuirk(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.class, failsWhenVideoBound)) {
                    quirks.add(new ImageCaptureFailedWhenVideoCaptureIsBoundQuirk());
                }
                String currentModel = Build.MODEL;
                boolean temporalNoise = false;
                // Pixel 8 front lens only.
                if ("Pixel 8".equalsIgnoreCase(currentModel)) {
                    Integer lensFacing = (Integer) characteristics.get(lensFacingKey);
                    temporalNoise = lensFacing != null && lensFacing.intValue() == 0;
                }
                if (quirkSettings.shouldEnableQuirk(TemporalNoiseQuirk.class, temporalNoise)) {
                    quirks.add(new TemporalNoiseQuirk());
                }
                String currentModelLower = currentModel.toLowerCase(Locale.ROOT);
                // Exact lower-case list lookup, or the known-device check, or Huawei FIG-LX1.
                boolean videoSnapshotFails = ImageCaptureFailedForVideoSnapshotQuirk.a.contains(currentModelLower) || DeviceUtils.isKnownDevice()
                        || isHuawei && "FIG-LX1".equalsIgnoreCase(currentModel);
                if (quirkSettings.shouldEnableQuirk(ImageCaptureFailedForVideoSnapshotQuirk.class, videoSnapshotFails)) {
                    quirks.add(new ImageCaptureFailedForVideoSnapshotQuirk());
                }
                // Compared against Build.DEVICE, ignoring case, not against the model.
                boolean abnormalStream = isSamsung && StringFactory.equals(Build.DEVICE, "m55xq", true);
                if (quirkSettings.shouldEnableQuirk(AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk.class, abnormalStream)) {
                    quirks.add(new AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk());
                }
                // the first matching model decides, by the lens facing
                boolean ultraWideUnderexposure = false;
                for (Object affectedModel : UltraWideFlashCaptureUnderexposureQuirk.a) {
                    String lowerModel = Build.MODEL.toLowerCase(Locale.ROOT);
                    // Each entry is tested with StringFactory.contains against the lower-case
                    // model. Only a back lens is affected.
                    if (!StringFactory.contains(lowerModel, (String) affectedModel, false)) {
                        continue;
                    }
                    Integer lensFacing = (Integer) characteristics.get(lensFacingKey);
                    ultraWideUnderexposure = lensFacing != null && lensFacing.intValue() == 1;
                    break;
                }
                if (quirkSettings.shouldEnableQuirk(UltraWideFlashCaptureUnderexposureQuirk.class, ultraWideUnderexposure)) {
                    quirks.add(new UltraWideFlashCaptureUnderexposureQuirk());
                }
                ComponentList list = new ComponentList(quirks);
                // Logs the final list once, after all checks.
                AnalyticsLogger.debug("CameraQuirks", "camera2 CameraQuirks = ".concat(ComponentList.describe(list)));
                return list;
            }
            case 20: {
                ListenerHolder listenerHolder = (ListenerHolder) this.target;
                BotDatabase db = listenerHolder.database;
                db.getClass();
                TaskDispatcher4 dispatcher4 = new TaskDispatcher4(24, db, listenerHolder);
                db.execute(new TaskRunner6(29, dispatcher4));
                return Unit2.INSTANCE;
            }
            case 21: {
                RepositoryHolder repositoryHolder = (RepositoryHolder) this.target;
                Object obj = repositoryHolder.value.get();
                ViewModelValue viewModelValue = (ViewModelValue) obj;
                return viewModelValue;
            }
            case 22: {
                RepositoryProvider repositoryProvider = (RepositoryProvider) this.target;
                Object obj = repositoryProvider.ref.get();
                RepositoryHolder repositoryHolder2 = (RepositoryHolder) obj;
                return repositoryHolder2;
            }
            case 23: {
                ChangeRoomActivity changeRoomActivity = (ChangeRoomActivity) this.target;
                ChatRepositoryHolder chatRepositoryHolder = changeRoomActivity.savedStateHolder;
                // This branch never falls through. If ErrorHandler.fail returns, throw null raises
                // a NullPointerException.
                if (chatRepositoryHolder == null) {
                    ErrorHandler.fail("repository");
                    throw null;
                }
                StateFlow accountLookup = CallerIdentityResolver.servicesState;
                CallerIdentity account2 = CallerIdentityResolver.getServices((Context) chatRepositoryHolder.context);
                // A missing account, blob or byte array returns null rather than failing.
                if (account2 == null) {
                    return null;
                }
                BlobData blobData = account2.profile;
                if (blobData == null) {
                    return null;
                }
                byte[] encoded = blobData.xavatar;
                if (encoded == null) {
                    return null;
                }
                Object decoded = Base64Codec.decode(encoded);
                return decoded;
            }
            case 25: {
                ChatViewModel chatViewModel = (ChatViewModel) this.target;
                ChatState chatState = (ChatState) chatViewModel.stateFlow.getValue();
                Uuid uuid = chatViewModel.getArgs().uuid;
                ChatFlow flowFor = chatState.chats.flowFor(uuid);
                SuspendDispatcher2 suspendDispatcher2 = new SuspendDispatcher2(flowFor, 15);
                return suspendDispatcher2;
            }
            case 26: {
                ChatViewModel chatFragmentBase = (ChatFragmentBase) this.target;
                ChatScope chatScope = ChatHostAccessor.get(chatFragmentBase);
                Uuid uuid = chatFragmentBase.getArgs().uuid;
                chatScope.getClass();
                String tag = TagHolder.TAG;
                tag.getClass();
                ReadReceiptTask readReceiptTask = new ReadReceiptTask(uuid, null, 0);
                TaskUtils.runTask(chatScope, tag, readReceiptTask, null, 4);
                return Unit2.INSTANCE;
            }
            case 27: {
                SessionFragment sessionFragment = (SessionFragment) this.target;
                SessionViewModel viewModel = sessionFragment.getViewModel();
                Uuid uuid = sessionFragment.getArgs().uuid;
                MutableStateFlow selectedState = viewModel.selectedState;
                CoroutineScope scope = ScopeFactory.create(viewModel);
                MainCoroutineDispatcher main = MainDispatcherHolder.main;
                EmptyCoroutineContext context = EmptyContext.INSTANCE;
                RequestState current = (RequestState) selectedState.getValue();
                // A connection starts only if one is not already in progress, so repeated calls
                // while connecting do nothing. Connecting is emitted before the launch so that a
                // second call sees it.
                if (!(current instanceof Loading)) {
                    Loading connectionConnecting = new Loading(uuid);
                    selectedState.emit(null, connectionConnecting);
                    ProfileRepository profileRepository = new ProfileRepository(selectedState, uuid, null, viewModel, uuid, 21);
                    CoroutineLauncher.launchIn(scope, context, CoroutineStart.DEFAULT, profileRepository);
                }
                return Unit2.INSTANCE;
            }
            case 28: {
                SharedRequestsFragment sharedRequestsFragment = (SharedRequestsFragment) this.target;
                String tag = SharedRequestsFragment.TAG;
                TaskUtils.navigateUp(sharedRequestsFragment);
                return Unit2.INSTANCE;
            }
            // Reached for kind 29 and for every other value not handled above.
            default: {
                ContactViewModel contactViewModel = (ContactViewModel) this.target;
                String tag = SharedRequestsFragment.TAG;
                contactViewModel.select(0L);
                return Unit2.INSTANCE;
            }
        }
    }
}
