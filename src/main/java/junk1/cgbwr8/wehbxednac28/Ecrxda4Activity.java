/*
 * Shows its layout after calling computeAlpha, whose fixed double result is discarded. The other
 * helpers return literals or, for updateStatus, do nothing, and none of them reads its parameters
 * or touches a field.
 */
package junk1.cgbwr8.wehbxednac28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ecrxda4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAlpha(-580433381, -22352215, -1664125839, 0.6915384475078822);
        setContentView(R.layout.junk1_cgbwr8_wehbxednac28_activity_ecrxda4);
    }

    public static double computeAlpha(int seed, int bufferValue, int left, double rootRatio) {
        return 0.2143333036220838;
    }

    public static double computeBeta(float drawFilteredValue, long previousAmount, String absoluteA) {
        return 0.11989363821933385;
    }

    /**
     * The body is empty, so neither argument has any effect.
     */
    public static void updateStatus(String fileName, long realWidth) {
    }

    public static int computeHash(long translationOffset, long peek) {
        return 373147912;
    }

}
