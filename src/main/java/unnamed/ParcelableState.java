/*
 * Sends one int across a Parcel: writeToParcel writes the state and CREATOR reads it back in the
 * same single-int order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A state the engine's centers report for a package, component or session, as one int. */
public class ParcelableState implements Parcelable {
    public final int state;

    public ParcelableState(int state) {
        this.state = state;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(state);
    }

    public static final Creator<ParcelableState> CREATOR = new Creator<ParcelableState>() {
        @Override
        public ParcelableState createFromParcel(Parcel source) {
            return new ParcelableState(source.readInt());
        }

        @Override
        public ParcelableState[] newArray(int size) {
            // Lets a Parcel build typed arrays of this class.
            return new ParcelableState[size];
        }
    };
}
