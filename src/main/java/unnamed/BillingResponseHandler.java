/*
 * Turns billing callbacks into state on its BillingManager. A successful product query is indexed
 * by product id into manager.products, then copied into a catalog of ProductEntry values that is
 * pushed to productsState as a Success. Purchase updates and purchase history with response code 0
 * go to handlePurchases. Failed purchase updates are logged and start a background task from the
 * avatar repository.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BillingResponseHandler {
    public final BillingManager owner;

    public BillingResponseHandler(BillingManager manager) {
        owner = manager;
    }

    public void onProductDetailsResponse(LoggingInfo info, ProductQueryResult details) {
        // getClass() here only forces a NullPointerException when info is null.
        info.getClass();
        if (LogUtils.isLoggable(4, "billing")) {
            LogUtils.println(4, "billing", "Product Details Result: " + info.responseCode, null);
        }

        if (info.responseCode == 0) {
            Catalog2 catalog2;
            List list = (List) details.unfetchedProducts;
            list.getClass();
            // Product ids that could not be fetched are only logged, and their list is built only
            // when something will be logged at that level.
            if (!list.isEmpty() && LogUtils.isLoggable(5, "billing")) {
                ArrayList arrayList = new ArrayList(CollectionUtilsKt.sizeOrDefault(list, 10));
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    arrayList.add(((UnfetchedProduct) iterator.next()).productId);
                }
                LogUtils.println(5, "billing", "Unfetched products: " + arrayList, null);
            }
            long[] emptyMetadata = CatalogMaps.EMPTY_METADATA;
            Catalog2 byId = new Catalog2();
            Iterable iterable = (List) details.productDetails;
            iterable.getClass();
            for (Object obj : iterable) {
                // Each ProductInfo is keyed by its productId, which must be non-null.
                String productId = ((ProductInfo) obj).productId;
                productId.getClass();
                byId.set(productId, obj);
            }
            BillingManager manager = this.owner;
            // manager.products keeps the raw ProductInfo map, while productsState below gets the
            // wrapped copy.
            manager.products = byId;
            ChannelSender productsState = manager.productsState;
            // An empty result publishes the shared CatalogMaps.EMPTY instead of a new catalog.
            if (byId.isEmpty()) {
                Catalog2 emptyCatalog = CatalogMaps.EMPTY;
                emptyCatalog.getClass();
                catalog2 = emptyCatalog;
            } else {
                catalog2 = new Catalog2(byId.size);
                Object[] keys = byId.keys;
                Object[] values = byId.values;
                long[] metadata = byId.metadata;
                // length is the index of the last 8-slot metadata group to scan; a one-word
                // metadata array gives -1, so nothing is copied.
                int length = metadata.length - 2;
                if (length >= 0) {
                    int i = 0;
                    while (true) {
                        long j = metadata[i];
                        // each metadata byte below 0x80 marks an occupied slot of the group
                        if ((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
                            // Every group but the last scans 8 slots; for the last group i -
                            // length is 0, ~0 >>> 31 is 1, so only 7 slots are read and the loop
                            // then stops.
                            int i2 = 8 - ((~(i - length)) >>> 31);
                            for (int i3 = 0; i3 < i2; i3++) {
                                if ((0xffL & j) < 128L) {
                                    // The slot index is group * 8 + byte position, so group 2,
                                    // byte 3 gives slot 19.
                                    int i4 = (i << 3) + i3;
                                    Object key = keys[i4];
                                    ProductInfo product = (ProductInfo) values[i4];
                                    catalog2.put(key, new ProductEntry(product));
                                }
                                j >>= 8;
                            }
                            if (i2 != 8) {
                                break;
                            }
                        }
                        if (i == length) {
                            break;
                        }
                        i++;
                    }
                }
            }
            productsState.update(new UiState2(new Success(catalog2)));
        }
    }


    public void onPurchasesUpdated(LoggingInfo info, List purchases) {
        info.getClass();
        int responseCode = info.responseCode;
        BillingManager manager = this.owner;
        // Code 0 with a null list is treated as a failure, not as an empty success.
        if (responseCode == 0 && purchases != null) {
            manager.handlePurchases(purchases);
            return;
        }
        if (responseCode == 1) {
            if (LogUtils.isLoggable(5, "billing")) {
                LogUtils.println(5, "billing", "Purchase failed: User cancelled", null);
            }
        } else if (LogUtils.isLoggable(6, "billing")) {
            LogUtils.println(6, "billing", "Purchase failed: " + info + " (" + purchases + ")", null);
        }
        AvatarRepository avatarRepository = manager.avatarRepository;
        avatarRepository.getClass();
        // Every failure path, user cancellation included, launches this task from the avatar
        // repository on the IO dispatcher.
        CoroutineLauncher.launch(IoDispatcher.INSTANCE, null, null, new SuspendTaskLambda(avatarRepository, null, 22), 3);
    }

    public void onPurchaseHistoryResponse(LoggingInfo info, List purchases) {
        info.getClass();
        purchases.getClass();
        if (LogUtils.isLoggable(4, "billing")) {
            LogUtils.println(4, "billing", "Get Purchases Result: " + info.responseCode, null);
        }
        // Unlike onPurchasesUpdated, a failed history query only logs.
        if (info.responseCode == 0) {
            this.owner.handlePurchases(purchases);
        }
    }
}
