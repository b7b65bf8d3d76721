package unnamed;

/** Hidden-string codec: hands back the text it is given. */
public class TextMapper {
    public static String map(Object text) {
        return text == null ? null : text.toString();
    }
}
