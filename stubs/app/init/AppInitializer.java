// Stand-in for Fast Android Networking's AndroidNetworking.initialize under the name app.init.AppInitializer: startup.AppInitializer.
package app.init;

public class AppInitializer extends startup.AppInitializer {
}
