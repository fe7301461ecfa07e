package callshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.provider.ContactsContract;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.cache.DialerCache;
import app.data.ContactInfo;
import app.data.ShowPageData;
import callback.ContactCallback;
import contacts.ConfigFetchListenerAdapter;
import start.AppDriver;

/**
 * The rules the call-show jobs rest on: contact lookup by number (in the app started from the launcher to the main
 * screen), like toggle, search results (the call-show cache on the stand-in server).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.dialer2")
public class CallShowRulesTest {

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    /** The app, started as the user starts it. */
    private static AppDriver start() {
        AppDriver driver = new AppDriver();
        driver.startToMain();
        return driver;
    }

    private static ContactInfo lookUp(AppDriver driver, String number) {
        List<ContactInfo> found = new ArrayList<>();
        ConfigFetchListenerAdapter.findContactByPhone(driver.app, number, new ContactCallback<ContactInfo>() {
            @Override
            public void onResult(ContactInfo result) {
                found.add(result);
            }

            @Override
            public void fail() {
                throw new AssertionError("lookup failed");
            }
        });
        driver.settle();
        assertEquals(1, found.size());
        return found.get(0);
    }

    /** The stored "138 0013-8000" is found under any spacing or dashes of the number; the first lookup already finds it. */
    @Test
    public void contactIsFoundByNumberWhateverItsSeparators() {
        AppDriver driver = start();
        Robolectric.buildContentProvider(CallShowJobsTest.Contacts.class).create(ContactsContract.AUTHORITY);
        shadowOf(driver.app).grantPermissions(Manifest.permission.READ_CONTACTS);
        assertEquals("张三", lookUp(driver, "13800138000").getName());
        assertEquals("13800138000", lookUp(driver, "138-0013 8000").getPhone());
        assertNull(lookUp(driver, "13800138001"));
    }

    /** Without READ_CONTACTS nothing is read: no caller is named. */
    @Test
    public void noContactWithoutPermission() {
        AppDriver driver = start();
        // a new process: no contacts read yet (the memory cache outlives a test in this sandbox)
        com.blankj.utilcode.util.CacheMemoryStaticUtils.remove("CACHE_ALL_CONTACT");
        Robolectric.buildContentProvider(CallShowJobsTest.Contacts.class).create(ContactsContract.AUTHORITY);
        assertNull(lookUp(driver, "13800138000"));
    }

    /** A like sent twice for a show is taken back on the server. */
    @Test
    public void likeToggleTwiceRestores() throws Exception {
        AppDriver driver = new AppDriver();
        DialerCache.getInstance().toggleLike(3, false);
        driver.settle();
        assertTrue(CallShowJobsTest.server("show/index", "labelid=2").contains("\"id\":3,\"title\":\"雪山晨光\""));
        assertTrue(CallShowJobsTest.server("show/index", "labelid=2").contains("\"islike\":true,\"count\":88"));
        DialerCache.getInstance().toggleLike(3, false);
        driver.settle();
        assertTrue(CallShowJobsTest.server("show/index", "labelid=2").contains("\"islike\":false,\"count\":87"));
    }

    private static ShowPageData search(AppDriver driver, String key, int page) {
        List<ShowPageData> out = new ArrayList<>();
        DialerCache.getInstance().searchShows(key, page, new app.cache.ResultCallback<ShowPageData>() {
            @Override
            public void onSuccess(ShowPageData data) {
                out.add(data);
            }

            @Override
            public void error() {
                throw new AssertionError("search failed");
            }
        });
        driver.settle();
        assertEquals(1, out.size());
        return out.get(0);
    }

    /** Search matches titles and nicknames, pages by the server's page size, and finds nothing for an unknown word. */
    @Test
    public void searchMatchesTitleAndNicknameByPage() {
        AppDriver driver = new AppDriver();
        assertEquals("柯基奔跑", search(driver, "柯基", 1).getShow().get(0).getTitle());
        // "小": two shows by 小海, one titled 竹林小溪
        ShowPageData first = search(driver, "小", 1);
        assertEquals(2, first.getShow().size());
        assertTrue(first.isNextPage());
        assertEquals(1, search(driver, "小", 2).getShow().size());
        assertEquals(0, search(driver, "火山", 1).getShow().size());
    }
}
