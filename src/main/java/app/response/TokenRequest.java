// TokenSaver's name for the token fetch: its listener is TokenFetcher's.
package app.response;

public class TokenRequest {
    /**
     * Adds no methods, so its implementers also satisfy TokenFetcher.TokenListener.
     */
    public interface TokenListener extends TokenFetcher.TokenListener {
    }
}
