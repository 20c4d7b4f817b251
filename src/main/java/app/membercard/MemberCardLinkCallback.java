// The member-card link listener as CardMemberCallback calls it: onLink/onError are the reader listener's onSuccess/onFailure.
package app.membercard;

import app.storage.ListenerHolder;

/**
 * Both defaults forward unchanged, so implementers supply only the ListenerHolder.Listener
 * methods; overriding onLink or onError bypasses that forwarding.
 */
public interface MemberCardLinkCallback extends ListenerHolder.Listener {
    default void onLink(String link) {
        onSuccess(link);
    }

    default void onError(String message) {
        onFailure(message);
    }
}
