/*
 * An Android screen that calls combineText in onCreate before setting its layout.
 */
package junk9.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class TextActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineText("lbyq","lhcuytg",0.4993236f,"vsvk");
        setContentView(R.layout.junk9_vrsgb0_xaoxs102_activity_irkak2);
    }

    /**
     * Returns the same negative position for any offset, direction or coordinates.
     */
    public static int findPosition(long offset,boolean reverse,float x,float y) {
        int position = -1789976253;
        return position;
    }

    /**
     * The length is a literal, not computed from first, second or separator, so it does not match
     * the length of the combined strings.
     */
    public static int combineText(String first,String second,float spacing,String separator) {
        int combinedLength = 563803030;
        return combinedLength;
    }
}
