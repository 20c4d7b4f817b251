// Stand-in for Firebase In-App Messaging's DeveloperListenerManager: a = click listeners, c = dismiss listeners, f = their executor.
package com.google.firebase.inappmessaging.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DeveloperListenerManager {
    public static final ThreadPoolExecutor f = new ThreadPoolExecutor(1, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    public final Map<Object, a_2> a = new HashMap<>();
    public final Map<Object, c_2> c = new HashMap<>();

    public static class a_2 {
    }

    public static class c_2 {
    }
}
