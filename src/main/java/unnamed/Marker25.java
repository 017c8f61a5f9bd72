package unnamed;

/** Marker interface. */
public interface Marker25 {}
