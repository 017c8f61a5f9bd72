/*
 * Creates a fetcher for load data based on kind. Kind 0 casts the data to FetchSource and builds a
 * SourceFetcher with the request and loader. Any other kind casts to FetchPath and builds a
 * PathFetcher without the loader.
 */
package unnamed;

public final class ProviderFactory3 implements FetcherFactory {
   public static final ProviderFactory3 DEFAULT = new ProviderFactory3(0);
   public final int kind;

   public ProviderFactory3(int kind) {
      this.kind = kind;
   }

   @Override
   public final ResourceFetcher create(Object data, LoadRequest request, LoaderContext loader) {
      switch(this.kind) {
      case 0: {
         FetchSource source = (FetchSource)data;
         return new SourceFetcher(source, request, loader);
      }
      default: {
         FetchPath path = (FetchPath)data;
         return new PathFetcher(path, request);
      }
      }
   }
}
