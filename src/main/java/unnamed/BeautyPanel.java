/*
 * Builds and runs a settings dialog for camera-style effects: tabs for filters, voice change,
 * beauty and big-eye, each backed by seek bars or horizontal lists whose values are saved to
 * preferences through PrefsHelper. The constructors only set styling defaults and take the effect,
 * voice and filter lists from their config managers; show(int) must run before anything else,
 * because it inflates the layout, looks up every view, attaches listeners, restores saved values
 * and creates the dialog. While show runs, isShowEnter is true, so applyOrPrompt ignores the apply
 * calls that restoring values can cause. The field mode holds the current tab: selectTab writes it
 * and onItemPick reads it to decide which list a pick belongs to. Dialogs, settings screens and
 * the renew page are opened on hostContext, which is either the plain context or the Activity
 * passed to the second constructor.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.com.wechat.special.lib.HorizontalListView;
import com.solrolor.lib.CustomerServiceActivity;
import com.solrolor.lib.bean.ChanelMessageResponse;
import com.solrolor.lib.bean.GetSplashADResponse;
import com.solrolor.lib.bean.GetVerificationCodeRequest;
import com.solrolor.lib.bean.OrderInfoAppUserRequest;
import com.solrolor.lib.bean.OrderInfoResponse;
import com.solrolor.lib.bean.SaveOrderRequest;
import com.xw.repo.BubbleSeekBar;

import java.util.List;

/**
 * Handles clicks for the tab labels and icons, and list picks through OnItemPickListener; both
 * paths read fields that only show assigns, so onClick, onItemPick and dismissDialog on a panel
 * whose show has not run hit null fields such as accountStatus or dialogBuilder.
 */
public class BeautyPanel implements View.OnClickListener, OnItemPickListener {
    private LinearLayout specialLayout;
    private TextView specialText;
    private TextView filterText;
    private TextView changeVoiceText;
    private TextView beautyText;
    private LinearLayout superBeautyLayout;
    private ImageView superBeautyIcon;
    private ImageView highIcon;
    private TextView bigEyeText;
    private HorizontalListView specialList;
    private LinearLayout subSpecialLayout;
    private HorizontalListView changeVoiceList;
    private HorizontalListView lvjingList;
    private TextView vipTimeText;
    private TextView renewText;
    private ImageView settingIcon;
    private ImageView effectSetupIcon;
    private TextView shareText;
    private LinearLayout lvjingLayout;
    private LinearLayout beautyLayout;
    private LinearLayout bigEyeLayout;
    /**
     * Root view inflated in show; every view field below except the effect lists is looked up from
     * it, so each show replaces all of them.
     */
    private View dialogView;
    /**
     * Adapter for changeVoiceList; onItemPick calls notifyDataSetChanged on it after a voice pick
     * so the new selection is redrawn.
     */
    private EffectAdapter changeVoiceAdapter;
    private EffectAdapter filterAdapter;
    private BeautyModel effectData;
    /**
     * Current tab number, 1 to 5: 1 special, 2 filter, 3 voice, 4 beauty, 5 big-eye. It starts at
     * 2 and onItemPick uses it to route picks.
     */
    private int mode;
    private Context context;
    private DialogBuilder dialogBuilder;
    /**
     * isFullWidth, isCancelable and closeBtnListener are handed unchanged to the DialogBuilder in
     * show.
     */
    private boolean isFullWidth = false;
    private boolean isCancelable = true;
    private View.OnClickListener closeBtnListener = null;
    /**
     * Created anew on each show; onItemPick returns early unless it reports active, and show uses
     * it for the expiry text and renew link.
     */
    private AccountStatus accountStatus;
    private BubbleSeekBar beauty1Bar;
    private BubbleSeekBar beauty2Bar;
    private BubbleSeekBar beauty3Bar;
    private TextView beauty1Text;
    private TextView beauty2Text;
    private TextView beauty3Text;
    private TextView bigEye1Text;
    private TextView bigEye2Text;
    private TextView bigEye3Text;
    private TextView bigEye4Text;
    private BubbleSeekBar bigEye1Bar;
    private BubbleSeekBar bigEye2Bar;
    private BubbleSeekBar bigEye3Bar;
    private BubbleSeekBar bigEye4Bar;
    private BubbleSeekBar lvjingBar;
    private BubbleSeekBar beauty4Bar;
    private TextView lvjingText;
    private TextView beauty4Text;
    private BubbleSeekBar newBigEyeBar;
    private BubbleSeekBar newThinFaceBar;
    private BubbleSeekBar newEtouBar;
    private BubbleSeekBar newXiabaBar;
    private BubbleSeekBar newBiziBar;
    private BubbleSeekBar newZuibaBar;
    private TextView newBigEyeText;
    private TextView newThinFaceText;
    private TextView newEtouText;
    private TextView newXiabaText;
    private TextView newBiziText;
    private TextView newZuibaText;
    /**
     * These three lists are fetched once from the config-manager singletons in the constructor, so
     * a later show reuses the same list objects.
     */
    private List<EffectInfo> effects;
    private List<EffectOption> voiceItems;
    private List<EffectOption> filters;
    private LinearLayout beauty4Layout;
    private LinearLayout lvjingParamsLayout;
    private LinearLayout openSkipLayout;
    private ImageView openSkipIcon;
    private LinearLayout oldBigEyeLayout;
    private LinearLayout oldThinFaceLayout;
    private LinearLayout newBeauty1Layout;
    private LinearLayout newBeauty2Layout;
    private LinearLayout newBeauty3Layout;

    /**
     * Uses the given context both for inflating views and as hostContext, and marks the panel as
     * not coming from an Activity.
     */
    public BeautyPanel(Context context) {
        this.bgColor = Color.parseColor(GetSplashADResponse.decode(""));
        this.cornerRadius = 8.0;
        this.shadowSize = 2.0;
        this.dimBehind = false;
        this.paddingDp = 44;
        // ratio and paddingDp set the height of specialLayout in adjustLayoutHeight; a smaller
        // ratio gives a taller panel.
        this.ratio = 0.75F;
        this.displayMetrics = new DisplayMetrics();
        this.isShowEnter = false;
        // The panel opens on the filter tab until show restores the saved tab.
        this.mode = 2;
        this.context = context;
        this.effects = EffectConfigManager.getInstance().getEffects();
        this.voiceItems = VoiceConfigManager.getInstance().getVoiceItems();
        this.filters = FilterConfigManager.getInstance().getFilters();
        this.hostContext = context;
        this.fromActivity = false;
    }

    /**
     * Same defaults as the one-argument constructor, but dialogs and launched screens attach to
     * the given Activity, and fromActivity is set to true.
     */
    public BeautyPanel(Context context, Activity activity) {
        this.bgColor = Color.parseColor(GetVerificationCodeRequest.decode(""));
        this.cornerRadius = 8.0;
        this.shadowSize = 2.0;
        this.dimBehind = false;
        this.paddingDp = 44;
        this.ratio = 0.75F;
        this.displayMetrics = new DisplayMetrics();
        this.isShowEnter = false;
        this.mode = 2;
        this.context = context;
        this.effects = EffectConfigManager.getInstance().getEffects();
        this.voiceItems = VoiceConfigManager.getInstance().getVoiceItems();
        this.filters = FilterConfigManager.getInstance().getFilters();
        this.hostContext = activity;
        this.fromActivity = true;
    }

    /**
     * Builds the whole panel; the steps run in order because later steps use views found earlier,
     * and style is passed to the dialog builder's setStyle with the corner radius and shadow size.
     */
    public void show(int style) {
        // Set first so that any applyEffects call caused by restoring saved values below returns
        // at once; it is cleared again as the last step of this method.
        this.isShowEnter = true;
        // Runs before FeatureFlags.MODE is read further down, where MODE decides which beauty
        // controls exist.
        FeatureLoader.load(AppContextProvider.get(), FeatureFlags.MODE);
        this.accountStatus = new AccountStatus(AppContextProvider.get());
        // Inflated with a null parent, so the dialog view is not attached anywhere until the
        // DialogBuilder receives it.
        this.dialogView = LayoutInflater.from(this.context).inflate(AppResources.LayoutResources.special_dialog_layout, null);
        this.specialLayout = this.dialogView.findViewById(AppResources.IdResources.special_layout);
        this.subSpecialLayout = this.dialogView.findViewById(AppResources.IdResources.sub_special_layout);
        this.specialList = this.dialogView.findViewById(AppResources.IdResources.special_recycler);
        this.changeVoiceList = this.dialogView.findViewById(AppResources.IdResources.change_voice_recycler);
        this.lvjingList = this.dialogView.findViewById(AppResources.IdResources.lvjing_recycler);
        this.lvjingLayout = this.dialogView.findViewById(AppResources.IdResources.lvjing_layout);
        this.beautyLayout = this.dialogView.findViewById(AppResources.IdResources.beauty_layout);
        this.bigEyeLayout = this.dialogView.findViewById(AppResources.IdResources.bigeye_layout);
        this.specialText = this.dialogView.findViewById(AppResources.IdResources.special_text);
        this.specialText.setOnClickListener(this);
        // The special tab label is hidden; onClick can still map it to tab 1, and a restored tab 1
        // is turned into tab 2 below.
        this.specialText.setVisibility(View.GONE);
        this.filterText = this.dialogView.findViewById(AppResources.IdResources.filter_text);
        this.filterText.setOnClickListener(this);
        this.filterText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        this.beautyText = this.dialogView.findViewById(AppResources.IdResources.beauty_text);
        this.beautyText.setOnClickListener(this);
        this.bigEyeText = this.dialogView.findViewById(AppResources.IdResources.bigeye_text);
        this.bigEyeText.setOnClickListener(this);
        this.changeVoiceText = this.dialogView.findViewById(AppResources.IdResources.changevoice_text);
        this.changeVoiceText.setOnClickListener(this);
        this.vipTimeText = this.dialogView.findViewById(AppResources.IdResources.vip_time);
        this.renewText = this.dialogView.findViewById(AppResources.IdResources.renew);
        this.settingIcon = this.dialogView.findViewById(AppResources.IdResources.setting);
        this.settingIcon.setOnClickListener(this);
        this.effectSetupIcon = this.dialogView.findViewById(AppResources.IdResources.effect_setup);
        this.effectSetupIcon.setOnClickListener(this);
        this.shareText = this.dialogView.findViewById(AppResources.IdResources.tvShare);
        this.shareText.setOnClickListener(this);
        // Must follow the lookups of settingIcon, effectSetupIcon and subSpecialLayout above,
        // because refreshSettingIcon and the icon refresh it calls write to all three.
        this.refreshSettingIcon();
        // The dialog is built on hostContext, so the second constructor's Activity owns the
        // window; the builder keeps dialogView as its content.
        this.dialogBuilder = DialogBuilder.create(this.hostContext, AppResources.MipmapResources.b_close)
                .setFullWidth(this.isFullWidth)
                .setCancelable(this.isCancelable)
                .setBgColor(this.bgColor)
                .setCloseListener(this.closeBtnListener)
                .setDimBehind(this.dimBehind)
                .setView(this.dialogView);
        // Runs after the view is handed to the builder and only changes the layout params of
        // specialLayout.
        this.adjustLayoutHeight();
        this.dialogBuilder.setStyle(style, this.cornerRadius, this.shadowSize);
        // Both list listeners forward to onItemPick, which chooses the target by the current mode
        // rather than by which list fired.
        this.filterAdapter = new EffectAdapter(this.context, this.filters);
        this.lvjingList.setAdapter(this.filterAdapter);
        this.lvjingList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                BeautyPanel.this.onItemPick(view, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Restores the saved filter index. onItemPick stores the index as a String, hence the cast
        // and parse; a stored value of another type, a non-number or any other failure is
        // swallowed and leaves the list at its default selection.
        try {
            int selection = Integer.parseInt((String)PrefsHelper.get(this.context, GetSplashADResponse.decode(""), BeautyDefaults.FILTER_INDEX + ""));
            FilterConfigManager.getInstance().setSelected(selection);
            // The selection and the manager's selected index are set from the same number so the
            // adapter and the list agree.
            this.lvjingList.setSelection(selection);
        } catch (Exception e) {
        }

        this.changeVoiceAdapter = new EffectAdapter(this.context, this.voiceItems);
        this.changeVoiceList.setAdapter(this.changeVoiceAdapter);
        this.changeVoiceList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                BeautyPanel.this.onItemPick(view, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Restores the saved voice index the same way; if the stored value is missing or cannot be
        // parsed, the catch leaves the voice list unselected.
        try {
            int changeVoiceIndex = Integer.parseInt((String)PrefsHelper.get(this.context, GetVerificationCodeRequest.decode(""), ""));
            VoiceConfigManager.getInstance().setSelected(changeVoiceIndex);
            this.changeVoiceList.setSelection(changeVoiceIndex);
        } catch (Exception e) {
        }

        // The saved tab is read as an Integer because selectTab stores an int; 2 is used when
        // nothing is saved.
        int currentMode = (Integer)PrefsHelper.get(this.context, GetSplashADResponse.decode(""), 2);
        // Tab 1 maps to 2 because its label is hidden; for example a saved 1 opens the filter tab
        // and a saved 4 opens the beauty tab.
        this.selectTab(currentMode == 1 ? 2 : currentMode);

        String expiredTime = this.accountStatus.getExpiryText();
        this.vipTimeText.setText(expiredTime);
        // The renew link is shown only when the account says it can renew; clicking it opens a
        // page through PageLauncher on hostContext.
        if (this.accountStatus.canRenew()) {
            this.renewText.setVisibility(View.VISIBLE);
            this.renewText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new PageLauncher(AppContextProvider.get(), BeautyPanel.this.hostContext).open(-13);
                }
            });
        } else {
            this.renewText.setVisibility(View.GONE);
        }

        this.beauty1Text = this.dialogView.findViewById(AppResources.IdResources.txtBeauty1);
        this.beauty2Text = this.dialogView.findViewById(AppResources.IdResources.txtBeauty2);
        this.beauty3Text = this.dialogView.findViewById(AppResources.IdResources.txtBeauty3);
        this.bigEye1Text = this.dialogView.findViewById(AppResources.IdResources.txtBigEye1);
        this.bigEye2Text = this.dialogView.findViewById(AppResources.IdResources.txtBigEye2);
        this.bigEye3Text = this.dialogView.findViewById(AppResources.IdResources.txtBigEye3);
        this.bigEye4Text = this.dialogView.findViewById(AppResources.IdResources.txtBigEye4);
        this.beauty1Bar = this.dialogView.findViewById(AppResources.IdResources.barBeauty1);
        this.beauty2Bar = this.dialogView.findViewById(AppResources.IdResources.barBeauty2);
        this.beauty3Bar = this.dialogView.findViewById(AppResources.IdResources.barBeauty3);
        this.bigEye1Bar = this.dialogView.findViewById(AppResources.IdResources.barBigEye1);
        this.bigEye2Bar = this.dialogView.findViewById(AppResources.IdResources.barBigEye2);
        this.bigEye3Bar = this.dialogView.findViewById(AppResources.IdResources.barBigEye3);
        this.bigEye4Bar = this.dialogView.findViewById(AppResources.IdResources.barBigEye4);
        // Each seek bar follows one pattern: while dragging, the number beside it follows the
        // progress; on release, the value is saved under its own preference key and applyEffects
        // runs.
        this.beauty1Bar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int progress, float progressFloat) {
                BeautyPanel.this.beauty1Text.setText(progress + "");
            }

            @Override
            public void getProgressOnFinally(int progress, float progressFloat) {
            }

            @Override
            public void getProgressOnActionUp(int progress, float progressFloat) {
                PrefsHelper.put(AppContextProvider.get(), OrderInfoAppUserRequest.decodeXorAppUserRequestString(""), progress);
                BeautyPanel.this.applyEffects();
            }
        });
        this.beauty2Bar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int progress, float progressFloat) {
                BeautyPanel.this.beauty2Text.setText(progress + "");
            }

            @Override
            public void getProgressOnFinally(int progress, float progressFloat) {
            }

            @Override
            public void getProgressOnActionUp(int progress, float progressFloat) {
                PrefsHelper.put(AppContextProvider.get(), ChanelMessageResponse.decode(""), progress);
                BeautyPanel.this.applyEffects();
            }
        });
        this.beauty3Bar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int progress, float progressFloat) {
                BeautyPanel.this.beauty3Text.setText(progress + "");
            }

            @Override
            public void getProgressOnFinally(int progress, float progressFloat) {
            }

            @Override
            public void getProgressOnActionUp(int progress, float progressFloat) {
                PrefsHelper.put(AppContextProvider.get(), Beauty3KeyProvider.getKey(""), progress);
                BeautyPanel.this.applyEffects();
            }
        });
        this.bigEye1Bar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int progress, float progressFloat) {
                BeautyPanel.this.bigEye1Text.setText(progress + "");
            }

            @Override
            public void getProgressOnFinally(int progress, float progressFloat) {
            }

            @Override
            public void getProgressOnActionUp(int progress, float progressFloat) {
                PrefsHelper.put(AppContextProvider.get(), BigEye1KeyProvider.getKey(""), progress);
                BeautyPanel.this.applyEffects();
            }
        });
        this.bigEye2Bar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int progress, float progressFloat) {
                BeautyPanel.this.bigEye2Text.setText(progress + "");
            }

            @Override
            public void getProgressOnFinally(int progress, float progressFloat) {
            }

            @Override
            public void getProgressOnActionUp(int progress, float progressFloat) {
                PrefsHelper.put(AppContextProvider.get(), BigEye2KeyProvider.getKey(""), progress);
                BeautyPanel.this.applyEffects();
            }
        });
        this.bigEye3Bar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int progress, float progressFloat) {
                BeautyPanel.this.bigEye3Text.setText(progress + "");
            }

            @Override
            public void getProgressOnFinally(int progress, float progressFloat) {
            }

            @Override
            public void getProgressOnActionUp(int progress, float progressFloat) {
                PrefsHelper.put(AppContextProvider.get(), BigEyeKeyProvider.getKey(""), progress);
                BeautyPanel.this.applyEffects();
            }
        });
        // Unlike the other bars, this one calls applyEffects on every progress change and not on
        // release, and its label shows text rather than a number.
        this.bigEye4Bar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int progress, float progressFloat) {
                BeautyPanel.this.applyEffects();
                // Progress 0 and 2 show the same text and 1 and 3 show the other; for example
                // progress 3 shows the same label as 1. Any other value leaves the label as it
                // was.
                switch (progress) {
                    case 0:
                        BeautyPanel.this.bigEye4Text.setText(EtouKeyProvider.getKey(""));
                        break;
                    case 1:
                        BeautyPanel.this.bigEye4Text.setText(BeautyKeyProvider.getKey(""));
                        break;
                    case 2:
                        BeautyPanel.this.bigEye4Text.setText(EtouKeyProvider.getKey(""));
                        break;
                    case 3:
                        BeautyPanel.this.bigEye4Text.setText(BeautyKeyProvider.getKey(""));
                        break;
                    default:
                        break;
                }

            }

            @Override
            public void getProgressOnFinally(int progress, float progressFloat) {
            }

            // On release the value is only saved; applying already happened during the drag.
            @Override
            public void getProgressOnActionUp(int progress, float progressFloat) {
                PrefsHelper.put(AppContextProvider.get(), EtouKeyProvider.getKey(""), progress);
            }
        });
        // Saved progress is restored after the listeners are attached; the (Integer) casts match
        // the int values the release handlers store. Any applyEffects this triggers is ignored
        // because isShowEnter is still true.
        this.beauty1Bar.setProgress((Integer)PrefsHelper.get(AppContextProvider.get(), GetVerificationCodeRequest.decode(""), BeautyDefaults.BEAUTY1));
        this.beauty2Bar.setProgress((Integer)PrefsHelper.get(AppContextProvider.get(), GetSplashADResponse.decode(""), BeautyDefaults.BEAUTY2));
        this.beauty3Bar.setProgress((Integer)PrefsHelper.get(AppContextProvider.get(), GetVerificationCodeRequest.decode(""), BeautyDefaults.BEAUTY3));
        this.bigEye1Bar.setProgress((Integer)PrefsHelper.get(AppContextProvider.get(), GetSplashADResponse.decode(""), BeautyDefaults.BIGEYE1));
        this.bigEye2Bar.setProgress((Integer)PrefsHelper.get(AppContextProvider.get(), GetVerificationCodeRequest.decode(""), BeautyDefaults.BIGEYE2));
        this.bigEye3Bar.setProgress((Integer)PrefsHelper.get(AppContextProvider.get(), GetSplashADResponse.decode(""), BeautyDefaults.BIGEYE3));
        this.bigEye4Bar.setProgress((Integer)PrefsHelper.get(AppContextProvider.get(), GetVerificationCodeRequest.decode(""), BeautyDefaults.BIGEYE4));
        // Runs after the renew link was set up, so this hide overrides the visibility chosen above
        // when the order info has isFree of 0 and HIDE_VIP_ITEMS is on.
        OrderInfoResponse vipInfo = OrderInfoStore.getOrderInfo(this.context);
        if (vipInfo != null && vipInfo.getIsFree() == 0 && VipFlags.HIDE_VIP_ITEMS) {
            this.changeVoiceText.setVisibility(View.GONE);
            this.vipTimeText.setVisibility(View.GONE);
            this.renewText.setVisibility(View.GONE);
        }

        this.lvjingParamsLayout = this.dialogView.findViewById(AppResources.IdResources.lvjing_params_layout);
        this.lvjingBar = this.dialogView.findViewById(AppResources.IdResources.barLvjing);
        this.lvjingText = this.dialogView.findViewById(AppResources.IdResources.txtLvjing);
        this.beauty4Layout = this.dialogView.findViewById(AppResources.IdResources.layoutBeauty4);
        this.beauty4Bar = this.dialogView.findViewById(AppResources.IdResources.barBeauty4);
        this.beauty4Text = this.dialogView.findViewById(AppResources.IdResources.txtBeauty4);
        this.openSkipIcon = this.dialogView.findViewById(AppResources.IdResources.ivOpenSkip);
        this.openSkipLayout = this.dialogView.findViewById(AppResources.IdResources.layoutOpenSkip);
        this.oldBigEyeLayout = this.dialogView.findViewById(AppResources.IdResources.layout_oldbigeye);
        this.oldThinFaceLayout = this.dialogView.findViewById(AppResources.IdResources.layout_oldthinface);
        this.newBeauty1Layout = this.dialogView.findViewById(AppResources.IdResources.layout_newbeauty1);
        this.newBeauty2Layout = this.dialogView.findViewById(AppResources.IdResources.layout_newbeauty2);
        this.newBeauty3Layout = this.dialogView.findViewById(AppResources.IdResources.layout_newbeauty3);
        this.newBigEyeBar = this.dialogView.findViewById(AppResources.IdResources.barNewBigeye);
        this.newThinFaceBar = this.dialogView.findViewById(AppResources.IdResources.barNewThinface);
        this.newEtouBar = this.dialogView.findViewById(AppResources.IdResources.barNewEtou);
        this.newXiabaBar = this.dialogView.findViewById(AppResources.IdResources.barNewXiaba);
        this.newBiziBar = this.dialogView.findViewById(AppResources.IdResources.barNewBizi);
        this.newZuibaBar = this.dialogView.findViewById(AppResources.IdResources.barNewZuiba);
        this.newBigEyeText = this.dialogView.findViewById(AppResources.IdResources.txtNewBigEye);
        this.newThinFaceText = this.dialogView.findViewById(AppResources.IdResources.txtNewThinface);
        this.newEtouText = this.dialogView.findViewById(AppResources.IdResources.txtNewEtou);
        this.newXiabaText = this.dialogView.findViewById(AppResources.IdResources.txtNewXiaba);
        this.newBiziText = this.dialogView.findViewById(AppResources.IdResources.txtNewBizi);
        this.newZuibaText = this.dialogView.findViewById(AppResources.IdResources.txtNewZuiba);
        this.superBeautyLayout = this.dialogView.findViewById(AppResources.IdResources.layoutSuperBeauty);
        this.superBeautyIcon = this.dialogView.findViewById(AppResources.IdResources.ivSuperBeauty);
        // MODE 1 uses the newer set of six face bars with the super-beauty and high toggles; any
        // other MODE shows the single fourth beauty bar instead.
        if (FeatureFlags.MODE == 1) {
            this.lvjingParamsLayout.setVisibility(View.GONE);
            this.beauty4Layout.setVisibility(View.GONE);
            this.initNewBeautyBars();
            this.superBeautyLayout.setVisibility(View.VISIBLE);
            // The toggle reads the stored state, treats any value above 0 as on, writes the
            // opposite as 0 or 1, swaps the icon drawable and switches between the new and old bar
            // layouts.
            this.superBeautyIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int superBeautyState = (int)PrefsHelper.get(AppContextProvider.get(), SuperBeautyKeyProvider.getKey(""), BeautyDefaults.SUPER_BEAUTY);
                    if (superBeautyState > 0) {
                        PrefsHelper.put(AppContextProvider.get(), SuperBeautyStateKeys.getKey(""), 0);
                        BeautyPanel.this.superBeautyIcon.setImageDrawable(FileUtils.loadAssetDrawable(BeautyPanel.this.context, SuperBeautyKeyProvider.getKey("")));
                        BeautyPanel.this.setNewBeautyMode(false);
                    } else {
                        PrefsHelper.put(AppContextProvider.get(), SuperBeautyStateKeys.getKey(""), 1);
                        BeautyPanel.this.superBeautyIcon.setImageDrawable(FileUtils.loadAssetDrawable(BeautyPanel.this.context, SuperBeautyKeyProvider.getKey("")));
                        BeautyPanel.this.setNewBeautyMode(true);
                    }

                }
            });
            // Sets the starting layout and icon from the saved super-beauty state, using
            // BeautyDefaults.SUPER_BEAUTY when nothing is saved.
            int superBeautyState = (int)PrefsHelper.get(AppContextProvider.get(), GetSplashADResponse.decode(""), BeautyDefaults.SUPER_BEAUTY);
            if (superBeautyState > 0) {
                this.setNewBeautyMode(true);
                this.superBeautyIcon.setImageDrawable(FileUtils.loadAssetDrawable(this.context, GetVerificationCodeRequest.decode("")));
            } else {
                this.setNewBeautyMode(false);
                this.superBeautyIcon.setImageDrawable(FileUtils.loadAssetDrawable(this.context, GetSplashADResponse.decode("")));
            }

            // highIcon is looked up only in this MODE 1 branch, so it stays null in the other
            // mode.
            this.highIcon = this.dialogView.findViewById(AppResources.IdResources.ivHigh);
            // Same flip logic as the super-beauty toggle: a stored value above 0 becomes 0,
            // anything else becomes 1, and the icon drawable is swapped; no layout changes.
            this.highIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int highState = (int)PrefsHelper.get(AppContextProvider.get(), SaveOrderRequest.decodeXorSaveOrderString(""), 0);
                    if (highState > 0) {
                        PrefsHelper.put(AppContextProvider.get(), HighStateKeys.getKey(""), 0);
                        BeautyPanel.this.highIcon.setImageDrawable(FileUtils.loadAssetDrawable(BeautyPanel.this.context, SaveOrderRequest.decodeXorSaveOrderString("")));
                    } else {
                        PrefsHelper.put(AppContextProvider.get(), HighStateKeys.getKey(""), 1);
                        BeautyPanel.this.highIcon.setImageDrawable(FileUtils.loadAssetDrawable(BeautyPanel.this.context, SaveOrderRequest.decodeXorSaveOrderString("")));
                    }

                }
            });
            int highState = (int)PrefsHelper.get(AppContextProvider.get(), GetVerificationCodeRequest.decode(""), 0);
            if (highState > 0) {
                this.highIcon.setImageDrawable(FileUtils.loadAssetDrawable(this.context, GetSplashADResponse.decode("")));
            } else {
                this.highIcon.setImageDrawable(FileUtils.loadAssetDrawable(this.context, GetVerificationCodeRequest.decode("")));
            }

            // The open-skip row is hidden in both branches of the MODE check.
            this.openSkipLayout.setVisibility(View.GONE);
        } else {
            this.openSkipLayout.setVisibility(View.GONE);
            this.beauty4Layout.setVisibility(View.VISIBLE);
            // Same drag-and-release pattern as the other beauty bars; this bar exists only outside
            // MODE 1.
            this.beauty4Bar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
                @Override
                public void onProgressChanged(int progress, float progressFloat) {
                    BeautyPanel.this.beauty4Text.setText(progress + "");
                }

                @Override
                public void getProgressOnFinally(int progress, float progressFloat) {
                }

                @Override
                public void getProgressOnActionUp(int progress, float progressFloat) {
                    PrefsHelper.put(AppContextProvider.get(), Beauty4KeyProvider.getKey(""), progress);
                    BeautyPanel.this.applyEffects();
                }
            });
            this.beauty4Bar.setProgress((Integer)PrefsHelper.get(AppContextProvider.get(), GetSplashADResponse.decode(""), BeautyDefaults.BEAUTY4));
        }

        // Repeats the MODE 1 hide done above and shows the filter-strength row in every other
        // mode.
        this.lvjingParamsLayout.setVisibility(FeatureFlags.MODE == 1 ? View.GONE : View.VISIBLE);
        this.lvjingBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int progress, float progressFloat) {
                BeautyPanel.this.lvjingText.setText(progress + "");
            }

            @Override
            public void getProgressOnFinally(int progress, float progressFloat) {
            }

            @Override
            public void getProgressOnActionUp(int progress, float progressFloat) {
                PrefsHelper.put(AppContextProvider.get(), StorageKeyProvider.getKey(""), progress);
                BeautyPanel.this.applyEffects();
            }
        });
        // The filter-strength bar is restored last, still inside the isShowEnter window.
        this.lvjingBar.setProgress((Integer)PrefsHelper.get(AppContextProvider.get(), GetVerificationCodeRequest.decode(""), BeautyDefaults.LVJING));
        // From here on, seek bar releases, picks and clicks reach applyOrPrompt normally.
        this.isShowEnter = false;
    }

    /**
     * Resets all five tab labels to the normal colour and weight and hides all five content views,
     * then highlights one tab and shows its content. Index 1 or any value outside 2 to 5 leaves
     * every label normal and every content view hidden, yet it is still stored as the mode.
     */
    private void selectTab(int index) {
        this.specialText.setTextColor(this.context.getResources().getColor(AppResources.ColorResources.text_un_color));
        this.specialText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        this.filterText.setTextColor(this.context.getResources().getColor(AppResources.ColorResources.text_un_color));
        this.filterText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        this.changeVoiceText.setTextColor(this.context.getResources().getColor(AppResources.ColorResources.text_un_color));
        this.changeVoiceText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        this.beautyText.setTextColor(this.context.getResources().getColor(AppResources.ColorResources.text_un_color));
        this.beautyText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        this.bigEyeText.setTextColor(this.context.getResources().getColor(AppResources.ColorResources.text_un_color));
        this.bigEyeText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        this.specialList.setVisibility(View.GONE);
        this.lvjingLayout.setVisibility(View.GONE);
        this.beautyLayout.setVisibility(View.GONE);
        this.changeVoiceList.setVisibility(View.GONE);
        this.bigEyeLayout.setVisibility(View.GONE);
        if (index == 2) {
            this.filterText.setTextColor(this.context.getResources().getColor(AppResources.ColorResources.text_color));
            this.filterText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            this.lvjingLayout.setVisibility(View.VISIBLE);
        } else if (index == 3) {
            this.changeVoiceText.setTextColor(this.context.getResources().getColor(AppResources.ColorResources.text_color));
            this.changeVoiceText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            this.changeVoiceList.setVisibility(View.VISIBLE);
        } else if (index == 4) {
            this.beautyText.setTextColor(this.context.getResources().getColor(AppResources.ColorResources.text_color));
            this.beautyText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            this.beautyLayout.setVisibility(View.VISIBLE);
        } else if (index == 5) {
            this.bigEyeText.setTextColor(this.context.getResources().getColor(AppResources.ColorResources.text_color));
            this.bigEyeText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            this.bigEyeLayout.setVisibility(View.VISIBLE);
        }

        // The chosen index is saved so the next show reopens this tab, and kept in mode for
        // onItemPick; for example index 3 makes voice picks save the voice index.
        this.mode = index;
        PrefsHelper.put(AppContextProvider.get(), GetVerificationCodeRequest.decode(""), index);
    }

    /**
     * The NewApi suppression covers View.setBackground, which older Android levels lack.
     */
    @SuppressLint("NewApi")
    private void refreshSettingIcon() {
        this.settingIcon.setImageDrawable(FileUtils.loadAssetDrawable(this.context, GetVerificationCodeRequest.decode("")));
        // Updates effectSetupIcon, so effectSetupIcon must already be looked up when this runs.
        this.refreshSuperBeautyIcon();
        this.subSpecialLayout.setBackground(BackgroundProvider.getBackground());
    }

    /**
     * Shows a short toast at the centre of the given view's on-screen bounds for indices 1, 5 to
     * 9, 22 and 23; other indices give an empty message and show nothing. Any failure, such as a
     * null view, is caught and printed.
     */
    private void showHint(View view, int index) {
        try {
            Rect offsetViewBounds = new Rect();
            view.getGlobalVisibleRect(offsetViewBounds);
            AppContextProvider.get();
            String msg = "";
            switch (index) {
                case 1:
                    msg = GetVerificationCodeRequest.decode("");
                    break;
                case 5:
                    msg = GetSplashADResponse.decode("");
                    break;
                case 6:
                    msg = GetVerificationCodeRequest.decode("");
                    break;
                case 7:
                    msg = GetSplashADResponse.decode("");
                    break;
                case 8:
                    msg = GetVerificationCodeRequest.decode("");
                    break;
                case 9:
                    msg = GetSplashADResponse.decode("");
                    break;
                case 22:
                    msg = GetVerificationCodeRequest.decode("");
                    break;
                case 23:
                    msg = GetSplashADResponse.decode("");
                    break;
                default:
                    msg = "";
            }

            if (!msg.isEmpty()) {
                Toast toast = Toast.makeText(AppContextProvider.get(), msg, Toast.LENGTH_SHORT);
                // With LEFT and TOP gravity the offsets are absolute, so the toast's top-left
                // corner sits at the view's centre point.
                toast.setGravity(Gravity.LEFT | Gravity.TOP, offsetViewBounds.centerX(), offsetViewBounds.centerY());
                toast.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Removes one layer of ContextWrapper only; a wrapper nested inside another wrapper comes back
     * still wrapped, and a context that is not a wrapper is returned as it is.
     */
    private static Context unwrapContext(Context context) {
        Context unwrapped = context;
        if (context instanceof ContextWrapper) {
            unwrapped = ((ContextWrapper)context).getBaseContext();
        }

        return unwrapped;
    }

    /**
     * Sets specialLayout's height from the screen width: (width in pixels minus twice paddingDp in
     * pixels) divided by ratio, truncated to int.
     */
    private void adjustLayoutHeight() {
        WindowManager wm = (WindowManager)context.getSystemService(GetSplashADResponse.decode(""));
        wm.getDefaultDisplay().getMetrics(this.displayMetrics);
        // Example: a 1080-pixel-wide screen where dpToPx returns 264 for 88 dp gives (1080 - 264)
        // / 0.75 = 1088 pixels.
        int dialogHeight = (int) ((this.displayMetrics.widthPixels - DensityUtil.dpToPx(this.context, this.paddingDp * 2)) / this.ratio);
        this.specialLayout.getLayoutParams().height = dialogHeight;
    }

    /**
     * Wires the six MODE 1 face bars with the same drag-and-release pattern as the other bars,
     * then restores their saved values; it is called only from the MODE 1 branch of show, while
     * isShowEnter is still true.
     */
    private void initNewBeautyBars() {
        this.newBigEyeBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int progress, float progressFloat) {
                BeautyPanel.this.newBigEyeText.setText(progress + "");
            }

            @Override
            public void getProgressOnFinally(int progress, float progressFloat) {
            }

            @Override
            public void getProgressOnActionUp(int progress, float progressFloat) {
                PrefsHelper.put(AppContextProvider.get(), BeautyKeyProvider.getKey(""), progress);
                BeautyPanel.this.applyEffects();
            }
        });
        this.newThinFaceBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int progress, float progressFloat) {
                BeautyPanel.this.newThinFaceText.setText(progress + "");
            }

            @Override
            public void getProgressOnFinally(int progress, float progressFloat) {
            }

            @Override
            public void getProgressOnActionUp(int progress, float progressFloat) {
                PrefsHelper.put(AppContextProvider.get(), BeautyKeyProvider.getKey(""), progress);
                BeautyPanel.this.applyEffects();
            }
        });
        this.newEtouBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int progress, float progressFloat) {
                BeautyPanel.this.newEtouText.setText(progress + "");
            }

            @Override
            public void getProgressOnFinally(int progress, float progressFloat) {
            }

            @Override
            public void getProgressOnActionUp(int progress, float progressFloat) {
                PrefsHelper.put(AppContextProvider.get(), ThinFaceKeyProvider.getKey(""), progress);
                BeautyPanel.this.applyEffects();
            }
        });
        this.newXiabaBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int progress, float progressFloat) {
                BeautyPanel.this.newXiabaText.setText(progress + "");
            }

            @Override
            public void getProgressOnFinally(int progress, float progressFloat) {
            }

            @Override
            public void getProgressOnActionUp(int progress, float progressFloat) {
                PrefsHelper.put(AppContextProvider.get(), ChanelMessageResponse.decode(""), progress);
                BeautyPanel.this.applyEffects();
            }
        });
        this.newBiziBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int progress, float progressFloat) {
                BeautyPanel.this.newBiziText.setText(progress + "");
            }

            @Override
            public void getProgressOnFinally(int progress, float progressFloat) {
            }

            @Override
            public void getProgressOnActionUp(int progress, float progressFloat) {
                PrefsHelper.put(AppContextProvider.get(), EtouKeyProvider.getKey(""), progress);
                BeautyPanel.this.applyEffects();
            }
        });
        this.newZuibaBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int progress, float progressFloat) {
                BeautyPanel.this.newZuibaText.setText(progress + "");
            }

            @Override
            public void getProgressOnFinally(int progress, float progressFloat) {
            }

            @Override
            public void getProgressOnActionUp(int progress, float progressFloat) {
                PrefsHelper.put(AppContextProvider.get(), BigEyeKeyProvider.getKey(""), progress);
                BeautyPanel.this.applyEffects();
            }
        });
        // Each bar is restored from preferences with its own BeautyDefaults fallback; the values
        // must be stored as Integer for these casts to succeed.
        this.newBigEyeBar.setProgress((Integer)PrefsHelper.get(AppContextProvider.get(), GetSplashADResponse.decode(""), BeautyDefaults.NEW_BIGEYE));
        this.newThinFaceBar.setProgress((Integer)PrefsHelper.get(AppContextProvider.get(), GetVerificationCodeRequest.decode(""), BeautyDefaults.NEW_THINFACE));
        this.newEtouBar.setProgress((Integer)PrefsHelper.get(AppContextProvider.get(), GetSplashADResponse.decode(""), BeautyDefaults.NEW_ETOU));
        this.newXiabaBar.setProgress((Integer)PrefsHelper.get(AppContextProvider.get(), GetVerificationCodeRequest.decode(""), BeautyDefaults.NEW_XIABA));
        this.newBiziBar.setProgress((Integer)PrefsHelper.get(AppContextProvider.get(), GetSplashADResponse.decode(""), BeautyDefaults.NEW_BIZI));
        this.newZuibaBar.setProgress((Integer)PrefsHelper.get(AppContextProvider.get(), GetVerificationCodeRequest.decode(""), BeautyDefaults.NEW_ZUIBA));
    }

    // Scrolls the list so the given position is shown at the top when it is already on screen.
    public static void moveToPosition(LinearLayoutManager manager, RecyclerView recyclerView, int position) {
        // Both positions come from the layout manager's current on-screen state, so the result
        // depends on what is visible at call time.
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        // A position at or before the first visible item is brought into view with
        // scrollToPosition.
        if (position <= firstItem) {
            recyclerView.scrollToPosition(position);
        } else if (position <= lastItem) {
            // For a visible position, its child index is position minus firstItem; scrolling by
            // that child's top offset moves it to the top. For example, with firstItem 3 and
            // position 5, child 2 is used.
            recyclerView.scrollBy(0, recyclerView.getChildAt(position - firstItem).getTop());
        } else {
            // A position below the last visible item is also handled by scrollToPosition.
            recyclerView.scrollToPosition(position);
        }
    }

    /**
     * Switches between the old big-eye and thin-face rows and the three new beauty rows; the
     * super-beauty row and its icon are made visible in both cases.
     */
    private void setNewBeautyMode(boolean isNew) {
        if (isNew) {
            this.oldBigEyeLayout.setVisibility(View.GONE);
            this.oldThinFaceLayout.setVisibility(View.GONE);
            this.newBeauty3Layout.setVisibility(View.VISIBLE);
            this.newBeauty2Layout.setVisibility(View.VISIBLE);
            this.newBeauty1Layout.setVisibility(View.VISIBLE);
            this.superBeautyLayout.setVisibility(View.VISIBLE);
            this.superBeautyIcon.setVisibility(View.VISIBLE);
        } else {
            this.oldBigEyeLayout.setVisibility(View.VISIBLE);
            this.oldThinFaceLayout.setVisibility(View.VISIBLE);
            this.newBeauty3Layout.setVisibility(View.GONE);
            this.newBeauty2Layout.setVisibility(View.GONE);
            this.newBeauty1Layout.setVisibility(View.GONE);
            this.superBeautyLayout.setVisibility(View.VISIBLE);
            this.superBeautyIcon.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Tab labels map to tab numbers 1 special, 2 filter, 4 beauty, 3 voice and 5 big-eye; the
     * setting icon opens settings on hostContext, share opens CustomerServiceActivity, and the
     * effect-setup icon runs applyOrPrompt as a click.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.IdResources.special_text) {
            this.selectTab(1);
        } else if (v.getId() == AppResources.IdResources.filter_text) {
            this.selectTab(2);
        } else if (v.getId() == AppResources.IdResources.beauty_text) {
            this.selectTab(4);
        } else if (v.getId() == AppResources.IdResources.changevoice_text) {
            this.selectTab(3);
        } else if (v.getId() == AppResources.IdResources.bigeye_text) {
            this.selectTab(5);
        } else if (v.getId() == AppResources.IdResources.setting) {
            new SettingsLauncher(this.context, this.hostContext).open(-13);
        } else if (v.getId() == AppResources.IdResources.tvShare) {
            CustomerServiceActivity.launch(this.hostContext);
        } else if (v.getId() == AppResources.IdResources.effect_setup) {
            this.applyOrPrompt(true);
        }

    }

    /**
     * Picks are ignored while the account is not active. Tabs 4 and 5 have no list, so picks made
     * while either is current do nothing.
     */
    @Override
    public void onItemPick(View view, int index) {
        if (!this.accountStatus.isActive()) {
            return;
        }

        if (this.mode == 1) {
            // Tab 1 hands the index to EffectApplier together with effectData.
            EffectApplier.apply(AppContextProvider.get(), index, this.effectData);
        } else if (this.mode == 2) {
            // The index is stored as a String, which is why show casts to String and parses when
            // restoring it; the manager and adapter are updated so the list redraws its selection.
            PrefsHelper.put(AppContextProvider.get(), GetSplashADResponse.decode(""), index + "");
            FilterConfigManager.getInstance().setSelected(index);
            this.filterAdapter.notifyDataSetChanged();
        } else if (this.mode == 3) {
            PrefsHelper.put(AppContextProvider.get(), GetVerificationCodeRequest.decode(""), index + "");
            VoiceConfigManager.getInstance().setSelected(index);
            this.changeVoiceAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Used by seek bars and pick paths; the false flag means it is not a click on the effect-setup
     * icon.
     */
    public void applyEffects() {
        this.applyOrPrompt(false);
    }

    // Skipped while the panel is being built so that restoring saved values does not trigger it.
    public void applyOrPrompt(boolean clicked) {
        if (this.isShowEnter) {
            return;
        }

        // The flag is stored as a String; a missing or non-numeric value is treated as 0.
        int isVip = 0;

        try {
            isVip = Integer.parseInt((String)PrefsHelper.get(this.context, GetVerificationCodeRequest.decode(""), ""));
        } catch (Exception e) {
            e.printStackTrace();
            isVip = 0;
        }

        // A click with a nonzero flag opens the confirmation dialog, and a click with 0 does
        // nothing. A non-click with 0 writes a value and sets the effect-setup icon to its off
        // drawable, and a non-click with a nonzero flag does nothing.
        if (clicked) {
            if (isVip != 0) {
                this.showVipDialog();
            }
        } else if (isVip == 0) {
            PrefsHelper.put(this.context,
                    GetSplashADResponse.decode(""),
                    GetVerificationCodeRequest.decode(""));
            this.setSuperBeautyIcon(false);
        }

    }

    /**
     * Built on hostContext, so it shows over the panel's host.
     */
    public void showVipDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.hostContext);
        builder.setTitle(GetSplashADResponse.decode(""));
        builder.setMessage(GetVerificationCodeRequest.decode(""));
        builder.setPositiveButton(GetSplashADResponse.decode(""), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The result is read before clearPending runs and decides whether restoreBackup
                // runs afterwards.
                boolean hadFlag = PrefsHelper.consumeFlag(BeautyPanel.this.context);
                PrefsHelper.clearPending(BeautyPanel.this.context);
                if (hadFlag) {
                    PrefsHelper.restoreBackup(BeautyPanel.this.context);
                }

                // After confirming, the effect-setup icon gets its on drawable, a value is stored,
                // and both the alert and the panel are closed.
                BeautyPanel.this.setSuperBeautyIcon(true);
                PrefsHelper.put(BeautyPanel.this.context, PayResultNotifier.decode(""), "");
                dialog.dismiss();
                dialog.dismiss();
                BeautyPanel.this.dismissDialog();
            }
        });
        // Cancelling closes only the alert and leaves the panel and stored values unchanged.
        builder.setNegativeButton(GetVerificationCodeRequest.decode(""), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * A stored nonzero number gives the off drawable. A stored 0, a missing value or one that
     * cannot be parsed gives the on drawable; for example, a stored 3 gives off and a missing
     * value gives on.
     */
    public void refreshSuperBeautyIcon() {
        int state = 0;

        try {
            state = Integer.parseInt((String)PrefsHelper.get(this.context, GetSplashADResponse.decode(""), ""));
            if (state != 0) {
                this.setSuperBeautyIcon(false);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.setSuperBeautyIcon(true);
    }

    /**
     * Changes only the drawable of effectSetupIcon, not superBeautyIcon; true picks one asset and
     * false the other.
     */
    public void setSuperBeautyIcon(boolean isEnable) {
        if (isEnable) {
            this.effectSetupIcon.setImageDrawable(FileUtils.loadAssetDrawable(this.context, GetSplashADResponse.decode("")));
        } else {
            this.effectSetupIcon.setImageDrawable(FileUtils.loadAssetDrawable(this.context, GetVerificationCodeRequest.decode("")));
        }

    }

    /**
     * Closes the dialog through the builder created in show, passing 1 to its dismiss.
     */
    public void dismissDialog() {
        this.dialogBuilder.dismiss(1);
    }

    private float ratio;
    private int bgColor;
    /**
     * Reused buffer that adjustLayoutHeight fills with the current display metrics.
     */
    private DisplayMetrics displayMetrics;
    /**
     * cornerRadius and shadowSize are passed to the builder's setStyle in show, as 8.0 and 2.0
     * from the constructors.
     */
    private double cornerRadius;
    private double shadowSize;
    private boolean dimBehind;
    private int paddingDp;
    private boolean fromActivity;
    /**
     * True only while show runs, which makes applyOrPrompt return at once.
     */
    private boolean isShowEnter;
    /**
     * Context that dialogs, the settings screen, the renew page and customer service open on: the
     * plain context or the Activity given to the constructor.
     */
    private Context hostContext;

}
