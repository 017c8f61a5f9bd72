package unnamed;

/**
 * Registers RegisteredModel with eleven nested wrapper layers over a base module.
 */
public final class TieSerializersModule implements ModuleInitializer {
  public static final TieSerializersModule instance = new TieSerializersModule();

  static {
    Class<RegisteredModel> layer1 = RegisteredModel.class;
    Class<RegisteredModel> layer2 = RegisteredModel.class;
    Class<RegisteredModel> layer3 = RegisteredModel.class;
    Class<RegisteredModel> layer4 = RegisteredModel.class;
    Class<RegisteredModel> layer5 = RegisteredModel.class;
    Class<RegisteredModel> layer6 = RegisteredModel.class;
    Class<RegisteredModel> layer7 = RegisteredModel.class;
    Class<RegisteredModel> layer8 = RegisteredModel.class;
    Class<RegisteredModel> layer9 = RegisteredModel.class;
    Class<RegisteredModel> layer10 = RegisteredModel.class;
    Class<RegisteredModel> layer11 = RegisteredModel.class;
    ModuleLambda base = new ModuleLambda(1);

    // Each nest call pairs one layer with its depth, 2 for the innermost up to 12 for the
    // outermost wrapper.
    ReflectionRegistry.register(ReflectionUtils.wrap(RegisteredModel.class,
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
  public final void registerSerializers(Object target, Object value) {
    // Registering through this instance is not supported and always throws.
    throw ErrorHandler.unsupported(target);
  }
}
