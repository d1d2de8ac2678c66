// Stand-in for the CC router's RemoteCC (com.billy.cc.core.component.remote, not served by any registry):
// the params of a call, carried in the Intent of the activity that CCUtil.navigateTo starts.
package com.billy.cc.core.component.remote;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class RemoteCC implements Parcelable {

    private final Map<String, Object> params;

    public RemoteCC(Map<String, Object> params) {
        this.params = params == null ? new HashMap<String, Object>() : new HashMap<>(params);
    }

    public Map<String, Object> getParams() {
        return params;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeMap(params);
    }

    @SuppressWarnings("unchecked")
    public static final Creator<RemoteCC> CREATOR = new Creator<RemoteCC>() {
        @Override
        public RemoteCC createFromParcel(Parcel source) {
            return new RemoteCC(source.readHashMap(RemoteCC.class.getClassLoader()));
        }

        @Override
        public RemoteCC[] newArray(int size) {
            return new RemoteCC[size];
        }
    };
}
