package unnamed

/** Compose's SolidColor brush as the compiled Java code makes it (new SolidColorBrush(packed colour)): a SolidBrush. */
class SolidColorBrush(color: Long) : SolidBrush(color)
