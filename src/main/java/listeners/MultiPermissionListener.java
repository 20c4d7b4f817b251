/*
 * Dexter callback for a multi-permission request made from the member fragment. It takes one of
 * three branches. If all permissions are granted, it opens the payment category dialog. If any
 * permission is permanently denied, it shows a toast and opens this app's system settings page,
 * where the user can grant them. Otherwise it asks again through FragmentMember.ensurePermissions.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import com.selvavan.fragment.FragmentMember;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public class MultiPermissionListener implements MultiplePermissionsListener {

    public final FragmentMember fragment;
    public MultiPermissionListener(FragmentMember fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            fragment.showPaymentCategoryDialog();
        } else if (report.isAnyPermissionPermanentlyDenied()) {
            Toast.makeText(fragment.getAppContext(), "Harap tuntaskan untuk perizinan ponsel !", Toast.LENGTH_LONG).show();
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", fragment.getHostActivity().getPackageName(), null);
            intent.setData(uri);
            fragment.startActivityFromFragment(intent);
        } else {
            FragmentMember.ensurePermissions(fragment);
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        permissionToken.continuePermissionRequest();
    }
}
