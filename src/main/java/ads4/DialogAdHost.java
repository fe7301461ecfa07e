/*
 * Dialog ad interface: showDialog takes an activity, a type and a place id, and reports close or
 * error to the listener; onResult is optional.
 */
package ads4;

import android.app.Activity;

/**
 * Dialog ad host interface.
 */
public interface DialogAdHost {

    void showDialog(Activity activity, int type, String placeId, DialogAdListener listener);

    void dismiss();

    interface DialogAdListener {

        default void onResult(String placeId) {
        }
        void onDialogClose();

        void onDialogError(String message);

    }

}
