/*
 * Displays one screen: onCreate calls getIndex and then sets the layout. getIndex and getFactor
 * each return a fixed number, and they never read their parameters, including the string named
 * limit.
 */
package junk2.pwvou7.ndubf2;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Xwgsidvoo11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIndex("wxqh", -4224162159718100310L, -171922017);
        setContentView(R.layout.junk2_pwvou7_ndubf2_activity_xwgsidvoo11);
    }

    public static float getFactor(String limit, long limit2, int code, int offset) {
        return 0.82548594f;
    }

    public static int getIndex(String limit, long speed, int seed) {
        return 1114219803;
    }

}
