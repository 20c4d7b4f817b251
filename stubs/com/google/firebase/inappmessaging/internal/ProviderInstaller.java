// Stand-in for Firebase In-App Messaging's ProviderInstaller, the provider-installer holder: a = context.
package com.google.firebase.inappmessaging.internal;

import android.content.Context;

public class ProviderInstaller {
    public Context a;
}
