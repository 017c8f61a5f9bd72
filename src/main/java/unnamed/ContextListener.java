package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garvivel.messenger.camera.CameraActivity;
import com.garvivel.messenger.chats.ShortcutActivity;
import com.garvivel.messenger.classrooms.picker.SchoolPickerActivity;
import com.garvivel.messenger.parent.children.ChildrenActivity;
import com.garvivel.messenger.parent.suggestions.SuggestContactToActivity;

/**
 * Hilt's inject-on-context listener of the activities that add it under this name (R8 merged the
 * OnContextAvailableListener that each generated Hilt activity adds into one class; the kind is
 * the activity). When the activity's context becomes available it injects the activity's fields
 * from its activity component, once. Kind 9: SchoolPickerActivity; kind 2: camera.CameraActivity
 * (the same "injected once, then generatedComponent()" case: it has no injected fields, its view
 * model comes from the graph's factory).
 * Kind 12: SuggestContactToActivity (its injected flag is ComponentHostActivity's value; it gets the
 * children repository). Kind 4: ChildrenActivity (the same, its field presenter). Kind 10:
 * ShortcutActivity (the share target), its deep links and the repositories its chat picker reads.
 */
public final class ContextListener implements OnContextAvailableListener {
    public final Object activity;
    public final int kind;

    public ContextListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.kind) {
            case 9: {
                SchoolPickerActivity schoolPickerActivity = (SchoolPickerActivity) this.activity;
                if (!schoolPickerActivity.injected) {
                    schoolPickerActivity.injected = true;
                    // The activity has no injected fields: inject only builds its component.
                    schoolPickerActivity.generatedComponent();
                }
                return;
            }
            case 2: {
                CameraActivity cameraActivity = (CameraActivity) this.activity;
                if (!cameraActivity.injected) {
                    cameraActivity.injected = true;
                    // The activity has no injected fields: inject only builds its component.
                    cameraActivity.generatedComponent();
                }
                return;
            }
            case 10: {
                ShortcutActivity shortcutActivity = (ShortcutActivity) this.activity;
                if (!shortcutActivity.initialized) {
                    shortcutActivity.initialized = true;
                    ServiceContainer graph = ((ActivityComponentImpl) shortcutActivity.generatedComponent()).singletonComponent;
                    // The deep-links helper has no scope: each injection builds one, as for OnboardingActivity.
                    shortcutActivity.deepLinks = new MultiRoleHelper(17);
                    shortcutActivity.xavatars = graph.resourceHolder.get();
                    shortcutActivity.catalogs = graph.messageSyncRepository.get();
                    shortcutActivity.userStatus = graph.scopeLauncher.get();
                    shortcutActivity.botManager = (BotManager) graph.botManagerProvider.get();
                }
                return;
            }
            case 4: {
                ChildrenActivity childrenActivity = (ChildrenActivity) this.activity;
                if (!childrenActivity.value) {
                    childrenActivity.value = true;
                    ActivityComponentImpl component = (ActivityComponentImpl) childrenActivity.generatedComponent();
                    childrenActivity.presenter = (ChildrenRepository) component.singletonComponent.childrenRepository.get();
                }
                return;
            }
            case 12: {
                SuggestContactToActivity suggestContactToActivity = (SuggestContactToActivity) this.activity;
                if (!suggestContactToActivity.value) {
                    suggestContactToActivity.value = true;
                    ActivityComponentImpl component = (ActivityComponentImpl) suggestContactToActivity.generatedComponent();
                    suggestContactToActivity.repository = (ChildrenRepository) component.singletonComponent.childrenRepository.get();
                }
                return;
            }
            default:
                throw new IllegalStateException("ContextListener kind " + this.kind);
        }
    }
}
