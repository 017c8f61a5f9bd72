package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// The quiz banner's illustration (OnboardingScreens.QuizBanner's quizIllustration), moved unchanged from
// OnboardingCodeOfConductScreens.kt (out of the build) with its cache.

/**
 * Unlike the two fields above, this cache is not volatile or guarded by a lock. Two threads
 * calling createQuizBanner at once may each build a vector, and the later assignment wins.
 */
private var quizBannerIcon: ImageVector? = null

/**
 * Vector for the quiz banner illustration, built once and cached.
 */
fun createQuizBanner(): ImageVector {
    // The vector is built on the first call and the same instance is returned after that, so the
    // path data below is parsed only once per process.
    return quizBannerIcon ?: run {
        // The viewport matches the default size, one unit per dp, so every coordinate below is a
        // dp offset inside a 231 by 172 box.
        val builder = ImageVector.Builder(
            name = "QuizBanner",
            defaultWidth = 231.dp,
            defaultHeight = 172.dp,
            viewportWidth = 231f,
            viewportHeight = 172f,
        ).apply {
            // This is a translucent beam: its gradient fades from opaque to fully transparent, and
            // fillAlpha 0.7 dims it further. The strokeAlpha has no visible effect because this
            // path has no stroke.
            path(
                fill = Brush.linearGradient(
                    0f to ComposeColor(0xFFFDF8A7),
                    1f to ComposeColor(0x00FDF8A7),
                    start = Offset(27f, 21f),
                    end = Offset(36.33f, 66.42f),
                ),
                fillAlpha = 0.7f,
                strokeAlpha = 0.7f,
            ) {
                moveTo(77f, 68.98f)
                lineTo(10.52f, 51.23f)
                lineTo(31f, 14f)
                lineTo(86.6f, 54.14f)
                lineTo(77f, 68.98f)
                close()
            }
            // This beam mirrors the first one in the lower right corner, and fillAlpha 0.5 makes
            // it fainter.
            path(
                fill = Brush.linearGradient(
                    0f to ComposeColor(0xFFFDF8A7),
                    1f to ComposeColor(0x00FDF8A7),
                    start = Offset(177.17f, 144.64f),
                    end = Offset(156.02f, 116.65f),
                ),
                fillAlpha = 0.5f,
            ) {
                moveTo(148.07f, 118.77f)
                lineTo(172.45f, 157.46f)
                lineTo(188.88f, 133.61f)
                lineTo(138f, 94.93f)
                lineTo(148.07f, 118.77f)
                close()
            }
            // EvenOdd fill means any overlapping sub-areas of this star outline are drawn as holes
            // instead of being filled twice.
            path(
                fill = SolidColor(ComposeColor(0xFFFFDE89)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(31.98f, 18.03f)
                curveTo(31.37f, 15.84f, 30.05f, 13.93f, 27.92f, 13.53f)
                curveTo(25.78f, 13.13f, 23.86f, 14.43f, 22.49f, 16.24f)
                lineTo(22.49f, 16.25f)
                lineTo(18.11f, 22.05f)
                lineTo(18.1f, 22.07f)
                curveTo(18.03f, 22.17f, 17.81f, 22.36f, 17.47f, 22.53f)
                curveTo(17.12f, 22.7f, 16.84f, 22.76f, 16.71f, 22.75f)
                lineTo(16.71f, 22.75f)
                lineTo(10.77f, 22.64f)
                curveTo(8.55f, 22.6f, 6.4f, 23.32f, 5.39f, 25.21f)
                curveTo(4.37f, 27.11f, 4.96f, 29.31f, 6.21f, 31.15f)
                lineTo(9.84f, 36.49f)
                curveTo(9.93f, 36.62f, 10.04f, 36.91f, 10.08f, 37.32f)
                curveTo(10.12f, 37.72f, 10.06f, 38.03f, 9.99f, 38.18f)
                lineTo(9.99f, 38.19f)
                lineTo(7.67f, 43.52f)
                curveTo(6.68f, 45.78f, 6.34f, 48.37f, 7.95f, 50.1f)
                curveTo(9.57f, 51.83f, 12.16f, 51.64f, 14.46f, 50.79f)
                lineTo(14.46f, 50.79f)
                lineTo(20.45f, 48.58f)
                lineTo(20.45f, 48.58f)
                curveTo(20.63f, 48.52f, 20.96f, 48.48f, 21.37f, 48.56f)
                curveTo(21.78f, 48.64f, 22.07f, 48.79f, 22.19f, 48.9f)
                lineTo(26.99f, 53.13f)
                curveTo(28.83f, 54.75f, 31.18f, 55.88f, 33.31f, 54.85f)
                curveTo(35.44f, 53.82f, 36.05f, 51.28f, 35.95f, 48.81f)
                lineTo(35.71f, 43f)
                lineTo(35.71f, 43f)
                curveTo(35.71f, 42.83f, 35.77f, 42.52f, 35.94f, 42.16f)
                curveTo(36.12f, 41.8f, 36.34f, 41.57f, 36.47f, 41.48f)
                lineTo(41.78f, 37.81f)
                lineTo(41.79f, 37.81f)
                curveTo(43.63f, 36.55f, 44.97f, 34.71f, 44.7f, 32.57f)
                curveTo(44.44f, 30.43f, 42.69f, 28.99f, 40.61f, 28.22f)
                lineTo(35.03f, 26.18f)
                curveTo(34.9f, 26.13f, 34.65f, 25.98f, 34.38f, 25.7f)
                curveTo(34.12f, 25.42f, 33.99f, 25.16f, 33.96f, 25.03f)
                lineTo(31.98f, 18.03f)
                lineTo(31.98f, 18.03f)
                close()
            }
            path(
                fill = SolidColor(ComposeColor(0xFFFFDE89)),
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(190.83f, 136.42f)
                curveTo(190.52f, 134.86f, 189.71f, 133.45f, 188.23f, 133.05f)
                curveTo(186.75f, 132.65f, 185.34f, 133.47f, 184.28f, 134.66f)
                lineTo(184.27f, 134.66f)
                lineTo(180.89f, 138.5f)
                lineTo(180.89f, 138.51f)
                curveTo(180.83f, 138.58f, 180.67f, 138.7f, 180.41f, 138.8f)
                curveTo(180.16f, 138.9f, 179.96f, 138.92f, 179.87f, 138.92f)
                lineTo(179.87f, 138.92f)
                lineTo(175.72f, 138.52f)
                curveTo(174.16f, 138.37f, 172.61f, 138.75f, 171.8f, 140.03f)
                curveTo(170.98f, 141.3f, 171.27f, 142.88f, 172.05f, 144.24f)
                lineTo(174.31f, 148.18f)
                curveTo(174.37f, 148.28f, 174.43f, 148.49f, 174.44f, 148.77f)
                curveTo(174.44f, 149.05f, 174.38f, 149.27f, 174.33f, 149.37f)
                lineTo(174.33f, 149.38f)
                lineTo(172.41f, 152.99f)
                curveTo(171.6f, 154.52f, 171.22f, 156.32f, 172.26f, 157.62f)
                curveTo(173.3f, 158.92f, 175.12f, 158.93f, 176.78f, 158.45f)
                lineTo(176.78f, 158.45f)
                lineTo(181.1f, 157.23f)
                lineTo(181.1f, 157.23f)
                curveTo(181.23f, 157.2f, 181.46f, 157.19f, 181.75f, 157.26f)
                curveTo(182.03f, 157.34f, 182.23f, 157.46f, 182.31f, 157.55f)
                lineTo(185.44f, 160.77f)
                curveTo(186.65f, 162.01f, 188.23f, 162.92f, 189.78f, 162.32f)
                curveTo(191.33f, 161.71f, 191.89f, 159.96f, 191.96f, 158.23f)
                lineTo(192.1f, 154.14f)
                lineTo(192.1f, 154.14f)
                curveTo(192.11f, 154.02f, 192.17f, 153.8f, 192.31f, 153.56f)
                curveTo(192.46f, 153.32f, 192.62f, 153.17f, 192.72f, 153.11f)
                lineTo(196.64f, 150.83f)
                lineTo(196.64f, 150.82f)
                curveTo(198f, 150.04f, 199.04f, 148.82f, 198.97f, 147.31f)
                curveTo(198.9f, 145.8f, 197.75f, 144.69f, 196.33f, 144.04f)
                lineTo(192.53f, 142.31f)
                curveTo(192.44f, 142.27f, 192.27f, 142.15f, 192.11f, 141.93f)
                curveTo(191.94f, 141.72f, 191.86f, 141.53f, 191.85f, 141.45f)
                lineTo(190.83f, 136.43f)
                lineTo(190.83f, 136.42f)
                close()
            }
            // This path has two sub-paths, the question mark hook and its dot. Both share one flat
            // fill.
            path(fill = SolidColor(ComposeColor(0xFFF0F2F5))) {
                moveTo(78.89f, 106.07f)
                lineTo(89.15f, 75.58f)
                lineTo(97.88f, 78.76f)
                curveTo(104.33f, 81.12f, 110.41f, 82.71f, 116.12f, 83.55f)
                curveTo(121.83f, 84.39f, 126.85f, 83.8f, 131.17f, 81.78f)
                curveTo(135.49f, 79.75f, 138.76f, 75.69f, 140.99f, 69.59f)
                curveTo(143.12f, 63.73f, 142.96f, 58.48f, 140.49f, 53.85f)
                curveTo(138.07f, 49.09f, 133.83f, 45.61f, 127.76f, 43.4f)
                curveTo(121.43f, 41.09f, 115.88f, 41f, 111.09f, 43.13f)
                curveTo(106.35f, 45.13f, 102.93f, 49f, 100.84f, 54.74f)
                lineTo(77.88f, 46.37f)
                curveTo(80.43f, 39f, 84.45f, 33.07f, 89.96f, 28.57f)
                curveTo(95.47f, 24.08f, 102.04f, 21.36f, 109.7f, 20.42f)
                curveTo(117.48f, 19.52f, 125.92f, 20.73f, 135.02f, 24.06f)
                curveTo(143.5f, 27.15f, 150.4f, 31.39f, 155.74f, 36.8f)
                curveTo(161.2f, 42.25f, 164.72f, 48.51f, 166.3f, 55.58f)
                curveTo(168.04f, 62.58f, 167.43f, 70.17f, 164.44f, 78.35f)
                curveTo(161.37f, 86.77f, 156.88f, 93.02f, 150.95f, 97.08f)
                curveTo(145.15f, 101.19f, 138.41f, 103.36f, 130.73f, 103.61f)
                curveTo(123.18f, 103.89f, 115.01f, 102.51f, 106.24f, 99.45f)
                lineTo(100.33f, 113.89f)
                lineTo(78.89f, 106.07f)
                close()
                moveTo(74.68f, 151.21f)
                curveTo(70.26f, 149.6f, 67.08f, 146.92f, 65.15f, 143.17f)
                curveTo(63.35f, 139.47f, 63.13f, 135.73f, 64.51f, 131.95f)
                curveTo(65.94f, 128.04f, 68.53f, 125.25f, 72.29f, 123.58f)
                curveTo(76.18f, 121.95f, 80.34f, 121.95f, 84.77f, 123.56f)
                curveTo(89.19f, 125.18f, 92.31f, 127.83f, 94.11f, 131.54f)
                curveTo(95.91f, 135.24f, 96.1f, 139.04f, 94.68f, 142.94f)
                curveTo(93.3f, 146.73f, 90.73f, 149.46f, 86.96f, 151.13f)
                curveTo(83.2f, 152.8f, 79.11f, 152.83f, 74.68f, 151.21f)
                close()
            }
            // This white outline traces the same two shapes slightly outside the fill above.
            // Because it is declared after the fill, it is drawn on top.
            path(
                stroke = SolidColor(ComposeColor.White),
                strokeLineWidth = 3.78406f,
            ) {
                moveTo(85.41f, 121.79f)
                curveTo(90.23f, 123.54f, 93.76f, 126.5f, 95.81f, 130.71f)
                curveTo(97.84f, 134.87f, 98.05f, 139.21f, 96.45f, 143.59f)
                curveTo(94.89f, 147.87f, 91.95f, 150.98f, 87.73f, 152.86f)
                curveTo(83.46f, 154.76f, 78.85f, 154.75f, 74.03f, 152.99f)
                curveTo(69.22f, 151.23f, 65.64f, 148.26f, 63.47f, 144.04f)
                lineTo(63.46f, 144.02f)
                lineTo(63.45f, 144f)
                curveTo(61.43f, 139.85f, 61.18f, 135.57f, 62.74f, 131.3f)
                curveTo(64.33f, 126.91f, 67.29f, 123.73f, 71.53f, 121.85f)
                lineTo(71.54f, 121.84f)
                lineTo(71.56f, 121.83f)
                curveTo(75.94f, 120f, 80.6f, 120.03f, 85.41f, 121.79f)
                close()
                moveTo(135.67f, 22.28f)
                curveTo(144.35f, 25.44f, 151.51f, 29.82f, 157.08f, 35.46f)
                lineTo(157.6f, 35.99f)
                curveTo(162.99f, 41.54f, 166.52f, 47.93f, 168.13f, 55.13f)
                curveTo(169.99f, 62.56f, 169.31f, 70.54f, 166.22f, 79f)
                curveTo(163.05f, 87.69f, 158.35f, 94.29f, 152.04f, 98.62f)
                lineTo(152.04f, 98.62f)
                curveTo(145.92f, 102.96f, 138.81f, 105.25f, 130.79f, 105.5f)
                curveTo(123.45f, 105.77f, 115.63f, 104.53f, 107.32f, 101.81f)
                lineTo(102.08f, 114.6f)
                lineTo(101.39f, 116.29f)
                lineTo(76.51f, 107.22f)
                lineTo(77.1f, 105.47f)
                lineTo(87.36f, 74.98f)
                lineTo(87.98f, 73.14f)
                lineTo(98.53f, 76.99f)
                curveTo(104.88f, 79.3f, 110.83f, 80.86f, 116.4f, 81.68f)
                curveTo(121.82f, 82.47f, 126.45f, 81.89f, 130.37f, 80.06f)
                curveTo(134.09f, 78.32f, 137.09f, 74.75f, 139.21f, 68.94f)
                curveTo(141.2f, 63.48f, 140.99f, 58.81f, 138.82f, 54.74f)
                lineTo(138.81f, 54.71f)
                curveTo(136.65f, 50.47f, 132.83f, 47.26f, 127.11f, 45.17f)
                curveTo(121.11f, 42.99f, 116.08f, 42.98f, 111.86f, 44.86f)
                lineTo(111.84f, 44.86f)
                lineTo(111.83f, 44.87f)
                curveTo(107.66f, 46.63f, 104.56f, 50.04f, 102.61f, 55.39f)
                lineTo(101.96f, 57.16f)
                lineTo(75.49f, 47.51f)
                lineTo(76.09f, 45.75f)
                curveTo(78.74f, 38.08f, 82.96f, 31.84f, 88.76f, 27.11f)
                curveTo(94.57f, 22.37f, 101.49f, 19.53f, 109.46f, 18.54f)
                lineTo(109.48f, 18.54f)
                curveTo(117.61f, 17.6f, 126.35f, 18.88f, 135.67f, 22.28f)
                close()
            }
            // Each of these dots is a full circle made from two half-circle arcs. The first arc
            // goes to the opposite point of the diameter, and the second comes back. One arc alone
            // cannot close a circle, because an arc whose start and end points are the same draws
            // nothing.
            path(fill = SolidColor(ComposeColor.White), fillAlpha = 0.5f) {
                moveTo(29.14f, 83.58f)
                // This relative move shifts the start point left from the circle's centre by about
                // one radius, along the 128.08-degree axis. The arcs then go 7.17 units across and
                // return.
                moveToRelative(-3.59f, 0.44f)
                arcToRelative(3.61f, 3.61f, 128.08f, true, true, 7.17f, -0.87f)
                arcToRelative(3.61f, 3.61f, 128.08f, true, true, -7.17f, 0.87f)
            }
            path(fill = SolidColor(ComposeColor.White), fillAlpha = 0.5f) {
                moveTo(130.91f, 146.13f)
                moveToRelative(-2.66f, 0.32f)
                arcToRelative(2.68f, 2.68f, 128.08f, true, true, 5.31f, -0.64f)
                arcToRelative(2.68f, 2.68f, 128.08f, true, true, -5.31f, 0.64f)
            }
            path(fill = SolidColor(ComposeColor.White), fillAlpha = 0.5f) {
                moveTo(188.06f, 97.29f)
                moveToRelative(-4.47f, 0.54f)
                arcToRelative(4.5f, 4.5f, 128.08f, true, true, 8.94f, -1.08f)
                arcToRelative(4.5f, 4.5f, 128.08f, true, true, -8.94f, 1.08f)
            }
            // These short rounded strokes are decorative rays. A round cap adds half the 6-unit
            // width, which is 3 units, beyond each endpoint.
            path(
                stroke = SolidColor(ComposeColor(0xFFFDF8A7)),
                strokeLineWidth = 6f,
                strokeLineCap = StrokeCap.Round,
            ) {
                moveTo(227.46f, 41.4f)
                lineTo(196.83f, 53.62f)
            }
            path(
                stroke = SolidColor(ComposeColor(0xFFFDF8A7)),
                strokeLineWidth = 6f,
                strokeLineCap = StrokeCap.Round,
            ) {
                moveTo(7.47f, 149.48f)
                lineTo(34.79f, 131.01f)
            }
            path(
                stroke = SolidColor(ComposeColor(0xFFFDF8A7)),
                strokeLineWidth = 6f,
                strokeLineCap = StrokeCap.Round,
            ) {
                moveTo(211.52f, 82.23f)
                lineTo(197.89f, 76.38f)
            }
            path(
                stroke = SolidColor(ComposeColor(0xFFFDF8A7)),
                strokeLineWidth = 6f,
                strokeLineCap = StrokeCap.Round,
            ) {
                moveTo(6.04f, 107.11f)
                lineTo(20.61f, 109.93f)
            }
        }
        // The result is stored before it is returned, so later calls skip the builder entirely.
        builder.build().also { quizBannerIcon = it }
    }
}
