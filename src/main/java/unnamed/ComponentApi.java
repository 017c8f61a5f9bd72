package unnamed;

import dagger.hilt.android.components.ViewModelComponent;

/**
 * The view-model component of the object graph (Hilt's ViewModelComponent): AppComponent, made for
 * one view model from the application's ServiceContainer and the view model's SavedStateHandle.
 */
public interface ComponentApi extends ViewModelComponent {
}
