// Stand-in for AndroidX Lifecycle's DispatchQueue (the only caller throws before using it).
package androidx.lifecycle;

public final class DispatchQueue {
}
