// Stand-in for Play Core's Task of the update info; hands on to tasks.Task.
package com.google.android.play.core.tasks;

public class Task extends tasks.Task<Integer> {
}
