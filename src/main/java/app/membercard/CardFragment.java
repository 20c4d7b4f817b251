/*
 * Builds one page of a member-card pager and picks its content from the "position" argument. Page
 * 0 fills a card with the user's id, name, member code and registration time, taken from the JSON
 * kept in the first row of the local `user` table and handed to a listener that is called
 * synchronously. Page 1 shows a static QR card. Tapping it shows a progress dialog, reads the
 * stored member code and queues a member_auth request. CardMemberCallback passes the result to a
 * listener that turns it into a QR code with a logo in a dialog whose button opens the same string
 * as a URI. Errors are logged or shown in a message dialog, and the progress dialog is dismissed
 * on the success, failure and caught-exception paths.
 */
package app.membercard;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.selvavan.R;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import network.ApiRequest;
import queue.RequestQueue;
import app.storage.AppDatabaseHelper;
import app.storage.ListenerHolder;
import app.response.CardMemberCallback;
import app.response.UserDataReader;
import app.transfer.contacts.ApiUrls;
import app.transfer.contacts.QrCodeHelper;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CardFragment extends Fragment {

    /**
     * Set by the page-0 listener from the stored JSON. It stays null on page 1, when the table is
     * empty, or when the stored text is not valid JSON.
     */
    public JSONObject userInfo;
    public CardView cardView;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them, so the
     * page number comes through the arguments Bundle rather than through here.
     */
    public CardFragment(){

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.card_item_viewpager, container, false);
        cardView = view.findViewById(R.id.cardView);
        // Reserves room for a shadow up to eight times the current elevation; for example, an
        // elevation of 4 allows a maximum of 32.
        cardView.setMaxCardElevation(cardView.getCardElevation() * 8);
        cardView.setRadius(30);
        Bundle bundle = getArguments();
        // A missing "position" key reads as 0, so such a page shows the member card. Values other
        // than 0 and 1 leave the frame empty but still get the click listener.
        switch (bundle.getInt("position")) {
            case 0:
                FrameLayout frameLayout = view.findViewById(R.id.card_fragment);
                LayoutInflater inflaterCard = (LayoutInflater) view.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // With attachToRoot true, inflate returns the frame itself, so the lookups below
                // search the whole frame, including the just-added card.
                View cardAddView = inflaterCard.inflate(R.layout.card, frameLayout, true);
                TextView userIdText = cardAddView.findViewById(R.id.car_id_user);
                TextView nameText = cardAddView.findViewById(R.id.txt_card_member_name);
                TextView codeText = cardAddView.findViewById(R.id.txt_profile_member_code);
                TextView registrationText = cardAddView.findViewById(R.id.txt_card_registration_time);

                Context context = this.i().getApplicationContext();
                SQLiteOpenHelper dbHelper = new AppDatabaseHelper(context);

                // Called directly further down on the same thread, so it can set the text views
                // without posting to the UI thread.
                final ListenerHolder.Listener listener =  new ListenerHolder.Listener() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            userInfo = new JSONObject(response);
                            // Masking example: for "12345678" the lookahead count is 2 + 8/2 = 6,
                            // so only the first two digits have six digits after them. That gives
                            // "••345678", which grouping turns into "••34 5678 ", trailing space
                            // included. A missing key throws here, so none of the four views is
                            // set.
                            String id_user = userInfo.getString("user_id");
                            // Mask all but the last digits of the id and group it in fours
                            userIdText.setText("10512 " + id_user.replaceAll("\\d(?=(?:\\D*\\d){"+(2+Math.round(id_user.length()/2))+"})", "•").replaceAll("....", "$0 "));
                            nameText.setText(userInfo.getString("profile_name"));
                            codeText.setText(userInfo.getString("profile_kkmi_member_code"));
                            registrationText.setText(userInfo.getString("user_registration_time_format"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        Log.d("FragmentErrors : ", message);
                    }
                };

                // Only the first row is used, and its "data" column must hold the user JSON
                // string.
                SQLiteDatabase db = dbHelper.getReadableDatabase();
                String allColumns = "SELECT * FROM `user`";
                Cursor result = db.rawQuery(allColumns, null);
                // On an empty table the move fails, but the count check keeps getString from
                // running on an invalid position.
                result.moveToPosition(0);
                if (result.getCount() > 0) {
                    String data = result.getString(result.getColumnIndex("data"));
                    listener.onSuccess(data);
                    Log.i("SQLite @ Select QUI ", "Success");
                } else {
                    // This path only logs, so the text views keep whatever the card layout gives
                    // them.
                    listener.onFailure("Does not have token data on device !");
                    Log.d("SQLite @ Select QUI ", "Failed");
                }
                // Closing the helper also closes the database it returned from
                // getReadableDatabase.
                result.close();
                dbHelper.close();
                break;
            case 1:
                FrameLayout qrCardFrame = view.findViewById(R.id.card_fragment);
                LayoutInflater qrCardInflater = (LayoutInflater) view.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // This card is static; the QR image itself is produced only when the card is
                // tapped.
                qrCardInflater.inflate(R.layout.card_qrcode, qrCardFrame, true);
                break;
        }

        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the arguments again at tap time, so taps on page 0 do nothing.
                if (getArguments().getInt("position") == 1){
                    ProgressDialog progressDialog = new ProgressDialog(v.getContext());
                    // Not cancelable. It is dismissed after the QR dialog appears or when the
                    // request, the QR encoding or the member-code read fails.
                    progressDialog.setCancelable(false);
                    progressDialog.setMessage("Generate QR Code");
                    progressDialog.show();

                    // Used only to report a failure message; the success path builds its own
                    // dialog.
                    AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                    UserDataReader userDataReader = new UserDataReader(v.getContext());

                    final UserDataReader.ReaderListener readerListener = new UserDataReader.ReaderListener() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                QrCodeHelper qrCodeHelper = new QrCodeHelper();
                                Map<EncodeHintType, Object> hintMap = new HashMap<EncodeHintType, Object>();
                                // The highest error-correction level keeps the code readable even
                                // though the logo covers its center.
                                hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);

                                AlertDialog.Builder qrDialogBuilder = new AlertDialog.Builder(v.getContext());
                                LayoutInflater dialogInflater = getLayoutInflater();
                                // Shadows the fragment's view. The button listener below uses this
                                // dialog view to reach a Context for startActivity.
                                final View view = dialogInflater.inflate(R.layout.qr_dialog, null);
                                ImageView imageView = view.findViewById(R.id.imageView);
                                Button clickQR = view.findViewById(R.id.click_qr);

                                Bitmap logo = BitmapFactory.decodeResource(v.getContext().getResources(), R.drawable.ic_qr);
                                // The server response string is the QR content, drawn at 1000 by
                                // 1000 pixels. Encoding problems surface as the two exceptions
                                // caught below.
                                Bitmap qrBitmap = qrCodeHelper.encodeQrCode(v.getContext(), response,"UTF-8",hintMap,1000,1000);
                                Bitmap merge = qrCodeHelper.overlayCenter(logo, qrBitmap);

                                imageView.setImageBitmap(merge);

                                qrDialogBuilder.a.p = view;

                                Dialog imageDialog = qrDialogBuilder.a();
                                // Both window settings are applied before show so the first
                                // appearance uses the animation style and the transparent
                                // background.
                                imageDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                                imageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                imageDialog.show();

                                clickQR.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The same response string that was encoded is opened as a
                                        // URI with ACTION_VIEW.
                                        Uri uri = Uri.parse(response);
                                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                        view.getContext().startActivity(intent);
                                    }
                                });

                                // Dismissed only after the QR dialog is showing.
                                progressDialog.dismiss();


                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                                progressDialog.dismiss();
                            } catch (WriterException writeException) {
                                writeException.printStackTrace();
                                progressDialog.dismiss();
                            }
                        }

                        @Override
                        public void onFailure(String message) {
                            // The concatenation below turns a null message into the text "null"
                            // instead of passing null to the dialog.
                            progressDialog.dismiss();
                            builder.a.e = "Pesan";
                            builder.a.g = message + "";
                            builder.a().show();
                        }
                    };

                    try {
                        // Stored user data must be JSON containing "profile_kkmi_member_code".
                        // Otherwise the exception is caught, the request is never queued and the
                        // progress dialog is dismissed.
                        JSONObject loginObj = new JSONObject(userDataReader.readUserData());
                        // Logs the member code at error level; getString throws the caught
                        // JSONException if the key is absent.
                        Log.e("GET_CARD_MEMBER", ""+ loginObj.getString("profile_kkmi_member_code"));
                        ApiRequest.ApiRequestBuilder apiRequestBuilder = new ApiRequest.ApiRequestBuilder<>(ApiUrls.routerUrl);
                        // The member code goes out as "kode_anggota", and "router" selects
                        // member_auth at the shared router URL.
                        apiRequestBuilder.bodyParameters.put("kode_anggota", loginObj.getString("profile_kkmi_member_code"));
                        apiRequestBuilder.bodyParameters.put("router", "member_auth");
                        ApiRequest<String> memberAuthRequest = new ApiRequest<String>(apiRequestBuilder);
                        CardMemberCallback responseListener = new CardMemberCallback(userDataReader, readerListener);
                        memberAuthRequest.responseType = 2;
                        memberAuthRequest.listener = responseListener;
                        // Results reach readerListener through CardMemberCallback, not through
                        // this method.
                        RequestQueue.getInstance().addRequest(memberAuthRequest);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        progressDialog.dismiss();
                    }
                }
            }
        });
        return view;
    }
}
