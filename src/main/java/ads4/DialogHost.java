package ads4;

import android.app.Activity;

/**
 * Dialog host interface used for custom dialog ads.
 */
public interface DialogHost {

    /**
     * Show a dialog ad.
     *
     * @param activity host activity
     * @param type custom type code
     * @param tag custom tag/label
     * @param callback callback when dialog performs an action
     */
    void showDialogAd(Activity activity, int type, String tag, DialogCallback callback);

    /**
     * Close/dismiss the dialog.
     */
    void closeDialog();

    /**
     * Callback for dialog actions.
     */
    interface DialogCallback {

        void onDialogResult(String placementId, String data);
        void onDialogClose();

    }

}
