// Stand-in for Datatransport runtime's DefaultScheduler (type only).
package com.google.android.datatransport.runtime.scheduling;

public class DefaultScheduler {
}
