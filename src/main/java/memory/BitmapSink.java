/*
 * Declares one callback that receives a bitmap as an untyped object.
 */
package memory;

public interface BitmapSink {
    void onSuccess(Object bitmap);
}
