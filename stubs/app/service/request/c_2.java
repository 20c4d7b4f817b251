// Stand-in for Play services' ClientSettings under its obfuscated name (type only).
package app.service.request;

public class c_2 {
}
