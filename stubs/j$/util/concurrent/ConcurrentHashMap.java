// Stand-in for the desugared-library ConcurrentHashMap; hands on to the JDK's.
package j$.util.concurrent;

public class ConcurrentHashMap<K, V> extends java.util.concurrent.ConcurrentHashMap<K, V> {
}
