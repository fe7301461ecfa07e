/*
 * Presents one screen from its layout. Four static helpers take typed arguments but none reads
 * them; each returns a constant, or nothing for runTask.
 */
package junk6.ruhshn9.ylkbyovypkhofd11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Dsdwthgk2Activity extends Activity {

    // ==================== COMMON INITIALIZATION ====================
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The double returned here is not stored, so this call has no bearing on what
        // setContentView shows.
        computeWeight("cmkwkvgkdi",0.6952491f,"xhqg");
        setContentView(R.layout.junk6_ruhshn9_ylkbyovypkhofd11_activity_dsdwthgk2);
    }

    // ==================== UTILITY METHODS ====================
    public static void runTask(int count,String text,int index,int offset)
    {
    }
    
    public static double computeWeight(String text,float scale,String label)
    {
    	return 0.9046775640546287;
    }
    
    /**
     * Returns true for every time and text, including a null text, since neither is dereferenced.
     */
    public static boolean checkFlag(long time,String text)
    {
    	return true;
    }
    
    public static long computeTotal(long time,float scale,boolean flag,long duration)
    {
    	// Returns the same negative long whatever the inputs.
    	return -5249566541847222300L;
    }
}
