/*
 * Backs a purchase screen. It reads the owner id, owner name and child flag from saved state and
 * builds a product state whose fetcher mode depends on that flag. It then combines that state's
 * connection, a list of pending items and the stored orders into a shared product flow.
 * Construction also schedules an immediate order fetch, observes and connects the billing client,
 * and exposes an idle purchase state read-only as uiState. launchBillingFlow turns product ids
 * into billing parameters from cached details, and onPurchaseResult appends conflicting items to
 * the pending list, which feeds back into the combined flow.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.Flow;
import androidx.lifecycle.SavedStateHandle;

import kotlin.time.Duration;
import kotlin.time.DurationUnit;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.garvivel.messenger.xavatar.XavatarDatabase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.uuid.Uuid;
import kotlinx.coroutines.flow.StateFlow;

public final class BillingViewModel extends ViewModelBase {
    public final BillingHandler billing;
    public final AvatarRepository repository;
    public final MessageSyncRepository callbacks;
    public final AvatarStateFlow productFlow;
    public final StateFlow uiState;

    /**
     * Starts as IdleState; uiState is its read-only view.
     */
    public final MutableStateFlow purchaseFlow;

    public final ProductState productState;

    public final String sourceTag;
    public final Uuid sessionUuid;
    /**
     * Starts empty, grows only in onPurchaseResult, and reaches the combined flow through the
     * listener connected below.
     */
    public final MutableStateFlow pendingItems;

    public BillingViewModel(SavedStateHandle handle,
                            WishlistController productController,
                            BillingHandler billingHandler,
                            AvatarRepository repository,
                            MessageSyncRepository syncRepository,
                            Context context) {
        super();
        MessageSyncRepository controllerSyncRepository = productController.syncRepository;
        this.billing = billingHandler;
        this.repository = repository;
        this.callbacks = syncRepository;
        // Owner id and owner name must be present in saved state; a missing child flag defaults to
        // false.
        this.sessionUuid = (Uuid) StateHandleExtensions.getRequired(handle, ChildAttributeKeys.OWNER_KEY);
        boolean isChild = (Boolean) StateHandleExtensions.getOrDefault(handle, ChildAttributeKeys.IS_CHILD_KEY, Boolean.FALSE);
        this.sourceTag = (String) StateHandleExtensions.getRequired(handle, ChildAttributeKeys.OWNER_NAME_KEY);
        this.pendingItems = ScopeFactory2.createStateFlow(EmptyItems.INSTANCE);
        Duration.Companion durationCompanion = Durations.COMPANION;
        // Schedules an order fetch with a zero delay.
        StoreWorkUtils.enqueueFetchOrders(context, DurationBuilders.toDuration(0, DurationUnit.SECONDS));
        ConnectionListener pendingListener = ConnectionFactory.connect(this.pendingItems, new IndexedSuspendLambda(null, this, 13));
        ApiCache cache = productController.cache;
        ProductState state;
        // Both branches differ only in the last WishlistFetcher argument, 0 for a child and 1
        // otherwise, and both use the controller's sync repository rather than the one passed in.
        if (isChild) {
            ProductSource source = new ProductSource(cache.getApi(), new WishlistFetcher(productController, this.sessionUuid, null, 0));
            state = new ProductState(source, controllerSyncRepository);
        } else {
            ProductSource source = new ProductSource(cache.getApi(), new WishlistFetcher(productController, this.sessionUuid, null, 1));
            state = new ProductState(source, controllerSyncRepository);
        }

        this.productState = state;
        int initMarker = FlowTimeouts.INIT_MARKER;
        ConnectionListener productConnection = (ConnectionListener) this.productState.connection;
        DatabaseHolder database = repository.database;
        FlowStream orders;
        // With the database already initialized, orders come straight from the order DAO and are
        // re-read when either of the two named tables changes.
        if (database.initialized) {
            orders = RoomFlows.createFlow(((XavatarDatabase) database.get()).orderDao().db, false,
                    new String[]{"OrderItemWithFlags", "OrderWithFlags"}, new QueryLambda(13));
        } else {
            // The database is not open yet, so the orders are read through a deferred flow
            HolderSuspendLambda loader = new HolderSuspendLambda(database, null, 23);
            orders = new LambdaFlow(11, loader);
        }
        // One lambda merges the latest product connection, pending-items listener and orders
        // values into each combined value.
        Flow combined = FlowCombine.combine(productConnection, pendingListener, orders, new ProductCombineLambda(4, 0, null));
        ViewModelCoroutineScope scope = ScopeHelper.scopeOf(this);
        long stopTimeout = FlowTimeouts.STOP_TIMEOUT;
        FlowStream buffered = FlowOperators.buffer(combined, -1);
        long replayExpiration = Durations.INFINITE;
        // Shared in the view model's scope: kept running while subscribed and for the stop timeout
        // after the last subscriber leaves, with the replayed value never expiring.
        this.productFlow = FlowSharing.stateIn(buffered, scope,
                new WhileSubscribedStarted(Durations.toMillis(stopTimeout), Durations.toMillis(replayExpiration)));
        this.observeBilling(billingHandler);
        ConnectionCallback connectionCallback = BillingDefaults.CONNECTION_CALLBACK;
        if (AppLog.isLoggable(4, "billing")) {
            AppLog.log(4, "billing", "Starting connection", null);
        }
        // The connection state is reset to a new not-connected value before startConnection, with
        // the shared default callback from BillingDefaults.
        billingHandler.connectionState.setValue(new ConnectionState(null, false));
        billingHandler.client.startConnection(new BillingCallbackAdapter(11, billingHandler, connectionCallback));
        this.purchaseFlow = ScopeFactory2.createStateFlow(IdleState.INSTANCE);
        this.uiState = FlowSharing.asStateFlow(this.purchaseFlow);
    }

    /**
     * Builds one parameter set per product id that has cached details, adding the offer token when
     * the details carry one, and launches the billing flow with the avatar id as the account id.
     * An empty id list does nothing. If no id has cached details, it fails with a message instead
     * of launching. Example: ids [a, b] with only a cached give a single parameter set, for a.
     */
    public final void launchBillingFlow(Activity activity, Uuid avatarId, List productIds) {
        BillingHandler billing = this.billing;
        if (!productIds.isEmpty()) {
            Catalog2 detailsCache = billing.productDetails;
            String accountId = avatarId.toString();
            ArrayList paramsList = new ArrayList<>();
            Iterator iterator = productIds.iterator();
            // Ids without cached product details are skipped
            while (true) {
                boolean hasNext = iterator.hasNext();
                ProductParams params = null;
                if (!hasNext) {
                    break;
                }
                ProductInfo productInfo = (ProductInfo) detailsCache.get((String) iterator.next());
                if (productInfo != null) {
                    ProductParamsBuilder builder = new ProductParamsBuilder();
                    builder.productInfo = productInfo;
                    if (productInfo.offerDetails() != null) {
                        String offerToken = productInfo.offerDetails().offerToken;
                        if (offerToken != null) {
                            builder.offerToken = offerToken;
                        }
                    }
                    params = new ProductParams(builder);
                }
                if (params != null) {
                    paramsList.add(params);
                }
            }
            ArrayList paramsCopy = new ArrayList<>(paramsList);
            if (!paramsCopy.isEmpty()) {
                int size = paramsCopy.size();
                int i = 0;
                int index = 0;
                while (index < size) {
                    Object o = paramsCopy.get(index);
                    index++;
                    if ((ProductParams) o == null) {
                        BillingChecks.fail("ProductDetailsParams cannot be null.");
                        return;
                    }
                }
                FlowParamsBuilder flowParams = new FlowParamsBuilder();
                // optString returns an empty string for a missing key, so a missing packageName
                // counts as false.
                flowParams.hasPackageName = !((ProductParams) paramsCopy.get(0)).productInfo.json.optString("packageName").isEmpty();
                flowParams.obfuscatedAccountId = accountId;
                int oldPurchaseGiven = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null) ? 1 : i;
                boolean empty = TextUtils.isEmpty(null);
                if (oldPurchaseGiven != 0 && !empty) {
                    BillingChecks.fail("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    return;
                }
                flowParams.updateParams = new UpdateParams(25);
                flowParams.legacyItems = new ArrayList<>();
                flowParams.productParamsList = ImmutableLists.copyOf(paramsCopy);
                // The launch result is only logged under the billing tag; it is neither returned
                // nor stored.
                LoggingInfo outcome = billing.client.launchBillingFlow(activity, flowParams);
                if (AppLog.isLoggable(4, "billing")) {
                    AppLog.log(4, "billing", "Launching billing flow: " + outcome, null);
                }
                return;
            }
            BillingChecks.fail("Details of the products must be provided.");
            return;
        }
    }

    /**
     * Only conflict responses change state. The conflicting entity's item is appended to a copy of
     * the pending list, and the new list is set as the value so the state flow sees a changed
     * value. Other responses are ignored.
     */
    public final void onPurchaseResult(ServerResponse response) {
        if (response instanceof ConflictResponse) {
            MutableStateFlow pendingItems = this.pendingItems;
            ArrayList items = ListUtils.toMutableList((Collection) pendingItems.getValue());
            items.add(((AvatarEntity) ((ConflictResponse) response).entity).item);
            pendingItems.setValue(items);
        }
    }
}
