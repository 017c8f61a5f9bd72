// ProfileComposables2.kt's members that nothing calls, set aside, lines unchanged:
// this file stays out of the build. No file calls awaitAll (on SessionTarget), getMainAxisSize,
// forEachSuspending or FULL_SIZE (grep of each name over src and stubs, Java and Kotlin), and they
// need SessionTarget, FileIdentity, EmptyValues, ShiftedLayout, AxisOrientation,
// DispatchFunction3.execute and ScalePair, declared nowhere.
package unnamed

suspend fun Collection<SessionTarget>.awaitAll(): Any? {
    // An empty collection returns at once without building a FileIdentity.
    if (this.isEmpty()) {
        return EmptyValues.INSTANCE
    }

    return FileIdentity(this.toTypedArray()).await();
}

// The packed size keeps the vertical extent in the low 32 bits and the horizontal one in the high 32 bits.
fun ShiftedLayout.getMainAxisSize(): Int {
    return if (this.orientation == AxisOrientation.Vertical) {
        // Masking instead of shifting keeps the low half unsigned: 0x0000_0064_0000_00C8 gives 200
        // vertically and 100 horizontally.
        this.packedSize() and 0xffffffffL
    } else {
        this.packedSize() shr 32
    }.toInt();
}

suspend fun Collection<DispatchFunction3>.forEachSuspending() {
    // Functions run one after another in iteration order; a failure stops the rest.
    for (fn in this) {
        fn.execute()
    }
}

val FULL_SIZE = ScalePair(1.0f, 1.0f)
