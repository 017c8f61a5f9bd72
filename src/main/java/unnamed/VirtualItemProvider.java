/*
 * Wraps a request's info under a random per-instance virtual id and shifts indexes down by offset
 * through MathUtils.clampNonNegative.
 */
package unnamed;

import java.util.UUID;

public final class VirtualItemProvider extends ForwardingInfo {
   public int offset;
   public final String virtualId;

   public VirtualItemProvider(RequestInfo info) {
      super(info);
      // A fresh UUID keeps ids distinct even for instances built from the same request id.
      String id = "virtual-" + info.getId() + "-" + UUID.randomUUID().toString();
      this.virtualId = id;
   }

   @Override
   public final int toVirtualIndex(int index) {
      int matchedRealIndex = super.toVirtualIndex(index);
      int virtualIndex = MathUtils.clampNonNegative(matchedRealIndex - this.offset);

      return virtualIndex;
   }

   @Override
   public final int getItemCount() {
      // The count is the virtual index of 0. For example, a base result of 10 with offset 3 gives
      // 7 before clamping.
      return this.toVirtualIndex(0);
   }

   @Override
   public final String getVirtualId() {
      return this.virtualId;
   }
}
