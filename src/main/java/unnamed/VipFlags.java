package unnamed;

/**
 * Process-wide switches. isVip stays false: nothing in this build marks a user as VIP; the others
 * are set from the stored order info (DoubleOpenActivity) or keep these defaults.
 */
public class VipFlags {
    public static boolean isVip = false;
    public static final boolean HIDE_VIP_ITEMS = true;
    public static boolean vipAgreementVariant = false;
    public static boolean refundEnabled = true;
    public static boolean hhEnabled = true;
    public static boolean skipOat = false;
    public static int armType = 0;
}
