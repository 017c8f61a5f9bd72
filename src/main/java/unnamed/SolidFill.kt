package unnamed

/** Compose's SolidColor brush as the compiled Java code makes it (new SolidFill(packed colour)): a SolidBrush. */
class SolidFill(color: Long) : SolidBrush(color)
