// Stand-in for Datatransport runtime's TransportImpl.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.Transport;

public class TransportImpl<T> implements Transport<T> {
    /**
     * Drops every argument, whereas the runtime's TransportImpl keeps them.
     */
    public TransportImpl(TransportContext context, String name, Encoding encoding, Transformer transformer, TransportInternal internal) {
    }
}
