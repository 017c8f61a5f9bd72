package jsonwrite;

/** The adapters' field writer under this name: serialization.JsonFieldWriter. */
public abstract class WriterSupport extends serialization.JsonFieldWriter {
}
