package annotation;

/**
 * Source marker; it changes nothing at run time.
 */
public @interface Ignored {
}
