package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garvivel.messenger.parent.suggestions.SuggestContactActivity;

/**
 * Hilt's inject-on-context listener of the activities that add it under this name (R8 merged the
 * OnContextAvailableListener that each generated Hilt activity adds into one class; the kind is
 * the activity). When the activity's context becomes available it injects the activity's fields
 * from its activity component, once. Kind 11: SuggestContactActivity.
 */
public final class ContextCallback implements OnContextAvailableListener {
    public final Object activity;
    public final int kind;

    public ContextCallback(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.kind) {
            case 11: {
                SuggestContactActivity suggestContactActivity = (SuggestContactActivity) this.activity;
                if (!suggestContactActivity.injected) {
                    suggestContactActivity.injected = true;
                    ActivityComponentImpl component = (ActivityComponentImpl) suggestContactActivity.generatedComponent();
                    suggestContactActivity.savedState = (ChildrenRepository) component.singletonComponent.childrenRepository.get();
                }
                return;
            }
            default:
                throw new IllegalStateException("ContextCallback kind " + this.kind);
        }
    }
}
