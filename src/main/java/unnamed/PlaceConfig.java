/*
 * Holds static configuration for component stubs: class names for activity, dialog, provider, job,
 * parser, recent-activity and shortcut components, a provider authority, flags and a count limit.
 * The stub-name methods each format a pattern from a key provider with a base name and an index.
 * isRegistered checks membership in a set that the static block fills once at class load. The
 * non-final fields can be reassigned at runtime, and that changes the names formatted afterwards.
 */
package unnamed;

import com.welnovia.lib.component.PlaceActivity;
import com.welnovia.lib.component.PlaceContentProvider;
import com.welnovia.lib.component.PlaceDialog;
import com.welnovia.lib.component.PlaceJob;
import com.welnovia.lib.component.PlaceRecentActivity;
import com.welnovia.lib.component.stub.ParserActivity;
import com.welnovia.lib.component.stub.ShortcutProxyActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class PlaceConfig {
    public static final String constantK = "";

    public static final String constantA = "";
    public static final String constantC = "";
    public static final String constantD = "";
    public static final String constantH = "";
    public static final String constantG = "";

    /**
     * Computed once at class load by mapping a key text through TextMapper.
     */
    public static final String constantL = TextMapper.map(TypedKey.text(""));

    public static String placeholderName = "";
    public static String authority = "com.welnovo.solrolor.mult";
    public static String constantI = "";

    public static boolean enabledFlagC = true;
    public static int maxCount = 50;

    public static boolean enabledFlagB = true;
    public static  boolean enabledFlagA = true;
    public static final String constantE = "";

    /**
     * Non-final, so reassigning it changes what activityStubName returns from then on.
     */
    public static String activityClassName = PlaceActivity.class.getName();
    public static String dialogClassName = PlaceDialog.class.getName();
    public static String providerClassName = PlaceContentProvider.class.getName();
    public static String jobClassName = PlaceJob.class.getName();
    public static String parserClassName = ParserActivity.class.getName();
    public static String recentActivityClassName = PlaceRecentActivity.class.getName();
    public static String shortcutClassName = ShortcutProxyActivity.class.getName();

    public static final String constantJ = "";
    public static final String constantB = "";
    public static final String constantF = "";
    /**
     * The initial capacity of 27 rounds up to a 32-slot table with a threshold of 24, so the 24
     * additions below fit without a resize. Any equal texts collapse, leaving fewer entries.
     */
    private static final Set<String> registeredNames = new HashSet<>(13 * 2 + 1);
    public static final List<String> pendingNames = new ArrayList<>(1);

    static {
        // Runs once when the class loads, adding 24 names alternately from two key providers.
        // After that, isRegistered recognises this fixed set only.
        registeredNames.add(BigEye1KeyProvider.text(""));
        registeredNames.add(TypedKey.text(""));
        registeredNames.add(BigEye1KeyProvider.text(""));
        registeredNames.add(TypedKey.text(""));
        registeredNames.add(BigEye1KeyProvider.text(""));
        registeredNames.add(TypedKey.text(""));
        registeredNames.add(BigEye1KeyProvider.text(""));
        registeredNames.add(TypedKey.text(""));
        registeredNames.add(BigEye1KeyProvider.text(""));
        registeredNames.add(TypedKey.text(""));
        registeredNames.add(BigEye1KeyProvider.text(""));
        registeredNames.add(TypedKey.text(""));
        registeredNames.add(BigEye1KeyProvider.text(""));
        registeredNames.add(TypedKey.text(""));
        registeredNames.add(BigEye1KeyProvider.text(""));
        registeredNames.add(TypedKey.text(""));
        registeredNames.add(BigEye1KeyProvider.text(""));
        registeredNames.add(TypedKey.text(""));
        registeredNames.add(BigEye1KeyProvider.text(""));
        registeredNames.add(TypedKey.text(""));
        registeredNames.add(BigEye1KeyProvider.text(""));
        registeredNames.add(TypedKey.text(""));
        registeredNames.add(BigEye1KeyProvider.text(""));
        registeredNames.add(TypedKey.text(""));
    }

    public static String activityStubName(final int i) {
        // Formats with Locale.ENGLISH, so the index prints in ASCII digits whatever the device
        // locale is.
        return String.format(Locale.ENGLISH, TypedKey.text(""), activityClassName, i);
    }

    public static String placeholderStubName(final int i) {
        // Reads placeholderName at call time, so the result follows its latest assignment.
        return String.format(Locale.ENGLISH, BigEye1KeyProvider.text(""), placeholderName, i);
    }

    public static String providerStubName(final int i) {
        return String.format(Locale.ENGLISH, TypedKey.text(""), providerClassName, i);
    }

    public static String dialogStubName(final int i) {
        return String.format(Locale.ENGLISH, BigEye1KeyProvider.text(""), dialogClassName, i);
    }

    public static String recentActivityStubName(final int i) {
        return String.format(Locale.ENGLISH, BigEye1KeyProvider.text(""), recentActivityClassName, i);
    }

    /**
     * Exact, case-sensitive match against the static set; a null name returns false.
     */
    public static boolean isRegistered(final String name) {
        return registeredNames.contains(name);
    }

}
