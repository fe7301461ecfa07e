/*
 * Shows one screen: onCreate calls isReady, which always returns false, and then inflates its
 * layout.
 */
package junk4.mldi0.dwgsectlsb29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Tbwnyix5Activity extends Activity {

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isReady();
    setContentView(R.layout.junk4_mldi0_dwgsectlsb29_activity_tbwnyix5);
  }

  public static boolean isReady() {
    return false;
  }
}
