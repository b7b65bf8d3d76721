package unnamed;

import android.content.pm.PackageParser;

import java.io.File;

/**
 * Stand-in for the engine's component registry, which would map the sandboxed apps' components
 * onto this app's stubs; it has nothing to load at start. Packages are read with Android's parser.
 */
public class ComponentRegistry {
    private static final ComponentRegistry INSTANCE = new ComponentRegistry();

    public static ComponentRegistry getInstance() {
        return INSTANCE;
    }

    public void init() {
    }

    @SuppressWarnings("deprecation")
    public static PackageParser.Package parsePackage(File apk) throws PackageParser.PackageParserException {
        return new PackageParser().parsePackage(apk, 0);
    }
}
