package unnamed;

import android.content.Context;

/** The application context (from AppContextHolder); decode is a hidden-string codec that returns what it is given. */
public class AppContextProvider {
    public static Context get() {
        return AppContextHolder.getInstance().getContext();
    }

    public static String decode(String text) {
        return text;
    }
}
