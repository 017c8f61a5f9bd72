package unnamed;

import android.content.Intent;
import android.view.View;

import com.garvivel.android.messenger.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.uuid.Uuid;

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
        Uuid[] uuids = (Uuid[]) WorkScheduler.getBundleValue(collectionFragment.c0(), ArgKeys.SELECTED_UUIDS);
        if (uuids != null) {
            ArrayList arrayList = new ArrayList();
            for (SuggestionItem suggestionItem : (List<SuggestionItem>) this.items) {
                String str;
                if (suggestionItem instanceof TextSuggestion) {
                    str = ((TextSuggestion) suggestionItem).content.getText();
                } else if (suggestionItem instanceof MessageSuggestion) {
                    str = ((MessageSuggestion) suggestionItem).content.message.text;
                    str.getClass();
                } else if (suggestionItem instanceof ReplySuggestion) {
                    str = ((ReplySuggestion) suggestionItem).reply.message.text;
                } else if (suggestionItem instanceof ForwardSuggestion) {
                    str = ((ForwardSuggestion) suggestionItem).forward.message.text;
                } else {
                    // An unknown suggestion type aborts the whole send, so nothing is sent and the
                    // activity stays open.
                    if (!(suggestionItem instanceof QuoteSuggestion)) {
                        Unreachable.fail();
                        return;
                    }
                    str = ((QuoteSuggestion) suggestionItem).quote.text;
                }
                String cached = (String) ((CollectionFragment.MapViewModel) collectionFragment.activityViewModel.getValue()).cache.get(QuizItemView.keyOf(suggestionItem));
                // One item is built per recipient for each suggestion, so 2 suggestions and 3
                // recipients give 6 items.
                for (Uuid uuid : uuids) {
                    arrayList.add(new Item(0L, uuid, str, cached));
                }
            }
            ((SuggestionsViewModel) ((LazyViewModel) collectionFragment.sendViewModel).getValue()).sender.send(arrayList);
            // The activity finishes with RESULT_OK and an in-progress message while the send may
            // still be running.
            collectionFragment.requireActivity().setResult(-1, new Intent().putExtra("message", collectionFragment.getString(R.string.parent_suggestion_send_in_progress)));
            collectionFragment.requireActivity().finish();
        }
    }
}
