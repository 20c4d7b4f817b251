/*
 * Interprets the reply to the member-card link request and passes the outcome to a listener. A
 * reply whose status reads as the text "true" has its "output" string parsed as JSON, and that
 * object's "link" is handed on. Other replies and parse failures become error messages. Error
 * bodies that parse as JSON forward their message only when their status is false.
 */
package app.response;

import android.util.Log;

import app.membercard.MemberCardLinkCallback;

import app.transfer.contacts.ApiUrls;

import exception.ApiException;

import network.ApiListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Delivers the member-card link; the listener must be a MemberCardLinkCallback.
 */
public class CardMemberCallback implements ApiListener {
    public final UserDataReader.ReaderListener listener;


    @Override
    public void onSuccess(JSONObject object) {

        try {

            // Any status value other than the text "true" takes the error branch.
            if (object.getString("status").equals("true")) {
                JSONObject jsonObject = new JSONObject(object.getString("output"));
                ((MemberCardLinkCallback) listener).onLink(jsonObject.getString("link"));
            } else {
                ((MemberCardLinkCallback) listener).onError(object.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ((MemberCardLinkCallback) listener).onError("Oops something went wrong on device !");
        }

    }

    @Override
    public void onError(ApiException e) {

        // A null message means there is no server body to parse, so the user gets a fixed text and
        // the router URL is logged.
        if (e.message == null) {
            ((MemberCardLinkCallback) listener).onError("Tidak terhubung keserver !");
            Log.e("GET_CARD_MEMBER", ApiUrls.routerUrl + " : ");
        } else {
            try {
                JSONObject object = new JSONObject(e.message);
                // If the error body's status is true, no listener method is called.
                if (!object.getBoolean("status")) {

                    ((MemberCardLinkCallback) listener).onError(object.getString("message"));
                }
            }catch (JSONException err){
                ((MemberCardLinkCallback) listener).onError("Tidak terhubung keserver !!");
            }
        }

    }

    /**
     * The UserDataReader argument is not stored; only the listener is kept.
     */
    public CardMemberCallback(UserDataReader userDataReader, UserDataReader.ReaderListener listener){
        this.listener = listener;

    }
}
