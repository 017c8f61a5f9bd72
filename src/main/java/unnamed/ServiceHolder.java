package unnamed;

public final class ServiceHolder {
   public final Provider3 source;

   public ServiceHolder(Provider3 source) {
      this.source = source;
   }
}
