package ads4;

/**
 * Simple SDK initialization listener.
 */
public interface InitListener {

    void onInitSuccess();

    void onInitError(String message);

}
