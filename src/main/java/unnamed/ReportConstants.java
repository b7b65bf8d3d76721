package unnamed;

import android.os.Build;

/** The device facts appended to the error reports: model, maker and Android release. */
public class ReportConstants {
    public static final String PART_A = Build.MODEL;
    public static final String PART_B = Build.MANUFACTURER;
    public static final String PART_C = Build.VERSION.RELEASE;
}
