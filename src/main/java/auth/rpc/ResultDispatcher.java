/*
 * Delivers a finished RPC result or error to a CallbackHandle, and kind chooses the handling.
 * dispatch casts the result to the type expected for that kind. For kinds 0, 3 and 8 and any value
 * outside 0 to 8, it forwards the result to the remote callback. For the other kinds, it stores
 * the result, or a value taken from it, through setResponse or setValue. onError turns the message
 * into a Status and calls fail for every kind.
 */
package auth.rpc;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import java.util.Objects;

import status.StatusMapper;

public final class ResultDispatcher implements ResultListener {
  public final CallbackHandle owner;
  /**
   * Values 0 to 8 each have their own case, and any other value is treated as a set-account-info
   * result. The caller must pass a result of the type that case casts to, or a ClassCastException
   * is thrown.
   */
  public final int kind;
  public ResultDispatcher(CallbackHandle owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }
  @Override
  public final void dispatch(Object result) {
    switch (kind) {
      case 0:
        CreateAuthUriResponse createAuthUriResponse = (CreateAuthUriResponse) result;
        CallbackHandle callback = owner;
        // A null owner throws NullPointerException here. The try block catches only
        // RemoteException, so that exception escapes dispatch.
        Objects.requireNonNull(callback);
        try {
          callback.remote.onCreateAuthUriResponse(createAuthUriResponse);
        } catch (RemoteException e) {
          Log.e(
              callback.logHelper.tag,
              callback.logHelper.format("RemoteException when sending create auth uri response.", new Object[0]),
              e);
        }
        break;
      case 1:
        EmailVerificationResponse emailVerificationResponse = (EmailVerificationResponse) result;
        // The result is cast but not used: setResponse receives null.
        owner.setResponse(null);
        break;
      case 2:
        UserResponse userResponse = (UserResponse) result;
        owner.setResponse(userResponse);
        break;
      case 3:
        TokenResult tokenResult = (TokenResult) result;
        callback = owner;
        Objects.requireNonNull(callback);
        try {
          callback.remote.onTokenResult(tokenResult);
        } catch (RemoteException e) {
          Log.e(
              callback.logHelper.tag,
              callback.logHelper.format("RemoteException when sending token result.", new Object[0]),
              e);
        }
        break;
      case 4:
        userResponse = (UserResponse) result;
        owner.setResponse(userResponse);
        break;
      case 5:
        ProfileResponse profileResponse = (ProfileResponse) result;
        // Kinds 5 to 7 pass on only the response's value field, not the response itself.
        owner.setValue(profileResponse.value);
        break;
      case 6:
        ProfileUpdateResponse profileUpdateResponse = (ProfileUpdateResponse) result;
        owner.setValue(profileUpdateResponse.value);
        break;
      case 7:
        ResponseWithValue responseWithValue = (ResponseWithValue) result;
        owner.setValue(responseWithValue.value);
        break;
      case 8:
        emailVerificationResponse = (EmailVerificationResponse) result;
        callback = owner;
        Objects.requireNonNull(callback);
        try {
          // The callback takes no argument, so nothing from the response reaches the remote side.
          callback.remote.onEmailVerificationResponse();
        } catch (RemoteException e) {
          Log.e(
              callback.logHelper.tag,
              callback.logHelper.format("RemoteException when sending email verification response.", new Object[0]),
              e);
        }
        break;
      default:
        // Kinds outside 0 to 8 land here; only the value field is sent, as the user id.
        SetAccountInfoResponse setAccountInfoResponse = (SetAccountInfoResponse) result;
        callback = owner;
        String uid = setAccountInfoResponse.value;
        Objects.requireNonNull(callback);
        try {
          callback.remote.onSetAccountInfoResponse(uid);
        } catch (RemoteException rex) {
          Log.e(
              callback.logHelper.tag,
              callback.logHelper.format("RemoteException when sending set account info response.", new Object[0]),
              rex);
        }
        break;
    }
  }
  @Override
  public final void onError(String message) {
    switch (kind) {
      case 0:
        // All kinds take the same path here, mapping the message through StatusMapper and failing
        // the owner with the resulting Status.
        Status status = StatusMapper.toStatus(message);
        owner.fail(status);
        break;
      case 1:
        status = StatusMapper.toStatus(message);
        owner.fail(status);
        break;
      case 2:
        status = StatusMapper.toStatus(message);
        owner.fail(status);
        break;
      case 3:
        status = StatusMapper.toStatus(message);
        owner.fail(status);
        break;
      case 4:
        status = StatusMapper.toStatus(message);
        owner.fail(status);
        break;
      case 5:
        status = StatusMapper.toStatus(message);
        owner.fail(status);
        break;
      case 6:
        status = StatusMapper.toStatus(message);
        owner.fail(status);
        break;
      case 7:
        status = StatusMapper.toStatus(message);
        owner.fail(status);
        break;
      case 8:
        status = StatusMapper.toStatus(message);
        owner.fail(status);
        break;
      default:
        status = StatusMapper.toStatus(message);
        owner.fail(status);
        break;
    }
  }
}
