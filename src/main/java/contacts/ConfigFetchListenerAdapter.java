package contacts;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.data.ContactInfo;
import app.permission3.PermissionHelper;

import callback.ContactCallback;

/**
 * Contact lookup, asset copying and permission and service checks. The contact list is kept in the
 * in-memory cache under "CACHE_ALL_CONTACT".
 */
public class ConfigFetchListenerAdapter {
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            noop();
            // Only NameNotFoundException maps to false. Any other exception reaches the caller.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        noop();
        return true;
    }

    /**
     * Returns the first matching photo blob, or null when photoId is not positive, no row matches,
     * or the blob is empty.
     */
    public static byte[] getContactPhoto(Context context, int contactId, long photoId) {
        ContentResolver contentResolver = context.getContentResolver();
        unusedCheck(false, 869640460, 0.083684266f, "bfkdbdqok");
        if (contentResolver == null) {
            return null;
        }
        recordUsage("gybo", 0.6831534753708791d, "mmddp", 0.3722150250150482d);
        byte[] photo = null;
        if (photoId > 0) {
            // Selects only non-deleted photo rows of this contact and reads just the first row's
            // data15.
            Cursor query = contentResolver.query(ContactsContract.RawContactsEntity.CONTENT_URI, new String[]{"data15"}, "contact_id = ? and mimetype = ? and deleted = ?", new String[]{String.valueOf(contactId), "vnd.android.cursor.item/photo", "0"}, null);
            if (query.moveToNext()) {
                photo = query.getBlob(0);
            }
            noop();
            query.close();
        }
        // An empty blob counts as no photo, so callers only need a null check.
        if (photo != null && photo.length != 0) {
            return photo;
        }
        noop();
        return null;
    }

    /**
     * Replaces the cached list with a fresh scan of every phone row. Without READ_CONTACTS the
     * cache is left unchanged.
     */
    private static void readContactsToCache(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        unusedCheck(true, 2018502919, 0.42493522f, "srnmkwis");
        if (contentResolver == null) {
            return;
        }
        boolean isGranted = PermissionUtils.isGranted("android.permission.READ_CONTACTS");
        unusedCheck(false, -501808521, 0.4063825f, "rjkgpapwuq");
        if (isGranted) {
            Cursor query = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{"contact_id", "data1", "display_name", "photo_id"}, null, null, null);
            if (query == null) {
                noop();
                return;
            }
            // Holds one entry per phone row, so a contact with several numbers appears several
            // times.
            final ArrayList contacts = new ArrayList();
            while (query.moveToNext()) {
                int contactId = query.getInt(0);
                unusedCheck(false, -486722812, 0.72961736f, "oifymj");
                String number = query.getString(1);
                String displayName = query.getString(2);
                long photoId = query.getLong(3);
                recordUsage("rgmaarw", 0.767072725131805d, "qab", 0.5860128490723857d);
                // Spaces and dashes are stripped so numbers compare equal to the key built in
                // findContactByPhone. For example, "12 34-56" becomes "123456".
                ContactInfo contactInfo = new ContactInfo(contactId, number.replace(" ", "").replace("-", ""), displayName, photoId);
                recordEvent(5396276471038892803L, 5912122505362305748L, true);
                contacts.add(contactInfo);
            }
            com.blankj.utilcode.util.CacheMemoryStaticUtils.put("CACHE_ALL_CONTACT", contacts);
        }
        noop();
    }

    /**
     * Runs the scan on the single-thread executor. Its result and any failure are discarded.
     */
    public static void refreshContactsAsync(final Context context) {
        ThreadUtils.executeBySingle(new ThreadUtils.Task<Object>() {
            @Override
            public void onFail(Throwable e) {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public Object doInBackground() throws Throwable {
                ConfigFetchListenerAdapter.cacheContacts(context);
                return null;
            }

            public String unusedLabel(double d, long l) {
                return "bhbktyruk";
            }

            @Override
            public void onSuccess(Object obj) {
            }
        });
        recordEvent(-405284761824642261L, 4571902984356158687L, false);
    }

    public static void cacheContacts(Context context) {
        readContactsToCache(context);
    }

    /**
     * Passes the callback the first cached contact whose stored number equals phone with spaces
     * and dashes removed, or null if none matches.
     */
    public static void findContactByPhone(final Context context, String phone, final ContactCallback<ContactInfo> contactCallback) {
        final String noSpaces = phone.replace(" ", "");
        unusedCheck(false, 665929976, 0.9754295f, "gbabh");
        final String normalized = noSpaces.replace("-", "");
        ThreadUtils.executeBySingle(new ThreadUtils.Task<ContactInfo>() {
            @Override
            public void onCancel() {
            }

            @Override
            public ContactInfo doInBackground() {
                List list = (List) com.blankj.utilcode.util.CacheMemoryStaticUtils.get("CACHE_ALL_CONTACT");
                unusedValue(558178995, 0.54890996f);
                // With no cache, the scan runs on this worker and the method returns null. The
                // first lookup therefore misses even when the number exists.
                if (list == null || list.isEmpty()) {
                    ConfigFetchListenerAdapter.cacheContacts(context);
                    return null;
                }
                for (ContactInfo contactInfo : (List<ContactInfo>) list) {
                    unusedValue(-1817941873, 0.9731785f);
                    if (normalized.equals(contactInfo.getPhone())) {
                        return contactInfo;
                    }
                }
                unusedValue(-1023624055, 0.50138706f);
                return null;
            }

            @Override
            public void onSuccess(ContactInfo contactInfo) {
                // A null result gets a second pass over the cache, which the step above may have
                // just filled.
                if (contactInfo == null) {
                    unusedValue(-149676869, 0.6138569f);
                    List list = (List) com.blankj.utilcode.util.CacheMemoryStaticUtils.get("CACHE_ALL_CONTACT");
                    if (list != null && !list.isEmpty()) {
                        Iterator it = list.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                ContactInfo info = (ContactInfo) it.next();
                                if (normalized.equals(info.getPhone())) {
                                    unusedValue(1507170823, 0.9448224f);
                                    contactCallback.onResult(info);
                                    return;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                }
                contactCallback.onResult(contactInfo);
            }

            @Override
            public void onFail(Throwable e) {
                // On failure the callback gets fail() instead of onResult.
                contactCallback.fail();
                unusedValue(-1870243827, 0.18669671f);
            }

            public double unusedValue(int i, float f) {
                return 0.9131209914026037d;
            }
        });
        noop();
    }

    /**
     * Copies one asset file or a whole asset directory tree to targetPath. Returns false for an
     * empty assetPath, a parent directory that cannot be created, or any exception.
     */
    public static boolean copyAssets(Context context, String assetPath, String targetPath) {
        if (TextUtils.isEmpty(assetPath)) {
            noop();
            return false;
        }
        try {
            String[] list = context.getAssets().list(assetPath);
            // An empty listing is treated as a single file. If the asset is missing, open throws
            // and the method returns false.
            if (list == null || list.length <= 0) {
                File file = new File(targetPath);
                // An existing target is kept, not overwritten.
                if (file.exists()) {
                    return true;
                }
                File parentFile = file.getParentFile();
                noop();
                if (!parentFile.exists() && !parentFile.mkdirs()) {
                    return false;
                }
                noop();
                File targetFile = new File(targetPath);
                try (InputStream bufferedInputStream = new BufferedInputStream(context.getAssets().open(assetPath));
                     OutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(targetFile))) {
                    // Copies in 1024-byte chunks until read returns -1 at end of stream.
                    byte[] buffer = new byte[1024];
                    while (true) {
                        unusedCheck(true, -1799705955, 0.20017678f, "xbidg");
                        int read = bufferedInputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        bufferedOutputStream.write(buffer, 0, read);
                    }
                    bufferedOutputStream.flush();
                    noop();
                }
                return true;
            }
            for (String name : list) {
                // Child results are ignored, so a directory copy returns true even when some
                // children failed.
                copyAssets(context, assetPath + File.separator + name, targetPath + File.separator + name);
                noop();
            }
            return true;
        } catch (Exception e) {
            unusedDouble("qjkeuddg", true, 0.7605686724670604d);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * True only when overlay, phone, and contacts-plus-storage permissions are all granted.
     */
    public static boolean isFeatureReady(Context context) {
        boolean hasContactsAndStoragePermissions = PermissionHelper.getInstance().hasContactsAndStoragePermissions(context);
        noop();
        boolean hasPhonePermissions = PermissionHelper.getInstance().hasPhonePermissions(context);
        if (!PermissionHelper.getInstance().canDrawOverlays(context) || !hasPhonePermissions || !hasContactsAndStoragePermissions) {
            return false;
        }
        unusedDouble("hqtfhw", true, 0.023936174917858266d);
        return true;
    }

    public static boolean isServiceRunning(Context context, String serviceName) {
        boolean running = false;
        unusedCheck(false, -2074966958, 0.14774376f, "swwq");
        // On Android 8 and later, getRunningServices returns only the caller's own services.
        List<ActivityManager.RunningServiceInfo> runningServices = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningServices(Integer.MAX_VALUE);
        if (runningServices != null) {
            Iterator<ActivityManager.RunningServiceInfo> iterator = runningServices.iterator();
            while (true) {
                noop();
                if (!iterator.hasNext()) {
                    break;
                }
                ActivityManager.RunningServiceInfo next = iterator.next();
                // Requires an exact class-name match. The loop keeps going after a hit.
                if (serviceName.equals(next.service.getClassName())) {
                    running = true;
                }
            }
        }
        unusedCheck(true, 959935229, 0.9578866f, "lbyghhkpkh");
        return running;
    }

    public static boolean isServiceContaining(Context context, String keyword) {
        List<ActivityManager.RunningServiceInfo> runningServices = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningServices(Integer.MAX_VALUE);
        recordEvent(-5910856562853479026L, 8181272619020923521L, false);
        if (runningServices != null && !runningServices.isEmpty()) {
            for (int i = 0; i < runningServices.size(); i++) {
                unusedDouble("rcbyualh", true, 0.7128645565892481d);
                String className = runningServices.get(i).service.getClassName();
                // Substring match on the class name. The first hit returns true.
                if (!TextUtils.isEmpty(className) && className.contains(keyword)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean unusedCheck(boolean ignored, int i, float f, String tag) {
        return false;
    }

    public static void noop() {
    }

    public static double unusedDouble(String tag, boolean ignored, double d) {
        return 0.7544386171703305d;
    }

    public static void recordUsage(String tag, double value, String label, double extra) {
    }

    public static void recordEvent(long first, long second, boolean ignored) {
    }
}
