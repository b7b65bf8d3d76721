/*
 * Groups integer identifiers into nested holder classes, one for each kind named (animations,
 * attributes, colors, dimensions, drawables, view ids, integers, layouts, mipmaps, raw files,
 * strings, styles, styleables, XML files). No logic runs here: every holder has a private
 * constructor and only public static fields, so callers read values as
 * AppResources.IdResources.btnOk and the like. The one linked structure is StyleableResources,
 * whose array repeats the three AttrResources values and whose index fields point into that array.
 * The fields are not final, so they are not compile-time constants, and a read returns whatever
 * the field holds at that moment.
 */
package unnamed;

/**
 * Serves only as a namespace for the nested holders and declares no fields of its own.
 */
public final class AppResources {
  /**
   * Private so the holder can't be instantiated; every member is static, so an instance would
   * carry no state.
   */
  private AppResources(){}

  /**
   * Four values in the 2130771996 to 2130772021 band; slide_up is slide_right_in + 1, but
   * pop_top_enter_anim sits 23 further on, so a value can't be worked out from a neighbour's.
   */
  public static final class AnimResources {
    public static int download_confirm_dialog_slide_right_in = 2130771996;
    public static int download_confirm_dialog_slide_up = 2130771997;
    public static int pop_top_enter_anim = 2130772020;
    public static int pop_top_exit_anim = 2130772021;

    /**
     * The same private-constructor pattern recurs in every holder below, so none of them can be
     * instantiated.
     */
    private AnimResources() {
    }
  }

  /**
   * Three consecutive values, 2130903941 to 2130903943, which StyleableResources.ProgressLayout
   * repeats as literals in the same order; changing one here without changing the array would make
   * the two disagree.
   */
  public static final class AttrResources {
    public static int progressEmptyStateBackgroundColor = 2130903941;
    public static int progressErrorStateBackgroundColor = 2130903942;
    public static int progressLoadingStateBackgroundColor = 2130903943;

    private AttrResources() {
    }
  }

  /**
   * Eleven values in the 2131034198 to 2131034928 band, sorted by name with gaps between them; for
   * example gary2 is 2131034210, and the next field, mc, jumps to 2131034782.
   */
  public static final class ColorResources {
    public static int dialog_font = 2131034198;
    public static int dialog_title = 2131034199;
    public static int gary = 2131034208;
    public static int gary1 = 2131034209;
    public static int gary2 = 2131034210;
    public static int mc = 2131034782;
    /**
     * IdResources also has a field named payback, with a different value (2131231331), so the
     * holder class, not the field name, decides which number a reference gets.
     */
    public static int payback = 2131034901;
    public static int text_color = 2131034922;
    public static int text_un_color = 2131034923;
    public static int transparent = 2131034927;
    public static int white = 2131034928;

    private ColorResources() {
    }
  }

  /**
   * Twelve opaque identifiers in the 2131099729 to 2131100471 band, not measurements;
   * match_parent, for example, holds 2131100192 rather than any size.
   */
  public static final class DimenResources {
    public static int activity_horizontal_margin = 2131099729;
    public static int activity_vertical_margin = 2131099730;
    public static int dialog_title_fontsize = 2131099792;
    public static int dialog_title_height = 2131099793;
    public static int match_parent = 2131100192;
    /**
     * The order follows the names (max, mid, min), not any size relation: max is 2131100457, mid
     * 2131100459 and min 2131100460, and no field here holds 2131100458.
     */
    public static int notification_max_height = 2131100457;
    public static int notification_mid_height = 2131100459;
    public static int notification_min_height = 2131100460;
    public static int notification_padding = 2131100461;
    public static int notification_panel_width = 2131100462;
    public static int notification_side_padding = 2131100465;
    public static int standard_notification_panel_width = 2131100471;

    private DimenResources() {
    }
  }

  /**
   * Thirty values from 2131165314 to 2131165645, sorted by name; the jump from main (2131165361)
   * to p_camera_album (2131165605) shows that neighbouring names need not have neighbouring
   * numbers.
   */
  public static final class DrawableResources {
    public static int capture = 2131165314;
    public static int capture_a = 2131165315;
    public static int down_btn_bg1 = 2131165322;
    public static int download_confirm_background_confirm = 2131165323;
    public static int download_confirm_background_landscape = 2131165324;
    public static int download_confirm_background_portrait = 2131165325;
    public static int filter = 2131165326;
    public static int fixapp_btn_1 = 2131165327;
    public static int fixapp_btn_2 = 2131165328;
    public static int ic_download_confirm_close = 2131165336;
    public static int main = 2131165361;
    public static int p_camera_album = 2131165605;
    public static int p_camera_capture = 2131165606;
    public static int p_camera_filter = 2131165607;
    public static int p_switch_camera = 2131165608;
    public static int plugin_activity_loading = 2131165612;
    public static int plugin_activity_loading_bitmap = 2131165613;
    public static int quit = 2131165614;
    public static int shap_common_btn = 2131165615;
    public static int shap_permission_dlg_bg = 2131165616;
    public static int shap_skip_bg = 2131165617;
    public static int shape_cir_bg = 2131165618;
    public static int special_shape = 2131165619;
    public static int swich = 2131165620;
    public static int swich_push = 2131165621;
    public static int tuzi = 2131165625;
    public static int underline_text = 2131165642;
    public static int yinsi_btn_1 = 2131165643;
    public static int yinsi_btn_2 = 2131165644;
    public static int yinsixieyi_background = 2131165645;

    private DrawableResources() {
    }
  }

  /**
   * The largest holder, spanning 2131230734 to 2131231644. Some names also appear in other holders
   * with other numbers: IdResources.activity_share is 2131230802, while
   * LayoutResources.activity_share is 2131427369, so a reference must name the right holder.
   */
  public static final class IdResources {
    public static int aboutLogo = 2131230734;
    public static int about_btn = 2131230735;
    public static int about_firstimage = 2131230736;
    public static int about_lastimage = 2131230737;
    public static int about_layout = 2131230738;
    public static int account_layout = 2131230773;
    public static int account_row_icon = 2131230774;
    public static int account_row_text = 2131230775;
    public static int account_time = 2131230776;
    public static int account_title = 2131230777;
    public static int account_username = 2131230778;
    public static int activity_doublet_open = 2131230800;
    public static int activity_share = 2131230802;
    public static int ad_root_content = 2131230803;
    public static int agreetitle = 2131230805;
    public static int alipay_btn = 2131230808;
    public static int alipay_img = 2131230809;
    public static int alipay_layout = 2131230810;
    public static int alipay_txt = 2131230811;
    public static int anim_back_view = 2131230814;
    public static int anim_container = 2131230815;
    public static int app_img = 2131230818;
    public static int app_start = 2131230820;
    public static int app_title = 2131230821;
    public static int back = 2131230832;
    /**
     * The four barBeauty entries are consecutive (2131230836 to 2131230839), and barBigEye1 to
     * barBigEye4 continue directly at 2131230840.
     */
    public static int barBeauty1 = 2131230836;
    public static int barBeauty2 = 2131230837;
    public static int barBeauty3 = 2131230838;
    public static int barBeauty4 = 2131230839;
    public static int barBigEye1 = 2131230840;
    public static int barBigEye2 = 2131230841;
    public static int barBigEye3 = 2131230842;
    public static int barBigEye4 = 2131230843;
    public static int barLvjing = 2131230844;
    public static int barNewBigeye = 2131230845;
    public static int barNewBizi = 2131230846;
    public static int barNewEtou = 2131230847;
    public static int barNewThinface = 2131230848;
    public static int barNewXiaba = 2131230849;
    public static int barNewZuiba = 2131230850;
    public static int beauty_layout = 2131230853;
    public static int beauty_text = 2131230854;
    public static int beauty_view = 2131230855;
    public static int bigeye_layout = 2131230859;
    public static int bigeye_text = 2131230860;
    public static int bigeye_view = 2131230861;
    public static int btnCancel = 2131230867;
    public static int btnDownloadArm = 2131230868;
    public static int btnEnterKefu = 2131230869;
    public static int btnEnterOwninfo = 2131230870;
    public static int btnEnterRefund = 2131230871;
    public static int btnEnterSdk = 2131230872;
    public static int btnEnterVip = 2131230873;
    public static int btnLoginout = 2131230874;
    public static int btnOk = 2131230875;
    public static int btnPay = 2131230876;
    public static int btnVipxieyi = 2131230877;
    public static int btnYinsi = 2131230878;
    /**
     * The thirty-two numbered buttons fill one contiguous block, 2131230879 to 2131230910, but in
     * text order rather than numeric order: btn_1 is 2131230879, btn_10 is 2131230880, and btn_2
     * only comes at 2131230890. Computing btn_n as btn_1 + (n - 1) therefore lands on the wrong
     * field; btn_1 + 1 is btn_10.
     */
    public static int btn_1 = 2131230879;
    public static int btn_10 = 2131230880;
    public static int btn_11 = 2131230881;
    public static int btn_12 = 2131230882;
    public static int btn_13 = 2131230883;
    public static int btn_14 = 2131230884;
    public static int btn_15 = 2131230885;
    public static int btn_16 = 2131230886;
    public static int btn_17 = 2131230887;
    public static int btn_18 = 2131230888;
    public static int btn_19 = 2131230889;
    public static int btn_2 = 2131230890;
    public static int btn_20 = 2131230891;
    public static int btn_21 = 2131230892;
    public static int btn_22 = 2131230893;
    public static int btn_23 = 2131230894;
    public static int btn_24 = 2131230895;
    public static int btn_25 = 2131230896;
    public static int btn_26 = 2131230897;
    public static int btn_27 = 2131230898;
    public static int btn_28 = 2131230899;
    public static int btn_29 = 2131230900;
    public static int btn_3 = 2131230901;
    public static int btn_30 = 2131230902;
    public static int btn_31 = 2131230903;
    public static int btn_32 = 2131230904;
    public static int btn_4 = 2131230905;
    public static int btn_5 = 2131230906;
    public static int btn_6 = 2131230907;
    public static int btn_7 = 2131230908;
    public static int btn_8 = 2131230909;
    public static int btn_9 = 2131230910;
    /**
     * btn_fix (2131230913) follows btn_9 (2131230910) with a gap of three numbers that no field
     * here uses.
     */
    public static int btn_fix = 2131230913;
    public static int btn_loading = 2131230914;
    public static int btn_ok1 = 2131230916;
    public static int btn_ok2 = 2131230917;
    public static int button_bar = 2131230919;
    public static int camera = 2131230920;
    public static int camera_album = 2131230921;
    public static int camera_bar = 2131230922;
    public static int camera_filter = 2131230923;
    public static int camera_switch = 2131230926;
    public static int change_voice_recycler = 2131230936;
    public static int changevoice_text = 2131230937;
    public static int changevoice_view = 2131230938;
    public static int contact = 2131230959;
    public static int crash = 2131230982;
    public static int description = 2131230993;
    public static int down = 2131231006;
    public static int download_confirm_close = 2131231007;
    public static int download_confirm_confirm = 2131231008;
    public static int download_confirm_content = 2131231009;
    public static int download_confirm_holder = 2131231010;
    public static int download_confirm_progress_bar = 2131231011;
    public static int download_confirm_reload_button = 2131231012;
    public static int download_confirm_root = 2131231013;
    public static int effect_setup = 2131231027;
    public static int exit_btn = 2131231043;
    public static int exit_firstimage = 2131231044;
    public static int exit_lastimage = 2131231045;
    public static int filter_text = 2131231054;
    public static int filter_view = 2131231055;
    public static int fl_content_container = 2131231062;
    public static int glview = 2131231075;
    public static int glview_layout = 2131231076;
    public static int head = 2131231083;
    public static int help = 2131231085;
    public static int icon = 2131231097;
    public static int id_index_gallery_item_image = 2131231100;
    public static int im_main = 2131231104;
    public static int indicator = 2131231107;
    public static int info = 2131231108;
    public static int ivHigh = 2131231117;
    public static int ivNotifyImg = 2131231118;
    public static int ivNotifySelect = 2131231119;
    public static int ivOpenSkip = 2131231120;
    public static int ivSuperBeauty = 2131231121;
    public static int iv_back = 2131231122;
    public static int iv_close = 2131231123;
    public static int kefu_btn = 2131231132;
    public static int kefu_firstimage = 2131231133;
    public static int kefu_lastimage = 2131231134;
    public static int layoutBeauty4 = 2131231137;
    public static int layoutOpenSkip = 2131231138;
    public static int layoutSuperBeauty = 2131231139;
    public static int layout_newbeauty1 = 2131231140;
    public static int layout_newbeauty2 = 2131231141;
    public static int layout_newbeauty3 = 2131231142;
    public static int layout_oldbigeye = 2131231143;
    public static int layout_oldthinface = 2131231144;
    public static int listApps = 2131231151;
    public static int llNotifySelectLayout = 2131231158;
    public static int ll_background = 2131231160;
    public static int ll_hyxy = 2131231163;
    public static int ll_switch = 2131231172;
    public static int loading_progress = 2131231173;
    public static int login_btn = 2131231174;
    public static int login_getcode = 2131231175;
    public static int login_layout = 2131231176;
    public static int login_message = 2131231177;
    public static int login_name_img = 2131231178;
    public static int login_name_text = 2131231179;
    public static int login_password_img = 2131231180;
    public static int login_password_text = 2131231181;
    public static int lvjing_layout = 2131231182;
    public static int lvjing_params_layout = 2131231183;
    public static int lvjing_recycler = 2131231184;
    public static int memberLogo = 2131231211;
    public static int member_layout = 2131231212;
    public static int myProgressBar = 2131231280;
    public static int myaccount_layout = 2131231281;
    public static int notice_layout = 2131231294;
    public static int optionsBtnlayout = 2131231314;
    public static int optionsImglayout = 2131231315;
    public static int options_img = 2131231316;
    public static int options_layout = 2131231317;
    public static int options_title = 2131231318;
    public static int options_view = 2131231319;
    /**
     * payback and payback2 are consecutive here, and neither equals ColorResources.payback.
     */
    public static int payback = 2131231331;
    public static int payback2 = 2131231332;
    public static int pop_layout = 2131231340;
    public static int progressbar_updown = 2131231349;
    public static int refundtext = 2131231359;
    public static int renew = 2131231360;
    public static int reward_one = 2131231363;
    public static int reward_three = 2131231364;
    public static int reward_two = 2131231365;
    public static int setshare = 2131231408;
    public static int setting = 2131231409;
    public static int settingLeft = 2131231410;
    public static int setting_layout = 2131231411;
    public static int setting_no_crash = 2131231412;
    public static int simpleDraweeView = 2131231418;
    public static int simpleTitleView = 2131231419;
    public static int special_layout = 2131231432;
    public static int special_recycler = 2131231433;
    public static int special_text = 2131231434;
    public static int special_view = 2131231435;
    public static int stop_frame = 2131231458;
    public static int sub_setting_layout = 2131231460;
    public static int sub_special_layout = 2131231461;
    public static int surface = 2131231465;
    public static int switchapp = 2131231467;
    public static int text1 = 2131231485;
    public static int text2 = 2131231486;
    public static int textView = 2131231492;
    public static int title_layout = 2131231507;
    public static int tvAppName = 2131231525;
    public static int tvCrashMemo = 2131231528;
    public static int tvCrashTitle = 2131231529;
    public static int tvCurrentVersion = 2131231530;
    public static int tvKfInfo = 2131231531;
    public static int tvLoad = 2131231532;
    public static int tvMessage = 2131231533;
    public static int tvNoticeText = 2131231534;
    public static int tvNotifyMemo = 2131231535;
    public static int tvNotifyTitme = 2131231536;
    public static int tvOppoNotice = 2131231537;
    public static int tvPayPrice = 2131231538;
    public static int tvPayTitle = 2131231539;
    public static int tvPayType = 2131231540;
    public static int tvShare = 2131231541;
    public static int tvUpdateArmText1 = 2131231542;
    public static int tvUpdateArmText2 = 2131231543;
    public static int tvUpdateArmText3 = 2131231544;
    public static int tv_agree = 2131231545;
    public static int tv_cancel = 2131231546;
    public static int tv_content = 2131231548;
    public static int tv_copyright = 2131231549;
    public static int tv_fixdesc = 2131231553;
    public static int tv_fixtitle = 2131231554;
    public static int tv_hyxy = 2131231555;
    public static int tv_kefu = 2131231557;
    public static int tv_message = 2131231558;
    public static int tv_title = 2131231569;
    public static int txtBeauty1 = 2131231573;
    public static int txtBeauty2 = 2131231574;
    public static int txtBeauty3 = 2131231575;
    public static int txtBeauty4 = 2131231576;
    public static int txtBiantai = 2131231577;
    public static int txtBigEye1 = 2131231578;
    public static int txtBigEye2 = 2131231579;
    public static int txtBigEye3 = 2131231580;
    public static int txtBigEye4 = 2131231581;
    public static int txtCustomerService = 2131231582;
    public static int txtKefu = 2131231583;
    public static int txtLvjing = 2131231584;
    public static int txtMain = 2131231585;
    public static int txtNewBigEye = 2131231586;
    public static int txtNewBizi = 2131231587;
    public static int txtNewEtou = 2131231588;
    public static int txtNewThinface = 2131231589;
    public static int txtNewXiaba = 2131231590;
    public static int txtNewZuiba = 2131231591;
    public static int updatearm64_kefu = 2131231611;
    public static int updatearm_layout = 2131231612;
    public static int viewPager = 2131231619;
    public static int viewpager_instruction = 2131231626;
    public static int vip = 2131231627;
    public static int vip_btn = 2131231628;
    public static int vip_firstimage = 2131231629;
    public static int vip_lastimage = 2131231630;
    public static int vip_layout = 2131231631;
    public static int vip_time = 2131231632;
    public static int vip_title = 2131231633;
    public static int vip_title_ex = 2131231634;
    public static int webview = 2131231640;
    public static int wechat_btn = 2131231641;
    public static int wechat_img = 2131231642;
    public static int wechat_layout = 2131231643;
    public static int wechat_txt = 2131231644;

    private IdResources() {
    }
  }

  /**
   * A single value, 2131296261, in a band no other holder uses.
   */
  public static final class IntegerResources {
    public static int config_maxResolverActivityColumns = 2131296261;

    private IntegerResources() {
    }
  }

  /**
   * Values in the 2131427356 to 2131427566 band, sorted by name; custom_notification and
   * custom_notification_lite are consecutive (2131427381, 2131427382), while member_dialog_layout
   * (2131427429) and notice_dialog_layout (2131427528) are far apart.
   */
  public static final class LayoutResources {
    public static int about_dialog_layout = 2131427356;
    public static int account_dialog_layout = 2131427357;
    public static int activity_agreement = 2131427358;
    public static int activity_camera = 2131427360;
    public static int activity_customerservice = 2131427361;
    public static int activity_double_open = 2131427362;
    public static int activity_fixapp = 2131427363;
    public static int activity_pay = 2131427366;
    public static int activity_refund = 2131427367;
    public static int activity_selectapp = 2131427368;
    public static int activity_share = 2131427369;
    public static int activity_webview = 2131427370;
    public static int ad_dialog_content_layout = 2131427372;
    public static int anim_dialog_ex_layout = 2131427373;
    public static int anim_dialog_layout = 2131427374;
    public static int change_voice_item = 2131427375;
    public static int choose_account_row = 2131427376;
    public static int choose_account_type = 2131427377;
    public static int choose_type_and_account = 2131427378;
    public static int crash_meun_dialog_layout = 2131427379;
    public static int custom_notification = 2131427381;
    public static int custom_notification_lite = 2131427382;
    public static int customdialog_layout = 2131427383;
    public static int customer_dialog = 2131427384;
    public static int dialog_requestpermission = 2131427400;
    public static int dialog_setpermission = 2131427401;
    public static int download_confirm_dialog = 2131427402;
    public static int downloadarm32app_dialog_layout = 2131427403;
    public static int layout_notification_popwin = 2131427408;
    public static int logoff_dialog = 2131427409;
    public static int member_dialog_layout = 2131427429;
    public static int notice_dialog_layout = 2131427528;
    public static int notify_notice_dialog_layout = 2131427544;
    public static int options_dialog_layout = 2131427545;
    public static int pay_result = 2131427546;
    public static int recycler_item = 2131427549;
    public static int resolve_list_item = 2131427550;
    public static int selectapp_item = 2131427554;
    public static int set_crash_detail_view = 2131427555;
    public static int setting_dialog_layout = 2131427556;
    public static int special_dialog_layout = 2131427558;
    public static int updatearm64_diaglog_layout = 2131427562;
    public static int viewpager_item = 2131427563;
    public static int vip_dialog_layout = 2131427564;
    public static int vivo_permission_dialog_layout = 2131427565;
    public static int yinsixieyi_dialog = 2131427566;

    private LayoutResources() {
    }
  }

  /**
   * Twelve values sorted by name, so the step entries don't follow step order: first_step is
   * 2131623941, fourth_step 2131623942, second_step 2131623966 and third_step 2131623973. Code
   * that needs them in sequence must list them explicitly rather than count up from first_step.
   */
  public static final class MipmapResources {
    public static int b_close = 2131623936;
    public static int back_normal = 2131623937;
    public static int button = 2131623939;
    public static int first_step = 2131623941;
    public static int fourth_step = 2131623942;
    public static int ic_beijin = 2131623943;
    public static int ic_permission_logo = 2131623950;
    public static int owninfo = 2131623962;
    public static int sdklisence = 2131623965;
    public static int second_step = 2131623966;
    public static int third_step = 2131623973;
    public static int vipxieyi = 2131623974;

    private MipmapResources() {
    }
  }

  /**
   * Two consecutive values, 2131755008 and 2131755009, whose names pair a filter_fs with a
   * filter_vs.
   */
  public static final class RawResources {
    public static int filter_fs = 2131755008;
    public static int filter_vs = 2131755009;

    private RawResources() {
    }
  }

  /**
   * Identifiers of text rather than the text itself; app_name, for example, is the int 2131820577,
   * so printing the field yields that number.
   */
  public static final class StringResources {
    public static int add_account_button_label = 2131820572;
    public static int app_name = 2131820577;
    public static int choose = 2131820588;
    public static int choose_empty = 2131820589;
    public static int engine_process_name = 2131820591;
    public static int noApplications = 2131820826;
    public static int owner_name = 2131820827;
    public static int real_name = 2131820833;
    public static int user_agreement = 2131820871;
    public static int virtual_installer = 2131820872;

    private StringResources() {
    }
  }

  /**
   * Capitalised names sort before lowercase ones, matching character-code order, and the values
   * follow that same order: MyUsualDialog (2131886434) comes before notification_button
   * (2131887246).
   */
  public static final class StyleResources {
    public static int AppTheme = 2131886092;
    public static int DownloadConfirmDialogAnimationRight = 2131886373;
    public static int DownloadConfirmDialogAnimationUp = 2131886374;
    public static int DownloadConfirmDialogFullScreen = 2131886375;
    public static int GTAlertTheme = 2131886376;
    public static int GTTheme = 2131886377;
    public static int LiveActivityStyle = 2131886378;
    public static int MyUsualDialog = 2131886434;
    public static int notification_button = 2131887246;
    public static int notification_layout = 2131887247;

    private StyleResources() {
    }
  }

  /**
   * Holds an identifier array plus index constants into it; the index fields carry positions, not
   * identifiers. Example: ProgressLayout[ProgressLayout_progressErrorStateBackgroundColor] is
   * ProgressLayout[1], which is 2130903942, the same number as
   * AttrResources.progressErrorStateBackgroundColor.
   */
  public static final class StyleableResources {
    /**
     * Index 0: ProgressLayout[0] is 2130903941, matching
     * AttrResources.progressEmptyStateBackgroundColor.
     */
    public static int ProgressLayout_progressEmptyStateBackgroundColor = 0;
    public static int ProgressLayout_progressErrorStateBackgroundColor = 1;
    /**
     * Index 2 is the last valid position, because the array below has exactly three entries.
     */
    public static int ProgressLayout_progressLoadingStateBackgroundColor = 2;
    /**
     * Built when StyleableResources is first initialised, with length 3, so only indices 0 to 2
     * work and any other index throws ArrayIndexOutOfBoundsException. The entries are copied
     * literals, not reads of the AttrResources fields, so reassigning one of those fields leaves
     * this array unchanged.
     */
    public static int[] ProgressLayout = new int[]{2130903941, 2130903942, 2130903943};

    private StyleableResources() {
    }
  }

  /**
   * A single value, 2132017154, the highest number among all the holders.
   */
  public static final class XmlResources {
    public static int file_paths = 2132017154;

    private XmlResources() {
    }
  }
}
