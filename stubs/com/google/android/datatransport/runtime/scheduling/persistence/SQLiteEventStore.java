// Stand-in for Datatransport runtime's SQLiteEventStore (type only).
package com.google.android.datatransport.runtime.scheduling.persistence;

public class SQLiteEventStore {
}
