/*
 * Suspend lambda that joins a list of records with a ProductCatalog, keeping only records whose
 * item the catalog finds. variant picks the record kind: 0 turns purchase entries into
 * WishlistPurchase, 1 turns user item records into UserItemWithInfo, and any other value turns
 * item references into ResolvedItem. invoke builds a fresh instance holding the list and catalog
 * and runs invokeSuspend on it at once, which returns the list without suspending.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class TransactionMapper extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke on the fresh instance; they must be set before invokeSuspend reads them.
     */
    public ProductCatalog resolver;
    public List items;
    public final int variant;

    /**
     * Builds variant 2 with no completion; its invoke makes a new instance per call, so this one's
     * fields stay unset.
     */
    public TransactionMapper() {
        super(3, null);
        this.variant = 2;
    }

    public TransactionMapper(int arity, int variant, Continuation continuation) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        Unit value = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                List list = (List) obj;
                ProductCatalog catalog = (ProductCatalog) obj2;
                Continuation continuation = (Continuation) obj3;
                TransactionMapper transactionMapper = new TransactionMapper(3, 0, continuation);
                transactionMapper.items = list;
                transactionMapper.resolver = catalog;
                return transactionMapper.invokeSuspend(value);
            }
            // Variant 1 takes the catalog first and the list second, the reverse of the other
            // variants.
            case 1: {
                ProductCatalog catalog = (ProductCatalog) obj;
                List list = (List) obj2;
                Continuation continuation = (Continuation) obj3;
                TransactionMapper transactionMapper2 = new TransactionMapper(3, 1, continuation);
                transactionMapper2.resolver = catalog;
                transactionMapper2.items = list;
                return transactionMapper2.invokeSuspend(value);
            }
            default: {
                List list = (List) obj;
                ProductCatalog catalog = (ProductCatalog) obj2;
                Continuation continuation = (Continuation) obj3;
                TransactionMapper transactionMapper3 = new TransactionMapper(3, 2, continuation);
                transactionMapper3.items = list;
                transactionMapper3.resolver = catalog;
                return transactionMapper3.invokeSuspend(value);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                Iterable items = this.items;
                ProductCatalog resolver = this.resolver;
                // The output list comes from LayoutUtils.requireNonNullList applied to the value
                // invoke passes, and matches are appended in input order.
                ArrayList result = LayoutUtils.requireNonNullList(obj);
                for (PurchaseEntry entry : (Iterable<PurchaseEntry>) items) {
                    PurchaseStatus status = entry.status;
                    WishlistItem wishlistItem;
                    WishlistPurchase purchase;
                    // Refunded and cancelled purchases, and items missing from the catalog, are skipped.
                    if (status != PurchaseStatus.Refunded && status != PurchaseStatus.Cancelled && (wishlistItem = resolver.find(entry.itemId)) != null) {
                        purchase = new WishlistPurchase(wishlistItem, entry.status == PurchaseStatus.Paid ? PaidState.INSTANCE : new PendingState(entry.statusInfo));
                    } else {
                        purchase = null;
                    }
                    if (purchase != null) {
                        result.add(purchase);
                    }
                }
                return result;
            }
            case 1: {
                ProductCatalog resolver = this.resolver;
                Iterable items = this.items;
                ArrayList result = LayoutUtils.requireNonNullList(obj);
                for (UserItemRecord record : (Iterable<UserItemRecord>) items) {
                    // Records are looked up by their own item's id; the result keeps that item,
                    // the catalog entry and the record's info.
                    WishlistItem wishlistItem = resolver.find(record.item.id);
                    UserItemWithInfo userItem;
                    if (wishlistItem == null) {
                        userItem = null;
                    } else {
                        userItem = new UserItemWithInfo(record.item, wishlistItem, record.info);
                    }
                    if (userItem != null) {
                        result.add(userItem);
                    }
                }
                return result;
            }
            default: {
                Iterable items = this.items;
                ProductCatalog resolver = this.resolver;
                ArrayList result = LayoutUtils.requireNonNullList(obj);
                for (ItemReference reference : (Iterable<ItemReference>) items) {
                    // References without a catalog entry are dropped; each found one is paired
                    // with its catalog item.
                    WishlistItem wishlistItem = resolver.find(reference.itemId);
                    ResolvedItem resolvedItem;
                    if (wishlistItem == null) {
                        resolvedItem = null;
                    } else {
                        resolvedItem = new ResolvedItem(reference, wishlistItem);
                    }
                    if (resolvedItem != null) {
                        result.add(resolvedItem);
                    }
                }
                return result;
            }
        }
    }
}
