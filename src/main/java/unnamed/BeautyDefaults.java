package unnamed;

/** Values the beauty panel's sliders and lists start from before anything is saved. */
public class BeautyDefaults {
    public static final int BEAUTY1 = 50;
    public static final int BEAUTY2 = 50;
    public static final int BEAUTY3 = 30;
    public static final int BEAUTY4 = 30;
    public static final int BIGEYE1 = 30;
    public static final int BIGEYE2 = 30;
    public static final int BIGEYE3 = 30;
    /** bigEye4's slider picks one of four steps, 0 to 3. */
    public static final int BIGEYE4 = 0;
    public static final int FILTER_INDEX = 0;
    public static final int LVJING = 50;
    public static final int NEW_BIGEYE = 30;
    public static final int NEW_THINFACE = 30;
    public static final int NEW_ETOU = 0;
    public static final int NEW_XIABA = 0;
    public static final int NEW_BIZI = 0;
    public static final int NEW_ZUIBA = 0;
    public static final int SUPER_BEAUTY = 1;
}
