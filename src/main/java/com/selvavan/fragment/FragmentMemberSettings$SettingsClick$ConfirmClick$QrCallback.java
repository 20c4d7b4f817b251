// The GQR request's listener as QrCodeCallback calls it (the settings screen's ServiceHolder.HolderListener).
package com.selvavan.fragment;

public interface FragmentMemberSettings$SettingsClick$ConfirmClick$QrCallback {
    void onError(String errors);
}
