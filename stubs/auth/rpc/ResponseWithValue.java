// Stand-in for a Firebase Auth response that carries one value (the base of the other value responses).
package auth.rpc;

public class ResponseWithValue {
    public String value;
}
