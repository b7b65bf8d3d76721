/*
 * Builds and shows a modal about panel and wires each of its buttons. show inflates the layout,
 * hands it to a DialogBuilder together with the styling fields set in the constructor, and then
 * fills in the version and app name and attaches click handlers. Most buttons open agreement,
 * refund, customer-service or web pages as new-task activities, using either the global context
 * from AppContextHolder or the stored contexts. Whether the service text, refund button and logout
 * button appear depends on stored order/login data and VipFlags at the moment show runs. dismiss
 * relies on show having run first, because mDialogBuilder is only assigned there.
 */
package com.com.wechat.special.lib;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solrolor.lib.CustomerServiceActivity;
import com.solrolor.lib.RefundActivity;
import com.solrolor.lib.bean.LoginResponse;

import unnamed.AgreementKeyCodec;
import unnamed.ConfirmDialog;
import unnamed.BuildInfo;
import unnamed.AppResources;
import unnamed.AppContextHolder;
import unnamed.StringCodec;
import unnamed.FileUtils;
import unnamed.DialogBuilder;
import unnamed.OrderInfoStore;
import unnamed.AgreementExtraCodec;
import unnamed.PackageNameCodec;
import unnamed.SuperBeautyKeyProvider;
import unnamed.DensityUtil;
import unnamed.PreferenceBase;
import unnamed.TriggerClickListener;
import unnamed.VipFlags;
import unnamed.Beauty3KeyProvider;
import unnamed.BinderBundle;

public class AboutDialog {
    private DialogBuilder mDialogBuilder;
    private Context mContext;
    private Context mAppContext;
    private int mBackgroundColor;
    /**
     * mCancelable and mCancelOutSide are passed unchanged to the DialogBuilder in show.
     */
    private boolean mCancelable = false;
    private boolean mCancelOutSide = true;
    /**
     * Radius and margin are handed to DialogBuilder.show next to the gravity the caller supplies.
     */
    private double mRadius;
    private double mMargin;
    private View.OnClickListener mOnClickListener = null;
    private boolean mDimEffect;
    private int mPaddingDp;
    /**
     * Divisor in adjustLayoutHeight, so the layout height comes out as the usable width divided by
     * 0.75.
     */
    private float mWidthPercent;
    private View mContentView;
    private ImageView wxLogoImage;
    private LinearLayout aboutLayout;
    /**
     * Reused buffer that getMetrics fills in place on each height adjustment.
     */
    private DisplayMetrics dm;

    /**
     * Uses one context both for inflating views and for building the dialog. Color.parseColor
     * throws IllegalArgumentException if the decoded color string cannot be parsed.
     */
    public AboutDialog(Context context) {
        mBackgroundColor = Color.parseColor(StringCodec.decode(""));
        mRadius = 8;
        mMargin = 2;
        mDimEffect = true;
        mPaddingDp = 44;
        mWidthPercent = 0.75f;
        dm = new DisplayMetrics();
        mContext = context;
        mAppContext = context;
    }

    /**
     * Description: 加载logo
     */
    private void loadLogo() {
        // Needs wxLogoImage to be assigned already, which show does through findViewById before it
        // calls this.
        this.wxLogoImage.setImageDrawable(FileUtils.loadAssetDrawable(mContext, BinderBundle.decode("")));
    }

    /**
     * Description: 调整关于布局的高度
     */
    private void adjustLayoutHeight() {
        WindowManager windowManager = (WindowManager) mContext.getSystemService(BinderBundle.decode(""));
        windowManager.getDefaultDisplay().getMetrics(dm);
        // Worked example: widthPixels 1080 at density 3 gives 44dp * 2 = 88dp = 264px of padding,
        // so layoutWidth is 816 and the height becomes 816 / 0.75 = 1088.
        float layoutWidth = dm.widthPixels - DensityUtil.dp2px(mContext, mPaddingDp * 2);
        int backgroundHeight = (int) (layoutWidth / mWidthPercent);
        // Changes the existing layout params in place, so the new height applies on the next
        // layout pass; aboutLayout must already be set by show.
        this.aboutLayout.getLayoutParams().height = backgroundHeight;
    }

    public void dismiss() {
        // Throws NullPointerException if show has not run, because mDialogBuilder is still null
        // then.
        mDialogBuilder.dismiss(1);
    }

    public void show(int gravity) {
        // With a null parent, the layout_ attributes on the root of the inflated layout are not
        // applied against any parent.
        mContentView = LayoutInflater.from(mContext).inflate(AppResources.LayoutResources.about_dialog_layout, null);
        this.aboutLayout = mContentView.findViewById(AppResources.IdResources.about_layout);
        this.wxLogoImage = mContentView.findViewById(AppResources.IdResources.aboutLogo);

        this.loadLogo();

        // The dialog is built on mAppContext, while views and resources come from mContext.
        mDialogBuilder = DialogBuilder.create(mAppContext).
                setCancelable(mCancelable).setCancelOutside(mCancelOutSide).
                setBackgroundColor(mBackgroundColor).setOnClickListener(mOnClickListener).
                setDimEffect(mDimEffect)
                .setContentView(mContentView);
        // Views are filled in after showing; this works because they belong to the same
        // mContentView the builder now displays.
        mDialogBuilder.show(
                gravity,
                mRadius,
                mMargin
        );

        // Version line is a decoded prefix followed by BuildInfo.versionName.
        String strAboutVersion = StringCodec.decode("") + BuildInfo.versionName;
        ((TextView)mContentView.findViewById(AppResources.IdResources.tvCurrentVersion)).setText(strAboutVersion);
        ((TextView)mContentView.findViewById(AppResources.IdResources.tvAppName)).setText(mContext.getString(AppResources.StringResources.real_name));

        TextView tvKfInfo = mContentView.findViewById(AppResources.IdResources.tvKfInfo);
        ImageView tvKfButton = mContentView.findViewById(AppResources.IdResources.btnEnterKefu);
        String strKfInfo =  OrderInfoStore.getServiceInfo(mContext);
        // When stored service info is non-empty, it is shown as text with one decoded substring
        // replaced and the contact button is hidden; otherwise the button is shown and opens the
        // customer-service screen.
        if(!strKfInfo.isEmpty()) {
            tvKfInfo.setText(strKfInfo.replace(BinderBundle.decode(""), StringCodec.decode("")));
            tvKfInfo.setVisibility(View.VISIBLE);
            tvKfButton.setVisibility(View.GONE);
        } else {
            tvKfInfo.setVisibility(View.GONE);
            tvKfButton.setVisibility(View.VISIBLE);
            tvKfButton.setImageDrawable(FileUtils.loadAssetDrawable(mContext, BinderBundle.decode("")));
            tvKfButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomerServiceActivity.launch(mAppContext);
                }
            });
        }

        mContentView.findViewById(AppResources.IdResources.btnEnterSdk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each agreement button starts AgreementActivity with its AgreementType under an
                // extra key; FLAG_ACTIVITY_NEW_TASK is required because the start goes through a
                // non-activity context.
                Intent intent = new Intent(AppContextHolder.getInstance().getContext(), AgreementActivity.class);
                intent.putExtra(AgreementExtraCodec.decode("") , AgreementActivity.AgreementType.SDK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppContextHolder.getInstance().getContext().startActivity(intent);
            }
        });
        mContentView.findViewById(AppResources.IdResources.btnEnterOwninfo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AppContextHolder.getInstance().getContext(), AgreementActivity.class);
                intent.putExtra(SuperBeautyKeyProvider.decode("") , AgreementActivity.AgreementType.OWN_INFO);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppContextHolder.getInstance().getContext().startActivity(intent);
            }
        });

        mContentView.findViewById(AppResources.IdResources.btnVipxieyi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the package name matches a decoded name, this click does nothing.
                if (mContext.getPackageName().equals(PackageNameCodec.decode(""))) {
                    return;
                }
                String vipxieyiInfo =  VipFlags.vipAgreementVariant? "" : "";
                // Title comes from a decoded string; vipxieyiInfo is passed as the URL argument.
                WebViewActivity.start(mContext, PreferenceBase.decode(""), vipxieyiInfo);
            }
        });

        ImageView refundButton = mContentView.findViewById(AppResources.IdResources.btnEnterRefund);
        refundButton.setImageDrawable(FileUtils.loadAssetDrawable(mContext, StringCodec.decode("")));
        refundButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AppContextHolder.getInstance().getContext(), RefundActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppContextHolder.getInstance().getContext().startActivity(intent);
            }
        });
        // The refund handler is always attached, but the button is hidden when refundEnabled is
        // false.
        if(!VipFlags.refundEnabled) {
            refundButton.setVisibility(View.GONE);
        }

        ImageView yinsiButton = mContentView.findViewById(AppResources.IdResources.btnYinsi);
        yinsiButton.setImageDrawable(FileUtils.loadAssetDrawable(mContext, BinderBundle.decode("")));
        yinsiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AppContextHolder.getInstance().getContext(), AgreementActivity.class);
                intent.putExtra(AgreementKeyCodec.decode("") , AgreementActivity.AgreementType.PRIVACY);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppContextHolder.getInstance().getContext().startActivity(intent);
            }
        });

        ImageView loginoutButton = mContentView.findViewById(AppResources.IdResources.btnLoginout);
        LoginResponse loginResult = OrderInfoStore.getLoginResponse(mContext);
        // Logout is offered only when a stored login exists and reports itself alive; otherwise
        // the button is hidden.
        if (loginResult != null && loginResult.isAlive()) {
            loginoutButton.setVisibility(View.VISIBLE);
            loginoutButton.setImageDrawable(FileUtils.loadAssetDrawable(mContext, BinderBundle.decode("")));
            loginoutButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    (new ConfirmDialog(AboutDialog.this.mContext, mAppContext,
                            new ConfirmDialog.OnConfirmListener() {
                                @Override
                                public void onClick(View view) {
                                    // Confirming clears the stored login first and then dismisses
                                    // this dialog; cancelling leaves both untouched.
                                    OrderInfoStore.clearLogin(AppContextHolder.getInstance().getContext());
                                    AboutDialog.this.dismiss();
                                }
                            },
                            new ConfirmDialog.OnCancelListener() {
                                @Override
                                public void onClick(View view) {
                                }})).show(-13);
                }
            });
        } else {
            loginoutButton.setVisibility(View.GONE);
        }

        TextView tv_copyright = mContentView.findViewById(AppResources.IdResources.tv_copyright);
        tv_copyright.setText(mContext.getPackageName().equals(StringCodec.decode(""))
                ? BinderBundle.decode("") : StringCodec.decode(""));
        tv_copyright.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.start(mContext, Beauty3KeyProvider.decode(""), "");
            }
        });

        // onClick must still call super so that TriggerClickListener can decide when onTrigger
        // fires; onTrigger then toasts the channel id.
        mContentView.findViewById(AppResources.IdResources.aboutLogo).setOnClickListener(new TriggerClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
            }
            @Override
            public void onTrigger() {
                Toast.makeText(mContext, String.valueOf(com.bun.lib.ChannelInfo.channelId), Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * mContext is used for inflating and resources, and appContext for the DialogBuilder, the
     * customer-service launch and ConfirmDialog. The background color is decoded through
     * BinderBundle rather than StringCodec.
     */
    public AboutDialog(Context context, Context appContext) {
        mBackgroundColor = Color.parseColor(BinderBundle.decode(""));
        mRadius = 8;
        mMargin = 2;
        mDimEffect = true;
        mPaddingDp = 44;
        mWidthPercent = 0.75f;
        dm = new DisplayMetrics();
        mContext = context;
        mAppContext = appContext;
    }
}
