/*
 * Covers a transfer between members. ContactListViewActivity lists the phone's contacts and checks
 * a receiver number with the server; then one of the transfer screens (plain, gold or sembako
 * package) sends the payment, and UserMoneyTransferSuccess shows the result. Before each test the
 * Contacts provider is registered under the contacts authority, so the app's contact queries read
 * the CONTACTS table. checkReceiver runs the list step and returns the intent it produced. Tests
 * build the next screen from that intent, sometimes after changing its extras, and compare
 * balances and recorded requests on Fixtures.server() before and after. The keypad screen
 * UserMoneyTransferUserIdentification is a second route to the same receiver check.
 */
package com.selvavan;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selvavan.activity.UserMoneyTransferExe;
import com.selvavan.activity.UserMoneyTransferSuccess;
import com.selvavan.activity.UserMoneyTransferTabunganEmasExe;
import com.selvavan.activity.UserMoneyTransferTabunganSembakoExe;
import com.selvavan.activity.UserMoneyTransferUserIdentification;
import com.selvavan.device.io.contact.stickyheaderrecyclerview.AlphabetActivity;

import java.util.List;
import java.util.Map;

import dialog.ListDialog;
import java.util.concurrent.TimeUnit;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import androidx.recyclerview.widget.RecyclerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Transfers between members: the contact list, the receiver check and the three transfer screens. */
@RunWith(RobolectricTestRunner.class)
public class TransferTest {
    /** The phone's contact store: id, name, number. */
    static final String[][] CONTACTS = {{"1", "Siti Rahayu", "085712345678"}, {"2", "Budi Santoso", "081234567890"}, {"3", "Zaki Rahman", "0899111222"}};

    /** A contacts provider standing in for the phone's store. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Phone-number queries use a URI whose path contains "phones"; every other query is
            // treated as a query for the contact list itself.
            boolean phones = uri.getPath().contains("phones");
            // data1 is the column the contacts API uses for a phone's number. The contact list
            // reports has_phone_number instead, always "1" here.
            MatrixCursor c = new MatrixCursor(phones ? new String[]{"contact_id", "display_name", "data1"} : new String[]{"_id", "display_name", "has_phone_number"});
            for (String[] row : CONTACTS) {
                // Only args[0] is matched, against the contact id, and the selection text is
                // ignored. Example: args {"2"} yields just the row with id 2, while null args
                // yield all three.
                if (args != null && !args[0].equals(row[0])) continue;
                c.addRow(phones ? row : new Object[]{row[0], row[1], "1"});
            }
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        /**
         * Writes are refused: nothing is stored and nothing changes.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void contacts() {
        Fixtures.server();
        // Registering under ContactsContract.AUTHORITY sends the app's content-resolver queries
        // for contacts to Contacts.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CONTACTS");
    }

    static ContactListViewActivity contactList(String category) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactListViewActivity.class);
        if (category != null) intent.putExtra("category", category);
        // Category "4" also carries deposit_tabungan_sembako "true", which the sembako screen
        // receives; see tappedContactWithSembakoCategoryOpensTheSembakoScreen.
        if ("4".equals(category)) intent.putExtra("deposit_tabungan_sembako", "true");
        return contactList(intent);
    }

    static ContactListViewActivity contactList(Intent intent) {
        ContactListViewActivity list = Robolectric.buildActivity(ContactListViewActivity.class, intent).setup().get();
        // One second of main-looper time lets the contacts load and the list fill.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return list;
    }

    static List<View> rows(ListView list) {
        // A ListView creates child rows only once it is laid out, so it is measured and laid out
        // at a fixed 1080 by 1920 first. The children are the rows that fit, which is all three
        // contacts here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<View> rows = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Searches the number and taps "Transfer ke ..." or the contact found: the receiver check's next screen. */
    static Intent checkReceiver(String category, String number) {
        ContactListViewActivity list = contactList(category);
        list.searchField.setText(number);
        // A typed number that matches no contact shows the "Transfer ke" bar, which is tapped; a
        // number that matches a contact filters the list, and its first row is tapped instead.
        // Example: "087812349876" is in no CONTACTS row, so the bar is used, while "085712345678"
        // is the row with id 1.
        if (list.transferLayout.getVisibility() == View.VISIBLE) list.transferLayout.performClick();
        else list.listView.performItemClick(rows(list.listView).get(0), 0, 0);
        // The receiver check goes to the server, so the next activity appears only after the
        // server answers.
        Fixtures.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        // get consumes the intent, so tests that reuse it must keep the returned object.
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void contactListShowsLetterSectionsAndSearchFiltersAndHighlights() {
        Fixtures.signIn(Fixtures.BUDI);
        ContactListViewActivity list = contactList("0");
        assertEquals(View.GONE, list.transferLayout.getVisibility());
        List<View> rows = rows(list.listView);
        // The three rows are sorted by name, not in CONTACTS order: ids 2, 1, 3.
        assertEquals(3, rows.size());
        assertEquals("Budi Santoso", text(rows.get(0), R.id.list_item_tv_name));
        assertEquals("081234567890", text(rows.get(0), R.id.list_item_tv_hp));
        // Each row shows its section letter, and the second row's letter differs because it starts
        // the S section.
        assertEquals("B", text(rows.get(0), R.id.tv_letter));
        assertEquals("S", text(rows.get(1), R.id.tv_letter));
        assertEquals(View.GONE, list.contactListShimmer.getVisibility());
        // Touching Z on the side bar shows the letter in the overlay, and getPositionForSection
        // maps 'Z' to row 2, the third.
        list.sideBar.touchLetter("Z");
        assertEquals("Z", list.dialogText.getText().toString());
        assertEquals(2, list.contactAdapter.getPositionForSection('Z'));

        // "rah" matches the second word of two names regardless of case, and that part of each
        // name is marked with exactly one span.
        list.searchField.setText("rah");
        rows = rows(list.listView);
        assertEquals(2, rows.size());
        CharSequence name = ((TextView) rows.get(0).findViewById(R.id.list_item_tv_name)).getText();
        assertEquals("Siti Rahayu", name.toString());
        assertEquals(1, ((Spanned) name).getSpans(0, name.length(), CharacterStyle.class).length);
        assertEquals(View.GONE, list.transferLayout.getVisibility());
    }

    @Test
    public void typedNumberIsCheckedAndOpensTheTransferScreen() {
        Fixtures.signIn(Fixtures.BUDI);
        ContactListViewActivity list = contactList("0");
        list.searchField.setText("087812349876");
        assertEquals(View.VISIBLE, list.transferLayout.getVisibility());
        // The bar's text ends in a space.
        assertEquals("Transfer ke 087812349876 ", list.transferText.getText().toString());
        list.transferLayout.performClick();
        Intent next = Fixtures.awaitStart(list);
        assertEquals(UserMoneyTransferExe.class.getName(), next.getComponent().getClassName());
        assertEquals("Andi Wijaya", next.getStringExtra("name"));
        assertEquals(Fixtures.ANDI, next.getStringExtra("receiver"));
        // fund_limit is the sender's balance as the server reports it, passed on as a string; the
        // transfer screen later refuses amounts above it.
        assertEquals(String.valueOf(Fixtures.server().balance(Fixtures.BUDI)), next.getStringExtra("fund_limit"));
        assertEquals("0", next.getStringExtra("category"));
        assertEquals("app", next.getStringExtra("app"));
        assertTrue(list.isFinishing());
        // The server received the number as typed, leading 0 included, whereas the keypad route
        // does not keep the 0.
        assertEquals("087812349876", Fixtures.server().lastRequest("app/backend/v1/fund/receiver").get("user_id_receiver"));
    }

    @Test
    public void unknownReceiverShowsTheServersMessage() {
        Fixtures.signIn(Fixtures.BUDI);
        ContactListViewActivity list = contactList("0");
        list.searchField.setText("0811000111");
        list.transferLayout.performClick();
        Fixtures.waitFor(() -> Fixtures.screenText(list).contains("Nomor tujuan tidak terdaftar sebagai anggota !"));
        // Nothing starts when the server answers that the number is not a member.
        assertEquals(null, shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void tappedContactWithSembakoCategoryOpensTheSembakoScreen() {
        Fixtures.signIn(Fixtures.SITI);
        ContactListViewActivity list = contactList("4");
        // Row 0 is the contact with id 2, first by name. SITI is signed in, so the receiver is
        // Fixtures.BUDI.
        View budi = rows(list.listView).get(0);
        list.listView.performItemClick(budi, 0, 0);
        Intent next = Fixtures.awaitStart(list);
        assertEquals(UserMoneyTransferTabunganSembakoExe.class.getName(), next.getComponent().getClassName());
        assertEquals(Fixtures.BUDI, next.getStringExtra("receiver"));
        assertEquals("tabungan_sembako", next.getStringExtra("app"));
        assertEquals("true", next.getStringExtra("deposit_tabungan_sembako"));
    }

    @Test
    public void transferMovesTheAmountAndShowsTheSuccessScreen() {
        Fixtures.signIn(Fixtures.BUDI);
        // Both balances are read before the transfer so the asserts below check the exact amount
        // moved.
        long budi = Fixtures.server().balance(Fixtures.BUDI), andi = Fixtures.server().balance(Fixtures.ANDI);
        UserMoneyTransferExe exe = Robolectric.buildActivity(UserMoneyTransferExe.class, checkReceiver("0", "087812349876")).setup().get();
        // Category "0" fills in the remark by default.
        assertEquals("Simpanan Produktif", exe.ed_remark.getText().toString());
        exe.ed_currency.setText("20000");
        exe.btn_user_transfer.performClick();
        Intent done = Fixtures.awaitStart(exe);
        assertEquals(UserMoneyTransferSuccess.class.getName(), done.getComponent().getClassName());
        assertEquals(budi - 20000, Fixtures.server().balance(Fixtures.BUDI));
        assertEquals(andi + 20000, Fixtures.server().balance(Fixtures.ANDI));

        UserMoneyTransferSuccess success = Robolectric.buildActivity(UserMoneyTransferSuccess.class, done).setup().get();
        JsonObject record = Fixtures.server().transfers().get(Fixtures.server().transfers().size() - 1);
        assertEquals("Andi Wijaya", success.uats_name.getText().toString());
        assertEquals(Fixtures.ANDI, success.uats_receiver.getText().toString());
        // 20000 is shown with dots as thousands separators.
        assertEquals("Rp 20.000", success.uats_amont_d.getText().toString());
        // The reference and time come from the last transfer the server recorded.
        assertEquals(record.get("history_reference").getAsString(), success.uats_ref_d.getText().toString());
        assertEquals(record.get("history_time").getAsString(), success.uats_time_d.getText().toString());
        success.btn_back_page.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void transferAmountRulesAndRemarkRequirement() {
        Fixtures.signIn(Fixtures.BUDI);
        Intent intent = checkReceiver("0", "087812349876");
        UserMoneyTransferExe exe = Robolectric.buildActivity(UserMoneyTransferExe.class, intent).setup().get();
        // The first press has no amount at all; the next uses 9999, one under the 10,000 minimum.
        exe.btn_user_transfer.performClick();
        assertTrue(Fixtures.screenText(exe).contains("Transfer Uang tidak dapat kurang dari Rp10,000.- ! !"));
        exe.ed_currency.setText("9999");
        exe.btn_user_transfer.performClick();
        assertTrue(Fixtures.screenText(exe).contains("Transfer Uang tidak dapat kurang dari Rp10,000.- !"));
        // 25000000000 gets the cap message, not the limit one.
        exe.ed_currency.setText("25000000000");
        exe.btn_user_transfer.performClick();
        assertEquals("Nominal Uang melebihi batas Transfer", ShadowToast.getTextOfLatestToast());
        // One more than the balance passes the cap but exceeds fund_limit.
        exe.ed_currency.setText(String.valueOf(Fixtures.server().balance(Fixtures.BUDI) + 1));
        exe.btn_user_transfer.performClick();
        assertEquals("Nominal Uang melebihi limit Transfer", ShadowToast.getTextOfLatestToast());
        // Idling first lets any queued start run, so the null below means no start was made.
        ShadowLooper.idleMainLooper();
        assertEquals(null, shadowOf(exe).getNextStartedActivity());

        // The same intent is reused with category "3". That screen needs a remark, and with none
        // filled in it asks for the loan number in a dialog instead of sending.
        intent.putExtra("category", "3");
        UserMoneyTransferExe remark = Robolectric.buildActivity(UserMoneyTransferExe.class, intent).setup().get();
        remark.ed_currency.setText("20000");
        remark.btn_user_transfer.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Bayar Pinjaman", shadowOf(dialog).getTitle().toString());
        assertEquals("Isi berita dengan nomor pinjaman Anda.", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void transferScreenOpenedWithoutAReceiverSendsNothing() {
        Fixtures.signIn(Fixtures.BUDI);
        Intent intent = checkReceiver("0", "087812349876");
        // Without a receiver, even 20000, well inside the balance, is refused with the limit
        // message.
        intent.removeExtra("receiver");
        UserMoneyTransferExe exe = Robolectric.buildActivity(UserMoneyTransferExe.class, intent).setup().get();
        refusedOverTheLimit(exe, exe.ed_currency, exe.btn_user_transfer, "20000");
    }

    /** Types the amount and presses transfer: the screen answers with its limit message and opens nothing. */
    static void refusedOverTheLimit(Activity screen, TextView amount, View transfer, String digits) {
        amount.setText(digits);
        transfer.performClick();
        assertEquals("Nominal Uang melebihi limit Transfer", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void transferThatTheBalanceNoLongerCoversShowsTheServersRefusal() {
        Fixtures.signIn(Fixtures.ANDI);
        UserMoneyTransferExe exe = Robolectric.buildActivity(UserMoneyTransferExe.class, checkReceiver("0", "081234567890")).setup().get();
        long andi = Fixtures.server().balance(Fixtures.ANDI);
        // The server's balance drops to 15000 after the screen got its fund_limit. 20000 therefore
        // passes the screen's own check, and only the server refuses it.
        Fixtures.server().member(Fixtures.ANDI).addProperty("fund_active", 15000);
        exe.ed_currency.setText("20000");
        exe.btn_user_transfer.performClick();
        Fixtures.waitFor(() -> Fixtures.screenText(exe).contains("Saldo tidak mencukupi !"));
        assertEquals(null, shadowOf(exe).getNextStartedActivity());
        // The balance is put back by hand, because the member record is shared server state.
        Fixtures.server().member(Fixtures.ANDI).addProperty("fund_active", andi);
    }

    static ListDialog picker() {
        ListDialog picker = null;
        // The last shown ListDialog wins. The failure message carries the latest toast, which
        // tells why no picker opened.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof ListDialog) picker = (ListDialog) d;
        assertNotNull("no picker; toast: " + ShadowToast.getTextOfLatestToast(), picker);
        return picker;
    }

    static void pickFirstPackage() {
        Dialog picker = picker();
        // The ListDialog's content holds its ListView as the first child, and tapping position 0
        // with no view picks the first package.
        ListView items = (ListView) ((android.view.ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        items.performItemClick(null, 0, 0);
    }

    @Test
    public void goldOnlyMembersGoldPackageIsPaidFromTheBalance() {
        Fixtures.signIn(Fixtures.BUDI);
        JsonObject gold = Fixtures.server().record(Fixtures.server().member(Fixtures.BUDI));
        // profile_access_application holds JSON as a string, and its deposit value is itself a
        // JSON string. deposit_tabungan_emas "1" gives this member gold access.
        gold.addProperty("profile_access_application", "{\"deposit\":\"{\\\"deposit_tabungan_emas\\\":\\\"1\\\"}\"}");
        // The record is written to the local user row, which the screens read for the signed-in
        // member.
        Fixtures.store("user", "data", gold.toString());
        long budi = Fixtures.server().balance(Fixtures.BUDI);
        // Category "6" is used with the number of the contact with id 1.
        UserMoneyTransferTabunganEmasExe emas = Robolectric.buildActivity(UserMoneyTransferTabunganEmasExe.class, checkReceiver("6", "085712345678")).setup().get();
        assertEquals("Pilih Simpanan Pokok Emas", shadowOf(picker()).getTitle().toString());
        pickFirstPackage();
        assertEquals("Emas 1 gram", emas.ed_remark.getText().toString());
        emas.btn_user_transfer.performClick();
        // The transfer asks for confirmation first, and its positive button sends it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(UserMoneyTransferSuccess.class.getName(), Fixtures.awaitStart(emas).getComponent().getClassName());
        // The first gold package costs 1,100,000, taken from the sender's balance.
        assertEquals(budi - 1100000, Fixtures.server().balance(Fixtures.BUDI));
        Map<String, String> paid = Fixtures.server().lastRequest("app/backend/v1/transaction/transfer/gold/saving/program");
        assertEquals("Emas 1 gram", paid.get("remark"));
        assertEquals("6", paid.get("category"));
    }

    @Test
    public void goldTransferWhoseTokenStepFailsShowsTheTokenError() {
        Fixtures.signIn(Fixtures.BUDI);
        JsonObject gold = Fixtures.server().record(Fixtures.server().member(Fixtures.BUDI));
        gold.addProperty("profile_access_application", "{\"deposit\":\"{\\\"deposit_tabungan_emas\\\":\\\"1\\\"}\"}");
        Fixtures.store("user", "data", gold.toString());
        UserMoneyTransferTabunganEmasExe emas = Robolectric.buildActivity(UserMoneyTransferTabunganEmasExe.class, checkReceiver("6", "085712345678")).setup().get();
        pickFirstPackage();
        // The token is spoiled only after the package is picked, so the list loads normally and
        // only the transfer meets the unknown token.
        Fixtures.store("token", "hash", "unknown-token");
        emas.btn_user_transfer.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Fixtures.waitFor(() -> Fixtures.screenText(emas).contains("Token tidak valid !"));
        assertEquals(null, shadowOf(emas).getNextStartedActivity());
    }

    @Test
    public void loanPaymentAfterItsDateSendsThatPeriod() {
        // The permissions are granted beforehand so HomeTest.home is not stopped by a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(HomeTest.PERMISSIONS);
        MainActivity home = HomeTest.home(Fixtures.BUDI);
        home.findViewById(R.id.member_transfer).performClick();
        // Index 1 in the payment-category picker leads to category "1", asserted below.
        HomeTest.pick("Pilih Kategori Pembayaran", 1);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so 11 becomes month 12 in the period shown.
        date.updateDate(2026, 11, 20);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent contacts = HomeTest.started(home, ContactListViewActivity.class);
        assertEquals("1", contacts.getStringExtra("category"));
        ContactListViewActivity list = contactList(contacts);
        list.searchField.setText("087812349876");
        list.transferLayout.performClick();
        // The intent from the receiver check opens the plain transfer screen, which now shows the
        // chosen period.
        UserMoneyTransferExe exe = Robolectric.buildActivity(UserMoneyTransferExe.class, Fixtures.awaitStart(list)).setup().get();
        assertEquals("Periode 2026-12-20", exe.transfer_period.getText().toString());
        exe.ed_currency.setText("20000");
        // A remark is set so the loan category's remark rule is met.
        exe.ed_remark.setText("PJ-0001");
        exe.btn_user_transfer.performClick();
        assertEquals(UserMoneyTransferSuccess.class.getName(), Fixtures.awaitStart(exe).getComponent().getClassName());
        JsonObject record = Fixtures.server().transfers().get(Fixtures.server().transfers().size() - 1);
        assertEquals("2026-12-20", record.get("period").getAsString());
        assertEquals("1", record.get("category").getAsString());
    }

    @Test
    public void sembakoSavingsPackageIsPaidFromTheBalance() {
        Fixtures.signIn(Fixtures.SITI);
        long siti = Fixtures.server().balance(Fixtures.SITI);
        // Category "4" is used with the number of the contact with id 2, which is Fixtures.BUDI.
        UserMoneyTransferTabunganSembakoExe sembako = Robolectric.buildActivity(UserMoneyTransferTabunganSembakoExe.class, checkReceiver("4", "081234567890")).setup().get();
        pickFirstPackage();
        assertEquals("Paket Sembako Agen", sembako.ed_remark.getText().toString());
        sembako.btn_user_transfer.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(UserMoneyTransferSuccess.class.getName(), Fixtures.awaitStart(sembako).getComponent().getClassName());
        // The first sembako package costs 500,000.
        assertEquals(siti - 500000, Fixtures.server().balance(Fixtures.SITI));
        assertEquals("4", Fixtures.server().lastRequest("app/backend/v1/transaction/transfer/sembako/saving/program").get("category"));
    }

    @Test
    public void sembakoScreenWithoutCategoryOrReceiverStaysOpen() {
        Fixtures.signIn(Fixtures.SITI);
        Intent intent = checkReceiver("4", "081234567890");
        // Without a category, the screen still reaches its confirm dialog.
        intent.removeExtra("category");
        UserMoneyTransferTabunganSembakoExe sembako = Robolectric.buildActivity(UserMoneyTransferTabunganSembakoExe.class, intent).setup().get();
        sembako.ed_currency.setText("20000");
        sembako.btn_user_transfer.performClick();
        assertEquals("Klik 'OK' Untuk melanjutkan Proses Transfer Simpanan Paket Sembako", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // With the receiver also removed, the screen refuses with the limit message and opens
        // nothing.
        intent.removeExtra("receiver");
        UserMoneyTransferTabunganSembakoExe none = Robolectric.buildActivity(UserMoneyTransferTabunganSembakoExe.class, intent).setup().get();
        refusedOverTheLimit(none, none.ed_currency, none.btn_user_transfer, "20000");
    }

    /** The phone's contact store with no number on any contact. */
    public static class ContactsWithoutNumbers extends Contacts {
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(new String[]{"_id", "display_name", "has_phone_number"});
            // Every contact reports no number, whatever the query asks.
            for (String[] row : CONTACTS) c.addRow(new Object[]{row[0], row[1], "0"});
            return c;
        }
    }

    @Test
    public void keypadScreenOpensWhenNoContactHasANumber() {
        // This provider is registered after the one from @Before, so this test's queries see
        // contacts without numbers.
        Robolectric.setupContentProvider(ContactsWithoutNumbers.class, ContactsContract.AUTHORITY);
        Fixtures.signIn(Fixtures.BUDI);
        UserMoneyTransferUserIdentification screen = Robolectric.buildActivity(UserMoneyTransferUserIdentification.class).setup().get();
        // The count still shows all three contacts, but none has a number, so none is listed.
        assertEquals("Kontak : 3", screen.contactSize.getText().toString());
        assertEquals(0, screen.contactRecyclerView.getAdapter().getItemCount());
        for (int digit : new int[]{8, 7, 8}) screen.onNumberClicked(digit);
        assertEquals("878", screen.phoneNumber.getText().toString());
    }

    @Test
    public void keypadNumberAndStickyContactListCheckTheReceiver() {
        Fixtures.signIn(Fixtures.BUDI);
        UserMoneyTransferUserIdentification screen = Robolectric.buildActivity(UserMoneyTransferUserIdentification.class).setup().get();
        assertEquals("Kontak : 3", screen.contactSize.getText().toString());
        RecyclerView contacts = screen.contactRecyclerView;
        // Six items: a letter header for each of B, S and Z, each followed by its one contact.
        // Item 0 is therefore "B", and item 5 is the last contact, with name and number on two
        // lines.
        assertEquals(6, contacts.getAdapter().getItemCount());
        assertEquals("B", ((TextView) contacts.getItemView(0)).getText().toString());
        assertEquals("Zaki Rahman\n0899111222", ((TextView) contacts.getItemView(5)).getText().toString());
        contacts.getItemView(0).performClick();
        Intent letters = shadowOf(screen).getNextStartedActivity();
        // Tapping a letter header opens the alphabet screen for a result with request code 1000.
        assertEquals(1000, shadowOf(screen).getNextStartedActivityForResult().requestCode);
        assertEquals(AlphabetActivity.class.getName(), letters.getComponent().getClassName());
        AlphabetActivity alphabet = Robolectric.buildActivity(AlphabetActivity.class, letters).setup().get();
        // Item 25 of the A to Z list is Z.
        alphabet.recyclerView.getItemView(25).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(alphabet).getResultCode());
        assertEquals("Z", shadowOf(alphabet).getResultIntent().getStringExtra("result"));
        // The result is handed to the screen by hand with the same request code.
        screen.onActivityResult(1000, Activity.RESULT_OK, shadowOf(alphabet).getResultIntent());

        // The leading 0 is dropped, leaving the eleven digits asserted next.
        for (int digit : new int[]{0, 8, 7, 8, 1, 2, 3, 4, 9, 8, 7, 6}) screen.onNumberClicked(digit);
        assertEquals("87812349876", screen.phoneNumber.getText().toString());
        screen.btn_user_identification.performClick();
        Intent next = Fixtures.awaitStart(screen);
        assertEquals(UserMoneyTransferExe.class.getName(), next.getComponent().getClassName());
        assertEquals("Andi Wijaya", next.getStringExtra("name"));
        // This route marks the transfer with app "a2a" rather than "app".
        assertEquals("a2a", next.getStringExtra("app"));
        UserMoneyTransferExe exe = Robolectric.buildActivity(UserMoneyTransferExe.class, next).setup().get();
        exe.ed_currency.setText("20000");
        exe.btn_user_transfer.performClick();
        assertEquals(UserMoneyTransferSuccess.class.getName(), Fixtures.awaitStart(exe).getComponent().getClassName());
    }
}
