// Stand-in for state-bundle's StateBundle (com.zhuinden:state-bundle), written from this app's callers:
// a keyed store of values that can itself be put into a Bundle (it is Parcelable).
package com.zhuinden.statebundle;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class StateBundle implements Parcelable {
    private final Bundle values;

    public StateBundle() {
        this(new Bundle());
    }

    private StateBundle(Bundle values) {
        this.values = values;
    }

    public void putParcelable(String key, Parcelable value) {
        values.putParcelable(key, value);
    }

    @SuppressWarnings("deprecation")
    public <T extends Parcelable> T getParcelable(String key) {
        return values.getParcelable(key);
    }

    public void putParcelableArrayList(String key, ArrayList<? extends Parcelable> value) {
        values.putParcelableArrayList(key, value);
    }

    @SuppressWarnings("deprecation")
    public <T extends Parcelable> ArrayList<T> getParcelableArrayList(String key) {
        return values.getParcelableArrayList(key);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(values);
    }

    public static final Creator<StateBundle> CREATOR = new Creator<StateBundle>() {
        @Override
        public StateBundle createFromParcel(Parcel source) {
            return new StateBundle(source.readBundle(StateBundle.class.getClassLoader()));
        }

        @Override
        public StateBundle[] newArray(int size) {
            return new StateBundle[size];
        }
    };
}
