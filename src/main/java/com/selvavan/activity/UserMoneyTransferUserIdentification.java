/*
 * Lets the user type a receiver's phone number on a numeric keypad, with device contacts shown in
 * a bottom sheet under letter headers. onCreate reads the contacts, sorts them by name and builds
 * a mixed list of header items (type 0) and contact items (type 1), adding each header letter to
 * ContactSections.headers. A result for request 1000 scrolls to the first item whose label equals
 * the returned letter. The identify button locks input, starts the HUD and passes phoneInput to
 * ReceiverInfoLoader, and showNotificationAndReset unlocks the form again.
 */
package com.selvavan.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.IdentificationResultCallback;
import app.session.ReceiverInfoLoader;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.davidmiguel.numberkeyboard.NumberKeyboard;
import com.selvavan.R;
import com.selvavan.device.io.contact.stickyheaderrecyclerview.Common.LinearLayoutManagerWithSmoothScroller;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.kaopiz.kprogresshud.KProgressHUD;

import adapter.ContactAdapter;
import contact.ContactNameComparator;
import contact.ContactSections;
import base.BaseActivity;
import com.androidnetworking.AndroidNetworking;
import model.ContactItem;
import config.AppConfig;
import alert.ActivityContextHelper;
import toast.ToastHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import util.AppUtils;

import mehdi.sakout.fancybuttons.FancyButton;

import com.davidmiguel.numberkeyboard.NumberKeyboardListener;

public class UserMoneyTransferUserIdentification extends BaseActivity implements NumberKeyboardListener, View.OnClickListener {
    @BindView(R.id.phone_number)
    public TextView phoneNumber;
    @BindView(R.id.contact_size)
    public TextView contactSize;
    @BindView(R.id.btn_user_identification)
    public FancyButton btn_user_identification;
    @BindView(R.id.txt_connecting_to_server)
    public TextView txt_connecting_to_server;
    @BindView(R.id.bottom_sheet)
    public View bottomSheet;
    /**
     * Entered digits; input is accepted while the length is at most 20, so the longest value is 21
     * digits, and a leading zero is dropped.
     */
    public String phoneInput = "";
    public RecyclerView contactRecyclerView;
    public LinearLayoutManager layoutManager;
    public KProgressHUD progressHud;
    /**
     * After onCreate this holds the list with headers, so its indices match adapter positions when
     * onActivityResult scrolls.
     */
    public ArrayList<ContactItem> contacts = new ArrayList<>();
    /**
     * Set to false while a lookup runs; keypad digits, backspace and clear do nothing until
     * showNotificationAndReset sets it back.
     */
    public boolean inputEnabled = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidNetworking.initialize(getApplicationContext(), AppConfig.get());
        setContentView(R.layout.contact_activity_main);
        ButterKnife.bind(UserMoneyTransferUserIdentification.this, getWindow().getDecorView());
        // Read Contact
        ContentResolver contentResolver = getContentResolver();
        Cursor cursor = null;
        // A failed query is logged and leaves cursor null, which is then treated as having no
        // contacts.
        try {
            cursor = contentResolver.query
                    (ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
        } catch (Exception e) {
            Log.e("Error on contact", e.getMessage());
        }
        // 1. Check if Contact is empty
        boolean isFound = cursor != null && cursor.getCount() > 0;
        if (isFound) {
            contactRecyclerView = findViewById(R.id.recycler_person);
            layoutManager = new LinearLayoutManagerWithSmoothScroller(this);
            // 2. Set the layout manager
            contactRecyclerView.setLayoutManager(layoutManager);
            // 3. Add a RecyclerView item decorator for letters
            contactRecyclerView.addItemDecoration(new DividerItemDecoration(this, layoutManager.p));
            // 3. Read Contact
            ArrayList<ContactItem> listItems = new ArrayList<ContactItem>();
            ContentResolver cr = getContentResolver();
            Cursor cur = null;
            try {
                cur = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
            } catch (Exception e) {
                Log.e("Error on contact", e.getMessage());
            }
            int size = 0;
            if (cur.getCount() > 0) {
                while (cur.moveToNext()) {
                    String id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID));
                    String name = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    // Only contacts flagged with a phone are queried, and each number becomes its
                    // own item, so a contact with two numbers appears twice.
                    if (Integer.parseInt(cur.getString(cur.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))) > 0) {
                        Cursor pCur = cr.query(
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                null,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                                new String[]{id}, null);
                        while (pCur.moveToNext()) {
                            String phoneNo = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            // add the item
                            listItems.add(new ContactItem(name, phoneNo, -1));
                        }
                        pCur.close();
                    }
                    // Counts every contact row, including those without numbers, so the shown
                    // count can differ from the list length.
                    size++;
                    contactSize.setText("Kontak : " + size);
                }
            }
            contacts = listItems;
            // Get all the headers
            List<String> headers = ContactSections.headers;
            // 4. Sort the list items
            Collections.sort(listItems, new ContactNameComparator());
            contacts = listItems;
            // 5. Initialize a new array of items with sections
            ArrayList<ContactItem> listItems_With_Sections = new ArrayList<>();
            // 6. Add a section for each available letter
            if (!listItems.isEmpty()) {
                ContactItem contactItem = new ContactItem();
                // Reached only with at least one contact with a phone number; its label must be
                // non-empty.
                contactItem.label = String.valueOf(listItems.get(0).label.charAt(0));
                contactItem.type = 0;
                headers.add(String.valueOf(listItems.get(0).label.charAt(0)));
                listItems_With_Sections.add(contactItem);
                int i = 0;
                // Sorted labels "Ana", "Andi", "Budi" give: header A; then i=0 compares A with A
                // (i becomes 1) and adds Ana; then i=1 compares A with B (i becomes 2), adds Andi
                // and header B. The loop ends and the final item, Budi, is added after it.
                while (i < listItems.size() - 1) {
                    ContactItem headerItem = new ContactItem();
                    // The ++i inside the comparison advances i, so i - 1 is the earlier item of
                    // the pair just compared.
                    if (listItems.get(i).label.charAt(0) != listItems.get(++i).label.charAt(0)) {
                        listItems.get(i - 1).type = 1;
                        listItems_With_Sections.add(listItems.get(i - 1));
                        headerItem.label = String.valueOf(listItems.get(i).label.charAt(0));
                        headerItem.type = 0;
                        headers.add(String.valueOf(listItems.get(i).label.charAt(0)));
                        listItems_With_Sections.add(headerItem);
                    } else {
                        listItems.get(i - 1).type = 1;
                        listItems_With_Sections.add(listItems.get(i - 1));
                    }
                }
                listItems.get(i).type = 1;
                listItems_With_Sections.add(listItems.get(i));
            }
            contacts = listItems_With_Sections;
            // 6. Set the list adapter
            ContactAdapter adapter = new ContactAdapter(this, listItems_With_Sections);
            contactRecyclerView.setAdapter(adapter);
        } else {
            contactSize.setText("Kontak tidak tersedia");
        }
        BottomSheetBehavior.from(bottomSheet).A(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }

            @Override
            public void onStateChanged(View bottomSheet, int newState) {
            }
        });
        final NumberKeyboard numberKeyboard = findViewById(R.id.numberKeyboard);
        numberKeyboard.setListener(this);
        numberKeyboard.setEnabled(false);
        progressHud = new KProgressHUD(this);
        new KProgressHUD(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned letter is matched exactly against labels and the first match wins; header
        // labels are single letters, so the match is normally the header.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            String letter = data.getStringExtra("result");
            int index = -1;
            for (int i = 0; i < contacts.size(); i++) {
                if (contacts.get(i).label.equals(letter)) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                contactRecyclerView.smoothScrollToPosition(index);
            } else {
                ToastHelper.show(getApplicationContext(), "Karakter tidak tersedia !", Toast.LENGTH_LONG, Gravity.TOP);
            }
        }
    }

    @Override
    public void onNumberClicked(int digit) {
        if (inputEnabled)
            if (phoneInput.length() <= 20) {
                phoneInput += digit;
                // A zero typed as the first digit is discarded; typing 0, 8, 1, 2 gives "812".
                if (phoneInput.length() == 1) {
                    if (digit == 0) phoneInput = "";
                }

                phoneNumber.setText("" + phoneInput);
            }
    }

    @Override
    public void onRightAuxButtonClicked() {
        if (inputEnabled)
            if (!phoneInput.isEmpty()) {
                // Backspace drops the last digit; it does nothing when the input is empty.
                phoneInput = phoneInput.substring(0, phoneInput.length() - 1);
                phoneNumber.setText("" + phoneInput);
            }
    }

    @Override
    public void onLeftAuxButtonClicked() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_user_identification:
                // Disabled some component
                inputEnabled = false;
                btn_user_identification.setEnabled(false);
                txt_connecting_to_server.setVisibility(View.VISIBLE);
                // create process dialog
                AppUtils.setupProgressHud(progressHud, 1, "Mempersiapkan", false);
                progressHud.f = 2;
                progressHud.c(0.5f);
                progressHud.f();
                new ReceiverInfoLoader().loadReceiverInfo(this, phoneInput, new IdentificationResultCallback(this));
                break;
            case R.id.signin_phone_clear:
                if (inputEnabled) {
                    phoneInput = "";
                    phoneNumber.setText("");
                }
                break;
        }
    }

    /**
     * Releases the HUD, shows the message in a red alert ("" + message turns null into "null"),
     * then re-enables input, the button and the hidden connecting text.
     */
    public static void showNotificationAndReset(UserMoneyTransferUserIdentification activity, String title, String message) {
        activity.progressHud.a();
        ActivityContextHelper contextHelper = ActivityContextHelper.from(activity);
        contextHelper.setTitle(title);
        contextHelper.setMessage("" + message);
        contextHelper.setColor(Color.RED);
        contextHelper.show();
        activity.inputEnabled = true;
        activity.btn_user_identification.setEnabled(true);
        activity.txt_connecting_to_server.setVisibility(View.GONE);
    }
}
