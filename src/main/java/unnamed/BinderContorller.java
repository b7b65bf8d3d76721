package unnamed;

/** Hidden-string codec for the provider's method name: hands back the text it is given. */
public class BinderContorller {
    public static String getBinder(String text) {
        return text;
    }
}
