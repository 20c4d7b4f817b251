/*
 * Shows the phone's contacts in a searchable list with a letter side bar, and reads the user's
 * stored profile JSON to decide which deposit features are open. onCreate creates the shared
 * progress HUD and asks for READ_CONTACTS on Android M and up, or goes straight on below it. It
 * then loads userData from the local `user` table. Granting the permission calls loadContactList,
 * which builds the list one second later. The public fields are shared state: the search watcher,
 * side bar listener, item click listener and transfer callback are each handed this activity, and
 * the static helpers read progressHud and userData, so they rely on onCreate having run.
 */
package com.selvavan;

import android.Manifest;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.contacts.ContactAdapter;
import com.kaopiz.kprogresshud.KProgressHUD;

import alert.ActivityContextHelper;

import base.BaseActivity;

import app.transfer.contacts.ContactItemClickListener;
import app.transfer.contacts.ContactSearchWatcher;
import app.transfer.contacts.TransferResultCallback;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.single.PermissionListener;

import highlight.HighlightConfig;

import java.util.ArrayList;
import java.util.List;

import me.zhouzhuo.zzletterssidebar.ZzLetterSideBar;

import model.ContactItem;

import org.json.JSONException;
import org.json.JSONObject;

import app.session.ReceiverInfoLoader;

import sidebar.SideBarListener;

import util.AppUtils;

public class ContactListViewActivity extends BaseActivity {

    public TextView transferText;
    public LinearLayout transferLayout;

    public EditText searchField;

    /**
     * Replaced as a whole by loadContactList with a list holding one item per phone number; null
     * until that delayed load has run.
     */
    public List<ContactItem> contacts;
    /**
     * Set to the very same list object as contacts when loading finishes, not to a copy.
     */
    public List<ContactItem> filteredContacts;

    public ListView listView;
    public ZzLetterSideBar sideBar;
    public TextView dialogText;
    public RelativeLayout contactListShimmer;
    public ShimmerFrameLayout shimmerView;
    public ContactAdapter contactAdapter;

    /**
     * Created in onCreate; showErrorMessage and fetchContacts both act on this instance, so they
     * must not be called before onCreate.
     */
    public KProgressHUD progressHud;
    /**
     * Stays null when the `user` table has no row or its data column is not valid JSON; the access
     * checks below read null as no access.
     */
    public JSONObject userData;

    public HighlightConfig highlightSpan;

    /**
     * Runs before onCreate, so the span already exists when loadContactList hands it to the
     * ContactAdapter; the colour is parsed from the hex text into an ARGB int.
     */
    public ContactListViewActivity() {
        HighlightConfig config = new HighlightConfig();
        config.span = new ForegroundColorSpan(Color.parseColor("#2962FF"));
        highlightSpan = config;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact);

        progressHud = new KProgressHUD(this);
        KProgressHUD loadingHud = new KProgressHUD(this);

        transferText = findViewById(R.id.tv_transfer2);
        transferLayout = findViewById(R.id.ll_transfer2);

        // Runtime permission requests exist only from Android M; on older versions the permission
        // is granted at install time, so the list loads without asking. On M and up only a grant
        // leads to loadContactList.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Dexter.withActivity(this)
                    .withPermission(Manifest.permission.READ_CONTACTS)
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            loadContactList();
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {

                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {

                        }
                    })
                    .withErrorListener(new PermissionRequestErrorListener() {
                        @Override
                        public void onError(DexterError error) {

                        }
                    })
                    .check();
        } else {
            loadContactList();
        }

        // Runs right after the permission request is started, so userData is read whether or not
        // the contact list ever loads.
        Cursor cursor = AppUtils.query(getApplicationContext(),
                "SELECT * FROM `user`",
                null, 0);
        if (cursor.getCount() > 0) {
            String userDataString = cursor.getString(cursor.getColumnIndex("data"));
            // On a JSONException userData keeps its previous value, which is null on a fresh
            // activity.
            try {
                userData = new JSONObject(userDataString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.i("SQLite @ Select QUI ", "Success");
        } else {
            Log.d("FragmentErrors : ", "Does not have token data on device !");
            Log.d("SQLite @ Select QUI ", "Failed");
        }
        cursor.close();

    }

    /**
     * Walks JSON kept as text at two levels: profile_access_application is a JSON text whose
     * deposit entry is again a JSON text, and the result is true only when that inner object has
     * the key deposit_tabungan_sembako. For example a deposit text of
     * {"deposit_tabungan_sembako":1} gives true and {} gives false. A missing deposit key falls
     * through to false, and a missing profile_access_application makes getString throw, which the
     * catch turns into false.
     */
    public static boolean hasSembakoDeposit(ContactListViewActivity activity) {
        try {
            JSONObject depositJson;
            String application = activity.userData == null ? "null" : activity.userData.getString("profile_access_application");
            // No user data gives the text "null", as org.json's getString does for a JSON null, so
            // that text means there is no access data.
            if (!application.equals("null")) {
                JSONObject profile_access_application = new JSONObject(application);

                if (profile_access_application.has("deposit")) {
                    depositJson = new JSONObject(profile_access_application.getString("deposit"));
                    if (depositJson.has("deposit_tabungan_sembako")) {
                        return true;
                    }
                }
            } else {
                return false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }

    /**
     * The category's savings target is open to the user when the deposit access that belongs to it
     * is: "6" the gold deposit, any other the sembako deposit.
     */
    public static boolean isCategoryEnabled(ContactListViewActivity activity) {
        // A missing category extra makes the equals test false, so it is checked like any category
        // other than 6.
        if (!"6".equals(activity.getIntent().getStringExtra("category"))) return hasSembakoDeposit(activity);
        try {
            String application = activity.userData == null ? "null" : activity.userData.getString("profile_access_application");
            // optString falls back to "{}" when there is no deposit entry, so that case parses to
            // an empty object and gives false; a missing profile_access_application still throws
            // and gives false through the catch.
            return !application.equals("null") && new JSONObject(new JSONObject(application).optString("deposit", "{}")).has("deposit_tabungan_emas");
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * Starts the shimmer placeholder at once, then does every view lookup, the contacts query and
     * the list wiring in a runnable posted one second later on a Handler bound to the calling
     * thread's looper.
     */
    public void loadContactList() {

        shimmerView = findViewById(R.id.shimmer_view_container);
        shimmerView.b();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                sideBar = findViewById(R.id.sidebar);
                dialogText = findViewById(R.id.tv_dialog);
                listView = findViewById(R.id.list_view);
                searchField = findViewById(R.id.search);
                contactListShimmer = findViewById(R.id.contact_list_shimmer);

                contacts = new ArrayList<>();
                // The adapter starts on an empty list and gets the loaded items only through
                // updateItems below, so the list stays empty until the query finishes.
                contactAdapter = new ContactAdapter(getApplicationContext(), contacts, highlightSpan);
                listView.setAdapter(contactAdapter);
                searchField.addTextChangedListener(new ContactSearchWatcher(ContactListViewActivity.this));

                List<ContactItem> newContacts = new ArrayList<>();
                // Querying the phone data table gives one row per phone number, ordered by the
                // contacts' primary sort key, so a person with two numbers becomes two items.
                final Cursor phones = getApplicationContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, ContactsContract.Contacts.SORT_KEY_PRIMARY );
                while (phones.moveToNext())
                {
                    String phoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    String name = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));

                    ContactItem contact = new ContactItem();
                    // The name, the "@HP" marker and the number all go into the single name
                    // field.
                    contact.name = name + "@HP" + phoneNumber;
                    // For example a row named A with number 123 gives the name A@HP123.
                    newContacts.add(contact);
                }
                phones.close();
                contacts = newContacts;

                filteredContacts = contacts;
                contactAdapter.updateItems(contacts);
                shimmerView.c();
                // The placeholder is hidden only after the adapter has the rows, so no empty list
                // shows between the two.
                contactListShimmer.setVisibility(View.GONE);

                // Attach the letter side bar to the list, adapter and overlay text
                SideBarListener sideBarListener = new SideBarListener(ContactListViewActivity.this);
                sideBar.e = listView;
                sideBar.f = contactAdapter;
                sideBar.g = dialogText;
                sideBar.d = sideBarListener;
                // Item clicks are wired last, once the list holds its rows.
                listView.setOnItemClickListener(new ContactItemClickListener(ContactListViewActivity.this));

            }
        }, 1000);
    }

    /**
     * Calls a() on the shared HUD before showing the message, so progressHud must already exist;
     * the message is shown on a red background.
     */
    public static void showErrorMessage(final ContactListViewActivity activity, String title, String data) {
        activity.progressHud.a();

        ActivityContextHelper msg = ActivityContextHelper.create(activity);
        msg.setTitle(title);
        // Concatenating with an empty string turns a null data into the text "null" rather than
        // passing null on.
        msg.setText("" + data);
        msg.setBackgroundColor(Color.RED);
        msg.show();
    }

    /**
     * Sets up the shared progressHud, then passes the token to ReceiverInfoLoader. The result goes to a
     * TransferResultCallback bound to this activity.
     */
    public static void fetchContacts(final ContactListViewActivity activity, String token) {
        // Show the loading HUD, then load the session for the given token
        KProgressHUD hud = activity.progressHud;
        // The HUD is configured and shown before the load starts, so it is up for the whole
        // request.
        AppUtils.setupProgressHud(hud, 1, "Memuat data", false);
        hud.f = 2;
        hud.c(0.5f);
        activity.progressHud.f();

        new ReceiverInfoLoader().loadReceiverInfo(activity.getApplicationContext(), token, new TransferResultCallback(activity));
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
