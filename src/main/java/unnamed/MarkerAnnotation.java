/*
 * Annotation listing one or more marker annotation classes in markerClass, for types, methods and
 * constructors; CLASS retention keeps it in class files but not at runtime.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * markerClass 为所需的标记注解
 */
@RetentionSpec(RetentionKind.BINARY)
@TargetSpec(allowedTargets = {TargetKind.CLASS, TargetKind.PROPERTY, TargetKind.CONSTRUCTOR, TargetKind.FUNCTION, TargetKind.TYPEALIAS})
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface MarkerAnnotation {
    Class<? extends Annotation>[] markerClass();
}
