package unnamed

class ValueTransition(
    from: TransitionValue,
    val spec: MotionSpec,
) {

    var a: TransitionValue?
    var b: TransitionValue?
    var c: TransitionValue? = null

    val animate = AnimatableState.createFloatSpring(1f)
    var lastValue = -1f

    init {
        a = from
        b = from
    }

    suspend fun animateTo(to: TransitionValue) {

        if (b == to) return

        // Reversing mid-flight: flipping progress to 1 - value and negating velocity keeps the
        // on-screen position and speed continuous, e.g. 0.3 becomes 0.7.
        if (to == a) {

            // On animait de A vers B, mais l'utilisateur souhaite revenir vers A
            // Dans ce cas on inverse le sens en conservant la vitesse courante

            a = b
            b = to
            c = null

            val animateValue = animate.value
            val animateVelocity =
                (FloatConversion.converter.fromVector(animate.state.velocityVector) as Number).toFloat()

            // Snap before animating so the spring starts from the mirrored progress, not from the
            // old one.
            animate.snapTo(1f - animateValue)

            animate.animateTo(
                targetValue = 1f,
                animationSpec = spec,
                initialVelocity = -animateVelocity,
            )

            return
        }

        // Dans tous les autres cas, on repart de la valeur courante vers la nouvelle cible

        val animateValue = animate.value
        // Exact endpoints reuse a or b directly; otherwise a blended start value is built from the
        // current progress.
        val tmp = if (animateValue == 1f) b // On était pile sur B donc on part de B
        else if (animateValue == 0f) a // On était pile sur A donc on part de A
        else (if (a == b) { // Le départ et la cible sont pareils
            if (animateValue < 0.5f) a else b
        } else {
            // If a cannot interpolate towards b, the reverse direction is tried, then the nearer
            // endpoint below or above 0.5.
            val bToAA = a?.interpolate(b, animateValue)
            val aaToA: TransitionValue? = bToAA ?: b?.interpolate(a, 1f - animateValue)
            aaToA ?: if (animateValue < 0.5f) a else b
        })!!

        a = tmp
        b = to
        c = null

        // a now holds the current blended value, so progress restarts at 0 without a visible jump.
        animate.snapTo(0f) // En fait on anime de A vers B

        animate.animateTo(
            targetValue = 1f,
            animationSpec = spec,
        )
    }
}
