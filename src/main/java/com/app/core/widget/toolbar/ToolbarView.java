package com.app.core.widget.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.MenuRes;
import androidx.appcompat.widget.Toolbar;

/**
 * Toolbar of the app's screens (id view_toolbar): a centred title, a navigation icon and an
 * optional menu.
 */
public class ToolbarView extends Toolbar {
    private final TextView titleTv;

    public ToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleTv = new TextView(context);
        titleTv.setTextSize(17);
        titleTv.setSingleLine(true);
        addView(titleTv, new Toolbar.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public TextView getTitleTv() {
        return titleTv;
    }

    public void setNavigationIcon(@DrawableRes int res, View.OnClickListener listener) {
        setNavigationIcon(res);
        setNavigationOnClickListener(listener);
    }

    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, @MenuRes int res) {
        getMenu().clear();
        inflateMenu(res);
        setOnMenuItemClickListener(listener);
    }

    /**
     * Drops the navigation icon, its listener and the menu.
     */
    public void reset() {
        setNavigationIcon(null);
        setNavigationOnClickListener(null);
        getMenu().clear();
        setOnMenuItemClickListener(null);
    }
}
