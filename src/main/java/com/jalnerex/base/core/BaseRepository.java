/*
 * Base for data repositories: it keeps the DataService passed to the constructor and unwraps
 * server responses. Status 1 returns the payload; any other status throws NetException with the
 * status, the payload serialized to JSON (or an empty string), and the server message.
 */
package com.jalnerex.base.core;

import com.jalnerex.base.core.mvvm.IBaseRepository;
import com.jalnerex.base.data.DataService;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.base.data.gson.entry.ResponseListWrapper;
import com.jalnerex.base.data.gson.entry.ResponseWrapper;
import com.jalnerex.base.data.network.error.NetException;

import java.util.List;

public abstract class BaseRepository implements IBaseRepository {

    protected DataService mDataService;

    public BaseRepository(DataService mDataService) {
        this.mDataService = mDataService;
    }

    protected <T> T getData(ResponseWrapper<T> wrapper) {
        T data = wrapper.getData();
        if (wrapper.getStatus() == 1) {
            // A success status with null data is still treated as an error and thrown with an
            // empty string in place of JSON.
            if (data == null) {
                throw new NetException(wrapper.getStatus(), "", wrapper.getMsg());
            }
            return data;
        } else {
            throw new NetException(wrapper.getStatus(), data != null ? GsonConverter.getGson().toJson(data) : "",
                    wrapper.getMsg());
        }
    }

    protected <T> List<T> getListData(ResponseListWrapper<T> wrapper) {
        if (wrapper.getStatus() == 1) {
            // Unlike getData, a success status returns the list as it is, even when it is null or
            // empty.
            return wrapper.getData();
        } else {
            List<T> data = wrapper.getData();
            // An empty list is reported as an empty string rather than as an empty JSON array.
            throw new NetException(wrapper.getStatus(), data != null && !data.isEmpty() ? GsonConverter.getGson().toJson(data) : "", wrapper.getMsg());
        }
    }
}
