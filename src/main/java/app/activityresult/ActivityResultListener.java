/*
 * Callback that receives the result code and the returned Intent of an activity launched for a
 * result.
 */
package app.activityresult;

import android.content.Intent;

public interface ActivityResultListener {
    void onResult(int resultCode, Intent data);
}
