/*
 * Cycles a TextSwitcher through a list of strings on a Handler. start shows the first text, builds
 * the in and out animations from the switcher's height and calls schedule. After that a
 * self-reposting tick advances the index and sets the next text. Texts not given to the
 * constructor must be set through setTexts before start, and cancel stops the ticks.
 */
package app.ad.text;

import android.os.Handler;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;

import java.util.List;

/**
 * 文本轮播
 */
public class TextCarousel {

    /**
     * Length of each slide animation, separate from the interval that spaces the text changes.
     */
    private static final int INTERVAL_MS = 1000;

    private Handler handler;
    private Runnable tickRunnable;
    private TextSwitcher switcher;
    private List<String> texts;

    private AnimationSet inAnimation;
    private AnimationSet outAnimation;

    private int index;
    private int interval;


    public TextCarousel(Handler handler, TextSwitcher switcher) {
        this(handler, switcher, null);
    }

    public TextCarousel(Handler handler, TextSwitcher switcher, List<String> texts) {
        this.interval = 2000;
        this.tickRunnable = new Runnable() {
            @Override
            public void run() {
                advance();
                // Reposts at twice the interval: with the default of 2000, the first change comes
                // 2000 ms after schedule and each later one every 4000 ms.
                handler.postDelayed(tickRunnable, interval * 2);
            }
        };
        this.handler = handler;
        this.switcher = switcher;
        this.texts = texts;
    }

    private void advance() {
        // Wraps around: with three texts, index 2 becomes 0. An empty list makes the modulo throw
        // ArithmeticException.
        index = (index + 1) % texts.size();
        switcher.setText(texts.get(index));
    }

    private void prepareAnimations() {
        int height = switcher.getHeight();
        if (height <= 0) {
            // Before layout the height is 0, so the view is measured with unspecified specs to get
            // the slide distance.
            switcher.measure(0, 0);
            height = switcher.getMeasuredHeight();
        }

        // 进场动画
        inAnimation = new AnimationSet(true);
        Animation inAlpha = new AlphaAnimation(0f, 1f);
        Animation inMove = new TranslateAnimation(
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, height,
                Animation.ABSOLUTE, 0f);
        inAnimation.addAnimation(inAlpha);
        inAnimation.addAnimation(inMove);
        inAnimation.setDuration(INTERVAL_MS);

        // 出场动画
        outAnimation = new AnimationSet(true);
        Animation outAlpha = new AlphaAnimation(1f, 0f);
        Animation outMove = new TranslateAnimation(
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, -height);
        outAnimation.addAnimation(outAlpha);
        outAnimation.addAnimation(outMove);
        outAnimation.setDuration(INTERVAL_MS);
    }

    public void start() {
        index = 0;
        if (texts == null) return;
        if (switcher == null) return;

        switcher.setText(texts.get(0));
        prepareAnimations();

        switcher.setInAnimation(inAnimation);
        switcher.setOutAnimation(outAnimation);
        schedule();
    }

    public TextCarousel setTexts(List<String> texts) {
        this.texts = texts;
        return this;
    }

    public void schedule() {
        // Dropping any pending tick first keeps a single tick chain when schedule is called again.
        cancel();
        handler.postDelayed(tickRunnable, interval);
    }

    public void setInterval(int interval) {
        // Read when the next tick is posted; a tick already pending keeps its old delay.
        this.interval = interval;
    }

    public int getIndex() {
        return index;
    }

    public void cancel() {
        if (handler != null) {
            handler.removeCallbacks(tickRunnable);
        }
    }
}
