/*
 * Callback for page changes: the URL, passed without its parameters, and the title.
 */
package app.defaults;

public interface TextListener {
    void onUrlChanged(String urlWithoutParams);

    void onTitleChanged(String title);
}
