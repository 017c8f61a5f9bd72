/*
 * Receives new layout coordinates and stores them on the SelectionState and its layout anchors.
 * Only when enabled does it go further: it recomputes start-handle, end-handle and cursor
 * visibility for the current HandleMode, runs SelectionUpdater.update with the text snapshot and
 * navigator, and, when every required piece is present, has the dispatcher's tracker present the
 * cursor with the visible and anchor bounds. The fields are fixed at construction, and all
 * changing state lives on the SelectionState.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class EditorStateCollector implements Function1 {

    public final SelectionState viewModel;
    public final boolean enabled;
    public final StateView layoutState;
    public final SelectionHandle layoutResult;
    public final TextValue textState;
    public final IndexNavigator handle;

    public EditorStateCollector(SelectionState viewModel, boolean enabled, StateView layoutState, SelectionHandle layoutResult, TextValue textState, IndexNavigator handle) {
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.layoutState = layoutState;
        this.layoutResult = layoutResult;
        this.textState = textState;
        this.handle = handle;
    }

    @Override
    public final Object invoke(Object obj) {
        SelectionState viewModel = this.viewModel;
        MutableState cursorVisible = viewModel.cursorVisible;
        // The argument must be a LayoutCoordinatesLike or a ClassCastException follows; it is
        // stored before the enabled check, so coordinates stay current even while disabled.
        LayoutCoordinatesLike coords = viewModel.coordinates = (LayoutCoordinatesLike) obj;

        LayoutAnchors params = viewModel.layoutAnchors();
        if (params != null) {
            params.coordinates = coords;
        }

        if (this.enabled) {
            HandleMode currentMode = viewModel.mode();
            HandleMode selectionMode = HandleMode.Selection;
            SelectionHandle layout = this.layoutResult;
            TextValue textSnapshot = this.textState;

            // In Selection mode the layout handle is shown only if the field is focused and the
            // layout state is ready; the cursor is visible only when the selection is collapsed.
            if (currentMode == selectionMode) {
                Boolean isVisible = (Boolean) ((SnapshotStateCell) viewModel.focused).getValue();
                boolean isFocused = isVisible.booleanValue();
                if (isFocused && ((StateViewImpl) this.layoutState).isReady()) {
                    layout.show();
                } else {
                    layout.hide();
                }

                ((SnapshotStateCell) viewModel.startHandleVisible).setValue(Boolean.valueOf(SelectionChecks.hasHandle(layout, true)));
                ((SnapshotStateCell) viewModel.endHandleVisible).setValue(Boolean.valueOf(SelectionChecks.hasHandle(layout, false)));
                ((SnapshotStateCell) cursorVisible).setValue(Duration3.isCollapsed(textSnapshot.selection));
            } else if (viewModel.mode() == HandleMode.Cursor) {
                ((SnapshotStateCell) cursorVisible).setValue(Boolean.valueOf(SelectionChecks.hasHandle(layout, true)));
            }

            IndexNavigator navigator = this.handle;
            SelectionUpdater.update(viewModel, textSnapshot, navigator);

            // The anchors are fetched again rather than reusing params, so whatever holds after
            // SelectionUpdater.update is what gets presented.
            LayoutAnchors currentParams = viewModel.layoutAnchors();
            if (currentParams != null) {
                ConditionalDispatcher dispatcher = viewModel.dispatcher;
                // Presenting needs a dispatcher, an active view model and attached anchor
                // coordinates; note that coords is reassigned here to the anchors' coordinates,
                // which may differ from the argument.
                if (dispatcher != null && viewModel.isActive() && currentParams.coordinates != null && (coords = currentParams.coordinates).isAttached()) {
                    LayoutCoordinatesLike anchorCoords = currentParams.anchorCoordinates;
                    if (anchorCoords != null) {
                        CursorInfo cursorInfo = currentParams.cursor;
                        BoundsFunction shapeFn = new BoundsFunction(8, coords);
                        Bounds2 visibleBounds = SignInScreenKt.boundingBox(coords);
                        Bounds2 anchorBounds = coords.localBoundingBoxOf(anchorCoords, false);
                        ConditionalDispatcher trace = (ConditionalDispatcher) dispatcher.owner.current.get();
                        // The cursor is presented only when this dispatcher is the one currently
                        // held by its owner; a stale dispatcher is skipped.
                        if (Objects3.areEqual(trace, dispatcher)) {
                            PagerStateImpl tracer = dispatcher.tracker;
                            tracer.present(textSnapshot, navigator, cursorInfo, shapeFn, visibleBounds, anchorBounds);
                        }
                    }
                }
            }
        }

        // Returns Unit, as the Function1 contract expects.
        return UnitValue.INSTANCE;
    }
}
