// Stand-in for Firebase In-App Messaging's InstallationIdResult: a() = installation id, b() = its token result.
package com.google.firebase.inappmessaging.internal;

public class InstallationIdResult {
    public String id;
    public String token;

    public String a() {
        return id;
    }

    public Token b() {
        return new Token();
    }

    public class Token {
        public String a() {
            return token;
        }
    }
}
