package unnamed;

/** A named key for values of type T. */
public class TypedKey<T> {
    private final String name;

    TypedKey(String name) {
        this.name = name;
    }

    /** Hidden-string codec: hands back the text it is given. */
    public static String text(String text) {
        return text;
    }

    @Override
    public String toString() {
        return name;
    }
}
