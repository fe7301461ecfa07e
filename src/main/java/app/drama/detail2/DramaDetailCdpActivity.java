/*
 * Shows a drama compilation from a server API in a paged list player, one page per episode.
 * prepareDrama fetches the compilation info, stores it in compilation, builds the player view once
 * and then calls startLoading. refreshState fetches the episode list, hands its video URLs to the
 * player and builds the numbered episode options with lock flags from blockView. The pager
 * listener keeps episodeIndex and lastIndex in step with the visible page and asks for an unlock
 * on locked episodes. The item listener shows or hides each page's cover. The lifecycle methods
 * pass pause, resume and release on to the player.
 */
package app.drama.detail2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.funwatch.R;

import java.util.ArrayList;
import java.util.List;

import plib.core.video_player.widget.ListPlayerView;

import annotation.Ignored;
import drama.http.HttpRequest;
import app.drama.main.module.constant.DramaSource;
import app.drama.view.UnlockBlockView;
import app.model4.EpisodePage;
import app.model4.ShowItem;
import app.model4.VideoItem;
import app.model2.RedPacketInfo;
import app.model.Option;
import player.ItemEventListener;
import player.VideoPlayer;

import vch.qqf.common.utils.QfqImageUtil;

public class DramaDetailCdpActivity extends DramaPlayerActivity
{
    /**
     * Set only by a successful prepareDrama; initPlayer, refreshState and the player listeners
     * read it without a null check, so they must run after that callback.
     */
    private ShowItem compilation;
    /**
     * Null until refreshState succeeds, and replaced as a whole on each successful refresh; the
     * adapter reads it for its item count and covers.
     */
    private List<VideoItem> episodes;
    /**
     * Created lazily in setupPlayerView, so it stays null if prepareDrama fails; the lifecycle
     * methods guard for that.
     */
    private ListPlayerView playerView;

    public static void launch(String dramaId) {
        Bundle params = new Bundle();
        params.putString("drama_id", dramaId);
        ActivityUtils.startActivity(params, DramaDetailCdpActivity.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_detail_4_cdp;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released only when it was built; a failed compilation request leaves it null.
        if (playerView != null) {
            // 释放
            playerView.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (playerView != null) {
            playerView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playerView != null) {
            playerView.resume();
        }
    }

    @Override
    public void initPlayer() {
        // The title is set only when a new record is created, so an existing record keeps its
        // title while the other fields are overwritten from compilation on every call.
        if (dramaRecord == null) {
            dramaRecord = new RedPacketInfo();
            dramaRecord.setTitle(compilation.showId);
        }
        dramaRecord.setSenderName(compilation.title);
        dramaRecord.setMessage(compilation.introduce);
        dramaRecord.setImageUrl(compilation.coverImgUrl);
        // The status field holds the episode total and the link holds classifyId as text.
        dramaRecord.setStatus(compilation.totalOfEpisodes);
        dramaRecord.setLink(String.valueOf(compilation.classifyId));

    }

    @Override
    public void refreshState() {
        // Needs compilation to be set, because it sends compilation.showId as the compilationsId.
        HttpRequest.get("https://cdp.qiguoread.com/cdp/serverapi/", "dramas")
                .addParam("appId", "YOUR_CDP_APP_ID")
                .addParam("compilationsId", compilation.showId)
                .addParam("pageNum", 1)
                .addParam("pageSize", 0)
                .execute(new HttpRequest.ResponseCallback<EpisodePage>(EpisodePage.class) {
                    @Override
                    public void onSuccess(EpisodePage episodePage) {
                        super.onSuccess(episodePage);
                        // A null page, missing data or an empty list goes to onDetailError instead
                        // of leaving the player with no URLs.
                        if(episodePage!= null && episodePage.data != null && !episodePage.data.isEmpty()) {
                            episodes = episodePage.data;
                            List<String> videoUrls = new ArrayList<>();
                            // URLs keep the server's episode order, so player position i is the
                            // episode shown as option i + 1.
                            for (VideoItem episode : episodes) {
                                videoUrls.add(episode.originalVideoUrl);
                            }
                            playerView.setVideoUrls(videoUrls);
                            // 设置播放位置，不设置默认是0
                            playerView.setCurrent(episodeIndex);
                            List<Option> options = new ArrayList<>();
                            // Options are numbered from 1 and are marked open when blockView says
                            // the index needs no unlock; index 0 becomes option 1.
                            for (int i = 0; i < episodes.size(); i++) {
                                options.add(new Option(i + 1, !blockView.needsUnlock(i), episodes.get(i).coverImgUrl));
                            }
                            dramaListView.setData(options, blockView.getUnlockIndexList());
                        } else {
                            onDetailError();
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        onDetailError();
                    }
                });
    }

    @Override
    public void onDramaSetChanged(int episodeIndex) {
        // Turns the 1-based episode number into a player position: choosing episode 3 selects
        // position 2.
        playerView.setCurrent(episodeIndex - 1);
    }

    @Override
    public DramaSource.SourceTypeEnum getSourceType() {
        return DramaSource.SourceTypeEnum.DRAMA_CDP;
    }

    @Override
    public void prepareDrama() {
        HttpRequest.get("https://cdp.qiguoread.com/cdp/serverapi/", "compilation_info")
                .addParam("appId", "YOUR_CDP_APP_ID")
                .addParam("compilationsId", dramaId)
                .execute(new HttpRequest.ResponseCallback<ShowItem>(ShowItem.class) {
                    @Override
                    public void onSuccess(ShowItem compilationData) {
                        super.onSuccess(compilationData);
                        // A null body counts as an error, and neither compilation nor the player
                        // is set up.
                        if (compilationData == null) {
                            onDetailError();
                            return;
                        }
                        compilation = compilationData;
                        // The view is built before startLoading so that playerView is non-null for
                        // refreshState and onDramaSetChanged, which use it without a guard.
                        setupPlayerView();
                        startLoading();
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        onDetailError();
                    }
                });
    }

    @Override
    public void initLayout() {}

    private void setupPlayerView() {
        // The null check keeps a second successful fetch from setting up the view and its
        // listeners again.
        if (playerView == null) {
            playerView = findViewById(R.id.view_video);
            playerView.setScrollPreviousEnable(true);
            playerView.setup(new RecyclerView.Adapter() {
                @Override
                public int getItemCount() {
                    // Reports 0 items until the episode list has loaded.
                    return episodes == null ? 0 : episodes.size();
                }

                @NonNull
                @Ignored
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @Ignored ViewGroup parent, int viewType) {
                    return new BaseViewHolder(
                            LayoutInflater.from(parent.getContext())
                                    .inflate(R.layout.activity_cdp_drama_detail_2_list_item, parent, false)
                    );
                }

                @Override
                public void onBindViewHolder(@NonNull @Ignored RecyclerView.ViewHolder holder, int position) {
                    // Each page shows its episode's cover as a background; the item listener later
                    // hides or shows it.
                    ImageView ivBg = findItemView(holder, R.id.iv_bg);
                    QfqImageUtil.load(ivBg, episodes.get(position).coverImgUrl);
                }


                private <T extends View> T findItemView(RecyclerView.ViewHolder holder, @IdRes int id) {
                    return holder.itemView.findViewById(id);
                }
            }, new ItemEventListener() {
                @Override
                public void onItemEvent(RecyclerView.ViewHolder holder, VideoPlayer client, int action, Bundle extra) {
                    // Only action 2004 is handled; every other action is ignored.
                    switch (action) {
                        case 2004:
                            ImageView ivBg = null;
                            if (holder != null && holder.itemView != null) {
                                ivBg = holder.itemView.findViewById(R.id.iv_bg);
                            }
                            // The check uses episodeIndex, set by the pager listener, not the
                            // holder's position.
                            if (blockView.needsUnlock(episodeIndex)) {
                                playerView.pause();
                                // A locked episode is paused and its cover is kept visible until
                                // it is unlocked.
                                if (ivBg != null && ivBg.getVisibility() == View.GONE) ivBg.setVisibility(View.VISIBLE);
                            } else {
                                if (ivBg != null && ivBg.getVisibility() == View.VISIBLE) ivBg.setVisibility(View.GONE);
                                // When the inherited paused flag is set, playback is stopped again
                                // right after the page starts.
                                if (paused) playerView.pause();
                                reportDramaStat(compilation.title, compilation.classifyName);
                                requestUnlock();
                            }
                            break;
                    }
                }

                @Override
                public void onItemReleased(RecyclerView.ViewHolder holder, VideoPlayer client, Bundle extra) {

                }
            });
            playerView.setPagerListener((holder, startIndex, endIndex) -> {
                // Page events that arrive before the episodes have loaded are dropped.
                if (episodes == null || episodes.isEmpty()) return;
                episodeIndex = startIndex;
                // Clearing the flag lets statistics be reported again for the new episode.
                statisticsSent = false;
                // The title shows a 1-based number: startIndex 0 shows episode 1.
                setCollectionTitle(compilation.title, 1 + startIndex);
                // A locked episode records lastIndex only after the unlock succeeds. On a failure or
                // cancel, lastIndex keeps the previous episode.
                if (blockView.needsUnlock(episodeIndex)) {
                    requestPlay(episodeIndex, new UnlockBlockView.UnlockCallback() {
                        @Override
                        public void onUnlocked(boolean hitDraw, int byteDance, int kuaiShou) {
                            // Without hitDraw the player is not resumed and lastIndex is not
                            // changed.
                            if (!hitDraw) {
                                return;
                            }
                            lastIndex = episodeIndex;
                            playerView.resume();
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                } else {
                    // A free episode is recorded as the last index straight away.
                    lastIndex = startIndex;
                }
            });
        }
    }
}
