/*
 * Binds one RecyclerView row. showInfo fills the row's infoTv text and puts a drawable at its left
 * edge, while setTextById writes text into any child found by id and silently skips ids the row
 * lacks.
 */
package app.ui.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.client.sdk.R;

public class InfoViewHolder extends RecyclerView.ViewHolder {
    public InfoViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void showInfo(String content, int drawableId) {
        TextView textView = itemView.findViewById(R.id.infoTv);
        textView.setText(content);
        Drawable drawable = itemView.getResources().getDrawable(drawableId);
        // setCompoundDrawables draws nothing useful without bounds, so the drawable is sized to
        // its own minimum width and height.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable,null,null,null);
    }


    public void setTextById(@IdRes int id, CharSequence content) {
        TextView textView = itemView.findViewById(id);
        if (textView != null) {
            textView.setText(content);
        }
    }
}
