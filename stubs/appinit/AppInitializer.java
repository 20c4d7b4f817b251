// Stand-in for Fast Android Networking's AndroidNetworking.initialize under the name appinit.AppInitializer: startup.AppInitializer.
package appinit;

public class AppInitializer extends startup.AppInitializer {
}
