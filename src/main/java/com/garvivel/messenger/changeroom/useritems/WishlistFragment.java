/*
 * Shows the user's wishlist in a list whose rows can be moved and clicked through a touch helper.
 * Once the view binding is ready, it wires the adapter into the RecyclerView and builds a cached
 * wishlist stream from the view model's repository. That stream is combined with the account's
 * change stream, shared in the view lifecycle scope, and handed to a collector that also gets the
 * layout and adapter. showContent is the static step that swaps the loading and empty views for
 * the list and shows a rules banner. The nested Model only carries the repository the fragment
 * reads.
 */
package com.garvivel.messenger.changeroom.useritems;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.Flow;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import producers.FragmentProducer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import banners.Banners;

import androidx.viewbinding.ViewBinding;

import cache.CacheKey;

import callbacks.IndexedCallback;

import chatcore.Lifecycles;

import unnamed.Checks;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.theme.MessengerButton;


import flow.SharingModes;
import flow.SharingStart;

import flowops.MappedFlow;

import fragments.BoundFragment;

import helpers.CachedFlows;
import unnamed.FlowOps;
import unnamed.Lazies;

import images.Loader;

import layouts.WishlistLayout;

import unnamed.LazyValue;

import owners.OwnerLazy;

import panels.ListPanel;

import unnamed.ClassRefs;

import unnamed.Coroutines;

import kotlinx.coroutines.flow.Flow;

import touch.TouchHelper;

import viewmodels.ViewModelLazies;

import viewmodels.ExtrasProducer;
import viewmodels.FactoryProducer;
import viewmodels.StoreProducer;

import views.ViewUtils;

import wishlist.WishlistAdapter;
import wishlist.WishlistCacheKey;
import wishlist.WishlistClickListener;
import wishlist.WishlistCollector;
import wishlist.WishlistFetch;
import wishlist.WishlistInflater;
import wishlist.WishlistRepeatTask;
import wishlist.WishlistRepository;
import wishlist.WishlistRequest;
import wishlist.WishlistSave;
import wishlist.WishlistTouchCallback;
import kotlinx.coroutines.CoroutineScope;

public final class WishlistFragment extends BoundFragment {
    /**
     * Must be set before the binding is ready: onBindingReady throws through
     * Checks.throwUninitialized while it is null.
     */
    public Loader imageLoader;
    public ListPanel binding;
    /**
     * Built from store, extras and factory producers that all wrap the same owner lazy, so the
     * three come from one owner; getValue resolves the Model on first call and returns that same
     * instance afterwards.
     */
    public final ViewModelLazy viewModel;

    public static final class Model extends ViewModel {
        public final WishlistRepository repository;

        public Model(WishlistRepository repository) {
            this.repository = repository;
        }
    }

    public WishlistFragment() {
        super(1, WishlistInflater.INSTANCE);
        FragmentProducer ownerProducer = new FragmentProducer(19, this);
        LazyValue owner = Lazies.of(new OwnerLazy(11, ownerProducer));
        this.viewModel = ViewModelLazies.create(this, ClassRefs.of(Model.class), new StoreProducer(owner, 10), new ExtrasProducer(owner, 10), new FactoryProducer(this, owner, 10));
    }

    /**
     * Hides the progress indicator and the empty view (8 is View.GONE) and shows the content root
     * (0 is View.VISIBLE), so only the list is left on screen; then shows an info banner with the
     * short rules text, whose click goes to a WishlistClickListener built with index 1.
     */
    public static final void showContent(WishlistFragment wishlistFragment, WishlistLayout layout) {
        // getClass() throws NullPointerException for a null fragment before any view is touched.
        wishlistFragment.getClass();
        CircularProgressIndicator progressIndicator = layout.loading;
        Checks.checkValue(progressIndicator, "loading");
        ViewUtils.setVisible(progressIndicator, false);
        View view = layout.emptyView;
        Checks.checkValue(view, "emptyView");
        view.setVisibility(8);
        View root = layout.content.getRoot();
        Checks.checkValue(root, "getRoot(...)");
        root.setVisibility(0);
        Banners.show(wishlistFragment.o0(), R.drawable.ic_note_info, R.string.wishlist_rules_short, new WishlistClickListener(wishlistFragment, 1), 4);
    }

    /**
     * Hides any banner first, so a banner appears again only when showContent runs; the header
     * button gets a WishlistClickListener with index 0, distinct from the banner's index 1.
     */
    @Override
    public final void onBindingReady(ViewBinding viewBinding, Bundle bundle) {
        WishlistLayout layout = (WishlistLayout) viewBinding;
        Banners.hide(o0());
        ListPanel panel = layout.content;
        ((MessengerButton) panel.button).setOnClickListener(new WishlistClickListener(this, 0));
        Loader loader = this.imageLoader;
        if (loader == null) {
            Checks.throwUninitialized("imageLoader");
            throw null;
        }
        // The adapter needs the image loader, so the null check above must pass before it can be
        // built.
        WishlistAdapter adapter = new WishlistAdapter(loader);
        WishlistItemClick itemClick = new WishlistItemClick(this);
        WishlistItemMove itemMove = new WishlistItemMove(this, adapter);
        WishlistTouchCallback touchCallback = new WishlistTouchCallback(adapter, itemClick, itemMove);
        TouchHelper touchHelper = new TouchHelper(touchCallback);
        // The adapter receives a callback bound to the touch helper so that its rows can hand
        // drags to the helper; the same helper is then attached to the list.
        adapter.dragListener = new IndexedCallback(3, touchHelper);
        RecyclerView recyclerView = (RecyclerView) panel.list;
        touchHelper.attach(recyclerView);
        // The list's own size does not depend on how many items the adapter holds.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        Model model = (Model) this.viewModel.getValue();
        WishlistRepository repository = model.repository;
        repository.getClass();
        WishlistRequest request = new WishlistRequest(repository, 1);
        CacheKey key = WishlistCacheKey.KEY;
        // The wishlist stream is built from the request, the store entry under
        // WishlistCacheKey.KEY, a fetch step and a save step, and is then wrapped by
        // FlowOps.distinct.
        Flow items = FlowOps.distinct(CachedFlows.build(request, repository.store.entry(key), new WishlistFetch(repository, null), new WishlistSave(1, repository)));
        SharedFlow changes = repository.account.changes;
        // Each value of the account change stream, mapped by MappedFlow, is paired with the latest
        // wishlist through WishlistCombineStep.
        Flow combined = FlowOps.combine(items, new MappedFlow(changes, 7), new WishlistCombineStep(3, null));
        CoroutineScope scope = Lifecycles.scopeOf(getViewLifecycleOwner());
        SharingStart start = SharingModes.LAZILY;
        // Sharing in the view lifecycle scope ends the combined stream with the view; it
        // starts lazily on the first collector.
        SharedFlow shared = FlowOps.share(FlowOps.buffer(combined, -1), scope, start);
        Lifecycle.State state = Lifecycle.State.RESUMED;
        LifecycleOwner owner = getViewLifecycleOwner();
        WishlistCollector collector = new WishlistCollector(shared, null, this, layout, adapter);
        // Launched in the view lifecycle scope through WishlistRepeatTask, which is given RESUMED
        // as its state; the collector gets the layout and adapter so it can update both from the
        // shared stream.
        Coroutines.launch(Lifecycles.scopeOf(owner), null, 0, new WishlistRepeatTask(owner, state, collector, null), 3);
    }
}
