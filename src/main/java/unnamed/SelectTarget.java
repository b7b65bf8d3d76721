package unnamed;

/**
 * A select among several clauses: the first clause to win trySelect() resumes its completion.
 */
public interface SelectTarget<R> {
    boolean trySelect();

    ResumeCallback<R> getCompletion();
}
