package unnamed;

/** The kinds of declarations an annotation described by {@link TargetSpec} may mark. */
public enum TargetKind {
    CLASS, PROPERTY, CONSTRUCTOR, FUNCTION, TYPEALIAS
}
