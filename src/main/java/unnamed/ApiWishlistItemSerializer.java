package unnamed;

public final class ApiWishlistItemSerializer implements vw5 {
   public static final ApiWishlistItemSerializer INSTANCE = new ApiWishlistItemSerializer();
   private static final vfb descriptor;

   static {
      // Describes ApiWishlistItem with two required fields: "slug" at index 0 and "date_added" at
      // index 1.
      rv9 pluginDescriptor = new rv9("com.garvivel.messenger.xavatar.wishlist.ApiWishlistItem", INSTANCE, 2);
      pluginDescriptor.k("slug", false);
      pluginDescriptor.k("date_added", false);
      descriptor = pluginDescriptor;
   }

   @Override
   public final c27[] a() {
      return ngf.a;
   }

   @Override
   public final Object b(z84 decoder) {
      vfb descriptor = ApiWishlistItemSerializer.descriptor;
      te3 composite = decoder.c(descriptor);
      long dateAdded = 0L;
      int reading = 1;
      // Bit 0 marks slug as read, bit 1 marks date_added; the mask goes into the constructor so it
      // can tell which required fields were present.
      int seenMask = 0;
      String slug = null;
      while (reading != 0) {
         int index = composite.i(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index == 1) {
                  dateAdded = ((Number) composite.s(descriptor, 1, hyc.a, dateAdded)).longValue();
                  seenMask |= 2;
                  continue;
               }
               // Any index other than 0, 1 or -1 (end of structure) is reported as an unknown
               // field.
               rv4.e(index);
               return null;
            }
            // The slug travels wrapped in ItemKey2; the current value is passed as the previous
            // one when the field repeats.
            ItemKey2 key = (ItemKey2) composite.s(descriptor, 0, ItemKey2Serializer.INSTANCE, slug != null ? new ItemKey2(slug) : null);
            if (key != null) {
               slug = key.value;
            } else {
               slug = null;
            }
            seenMask |= 1;
            continue;
         }
         reading = 0;
      }
      composite.a(descriptor);
      return new ApiWishlistItem(dateAdded, seenMask, slug);
   }

   @Override
   public final c27[] c() {
      return new c27[]{ItemKey2Serializer.INSTANCE, hyc.a};
   }

   @Override
   public final vfb d() {
      return descriptor;
   }

   @Override
   public final void e(f15 encoder, Object value) {
      ApiWishlistItem item = (ApiWishlistItem) value;
      item.getClass();
      vfb descriptor = ApiWishlistItemSerializer.descriptor;
      ue3 composite = encoder.c(descriptor);
      ItemKey2Serializer keySerializer = ItemKey2Serializer.INSTANCE;
      String slug = item.slug;
      // Fields are written in descriptor order, slug then date_added.
      composite.p(descriptor, 0, keySerializer, new ItemKey2(slug));
      composite.p(descriptor, 1, hyc.a, item.dateAdded);
      composite.a(descriptor);
   }
}
