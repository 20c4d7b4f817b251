// Stand-in for gRPC's ClientCall under its obfuscated name: a(message, cause) cancels it.
package rc;

public abstract class e {
    public abstract void a(String message, Throwable cause);
}
