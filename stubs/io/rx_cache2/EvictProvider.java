// Stand-in for RxCache's EvictProvider (io.rx_cache2, not served by any registry): asks a provider to drop its
// cached data and load it again.
package io.rx_cache2;

public class EvictProvider {

    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean isEvict() {
        return evict;
    }
}
