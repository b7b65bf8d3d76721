package unnamed;

import android.content.Context;

import com.solrolor.lib.bean.LoginResponse;
import com.solrolor.lib.bean.OrderInfoResponse;

/**
 * The user's membership as the stored order info (OrderInfoStore, written from the server's answer)
 * tells it; nothing here changes it. getStatus(): NONE when no order info is stored, else the order
 * info's status: NOT_MEMBER, EXPIRED, MEMBER (until its end date) or MEMBER_FOR_LIFE. When checkLogin
 * is set and the order info asks for a login (islogin 1) that is not stored or no longer alive, the
 * user counts as NOT_MEMBER.
 */
public class AccountStatus {
    public static final int NONE = -1;
    public static final int NOT_MEMBER = 0;
    public static final int EXPIRED = 1;
    public static final int MEMBER = 2;
    public static final int MEMBER_FOR_LIFE = 3;

    private final OrderInfoResponse info;
    private final int status;

    public AccountStatus(Context context) {
        this(context, true);
    }

    public AccountStatus(Context context, boolean checkLogin) {
        info = OrderInfoStore.getOrderInfo(context);
        if (info == null) {
            status = NONE;
        } else if (checkLogin && info.getIslogin() == 1 && !isLoggedIn(OrderInfoStore.getLogin(context))) {
            status = NOT_MEMBER;
        } else {
            status = info.getStatus();
        }
    }

    private static boolean isLoggedIn(LoginResponse login) {
        return login != null && login.isAlive();
    }

    public int getStatus() {
        return status;
    }

    public boolean isActive() {
        return status == MEMBER || status == MEMBER_FOR_LIFE;
    }

    /** A membership that has or had an end can be renewed. */
    public boolean canRenew() {
        return status == MEMBER || status == EXPIRED;
    }

    /** The end date the server gave, or "" when it gave none. */
    public String getExpireText() {
        return info == null || info.getEnddate() == null ? "" : info.getEnddate();
    }

    /** The end date while a membership with an end runs, else "". */
    public String getExpiryText() {
        return status == MEMBER ? getExpireText() : "";
    }
}
