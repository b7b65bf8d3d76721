package unnamed;

/** How long an annotation described by {@link RetentionSpec} is kept. */
public enum RetentionKind {
    BINARY
}
