/*
 * Holds one list row's three text views, looked up once when a row is inflated, so the adapter in
 * UploadDramaActivity can set id, title and episode total on every bind without searching the row
 * again.
 */
package app.drama.upload;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drama.funwatch.R;

import annotation.Ignored;

public class DramaViewHolder extends RecyclerView.ViewHolder {

    public TextView idTextView;
    public TextView titleTextView;
    public TextView totalTextView;

    public DramaViewHolder(@NonNull @Ignored View itemView) {
        super(itemView);

        idTextView = itemView.findViewById(R.id.tv_drama_id);
        titleTextView = itemView.findViewById(R.id.tv_drama_title);
        totalTextView = itemView.findViewById(R.id.tv_drama_total);
    }
}
