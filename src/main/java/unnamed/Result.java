package unnamed;

/** What a {@link ValueProvider} resolves a request to. */
public class Result {
}
