/*
 * Shows one screen; onCreate calls getBucketCode, ignoring its int, then inflates the layout. The
 * other helpers return constants or, for runSilentStep, do nothing, and none of them is called
 * here.
 */
package junk8.rsqpf3.yhwxxmvecgwlt64;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Yyqtwg9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBucketCode("tmljg", 7210109562380210565L, -122974144397348429L);
        setContentView(R.layout.junk8_rsqpf3_yhwxxmvecgwlt64_activity_yyqtwg9);
    }

    public static int getSlotCode(long offset, float scale) {
        return -343660945;
    }

    public static void runSilentStep() {
    }

    /**
     * Returns false whatever token, cursor, tag or limit, so a negative cursor or null tag is
     * handled the same way.
     */
    public static boolean isPendingState(long token, int cursor, String tag, int limit) {
        return false;
    }

    public static int getBucketCode(String tag, long token, long salt) {
        return -1923437881;
    }

    public static String getTagName() {
        return "datlivvk";
    }
}
