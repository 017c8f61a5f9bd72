package helpers;

/** The models' field writer under this name: serialization.JsonFieldWriter. */
public abstract class JsonFieldWriter extends serialization.JsonFieldWriter {
}
