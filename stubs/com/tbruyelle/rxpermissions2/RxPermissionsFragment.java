// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, not served by any registry): the headless fragment
// that asks Android for permissions and hands the answers to the waiting emitters.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.ObservableEmitter;

public class RxPermissionsFragment extends Fragment {

    private final Map<Integer, String[]> requested = new HashMap<>();
    private final Map<Integer, ObservableEmitter<Permission>> emitters = new HashMap<>();
    private int nextCode = 1;

    void request(String[] permissions, ObservableEmitter<Permission> emitter) {
        int code = nextCode++;
        requested.put(code, permissions);
        emitters.put(code, emitter);
        requestPermissions(permissions, code);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        String[] names = requested.remove(requestCode);
        ObservableEmitter<Permission> emitter = emitters.remove(requestCode);
        if (emitter == null) return;
        for (int i = 0; i < names.length; i++) {
            // an interrupted request comes back with no results: each name counts as denied
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            emitter.onNext(new Permission(names[i], granted, !granted && shouldShowRequestPermissionRationale(names[i])));
        }
        emitter.onComplete();
    }
}
