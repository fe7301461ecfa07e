// Stands in for BasePopup's razerdp.widget.QuickPopup, which the code only names as a type.
package razerdp.widget;

import android.content.Context;

import razerdp.basepopup.BasePopupWindow;

public abstract class QuickPopup extends BasePopupWindow {
    public QuickPopup(Context context) {
        super(context);
    }
}
