/*
 * Checks how AccountStatus reads membership from JSON saved in the OrderInfoStore
 * shared-preferences file: the status code, whether it counts as active, whether it can be
 * renewed, and which expiry text it shows. Each case writes the preferences first and then builds
 * a fresh AccountStatus to read them. The one-argument constructor is expected to honour a login
 * requirement stored in the record, while passing false reports the stored status regardless.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccountStatusTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private void store(String key, String json) {
        // Writes into the same preferences file that AccountStatus reads, replacing any earlier
        // value under that key, and commits before the next AccountStatus is built.
        context.getSharedPreferences(OrderInfoStore.FILE, Context.MODE_PRIVATE).edit().putString(key, json).commit();
    }

    @Test
    public void nothingStoredIsNoStatusAndNoMembership() {
        AccountStatus status = new AccountStatus(context);
        // With nothing stored, the status falls back to -1 and the expiry text is empty rather
        // than null.
        assertEquals(-1, status.getStatus());
        assertFalse(status.isActive());
        assertFalse(status.canRenew());
        assertEquals("", status.getExpiryText());
    }

    @Test
    public void statusComesFromTheStoredOrderInfo() {
        store(OrderInfoStore.KEY_ORDER_INFO, "{\"status\":2,\"enddate\":\"2030-01-31\"}");
        AccountStatus member = new AccountStatus(context, false);
        assertEquals(2, member.getStatus());
        assertTrue(member.isActive());
        assertTrue(member.canRenew());
        assertEquals("2030-01-31", member.getExpiryText());

        // Status 1 with a past end date is not active but is renewable; getExpireText still
        // reports the date while getExpiryText stays empty, so the two getters differ for an
        // expired record.
        store(OrderInfoStore.KEY_ORDER_INFO, "{\"status\":1,\"enddate\":\"2020-01-31\"}");
        AccountStatus expired = new AccountStatus(context, false);
        assertFalse(expired.isActive());
        assertTrue(expired.canRenew());
        assertEquals("2020-01-31", expired.getExpireText());
        assertEquals("", expired.getExpiryText());

        // Status 3 with no end date counts as active but cannot be renewed; in these cases only
        // statuses 1 and 2 are renewable.
        store(OrderInfoStore.KEY_ORDER_INFO, "{\"status\":3}");
        assertTrue(new AccountStatus(context, false).isActive());
        assertFalse(new AccountStatus(context, false).canRenew());
    }

    @Test
    public void aMembershipThatAsksForLoginNeedsALiveLogin() {
        // With islogin 1, the default constructor reports 0 until the saved login has state 1; a
        // login with state 0 is not enough.
        store(OrderInfoStore.KEY_ORDER_INFO, "{\"status\":2,\"islogin\":1}");
        assertEquals(0, new AccountStatus(context).getStatus());
        assertFalse(new AccountStatus(context).isActive());
        assertEquals(2, new AccountStatus(context, false).getStatus());
        store(OrderInfoStore.KEY_LOGIN, "{\"state\":0,\"username\":\"a\"}");
        assertEquals(0, new AccountStatus(context).getStatus());
        store(OrderInfoStore.KEY_LOGIN, "{\"state\":1,\"username\":\"a\"}");
        assertTrue(new AccountStatus(context).isActive());
    }
}
