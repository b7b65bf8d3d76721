/*
 * Builds and shows a dialog: show inflates the layout, finds the member layout, logo and VIP
 * button, loads their images from assets, configures a DialogBuilder, sizes the layout and then
 * shows it. The two constructors differ in the decoder that supplies the background colour string
 * and in the context handed to DialogBuilder and PageLauncher; inflation, asset loading and the
 * window service always use context. dismiss depends on show having run, because builder is
 * assigned only there. Tapping the VIP button dismisses the dialog and launches a page through
 * PageLauncher.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solrolor.lib.bean.UpgradeResponse;

public class MemberDialog {

    private View dialogView;
    private DialogBuilder builder;
    private Context context;
    private Context appContext;

    // 设置的属性：
    private boolean cancelable = false;
    private boolean outsideTouchable = true;
    private View.OnClickListener clickListener = null;
    private int backgroundColor;
    private double cornerRadius = 8;
    private double shadowRadius = 2;
    private boolean fullWidth = true;
    private int horizontalMargin = 44;
    private LinearLayout memberLayout;
    private ImageView memberLogo;
    private ImageView enterVipButton;

    // 计算属性调整：
    private float widthRatio = 0.75f; // 屏幕比例
    private DisplayMetrics metrics = new DisplayMetrics();

    public MemberDialog(Context context) {
        this.backgroundColor = Color.parseColor(UpgradeResponse.decodeXorUpgradeResponseString(""));
        this.context = context;
        this.appContext = context;
    }

    public MemberDialog(Context context, Context appContext) {
        this.backgroundColor = Color.parseColor(StateKeys.get(""));
        this.context = context;
        this.appContext = appContext;
    }

    // 加载图片
    private void loadImages() {
        memberLogo.setImageDrawable(FileUtils.loadAssetDrawable(context, StateKeys.get("")));

        enterVipButton.setImageDrawable(FileUtils.loadAssetDrawable(context, UpgradeResponse.decodeXorUpgradeResponseString("")));
    }

    //异或解密
    public static String xorDecode(Object o) {
        String str = (String) o;
        char[] s = new char[str.length()];
        // Walks backwards from the last character in pairs: the character at i is XORed with ':'
        // and the one before it with '1', so the key depends on position counted from the end; for
        // three characters, indexes 2 and 0 use ':' and index 1 uses '1'. The argument must be a
        // String, or the cast above throws ClassCastException.
        for (int i = str.length() - 1; i >= 0; i--) {
            s[i] = (char) (str.charAt(i) ^ ':');
            if (((i - 1) >= 0))
                s[i - 1] = (char) (str.charAt(i - 1) ^ '1');
            else
                break;
            i--;
        }
        return new String(s);
    }

    // 调整memberLayout的高度，按屏幕宽度和比例计算
    private void adjustHeight() {
        WindowManager windowManager = (WindowManager) context.getSystemService(StateKeys.get(""));
        windowManager.getDefaultDisplay().getMetrics(metrics);
        // The height is the screen width minus both 44 dp margins, divided by widthRatio; if
        // dipToPx returns 264 for 88 dp, a 1080 px screen gives (1080 - 264) / 0.75 = 1088 px.
        float layoutHeight = (metrics.widthPixels - DensityUtil.dipToPx(context, horizontalMargin * 2)) / widthRatio;
        memberLayout.getLayoutParams().height = (int) layoutHeight;
    }

    public void dismiss() {
        builder.dismiss(1);
    }

    public void show(int gravity) {
        dialogView = LayoutInflater.from(context).inflate(AppResources.LayoutResources.member_dialog_layout, null);

        memberLayout = dialogView.findViewById(AppResources.IdResources.member_layout);
        memberLogo = dialogView.findViewById(AppResources.IdResources.memberLogo);
        enterVipButton = dialogView.findViewById(AppResources.IdResources.btnEnterVip);

        loadImages();

        builder = DialogBuilder.create(appContext).
                cancelable(cancelable).
                outsideTouchable(outsideTouchable).
                backgroundColor(backgroundColor).
                clickListener(clickListener).
                fullWidth(fullWidth).
                contentView(dialogView);

        // This runs after findViewById has set memberLayout, whose layout params it resizes.
        adjustHeight();

        builder.show(gravity, cornerRadius, shadowRadius);

        enterVipButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        builder.dismiss(1);
                        new PageLauncher(appContext).launch(-13);
                    }
                }
        );
    }
}
