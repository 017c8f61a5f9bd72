/*
 * Holds one shared instance for phone number metadata. Its constructor creates a metadata cache
 * and a MetadataFileSource that points at the main metadata resource path of the phone numbers
 * library.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class PhoneNumberMetadata {
  /**
   * Created when the class loads, so every caller shares the same cache and source.
   */
  public static final PhoneNumberMetadata INSTANCE =
      new PhoneNumberMetadata();

  public final MetadataCache cache = new MetadataCache();
  public final MetadataFileSource metadataLoader;

  public PhoneNumberMetadata() {
    Object loader = MetadataLoader.INSTANCE;
    Object defaultSource = MetadataFileSource.DEFAULT;
    // The path is fixed here; this source is the only loader that the instance keeps in a field.
    this.metadataLoader =
        new MetadataFileSource("/com/google/i18n/phonenumbers/data/PhoneNumberMetadataProto");
    MultiRoleNodeFactory k = new MultiRoleNodeFactory(16);
    new RequestContext(k);
    TomComponentFactory t = new TomComponentFactory(16);
    new RequestContext(t);
    new ConcurrentHashMap<>();
    "/com/google/i18n/phonenumbers/data/ShortNumberMetadataProto".concat("_");
    new ConcurrentHashMap<>();
    new ConcurrentHashMap<>();
    "/com/google/i18n/phonenumbers/data/PhoneNumberAlternateFormatsProto".concat("_");
    new ConcurrentHashMap<>();
    new ConcurrentHashMap<>();
  }

}
