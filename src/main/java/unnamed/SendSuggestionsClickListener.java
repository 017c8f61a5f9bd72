package unnamed;

import android.content.Intent;
import android.view.View;

import com.garvivel.android.messenger.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.uuid.Uuid;

import com.garvivel.messenger.parent.suggestions.SuggestionsModel;

/**
 * The send button of the parent's suggestion review screen (CollectionFragment): queues each picked
 * suggestion for each child of the route (a PendingSuggestion row, with the name the screen keeps for
 * it) and closes the screen with the "in progress" message.
 */
public final class SendSuggestionsClickListener implements View.OnClickListener {
    public final CollectionFragment host;
    public final List items;

    public SendSuggestionsClickListener(CollectionFragment collectionFragment, List list) {
        this.host = collectionFragment;
        this.items = list;
    }

    @Override
    public final void onClick(View view) {
        CollectionFragment collectionFragment = this.host;
        // With no selected recipients in the arguments, the click does nothing.
        Uuid[] uuids = (Uuid[]) WorkScheduler.getBundleValue(collectionFragment.requireArguments(), StateKeys.SELECTED_IDS);
        if (uuids != null) {
            ArrayList arrayList = new ArrayList();
            for (SuggestionKey suggestionItem : (List<SuggestionKey>) this.items) {
                // What is suggested: the person's username, or the picked contact's number.
                String str = suggestionItem.label;
                String cached = (String) ((CollectionFragment.MapViewModel) collectionFragment.activityViewModel.getValue()).cache.get(suggestionItem);
                // One item is built per recipient for each suggestion, so 2 suggestions and 3
                // recipients give 6 items.
                for (Uuid uuid : uuids) {
                    arrayList.add(new Item(0L, uuid, str, cached));
                }
            }
            ((SuggestionsModel) ((ViewModelLazy) collectionFragment.sharedViewModel).getValue()).sender.enqueueMessages(arrayList);
            // The activity finishes with RESULT_OK and an in-progress message while the send may
            // still be running.
            collectionFragment.requireActivity().setResult(-1, new Intent().putExtra("message", collectionFragment.getString(R.string.parent_suggestion_send_in_progress)));
            collectionFragment.requireActivity().finish();
        }
    }
}
