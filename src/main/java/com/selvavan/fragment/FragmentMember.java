/*
 * Runs the member home screen: it reads the cached user, token and profile rows from the local
 * SQLite database, shows the active and saving balances, and builds the card pager, image slider
 * and product menu, which opens web pages. onCreateView inflates and binds the views first;
 * onActivityCreated then fills userId, userKey, tokenHash and profileData, which loadFundData and
 * the dialog methods read later. A package type derived from profileData decides the payment and
 * savings dialog items and whether the transfer row is visible. While the fragment is resumed, a
 * handler checks the fund_update table every 3 seconds and, when a row is there, reloads the
 * balances from the server. On first use a guide is shown; after that, a fraud warning dialog is
 * shown instead.
 */
package com.selvavan.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidnetworking.AndroidNetworking;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Executors;
import com.selvavan.ContactListViewActivity;
import com.selvavan.R;
import com.selvavan.activity.AppWebviewProduct;
import com.selvavan.activity.UserDeposit;
import com.selvavan.activity.UserDepositMidtrans;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.karumi.dexter.Dexter;
import com.sanojpunchihewa.updatemanager.UpdateManager;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import io.paperdb.Paper;

import adapter.CardPagerAdapter;
import api.ApiClient;
import app.transfer.contacts.ApiUrls;
import app.storage.AppDatabaseHelper;
import database.DatabaseQuery;
import dialog.ListDialog;
import listeners.MultiPermissionListener;
import listeners.RefreshClickListener;
import listeners.SaveOptionsClickListener;
import listeners.ProfitClickListener;
import listeners.WithdrawClickListener;
import listeners.OpenBuyWebListener;
import listeners.PermissionRequestListener;
import listeners.PaymentCategoryListener;
import listeners.SembakoPaymentCategoryListener;
import listeners.EmasPaymentCategoryListener;
import app.session.CallbackHolder;
import app.session.TokenRequester;
import slider.SliderImageAdapter;
import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;
import sundadialog.DismissClickListener;
import sundadialog.ESundaDialogUI;
import toast.ToastHelper;
import transformer.CardTransformer;
import utils.PingIndicator;
import config.AppConfig;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;

/**
 * Acts as its own AnimationListener for the refresh icon's rotation, whose callbacks are empty,
 * and as the click listener for every product view registered in onCreateView.
 */
public class FragmentMember extends Fragment implements Animation.AnimationListener, View.OnClickListener {

    /**
     * Active balance, shown as currency plus formatted amount; for example a currency of "Rp" and
     * an amount of "1.000" give "Rp 1.000".
     */
    @BindView(R.id.txt_profile_fund)
    public TextView txt_profile_fund;

    /**
     * Saving balance, in the same "currency amount" format but built from fund_saving_format.
     */
    @BindView(R.id.txt_profile_fund2)
    public TextView txt_profile_fund2;

    @BindView(R.id.fragment_user_name)
    public TextView fragment_user_name;

    @BindView(R.id.fragment_app_message_title)
    public TextView fragment_app_message_title;

    /**
     * Transfer row. It is hidden when getPackageType returns "null", and loadFundData shows it
     * again once a package is present.
     */
    @BindView(R.id.ll_transfer2)
    public LinearLayout ll_transfer2;

    /**
     * Profile JSON. It is first parsed from the local user row in onActivityCreated and then
     * replaced by each successful server response in loadFundData; getPackageType and both access
     * checks read it, so it must be set before they run.
     */
    public JSONObject profileData;

    /**
     * Refresh icon. It rotates while loadFundData waits for the server, and a tap on it goes to
     * RefreshClickListener.
     */
    @BindView(R.id.imageCachedDeposit)
    public ImageView imageCachedDeposit;

    public static final int DEFAULT_INDEX = 0;

    /**
     * Created in onActivityCreated; nothing in this class shows it.
     */
    public KProgressHUD progressHud;
    /**
     * Loaded from R.anim.rotate in onActivityCreated, started by loadFundData and cleared in every
     * branch of its callback.
     */
    public Animation rotateAnimation;

    @BindView(R.id.member_withdraw)
    public LinearLayout member_withdraw;

    @BindView(R.id.member_deposit)
    public LinearLayout member_deposit;

    @BindView(R.id.member_profit)
    public LinearLayout member_profit;

    @BindView(R.id.member_transfer)
    public LinearLayout member_transfer;

    @BindView(R.id.member_buy)
    public LinearLayout member_buy;

    /**
     * Posts fundRunnable on the thread that built the fragment. onResume schedules the runnable
     * and onPause removes it, so polling runs only while the fragment is resumed.
     */
    public Handler fundHandler;
    /**
     * Rebuilt on each onResume; it reposts itself after each run.
     */
    public Runnable fundRunnable;

    /**
     * Incremented once per polling run.
     */
    public int fundCounter = 0;

    /**
     * Credentials read from the local token and user tables in onActivityCreated. Each stays null
     * when its table is empty, or in the user's case when the JSON fails to parse. loadFundData
     * copies them at call time.
     */
    public String userId = null, userKey = null, tokenHash = null;

    /**
     * Set in onCreateView; onActivityCreated and the guide builder look views up through it.
     */
    public View rootView;

    /**
     * Views looked up in onActivityCreated. guideTarget is the card pager that the first-run guide
     * points at.
     */
    public View guideTarget, txt_profile_fund_view, cachedDeposit, deposit;

    /**
     * Kept as fields so the guide outlives the database callback that builds it.
     */
    public GuideView.Builder guideBuilder;
    public GuideView guideView;

    /**
     * The no-argument Handler binds to the constructing thread's Looper, so posted runnables run
     * on that thread.
     */
    public FragmentMember() {
        // Created here rather than in onResume so that the same handler, and its queue, serves
        // both onResume and onPause.
        fundHandler = new Handler();
    }

    /**
     * Checks both permissions. Below API 23 permissions are granted
     * at install, so the check is skipped. If either is missing, both are requested, and
     * MultiPermissionListener handles the result; otherwise the dialog opens directly.
     */
    public static void ensurePermissions(FragmentMember fragment) {
        FragmentActivity activity = fragment.getActivity();
        String[] permissions = {"android.permission.CAMERA", "android.permission.READ_CONTACTS"};
        boolean granted = true;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (int index = 0; index < permissions.length; index++) {
                // Any single missing permission clears the flag. The loop does not stop early,
                // which does not change the result.
                if (ContextCompat.checkSelfPermission(activity, permissions[index]) != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
        }

        if (!granted) {
            Dexter.withContext(fragment.getActivity())
                    .withPermissions("android.permission.CAMERA", "android.permission.READ_CONTACTS")
                    .withListener(new MultiPermissionListener(fragment)).check();
        } else {
            fragment.showPaymentCategoryDialog();
        }
    }

    /**
     * Chooses the dialog items and the click listener from getPackageType. The "null" package gets
     * the cash-withdrawal item with PaymentCategoryListener; the other types get a
     * package-specific first item.
     */
    public final void showPaymentCategoryDialog() {
        if (!getPackageType().equals("null")) {
            new Intent(getContext().getApplicationContext(), ContactListViewActivity.class);

            ListDialog.Builder builder = new ListDialog.Builder();
            builder.context = getContext();
            builder.style = 2;
            builder.title = "Pilih Kategori Pembayaran";

            hasSembakoAccess();
            hasSembakoAccess();

            // Both "paket-sembako:emas" and "paket-sembako" get the same sembako items and
            // listener, so a member with both accesses sees the sembako choice here. "paket-emas"
            // gets the gold items.
            switch (getPackageType()) {
                case "paket-sembako:emas":
                    builder.items = new String[]{"Simpanan Paket Sembako", "Bayar Pinjaman Multiguna"};
                    builder.itemClickListener = new SembakoPaymentCategoryListener(this);

                    break;
                case "paket-sembako":
                    builder.items = new String[]{"Simpanan Paket Sembako", "Bayar Pinjaman Multiguna"};
                    builder.itemClickListener = new SembakoPaymentCategoryListener(this);

                    break;
                case "paket-emas":
                    builder.items = new String[]{"Bayar Simpanan Pokok Emas", "Bayar Pinjaman Multiguna"};
                    builder.itemClickListener = new EmasPaymentCategoryListener(this);

                    break;
            }

            // A themeResId of 0 means no theme was chosen, so the constructor that takes only a
            // context is used.
            ListDialog listDialog;
            if (builder.themeResId == 0) {
                listDialog = new ListDialog(builder.context);
            } else {
                listDialog = new ListDialog(builder.context, builder.themeResId);
            }
            // Clears any dismiss listener. The builder is attached after construction and before
            // show.
            listDialog.setOnDismissListener(null);
            listDialog.builder = builder;
            listDialog.show();
        } else {
            new Intent(getContext().getApplicationContext(), ContactListViewActivity.class);

            ListDialog.Builder builder = new ListDialog.Builder();
            builder.context = getContext();
            builder.style = 2;
            builder.title = "Pilih Kategori Pembayaran";
            // Used only when neither access key is present in profileData.
            builder.items = new String[]{"Tarik Tunai Via Mitra Nusa Store", "Bayar Pinjaman Multiguna"};
            builder.itemClickListener = new PaymentCategoryListener(this);

            ListDialog listDialog;
            if (builder.themeResId == 0) {
                listDialog = new ListDialog(builder.context);
            } else {
                listDialog = new ListDialog(builder.context, builder.themeResId);
            }
            listDialog.setOnDismissListener(null);
            listDialog.builder = builder;
            listDialog.show();
        }
    }

    /** @noinspection deprecation */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onCreateView, so rootView and the ButterKnife-bound fields are already set
        // when this method uses them.
        super.onActivityCreated(savedInstanceState);

        // Initialises the networking client before any request; loadFundData initialises it again
        // before its own request.
        AndroidNetworking.initialize(getContext(), AppConfig.get());

        // In-app update check in immediate mode
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (UpdateManager.f == null) {
            UpdateManager.f = new UpdateManager(activity);
        }
        Log.d("InAppUpdateManager", "Instance created");
        UpdateManager updateManager = UpdateManager.f;
        Log.d("InAppUpdateManager", "Set update mode to : IMMEDIATE");
        updateManager.b = 1;
        Log.d("InAppUpdateManager", "Checking for updates");
        Task updateInfoTask = updateManager.d;
        sb.a_2 updateListener = new sb.a_2(updateManager);
        // The listener receives the update-info task's result on the main thread.
        updateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, updateListener);

        // Setup view objects
        final ViewPager viewPager = rootView.findViewById(R.id.viewPager);

        // The second argument is 2 dp converted to pixels; for example a display density of 3.0
        // gives 6.0.
        final CardPagerAdapter adapter = new CardPagerAdapter(
                getFragmentManager(),
                2 * rootView.getContext().getResources().getDisplayMetrics().density
        );

        // Ties the transformer to the pager and adapter so it can reach the cards by position.
        final CardTransformer helper = new CardTransformer(viewPager, adapter);

        // If scaling is not yet enabled, the card at the current position is enlarged by 10
        // percent on both axes before the flag is set, so the first visible card starts out
        // scaled.
        if (!helper.scalingEnabled) {
            android.widget.FrameLayout first = helper.adapter.getCardAt(viewPager.getCurrentItem());
            if (first != null) {
                first.animate().scaleY(1.1f);
                first.animate().scaleX(1.1f);
            }
        }

        helper.scalingEnabled = true;

        // The adapter is attached after the transformer is built from it.
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(0);

        // guideTarget is the same pager view that the guide highlights.
        guideTarget = rootView.findViewById(R.id.viewPager);
        txt_profile_fund_view = rootView.findViewById(R.id.txt_profile_fund);
        cachedDeposit = rootView.findViewById(R.id.imageCachedDeposit);
        deposit = rootView.findViewById(R.id.member_deposit);

        // Guide Call
        Context guideContext = getContext();
        // Opened only for the guide query and closed once the cursor has been read.
        SQLiteOpenHelper guideHelper = new AppDatabaseHelper(guideContext);

        // Called synchronously below with the status of the first guideview row. The value "false"
        // shows the guide once and records it; any other value shows the fraud warning.
        DatabaseQuery.Listener guideListener = new DatabaseQuery.Listener() {
            @Override
            public void onSuccess(String getData) {
                // The string is compared exactly, so any other stored value, such as "true", takes
                // the fraud-warning branch.
                if (getData.equals("false")) {
                    guideBuilder = new GuideView.Builder(rootView.getContext());
                    guideBuilder.title = "Kartu & QR Code";
                    guideBuilder.contentText = "Ini adalah menu Detail Member Account & QR Code Member Card anda. Untuk penggunaannya silahkan Slide pada bagian kartu. ";
                    guideBuilder.gravity = 2;
                    guideBuilder.dismissType = 1;
                    guideBuilder.targetView = guideTarget;
                    guideBuilder.guideListener = new GuideListener() {};

                    guideView = guideBuilder.build();

                    guideView.show();

                    // Mark the guide as shown
                    SQLiteOpenHelper statusHelper = new AppDatabaseHelper(getContext());
                    try {
                        // With no WHERE clause every guideview row becomes "true", so the guide
                        // does not appear again.
                        statusHelper.getWritableDatabase().execSQL("UPDATE `guideview` SET `status` = ?", new String[]{"true"});
                        Log.i("SQLite @ Insert ", "Success");
                    } catch (SQLiteException e) {
                        // A failed write leaves the status "false", so the guide appears again on
                        // the next visit.
                        Log.d("SQLite @ Insert ", "Failed");
                    }
                } else {
                    // Shown on every visit after the first, once the guide has been recorded.
                    showFraudWarning();
                }
            }

            @Override
            public void onFailure(String message) {
                // Reached only when the guideview table has no rows.
                Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
            }
        };

        // Only the first row is read; moving to position 0 is needed before getString can read a
        // column.
        Cursor guideCursor = guideHelper.getReadableDatabase().rawQuery("SELECT * FROM `guideview`", null);
        guideCursor.moveToPosition(0);

        // getCount is checked before the first row is read, because moving to position 0 on an
        // empty cursor does not give a readable row.
        if (guideCursor.getCount() > 0) {
            guideListener.onSuccess(guideCursor.getString(guideCursor.getColumnIndex("status")));

            Log.i("SQLite @ Select QA ", "Success");
        } else {
            guideListener.onFailure("Does not have Update App data on device !");

            Log.d("SQLite @ Select QA ", "Failed");
        }
        // The cursor is closed before the helper that owns its database.
        guideCursor.close();
        guideHelper.close();

        Cursor tokenCursor = util.AppUtils.query(
            getContext().getApplicationContext(),
            "SELECT * FROM `token`",
            null,
            0
        );

        if (tokenCursor.getCount() > 0) {
            // Reads the token's "hash" column. loadFundData sends this value with its request.
            tokenHash = tokenCursor.getString(tokenCursor.getColumnIndex("hash"));

            Log.i("SQLite @ Select QT ", "Success");
        } else {
            Log.d("SQLite @ Select QT ", "Failed");
        }
        tokenCursor.close();

        Cursor userCursor = util.AppUtils.query(
            getContext().getApplicationContext(),
            "SELECT * FROM `user`",
            null,
            0
        );

        // The user row holds one JSON text in its "data" column.
        if (userCursor.getCount() > 0) {
            String data = userCursor.getString(userCursor.getColumnIndex("data"));

            try {
                JSONObject userData = new JSONObject(data);

                // A missing "user_id" or "user_key" key throws JSONException, which leaves both
                // fields null.
                userId = userData.getString("user_id");
                userKey = userData.getString("user_key");

            } catch (JSONException e) {
                e.printStackTrace();
            }

            Log.i("SQLite @ Select QUI ", "Success");
        } else {
            Log.d("SQLite @ Select QUI ", "Failed");
        }
        userCursor.close();

        // Setup buttons
        imageCachedDeposit.setOnClickListener(new RefreshClickListener(this));

        member_withdraw.setOnClickListener(new WithdrawClickListener(this));

        member_deposit.setOnClickListener(new SaveOptionsClickListener(this));

        member_profit.setOnClickListener(new ProfitClickListener(this));

        // The transfer button goes through PermissionRequestListener, which is given the fragment
        // that ensurePermissions works with.
        member_transfer.setOnClickListener(new PermissionRequestListener(this));

        member_buy.setOnClickListener(new OpenBuyWebListener(this));

        // App Profile Load
        Context appContext = getActivity().getApplicationContext();

        // Reads the same user row a second time, here to fill profileData and the header texts.
        SQLiteOpenHelper profileHelper = new AppDatabaseHelper(appContext);

        DatabaseQuery.Listener listener = new DatabaseQuery.Listener() {
            @Override
            public void onSuccess(String response) {
                try {
                    // profileData is set here before any dialog, package check or transfer-row
                    // check in this class reads it.
                    profileData = new JSONObject(response);

                    String profileUserId = profileData.getString("user_id");

                    // Each balance is "currency + space + formatted amount"; fields missing from
                    // the cached profile throw, and the remaining texts are left unchanged.
                    txt_profile_fund.setText(profileData.getString("fund_currency")+ " " +profileData.getString("fund_active_format"));
                    txt_profile_fund2.setText(profileData.getString("fund_currency")+ " " +profileData.getString("fund_saving_format"));

                    // The profile name is upper-cased with the default locale.
                    fragment_user_name.setText(profileData.getString("profile_name").toUpperCase());
                    fragment_app_message_title.setText(profileData.getString("app_message_title"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String type) {
                // An empty user table is only logged, and profileData stays null.
                Log.d("FragmentErrors : ", type);
            }
        };

        Cursor profileCursor = profileHelper.getReadableDatabase().rawQuery("SELECT * FROM `user`", null);
        profileCursor.moveToPosition(0);

        if (profileCursor.getCount() > 0) {
            listener.onSuccess(profileCursor.getString(profileCursor.getColumnIndex("data")));

            Log.i("SQLite @ Select QUI ", "Success");
        } else {
            listener.onFailure("Does not have token data on device !");

            Log.d("SQLite @ Select QUI ", "Failed");
        }
        profileCursor.close();
        profileHelper.close();

        // Loading View
        rotateAnimation = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.rotate);

        // Registers this fragment's empty animation callbacks.
        rotateAnimation.setAnimationListener(this);

        progressHud = new KProgressHUD(getContext());

        // Setup Slider Image
        Context imageSliderContext = getContext();

        KProgressHUD progressDialog = new KProgressHUD(imageSliderContext);

        SliderImageAdapter sliderAdapter = new SliderImageAdapter(getContext());

        // Looked up on the activity rather than on rootView.
        SliderView imageSlider = getActivity().findViewById(R.id.imageSlider);

        imageSlider.setSliderAdapter(sliderAdapter);

        imageSlider.setIndicatorAnimation(tb.a_2.NONE);
        imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);

        // Both indicator colours are transparent, so the slider shows no visible position dots.
        imageSlider.setIndicatorSelectedColor(Color.TRANSPARENT);
        imageSlider.setIndicatorUnselectedColor(Color.TRANSPARENT);

        // Refresh the fund when the intent asks for it
        if (getActivity().getIntent().hasExtra("fund_update")) {
            // Another screen can ask for a balance refresh through this extra.
            loadFundData();

            // The extra is removed after use, so a later run with the same intent does not trigger
            // a second reload.
            getActivity().getIntent().removeExtra("fund_update");
        }

        // Package Control
        if (getPackageType().equals("null")) {
            // Hides the transfer row when the locally cached profile has no package access.
            ll_transfer2.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paper storage is initialised before the view is built.
        Paper.init(getContext());

        // Not attached to the container here; the fragment manager attaches the returned view.
        rootView = inflater.inflate(R.layout.fragment_member2, container, false);

        // Binding must follow inflation so that the @BindView fields point at this layout's views.
        ButterKnife.bind(this, rootView);

        // Each registered product view routes to onClick, which maps its id to a web page.
        rootView.findViewById(R.id.product_1).setOnClickListener(this);
        rootView.findViewById(R.id.product_2).setOnClickListener(this);
        rootView.findViewById(R.id.product_3).setOnClickListener(this);
        rootView.findViewById(R.id.product_4).setOnClickListener(this);
        rootView.findViewById(R.id.product_5).setOnClickListener(this);
        rootView.findViewById(R.id.product_6).setOnClickListener(this);
        rootView.findViewById(R.id.product_7).setOnClickListener(this);
        rootView.findViewById(R.id.product_8).setOnClickListener(this);
        rootView.findViewById(R.id.product_9).setOnClickListener(this);
        rootView.findViewById(R.id.product_10).setOnClickListener(this);
        rootView.findViewById(R.id.product_11).setOnClickListener(this);
        rootView.findViewById(R.id.product_12).setOnClickListener(this);
        rootView.findViewById(R.id.product_13).setOnClickListener(this);
        rootView.findViewById(R.id.product_14).setOnClickListener(this);
        rootView.findViewById(R.id.product_15).setOnClickListener(this);
        rootView.findViewById(R.id.product_16).setOnClickListener(this);
        rootView.findViewById(R.id.product_17).setOnClickListener(this);
        rootView.findViewById(R.id.product_19).setOnClickListener(this);
        rootView.findViewById(R.id.product_20).setOnClickListener(this);
        rootView.findViewById(R.id.product_21).setOnClickListener(this);
        rootView.findViewById(R.id.product_30).setOnClickListener(this);
        rootView.findViewById(R.id.product_31).setOnClickListener(this);
        rootView.findViewById(R.id.product_32).setOnClickListener(this);
        rootView.findViewById(R.id.product_33).setOnClickListener(this);

        // The two shimmer containers cover the balance texts while a reload is running.
        mShimmerViewContainer = rootView.findViewById(R.id.shimmer_view_container);
        mShimmerViewContainer2 = rootView.findViewById(R.id.shimmer_view_container2);

        // PING INDICATOR
        PingIndicator indicator = new PingIndicator(
                getActivity(),
                rootView,
                R.id.ping_indicator
        );

        // The indicator is built from the activity and rootView and is tied to the ping_indicator
        // view.
        indicator.start();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        fundRunnable = new Runnable() {
            @Override
            public void run() {
                // Counts the polling runs.
                fundCounter++;

                Context context = getContext();

                // A row in fund_update is a request to refresh the balances.
                Cursor fundUpdateCursor = new AppDatabaseHelper(context).getReadableDatabase().rawQuery("SELECT * FROM `fund_update`", null);
                fundUpdateCursor.moveToPosition(0);

                if (fundUpdateCursor.getCount() > 0) {
                    AppDatabaseHelper fundUpdateHelper = new AppDatabaseHelper(getContext());

                    try {
                        // The rows are deleted before reloading, so one request causes one reload
                        // rather than a reload on every 3-second run.
                        fundUpdateHelper.getWritableDatabase().execSQL("DELETE FROM `fund_update`");
                    } catch (SQLiteException e) {
                        // Ignored; the fund is reloaded anyway
                    }
                    fundUpdateHelper.close();

                    // Starts a network reload. A request written anywhere in the app is picked up
                    // within about 3 seconds while this screen is resumed.
                    loadFundData();

                    Log.i("CLEAR_FUND_UPDATE", "true");
                }
                fundUpdateCursor.close();

                // Reposts the runnable to build the 3-second loop; onPause breaks the loop by
                // removing it.
                fundHandler.postDelayed(this, 3000);
            }
        };

        // The first check happens 3 seconds after resume, not immediately.
        fundHandler.postDelayed(fundRunnable, 3000);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops the loop so no database polling or reload runs while the fragment is paused.
        fundHandler.removeCallbacks(fundRunnable);
    }

    /**
     * Hides both balances behind the shimmer placeholders, spins the refresh icon and requests the
     * profile from the server using the stored credentials. Every callback path clears the
     * animation and calls showFundViews, so the placeholders are removed whether the request
     * succeeds or fails.
     */
    public void loadFundData() {
        // Reset
        txt_profile_fund.setVisibility(View.GONE);
        mShimmerViewContainer.c();
        mShimmerViewContainer.setVisibility(View.VISIBLE);
        mShimmerViewContainer.b();

        txt_profile_fund2.setVisibility(View.GONE);
        mShimmerViewContainer2.c();
        mShimmerViewContainer2.setVisibility(View.VISIBLE);
        mShimmerViewContainer2.b();

        // Runs until a callback clears it.
        imageCachedDeposit.startAnimation(rotateAnimation);

        CallbackHolder tokenRequester = new CallbackHolder();

        Context appContext = getContext().getApplicationContext();

        // The credentials are copied into locals now; changes to the fields after this call do not
        // affect this request.
        String id = userId;
        String key = userKey;
        String token = tokenHash;

        CallbackHolder.ResultCallback appProfileCallback = new CallbackHolder.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    // The server response replaces the cached profile, so the package checks that
                    // follow use the fresh access data.
                    profileData = new JSONObject(response);

                    // Unlike onActivityCreated, this shows the row again when a package is
                    // present.
                    if (getPackageType().equals("null")) {
                        ll_transfer2.setVisibility(View.GONE);
                    } else {
                        ll_transfer2.setVisibility(View.VISIBLE);
                    }

                    txt_profile_fund.setText(profileData.getString("fund_currency")+ " " +profileData.getString("fund_active_format"));
                    txt_profile_fund2.setText(profileData.getString("fund_currency")+ " " +profileData.getString("fund_saving_format"));

                    imageCachedDeposit.clearAnimation();

                    showFundViews();

                } catch (JSONException e) {
                    e.printStackTrace();

                    imageCachedDeposit.clearAnimation();

                    ToastHelper.show(getContext().getApplicationContext(), "Gagal terhubung keserver !", Toast.LENGTH_LONG, Gravity.TOP);

                    showFundViews();
                }
            }

            @Override
            public void onError(String error) {
                // The error text from the request is shown as a toast at the top of the screen.
                imageCachedDeposit.clearAnimation();

                ToastHelper.show(getContext().getApplicationContext(), error, Toast.LENGTH_LONG, Gravity.TOP);

                showFundViews();
            }
        };

        AndroidNetworking.initialize(appContext, AppConfig.get());

        ApiClient sessionHttpClient = new ApiClient();

        // The request sends the token hash. TokenRequester receives the user id and key, and the
        // profile callback gets its result.
        sessionHttpClient.request(appContext, token, new TokenRequester(tokenRequester, appContext, id, key, appProfileCallback));
    }

    /**
     * Reverses the reset in loadFundData: both balance texts become visible and both shimmer
     * containers are hidden.
     */
    public void showFundViews() {
        txt_profile_fund.setVisibility(View.VISIBLE);
        mShimmerViewContainer.c();
        mShimmerViewContainer.setVisibility(View.GONE);
        mShimmerViewContainer.c();

        txt_profile_fund2.setVisibility(View.VISIBLE);
        mShimmerViewContainer2.c();
        mShimmerViewContainer2.setVisibility(View.GONE);
        mShimmerViewContainer2.c();
    }

    /**
     * Combines the two access checks into one of four strings. For example, a deposit object with
     * only "deposit_tabungan_emas" gives "paket-emas", one with both keys gives
     * "paket-sembako:emas", and one with neither gives "null".
     */
    public final String getPackageType() {
        String packageType;

        if (hasSembakoAccess() && hasGoldAccess()) {
            packageType = "paket-sembako:emas";
        } else {
            // If sembako is absent this gives "null", and the gold check that follows can still
            // change it to "paket-emas".
            packageType = hasSembakoAccess()? "paket-sembako" : "null";

            if (hasGoldAccess()) {
                packageType = "paket-emas";
            }
        }

        return packageType;
    }

    /**
     * Reads profile_access_application from profileData, parses it as JSON and looks for
     * deposit_tabungan_sembako inside its "deposit" entry. Any parse failure, a missing key or the
     * text "null" gives false.
     */
    public final boolean hasSembakoAccess() {
        boolean hasSembakoAccess = false;

        try {
            // The access data is held as JSON text inside the profile, so it is parsed a second
            // time.
            String depositData = profileData.getString("profile_access_application");

            // The literal text "null" means the member has no access data.
            if (!depositData.equals("null")) {
                JSONObject json = new JSONObject(depositData);

                if (json.has("deposit")) {
                    // getString returns a nested object's text, so "deposit" is parsed the same
                    // way whether it is stored as an object or as a JSON string.
                    JSONObject depositJson = new JSONObject(json.getString("deposit"));

                    if (depositJson.has("deposit_tabungan_sembako")) {
                        hasSembakoAccess = true;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return hasSembakoAccess;
    }

    /**
     * Follows the same steps as hasSembakoAccess but looks for deposit_tabungan_emas.
     */
    public final boolean hasGoldAccess() {
        boolean hasGoldAccess = false;

        try {
            String depositData = profileData.getString("profile_access_application");

            if (!depositData.equals("null")) {
                JSONObject json = new JSONObject(depositData);

                if (json.has("deposit")) {
                    JSONObject depositJson = new JSONObject(json.getString("deposit"));

                    if (depositJson.has("deposit_tabungan_emas")) {
                        hasGoldAccess = true;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return hasGoldAccess;
    }

    /**
     * The argument is the gateway name, which is passed on to openDepositPage. Members with
     * sembako access choose between two savings kinds; everyone else goes straight to deposit type
     * "0".
     */
    public final void showSavingsDialog(String savingsType) {
        ListDialog.Builder builder = new ListDialog.Builder();
        builder.context = getContext();
        builder.style = 2;
        builder.title = "Pilih Kategori Simpanan";

        // Both sembako package types share one branch; "paket-emas" and "null" fall to the default
        // branch.
        switch (getPackageType()) {
            case "paket-sembako:emas":
            case "paket-sembako":
                String[] listItems = new String[]{"Simpanan Produktif", "Simpanan Paket Sembako"};
                builder.items = listItems;
                // The item index becomes the deposit type, so the first item sends "0" and the
                // second sends "1". The dialog is dismissed after either choice.
                builder.itemClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                openDepositPage("0", savingsType);

                                break;
                            case 1:
                                openDepositPage("1", savingsType);

                                break;
                        }

                        dialog.dismiss();
                    }
                };

                break;
            // Returns without building a dialog because only one savings kind applies.
            default:
                openDepositPage("0", savingsType);

                return;
        }

        ListDialog listDialog;
        if (builder.themeResId == 0) {
            listDialog = new ListDialog(builder.context);
        } else {
            listDialog = new ListDialog(builder.context, builder.themeResId);
        }
        listDialog.setOnDismissListener(null);
        listDialog.builder = builder;
        listDialog.show();
    }

    /**
     * Picks one of two deposit screens from the gateway name and passes the deposit type as the
     * "deposit_type" extra.
     */
    public final void openDepositPage(String depositType, String gateway) {
        Intent i = null;

        switch (gateway) {
            case "midtrans":
                i = new Intent(getActivity(), UserDepositMidtrans.class);

                break;
            case "briva":
                i = new Intent(getActivity(), UserDeposit.class);

                break;
            // Any other gateway value starts nothing.
            default:
                return;
        }

        i.putExtra("deposit_type", depositType);

        startActivity(i);
    }

    public ShimmerFrameLayout mShimmerViewContainer;
    public ShimmerFrameLayout mShimmerViewContainer2;

    /**
     * Maps the option id to the category extra for the contact list. Id 1 opens a date picker
     * first; the picked date opens the contact list with category 1 and that period. Ids 2, 3 and any other value do nothing.
     */
    public void openDepositOption(int id) {
        // A single intent is built first and shared by every branch, including the date callback,
        // which fills it in later.
        Intent intent = new Intent(getContext().getApplicationContext(), ContactListViewActivity.class);

        String category = "";
        switch (id) {
            case 0:
                category = "0";

                break;
            case 1:
                Calendar minDate = new GregorianCalendar(1900, 0, 1);

                Calendar maxDate = new GregorianCalendar(2100, 0, 1);

                Context ctx = getContext();

                // The picked date goes to the contact list as the loan's period.
                DatePickerDialog.OnDateSetListener callBack = (view, year, monthOfYear, dayOfMonth) -> {
                    intent.putExtra("category", "1");
                    // The picker's month index starts at 0, so 1 is added; single digits are
                    // zero-padded, so month index 0 and day 5 become "01" and "05".
                    intent.putExtra("period", String.format(Locale.US, "%04d-%02d-%02d", year, monthOfYear + 1, dayOfMonth));
                    startActivity(intent);
                };

                Calendar calendar = Calendar.getInstance();
                int mYear = calendar.get(Calendar.YEAR);

                // The picker opens on the first day of the current year.
                Calendar defaultDate = new GregorianCalendar(mYear, 0, 1);

                // The context is checked here, before the dialog is built, rather than when the
                // dialog is shown.
                if (ctx == null) {
                    throw new IllegalArgumentException("Context must not be null");
                }

                if (maxDate.getTime().getTime() <= minDate.getTime().getTime()) {
                    throw new IllegalArgumentException("Max date is not after Min date");
                }

                // The callback runs only when the user confirms a date; closing the picker without
                // a date starts nothing.
                DatePickerDialog builder = new DatePickerDialog(
                        ctx,
                        0,
                        android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                        callBack,
                        defaultDate,
                        minDate,
                        maxDate,
                        true,
                        false
                );

                builder.show();

                return;
            case 4:
                // The access flag is sent as the text "true" or "false".
                intent.putExtra("deposit_tabungan_sembako", "" + hasSembakoAccess());

                category = "4";

                break;
            case 5:
                category = "5";

                break;
            case 6:
                intent.putExtra("deposit_tabungan_emas", "" + hasGoldAccess());

                category = "6";

                break;
            default:
                return;
        }

        // Each mapped id from 0, 4, 5 and 6 sends its own number as the category text.
        intent.putExtra("category", category);

        startActivity(intent);
    }

    /**
     * The rotation needs no start, end or repeat handling; loadFundData's callbacks stop it
     * directly.
     */
    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    // PRODUCT MENU
    public final void openWebview(String url, String title) {
        // The page URL and bar title travel as the "url" and "TITLE_BAR" extras, and the page is
        // started through the host activity.
        Intent i = new Intent(getActivity(), AppWebviewProduct.class);

        i.putExtra("url", url);
        i.putExtra("TITLE_BAR", title);

        getActivity().startActivity(i);
    }

    @Override
    public void onClick(View v) {
        // Each product id maps to a fixed URL and title, most of them a path under ApiUrls.buyUrl.
        // Ids without a case do nothing.
        switch (v.getId()) {
            case R.id.product_1:
                openWebview(ApiUrls.buyUrl+"/nabung_emas", "Agunan");

                break;
            case R.id.product_2:
                openWebview(ApiUrls.buyUrl, "Pembelian");

                break;
            case R.id.product_3:
                openWebview(ApiUrls.buyUrl+"/pulsa/national/postpaid", "Pembayaran");

                break;
            case R.id.product_4:
                openWebview(ApiUrls.buyUrl+"/pulsa/international", "Pembelian");

                break;
            case R.id.product_5:
                openWebview(ApiUrls.buyUrl+"/electric_money", "Pembelian");

                break;
            case R.id.product_6:
                openWebview(ApiUrls.buyUrl+"/prepaid/pln", "Pembelian");

                break;
            case R.id.product_7:
                openWebview(ApiUrls.buyUrl+"/postpaid/pln", "Pembayaran");

                break;
            case R.id.product_8:
                openWebview(ApiUrls.buyUrl+"/postpaid/tv", "Pembayaran");

                break;
            case R.id.product_9:
                openWebview(ApiUrls.buyUrl+"/bpjs", "Pembayaran");

                break;
            case R.id.product_10:
                openWebview(ApiUrls.buyUrl+"/postpaid/pdam", "Pembayaran");

                break;
            case R.id.product_11:
                openWebview(ApiUrls.buyUrl+"/postpaid/pgn", "Pembayaran");

                break;
            case R.id.product_12:
                openWebview(ApiUrls.buyUrl+"/multi_finance", "Pembayaran");

                break;
            case R.id.product_13:
                openWebview(ApiUrls.buyUrl+"/pembayaran_spp", "Pembayaran");

                break;
            case R.id.product_14:
                openWebview(ApiUrls.buyUrl+"/tagihan_kartu_kredit", "Pembayaran");

                break;
            case R.id.product_15:
                openWebview(ApiUrls.buyUrl+"/tiketcom/flight", "Pembelian");

                break;
            case R.id.product_16:
                openWebview(ApiUrls.buyUrl+"/tiketcom/hotel", "Pembelian");

                break;
            case R.id.product_17:
                openWebview(ApiUrls.tabunganPaketEmasMenuUrl, "Paket Emas");

                break;
            case R.id.product_19:
                openWebview(ApiUrls.frontendBaseUrl+"/social/zakat", "Sosial");

                break;
            case R.id.product_20:
                openWebview(ApiUrls.buyUrl+"/pbb", "Pembayaran");

                break;
            case R.id.product_21:
                openWebview(ApiUrls.SIMPERA_URL, "SIMPERA");

                break;
            case R.id.product_30:
                openWebview(ApiUrls.TRANSFER_URL, "Transfer");

                break;
            case R.id.product_31:
                openWebview(ApiUrls.frontendBaseUrl+"/underupdating", "Internet");

                break;
            case R.id.product_32:
                // This page is opened with an empty title.
                openWebview(ApiUrls.PRODUCT_32_URL, "");

                break;
            case R.id.product_33:
                openWebview(ApiUrls.frontendBaseUrl+"/underupdating", "Voucher Game");

                break;
        }
    }

    /**
     * Loads the warning image as a bitmap with Glide. When the image arrives and the fragment
     * still has a context, it builds a full-screen dialog that cannot be cancelled, showing the
     * image and an HTML prompt in a WebView.
     */
    public void showFraudWarning() {
        FragmentActivity activity = getActivity();

        // Fails fast with a NullPointerException when the fragment is detached, because Glide
        // needs a live activity.
        Objects.requireNonNull(activity,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");

        // Ties the request to the activity's lifecycle.
        RequestManager requestManager = Glide.get(activity).requestManagerRetriever.with(activity);

        // Requests a decoded Bitmap rather than a Drawable, which is why onResourceReady casts to
        // Bitmap.
        RequestBuilder request = new RequestBuilder<>(requestManager.glide, requestManager, Bitmap.class, requestManager.context).apply(RequestManager.DECODE_TYPE_BITMAP);
        // The server base comes from a system property, with a built-in fallback used when the
        // property is not set.
        request.model = System.getProperty("selvavan.server", "https://savings-coop.example") + "/assets/img/web/hati-hati-penipuan.png";
        // Marks the model as set so the request loads it.
        request.isModelSet = true;

        // The target gets no request listener, uses the request itself as its options and receives
        // results on the main thread.
        request.into(new Launcher() {
            @Override
            public void onResourceReady(Object resource, Transition transition) {
                Bitmap bitmap = (Bitmap) resource;

                // The image can arrive after the fragment is detached; in that case no dialog is
                // built.
                if (getContext() != null) {
                    Context context = getContext();

                    ESundaDialogUI sundaDialog = new ESundaDialogUI(context);

                    // The layout is inflated without a parent because it becomes the dialog's
                    // content view.
                    sundaDialog.rootView = LayoutInflater.from(context).inflate(R.layout.sunda_dialog_ui, null);
                    sundaDialog.dismissButton = sundaDialog.rootView.findViewById(R.id.sundadialogui_click_dismiss);
                    sundaDialog.dismissShadow = sundaDialog.rootView.findViewById(R.id.sundadialogui_click_dismiss_shadow);
                    Button positiveButton = sundaDialog.rootView.findViewById(R.id.sundadialogui_click_onpositivebutton);
                    sundaDialog.topImage = sundaDialog.rootView.findViewById(R.id.sundadialogui_image_top);
                    WebView negativeWebView = sundaDialog.rootView.findViewById(R.id.sundadialogui_web_click_onnegativebutton);
                    sundaDialog.positiveWebView = sundaDialog.rootView.findViewById(R.id.sundadialogui_web_click_onpositivebutton);

                    sundaDialog.dialog = new Dialog(sundaDialog.context);
                    sundaDialog.dialog.setContentView(sundaDialog.rootView);
                    // A transparent background with no dim, together with the MATCH_PARENT layout,
                    // makes the custom layout fill the screen.
                    sundaDialog.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    sundaDialog.dialog.getWindow().setDimAmount(0.0f);
                    sundaDialog.dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    // Back and outside taps do not close the dialog; only the dismiss button
                    // closes it.
                    sundaDialog.dialog.setCancelable(false);

                    sundaDialog.topImage.setImageBitmap(bitmap);
                    sundaDialog.topImage.setAdjustViewBounds(true);
                    sundaDialog.topImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    sundaDialog.topImage.setVisibility(View.VISIBLE);

                    // Attached to the WebView below, so touches on the prompt go to this listener.
                    UrlOpenTouchListener touchListener = new UrlOpenTouchListener(this);

                    String html = "<!DOCTYPE html><html><head><meta http-equiv=\"content-type\" content=\"text/html; charset=windows-1250\"></head><body style=\"background:#0D47A1;color:white\"><center><b style=\"font-size:12px;\">KLIK UNTUK MELIHAT DATA PENIPUAN<br/>ATAU<br/>KLIK <span style=\"position:relative;top:-2px;color:red;padding:1px 4px;background:white;border:2px red solid;border-radius:100%;font-size:10px\">X</span> UNTUK MELANJUTKAN TRANSAKSI</b></center></body></html>";
                    // The HTML is Base64-encoded so that loadData can take it with the "base64"
                    // encoding argument.
                    String encodedHtml = Base64.encodeToString(html.getBytes(), Base64.NO_PADDING);

                    sundaDialog.positiveWebView.loadData(encodedHtml, "text/html", "base64");
                    sundaDialog.positiveWebView.setVisibility(View.VISIBLE);
                    sundaDialog.positiveWebView.setOnTouchListener(touchListener);

                    // The dismiss button gets its own listener, and its shadow view is made
                    // visible.
                    sundaDialog.dismissButton.setOnClickListener(new DismissClickListener(sundaDialog));
                    sundaDialog.dismissShadow.setVisibility(View.VISIBLE);

                    sundaDialog.dialog.show();
                }
            }

            // No placeholder is used, so clearing needs no work.
            @Override
            public void onLoadCleared(Drawable placeholder) {

            }
        }, null, request, Executors.MAIN_THREAD_EXECUTOR);
    }

    /**
     * The target that receives the fraud-warning image; owner is this fragment, which starts the
     * page that a tap on the warning opens.
     */
    public abstract class Launcher extends CustomTarget {
        /**
         * Holds the enclosing fragment, reachable from the target as owner.
         */
        public final FragmentMember owner = FragmentMember.this;
    }
}
