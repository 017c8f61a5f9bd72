package com.garvivel.messenger.camera;

import android.os.Bundle;

import kotlinx.coroutines.flow.StateFlow;
import unnamed.BaseFragment;
import unnamed.CameraControlsInflater;
import unnamed.CameraControlsSupplier;
import com.garvivel.messenger.camera.CameraViewModel;
import kotlin.jvm.internal.ClassReference;
import unnamed.ControlClickListener;
import unnamed.ControlsBinding;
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
import unnamed.ServiceHolder;
import unnamed.SuspendBlock;
import unnamed.SuspendFlowSink;
import unnamed.SuspendTask3;
import androidx.viewbinding.ViewBinding;

/**
 * Camera control buttons; shares CameraViewModel with the other camera fragments through the same
 * kind of producers.
 */
public final class CameraControlsFragment extends BaseFragment {
  public final LazyValue viewModel;

  public final CatalogResult permissionRequester;

  public CameraControlsFragment() {
    super(CameraControlsInflater.INFLATER);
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
    ControlsBinding controls = (ControlsBinding) binding;
    // The integer picks which action the shared listener runs; the values match the button order.
    controls.switchCameraButton.setOnClickListener(new ControlClickListener(this, 0));
    controls.flashButton.setOnClickListener(new ControlClickListener(this, 1));
    controls.settingsButton.setOnClickListener(new ControlClickListener(this, 2));
    controls.shutterButton.setOnClickListener(new ControlClickListener(this, 3));
    StateFlow flow$test1 = viewModel().lensLookup;
    ServiceHolder holder$test1 = serviceHolder();
    SuspendBlock msc$test1 = new SuspendBlock(flow$test1, null, controls, 9);
    // init() must run before scope is read, because the scope is created there.
    holder$test1.init();
    CoroutineLauncher.launch(ScopeProvider.scopeOf(holder$test1.scope), null, null, new MultiStepCoroutine(holder$test1, msc$test1, null, 22), 3);
    StateFlow nFlow$test1 = viewModel().lensLookup;
    StateFlow nFlow$test2 = viewModel().sharedLookup;
    // Combines the lens and shared state, so the controls update when either one changes.
    SuspendFlowSink closestFlow$test1 = new SuspendFlowSink(nFlow$test1, nFlow$test2, FocusCombinerHolder.INSTANCE, 1);
    ServiceHolder holder$test2 = serviceHolder();
    SuspendTask3 t3$test1 = new SuspendTask3(closestFlow$test1, null, CameraControlsFragment.this, controls, 12);
    holder$test2.init();
    CoroutineLauncher.launch(ScopeProvider.scopeOf(holder$test2.scope), null, null, new MultiStepCoroutine(holder$test2, t3$test1, null, 23), 3);
    StateFlow nFlow$test3 = viewModel().exposureLookup;
    StateFlow nFlow$test4 = viewModel().sharedLookup;
    // Exposure is combined with the same shared state as the focus flow above.
    SuspendFlowSink closestFlow$test2 = new SuspendFlowSink(nFlow$test3, nFlow$test4, ExposureCombiner.INSTANCE, 1);
    ServiceHolder holder$test3 = serviceHolder();
    SuspendBlock msc$test2 = new SuspendBlock(closestFlow$test2, null, controls, 10);
    holder$test3.init();
    CoroutineLauncher.launch(ScopeProvider.scopeOf(holder$test3.scope), null, null, new MultiStepCoroutine(holder$test3, msc$test2, null, 24), 3);
  }

  public final CameraViewModel viewModel() {
    return (CameraViewModel) viewModel.getValue();
  }
}
