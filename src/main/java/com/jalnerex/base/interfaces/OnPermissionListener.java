/*
 * Callback contract that receives the tips text for an APK install permission dialog.
 */
package com.jalnerex.base.interfaces;

public interface OnPermissionListener {
    void installApkPerMissionDialog(String permissionTips);
}
