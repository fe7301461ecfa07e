/*
 * An Android screen that calls computeScore in onCreate before inflating its layout.
 */
package junk9.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class ScoreActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(true,-1850613793,"mqvtigyhov",0.8871459052432624);
        setContentView(R.layout.junk9_suap9_qtlct96_activity_ojxuwv4);
    }

    /**
     * The score is a literal: bonus, points, player and weight are not read, so a negative point
     * count or a null player gives the same result.
     */
    public static double computeScore(boolean bonus,int points,String player,double weight) {
        double score = 0.21453364057218882;
        return score;
    }
}
