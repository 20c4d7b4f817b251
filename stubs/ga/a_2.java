// Stand-in for Firebase In-App Messaging's Action model under its obfuscated name.
package ga;

public class a_2 {
}
