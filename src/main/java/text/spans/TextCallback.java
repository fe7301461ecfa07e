/*
 * Callback pair that is signalled at the start and at the finish of work identified by a string
 * id.
 */
package text.spans;

public interface TextCallback {

    void onStart(String id);

    void onFinish(String id);
}
