// Stand-in for Datatransport runtime's SchedulerConfig (type only).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class SchedulerConfig {
}
