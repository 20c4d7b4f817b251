// Stand-in for Datatransport runtime's WorkInitializer (type only).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class WorkInitializer {
}
