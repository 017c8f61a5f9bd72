/*
 * On class load, builds and registers one nested reflection descriptor: the class Annotated
 * wrapped twelve times around an AnnotationFactory(1) base, with a nest call carrying depths 2
 * through 12 between the wraps. Encoding is not supported and always throws.
 */
package unnamed;

public final class TieSerializersModule implements ModuleInitializer {
  /**
   * The instance is created before the static block runs, so registration happens during the same
   * class initialization.
   */
  public static final TieSerializersModule instance = new TieSerializersModule();

  static {
    Class<Annotated> layer1 = Annotated.class;
    Class<Annotated> layer2 = Annotated.class;
    Class<Annotated> layer3 = Annotated.class;
    Class<Annotated> layer4 = Annotated.class;
    Class<Annotated> layer5 = Annotated.class;
    Class<Annotated> layer6 = Annotated.class;
    Class<Annotated> layer7 = Annotated.class;
    Class<Annotated> layer8 = Annotated.class;
    Class<Annotated> layer9 = Annotated.class;
    Class<Annotated> layer10 = Annotated.class;
    Class<Annotated> layer11 = Annotated.class;
    AnnotationFactory base = new AnnotationFactory(1);

    // Built inside out: wrap(layer1, base) is nested at depth 2, wrapped with layer2 and nested at
    // 3, and so on up to layer11 at depth 12. A final wrap uses Annotated.class directly, and
    // every layer variable holds that same class.
    ReflectionRegistry.register(ReflectionUtils.wrap(Annotated.class,
        ReflectionUtils.nest(ReflectionUtils.wrap(layer11,
                ReflectionUtils.nest(ReflectionUtils.wrap(layer10,
                    ReflectionUtils.nest(ReflectionUtils.wrap(layer9,
                        ReflectionUtils.nest(ReflectionUtils.wrap(layer8,
                            ReflectionUtils.nest(ReflectionUtils.wrap(layer7,
                                ReflectionUtils.nest(ReflectionUtils.wrap(layer6,
                                    ReflectionUtils.nest(ReflectionUtils.wrap(layer5,
                                        ReflectionUtils.nest(ReflectionUtils.wrap(layer4,
                                            ReflectionUtils.nest(ReflectionUtils.wrap(layer3,
                                                ReflectionUtils.nest(ReflectionUtils.wrap(layer2,
                                                    ReflectionUtils.nest(ReflectionUtils.wrap(layer1, base),
                                                        2)),
                                                3)),
                                            4)),
                                        5)),
                                    6)),
                                7)),
                            8)),
                        9)),
                    10)),
                11)),
            12)));
  }

  @Override
  public final void encode(Object target, Object value) {
    // Every encode call throws the exception built by AnchorTypes.unsupported for the target, and
    // nothing is written.
    throw AnchorTypes.unsupported(target);
  }
}
