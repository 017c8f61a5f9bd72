/*
 * At class load, builds an Annotated builder from factory 1 and tags it 2. It wraps that, tags it
 * 3 and wraps it again, then passes the outer map to ReflectionRegistry.register.
 */
package unnamed;

import java.util.Map;

public final class ErrorEncoder2 implements ModuleInitializer {
  public static final ErrorEncoder2 INSTANCE;
  static {
    INSTANCE = new ErrorEncoder2();

          Map first = TableInfoSetUtil.builderFor(Annotated.class, new AnnotationFactory(1));
          AnnotationFactory firstTagged = TableInfoSetUtil.withTag(first, 2);
          Map second = TableInfoSetUtil.builderFor(Annotated.class, firstTagged);
          AnnotationFactory secondTagged = TableInfoSetUtil.withTag(second, 3);
          Map outer = TableInfoSetUtil.builderFor(Annotated.class, secondTagged);

          ReflectionRegistry.register(outer);

    }

  @Override
  public void encode(Object obj, Object o2) {
    // Every object passed to encode is rejected with the exception from
    // AnchorTypes.unexpectedType.
    throw AnchorTypes.unexpectedType(obj);

  }
}
