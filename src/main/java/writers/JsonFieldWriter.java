package writers;

/** The adapters' field writer under this name: serialization.JsonFieldWriter. */
public abstract class JsonFieldWriter extends serialization.JsonFieldWriter {
}
