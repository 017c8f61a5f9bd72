/*
 * Catalog entry for the MediaDataSource type at priority 0; each create call returns a new
 * FactoryLambda built with 11.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

import android.media.MediaDataSource;
import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KClass;

public final class MediaDataSourceFactory implements CatalogItems {
  @Override
  public final CatalogEntry create() {
    return new FactoryLambda(11);
  }

  @Override
  public final int priority() {
    return 0;
  }

  @Override
  public final KClass type() {
    return Reflection.getOrCreateKotlinClass(MediaDataSource.class);
  }
}
