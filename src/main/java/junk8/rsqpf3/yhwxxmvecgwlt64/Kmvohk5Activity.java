/*
 * Shows one screen; onCreate calls getOffsetToken first and discards its result.
 */
package junk8.rsqpf3.yhwxxmvecgwlt64;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Kmvohk5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffsetToken(false);
        setContentView(R.layout.junk8_rsqpf3_yhwxxmvecgwlt64_activity_kmvohk5);
    }

    /**
     * Returns the same negative long whether fallback is true or false.
     */
    public static long getOffsetToken(boolean fallback) {
        return -6208477354862003347L;
    }
}
