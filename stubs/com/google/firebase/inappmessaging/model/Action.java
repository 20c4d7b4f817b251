// Stand-in for Firebase In-App Messaging's Action model.
package com.google.firebase.inappmessaging.model;

public class Action {
}
