// Stand-in for Play Core's Task of the update info; hands on to com.google.android.gms.tasks.Task.
package com.google.android.play.core.tasks;

public class Task extends com.google.android.gms.tasks.Task<Integer> {
}
