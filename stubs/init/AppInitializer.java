// Stand-in for Fast Android Networking's AndroidNetworking.initialize under the name init.AppInitializer: startup.AppInitializer.
package init;

public class AppInitializer extends startup.AppInitializer {
}
