package unnamed;

/** Resolves the requests of a {@link ValueProvider}. */
public class Resolver {
    /** What one resolution runs in; a provider may be given none. */
    public static class ResolveContext {
    }
}
