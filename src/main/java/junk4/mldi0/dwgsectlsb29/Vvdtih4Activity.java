/*
 * Shows one screen: onCreate inflates its layout first, then calls refreshView, whose body is
 * empty.
 */
package junk4.mldi0.dwgsectlsb29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Vvdtih4Activity extends Activity {

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk4_mldi0_dwgsectlsb29_activity_vvdtih4);
    refreshView();
  }

  public static void refreshView() {
  }
}
