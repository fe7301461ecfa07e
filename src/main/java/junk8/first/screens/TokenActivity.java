/*
 * Shows one layout-defined screen after calling matchToken. matchToken returns true for any three
 * strings and any long, including empty or null strings.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class TokenActivity extends Activity {
public static boolean matchToken(String b,String a,String n,long c){return true;}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchToken("ivfb","pavkryklt","mfkgr",6489782575461964134l);
        setContentView(R.layout.junk8_jk4_akepxt81_activity_vofqldhi9);
    }
}
