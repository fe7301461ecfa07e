/*
 * Shows one screen; onCreate calls getHandleId before inflating the layout and discards the long
 * it returns.
 */
package junk8.rsqpf3.yhwxxmvecgwlt64;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Aecemn1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHandleId(726848585, "oningpq", -5154148495227881119L, 4250239285806406306L);
        setContentView(R.layout.junk8_rsqpf3_yhwxxmvecgwlt64_activity_aecemn1);
    }

    /**
     * Returns one fixed long whatever entropy, tag, id and salt are given, including a null tag.
     */
    public static long getHandleId(int entropy, String tag, long id, long salt) {
        return 8050569200751553732L;
    }
}
