package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import server.StubServer;

/**
 * Runs the app under Robolectric as a user would: starts the Activities the app asks for, hands results back to
 * the Activity that asked, taps views by their text. The app's servers are the stand-in server on this machine.
 */
public final class AppDriver {
    private static StubServer server;

    /** The tabs a test class adds to the server's tab list (see {@link #startServer}). */
    private static String[] tabs = {};

    /**
     * Starts the stand-in server for a test class, fresh, and points the app's base URLs at it. The given bottom tabs
     * (a name, or a whole JSON config with the ext) go into the server's tab list, for this server and the new ones
     * of the class: in place of one of the same name, keeping its title, else at the end, titled with the name. The
     * app reads the list once per process (its first start in the class's sandbox), so a class that adds tabs has a
     * sandbox of its own.
     */
    public static void startServer(String... classTabs) throws java.io.IOException {
        tabs = classTabs;
        newServer();
    }

    /** Starts a new stand-in server (a new user with its own data) and points the app's base URLs at it. */
    public static StubServer newServer() throws java.io.IOException {
        if (server != null) {
            server.stop();
        }
        server = new StubServer();
        com.google.gson.JsonArray list = server.config("adConfig.template.bottomNavigationList.list").getAsJsonArray();
        for (String config : tabs) {
            com.google.gson.JsonObject tab = com.google.gson.JsonParser.parseString(
                    config.startsWith("{") ? config : "{\"name\":\"" + config + "\"}").getAsJsonObject();
            tab.addProperty("title", tab.get("name").getAsString());
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i).getAsJsonObject().get("name").equals(tab.get("name"))) {
                    tab.add("title", list.remove(i).getAsJsonObject().get("title"));
                }
            }
            list.add(tab);
        }
        System.setProperty("app.server", server.start());
        return server;
    }

    public final Application app = RuntimeEnvironment.getApplication();

    /** The drivers made in this sandbox so far. */
    private static int runs;

    {
        // The host's part: a device's player plays any source; Robolectric's needs to be told its length.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(
                source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(10000, 0));
        // The app's singletons (click throttles, the check-in's alarm times) outlive a test in its sandbox while
        // Robolectric starts its clock again, so each test's app starts a day after the last one's.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofDays(++runs));
    }
    /** Intents the app started that are not its own screens (system settings, other apps), in order. */
    public final List<Intent> asked = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<ShadowActivity.IntentForResult> requests = new ArrayList<>();

    /** Starts the launcher Activity of the manifest and lets the app run until it waits for the user. */
    public Activity launch() {
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), null);
        return settle();
    }

    private void start(Intent intent, ShadowActivity.IntentForResult request) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            requests.add(request);
            stack.add(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new AssertionError("no Activity " + intent.getComponent(), e);
        }
    }

    /**
     * Lets the main looper and the app's background work run until half a second passes quietly; follows started
     * and finished Activities.
     */
    public Activity settle() {
        long quiet = System.currentTimeMillis();
        while (System.currentTimeMillis() - quiet < 500) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            ShadowActivity.IntentForResult next;
            while ((next = shadowOf(app).getNextStartedActivityForResult()) != null) {
                if (next.intent.getComponent() != null
                        && next.intent.getComponent().getPackageName().equals(app.getPackageName())) {
                    start(next.intent, next.requestCode >= 0 ? next : null);
                    changed = true;
                } else {
                    asked.add(next.intent);
                }
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity activity = stack.get(i).get();
                if (activity.isFinishing()) {
                    ShadowActivity.IntentForResult request = requests.get(i);
                    stack.remove(i).pause().stop().destroy();
                    requests.remove(i);
                    if (request != null && i > 0) {
                        ShadowActivity finished = shadowOf(activity);
                        shadowOf(stack.get(i - 1).get()).receiveResult(request.intent,
                                finished.getResultCode(), finished.getResultIntent());
                    }
                    changed = true;
                }
            }
            if (changed) {
                quiet = System.currentTimeMillis();
            } else {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        return top();
    }

    /**
     * Starts the app as a user does: the manifest's providers, the launcher, "同意并继续" on the consent screen, then
     * "Skip" on the splash ad. Returns the main screen.
     */
    public Activity startToMain() {
        startProviders();
        launch();
        Activity splash = tap("同意并继续");
        // "Skip" is the splash's own (the main screen under it may already show a dialog on top); the splash ad may
        // also end on its own, when the looper's clock has run past its countdown
        long end = System.currentTimeMillis() + 20000;
        View skip;
        while ((skip = find(splash.getWindow().getDecorView(), "Skip")) == null) {
            if (screen(splash.getClass()) == null) {
                return screen(app.drama.home3.DramaHomeFragment2.class);
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no splash ad: " + texts());
            }
            settle();
        }
        touch(skip);
        return screen(app.drama.home3.DramaHomeFragment2.class);
    }

    /** Starts an Activity of the app as another screen would, and follows it like the ones the app starts. */
    public Activity start(Intent intent) {
        start(intent, null);
        return settle();
    }

    /**
     * Creates the manifest's content providers as Android does when the app's process starts (Robolectric creates one
     * only on a first query), so that the androidx.startup initializers run.
     */
    public void startProviders() {
        try {
            for (android.content.pm.ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(),
                    android.content.pm.PackageManager.GET_PROVIDERS).providers) {
                Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(android.content.ContentProvider.class))
                        .create(p);
            }
        } catch (ReflectiveOperationException | android.content.pm.PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The Activity of the given type on the stack, covered or not (e.g. the main screen under the splash). */
    public <T extends Activity> T screen(Class<T> type) {
        for (ActivityController<? extends Activity> c : stack) {
            if (type.isInstance(c.get())) {
                return type.cast(c.get());
            }
        }
        return null;
    }

    /** Shows a fragment as the main screen shows its tab pages: in a fragment activity, which it returns. */
    public androidx.fragment.app.FragmentActivity page(androidx.fragment.app.Fragment fragment) {
        androidx.fragment.app.FragmentActivity host = (androidx.fragment.app.FragmentActivity)
                start(new Intent(app, androidx.fragment.app.FragmentActivity.class));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return host;
    }

    /**
     * Shows a bottom tab's page as a user reaches it: starts the app to the main screen, unless it is up, and taps the
     * tab's title in the server's tab list. Returns the main screen.
     */
    public androidx.fragment.app.FragmentActivity tab(String name) {
        String title = null;
        for (com.google.gson.JsonElement tab : server.config("adConfig.template.bottomNavigationList.list").getAsJsonArray()) {
            if (tab.getAsJsonObject().get("name").getAsString().equals(name)) {
                title = tab.getAsJsonObject().get("title").getAsString();
            }
        }
        if (title == null) {
            throw new AssertionError("no tab " + name + " in the server's list");
        }
        if (screen(app.drama.home3.DramaHomeFragment2.class) == null) {
            startToMain();
        }
        tap(title);
        return screen(app.drama.home3.DramaHomeFragment2.class);
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Taps the first shown text of the top Activity that is the given one, as a finger would: see {@link #touch}. */
    public Activity tap(String text) {
        View view = find(top().getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + top().getClass().getName() + ": " + texts());
        }
        return touch(view);
    }

    /**
     * Touches the centre of the view's shown part as a finger would: the touch goes through its window from the root,
     * so the view on top at that point takes it. Then settles.
     */
    public Activity touch(View view) {
        android.graphics.Rect shown = new android.graphics.Rect();
        if (!view.getGlobalVisibleRect(shown)) {
            throw new AssertionError("not on the screen: " + view);
        }
        float x = shown.exactCenterX();
        float y = shown.exactCenterY();
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        return settle();
    }

    /** Lets the given time pass on the main looper's clock (posted delays, countdowns), then settles. */
    public Activity wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
        return settle();
    }

    /** Presses the back key on the top Activity; see {@link #leave}. */
    public Activity back() {
        return leave(() -> top().onBackPressed());
    }

    /**
     * Does what should close the top Activity (a tap, the back key). The one below, covered until now, is paused
     * and stopped, and comes back (restart, resume) when the top one has gone, as on a device.
     */
    public Activity leave(Runnable action) {
        ActivityController<? extends Activity> below = stack.size() > 1 ? stack.get(stack.size() - 2) : null;
        if (below != null) {
            below.pause().stop();
        }
        action.run();
        settle();
        if (below != null && top() == below.get()) {
            below.restart().resume();
        }
        return settle();
    }

    /**
     * Settles until the top Activity shows the text: the stand-in server may answer after settle's quiet half
     * second. Fails after 20 s.
     */
    public Activity waitFor(String text) {
        long end = System.currentTimeMillis() + 20000;
        while (top() == null || !texts().contains(text)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no \"" + text + "\" on " + top() + ": " + texts());
            }
            settle();
        }
        return top();
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts the top Activity shows, in layout order. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        if (top() != null) {
            collect(top().getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
