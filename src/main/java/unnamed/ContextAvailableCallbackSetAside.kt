// ContextAvailableCallback's set-aside kind 3 (ChangeRoomActivity). This file stays out of the build.
//
// Kind 3 returns with its screen: ChangeRoomActivity. Its only creator is ChangeRoomActivity's own
// constructor, and nothing starts ChangeRoomActivity: the manifest declares it (not exported), but no
// live file builds an intent for it (only TaskRunner5SetAside and ChangeRoomActionLambdaSetAside name
// it). ChangeRoomActivity needs more than small mends: its content lambda ChangeRoomContent is missing
// (the room screen's content is not shown), as are SavedStateHolder and the insets pair it hands to
// AppScaffold (BrushPair of ThemeProvider's primary/secondary, library-private reads), and its
// ChangeRoomViewModel has 50 errors of its own. The ContextAvailableCallback `when` throws for kind 3.
// The lines below are its branch for kind 3 as it stood.

package unnamed

import com.garvivel.messenger.changeroom.ChangeRoomActivity

internal fun ContextAvailableCallback.setAside3(activity: Any) {
            run {
                val changeRoomActivity = activity as ChangeRoomActivity
                if (!changeRoomActivity.injected) {
                    changeRoomActivity.injected = true
                    // The activity has no injected fields: inject only builds its component.
                    changeRoomActivity.generatedComponent()
                }
            }
}
