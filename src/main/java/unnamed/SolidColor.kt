package unnamed

/** Compose's SolidColor brush as the compiled Java code makes it (new SolidColor(packed colour)): a SolidBrush. */
class SolidColor(color: Long) : SolidBrush(color)
