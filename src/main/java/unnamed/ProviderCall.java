package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

/** Calls a method of a content provider, named by its authority. */
public class ProviderCall {

    public static class Builder {
        private final Context context;
        private final String authority;
        private String method;

        public Builder(Context context, String authority) {
            this.context = context;
            this.authority = authority;
        }

        public Builder withMethod(String method) {
            this.method = method;
            return this;
        }

        public Bundle execute() {
            // Both the argument and the extras are null, so the provider receives only the method
            // name.
            return context.getContentResolver().call(Uri.parse("content://" + authority), method, null, null);
        }
    }
}
