package unnamed;

/*
 * ImageContent's set-aside static fields slowSpring, mediumSpring, fastSpring, bouncySpring and
 * stiffSpring, with the static initializer that builds them. This file stays out of the build.
 *
 * ImageContent is R8's holder of static members of several original classes: these five are not
 * the avatar image's but Compose text's savers (FractionProvider's converter restores a value:
 * ValueParser reads slowSpring as a Curve, fastSpring as an Alignment, bouncySpring as a Decoration).
 * They are read only by ValueParser and PropertyMapper, the copies of Compose text's Saver
 * restore/save lambdas, which nothing creates (no "new ValueParser(" or "new PropertyMapper(" in any
 * file), and by set-aside files. They need FractionProvider and Accumulator, classes missing from
 * the code base whose content no file shows. The lines below are ImageContent's own, unchanged.
 */
final class ImageContentSetAside {
 public static final FractionProvider slowSpring;
 public static final FractionProvider mediumSpring;
 public static final FractionProvider fastSpring;
 public static final FractionProvider bouncySpring;
 public static final FractionProvider stiffSpring;

 static {
  SpringSpec spec1 = new SpringSpec(6, (byte) 0);
  Accumulator acc1 = new Accumulator(19);
  slowSpring = new FractionProvider(4, spec1, acc1);
  SpringSpec spec2 = new SpringSpec(7, (byte) 0);
  Accumulator acc2 = new Accumulator(20);
  mediumSpring = new FractionProvider(4, spec2, acc2);
  SpringSpec spec3 = new SpringSpec(8, (byte) 0);
  Accumulator acc3 = new Accumulator(21);
  fastSpring = new FractionProvider(4, spec3, acc3);
  SpringSpec spec4 = new SpringSpec(9, (byte) 0);
  Accumulator acc4 = new Accumulator(22);
  bouncySpring = new FractionProvider(4, spec4, acc4);
  SpringSpec spec5 = new SpringSpec(10, (byte) 0);
  Accumulator acc5 = new Accumulator(23);
  stiffSpring = new FractionProvider(4, spec5, acc5);
 }
}
