// Stand-in for Datatransport runtime's WorkScheduler (type only).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class WorkScheduler {
}
