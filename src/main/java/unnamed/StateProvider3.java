package unnamed;

public interface StateProvider3 extends Source3 {
   ProvidedState provideState();
}
