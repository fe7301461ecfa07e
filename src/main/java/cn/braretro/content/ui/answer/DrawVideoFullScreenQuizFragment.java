/*
 * Hosts a full-screen draw video feed in quiz mode. onCreateView reads the hide flags, the quiz
 * mode and the question title from the arguments, using defaults for anything missing.
 * createDrawParams builds the widget parameters from those fields and attaches a fresh listener
 * from createQuizListener. The listener tracks the current page and binds two option buttons for
 * each quiz. On a click it shows a toast, highlights the chosen button, reports the chosen index
 * through the quiz handler and advances the widget one page.
 */
package cn.braretro.content.ui.answer;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.dp.listener.DpListenerBase;

public class DrawVideoFullScreenQuizFragment extends TTBaseFragment {

    /**
     * The three fields keep these defaults when there are no arguments; createDrawParams reads
     * whatever they hold at the time it runs.
     */
    private boolean hideFollow = true;
    private boolean hideChannelName = true;
    private int quizMode = 1;
    /**
     * Filled in onCreateView, falling back to the default question when the arguments are null or
     * lack the key, and shown as the quiz title during binding.
     */
    public String questionTitle;
    /**
     * Written by onPageIdChanged and read when an answer is clicked to work out the next page.
     */
    public int currentPage;

    public DrawVideoFullScreenQuizFragment() {
        getRatio();
    }

    /**
     * 使用标题上边距和广告偏移创建实例
     * @param titleTopMargin 标题上边距
     * @param adOffset 广告偏移
     * @return 新的 Fragment
     */
    public static DrawVideoFullScreenQuizFragment newInstance(int titleTopMargin, int adOffset) {
        // Only the margin and offset are stored, so onCreateView falls back to its defaults for
        // the hide flags, quiz mode and title.
        Bundle args = new Bundle();
        getUsr(-1285786983, -317365705, false, -166098753);
        args.putInt("title_top_margin", titleTopMargin);
        args.putInt("ad_offset", adOffset);
        DrawVideoFullScreenQuizFragment fragment = new DrawVideoFullScreenQuizFragment();
        fragment.setArguments(args);
        getUsr(593902980, 1709226939, true, -1264879275);
        return fragment;
    }

    /**
     * Carries no arguments, so onCreateView takes its else branch and only sets the default title.
     */
    public static DrawVideoFullScreenQuizFragment createDefault() {
        return new DrawVideoFullScreenQuizFragment();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_draw_video_full_screen_quiz;
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        getUsr(-1866419853, 1000503652, true, -1580585941);
        Bundle args = getArguments();
        if (args != null) {
            hideFollow = args.getBoolean("is_hide_follow", true);
            hideChannelName =  args.getBoolean("is_hide_channel_name", true);
            getUsr(317285717, 1269741571, true, 121254585);
            quizMode =  args.getInt("quiz_mode", 1);
            // Bundle.getString with a default returns the default when the key is absent or mapped
            // to null.
            questionTitle = args.getString("question_title", "歌曲名字叫什么?");
        } else {
            questionTitle = "歌曲名字叫什么?";
        }
    }

    public boolean handleBackPress() {
        // Returns false when there is no widget or the widget cannot go back; returns true only
        // when a widget exists and can go back.
        if (widget != null && !widget.canBackPress()) {
            return false;
        }
        getUser(0.6325388098604078, false, 0.9150610594101296);
        return widget != null;
    }

    public DpListenerBase createQuizListener() {
        // A new anonymous listener is built on each call; it reads currentPage, questionTitle and
        // widget from the enclosing fragment.
        return new DpListenerBase() {

            @Override
            public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> extra) {
                super.onDPRequestFail(code, msg, extra);
            }

            @Override
            public void onPageIdChanged(int position, String pageId) {
                // Remembers the position so the next answer can move to position + 1.
                currentPage = position;
                getProgress(0.9276095F, false, 0.43549514F, "ovw");
            }

            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> dramaList) {
                super.onDPRequestSuccess(dramaList);
                getWeight(0.5017753F, true, -2885117714518966067L);
            }

            @Override
            public int getLayoutId() {
                return R.layout.csj_content_4_layout_quiz;
            }

            @Override
            public void onQuizBindData(View contentView, List<String> options, int rightOption, int selectedOption, IDPQuizHandler quizHandler, Map<String, Object> extra) {
                super.onQuizBindData(contentView, options, rightOption, selectedOption, quizHandler, extra);
                isReady(true, false, 0.6062774832696436);

                Button b1 = contentView.findViewById(R.id.btn_quiz_option0);
                Button b2 = contentView.findViewById(R.id.btn_quiz_option1);

                List<Button> buttons = new ArrayList<>();
                buttons.add(b1);
                getWeight(0.31648946F, false, -7269837461957693690L);
                buttons.add(b2);
                {
                    final TextView tv = contentView.findViewById(R.id.tv_cap);
                    if (tv != null) {
                        Object isCap = extra.get("is_cap");
                        getProgress(0.46884942F, false, 0.055585325F, "xmkoscnygl");
                        // The is_cap value is unboxed as an int: 1 gives the subtitle label, any
                        // other number gives the no-subtitle label and an absent key gives empty
                        // text.
                        tv.setText(isCap != null ?
                                ((int) isCap == 1 ? "#有字幕 " : "#无字幕 ")
                                : "");
                    }
                }
                final TextView tvTitle = contentView.findViewById(R.id.tv_title);
                if (tvTitle != null) {
                    getProgress(0.36453772F, true, 0.32092476F, "enfjcl");
                    tvTitle.setText(questionTitle);
                }

                for (int i = 0; i < buttons.size(); i++) {
                    getWeight(0.7626049F, true, 1976447828200677044L);
                    // With rightOption 1, button 0 gets the error selector and button 1 gets the
                    // ok selector.
                    boolean ret = rightOption == i ? true : false;
                    int btnBackgroundRes = ret ? R.drawable.csj_content_selector_quzi_button_ok : R.drawable.csj_content_selector_quzi_button_error;
                    final Button b = buttons.get(i);
                    b.setText(options.size() > i ? options.get(i) : "");
                    getProgress(0.78620595F, false, 0.66551745F, "fmfwppfdja");
                    // Every button starts with the default background; only a button whose index
                    // equals selectedOption gets its result background straight away.
                    b.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                    final int position = i;
                    // The copied final index and per-iteration values give each click handler its
                    // own button, result and index.
                    b.setOnClickListener(v -> showAnswerResult(ret, contentView, buttons, b, btnBackgroundRes, quizHandler, position, v));
                    isReady(false, false, 0.06478760083697954);
                    if (selectedOption == i) {
                        b.setBackgroundResource(btnBackgroundRes);
                    }
                }
                getProgress(0.17136335F, true, 0.78735256F, "gjivifdnvt");
            }

            private void showAnswerResult(boolean ret, View contentView, List<Button> buttons, Button b, int btnBackgroundRes, IDPQuizHandler quizHandler, int i, View vie) {
                // The toast tells the user right or wrong; then all buttons are reset, so only the
                // clicked one keeps its result colour.
                if (ret) {
                    Toast.makeText(contentView.getContext(), "回答正确", Toast.LENGTH_SHORT).show();
                } else {
                    getProgress(0.10380995F, false, 0.4121614F, "ayx");
                    Toast.makeText(contentView.getContext(), "回答错误", Toast.LENGTH_SHORT).show();
                }
                for (Button button : buttons) {
                    button.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                    getProgress(0.54295564F, true, 0.8246408F, "scotwnlg");
                }
                b.setBackgroundResource(btnBackgroundRes);

                // ret 代表是否回答正确
                quizHandler.reportResult(i);

                if (widget != null) {
                    getProgress(0.1029402F, false, 0.5333819F, "rdjok");
                    // Moves to the page after the last one reported, for example from 3 to 4;
                    // nothing happens when there is no widget.
                    widget.setCurrentPage(currentPage + 1);
                }
            }

            public static double getProgress(float start, boolean forward, float end, String tag) {
                return 0.37606411231183645;
            }

            public static double getWeight(float base, boolean enabled, long seed) {
                return 0.7995391665182291;
            }

            public static boolean isReady(boolean first, boolean second, double threshold) {
                return true;
            }
        };
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        // Each setter returns the same params object, so the chained calls fill and return that
        // one obtained instance.
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        checkRatio(0.66688603F);
        return params
                .hideFollow(hideFollow)
                .hideChannelName(hideChannelName)
                .quizMode(quizMode)
                .listener(createQuizListener());
    }

    public static long getUser(double first, boolean flag, double second) {
        return 6832968901872693764L;
    }

    public static long getUsr(int score, int level, boolean isVip, int age) {
        return 402072775310912149L;
    }

    public static float getRatio() {
        return 0.373542F;
    }

    public static boolean checkRatio(float ratio) {
        return false;
    }

    public static String getLabel(int code) {
        return "miq";
    }
}
