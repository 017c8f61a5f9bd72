package com.garvivel.messenger.camera;

import android.os.Bundle;

import kotlinx.coroutines.flow.StateFlow;
import unnamed.BaseFragment;
import unnamed.CameraControlsInflater;
import unnamed.CameraControlsSupplier;
import com.garvivel.messenger.camera.CameraViewModel;
import kotlin.jvm.internal.ClassReference;
import unnamed.CameraControlsBinding;
import unnamed.CameraControlsClickListener;
import unnamed.CoroutineLauncher;
import unnamed.ExposureCombiner;
import unnamed.TlsConnectionKt;
import unnamed.FocusCombinerHolder;
import unnamed.KotlinReflection;
import unnamed.LazyValue;
import unnamed.MultiStepCoroutine;
import unnamed.PermissionCallback;
import unnamed.CatalogResult;
import unnamed.ScopeProvider;
import unnamed.SuspendBlock;
import unnamed.SuspendFlowSink;
import unnamed.SuspendTask3;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

/**
 * Camera control buttons; shares CameraViewModel with the other camera fragments through the same
 * kind of producers.
 */
public final class CameraControlsFragment extends BaseFragment {
  public final LazyValue viewModel;

  public final CatalogResult permissionRequester;

  public CameraControlsFragment() {
    super(CameraControlsInflater.INSTANCE);
    ClassReference viewModelClass = KotlinReflection.createKClass(CameraViewModel.class);
    CameraControlsSupplier storeProducer = new CameraControlsSupplier(this, 0);
    CameraControlsSupplier extrasProducer = new CameraControlsSupplier(this, 1);
    CameraControlsSupplier factoryProducer = new CameraControlsSupplier(this, 2);
    // The factory producer is passed third and the extras producer last; the argument order
    // differs from the declaration order.
    viewModel = new LazyValue(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    // Camera and microphone permissions are requested together, and the callback gets the combined
    // result.
    permissionRequester = TlsConnectionKt.createDialogAdapter(this, new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"}, new PermissionCallback(21, this));
  }

  @Override
  public final void onBindingReady(ViewBinding binding, Bundle savedInstanceState) {
    CameraControlsBinding controls = (CameraControlsBinding) binding;
    // The integer picks which action the shared listener runs: cancel, photo mode, video mode and
    // the switch between the back and the front camera. The shutter's action follows the mode and
    // the busy state (UiStateHandler kind 9).
    controls.cancel.setOnClickListener(new CameraControlsClickListener(this, 0));
    controls.pictureMode.setOnClickListener(new CameraControlsClickListener(this, 1));
    controls.videoMode.setOnClickListener(new CameraControlsClickListener(this, 2));
    controls.switchCamera.setOnClickListener(new CameraControlsClickListener(this, 3));
    StateFlow flow$test1 = viewModel().getModeLive();
    LifecycleOwner holder$test1 = getViewLifecycleOwner();
    SuspendBlock msc$test1 = new SuspendBlock(flow$test1, null, controls, 9);
    // The collectors run in the view's lifecycle, while it is at least STARTED.
    CoroutineLauncher.launch(ScopeProvider.scopeOf(holder$test1.getLifecycle()), null, null, new MultiStepCoroutine(holder$test1, msc$test1, null, 22), 3);
    StateFlow nFlow$test1 = viewModel().getModeLive();
    StateFlow nFlow$test2 = viewModel().getBusyStateLive();
    // Combines the mode and the busy state, so the controls update when either one changes.
    SuspendFlowSink closestFlow$test1 = new SuspendFlowSink(nFlow$test1, nFlow$test2, FocusCombinerHolder.INSTANCE, 1);
    LifecycleOwner holder$test2 = getViewLifecycleOwner();
    SuspendTask3 t3$test1 = new SuspendTask3(closestFlow$test1, null, CameraControlsFragment.this, controls, 12);
    CoroutineLauncher.launch(ScopeProvider.scopeOf(holder$test2.getLifecycle()), null, null, new MultiStepCoroutine(holder$test2, t3$test1, null, 23), 3);
    StateFlow nFlow$test3 = viewModel().getPermissionStateLive();
    StateFlow nFlow$test4 = viewModel().getBusyStateLive();
    // The lens state (which camera, whether the other one can be chosen) is combined with the same
    // busy state.
    SuspendFlowSink closestFlow$test2 = new SuspendFlowSink(nFlow$test3, nFlow$test4, ExposureCombiner.INSTANCE, 1);
    LifecycleOwner holder$test3 = getViewLifecycleOwner();
    SuspendBlock msc$test2 = new SuspendBlock(closestFlow$test2, null, controls, 10);
    CoroutineLauncher.launch(ScopeProvider.scopeOf(holder$test3.getLifecycle()), null, null, new MultiStepCoroutine(holder$test3, msc$test2, null, 24), 3);
  }

  public final CameraViewModel viewModel() {
    return (CameraViewModel) viewModel.getValue();
  }
}
