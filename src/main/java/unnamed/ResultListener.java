package unnamed;

/** Told which choice a dialog ended with (1 or 2). */
public interface ResultListener {
    void onResult(int result);
}
