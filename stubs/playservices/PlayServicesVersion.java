// Stand-in for Play services' GOOGLE_PLAY_SERVICES_VERSION_CODE.
package playservices;

public class PlayServicesVersion {
    public static final int CODE = 12451000;
}
