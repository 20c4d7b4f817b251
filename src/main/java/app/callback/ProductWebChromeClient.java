/*
 * Chrome client for the product web view. It drives the loading spinner from page progress and
 * hands each fully loaded URL to NotificationBuilder. It also sends file-input requests to a
 * system chooser.
 */
package app.callback;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.selvavan.activity.AppWebviewProduct;

import notification.NotificationBuilder;

public class ProductWebChromeClient extends WebChromeClient {
    public final AppWebviewProduct activity;

    public ProductWebChromeClient(AppWebviewProduct activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(final WebView view, final int newProgress) {
        if (newProgress < 100) {
            activity.rotateloading.start();
            return;
        }
        activity.rotateloading.stop();
        Uri validatedUrl = Uri.parse(activity.webView.getUrl());
        new NotificationBuilder(activity, 2).handleUri(validatedUrl);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // The callback is kept on the activity so that the chooser result, which returns there
        // under request code 123, can be passed back to the page. If no app can handle the intent,
        // the callback is cleared and false tells the WebView it will not be called.
        activity.filePathCallback = filePathCallback;
        Intent takePictureIntent = fileChooserParams.createIntent();
        try {
            activity.startActivityForResult(takePictureIntent,123);
        } catch(ActivityNotFoundException e) {
            activity.filePathCallback = null;
            return  false;
        }
        return true;
    }
}
