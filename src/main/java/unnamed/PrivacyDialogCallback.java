package unnamed;

/** Answer of the privacy dialog: 1 declined, 2 agreed. */
public interface PrivacyDialogCallback {
    void onResult(int result);
}
