package unnamed;

import androidx.camera.core.internal.compat.quirk.BackportedFixQuirk;

import java.util.ArrayList;

/*
 * ObjectFactory kinds 1, 6, 8, 10, 17, 18, 22 and 23, set aside: this file stays out of the
 * build. ObjectFactory is R8's merge of many small lazy initializers. Kinds 1, 6, 10, 17, 18, 22
 * and 23 are created by no file; kind 8 only by ApiParentWithChildren, which nothing creates or
 * decodes. (Kind 11, AvatarItems2's item list, is back in ObjectFactory: the pop-up content
 * serializer TypedItemSerializer names AvatarItems2; so are kinds 0 and 2-5, the downloaded packs'
 * lists that AppHelpers.loadPacks decodes.)
 * Each needs classes whose content nothing shows: the element serializers IntElementSerializer,
 * DoubleElementSerializer, CharElementSerializer,
 * kind 10 QuizMeta, kind 17 NamedEnumSerializer and RankingEnum, kind 18 KeyValueSerializer,
 * ByteElementSerializer and UuidElementSerializer, kind 22 BindingHolder (CameraX keeps
 * BackportedFixQuirk's field obfuscated), kind 23 (a 256 by 220 "Book" vector image)
 * AudioBarsPainter's path segments BarSegment, ArcSegment, BarEnd, LineSegment and
 * RelativeLineSegment. The lines are ObjectFactory's own, unchanged.
 */
final class ObjectFactorySetAside {
    private ObjectFactorySetAside() {
    }

    static Object invokeSetAside(ObjectFactory factory) {
        int index = factory.kind;
        switch (index) {
            case 8: return new SerializerWrapper(CharElementSerializer.INSTANCE);
            case 1: return new SerializerWrapper(IntElementSerializer.INSTANCE);
            case 6: return new SerializerWrapper(DoubleElementSerializer.INSTANCE);
            case 10: return QuizMeta.Companion.serializer();
            // The enum serializer is named "ApiQuizRanking" and carries "none" as an extra name
            // argument.
            case 17: return new NamedEnumSerializer("ApiQuizRanking", RankingEnum.INSTANCE, "none");
            case 18: return new KeyValueSerializer(ByteElementSerializer.INSTANCE, new SerializerWrapper(UuidElementSerializer.INSTANCE));
            case 22:
                // The quirk field is read but never used; only the ProviderHolder is returned.
                BindingHolder holder = BackportedFixQuirk.a;
                return new ProviderHolder();
            case 23:
                // Builds a 256 by 220 vector image from seven filled paths, each with its own ARGB
                // colour; paths are added in order, so later ones paint over earlier ones.
                AudioBarsPainter builder = new AudioBarsPainter("Book", 256.0F, 220.0F, 256.0F, 220.0F, 0L, 0, false, 224);
                SolidBrush brush1 = new SolidBrush(ColorFactory.fromArgb(4289014506L));
                int colorToken = ColorTokens.PRIMARY;
                ObjectHolder path = ItemFactory.newPath(240.44F, 117.06F, -1.82F, -1.16F);
                path.addMoveTo(-83.88F, -68.52F);
                path.addArc(3.5F, 3.5F, 0.0F, false, false, -3.54F, -0.52F);
                path.addRelSmoothTo(17.82F, 101.73F);
                path.addRelCurveTo(-2.36F, 0.97F, -2.92F, 4.05F, -1.05F, 5.79F);
                path.addMoveTo(78.83F, 73.49F);
                path.addArc(3.49F, 3.49F, 0.0F, false, false, 4.23F, 0.41F);
                path.addRelCurveTo(14.54F, -9.03F, 41.88F, -25.25F, 50.89F, -27.67F);
                path.addRelCurveTo(11.87F, -3.18F, 12.67F, 7.74F, 21.57F, 5.35F);
                path.addRelCurveTo(4.96F, -1.33F, 7.46F, -3.37F, 8.58F, -4.98F);
                path.addRelCurveTo(0.69F, -0.99F, 1.4F, -2.09F, 2.48F, -2.63F);
                path.addMoveTo(56.78F, -28.37F);
                path.addRelCurveTo(2.43F, -1.22F, 2.61F, -4.61F, 0.31F, -6.07F);
                // Every path uses fill alpha 1, no stroke and stroke width 0, with the same
                // trailing 4.0 argument.
                AudioBarsPainter.addPath(builder, (ArrayList) path.nodes, 0, brush1, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                SolidBrush brush2 = new SolidBrush(ColorFactory.fromArgb(4285793704L));
                ArrayList segments = new ArrayList<>(32);
                segments.add(new BarSegment(165.35F, 152.25F));
                segments.add(new ArcSegment(4.09F, 5.12F, 75.0F, true, false, 9.89F, -2.65F));
                segments.add(new ArcSegment(4.09F, 5.12F, 75.0F, true, false, -9.89F, 2.65F));
                // BarEnd is a singleton and the same instance closes both segments and segments3.
                BarEnd end = BarEnd.INSTANCE;
                segments.add(end);
                AudioBarsPainter.addPath(builder, segments, 0, brush2, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                SolidBrush brush3 = new SolidBrush(ColorFactory.fromArgb(4292796126L));
                ObjectHolder path1 = ItemFactory.newPath(180.05F, 147.78F, 58.5F, -28.92F);
                path1.addMoveTo(-3.09F, -21.43F);
                path1.addMoveTo(-53.08F, -47.78F);
                path1.addRelCurveTo(-15.39F, 7.83F, -53.53F, 21.76F, -82.95F, 14.81F);
                path1.addCurveTo(70.0F, 57.49F, 30.64F, 77.4F, 14.64F, 88.22F);
                path1.addMoveTo(3.44F, 12.86F);
                path1.addMoveTo(79.59F, 73.54F);
                path1.addRelCurveTo(0.92F, -1.84F, 8.14F, -8.01F, 29.62F, -18.01F);
                path1.addRelCurveTo(21.49F, -10.0F, 31.72F, -8.85F, 34.15F, -7.03F);
                path1.addRelCurveTo(-0.11F, -1.74F, 1.25F, -5.63F, 7.58F, -7.33F);
                path1.addRelCurveTo(6.33F, -1.7F, 9.98F, 2.98F, 11.02F, 5.53F);
                AudioBarsPainter.addPath(builder, (ArrayList) path1.nodes, 0, brush3, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                SolidBrush brush4 = new SolidBrush(ColorFactory.fromArgb(4289441721L));
                ObjectHolder path2 = ItemFactory.newPath(238.55F, 118.85F, -58.5F, 28.92F);
                path2.addRelCurveTo(-1.04F, -2.55F, -4.69F, -7.22F, -11.02F, -5.53F);
                path2.addRelCurveTo(-6.33F, 1.7F, -7.69F, 5.59F, -7.58F, 7.33F);
                path2.addRelCurveTo(-2.43F, -1.82F, -12.67F, -2.97F, -34.15F, 7.03F);
                path2.addRelCurveTo(-21.49F, 10.0F, -28.7F, 16.17F, -29.62F, 18.01F);
                path2.addMoveTo(-79.59F, -73.54F);
                path2.addMoveTo(-3.44F, -12.86F);
                path2.addMoveTo(78.8F, 70.57F);
                path2.addRelCurveTo(11.6F, -6.82F, 42.96F, -19.67F, 75.59F, -16.55F);
                path2.addRelCurveTo(4.82F, -6.41F, 25.06F, -23.57F, 66.43F, -44.83F);
                path2.addPathClose();
                AudioBarsPainter.addPath(builder, (ArrayList) path2.nodes, 0, brush4, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                SolidBrush brush5 = new SolidBrush(ColorFactory.fromArgb(4294046193L));
                ArrayList segments1 = new ArrayList<>(32);
                segments1.add(new BarSegment(98.63F, 61.48F));
                segments1.add(new RelativeCurveTo(3.51F, 2.03F, 47.23F, 54.3F, 68.65F, 80.18F));
                segments1.add(new RelativeCurveTo(-24.58F, -14.19F, -61.02F, -2.9F, -76.17F, 4.51F));
                segments1.add(new LineSegment(23.99F, 75.65F));
                segments1.add(new RelativeCurveTo(-0.42F, -2.89F, 4.77F, -10.29F, 28.9F, -16.75F));
                segments1.add(new RelativeCurveTo(30.16F, -8.08F, 41.35F, 0.05F, 45.74F, 2.58F));
                AudioBarsPainter.addPath(builder, segments1, 0, brush5, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                SolidBrush brush6 = new SolidBrush(ColorFactory.fromArgb(4294440951L));
                ArrayList segments2 = new ArrayList<>(32);
                segments2.add(new BarSegment(198.98F, 113.56F));
                segments2.add(new RelativeCurveTo(-16.74F, 8.73F, -29.09F, 22.64F, -31.56F, 28.59F));
                segments2.add(new RelativeCurveTo(-17.84F, -19.77F, -54.02F, -63.54F, -68.92F, -81.17F));
                segments2.add(new RelativeCurveTo(4.33F, -15.47F, 27.14F, -25.29F, 38.84F, -31.08F));
                segments2.add(new RelativeCurveTo(9.36F, -4.63F, 22.57F, -14.0F, 28.01F, -18.1F));
                segments2.add(new RelativeLineSegment(67.06F, 74.25F));
                segments2.add(new RelativeCurveTo(-4.17F, 5.53F, -16.7F, 18.78F, -33.44F, 27.51F));
                AudioBarsPainter.addPath(builder, segments2, 0, brush6, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                SolidBrush brush7 = new SolidBrush(ColorFactory.fromArgb(4294939181L));
                ArrayList segments3 = new ArrayList<>(32);
                segments3.add(new BarSegment(119.24F, 37.9F));
                segments3.add(new RelativeCurveTo(-2.4F, 1.65F, -8.09F, 5.69F, -11.57F, 8.66F));
                segments3.add(new RelativeLineSegment(37.21F, 43.82F));
                // Appends the remaining points of the third-to-last shape to segments3 before it
                // is closed.
                CameraHelpers.addTwoPoints(-0.22F, -9.44F, segments3, 10.06F, 0.16F);
                segments3.add(end);
                AudioBarsPainter.addPath(builder, segments3, 0, brush7, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F);
                return builder.build();
            default:
                throw new IllegalStateException("ObjectFactory kind " + index);
        }
    }
}
