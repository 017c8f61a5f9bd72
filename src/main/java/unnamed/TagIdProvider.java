package unnamed;

/** Gives the view tag id under which an object is stored on a view tree. */
public interface TagIdProvider {
    int tagId();
}
