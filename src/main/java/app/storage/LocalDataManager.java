/*
 * Provides two unrelated kinds of local data access. a() reads a flag override file, only on eng
 * or userdebug builds signed with dev or test keys, and parses each line into a
 * package-to-flag-to-value map. clearTables empties seven tables of app.db, and the Crashlytics
 * methods locate and parse a cached settings JSON file under the app's files directory. The only
 * state the methods share is the context given to the constructor.
 */
package app.storage;

import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import app.builder.e2_2;
import app.builder.g2_2;
import app.builder.h2_2;
import app.builder.i2_2;
import app.builder.j2_2;
import app.builder.p1_2;
import app.builder.x1_2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;

import org.json.JSONObject;

import com.google.firebase.crashlytics.internal.common.CommonUtils;

public class LocalDataManager implements j2_2 {

    /**
     * a() uses it for storage directories, clearTables to open app.db, and getCrashlyticsDir for
     * the files directory.
     */
    public Context context;

    public LocalDataManager(Context context) {
        this.context = context;
    }

    /**
     * Returns g2_2.c when the build checks fail or no override file is found; otherwise it returns
     * an i2_2 wrapping the parsed x1_2 map. A read failure surfaces as a RuntimeException, not as
     * the empty result.
     */
    @Override
    public Object a() {

        Context context = this.context;
        Object flagState = e2_2.f;

        String buildType = Build.TYPE;
        String tags = Build.TAGS;

        // Overrides are only read on eng/userdebug builds signed with dev or test keys
        if (buildType.equals("eng") || buildType.equals("userdebug")) {

            if (tags.contains("dev-keys") || tags.contains("test-keys")) {

                // When p1_2.a() is true the file is looked up in device-protected storage, which
                // Android keeps readable before the user unlocks the device; otherwise the given
                // context's own storage is used.
                if (p1_2.a()) {
                    if (!context.isDeviceProtectedStorage()) {
                        context = context.createDeviceProtectedStorageContext();
                    }
                }

                // Disk reads and writes are allowed on this thread only while the file is located.
                // The finally block restores the policy saved here, even if the lookup throws, so
                // StrictMode checks resume for the caller.
                StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                h2_2 overridesFile;

                try {

                    StrictMode.allowThreadDiskWrites();

                    File file = null;
                    try {
                        // getDir creates the phenotype_hermetic directory if it is absent. A
                        // RuntimeException here is logged and leaves file null, which selects
                        // g2_2.c below.
                        file = new File(context.getDir("phenotype_hermetic", Context.MODE_PRIVATE), "overrides.txt");
                    } catch (RuntimeException e) {
                        Log.e("HermeticFileOverrides", "no data dir", e);
                    }

                    if (file != null && file.exists()) {
                        overridesFile = new i2_2<>(file);
                    } else {
                        overridesFile = g2_2.c;
                    }

                } finally {
                    StrictMode.setThreadPolicy(policy);
                }

                // b() is taken as the File to read only when a() returns true.
                if (overridesFile.a()) {

                    File file = (File) overridesFile.b();

                    try {

                        BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));

                        x1_2 result;

                        try {

                            HashMap hashMap = new HashMap();
                            // Cache of decoded values, so equal values share one string
                            HashMap decodedValues = new HashMap();
                            extraction:
                            while (true) {
                                String line = reader.readLine();
                                if (line != null) {
                                    // The limit of 3 keeps further spaces inside the value: "pkg
                                    // flag a b" gives pkg, flag and "a b". A line with fewer
                                    // fields, including an empty line, is logged and skipped.
                                    String[] fields = line.split(" ", 3);
                                    if (fields.length != 3) {
                                        Log.e("HermeticFileOverrides", line.length() != 0 ? "Invalid: ".concat(line) : new String("Invalid: "));
                                        continue;
                                    }
                                    String packageName = new String(fields[0]);
                                    // The flag name and value are percent-decoded, so %20 in the
                                    // file becomes a space; the package name is used as written.
                                    String flagName = Uri.decode(new String(fields[1]));
                                    String value = (String) decodedValues.get(fields[2]);
                                    if (value == null) {
                                        String encoded = new String(fields[2]);
                                        value = Uri.decode(encoded);
                                        // The decoded value is cached under its encoded form only
                                        // when it is shorter than 1024 characters or decode
                                        // returned the same string object. A 2000-character value
                                        // containing %41 is therefore decoded again on each line
                                        // where it appears.
                                        if (value.length() < 1024 || value == encoded) {
                                            decodedValues.put(encoded, value);
                                        }
                                    }
                                    // Entries are grouped per package, and a repeated package and
                                    // flag pair keeps the value from the later line.
                                    if (!hashMap.containsKey(packageName)) {
                                        hashMap.put(packageName, new HashMap());
                                    }
                                    ((HashMap) hashMap.get(packageName)).put(flagName, value);
                                    continue;
                                }

                                String valueOf = String.valueOf(file);
                                Log.i("HermeticFileOverrides", new StringBuilder(valueOf.length() + 7).append("Parsed ").append(valueOf).toString());
                                result = new x1_2(hashMap);
                                break extraction;
                            }
                        } catch (Throwable e) {
                            try {
                                reader.close();
                            } catch (Throwable e2) {
                                e.addSuppressed(e2);
                            }
                            throw e;
                        }

                        // On success the reader is closed before the result is returned, and an
                        // IOException from close is also wrapped in a RuntimeException.
                        reader.close();
                        return new i2_2<>(result);

                    } catch (IOException e3) {
                        throw new RuntimeException(e3);
                    }

                }
            }
        }

        return g2_2.c;
    }

    /**
     * Deletes all rows from activity, barcode, otp, pin, token, app_update and user in that order,
     * leaving guideview and fund_update untouched. Each table gets its own helper, which is opened
     * and then closed. An SQLiteException on one table is logged and the remaining tables are
     * still cleared. Clearing app_update also removes its seeded 'false' row, which returns only
     * when onCreate runs again.
     */
    public void clearTables() {

        {

            AppDatabaseHelper databaseHelper = new AppDatabaseHelper(this.context);

            // Löscht alle Daten aus der Tabelle
            try {
                // getWritableDatabase can first create or upgrade app.db, which runs
                // AppDatabaseHelper.onCreate or onUpgrade before the delete.
                databaseHelper.getWritableDatabase().execSQL("DELETE FROM `activity`");
                Log.i("SQLite @ Clear ", "Success");
            } catch (SQLiteException e) {
                Log.d("SQLite @ Clear ", e.getMessage());
            }
            databaseHelper.close();

        }

        {

            AppDatabaseHelper databaseHelper = new AppDatabaseHelper(this.context);

            // Löscht alle Daten aus der Tabelle
            try {
                databaseHelper.getWritableDatabase().execSQL("DELETE FROM `barcode`");
                Log.i("SQLite @ Clear ", "Success");
            } catch (SQLiteException e) {
                Log.d("SQLite @ Clear ", e.getMessage());
            }
            databaseHelper.close();

        }

        {

            AppDatabaseHelper databaseHelper = new AppDatabaseHelper(this.context);

            // Löscht alle Daten aus der Tabelle
            try {
                databaseHelper.getWritableDatabase().execSQL("DELETE FROM `otp`");
                Log.i("SQLite @ Clear ", "Success");
            } catch (SQLiteException e) {
                Log.d("SQLite @ Clear ", e.getMessage());
            }
            databaseHelper.close();

        }

        {

            AppDatabaseHelper databaseHelper = new AppDatabaseHelper(this.context);

            // Löscht alle Daten aus der Tabelle
            try {
                databaseHelper.getWritableDatabase().execSQL("DELETE FROM `pin`");
                Log.i("SQLite @ Clear ", "Success");
            } catch (SQLiteException e) {
                Log.d("SQLite @ Clear ", e.getMessage());
            }
            databaseHelper.close();

        }

        {

            AppDatabaseHelper databaseHelper = new AppDatabaseHelper(this.context);

            // Löscht alle Daten aus der Tabelle
            try {
                databaseHelper.getWritableDatabase().execSQL("DELETE FROM `token`");
                Log.i("SQLite @ Clear ", "Success");
            } catch (SQLiteException e) {
                Log.d("SQLite @ Clear ", e.getMessage());
            }
            databaseHelper.close();

        }

        {

            AppDatabaseHelper databaseHelper = new AppDatabaseHelper(this.context);

            // Löscht alle Daten aus der Tabelle
            try {
                databaseHelper.getWritableDatabase().execSQL("DELETE FROM `app_update`");
                Log.i("SQLite @ Clear ", "Success");
            } catch (SQLiteException e) {
                Log.d("SQLite @ Clear ", e.getMessage());
            }
            databaseHelper.close();

        }

        {

            AppDatabaseHelper databaseHelper = new AppDatabaseHelper(this.context);

            // Löscht alle Daten aus der Tabelle
            try {
                databaseHelper.getWritableDatabase().execSQL("DELETE FROM `user`");
                Log.i("SQLite @ Clear ", "Success");
            } catch (SQLiteException e) {
                // Unlike the other blocks, a failure on user logs the fixed text Failed rather
                // than the exception message.
                Log.d("SQLite @ Clear ", "Failed");
            }
            databaseHelper.close();

        }
    }

    /**
     * Returns the .com.google.firebase.crashlytics folder under the files directory, creating it
     * if it is missing. It returns null only when the folder is absent and mkdirs fails.
     */
    public File getCrashlyticsDir() {
        File crashlyticsDir = new File(this.context.getFilesDir(), ".com.google.firebase.crashlytics");
        if (!crashlyticsDir.exists()) {
            if (!crashlyticsDir.mkdirs()) {
                Log.w("FirebaseCrashlytics", "Couldn't create file", null);
                crashlyticsDir = null;
            }
        }
        return crashlyticsDir;
    }

    /**
     * When getCrashlyticsDir returns null, the File(null, name) constructor yields the bare
     * relative name com.crashlytics.settings.json.
     */
    public File getSettingsFile() {
        File crashlyticsDir = this.getCrashlyticsDir();
        return new File(crashlyticsDir, "com.crashlytics.settings.json");
    }

    /**
     * Returns null when no settings file exists or when reading or parsing fails. Errors are
     * logged, not thrown.
     */
    public JSONObject readCachedSettings() {

        boolean isLoggable = Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);

        if (isLoggable) {
            Log.d("FirebaseCrashlytics", "Reading cached settings...", null);
        }

        FileInputStream fis = null;
        JSONObject json = null;

        try {

            File settingsFile = getSettingsFile();

            if (settingsFile.exists()) {

                fis = new FileInputStream(settingsFile);

                String data = CommonUtils.streamToString(fis);
                // The whole file is read into one string before parsing. Malformed JSON throws
                // JSONException, which the catch below logs, and null is returned.
                json = new JSONObject(data);

            } else {

                isLoggable = Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);

                if (isLoggable) {
                    Log.d("FirebaseCrashlytics", "No cached settings found.", null);
                }

            }

        } catch (Exception ex) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", ex);
        } finally {
            // The stream is closed on every path, including after a read or parse failure.
            CommonUtils.closeOrLog(fis, "Error while closing settings cache file.");
        }

        return json;
    }

}
