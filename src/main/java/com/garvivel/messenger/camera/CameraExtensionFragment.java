/*
 * Option panel for the camera. The close button and three option buttons get click listeners, and
 * the view model's focusLookup flow is collected into the binding. applyMode stores a zoom value
 * in the view model and passes it to the current zoom session when one exists. It then hides the
 * panel and shows the close button again.
 */
package com.garvivel.messenger.camera;

import android.os.Bundle;

import kotlinx.coroutines.flow.StateFlow;
import unnamed.BaseFragment;
import unnamed.CameraExtensionBinding;
import unnamed.CameraExtensionInflater;
import com.garvivel.messenger.camera.CameraViewModel;
import kotlin.jvm.internal.ClassReference;
import unnamed.ClickHandler;
import unnamed.CoroutineLauncher;
import unnamed.ExtensionClickListener;
import unnamed.ExtensionSupplier;
import unnamed.KotlinReflection;
import unnamed.LazyValue;
import unnamed.MultiStepCoroutine;
import unnamed.ScopeProvider;
import unnamed.ServiceHolder;
import unnamed.SuspendBlock;
import androidx.viewbinding.ViewBinding;
import unnamed.ZoomControl;
import unnamed.ZoomSession;

public final class CameraExtensionFragment extends BaseFragment {
  public final LazyValue viewModel;

  public CameraExtensionFragment() {
    super(CameraExtensionInflater.INFLATER);
    ClassReference viewModelClass = KotlinReflection.createKClass(CameraViewModel.class);
    ExtensionSupplier storeProducer = new ExtensionSupplier(this, 0);
    ExtensionSupplier extrasProducer = new ExtensionSupplier(this, 1);
    ExtensionSupplier factoryProducer = new ExtensionSupplier(this, 2);
    viewModel = new LazyValue(viewModelClass, storeProducer, factoryProducer, extrasProducer);
  }

  @Override
  public final void onBindingReady(ViewBinding binding, Bundle savedInstanceState) {
    CameraExtensionBinding extensionBinding = (CameraExtensionBinding) binding;
    extensionBinding.closeButton.setOnClickListener(new ClickHandler(4, extensionBinding));
    // The index picks the option for the shared listener class: 0 photo, 1 video, 2 portrait, each
    // given this fragment and the binding.
    extensionBinding.photoOption.setOnClickListener(new ExtensionClickListener(this, extensionBinding, 0));
    extensionBinding.videoOption.setOnClickListener(new ExtensionClickListener(this, extensionBinding, 1));
    extensionBinding.portraitOption.setOnClickListener(new ExtensionClickListener(this, extensionBinding, 2));
    StateFlow flow$test1 = ((CameraViewModel) viewModel.getValue()).focusLookup;
    ServiceHolder holder$test1 = serviceHolder();
    SuspendBlock msc$test1 = new SuspendBlock(flow$test1, null, extensionBinding, 11);
    // init is called on the holder before its scope is read for the launch.
    holder$test1.init();
    CoroutineLauncher.launch(ScopeProvider.scopeOf(holder$test1.scope), null, null, new MultiStepCoroutine(holder$test1, msc$test1, null, 25), 3);
  }

  public final void applyMode(CameraExtensionBinding binding, int zoom) {
    CameraViewModel vm = (CameraViewModel) viewModel.getValue();
    // The value is stored first, so it is kept even when no session is open to receive it.
    vm.zoomSetting.set(null, zoom);
    ZoomControl session = (ZoomSession) vm.zoomSession.getValue();
    // A null session means there is nothing to update. For example, zoom 2 with no session only
    // sets the stored value and closes the panel.
    if (session != null) {
      session.setZoom(zoom);
    }
    // 8 is View.GONE and 0 is View.VISIBLE: the panel leaves the layout and the close button is
    // shown.
    binding.panel.setVisibility(8);
    binding.closeButton.setVisibility(0);
  }
}
