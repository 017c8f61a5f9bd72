package unnamed;

import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import androidx.viewbinding.ViewBinding;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import kotlin.jvm.internal.ClassReference;

import com.garvivel.messenger.parent.suggestions.SuggestionsModel;

/**
 * Fragment that lists a cached map from an activity-scoped view model and fills it from the detail
 * view model's flows: the parent's suggestion review screen (route FragmentTags.COLLECTION, the
 * children's ids as its selected_ids). The suggestions picked on the list before (the activity's
 * SuggestionsModel) are shown by section (picked phone contacts, contacts, children) with the names
 * the cache keeps for them, and the send button queues each one for each child.
 */
public final class CollectionFragment extends BaseFragment {
    public final ViewModelLazy activityViewModel;
    public final ViewModelLazy sharedViewModel;
    public ResourceHolder factory;

    @Override
    public final void onBindingReady(ViewBinding viewBinding, Bundle savedInstanceState) {
        SuspendingInvoker pipeline;

        ListViewBinding binding = (ListViewBinding) viewBinding;
        LifecycleOwner ownerFragment = getViewLifecycleOwner();
        // The view lifecycle owner must be initialized before its registry is read.
        Lifecycle registry = ownerFragment.getLifecycle();
        HashMap cache = ((MapViewModel) activityViewModel.getValue()).cache;
        MapAdapter adapter = new MapAdapter(registry, cache);
        RecyclerView recyclerView = binding.recyclerView;
        Checks.requireNotNull(recyclerView);
        // The item count changes must not resize the list, which is what allows the fixed-size
        // hint.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);


        SuggestionsModel viewModel = (SuggestionsModel) ((ViewModelLazy) sharedViewModel).getValue();

        StateFlow healthyTeams = viewModel.accountLookup;
        // Combines one dispatch and two detail flows (variants 1 and 0) into one pipeline, joined
        // by the reconcile function.
        pipeline = LayoutUtils2.createGroup(new SuspendingDispatch(24, healthyTeams, viewModel), Flows.create(healthyTeams, new DetailFlow(viewModel, null, 1)), Flows.create(healthyTeams, new DetailFlow(viewModel, null, 0)), new ReconcileSuspendFunction(4, 1, null));


        LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
        CoroutineTask6 task = new CoroutineTask6(pipeline,null, adapter, binding, this, 17);
        Lifecycle lifecycleRegistry = lifecycleOwner2.getLifecycle();
        // The collection is launched in the view lifecycle's scope, so it stops when the view is
        // destroyed rather than with the fragment.
        CoroutineLauncher.launch(GenericLifecycles.coroutineScope(lifecycleRegistry), null, null, new ContinuationTask(lifecycleOwner2, task, null, 25), 3);
    }

    public static final class MapViewModel extends ViewModelBase {
        public final HashMap cache = new HashMap();
    }

    public CollectionFragment() {
        super(BindingInflaters.collectionList);

        BindingInflaters inflater = BindingInflaters.collectionList;

        ClassReference kclass = KotlinReflection.createKClass(MapViewModel.class);

        FragmentSupplier factory0 = new FragmentSupplier(this, 0);
        FragmentSupplier skin = new FragmentSupplier(this, 1);
        FragmentSupplier font = new FragmentSupplier(this, 2);

        // The fourth and fifth arguments are swapped relative to the supplier numbers; both lazies
        // use that same order.
        this.activityViewModel = new ViewModelLazy(kclass, factory0, font, skin);

        ClassReference kclass2 = KotlinReflection.createKClass(SuggestionsModel.class);

        FragmentSupplier factory3 = new FragmentSupplier(this, 3);
        FragmentSupplier skin2 = new FragmentSupplier(this, 4);
        FragmentSupplier font2 = new FragmentSupplier(this, 5);


        this.sharedViewModel = new ViewModelLazy(kclass2, factory3, font2, skin2);
    }
}
