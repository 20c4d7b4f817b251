// Stand-in for Datatransport runtime's Uploader (type only).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class Uploader {
}
