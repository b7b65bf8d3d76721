package unnamed;

/** The special-effect state of the beauty panel: which effect is chosen, -1 for none. */
public class BeautyModel {
    public int selected = -1;
}
