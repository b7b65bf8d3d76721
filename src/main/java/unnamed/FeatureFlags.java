package unnamed;

/** The beauty panel's mode: 1 offers the new (super) beauty controls, else the older set. */
public class FeatureFlags {
    public static int MODE = 1;
}
