package unnamed

/**
 * The camera screen's view binding (R.layout.camera_activity) under the name the screen's fragment
 * swap (UiStateUpdater kind 10) casts it to: DualContainers, whose container holds the viewfinder
 * or the preview.
 */
typealias CameraBinding = DualContainers
