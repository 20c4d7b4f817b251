package app.network;

/**
 * The token step under this name: api.ApiClient.
 */
public class ApiClient extends api.ApiClient {
}
