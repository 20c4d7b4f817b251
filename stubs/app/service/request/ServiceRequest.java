// Stand-in for Play services' GetServiceRequest, which ServiceRequestCreator unparcels (plain: no field is read).
package app.service.request;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.common.api.Scope;

import com.google.android.gms.common.Feature;

public class ServiceRequest {
    /**
     * All arguments are dropped; GetServiceRequest keeps them as fields.
     */
    public ServiceRequest(int version, int serviceId, int clientVersion, String callingPackage, IBinder accountAccessor,
            Scope[] scopes, Bundle extras, Account account, Feature[] defaultFeatures, Feature[] apiFeatures,
            boolean requestsConnectionInfo, int methodInvocationId) {
    }
}
