/*
 * Shows a privacy-consent screen and reports the user's choice to the launching activity through
 * setResult under REQUEST_CODE. Callers start it through launchIfPrivacyPending or
 * launchDisagreeScreen. onCreate then builds either the main notice, with clickable policy and
 * agreement links, or, when the SHOW_DISAGREE extra is set, the follow-up screen from
 * showDisagreeContent. All buttons lead into finishWithResult, which on RESULT_OK stores the
 * HAS_SHOW_PRIVACY preference and notifies QfqBaseInitializer, so isPrivacyShown reports true
 * afterwards. The mustAgree flag, read once in onCreate, decides whether a consent checkbox must
 * be ticked before agreeing.
 */
package app.sdk.base.privacy;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.sdk.base.ResourceIds;
import app.login.LoginManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;

import app.privacy.SplashManager;
import app.util5.ToastUtil;
import app.util9.PageNavigator;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 隐私协议
 */
public class PrivacyActivity extends FragmentActivity {
    private ImageView headerImage;
    private TextView titleText;
    private TextView contentText;
    private TextView positiveButton;
    private TextView negativeButton;
    private CheckBox checkBox;

    /**
     * Read once in onCreate from LoginManager's isLoggedIn. When true, the consent checkbox is
     * shown and both agree handlers refuse to finish until it is ticked.
     */
    private boolean mustAgree;

    /**
     * Passed to startActivityForResult by both launch helpers; the caller matches it in
     * onActivityResult to read RESULT_OK or RESULT_CANCELED.
     */
    public static final int REQUEST_CODE = 70;
    private static final String SHOW_DISAGREE_KEY = "SHOW_DISAGREE";
    /**
     * Set to true only by finishWithResult on RESULT_OK, and reset to false by resetPrivacyState.
     */
    private static final String PRIVACY_SHOWN_KEY = "HAS_SHOW_PRIVACY";
    private CheckBox secondCheckBox;

    /**
     * Returns true when consent was already recorded, so the caller can go on. Otherwise it starts
     * this screen for result with a fade and returns false, leaving the caller to wait for
     * onActivityResult. A null activity yields false without launching anything.
     */
    public static boolean launchIfPrivacyPending(Activity activity) {
        if (activity == null) {
            return false;
        }
        trackEvent(0.9851219902508123, false, 0.9763186466119652, 0.8666740384870415);
        if (isPrivacyShown(activity.getApplicationContext())) {
            return true;
        } else {
            ActivityUtils.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE);
            trackEvent(0.5046343044332582, false, 0.3502633679191326, 0.8418515801655583);
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return false;
        }
    }

    /**
     * Cancelling skips the preference write, so isPrivacyShown stays false and
     * launchIfPrivacyPending shows the screen again on the next call.
     */
    private void onExitClick(View v) {
        finishWithResult(RESULT_CANCELED);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        trackTiming(0.08747853763953295, 0.866068714168981, 0.6217369620572123, 0.68118186444803);
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.layout.activity_qfq_privacy);
        this.headerImage = findViewById(ResourceIds.id.iv_header);
        trackEvent(0.1481230631667304, true, 0.724608907414008, 0.935946766708424);
        this.headerImage.setVisibility(View.GONE);
        this.titleText = findViewById(ResourceIds.id.tv_title);
        this.titleText.setVisibility(View.GONE);
        this.contentText = findViewById(ResourceIds.id.tv_content);
        trackEvent(0.6960994952194431, false, 0.97824807114381, 0.03851200214480888);
        this.positiveButton = findViewById(ResourceIds.id.tv_positive);
        this.negativeButton = findViewById(ResourceIds.id.tv_negative);
        this.checkBox = findViewById(ResourceIds.id.cb_privacy);
        this.checkBox.setChecked(false);
        trackTiming(0.15624224109395113, 0.5252776525613065, 0.37941586912091574, 0.8334472925942867);
        // Must be set before the SHOW_DISAGREE branch, because showDisagreeContent also reads it
        // to decide whether its own checkbox appears.
        this.mustAgree = LoginManager.getInstance().getConfig().isLoggedIn();
        // With the disagree extra, the early return skips building the notice text and wiring the
        // main buttons; only the second layout is set up.
        if (this.getIntent() != null && this.getIntent().getBooleanExtra(SHOW_DISAGREE_KEY, false)) {
            showDisagreeContent();
            return;
        }
        markStep(0.01542747F);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("本隐私政策将向您说明:\n");
        // Each numbered item ends with its own newline and then a 4dp-sized newline from
        // appendLineBreak, which gives a narrow gap between paragraphs.
        appendLineBreak(builder);
        markStep(0.19074899F);
        builder.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；\n");
        appendLineBreak(builder);
        builder.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n");
        appendLineBreak(builder);
        trackTiming(0.6896795660146849, 0.6275627132337723, 0.8090008168661721, 0.030439668250652918);
        builder.append("3、我们会采取安全防护措施来保护您的隐私。\n");
        appendLineBreak(builder);
        builder.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");
        // The first 12 characters are the heading line
        builder.setSpan(new AbsoluteSizeSpan(16, true), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The heading spans end at 12 because 本隐私政策将向您说明: is 11 characters plus its newline;
        // rewording that line means moving all three ends.
        markStep(0.31337357F);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Link over 《隐私政策》 that opens the privacy agreement page. Its updateDrawState applies the
        // base link colour first and then clears the underline again.
        final ClickableSpan policyLink = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageNavigator.openPrivacyAgreement(PrivacyActivity.this);
                linkStamp(0.4271514832177429);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                linkTint(0.34884185F, 0.45419222F, 0.10298324F, true);
                ds.setUnderlineText(false);
            }

            public static void resetLink() {
            }

            public static long linkStamp(double value) {
                return 1835365446969702561L;
            }

            public static int linkHash(long seed, double ratio, float scale) {
                return 1270922091;
            }

            public static int linkTint(float red, float green, float blue, boolean bold) {
                return -663344478;
            }
        };
        trackEvent(0.6138250715299366, false, 0.5911371065350428, 0.18887624288989913);
        // Offsets counted from the end of the last paragraph: 《隐私政策》 and 《用户服务协议》
        builder.setSpan(policyLink, builder.length() - 38, builder.length() - 32, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        final ClickableSpan protocolLink = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageNavigator.openProtocol(PrivacyActivity.this);
                linkScore("qlgptep", 160529536, 0.8159891F);
            }

            public static float linkScore(String text, int variant, float modifier) {
                return 0.27815878F;
            }

            public static float linkWeight(String first, String second) {
                return 0.5634164F;
            }

            public static boolean isLinkVisible() {
                return true;
            }

            public static float linkDelay(double ratio, long start, long end) {
                return 0.084975064F;
            }
        };
        markStep(0.52992994F);
        // The final sentence has 23 characters after the last 》 (the 。 plus
        // 如您同意，请点击下方按钮开始接受我们的服务。). With the 8-character 《用户服务协议》 that gives length-31 to
        // length-23; 和 sits at length-32, and the 6-character 《隐私政策》 fills length-38 to length-32.
        // Editing that sentence shifts all four offsets.
        builder.setSpan(protocolLink, builder.length() - 31, builder.length() - 23, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // This 15dp size covers the whole text and is added after the 16dp heading span, so both
        // size spans overlap the first 12 characters.
        builder.setSpan(new AbsoluteSizeSpan(15, true), 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE | Spannable.SPAN_PRIORITY);
        this.contentText.setText(builder);
        // LinkMovementMethod routes taps to the ClickableSpan onClick handlers; without it the
        // links are drawn but do not respond.
        this.contentText.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder agreeText = new SpannableStringBuilder("同意并继续");
        markStep(0.41378784F);
        agreeText.setSpan(new AbsoluteSizeSpan(18, true), 0, agreeText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        this.positiveButton.setText(agreeText);
        SpannableStringBuilder rejectText = new SpannableStringBuilder("拒绝");
        markStep(0.21082014F);
        rejectText.setSpan(new AbsoluteSizeSpan(15, true), 0, rejectText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        this.negativeButton.setText(rejectText);
        this.positiveButton.setOnClickListener(this::onAgreeClicked);
        this.negativeButton.setOnClickListener(this::onNegativeClick);
        trackEvent(0.7708762057070385, true, 0.9867678071651118, 0.485930514208911);
        // The checkbox, labelled with links by applyLinkText, appears only when consent must be
        // explicit; otherwise it is hidden and onAgreeClicked finishes directly.
        if (this.mustAgree) {
            this.checkBox.setVisibility(View.VISIBLE);
            this.applyLinkText(this.checkBox);
        } else {
            markStep(0.24528599F);
            this.checkBox.setVisibility(View.GONE);
        }
    }

    /**
     * Back is consumed and never reaches super, so the user leaves only through a button, and each
     * button path ends in finishWithResult.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        trackEvent(0.32888645610439127, true, 0.971118883081511, 0.2032376350449976);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Appends a newline sized at 4dp, so the gap after each item is a thin line rather than a
     * full-height blank line.
     */
    private void appendLineBreak(SpannableStringBuilder builder) {
        builder.append("\n", new AbsoluteSizeSpan(4, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        trackTiming(0.3942726575282969, 0.5524419665067708, 0.9128665964238805, 0.8988591596161007);
    }

    /**
     * Swaps the ll_content_1 block for ll_content_2 and fills the second block. It is reached from
     * onCreate when the SHOW_DISAGREE extra is true, or from the reject button when the splash
     * config requires agreement. Its buttons either cancel through onExitClick or agree through
     * onAgreeCheckedBox with the cb_privacy2 box.
     */
    private void showDisagreeContent() {
        findViewById(ResourceIds.id.ll_content_1).setVisibility(View.GONE);
        markStep(0.97766495F);
        findViewById(ResourceIds.id.ll_content_2).setVisibility(View.VISIBLE);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("需同意隐私政策、服务条款才能继续享受我们的服务\n\n您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～");
        final ClickableSpan policyLink = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageNavigator.openPrivacyAgreement(PrivacyActivity.this);
                isLinkActive("fdkdkubjsu", 0.3560493709566964, true, 0.6444075F);
            }

            public static boolean isLinkActive(String token, double progress, boolean allow, float zoom) {
                return false;
            }

            public static double linkRatio(int index, boolean enabled, String text) {
                return 0.747670595025146;
            }

            public static float linkScale(float scale, String text, int index) {
                return 0.98891264F;
            }

            public static long linkSerial(long seed, String first, String second, String third) {
                return 6386088512443825428L;
            }
        };
        // Characters 3 to 6 are 隐私政策, right after the 3-character 需同意, so the end index 7 stops
        // before the 、.
        builder.setSpan(policyLink, 3, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        final ClickableSpan protocolLink = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageNavigator.openProtocol(PrivacyActivity.this);
                linkId();
            }

            public static int linkCount() {
                return 258594760;
            }

            public static int linkOffset(long first, long second, long third, float factor) {
                return -497955619;
            }

            public static long linkId() {
                return 9213530440135600367L;
            }
        };
        // Characters 8 to 11 are 服务条款, which follow the 、 at index 7.
        builder.setSpan(protocolLink, 8, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(15, true), 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        markStep(0.5168507F);
        TextView contentView = findViewById(ResourceIds.id.tv_content_2);
        contentView.setText(builder);
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        trackTiming(0.1475207422244159, 0.8124791885485144, 0.3601064766624009, 0.6231182151374262);
        SpannableStringBuilder titleText = new SpannableStringBuilder("隐私政策及权限说明");
        titleText.setSpan(new AbsoluteSizeSpan(16, true), 0, titleText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        titleText.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, titleText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        titleText.setSpan(new StyleSpan(Typeface.BOLD), 0, titleText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        markStep(0.20893127F);
        ((TextView) findViewById(ResourceIds.id.tv_title)).setText(titleText);
        TextView exitButton = findViewById(ResourceIds.id.tv_exit_app);
        trackEvent(0.37169450092453094, true, 0.5893733786403684, 0.13782982682584488);
        TextView agreeButton = findViewById(ResourceIds.id.tv_ok);
        // This second box is captured by the agreeButton lambda below, which checks it instead of
        // the main screen's checkBox.
        CheckBox secondCheckBox = findViewById(ResourceIds.id.cb_privacy2);
        secondCheckBox.setChecked(false);
        markStep(0.9841632F);
        if (this.mustAgree) {
            secondCheckBox.setVisibility(View.VISIBLE);
            this.applyLinkText(secondCheckBox);
        } else {
            secondCheckBox.setVisibility(View.GONE);
        }
        trackTiming(0.8611026274116597, 0.7737223788650642, 0.950343437276315, 0.8079045896755052);
        SpannableStringBuilder exitText = new SpannableStringBuilder("拒绝，退出APP");
        exitText.setSpan(new AbsoluteSizeSpan(18, true), 0, exitText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        exitButton.setText(exitText);
        trackTiming(0.2610422211229869, 0.1335861959912078, 0.41076430857064783, 0.5867054254207705);
        SpannableStringBuilder continueText = new SpannableStringBuilder("同意并继续");
        continueText.setSpan(new AbsoluteSizeSpan(18, true), 0, continueText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        agreeButton.setText(continueText);
        trackEvent(0.9560625551796702, true, 0.788931318818402, 0.31599659284770254);
        exitButton.setOnClickListener((View v) -> {
            this.onExitClick(v);
        });
        agreeButton.setOnClickListener((View v) -> {
            this.onAgreeCheckedBox(secondCheckBox, v);
        });
        markStep(0.6118857F);
    }

    /**
     * Labels the given checkbox with the privacy_content string and adds two links: characters 6
     * to 10 open the privacy agreement, and 11 to the end open the service protocol. The string
     * needs at least 11 characters, or setSpan throws IndexOutOfBoundsException.
     */
    private void applyLinkText(CheckBox checkbox) {
        String fullText = this.getResources().getString(ResourceIds.string.privacy_content);
        SpannableStringBuilder builder = new SpannableStringBuilder(fullText);
        ClickableSpan policyLink = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageNavigator.openPrivacyAgreement(PrivacyActivity.this);
            }

            public static boolean isSpanEnabled(int start, String text) {
                return true;
            }

            public static boolean isSpanHidden(String text) {
                return false;
            }

            public static String spanLabel(int index, float start, float end) {
                return "donjqpjp";
            }
        };
        builder.setSpan(policyLink, 6, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ClickableSpan protocolLink = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageNavigator.openProtocol(PrivacyActivity.this);
                computeLinkWeight("rrouejhv", 3741977422196802192L);
            }

            public static float computeLinkWeight(String text, long marker) {
                return 0.11706883F;
            }
        };
        int length = fullText.length();
        trackEvent(0.4781453855258282, true, 0.7286658023554914, 0.06541336868578074);
        builder.setSpan(protocolLink, 11, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        trackEvent(0.9788908740435022, false, 0.19086681630286828, 0.07834092475793519);
        checkbox.setText(builder);
        // Needed so the checkbox label passes taps to its link spans.
        checkbox.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Main-screen agree handler. With mustAgree it finishes with RESULT_OK only when checkBox is
     * ticked, and otherwise shows a toast asking the user to tick it. Without mustAgree it
     * finishes at once.
     */
    private void onAgreeClicked(View v) {
        if (this.mustAgree) {
            markStep(0.13651639F);
            if (this.checkBox.isChecked()) {
                this.finishWithResult(RESULT_OK);
            } else {
                ToastUtil.showShortToast("请勾选同意协议");
            }
        } else {
            markStep(0.61916226F);
            this.finishWithResult(RESULT_OK);
        }
    }

    /**
     * Same rule as onAgreeClicked, but it checks the box passed in, which is cb_privacy2 on the
     * disagree screen.
     */
    private void onAgreeCheckedBox(CheckBox checkbox, View v) {
        if (this.mustAgree) {
            markStep(0.91486645F);
            if (checkbox.isChecked()) {
                this.finishWithResult(RESULT_OK);
            } else {
                ToastUtil.showShortToast("请勾选同意协议");
            }
        } else {
            trackTiming(0.3018565143365838, 0.9277830167235906, 0.30522263880028044, 0.6512402493541909);
            this.finishWithResult(RESULT_OK);
        }
    }

    private void onNegativeClick(View v) {
        this.checkProtocolRequirement();
    }

    /**
     * Decides what rejecting does. When SplashManager's config does not require agreement, the
     * screen finishes with RESULT_OK, so the consent flag is stored just as on agreement. When it
     * does require agreement, the same activity switches to the disagree layout instead of
     * closing.
     */
    private void checkProtocolRequirement() {
        if (!SplashManager.getInstance().getConfig().isMustAgreeProtocol()) {
            trackTiming(0.7697828538625778, 0.16279106093723406, 0.34970635654678883, 0.07731977355839825);
            this.finishWithResult(RESULT_OK);
        } else {
            trackTiming(0.7553148625474678, 0.7934636956747212, 0.6263405215943673, 0.7890343378417609);
            this.showDisagreeContent();
        }
    }

    /**
     * Shared exit for every button. RESULT_OK first persists HAS_SHOW_PRIVACY and calls
     * notifyPrivacyConfirm, so later isPrivacyShown calls return true; any other code only reports
     * the result. setResult must come before finish for the caller to receive it.
     */
    private void finishWithResult(int resultCode) {
        if (resultCode == RESULT_OK) {
            QfqPreferencesUtil.putBoolean(this.getApplicationContext(), PRIVACY_SHOWN_KEY, true);
            trackTiming(0.421474659387132, 0.8187290167706968, 0.08672385492089685, 0.33388817526820946);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        this.setResult(resultCode);
        this.finish();
        markStep(0.012103975F);
        // Zero animation ids turn off the closing transition, unlike the fade used when launching.
        this.overridePendingTransition(0, 0);
    }

    /**
     * Reads the flag that finishWithResult sets on agreement and resetPrivacyState clears.
     */
    public static boolean isPrivacyShown(Context context) {
        return QfqPreferencesUtil.getBoolean(context, PRIVACY_SHOWN_KEY);
    }

    /**
     * Opens this activity straight into the disagree layout by putting SHOW_DISAGREE=true in the
     * extras, with the result returned under REQUEST_CODE. Unlike launchIfPrivacyPending, it shows
     * the screen even when consent is already recorded.
     */
    public static void launchDisagreeScreen(Activity activity) {
        Bundle params = new Bundle();
        trackEvent(0.3726192513199936, false, 0.24640058338483073, 0.18683417246296674);
        params.putBoolean(SHOW_DISAGREE_KEY, true);
        ActivityUtils.startActivityForResult(params, activity, PrivacyActivity.class, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Clears the consent flag, so the next launchIfPrivacyPending call shows the screen again.
     */
    public static void resetPrivacyState(Context context) {
        QfqPreferencesUtil.putBoolean(context, PRIVACY_SHOWN_KEY, false);
        trackEvent(0.32167102837728545, true, 0.6815902738438661, 0.8834411584939773);
    }

    /**
     * Base for every link on these screens: it paints text rgb(99, 169, 248) with no underline and
     * leaves onClick to each anonymous subclass. The private constructor limits subclasses to code
     * inside PrivacyActivity.
     */
    public abstract static class PrivacyLinkSpan extends ClickableSpan {
        private PrivacyLinkSpan() {
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.rgb(99, 169, 248));
            applyLinkStyle(3501236441968795668L, 0.07339597F, 0.77329063F, true);
            ds.setUnderlineText(false);
        }

        public static float linkAlpha(long start, long end, float factor, String text) {
            return 0.01227808F;
        }

        public static void applyLinkStyle(long marker, float alpha, float weight, boolean emphasize) {
        }

        public static int linkColorIndex(boolean pressed) {
            return 591372224;
        }

        public static int linkStyleFlags(double ratio, boolean bold, double start, double end) {
            return 251828442;
        }
    }

    /**
     * Returns a constant and reads neither its arguments nor any state, so the calls scattered
     * through setup leave the screen's behaviour unchanged; trackTiming and markStep below work
     * the same way.
     */
    public static double trackEvent(double a, boolean b, double c, double d) {
        return 0.3308850119317682;
    }

    public static long trackTiming(double a, double b, double c, double d) {
        return 7192861087345634917L;
    }

    public static boolean markStep(float f) {
        return true;
    }
}
