// Stand-in for Firebase Auth's IPC callback holder: remote = the binder callback, logHelper = its logger (plain: results go nowhere).
package auth.rpc;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public class CallbackHandle {
    public Remote remote;
    public LogHelper logHelper;

    public void setResponse(UserResponse response) {
    }

    public void setValue(String value) {
    }

    public void fail(Status status) {
    }

    public interface Remote {
        void onCreateAuthUriResponse(CreateAuthUriResponse response) throws RemoteException;

        void onTokenResult(TokenResult result) throws RemoteException;

        void onEmailVerificationResponse() throws RemoteException;

        void onSetAccountInfoResponse(String uid) throws RemoteException;
    }

    public static class LogHelper {
        public String tag;

        public String format(String message, Object[] args) {
            return String.format(message, args);
        }
    }
}
