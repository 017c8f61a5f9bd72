/*
 * Shows a dialog listing the reactions on one message. The Model reads the message id from a
 * saved-state argument and holds a state that starts as null. On view creation a recycler gets a
 * ReactionsAdapter bound to the view lifecycle, and the chip group gets a listener. A Room flow of
 * the message's reactions is combined with the user directory and then with the model state
 * through ReactionFilters.COMBINER. The result is collected into the binding and adapter in a
 * block launched in the view lifecycle's scope with the STARTED state.
 */
package com.garvivel.messenger.messages;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import java.util.TreeMap;

import app.BaseBindingDialog;
import unnamed.Scopes;

import avatars.AvatarStore;

import androidx.viewbinding.ViewBinding;

import checks.NullChecks;

import kotlinx.coroutines.flow.Flow;
import common.ReactionsAdapter;

import unnamed.Coroutines;

import daos.MessagesDao;
import daos.QueryCallable;

import flows.CallableFlow;
import unnamed.FlowFactory;
import unnamed.ReadonlyState;

import viewmodels.ViewModelLazies;

import unnamed.LazyValue;

import messaging.ChatDataSource;
import messaging.ReactionArgs;
import messaging.ReactionDetailsCollector;
import messaging.ReactionDetailsInflater;
import messaging.ReactionDetailsRepeatBlock;
import messaging.ReactionFilters;

import owners.OwnerProducer;

import playercore.ChipListeners;

import queries.Queries;

import reactionui.ReactionDetailsBinding;

import reflect.KotlinClasses;

import unnamed.RoomFlows;

import roomsql.BoundQuery;

import savedargs.Args;

import screens.DialogLambdas;

import settings.UserDirectory;

import unnamed.FlowOps;
import unnamed.Lazies;
import utils.RecyclerViews;

import viewmodels.ExtrasProducer;
import viewmodels.FactoryProducer;
import viewmodels.StoreProducer;

/**
 * Dialog displaying the reactions on a message.
 */
public final class ReactionDetailsDialog extends BaseBindingDialog {

    public static final int initialIndex;
    public final ViewModelLazy viewModel;
    /**
     * Injected; onViewCreated fails if it is still null.
     */
    public AvatarStore xavatars;

    static {
        initialIndex = 0;
    }

    public ReactionDetailsDialog() {
        super(1, ReactionDetailsInflater.INSTANCE);
        DialogLambdas ownerLambda = new DialogLambdas(3, this);
        LazyValue owner = Lazies.create(new OwnerProducer(21, ownerLambda));
        this.viewModel =
                ViewModelLazies.create(
                        this,
                        KotlinClasses.of(Model.class),
                        new StoreProducer(owner, 18),
                        new ExtrasProducer(owner, 18),
                        new FactoryProducer(this, owner, 18));

    }

    @Override
    public final void onViewCreated(ViewBinding binding, Bundle bundle) {
        ReactionDetailsBinding w = (ReactionDetailsBinding) binding;
        LifecycleOwner owner = getViewLifecycleOwner();
        // The view lifecycle is cast to LifecycleRegistry and handed to the adapter together with
        // the avatar store.
        LifecycleRegistry lifecycle = (LifecycleRegistry) owner.getLifecycle();
        AvatarStore avatars = xavatars;
        if (avatars == null) {
            NullChecks.throwUninitialized("xavatars");
            throw null;
        }
        ReactionsAdapter adapter = new ReactionsAdapter(lifecycle, avatars, new ReactionClickHandler(this));

        RecyclerView recyclerView = w.recycler;
        // Tells the RecyclerView that adapter changes do not alter its own size.
        recyclerView.setHasFixedSize(true);

        RecyclerViews.setup(recyclerView);
        recyclerView.setAdapter(adapter);
        w.chips.setOnCheckedStateChangeListener(new ChipListeners(15, this));


        Model Model = (Model) viewModel.getValue();
        MessagesDao db = (MessagesDao) Model.dataSource.daoProvider.get();
        db.getClass();
        TreeMap typeState = BoundQuery.POOL;

        // The single argument is the model's message id, so only that message's reactions are
        // read.
        BoundQuery query = Queries.acquire(1, "SELECT * FROM Reaction WHERE messageId = ?");
        query.bindLong(1, Model.messageId);
        // Runs the query in a transaction and re-runs it when either UserWithContactInfo or
        // Reaction changes.
        CallableFlow reactions = RoomFlows.createFlow(db.database, true, new String[] {"UserWithContactInfo", "Reaction"},
         new QueryCallable(db, query, 10));
        UserDirectory.INSTANCE.getClass();

        // Combined with the user directory, so the list is rebuilt when contact data changes even
        // if the reactions do not.
        Flow reactionsWithContacts = FlowOps.combine(reactions, UserDirectory.observe(Model.context), new ReactionLambdas(3, null));

        Model current = (Model) viewModel.getValue();
        // The model state, null at first, is merged in so each emission reflects the current
        // state.
        Flow filtered = FlowOps.combine(reactionsWithContacts, current.state, ReactionFilters.COMBINER);
        Lifecycle.State state = Lifecycle.State.STARTED;
        LifecycleOwner viewOwner = getViewLifecycleOwner();

        ReactionDetailsCollector collector = new ReactionDetailsCollector(filtered, null, this, w, adapter);
        // Collection is tied to the view lifecycle owner, so it follows the dialog's view.
        Coroutines.launch(Scopes.lifecycleScope(viewOwner), null, 0,
         new ReactionDetailsRepeatBlock(viewOwner, state, collector, null), 3);
    }

    public static final class Model extends ViewModel {

        public final ChatDataSource dataSource;
        public final Context context;
        public final long messageId;

        public final MutableStateFlow mutableState;

        public final ReadonlyState state;

        public Model(SavedStateHandle savedState, ChatDataSource dataSource, Context _context) {
            super();
            NullChecks.checkParameter(savedState, "state");
            this.dataSource = dataSource;
            this.context = _context;
            // The message id argument is required; its Number value is converted to a long.
            long extra =
                    ((Number) Args.require(savedState, ReactionArgs.MESSAGE_ID))
                            .longValue();
            this.messageId = extra;
            // Starts as null, and only the read-only state is exposed.
            this.mutableState = FlowFactory.mutableState(null);
            this.state = new ReadonlyState(mutableState);
        }
    }
}
