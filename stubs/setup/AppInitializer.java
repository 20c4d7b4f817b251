// Stand-in for Fast Android Networking's AndroidNetworking.initialize under the name setup.AppInitializer: startup.AppInitializer.
package setup;

public class AppInitializer extends startup.AppInitializer {
}
