/*
 * Fetches an OAID through MdidSdkHelper and reports it to an OaidCallback. fetchOaid starts the
 * SDK with this object as the listener, so the result arrives later in OnSupport and not from
 * fetchOaid; a null supplier gives an empty string.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

public class OaidHelper implements IIdentifierListener {

    private OaidCallback callback;

    public OaidHelper(OaidCallback callback) {
        this.callback = callback;
    }

    private int initSdk(Context context) {
        return MdidSdkHelper.InitSdk(context, true, this);
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier idSupplier) {
        String resultUDID = "";
        if (null == idSupplier) {
            if (null != callback) {
                callback.onOaidResult(resultUDID);
            }
        } else {
            try {
                resultUDID = idSupplier.getOAID();
                if (null != callback) {
                    String oaid;
                    // A non-empty OAID goes through StringCipher.decrypt before delivery, and a
                    // null or empty one is delivered unchanged; any exception from the supplier or
                    // from decrypt delivers an empty string.
                    if (null != resultUDID && !resultUDID.isEmpty())
                        oaid = StringCipher.decrypt(resultUDID);
                    else oaid = resultUDID;
                    callback.onOaidResult(oaid);
                }
            } catch (Exception e) {
                if (null != callback) {
                    callback.onOaidResult("");
                }
            }

        }
    }

    public void fetchOaid(Context context) {
        initSdk(context); //走callback流程
    }

    public interface OaidCallback {
        void onOaidResult(@NonNull String oaid);
    }
}
