package unnamed;

import android.os.Build;

/** The device facts appended to the error reports: model, maker and Android release. */
public class ReportConstants {
    public static final String MODEL = Build.MODEL;
    public static final String MANUFACTURER = Build.MANUFACTURER;
    public static final String RELEASE = Build.VERSION.RELEASE;
}
