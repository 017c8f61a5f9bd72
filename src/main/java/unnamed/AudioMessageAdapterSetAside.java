package unnamed;

/*
 * AudioMessageAdapter's set-aside member. This file stays out of the build.
 * The field messageStyle$delegate and the constructor lines that build it: a lazy view model of
 * MessageStyleViewModel, a class no file shows, and no file reads the field (grep of
 * "messageStyle" over src: only these lines), so the lazy is never evaluated. The lines are
 * AudioMessageAdapter's own, unchanged.
 */
final class AudioMessageAdapterSetAside {
    private AudioMessageAdapterSetAside() {
    }

   public final ViewModelLazy messageStyle$delegate;

    // From the constructor AudioMessageAdapter(Fragment activity, VideoDownloadManager host,
    // LaunchParams callbacks, UserStatusRepository messageBinder), after this.messageBinder = messageBinder:
    static void setAside0(AudioMessageAdapter adapter, androidx.fragment.app.Fragment activity) {
      OwnerProducer contextHolder = new OwnerProducer(1, activity);
      OwnerProducer ownerSupplier = new OwnerProducer(10, contextHolder);
      // The view-model owner is resolved lazily without synchronization, so it must be reached
      // only from one thread, the main thread.
      LazyValue owner = AppUtils.createFactory(LazyThreadSafetyMode.NONE, ownerSupplier);
      ClassReference viewModelClass = KotlinReflection.createKClass(MessageStyleViewModel.class);
      ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(owner, 6);
      ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(owner, 7);
      ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(activity, owner, 1);
      this.messageStyle$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }
}
