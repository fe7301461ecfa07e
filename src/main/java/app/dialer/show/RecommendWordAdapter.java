/*
 * Lists recommended words as tappable rows. setWords replaces the list and redraws every row.
 * Tapping a row starts SearchActivity and passes the row's word under the "BUNDLE_SEARCH_KEY"
 * extra.
 */
package app.dialer.show;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import java.util.List;

import annotation.Ignored;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 来电秀 推荐词列表，点击后打开搜索页
 */
public class RecommendWordAdapter extends RecyclerView.Adapter<RecommendWordAdapter.DialerRecommendViewHolder> {

    /**
     * Null until setWords is called, which gives zero rows.
     */
    private List<String> words;

    @Override
    public int getItemCount() {
        return words == null ? 0 : words.size();
    }

    @NonNull
    @Override
    @Ignored
    public DialerRecommendViewHolder onCreateViewHolder(@NonNull @Ignored ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_call_show_item_recommend_word, parent, false);
        return new DialerRecommendViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Ignored DialerRecommendViewHolder holder, int position) {
        String word = words.get(position);
        // Empty or null words show blank text so a recycled row does not keep an old word.
        if (QfqStringUtil.isStringEmpty(word)) {
            DialerRecommendViewHolder.getWordView(holder).setText("");
        } else {
            DialerRecommendViewHolder.getWordView(holder).setText(word);
        }
        // The click handler is reset on every bind and captures this bind's position.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> launchSearch(holder, position));
    }

    private void launchSearch(DialerRecommendViewHolder holder, int position) {
        // The row's own view supplies the Context, and the word is read again by position from the
        // current list when the tap happens.
        Context context = holder.itemView.getContext();
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("BUNDLE_SEARCH_KEY", words.get(position));
        context.startActivity(intent);
    }

    /**
     * Stores the reference as given, and null is accepted; every row is then redrawn.
     */
    public void setWords(List<String> words) {
        this.words = words;
        notifyDataSetChanged();
    }

    public class DialerRecommendViewHolder extends RecyclerView.ViewHolder {

        private TextView wordView;

        public DialerRecommendViewHolder(@NonNull @Ignored View itemView) {
            super(itemView);
            wordView = itemView.findViewById(R.id.tv_word);
        }

        public static TextView getWordView(DialerRecommendViewHolder holder) {
            return holder.wordView;
        }
    }

}
