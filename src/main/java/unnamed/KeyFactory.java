/*
 * Builds keys whose name is the prefix followed directly by the given name, with no separator, so
 * prefix "a." and name "b" give "a.b".
 */
package unnamed;

/** Makes typed keys that share one prefix. */
public class KeyFactory {
    private final String prefix;

    private KeyFactory(String prefix) {
        this.prefix = prefix;
    }

    public static KeyFactory create(String prefix) {
        return new KeyFactory(prefix);
    }

    public <T> TypedKey<T> typed(String name) {
        return new TypedKey<>(prefix + name);
    }
}
