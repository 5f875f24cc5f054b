// Stand-in for an image-picker library's picked image: the file's path, passed back in an Intent.
package b.c.a.e;

import android.os.Parcel;
import android.os.Parcelable;

public class c_2 implements Parcelable {
    public final String c;

    public c_2(String path) {
        this.c = path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(c);
    }

    public static final Parcelable.Creator<c_2> CREATOR = new Parcelable.Creator<c_2>() {
        @Override
        public c_2 createFromParcel(Parcel in) {
            return new c_2(in.readString());
        }

        @Override
        public c_2[] newArray(int size) {
            return new c_2[size];
        }
    };
}
