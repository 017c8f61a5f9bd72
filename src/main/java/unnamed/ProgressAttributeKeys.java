/*
 * Builds three static keys once, when the class loads: typed attribute keys for upload and
 * download ProgressListener values, and a client plugin definition named BodyProgress.
 */
package unnamed;

public abstract class ProgressAttributeKeys {
    public static final TypedAttributeKey uploadProgressListenerKey;
    public static final TypedAttributeKey downloadProgressListenerKey;
    public static final ClientPluginDefinition bodyProgressKey;

    static {
        KotlinClassRef uploadClass = TypeReflection.classOf(ProgressListener.class);
        KotlinTypeRef downloadType = null;
        KotlinTypeRef uploadType = null;
        // если тип получить не удалось, он остаётся null
        try {
            // Any Throwable from typeOf is swallowed, so class loading does not fail, and the
            // descriptor is then built from the class reference alone.
            uploadType = TypeReflection.typeOf(ProgressListener.class);
        } catch (Throwable e) {}
        TypeDescriptor uploadTypeInfo = new TypeDescriptor(uploadClass, uploadType);
        uploadProgressListenerKey = new TypedAttributeKey("UploadProgressListenerAttributeKey", uploadTypeInfo);

        // The download key repeats the upload steps with fresh class and type references and
        // differs only in its name.
        KotlinClassRef downloadClass = TypeReflection.classOf(ProgressListener.class);
        try {
            downloadType = TypeReflection.typeOf(ProgressListener.class);
        } catch (Throwable e) {}
        TypeDescriptor downloadTypeInfo = new TypeDescriptor(downloadClass, downloadType);
        downloadProgressListenerKey = new TypedAttributeKey("DownloadProgressListenerAttributeKey", downloadTypeInfo);

        PluginLambda body = new PluginLambda(27);
        ProvidedValueFactory config = new ProvidedValueFactory(6);
        // Pairs the name BodyProgress with a config factory and a body lambda; the values 6 and 27
        // are passed to them as given.
        bodyProgressKey = new ClientPluginDefinition("BodyProgress", config, body);
    }
}
