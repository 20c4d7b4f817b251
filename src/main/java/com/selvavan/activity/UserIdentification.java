/*
 * Collects digits on a custom number keyboard, shows a three-page image carousel with a caption
 * per page, and starts a token request when the identify button is tapped. On creation it caches a
 * Firebase installation token in Paper storage under "firebase-token" if none is stored yet, then
 * binds views and wires the keyboard and pager. The inputEnabled flag is the lock shared by every
 * handler: the identify button sets it, and clearUserAndShowMessage clears it again.
 * insertOtpAndNavigate saves the OTP time into the local `otp` table and opens
 * UserIdentificationVerify, which reads that row back.
 */
package com.selvavan.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import app.session.TokenSaver;
import app.session.ProfileContract;
import app.session.TokenStore;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.davidmiguel.numberkeyboard.NumberKeyboard;
import com.selvavan.R;
import com.github.vivchar.viewpagerindicator.ViewPagerIndicator;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import alert.ActivityContextHelper;
import com.google.firebase.FirebaseApp;
import base.BaseActivity;
import config.AppConfig;
import app.storage.AppDatabaseHelper;
import app.storage.LocalDataManager;
import androidx.core.text.HtmlCompat;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.installations.FirebaseInstallations;
import io.paperdb.Paper;

import com.davidmiguel.numberkeyboard.NumberKeyboardListener;
import loader.ActivityDataLoader;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.viewpager.widget.PagerAdapter;
import com.androidnetworking.AndroidNetworking;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import app.callback.IdentificationCallback;
import app.callback.IdentificationOtpCallback;
import util.AppUtils;
import app.response.TokenFetcher;

public class UserIdentification extends BaseActivity implements NumberKeyboardListener, View.OnClickListener
{

	@BindView(R.id.btn_user_identification) public FancyButton btn_user_identification;
	@BindView(R.id.btn_user_identification_reg) public LinearLayout btn_user_identification_reg;
	@BindView(R.id.phonenumber_user_indentification) public TextView phoneNumber;
	@BindView(R.id.signin_text_terms_and_condition) public TextView signin_text_terms_and_condition;
	@BindView(R.id.layout_tujuan) public View bottomSheet;
	@BindView(R.id.txt_connecting_to_server) public TextView txt_connecting_to_server;

	@BindView(R.id.viewpagertitle) public TextView viewpagertitle;
	@BindView(R.id.viewpagercontent) public TextView viewpagercontent;

	/**
	 * Digits typed so far, mirrored into phoneNumber after every change. It never starts with 0,
	 * because a lone leading zero is discarded and backspace only removes the last character.
	 */
	public String phoneDigits = "";
	public TokenStore repository = new TokenStore();
	public ProfileContract model = new ProfileContract();

	public ViewPagerIndicator indicator;
	public ViewPager viewPager;
	/**
	 * Set to false when the identify button is tapped and back to true only in
	 * clearUserAndShowMessage; while false, the keypad, backspace and clear button are ignored.
	 */
	public boolean inputEnabled = true;
	public static final int ZERO_VALUE = 0;

	/**
	 * Its length (3) is the page count, and pageTitles and pageDescriptions are indexed by the
	 * same page position, so all three arrays must stay the same length.
	 */
	public int[] imageResources = {
			R.drawable.ui1,
			R.drawable.ui2,
			R.drawable.ui3
	};

	public String[] pageTitles = {
			"Buku tabungan elektronik (e-Saving Book) anggota Koperasi Nusa Makmur",
			"Menjadi anggota Koperasi & nikmati manfaat fitur e-Saving Book sebagai penyaluran skema sistem serta program KNM",
            "Degan media E-Saving Book pemegang tabungan dapat melakukan pembayaran berbagai jenis tagihan serta profit (SHU) produk tabungan terakumulasi dan bisa diterima langsung oleh Anggota dan dicairkan setiap bulannya.\n"};

	public String[] pageDescriptions = {
			"Gunung Puntang, Bandung, Jawa Barat",
			"Batu Hiu Pangandaran, Jawa Barat",
			"Kawah Putih, Talaga Bodas, Garut, Jawa Barat"};

	public final ViewPager.i pageChangeListener = new ViewPager.i() {
		@Override
		public void a(int position, float positionOffset, int positionOffsetPixels) {}

		@Override
		public void b(int state) {}

		@SuppressLint("SetTextI18n")
		@Override
		public void c(int position) {
			// position must be a valid index into both text arrays, or this throws
			// ArrayIndexOutOfBoundsException; the empty-string concatenation only turns the
			// element into a String.
			viewpagertitle.setText("" + pageTitles[position]);
			viewpagercontent.setText("" + pageDescriptions[position]);
		}
	};

	@SuppressLint("SetTextI18n")
	@Override
	public void onNumberClicked(int digit)
	{
		if (inputEnabled)
		{
			// The bound is checked before appending, so the text can reach 21 digits: at length 20
			// one more digit is accepted, and at 21 further taps are ignored.
			if (phoneDigits.length() <= 20)
			{
				// Appending an int adds its decimal digit. For example, tapping 0 first gives "0",
				// which the check below resets to ""; tapping 8 then 0 gives "80", because that
				// zero is not the first character.
				phoneDigits += digit;

				// A leading zero is dropped
				if (phoneDigits.length() == 1 && digit == ZERO_VALUE)
				{
					phoneDigits = "";
				}
				phoneNumber.setText("" + phoneDigits);
			}
		}
	}

	@SuppressLint("SetTextI18n")
	@Override
	public void onRightAuxButtonClicked()
	{
		if (inputEnabled)
		{
			if (!phoneDigits.isEmpty())
			{
				phoneDigits = phoneDigits.substring(0, phoneDigits.length() - 1);
				phoneNumber.setText("" + phoneDigits);
			}
		}
	}

	@Override
	public void onLeftAuxButtonClicked() {

	}

	@Override
	public void onStart()
	{
		super.onStart();
	}

	@Override
	public void onClick(View view)
	{
		switch (view.getId())
		{
			case R.id.signin_phone_clear :
				if (inputEnabled)
				{
					phoneDigits = "";
					phoneNumber.setText("");
				} break;

			case R.id.btn_user_identification :
				// These three UI changes are reversed only by clearUserAndShowMessage; on success
				// the activity finishes instead.
				inputEnabled = false;
				btn_user_identification.setEnabled(false);
				txt_connecting_to_server.setVisibility(View.VISIBLE);

				IdentificationOtpCallback callback = new IdentificationOtpCallback(UserIdentification.this);
				AndroidNetworking.initialize(this, AppConfig.get());
				// TokenSaver receives the repository, this activity and the callback, so the
				// asynchronous result has a way back into this screen.
				TokenFetcher.fetch(new TokenSaver(repository, this, callback));
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Paper must be initialized before Paper.book() is used on the next line.
		Paper.init(this);
		if (!Paper.book().exist("firebase-token"))
		{
			// Fetch the installation token once and cache it
			FirebaseApp app = FirebaseApp.getInstance();
			app.checkNotDeleted();
			// getToken(false) does not force a refresh, so a still-valid cached installation token
			// is returned.
			Task<InstallationTokenResult> tokenTask = ((FirebaseInstallations) app.components.get(FirebaseInstallationsApi.class)).getToken(false);
			tokenTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, new OnCompleteListener<InstallationTokenResult>() {
				@Override
				public void onComplete(@NonNull Task<InstallationTokenResult> task) {
					// Without a token this screen cannot go on, so it returns to SplashScreen and
					// finishes. Nothing is cached in that case, so the next creation tries again.
					if (!task.isSuccessful()) {
						startActivity(new Intent(UserIdentification.this, SplashScreen.class));
						finish();
						return;
					}

					String token = task.getResult().getToken();
					// It is written under the key tested above, so later creations skip the fetch.
					Paper.book().write("firebase-token", token);
				}
			});
		}

		AndroidNetworking.initialize(getApplicationContext(), AppConfig.get());
		setContentView(R.layout.user_identification);
		// Binding must come after setContentView; otherwise the annotated views would not exist
		// yet, and every bound field used below would be missing.
		ButterKnife.bind(this, getWindow().getDecorView());

        ActivityDataLoader.load(this, "", new IdentificationCallback(UserIdentification.this));

        /** @LAUNCHER : LISTENER */
		btn_user_identification_reg.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v)
			{
				Intent i = new Intent(getApplicationContext(), UserTOS.class);
				startActivity(i);
			}
		});

		// Flag 0 is HtmlCompat's legacy mode; the font and u tags colour and underline parts of
		// the sentence.
		signin_text_terms_and_condition.setText(HtmlCompat.fromHtml("Dengan <font color=\"#0D47A1\">Mendaftar</font> & Masuk anda <u>menyetujui</u> <font color=\"#0D47A1\">Syarat Ketentuan</font> & <font color=\"#0D47A1\">Kebijakan Privasi</font>", 0));
		signin_text_terms_and_condition.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
			}
		});

		BottomSheetBehavior<View> sheetBehavior = BottomSheetBehavior.from(bottomSheet);
		sheetBehavior.A(new BottomSheetBehavior.BottomSheetCallback()
		{

			@Override
			public void onSlide(@NonNull View bottomSheet, float slideOffset)
			{

			}

			@Override
			public void onStateChanged(@NonNull View bottomSheet, int newState)
			{

			}
		});

		// Custom Keyboard
		NumberKeyboard keyboard = findViewById(R.id.numberKeyboard);
		keyboard.setListener(this);
		keyboard.setEnabled(false);

        /** @LAUNCHER : VIEWPAGER VIEW */
		indicator = findViewById(R.id.view_pager_indicator);
		viewPager = findViewById(R.id.view_pager);
		viewPager.setAdapter(new ImagePagerAdapter());

		indicator.setupWithViewPager(viewPager);
		// Page changes update the title and description texts
		indicator.A = pageChangeListener;

	}

	/**
	 * Reads user_otp_time from userData. If the key is missing, getString throws JSONException,
	 * which clears the local tables and shows an error. Otherwise the time is inserted into the
	 * `otp` table through a bind argument, so its text is stored literally. A green notice
	 * follows, then the verify screen opens and this activity finishes.
	 */
	public static void insertOtpAndNavigate(UserIdentification context, JSONObject userData) {
		try {
			ActivityContextHelper x_alert;
			SQLiteOpenHelper helper = new AppDatabaseHelper(context.getApplicationContext());
			String user_otp_time = userData.getString("user_otp_time");
			String[] user_otp_time_array = { user_otp_time };
			try {
				SQLiteDatabase sql_otp = helper.getWritableDatabase();
				sql_otp.execSQL("INSERT INTO `otp` (`time`) VALUES (?)", user_otp_time_array);

				x_alert = ActivityContextHelper.create(context);
				x_alert.setTitle("Notifikasi");
				x_alert.setText("Teridentifikasi");
				x_alert.setBackgroundColor(Color.GREEN);
				x_alert.show();

				// Navigation follows a successful insert only; UserIdentificationVerify raises an
				// error when the `otp` table is empty.
				context.startActivity(new Intent(context.getApplicationContext(), UserIdentificationVerify.class));
				context.finish();

				Log.i("SQLite @ Insert ", "Success");

			} catch (SQLiteException e) {
				Log.d("UI 3", "Failed OTP saved !");
				// Both cleanups run, and clearUserAndShowMessage also unlocks input so the user
				// can tap the button again.
				new LocalDataManager(context).clearTables();
				context.clearUserAndShowMessage("Notifikasi", "Failed OTP saved !");
				Log.d("SQLite @ Insert ", "Failed");
			}

		} catch (JSONException e) {
			e.printStackTrace();
			Log.d("UI 4", "" + e);
			new LocalDataManager(context).clearTables();
			context.clearUserAndShowMessage("Notifikasi", "Oops something went wrong !");
		}
	}

	/**
	 * Deletes every row of the `user` table. A failure is only logged, and the red alert and the
	 * unlock still happen. The last three lines undo the lock set in onClick.
	 */
	public final void clearUserAndShowMessage(String title, String message) {
		Context context = getApplicationContext();
		SQLiteOpenHelper helper = new AppDatabaseHelper(context);
		try {
			SQLiteDatabase sql_user = helper.getWritableDatabase();
			sql_user.execSQL("DELETE FROM `user`");
			Log.i("SQLite @ Clear ", "Success");
		} catch (SQLiteException e) {
			Log.d("SQLite @ Clear ", "Failed");
		}
		ActivityContextHelper x_alert = ActivityContextHelper.create(UserIdentification.this);
		AppUtils.showAlert(x_alert, title, message, "", Color.RED);

		inputEnabled = true;
		btn_user_identification.setEnabled(true);
		txt_connecting_to_server.setVisibility(View.GONE);
	}

	public class ImagePagerAdapter extends PagerAdapter
	{
		@Override
		public int getCount()
		{
			return imageResources.length;
		}

		@NonNull
		@Override
		public Object instantiateItem(@NonNull ViewGroup container, int position)
		{
			// Each page is a new ImageView that is added to the container and returned as its own
			// key object.
			ImageView imageView = new ImageView(UserIdentification.this);

			imageView.setImageResource(imageResources[position]);
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

			container.addView(imageView);

			return imageView;
		}

		@Override
		public boolean isViewFromObject(@NonNull View view, @NonNull Object object)
		{
			// Matches because instantiateItem returns the view itself as its key object.
			return view.equals(object);
		}

		@Override
		public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object)
		{

		}

	}

}
