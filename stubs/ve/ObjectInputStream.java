// Stand-in for the hidden static newInstance methods of Android's (and Perc's) java.io.ObjectInputStream, which the host JVM's lacks:
// they make an instance of a type without running its constructors (done here by Objenesis, served through Kryo).
package ve;

import org.objenesis.ObjenesisStd;

public class ObjectInputStream {
    private static Object newInstance(Class<?> type, Class<?> constructorClass) {
        return new ObjenesisStd(false).newInstance(type);
    }

    private static Object newInstance(Class<?> type, boolean ignored) {
        return new ObjenesisStd(false).newInstance(type);
    }
}
