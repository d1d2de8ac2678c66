// Stand-in for RxCache's Reply (io.rx_cache2, not served by any registry): the data a provider hands back.
package io.rx_cache2;

public class Reply<T> {

    private final T data;

    public Reply(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
