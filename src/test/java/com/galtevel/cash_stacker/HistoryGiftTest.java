/*
 * Checks the credit history and gift voucher screens end to end. Each test starts signed in at
 * MainActivity, earns points or sets the balance, then reads the list shown by the ListFragment in
 * the R.id.content container of the screen in use. The voucher tests click the first voucher and
 * expect it to cost 1000 points.
 */
package com.galtevel.cash_stacker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.ListFragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.galtevel.cash_stacker.activity.CreaditHistoyActivity;
import com.galtevel.cash_stacker.activity.NewGiftcardWouchar;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class HistoryGiftTest extends AppTest {

    /**
     * JUnit creates a new instance for each test method, so every test starts its own
     * MainActivity.
     */
    private final MainActivity main = startSignedIn();

    @Test
    public void creditHistoryTabListsCreditsAndSaysWhenEmpty() {
        // The empty text is checked before any credit; after the check-in, the list is read again
        // and its first row starts with the task name and the plus sign.
        click(main, R.id.layoutCreditHistory);
        assertEquals("No credit history yet", rows(list(main)));
        click(main, R.id.layoutTask);
        click(main, R.id.btnDailyCheckIn);
        click(main, R.id.layoutCreditHistory);
        assertTrue(rows(list(main)).startsWith("Daily Check In  +"));
    }

    @Test
    public void settingsRowOpensTheSameCreditHistory() {
        click(main, R.id.btnDailyCheckIn);
        click(main, R.id.layoutSetting);
        click(main, R.id.txtCreditHistory);
        CreaditHistoyActivity history = start(CreaditHistoyActivity.class, nextStarted());
        // The one stored entry, date included, must be the only row, followed by the newline that
        // rows adds.
        assertEquals(Application.preferences.getList("CreditHistory").get(0) + "\n", rows(list(history)));
    }

    @Test
    public void giftVoucherIsRedeemedWithEnoughPointsAndListedInHistory() {
        Application.preferences.setNetBalance("1500");
        NewGiftcardWouchar vouchers = openVouchers();
        click(vouchers, R.id.txtHistory);
        assertEquals("No gift voucher redeemed yet", rows(list(vouchers)));
        click(vouchers, R.id.txtGiftVouchar);
        // With 1500 points, the first voucher's cost of 1000 leaves 500 in storage and in
        // txtPoint.
        shadowOf(list(vouchers)).performItemClick(0);
        assertEquals("500", balance());
        assertEquals("500", text(vouchers, R.id.txtPoint));
        click(vouchers, R.id.txtHistory);
        String voucher = vouchers.getResources().getStringArray(R.array.gift_vouchers)[0];
        // The row is the voucher name, two spaces, the cost with a minus sign, two spaces, then
        // the date.
        assertTrue(rows(list(vouchers)).startsWith(voucher + "  -1000  "));
        vouchers.onBackPressed();
        assertTrue(vouchers.isFinishing());
    }

    @Test
    public void giftVoucherIsRefusedWithTooFewPoints() {
        Application.preferences.setNetBalance("999");
        NewGiftcardWouchar vouchers = openVouchers();
        shadowOf(list(vouchers)).performItemClick(0);
        // 999 against 1000 is one short; the balance stays, and the gift history stays empty,
        // which prints as "[]".
        assertEquals("You need 1 more points for this voucher", ShadowToast.getTextOfLatestToast());
        assertEquals("999", text(vouchers, R.id.txtPoint));
        assertEquals("[]", Application.preferences.getList("GiftHistory").toString());
    }

    private NewGiftcardWouchar openVouchers() {
        // The voucher image starts NewGiftcardWouchar, which is then built from the recorded
        // intent.
        click(main, R.id.imgGiftVouchar);
        return start(NewGiftcardWouchar.class, nextStarted());
    }

    private static ListView list(AppCompatActivity activity) {
        // The list belongs to the fragment in R.id.content of the given activity, so one helper
        // serves MainActivity, CreaditHistoyActivity and NewGiftcardWouchar.
        return ((ListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content)).getListView();
    }
}
