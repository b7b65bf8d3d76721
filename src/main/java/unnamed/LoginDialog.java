/*
 * Builds and drives an account dialog: showDialog inflates a layout, finds its views, draws the
 * account panel from the stored login, and opens it through DialogBuilder. The panel shows one of
 * two states. Logged in, it shows a status title, the username and an expiry text. Logged out, it
 * shows a title that switches to a login form. In that form, requesting a code and logging in each
 * start a LoginTask, whose progress comes back as messages to getCodeHandler or loginHandler;
 * these update the buttons and message line. A login is attempted only after the code task has
 * posted MSG_MAY_LOGIN, which sets the shared readyToLogin flag.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.com.wechat.special.lib.AboutDialog;
import com.solrolor.lib.CustomerServiceActivity;
import com.solrolor.lib.bean.LoginResponse;
import com.solrolor.lib.bean.SaveExceptionRequest;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Holds every view reference and both running tasks. All view fields are filled by showDialog, so
 * any method that touches a view needs showDialog to have run first.
 */
public class LoginDialog implements View.OnClickListener {
    /**
     * Each menu entry has a leading and a trailing image, and findViews fills both from assets.
     */
    private ImageView vipFirstImage;
    private ImageView vipLastImage;
    private ImageView kefuFirstImage;
    private ImageView kefuLastImage;
    private ImageView aboutFirstImage;
    private ImageView aboutLastImage;
    private ImageView exitFirstImage;
    private ImageView exitLastImage;
    /**
     * Clickable menu rows; bindClickListeners gives each its own listener.
     */
    private LinearLayout vipButton;
    private LinearLayout kefuButton;
    private LinearLayout aboutButton;
    private LinearLayout exitButton;

    private ImageView nameImage;
    private ImageView passwordImage;
    private ImageView loginButton;
    private TextView getCodeButton;
    private EditText nameInput;
    private EditText passwordInput;
    private TextView messageView;

    private TextView accountTitle;
    private TextView accountUsername;
    private TextView accountTime;

    /**
     * context inflates views, loads assets, reads display metrics and is passed to the tasks.
     * hostContext backs DialogBuilder, the about dialog, the page launcher and customer service.
     */
    private Context context;
    private Context hostContext;
    private DialogBuilder dialogBuilder;

    private View dialogView;

    private LinearLayout accountLayout;
    private LinearLayout myAccountLayout;
    private LinearLayout loginLayout;

    /**
     * One task of each kind is tracked. Starting a new one only flags the previous one's cancelled
     * field; it does not wait for it.
     */
    private LoginTask loginTask;
    private LoginTask getCodeTask;

    /**
     * Set only by getCodeHandler on MSG_MAY_LOGIN and never cleared in this class, so once set it
     * stays true for this instance.
     */
    private boolean readyToLogin = false;

    // DialogBuilder 参数
    private boolean cancelable = false;
    private boolean cancelOnTouchOutside = true;
    private View.OnClickListener dismissListener = null;
    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse. Because this
     * is a field initializer, that would surface from every constructor.
     */
    private int dialogColor = Color.parseColor(StringUtil.text(""));
    private double cornerRadius = 8;
    private double shadowWidth = 2;
    private boolean backCancelable = true;
    /**
     * Together with heightRatio, this sizes the account layout: the screen width minus twice this
     * padding, divided by heightRatio.
     */
    private int horizontalPaddingDp = 44;
    private float heightRatio = 0.7F;
    /**
     * Reused buffer that adjustDialogHeight fills from the default display.
     */
    private DisplayMetrics displayMetrics = new DisplayMetrics();

    /**
     * Uses the same object for both contexts.
     */
    public LoginDialog(Context context) {
        this.context = context;
        this.hostContext = context;
    }

    //密码验证
    private boolean isPasswordValid(String password) {
        return true;
    }

    //账号验证
    private boolean isNameValid(String name) {
        // Delegates to matchesPattern, so the whole name must match, not just a part of it.
        return matchesPattern(name);
    }

    //绑定监听事件
    private void bindClickListeners() {
        // Opens the page launcher at -13 and leaves this dialog showing.
        vipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Go to vip page.
                new PageLauncher(context, hostContext).open(-13);
            }
        });
        kefuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Go to kefu page.
                CustomerServiceActivity.launch(hostContext);
            }
        });
        aboutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replaces this dialog with the about dialog: the new one is opened first, then
                // this one is closed through dismissDialog.
                new AboutDialog(context, hostContext).show(-13);
                dismissDialog();
            }
        });
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears OrderInfoStore, then redraws the panel from whatever
                // OrderInfoStore.getLogin returns afterwards.
                OrderInfoStore.clear(context);
                updateAccountView();
            }
        });
    }

    private void reloadAccountState() {
        updateAccountView();
    }

    @SuppressLint("NewApi")
    private void findViews() {
        // Needs dialogView to be inflated already. Each lookup result is used at once, so an id
        // missing from the layout would end in a NullPointerException here.
        vipButton = dialogView.findViewById(AppResources.IdResources.vip_btn);
        vipFirstImage = dialogView.findViewById(AppResources.IdResources.vip_firstimage);
        vipLastImage = dialogView.findViewById(AppResources.IdResources.vip_lastimage);
        vipFirstImage.setImageDrawable(FileUtils.loadAssetDrawable(context,StringUtil.text("")));
        vipLastImage.setImageDrawable(FileUtils.loadAssetDrawable(context,StringUtil.text("")));

        kefuButton = dialogView.findViewById(AppResources.IdResources.kefu_btn);
        kefuFirstImage = dialogView.findViewById(AppResources.IdResources.kefu_firstimage);
        kefuLastImage = dialogView.findViewById(AppResources.IdResources.kefu_lastimage);
        kefuFirstImage.setImageDrawable(FileUtils.loadAssetDrawable(context,StringUtil.text("")));
        kefuLastImage.setImageDrawable(FileUtils.loadAssetDrawable(context,StringUtil.text("")));

        aboutButton = dialogView.findViewById(AppResources.IdResources.about_btn);
        aboutFirstImage = dialogView.findViewById(AppResources.IdResources.about_firstimage);
        aboutLastImage = dialogView.findViewById(AppResources.IdResources.about_lastimage);
        aboutFirstImage.setImageDrawable(FileUtils.loadAssetDrawable(context,StringUtil.text("")));
        aboutLastImage.setImageDrawable(FileUtils.loadAssetDrawable(context,StringUtil.text("")));

        exitButton = dialogView.findViewById(AppResources.IdResources.exit_btn);
        exitFirstImage = dialogView.findViewById(AppResources.IdResources.exit_firstimage);
        exitLastImage = dialogView.findViewById(AppResources.IdResources.exit_lastimage);
        exitFirstImage.setImageDrawable(FileUtils.loadAssetDrawable(context,StringUtil.text("")));
        exitLastImage.setImageDrawable(FileUtils.loadAssetDrawable(context,StringUtil.text("")));

        nameImage = dialogView.findViewById(AppResources.IdResources.login_name_img);
        nameInput = dialogView.findViewById(AppResources.IdResources.login_name_text);
        passwordImage = dialogView.findViewById(AppResources.IdResources.login_password_img);
        passwordInput = dialogView.findViewById(AppResources.IdResources.login_password_text);
        getCodeButton = dialogView.findViewById(AppResources.IdResources.login_getcode);
        loginButton = dialogView.findViewById(AppResources.IdResources.login_btn);
        nameImage.setImageDrawable(FileUtils.loadAssetDrawable(context,StringUtil.text("")));
        passwordImage.setImageDrawable(FileUtils.loadAssetDrawable(context,StringUtil.text("")));
        loginButton.setImageDrawable(FileUtils.loadAssetDrawable(context,StringUtil.text("")));
        messageView = dialogView.findViewById(AppResources.IdResources.login_message);
        accountTitle = dialogView.findViewById(AppResources.IdResources.account_title);
        accountUsername = dialogView.findViewById(AppResources.IdResources.account_username);
        accountTime = dialogView.findViewById(AppResources.IdResources.account_time);
    }

    /**
     * Starts every call from the same baseline: it hides the form, shows the panel, and makes
     * exit, username and time visible before deciding what to hide. The result does not depend on
     * the previous state.
     */
    private void updateAccountView() {
        loginLayout.setVisibility(View.GONE);
        myAccountLayout.setVisibility(View.VISIBLE);
        exitButton.setVisibility(View.VISIBLE);
        accountUsername.setVisibility(View.VISIBLE);
        accountTime.setVisibility(View.VISIBLE);

        AccountStatus accountStatus = new AccountStatus(context,false);
        LoginResponse login = OrderInfoStore.getLogin(context);

        // A stored login counts only when isAlive is true; an expired login gets the same
        // logged-out view as no login at all.
        if (login != null && login.isAlive()) {

            // Removes the listener that a logged-out draw put on the title, so tapping the title
            // no longer opens the form.
            accountTitle.setOnClickListener(null);
            accountUsername.setText(StringUtil.text("")+login.getUsername());
            // Only status 2 fills in the expiry time. Status -1 also removes the username with
            // GONE, while 0, 1 and 3 keep it and hide only the time. Any other value leaves the
            // title text and color as they were.
            switch (accountStatus.getStatus()) {
                case -1:
                    accountTitle.setText(StringUtil.text(""));
                    accountTitle.setTextColor(Color.parseColor(StringUtil.text("")));
                    accountUsername.setVisibility(View.GONE);
                    accountTime.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    accountTitle.setText(StringUtil.text(""));
                    accountTitle.setTextColor(Color.parseColor(StringUtil.text("")));
                    accountTime.setText(StringUtil.text("")+ accountStatus.getExpireText());
                    break;
                case 0:
                    accountTitle.setText(StringUtil.text(""));
                    accountTitle.setTextColor(Color.parseColor(StringUtil.text("")));
                    accountTime.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    accountTitle.setText(StringUtil.text(""));
                    accountTitle.setTextColor(Color.parseColor(StringUtil.text("")));
                    accountTime.setVisibility(View.INVISIBLE);
                    break;
                case 3:
                    accountTitle.setText(StringUtil.text(""));
                    accountTitle.setTextColor(Color.parseColor(StringUtil.text("")));
                    accountTime.setVisibility(View.INVISIBLE);
                    break;
            }
        } else {
            // INVISIBLE keeps the hidden views' space, so the layout does not shift. The title
            // becomes the only way into the login form.
            exitButton.setVisibility(View.INVISIBLE);
            accountUsername.setVisibility(View.INVISIBLE);
            accountTime.setVisibility(View.INVISIBLE);

            accountTitle.setText(StringUtil.text(""));
            accountTitle.setTextColor(Color.parseColor(StringUtil.text("")));
            accountTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoginForm();
                }
            });
        }
    }

    // 错误信息提示
    Handler handler = new Handler();
    /**
     * new Handler() binds to the Looper of the thread that constructs this object, so LoginDialog
     * must be created on a thread with a Looper, and these UI updates run there. Any exception,
     * such as a null msg.obj on failure, is caught and printed.
     */
    Handler loginHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case LoginTask.MSG_START:
                        // 等待请求
                        loginButton.setEnabled(false);
                        messageView.setVisibility(View.INVISIBLE);
                        break;
                    case LoginTask.MSG_DONE:
                        // 请求结束，便于进行新请求
                        loginButton.setEnabled(true);

                        // 中断验证码请求
                        if (getCodeTask != null) {
                            // Flags the code task as cancelled. The code button is re-enabled and
                            // relabeled right here instead of waiting for that task's own
                            // messages.
                            getCodeTask.cancelled = true;
                        }

                        getCodeButton.setEnabled(true);
                        getCodeButton.setText(TextCatalog.text(""));
                        // 输入框置空
                        passwordInput.setText("");
                        //展示个人信息
                        updateAccountView();

                        break;
                    case LoginTask.MSG_FAILED:
                        // 请求失败
                        loginButton.setEnabled(true);
                        // Compares the failure reason through toString against known texts. A
                        // reason that matches neither leaves the message line hidden, as MSG_START
                        // left it.
                        if(msg.obj.toString().equals(TextCatalog.text(""))){
                            messageView.setVisibility(View.VISIBLE);
                            messageView.setText(TextCatalogB.text(""));
                        }else if(msg.obj.toString().equals(TextCatalog.text(""))){
                            messageView.setVisibility(View.VISIBLE);
                            messageView.setText(TextCatalogB.text(""));
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Also drives the code button's countdown: each MSG_COUNTDOWN puts msg.obj on the button, and
     * MSG_DONE or MSG_FAILED restore a fixed label and re-enable it.
     */
    Handler getCodeHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case LoginTask.MSG_START:
                        // 等待请求
                        messageView.setVisibility(View.INVISIBLE);
                        getCodeButton.setEnabled(false);
                        getCodeButton.setText(TextCatalogC.text(""));
                        break;
                    case LoginTask.MSG_DONE:
                        // 请求结束，便于进行新请求
                        getCodeButton.setEnabled(true);
                        getCodeButton.setText(TextCatalogC.text(""));
                        messageView.setVisibility(View.INVISIBLE);
                        break;
                    case LoginTask.MSG_FAILED:
                        // 请求失败
                        getCodeButton.setEnabled(true);
                        getCodeButton.setText(TextCatalogC.text(""));
                        //提示验证码发送失败
                        messageView.setVisibility(View.VISIBLE);
                        // Checks the known reasons in order, and the first match picks the text. A
                        // reason that matches none reaches the nested check and then the final
                        // fallback text.
                        if(msg.obj.toString().equals(SaveExceptionRequest.decodeXorSaveExceptionString(""))){
                            messageView.setText(TextCatalogC.text(""));
                        }
                        else if(msg.obj.toString().equals(SaveExceptionRequest.decodeXorSaveExceptionString(""))){
                            messageView.setText(TextCatalogC.text(""));
                        }
                        else if(msg.obj.toString().equals(SaveExceptionRequest.decodeXorSaveExceptionString(""))){
                            messageView.setText(TextCatalogC.text(""));
                        }
                        else if(msg.obj.toString().equals(SaveExceptionRequest.decodeXorSaveExceptionString(""))){
                            messageView.setText(TextCatalogC.text(""));
                        }
                        else if(msg.obj.toString().equals(SaveExceptionRequest.decodeXorSaveExceptionString(""))){
                            messageView.setText(TextCatalogC.text(""));
                        }
                        else if(msg.obj.toString().equals(SaveExceptionRequest.decodeXorSaveExceptionString(""))){
                            messageView.setText(TextCatalogC.text(""));
                        }
                        else {
                            if(msg.obj.toString().equals(SaveExceptionRequest.decodeXorSaveExceptionString(""))){
                                messageView.setText(TextCatalogC.text(""));
                            }else{
                                messageView.setText(SaveExceptionRequest.decodeXorSaveExceptionString(""));
                            }

                        }
                        break;
                    case LoginTask.MSG_COUNTDOWN:
                        getCodeButton.setText(msg.obj.toString());
                        break;
                    // Has no break, so it falls through to default, which only breaks.
                    case LoginTask.MSG_MAY_LOGIN:
                        // 可以登录了
                        readyToLogin = true;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    /**
     * Needs showDialog to have run, since it uses the views found there. It replaces both
     * listeners on each call, so opening the form again never stacks handlers.
     */
    public void showLoginForm(){
        messageView.setVisibility(View.INVISIBLE);
        loginLayout.setVisibility(View.VISIBLE);
        myAccountLayout.setVisibility(View.GONE);

        // 点击登录
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refuses to log in until a code request has reported MSG_MAY_LOGIN.
                if (!readyToLogin) {
                    messageView.setVisibility(View.VISIBLE);
                    messageView.setText(BigEyeKeyProvider.get(""));
                    return;
                }

                String name = nameInput.getText().toString();
                String password = passwordInput.getText().toString();

                // Checks the name before the password and shows only the first failing check's
                // text.
                if (!isNameValid(name)) {
                    messageView.setVisibility(View.VISIBLE);
                    messageView.setText(StringCodec.get(""));
                } else if (!isPasswordValid(password)) {
                    messageView.setVisibility(View.VISIBLE);
                    messageView.setText(BigEyeKeyProvider.get(""));
                } else {
                    // 异步请求登录
                    if (loginTask != null) {
                        // The old task is only flagged. Any messages it still posts reach the same
                        // loginHandler as those of the new task.
                        loginTask.cancelled = true;
                    }

                    // Passes false here, while the code request below passes true with an empty
                    // password; results go to loginHandler.
                    loginTask = new LoginTask(context, loginHandler, false, name,
                            password);
                    loginTask.start();
                }
            }
        });

        getCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = nameInput.getText().toString();
                if (!isNameValid(name)) {
                    messageView.setVisibility(View.VISIBLE);
                    messageView.setText(TextCatalogF.text(""));
                } else {
                    if (getCodeTask != null) {
                        getCodeTask.cancelled = true;
                    }

                    // Uses the same task class as login, with true and an empty password; its
                    // progress goes to getCodeHandler.
                    getCodeTask = new LoginTask(context, getCodeHandler, true, name, "");
                    getCodeTask.start();
                }
            }
        });
    }

    public void dismissDialog() {
        // Requires showDialog to have created dialogBuilder.
        dialogBuilder.dismiss(1);
    }

    /**
     * The order matters: the three layouts and findViews must come before reloadAccountState,
     * which reads those views, and accountLayout must exist before adjustDialogHeight sizes it.
     * Each call inflates a fresh tree and replaces every view reference, so listeners set by an
     * earlier call stay on the old views.
     */
    public void showDialog(int page) {
        // 进行一些数据初始化
        dialogView = LayoutInflater.from(context).inflate(AppResources.LayoutResources.account_dialog_layout, null);

        accountLayout = dialogView.findViewById(AppResources.IdResources.account_layout);
        myAccountLayout = dialogView.findViewById(AppResources.IdResources.myaccount_layout);
        loginLayout = dialogView.findViewById(AppResources.IdResources.login_layout);

        findViews();
        reloadAccountState();
        bindClickListeners();

        // 进行一些初始化
        dialogBuilder = DialogBuilder.create(hostContext).setCancelable(cancelable)
                .setCancelOnTouchOutside(cancelOnTouchOutside).setDialogColor(dialogColor)
                .setDismissListener(dismissListener).setBackCancelable(backCancelable).setTitle("").setView(dialogView);
        // Sizes accountLayout after the view is handed to DialogBuilder and before the dialog is
        // shown.
        adjustDialogHeight();

        // page, cornerRadius and shadowWidth reach DialogBuilder only at show time.
        dialogBuilder.show(page, cornerRadius, shadowWidth);
    }

    /**
     * Compiles the pattern on every call. A pattern that fails to compile throws
     * PatternSyntaxException to the caller, and matches() requires the entire string to match.
     */
    public static boolean matchesPattern(String string) throws PatternSyntaxException {
        return Pattern.compile(StringUtil.text("")).matcher(string).matches();
    }

    /**
     * Looks up a system service cast to WindowManager and copies the default display's metrics
     * into displayMetrics before computing.
     */
    private void adjustDialogHeight() {
        ((WindowManager) context.getSystemService(StringUtil.text(""))).getDefaultDisplay()
                .getMetrics(displayMetrics);

        // Example: with widthPixels 1080 and dpToPx returning 264 for 88 dp, (1080 - 264) / 0.7 =
        // 1165.7, and the int cast truncates it to 1165. Dividing by a ratio below 1 makes the
        // layout taller than the width it is based on.
        int height = (int) ((displayMetrics.widthPixels - DensityUtil.dpToPx(context, horizontalPaddingDp * 2)) / heightRatio);

        // Changes the existing LayoutParams object; no new params are set.
        accountLayout.getLayoutParams().height = height;
    }

    /**
     * Keeps two separate contexts: context for inflation, assets and tasks, and hostContext for
     * the dialog and launched pages.
     */
    public LoginDialog(Context context, Context hostContext) {
        this.context = context;
        this.hostContext = hostContext;
    }

    /**
     * Only cancelOnTouchOutside is configurable; every other DialogBuilder setting keeps its field
     * default.
     */
    public LoginDialog(Context context, Context hostContext, boolean cancelOnTouchOutside) {
        this.context = context;
        this.hostContext = hostContext;
        this.cancelOnTouchOutside = cancelOnTouchOutside;
    }

    /**
     * Required by View.OnClickListener; it does nothing, because each button gets its own
     * anonymous listener.
     */
    @Override
    public void onClick(View v) {
    }
}
