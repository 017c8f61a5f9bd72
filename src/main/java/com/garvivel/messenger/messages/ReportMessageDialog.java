/*
 * Shows a bottom-sheet dialog for reporting a message in a thread and keeps its view in sync with
 * a lazily created view model. When the view is bound, it starts several collectors tied to the
 * view lifecycle, each feeding the binding from one model flow: report state, status paired with
 * the selected category, reasons, the observed message and the selection. It also wires the send
 * and close buttons and fills a four-entry category dropdown. The Model reads the thread id from
 * saved state and merges thread, message and link data into one shared flow on the default
 * dispatcher.
 */
package com.garvivel.messenger.messages;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineScope;
import android.os.Bundle;
import android.util.Size;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import unnamed.AvatarLoader;

import androidx.viewbinding.ViewBinding;

import bindings.ReportDialogBinding;

import checks.NullChecks;

import com.garvivel.android.messenger.R;

import unnamed.LazyValue;

import unnamed.Coroutines;

import dialogs.BaseSheetDialog;

import dispatch.Dispatch;


import kotlinx.coroutines.flow.Flow;

import producers.FragmentProducer;

import lambdas.PairCombiner;

import owners.OwnerProducer;

import unnamed.LinkMetaRepository;

import unnamed.ItemClickHandler;

import mappers.MappedFlow;

import viewmodels.ViewModelLazies;

import viewmodels.ExtrasProducer;
import viewmodels.FactoryProducer;
import viewmodels.StoreProducer;

import unnamed.ClassRefs;

import report.MessageCollector;
import report.MessageCollectorLauncher;
import report.MessageRepository;
import report.ReasonCollector;
import report.ReasonCollectorLauncher;
import report.ReportArguments;
import report.ReportClickListener;
import report.ReportInflater;
import report.SelectionCollector;
import report.SelectionCollectorLauncher;
import report.StateCollector;
import report.StateCollectorLauncher;
import report.StatusCollector;
import report.StatusCollectorLauncher;

import savedstate.StateArgs;

import services.ConversationStore;
import unnamed.Scopes;

import sessions.SessionManager;

import states.EmptyState;

import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.Streams;
import unnamed.WhileSubscribed;

import tasks.MessageMapper;

import time.DurationUnits;
import unnamed.Durations;


import util.Buttons;
import util.Commons;
import unnamed.FlowOps;
import unnamed.LazyFactory;

import buttons.ActionButtonBinding;

public final class ReportMessageDialog extends BaseSheetDialog {

    public final ViewModelLazy viewModel;

    /**
     * Passes 8 and ReportInflater to the base sheet; the store, extras and factory producers all
     * read the same lazy owner value, so the view model is created only when getModel is first
     * called.
     */
    public ReportMessageDialog() {
        super(8, ReportInflater.INSTANCE);
        FragmentProducer constructor = new FragmentProducer(4, this);
        LazyValue model = LazyFactory.create(new OwnerProducer(22, constructor));
        viewModel = ViewModelLazies.create(
                this,
                ClassRefs.of(Model.class),
                new StoreProducer(model, 19),
                new ExtrasProducer(model, 19),
                new FactoryProducer(this, model, 19)
        );
    }

    public final Model getModel() {
        // ViewModelLazy caches the instance, so the many getModel calls in onBindView all see the
        // same Model and the same flows.
        return (Model) viewModel.getValue();
    }

    @Override
    public final Size measureContent(View contentView, boolean minWidth) {
        NullChecks.checkParameter(contentView, "contentView");
        // With minWidth set, the width comes from R.dimen.width_max and the height is passed as
        // -1; otherwise the base class measures with minWidth false.
        return minWidth
                ? new Size(getResources().getDimensionPixelSize(R.dimen.width_max), -1)
                : super.measureContent(contentView, false);
    }

    @Override
    public final void onBindView(ViewBinding binding, Bundle savedInstanceState) {
        // The cast depends on the base class building the view through ReportInflater, given in
        // the constructor.
        ReportDialogBinding viewBinding = (ReportDialogBinding) binding;

        // Each collector runs while the view lifecycle is at least STARTED.
        Model model = getModel();
        Lifecycle.State started = Lifecycle.State.STARTED;
        LifecycleOwner stateOwner = getViewLifecycleOwner();
        // The state collector also gets the dialog itself, unlike the status, reason and message
        // collectors, which only get the binding.
        StateCollector stateCollector = new StateCollector(model.reportFlow, null, viewBinding, this);
        Coroutines.launch(Scopes.lifecycleScope(stateOwner), null, 0,
                new StateCollectorLauncher(stateOwner, started, stateCollector, null), 3);

        Model statusModel = getModel();
        Flow categoryFlow = Commons.asFlow(getModel().categories);
        PairCombiner combiner = new PairCombiner(3, null);
        // reportState starts at null and categories at EmptyState, so both sources already hold a
        // value and the combined pair is emitted as soon as collection starts, then again whenever
        // either one changes.
        Flow statusFlow = FlowOps.combine(statusModel.reportState, categoryFlow, combiner);
        LifecycleOwner statusOwner = getViewLifecycleOwner();
        StatusCollector statusCollector = new StatusCollector(statusFlow, null, viewBinding);
        Coroutines.launch(Scopes.lifecycleScope(statusOwner), null, 0,
                new StatusCollectorLauncher(statusOwner, started, statusCollector, null), 3);

        // The reason collector reads the same categories state as the status and selection
        // collectors, each through its own subscription.
        Flow reasonFlow = Commons.asFlow(getModel().categories);
        LifecycleOwner reasonOwner = getViewLifecycleOwner();
        ReasonCollector reasonCollector = new ReasonCollector(reasonFlow, null, viewBinding);
        Coroutines.launch(Scopes.lifecycleScope(reasonOwner), null, 0,
                new ReasonCollectorLauncher(reasonOwner, started, reasonCollector, null), 3);

        Model messageModel = getModel();
        // Repeated equal rows from the DAO are dropped before mapping, so the collector is not
        // redrawn for unchanged data.
        Flow messageSource = FlowOps.distinct(
                messageModel.repository.database.reactionDao().observeById(messageModel.threadId));
        // Null results from MappedFlow are filtered out; mapLatest cancels a MessageMapper run
        // that is still in progress when a newer value arrives.
        Flow messageFlow = FlowOps.mapLatest(
                FlowOps.nonNull(new MappedFlow(messageSource, 27)),
                new MessageMapper(null, messageModel, 26)
        );
        LifecycleOwner messageOwner = getViewLifecycleOwner();
        MessageCollector messageCollector = new MessageCollector(messageFlow, null, viewBinding);
        Coroutines.launch(Scopes.lifecycleScope(messageOwner), null, 0,
                new MessageCollectorLauncher(messageOwner, started, messageCollector, null), 3);

        ActionButtonBinding send = viewBinding.send;
        NullChecks.checkValue(send, "send");
        // The send button gets the report label; ReportClickListener with 0 is the send action,
        // and the same class with 1 is used for close below.
        Buttons.bind(send, R.string.report, new ReportClickListener(this, 0));

        Model selectionModel = getModel();
        LifecycleOwner selectionOwner = getViewLifecycleOwner();
        // Unlike the other collectors, this one gets the dialog rather than the binding, so
        // selection changes can act on the dialog itself.
        SelectionCollector selectionCollector = new SelectionCollector(selectionModel.categories, null, this);
        Coroutines.launch(Scopes.lifecycleScope(selectionOwner), null, 0,
                new SelectionCollectorLauncher(selectionOwner, started, selectionCollector, null), 3);

        // The dropdown shows the entries in this order, so the positions the item click handler
        // receives follow this array.
        String[] categories = {
                getString(R.string.report_category_language),
                getString(R.string.report_category_shocking),
                getString(R.string.report_category_harassment),
                getString(R.string.report_category_other)
        };

        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                requireContext(),
                R.layout.dropdown_list_item,
                categories
        );
        AutoCompleteTextView categoryView = viewBinding.category;
        categoryView.setAdapter(adapter);
        // Picking an entry goes to ItemClickHandler with the dialog; the field is used only as a
        // dropdown here.
        categoryView.setOnItemClickListener(new ItemClickHandler(1, this));

        ReportClickListener closeListener = new ReportClickListener(this, 1);
        viewBinding.close.setOnClickListener(closeListener);
    }

    /**
     * Holds the per-thread report data that outlives the dialog's view; its flows are started in
     * viewModelScope.
     */
    public static final class Model extends ViewModel {

        public final long lastMessageId;
        public final AvatarLoader avatars;
        public final SessionManager session;
        public final SharedFlow reportFlow;

        public final MessageRepository repository;
        public final long threadId;

        public final MutableStateFlow reportState;
        public final MutableStateFlow categories;

        public Model(
                SavedStateHandle state,
                LinkMetaRepository links,
                ConversationStore store,
                AvatarLoader xavatars,
                MessageRepository repository,
                SessionManager session
        ) {
            super();

            NullChecks.checkParameter(state, "state");
            NullChecks.checkParameter(links, "links");
            NullChecks.checkParameter(xavatars, "xavatars");

            this.avatars = xavatars;
            this.repository = repository;
            this.session = session;

            // A missing thread id fails in StateArgs.require, while the last message id falls back
            // to 0 when absent.
            this.threadId = ((Number) StateArgs.require(state, ReportArguments.THREAD_ID)).longValue();
            this.lastMessageId = ((Number) StateArgs.getOrDefault(state, ReportArguments.LAST_MESSAGE_ID, 0L)).longValue();
            this.reportState = Streams.mutable(null);
            // Each source drops consecutive duplicates, so ReportStateCombiner runs only when a
            // thread, message or link value actually changes.
            Flow threadFlow = FlowOps.distinct(store.observe(threadId));
            Flow messageFlow = FlowOps.distinct(repository.database.reactionDao().observeById(threadId));
            // flowOn moves the combine and its upstream work onto the default dispatcher, off the
            // collector's thread.
            Flow combinedFlow = FlowOps.flowOn(
                    FlowOps.combine3(threadFlow, messageFlow, links.getDaoFlow(), new ReportStateCombiner(this, null)),
                    Dispatch.DEFAULT
            );
            CoroutineScope scope = Coroutines.viewModelScope(this);
            int flags = 2;
            // 2 with SECONDS gives a two-second duration, passed below as 2000 ms.
            long timeout = Commons.toDuration(flags, DurationUnits.SECONDS);
            Flow bufferedFlow = FlowOps.buffered(combinedFlow, -1);
            // The first argument is the stop timeout (2 s, or 2000 ms); the second, the replay
            // expiration, is infinite.
            WhileSubscribed conf = new WhileSubscribed(Durations.toMillis(timeout), Durations.toMillis(Durations.INFINITE));
            // Collectors in the dialog share one upstream in viewModelScope instead of each
            // starting its own database queries.
            this.reportFlow = FlowOps.share(bufferedFlow, scope, conf);
            this.categories = Streams.mutable(EmptyState.INSTANCE);
        }
    }
}
